package ly.img.editor.photo;

public final class R {
    private R() {
    }

}
