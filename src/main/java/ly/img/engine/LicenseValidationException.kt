/*
 * An EngineException that carries a message; only code in this module can construct it.
 */
package ly.img.engine

class LicenseValidationException internal constructor(message: String) : EngineException(message)
