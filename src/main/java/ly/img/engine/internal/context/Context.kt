package ly.img.engine.internal.context

import ly.img.engine.Engine

/**
 * Binding happens in the base initializer, so every subclass runs its own init blocks only after
 * the engine is bound.
 */
internal abstract class Context(engine: Engine) {
  init {
    engine.bind()
  }

  /**
   * Releases this context and whatever resources are required.
   */
  abstract fun release()
}
