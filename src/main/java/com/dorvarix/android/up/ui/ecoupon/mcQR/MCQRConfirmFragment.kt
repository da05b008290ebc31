/*
 * Shows a bottom sheet confirmation that the user cannot close by dragging, pressing back or
 * tapping outside; its single button either finishes the host activity or closes only the sheet.
 * The view binding exists only between onCreateView and onDestroyView, so it must not be read
 * outside that window.
 */
package com.dorvarix.android.up.ui.ecoupon.mcQR

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.ECouponDetailActivity
import com.dorvarix.android.up.databinding.FragmentMcQrBinding

class MCQRConfirmFragment : BottomSheetDialogFragment() {
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentMcQrBinding? = null

    companion object {
        const val TAG = "MCQRConfirmFragment"

        fun newInstance() = MCQRConfirmFragment().apply {
            // disable the drag gesture to close logic
            isCancelable = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Repeats the non-cancelable settings on the dialog itself once it exists, so that touches
        // outside the sheet do not close it either.
        if (dialog != null) {
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMcQrBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be chosen before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initView() {
        binding.mcQrBtn.setOnClickListener {
            // When the host is ECouponDetailActivity, finishing it closes the whole screen and the
            // sheet with it; in every other host only the sheet is dismissed.
            if (this@MCQRConfirmFragment.activity is ECouponDetailActivity)
                this@MCQRConfirmFragment.activity?.finish()
            else
                dismiss()
        }
    }
}
