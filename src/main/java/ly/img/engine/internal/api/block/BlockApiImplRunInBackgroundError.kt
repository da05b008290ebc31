/*
 * Builds an error handler that stops the given background engine, ignoring the throwable.
 */
package ly.img.engine.internal.api.block

import ly.img.engine.Engine

internal fun runInBackgroundError(bgEngine: Engine): (Throwable) -> Unit = {
    bgEngine.run { bgEngine.stop() }
}
