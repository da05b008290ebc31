/*
 * One text-editing update: text, selection range, bounds and toolbar suppression.
 */
package ly.img.engine.internal.text

import android.graphics.RectF

data class TextInputData(val text: String, val selectionStart: Int, val selectionEnd: Int, val selectionRect: RectF?, val forceHideActionMode: Boolean)
