package ly.img.engine

/**
 * Base exception type thrown by the engine.
 */
open class EngineException(message: String) : RuntimeException(message)
