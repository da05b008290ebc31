/*
 * Body of lambda_5 in ComposableSingletons$TopAppBarKt. Whichever branch runs, nothing is emitted.
 */
package ly.img.editor.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsTopAppBarKt8 : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Masking with 0b1011 keeps bits 0, 1 and 3. Changed 2 leaves only bit 1 set, and that is
        // the single masked result that lets a skipping composer skip.
        if (changed and 0b1011 != 0b0010 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1144636684, changed, -1, "ly.img.editor.compose.material3.ComposableSingletons\$TopAppBarKt.lambda-5.<anonymous> (TopAppBar.kt:231)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
