package ly.img.editor.apparel;

public final class R {
  private R() {
  }
}
