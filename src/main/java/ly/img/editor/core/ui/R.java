package ly.img.editor.core.ui;

public final class R {
    private R() {
    }
}
