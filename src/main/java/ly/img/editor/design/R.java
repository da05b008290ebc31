package ly.img.editor.design;

public final class R {
    private R() {
    }
}
