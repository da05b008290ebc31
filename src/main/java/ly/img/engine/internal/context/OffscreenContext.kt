/*
 * Binds the engine, then reports a fixed-size offscreen surface; release does nothing.
 */
package ly.img.engine.internal.context

import ly.img.engine.Engine

internal class OffscreenContext(engine: Engine, width: Int, height: Int) :
  Context(engine) {

  init {
    engine.surfaceCreated(width, height)
  }

  override fun release() {
  }
}
