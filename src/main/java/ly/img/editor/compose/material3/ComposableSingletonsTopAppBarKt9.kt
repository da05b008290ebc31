/*
 * Body of lambda_6 in ComposableSingletons$TopAppBarKt. With a RowScope receiver, it either skips
 * its group or traces an empty run.
 */
package ly.img.editor.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsTopAppBarKt9 :
    Lambda<Unit>(3),
    Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer?, changed: Int) {
        // Changed 17 masks to 17 and runs the body. Changed 16 masks to 16, and only then is the
        // composer dereferenced, which throws if it is null.
        if (changed and 0b1010001 != 0b010000 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1780004562, changed, -1, "ly.img.editor.compose.material3.ComposableSingletons\$TopAppBarKt.lambda-6.<anonymous> (TopAppBar.kt:232)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
