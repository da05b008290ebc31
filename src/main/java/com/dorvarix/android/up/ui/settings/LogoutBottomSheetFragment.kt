/*
 * Bottom sheet that asks the user to confirm logging out. Labels for the title and both buttons
 * are set from string resources in onViewCreated. Each button runs select(), which dismisses the
 * sheet and then reports a LogoutDialogAction to the listener passed to setListener. If no
 * listener was set, the choice is dropped silently.
 */
package com.dorvarix.android.up.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentLogoutBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks the user to confirm logging out. The chosen action goes to the listener set with
 * [setListener]; the sheet closes either way.
 */
class LogoutBottomSheetFragment : BottomSheetDialogFragment() {

    enum class LogoutDialogAction {
        LOGOUT,
        CANCEL
    }

    interface OnDialogButtonFragmentListener {
        fun onSelectDialog(action: LogoutDialogAction)
    }

    /**
     * Held only in a field, so it is lost if the sheet is recreated from saved state and
     * setListener is not called again.
     */
    private var listener: OnDialogButtonFragmentListener? = null

    private var _binding: FragmentLogoutBottomSheetBinding? = null
    /**
     * Throws if read after onDestroyView has cleared the binding and before onCreateView sets it
     * again.
     */
    private val binding get() = _binding!!

    fun setListener(listener: OnDialogButtonFragmentListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLogoutBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txvLogoutBottomSheetTitle.text = getString(R.string.logout)
        binding.txvLogoutBottomSheetConfirm.text = getString(R.string.logout)
        binding.txvLogoutBottomSheetCancel.text = getString(R.string.cancel)
        binding.txvLogoutBottomSheetConfirm.setOnClickListener { select(LogoutDialogAction.LOGOUT) }
        binding.txvLogoutBottomSheetCancel.setOnClickListener { select(LogoutDialogAction.CANCEL) }
    }

    private fun select(action: LogoutDialogAction) {
        // Dismisses first; the listener is called afterwards, so it runs while the sheet is
        // already closing.
        dismiss()
        listener?.onSelectDialog(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }
}
