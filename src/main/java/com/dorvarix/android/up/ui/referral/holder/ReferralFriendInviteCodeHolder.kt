/*
 * Binds the row where a user enters a friend's invite code, showing either a verified badge or an
 * input panel from the bound ReferralObject. onBind stores the item and calls updateView.
 * updateView runs initView to draw the panel and set the buttons, then setupTextWatcher to wire
 * the clear icon, focus handling and one TextWatcher. The watcher and setButtonEnable keep submit
 * enabled only for a six-character entry. showErrorMessage and the focus listener share the input
 * background, switching it between the alert, selected and unselected drawables.
 */
package com.dorvarix.android.up.ui.referral.holder

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.ReferralAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemReferralFdInviteCodeBinding
import com.dorvarix.android.up.ui.referral.`object`.ReferralObject
import com.dorvarix.android.up.util.ImageUtils

class ReferralFriendInviteCodeHolder(val binding: ItemReferralFdInviteCodeBinding, val context: Context) :
    BaseViewHolder2(binding.root), View.OnClickListener {
    /**
     * Lateinit: showInputFdCodeUI and the focus listener read it without a check, so a
     * ReferralObject must have been bound first.
     */
    lateinit var mReferralObject: ReferralObject

    var mListener: ReferralAdapter.ReferralOnClickListener? = null

    companion object {
        fun create(parent: ViewGroup, context: Context): ReferralFriendInviteCodeHolder {
            val binding = ItemReferralFdInviteCodeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return ReferralFriendInviteCodeHolder(binding, context)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        if (item is ReferralObject) {
            this.mReferralObject = item
        }
        // Listeners are set again on every bind, replacing the click and focus listeners and the
        // text watcher.
        updateView()
    }

    override fun onClick(p0: View?) {
        TODO("Not yet implemented")
    }

    private fun updateView() {
        initView()
        setupTextWatcher()
    }


    fun initView() {
        if (this::mReferralObject.isInitialized) {
            // A stored error is shown before the panel is drawn; the focus listener later clears
            // it both on screen and in the object.
            mReferralObject.errorMsg?.let { showErrorMessage(it) }
        }
        showInputFdCodeUI()

        // Upper-cases typed text as it enters the field, so the code sent on submit is in
        // capitals.
        binding.etReferralFdInput.filters += InputFilter.AllCaps()

        binding.btnReferralFdSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Disabling first stops a second tap from resending the same entry;
                // setButtonEnable, run on a text change or the next bind, enables it again.
                binding.btnReferralFdSubmit.isEnabled = false

                // Clearing focus also runs the focus listener, which restores the unselected
                // background and hides the clear icon before the code is read.
                binding.etReferralFdInput.clearFocus()
                val imm: InputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etReferralFdInput.windowToken, 0)

                val fdCodeText: String = binding.etReferralFdInput.text.toString()
                // The raw field text is sent without a length check here; the six-character rule
                // rests on the button state alone.
                mListener?.onInviteFriendCodeSubmitClick(fdCodeText)

            }
        })

        binding.btnReferralFdVerifyShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (mListener == null) {
                    return
                }
                mListener?.onGotoUFunPageClick()
            }
        })

    }

    private fun setupTextWatcher() {
        binding.ivReferralFdInputClear.setOnClickListener {
            // Emptying the field fires the watcher, which disables submit and hides this icon.
            binding.etReferralFdInput.setText("")
        }

        binding.rlReferralFdInput.setOnClickListener {

            // Tapping anywhere on the input row focuses the field and asks for the keyboard as an
            // implicit request.
            binding.etReferralFdInput.requestFocus()
            val imm: InputMethodManager? =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                imm.showSoftInput(binding.etReferralFdInput, InputMethodManager.SHOW_IMPLICIT)
            }

        }

        // On focus the error is cleared in the object as well as on screen, so a rebind does not
        // bring it back; the clear icon shows only when the field has text.
        binding.etReferralFdInput.setOnFocusChangeListener { _, hasfocus ->
            if (hasfocus) {
                mListener?.onInviteFriendCodeEditTextOnFocus()
                binding.rlReferralFdInput
                    .setBackgroundResource(R.drawable.et_referral_fd_invite_bg_selected)
                showErrorMessage("")
                mReferralObject.errorMsg = ""
                if (binding.etReferralFdInput.text.isNotEmpty()) {
                    binding.ivReferralFdInputClear.visibility = View.VISIBLE
                } else {
                    binding.ivReferralFdInputClear.visibility = View.GONE
                }
            } else {
                binding.rlReferralFdInput
                    .setBackgroundResource(R.drawable.et_referral_fd_invite_bg_unselected)
                binding.ivReferralFdInputClear.visibility = View.GONE
            }
        }

        // Removing before adding keeps one copy of this watcher on the field across repeated
        // binds; removing one that was never added does nothing.
        binding.etReferralFdInput.removeTextChangedListener(fdCodeWatcher)
        binding.etReferralFdInput.addTextChangedListener(fdCodeWatcher)
    }

    /**
     * A property initialized at construction, so it already exists when onBind first reaches
     * setupTextWatcher.
     */
    private val fdCodeWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                setButtonEnable()
            }

            override fun afterTextChanged(editable: Editable?) {}
    }

    /**
     * Example: "AB12" has length 4, so submit stays disabled but the clear icon shows; "AB12CD"
     * enables submit; an empty field disables submit and hides the icon.
     */
    fun setButtonEnable() {
        val codeText = binding.etReferralFdInput.text?.toString()
        if (codeText.isNullOrEmpty()) {
            binding.btnReferralFdSubmit.isEnabled = false

            binding.ivReferralFdInputClear.visibility = View.GONE

        } else {
            binding.btnReferralFdSubmit.isEnabled = codeText.length == 6
            binding.ivReferralFdInputClear.visibility = View.VISIBLE
        }
    }

    /**
     * An empty string hides the message and picks the background from the field's current focus;
     * any other text shows it with the alert background until focus or another call replaces it.
     */
    fun showErrorMessage(errorMsg: String) {
        if (errorMsg.isNotEmpty()) {
            binding.tvReferralFdErrorMsg.visibility = View.VISIBLE
            binding.tvReferralFdErrorMsg.text = errorMsg
            binding.rlReferralFdInput
                .setBackgroundResource(R.drawable.et_referral_fd_invite_bg_alert)
        } else {
            binding.tvReferralFdErrorMsg.visibility = View.GONE
            if (binding.etReferralFdInput.isFocused) {
                binding.rlReferralFdInput
                    .setBackgroundResource(R.drawable.et_referral_fd_invite_bg_selected)
            } else {
                binding.rlReferralFdInput
                    .setBackgroundResource(R.drawable.et_referral_fd_invite_bg_unselected)
            }
        }
    }


    /**
     * The verified branch shows only the badge and leaves the input as it is; the other branch
     * refills the field from fillFdCode, or empties it, and then sets the button for that text.
     */
    private fun showInputFdCodeUI() {
        if (mReferralObject!=null) {
            if (mReferralObject.isVerifiedFdCode) {
                binding.llReferralFdNotVerify.visibility = View.GONE
                binding.rlReferralFdVerify.visibility = View.VISIBLE
                ImageUtils.setUpImageFromResources(
                    R.drawable.ic_fd_badge.toString(), binding.sdvReferralFdVerify, true, true
                )
            } else {
                binding.llReferralFdNotVerify.visibility = View.VISIBLE
                binding.rlReferralFdVerify.visibility = View.GONE

                val uFunValue = mReferralObject.uFunValue
                // The reward value is shown through toString exactly as stored in the object.
                binding.tvReferralFdSubtitleMarks.text =(mReferralObject.uFunValue).toString()

                val fillFdCode: String? = mReferralObject.fillFdCode
                if (fillFdCode == null || fillFdCode.isEmpty()) {
                    binding.etReferralFdInput.setText("")
                } else {
                    binding.etReferralFdInput.setText(mReferralObject.fillFdCode)

                }

                setButtonEnable()
            }
        }
    }
}
