/*
 * Bridges a host view and the engine's text editing. It attaches an EngineInputView to the hosting
 * activity's content view, subscribes to the engine's text changes for ubqId, and forwards each
 * TextInputData to that view. The same updates drive a floating ActionMode over the selection: it
 * is restarted when the selection range changes and repositioned when only its bounds move.
 * release undoes the attachment, the subscription and the action mode.
 */
package ly.img.engine.internal.text

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.RectF
import android.view.ActionMode
import android.view.View
import android.view.ViewGroup
import ly.img.engine.Engine
import ly.img.engine.internal.api.BaseApi

/***
 * TextHelper provides the interaction between the host view and EngineInputView
 */
class TextHelper(private val view: View, private val ubqId: Int, private val engine: Engine) {
    private var inputView: EngineInputView? = null
    private var actionMode: ActionMode? = null
    private var actionModeRect: RectF? = null
    /**
     * -1 marks that no action mode is showing, so any later selection counts as a new range.
     */
    private var actionModeSelectionStart = -1
    private var actionModeSelectionEnd = -1

    /**
     * Walks the ContextWrapper chain through baseContext until it finds an Activity. It returns
     * null for a null context or a chain without one.
     */
    private fun getActivity(context: Context?): Activity? {
        return if (context is Activity) {
            context
        } else if (context is ContextWrapper) {
            context.baseContext?.let { getActivity(it) }
        } else {
            null
        }
    }

    init {
        view.context?.let{ getActivity(it) }?.let { activity ->
            val inputView = EngineInputView(activity, ubqId, engine)
            (activity.findViewById<View>(android.R.id.content) as? ViewGroup)?.addView(inputView)

            this.inputView = inputView
        }

        // The engine callback is registered only when an input view could be attached, since
        // setTextInputData has nowhere to send data otherwise.
        inputView?.let {
            val textChangesCallback = BaseApi.getCallback { data: TextInputData? -> setTextInputData(data) }
            engine.coreNativeApi.registerTextChanges(ubqId, textChangesCallback)
        }
    }

    private fun setTextInputData(textInputData: TextInputData?) {
        val inputView = inputView ?: return

        inputView.setTextInputData(textInputData)

        // A toolbar is shown only for a non-empty selection that has bounds and is not
        // force-hidden. For example, start 3 and end 7 qualifies, while start 3 and end 3 releases
        // the toolbar.
        if(textInputData?.selectionRect != null &&
            textInputData.selectionStart != textInputData.selectionEnd &&
            !textInputData.forceHideActionMode) {
            if(textInputData.selectionStart != actionModeSelectionStart ||
                textInputData.selectionEnd != actionModeSelectionEnd) {
                releaseActionMode()
                actionModeSelectionStart = textInputData.selectionStart
                actionModeSelectionEnd = textInputData.selectionEnd
                actionModeRect = textInputData.selectionRect

                val actionModeCallback = TextActionModeCallback(textInputData.selectionRect, textInputData){ action: TextActionModeCallback.Action ->
                    this.inputView?.onAction(action)
                }
                actionMode = view.startActionMode(actionModeCallback, ActionMode.TYPE_FLOATING)
            } else {
                // we already have panel
                if(actionModeRect != textInputData.selectionRect) {
                    actionModeRect?.left = textInputData.selectionRect.left
                    actionModeRect?.top = textInputData.selectionRect.top
                    actionModeRect?.right = textInputData.selectionRect.right
                    actionModeRect?.bottom = textInputData.selectionRect.bottom
                    actionMode?.invalidateContentRect()
                }
            }

        } else {
            releaseActionMode()
        }

    }

    private fun releaseActionMode() {
        actionModeSelectionStart = -1
        actionModeSelectionEnd = -1
        actionMode?.finish()
        actionMode = null
    }

    /***
     * release listeners and removes underlying input view
     */
    fun release() {
        inputView?.let { view ->
            view.clear()
            (view.parent as? ViewGroup)?.removeView(view)
        }

        inputView = null


        engine.coreNativeApi.unregisterTextChanges(ubqId)

        releaseActionMode()
    }
}
