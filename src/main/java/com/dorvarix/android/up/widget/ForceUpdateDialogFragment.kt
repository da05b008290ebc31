package com.dorvarix.android.up.widget

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The "update required" dialog: shows the server's message and opens the update link; it stays
 * open, so the app cannot be used until it is updated.
 */
class ForceUpdateDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val error = arguments?.getString(ARG_ERROR).orEmpty()
        val description = arguments?.getString(ARG_DESCRIPTION).orEmpty()
        val url = arguments?.getString(ARG_URL).orEmpty()
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(description)
            .setPositiveButton("立即更新", null)
            .create()
        if (error.isNotEmpty()) dialog.setTitle(error)
        dialog.setOnShowListener {
            // Set here, not on the builder, so that the button does not close the dialog.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { openUpdateUrl(url) }
        }
        return dialog
    }

    private fun openUpdateUrl(url: String) {
        if (url.isEmpty()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val ARG_ERROR = "error"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_URL = "url"

        @JvmStatic
        fun newInstance(error: String?, description: String?, url: String?): ForceUpdateDialogFragment =
            ForceUpdateDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ERROR, error)
                    putString(ARG_DESCRIPTION, description)
                    putString(ARG_URL, url)
                }
            }
    }
}
