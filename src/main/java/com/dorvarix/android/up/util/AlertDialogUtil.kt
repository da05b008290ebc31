/*
 * Wraps one AlertDialog.Builder and the dialog built from it for a given Activity. Call
 * setUpDialog first; the button setters do nothing until a builder exists. showDialog then builds
 * the dialog from the builder's settings at that time. The companion routes global error alerts to
 * whichever activity the app holds as current.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity

class AlertDialogUtil (var activity: Activity) {
    var dialog: AlertDialog? = null
    var dialogBuilder : AlertDialog.Builder? = null

    companion object {
        /**
         * Does nothing when the app holds no current activity.
         */
        fun displayGlobalErrorAlert(title: String, msg: String) {
            if ((EpcApp.getContext().applicationContext as EpcApp).currentActivity == null)
                return
            ((EpcApp.getContext().applicationContext as EpcApp).currentActivity as BaseSlidingMenuFragmentActivity).popUpGlobalErrorDialog(title, msg)
        }
    }

    /**
     * Each call replaces the builder, so buttons set on an earlier builder are lost and must be
     * added again afterwards.
     */
    fun setUpDialog(cancelable: Boolean, title: String, message: String) {
        dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder?.setCancelable(cancelable)
        dialogBuilder?.setTitle(title)
        dialogBuilder?.setMessage(message)
    }

    fun setUpNegativeButton(buttonName: String, onClickListener: DialogInterface.OnClickListener) {
        dialogBuilder?.setNegativeButton(buttonName, onClickListener)
    }

    fun setUpPositiveButton(buttonName: String, onClickListener: DialogInterface.OnClickListener) {
        dialogBuilder?.setPositiveButton(buttonName, onClickListener)
    }

    fun closeDialog() {
        // Dismisses the dialog; the same dialog object stays held in dialog.
        dialog?.dismiss()
    }

    fun isDialogShowing() : Boolean {
        return dialog?.isShowing ?: false
    }

    /**
     * While the held dialog is showing, this returns at once. Otherwise a new dialog is created
     * from the builder, so settings changed since the last show take effect.
     */
    fun showDialog() {
        if (dialog?.isShowing == true)
            return

        LoggerUtil.devInfoLogger("AlertDialogUtil", "showDialog")
        dialog = dialogBuilder?.create()
        dialog?.show()
    }
}
