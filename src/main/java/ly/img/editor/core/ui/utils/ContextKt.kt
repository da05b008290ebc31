package ly.img.editor.core.ui.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity that this context is or wraps, or null if there is none.
 */
fun Context.getActivity(): Activity? {
    var context: Context? = this
    while (context != null) {
        if (context is Activity) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
