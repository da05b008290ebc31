/*
 * Adapts the Job-returning show function to a Unit callback by discarding the returned Job.
 */
package ly.img.editor.base.ui

import kotlinx.coroutines.Job
import ly.img.editor.core.ui.AnyComposable

internal class ShowScrimSheetAdapter(private val showScrimBottomSheet: (AnyComposable) -> Job) :
    (AnyComposable) -> Unit {
    override fun invoke(anyComposable: AnyComposable) {
        showScrimBottomSheet(anyComposable)
    }
}
