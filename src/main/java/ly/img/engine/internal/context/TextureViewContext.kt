package ly.img.engine.internal.context

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import ly.img.engine.Engine

/**
 * Forwards the texture view's surface lifecycle to the engine until release clears the listener.
 */
internal class TextureViewContext(private val engine: Engine, private val textureView: TextureView) :
  Context(engine) {

  init {
    // Set a callback to receive the Surface for OpenGL
    val listener = object : TextureView.SurfaceTextureListener {
      override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // A new Surface wraps the texture each time it becomes available.
        val surface = Surface(surfaceTexture)
        engine.surfaceCreated(surface, width, height)
        // The size is sent again right after creation, so the engine always gets a surfaceChanged
        // before drawing.
        engine.surfaceChanged(width, height)
      }

      // On resize
      override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        engine.surfaceChanged(width, height)
      }

      // On destroy
      override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        engine.surfaceDestroyed()
        // Returning true lets the TextureView release the surface texture
        return true
      }

      override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
    }

    // The listener is set before the availability check, so a texture that appears later still
    // reaches the engine.
    textureView.surfaceTextureListener = listener
    if (textureView.isAvailable) {
      val surfaceTexture = textureView.surfaceTexture
      // The texture is already available, so no callback will arrive and it is called manually.
      if (surfaceTexture != null) {
        listener.onSurfaceTextureAvailable(surfaceTexture, textureView.width, textureView.height)
      }
    }
  }

  override fun release() {
    // Clearing the listener stops further forwarding, but the engine gets no surfaceDestroyed call
    // here.
    textureView.surfaceTextureListener = null
  }
}
