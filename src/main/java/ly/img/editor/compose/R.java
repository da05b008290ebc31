package ly.img.editor.compose;

public final class R {
    private R() {
    }

}
