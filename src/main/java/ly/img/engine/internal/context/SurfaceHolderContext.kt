/*
 * Relays a SurfaceHolder's surface lifecycle to the engine, which the superclass constructor binds
 * first. The holder gets RGBA_8888 format and a callback that forwards create, resize and destroy
 * events. If the surface already exists, create and change are replayed immediately. Release only
 * unregisters the callback.
 */
package ly.img.engine.internal.context

import android.graphics.PixelFormat
import android.view.SurfaceHolder
import ly.img.engine.Engine

internal class SurfaceHolderContext(private val engine: Engine, private val surfaceHolder: SurfaceHolder) : Context(engine) {

  private val callback = object : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
      engine.surfaceCreated(holder.surface, holder.surfaceFrame.width(), holder.surfaceFrame.height())
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
      engine.surfaceChanged(width, height)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
      engine.surfaceDestroyed()
    }
  }

  init {
    surfaceHolder.setFormat(DEFAULT_FORMAT)
    surfaceHolder.addCallback(callback)
    // If the surface is already valid no callback will arrive, so call it manually
    if (surfaceHolder.surface?.isValid == true) {
      callback.surfaceCreated(surfaceHolder)
      // Replays the current frame size, because no real resize event has happened yet.
      callback.surfaceChanged(surfaceHolder, DEFAULT_FORMAT, surfaceHolder.surfaceFrame.width(), surfaceHolder.surfaceFrame.height())
    }
  }

  override fun release() {
    surfaceHolder.removeCallback(callback)
  }

  companion object {
    private const val DEFAULT_FORMAT = PixelFormat.RGBA_8888
  }
}
