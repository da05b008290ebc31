package ly.img.editor;

public final class R {
  private R() {
  }
}
