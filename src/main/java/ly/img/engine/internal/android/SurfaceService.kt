/*
 * Keeps one registry per engine id that maps GL texture ids to the SurfaceTextures behind the
 * Surfaces handed out by getSurface; updateTexImage and release look entries up by that id, and
 * removeInstance releases all of them.
 */
package ly.img.engine.internal.android

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.ConcurrentHashMap

internal class SurfaceService {
  private val textures = mutableMapOf<Int, SurfaceTexture>()

  fun getSurface(
    textureId: Int,
    width: Int,
    height: Int,
  ): Surface {
    val texture =
      SurfaceTexture(textureId).apply {
        setDefaultBufferSize(width, height)
      }
    textures[textureId] = texture
    return Surface(texture)
  }

  fun updateTexImage(textureId: Int) {
    textures[textureId]?.updateTexImage()
  }

  fun release(textureId: Int) {
    textures.remove(textureId)?.release()
  }

  fun release() {
    textures.forEach { it.value.release() }
    textures.clear()
  }

  companion object {
    private val instanceMapping = ConcurrentHashMap<Int, SurfaceService>()

    @JvmStatic
    fun getInstance(ubqId: Int): SurfaceService =
      instanceMapping.getOrElse(ubqId) {
        val new = SurfaceService()
        // If another thread stored an instance first, putIfAbsent returns that one, so all callers
        // share a single service.
        instanceMapping.putIfAbsent(ubqId, new) ?: new
      }

    @JvmStatic
    fun removeInstance(ubqId: Int) {
      instanceMapping.remove(ubqId)?.release()
    }
  }
}
