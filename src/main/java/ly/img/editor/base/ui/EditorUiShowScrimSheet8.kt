package ly.img.editor.base.ui

import kotlinx.coroutines.Job
import ly.img.editor.core.ui.AnyComposable

private class EditorUiShowScrimSheet8(
    private val showScrimBottomSheet: (AnyComposable) -> Job,
) : Function1<AnyComposable, Unit> {
    /**
     * The returned Job is dropped, so callers cannot cancel or await the sheet's display.
     */
    override fun invoke(content: AnyComposable) {
        showScrimBottomSheet(content)
    }
}
