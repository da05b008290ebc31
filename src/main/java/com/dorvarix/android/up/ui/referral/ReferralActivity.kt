/*
 * Hosts the referral screen. On creation it reads an optional referral code and a close-button
 * flag from the launching intent, sets up the header, and then puts a ReferralFragment into the
 * content container. A non-empty code is upper-cased and passed to the fragment as an argument
 * under the same key the intent used. The back and close header buttons both go through
 * outThisPage, which finishes the activity with a fade-in and slide-out-right animation.
 */
package com.dorvarix.android.up.ui.referral

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ActivityReferralBinding
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import java.util.Locale

class ReferralActivity : BaseSlidingMenuFragmentActivity() {
    private val TAG = "ReferralActivity"
    private lateinit var binding: ActivityReferralBinding
    private var application: EpcApp? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null

    private var referralCode: String? = null
    private var enableCloseBtn: Boolean = false

    /**
     * The exit animation is set right after finish so that it replaces the default transition for
     * this close.
     */
    override fun outThisPage() {
        this.finish()
        this.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application = getApplication() as EpcApp
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(this)
        val layout: Int = R.layout.activity_referral
        binding = DataBindingUtil.setContentView(this, layout)
        val intent: Intent? = getIntent()
        if (intent != null) {
            referralCode = intent.getStringExtra(ReferralActivity.ReferralCode)
            // The flag defaults to false, so the close button stays hidden unless the launcher
            // asks for it.
            enableCloseBtn = intent.getBooleanExtra(ReferralActivity.EnableCloseBtn, false)
        }
        // Both init steps read referralCode and enableCloseBtn, so they must run after the intent
        // extras have been read.
        initHeader()
        initContainer()
    }

    private fun initHeader() {
        if (enableCloseBtn) {
            binding.refHeader.headerClose.setVisibility(View.VISIBLE)
        } else {
            binding.refHeader.headerClose.setVisibility(View.GONE)
        }
        binding.refHeader.headerBack.setOnClickListener(View.OnClickListener { outThisPage() })
        binding.refHeader.headerClose.setOnClickListener(View.OnClickListener { outThisPage() })
        binding.refHeader.headerMainText.setText(getResources().getString(R.string.referral_title))
    }

    private fun initContainer() {
        val f: ReferralFragment = ReferralFragment.newInstance()
        val bundle: Bundle = Bundle()
        if (referralCode != null && !referralCode!!.isEmpty()) {
            // The code is upper-cased with the root locale, so "abc12" reaches the fragment as
            // "ABC12".
            bundle.putString(ReferralCode, referralCode!!.uppercase(Locale.ROOT))
            // Arguments are attached only when there is a code; for a null or empty code the
            // fragment gets no bundle at all.
            f.setArguments(bundle)
        }
        val fragmentManager: FragmentManager = getSupportFragmentManager()
        val ft: FragmentTransaction = fragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the replace go through even after state has been saved,
        // though the transaction may then be lost on restore.
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(R.id.content_fragment, f).commitAllowingStateLoss()
    }

    companion object {
        @JvmField
        val ReferralCode: String = "referralCode"
        @JvmField
        val EnableCloseBtn: String = "EnableCloseBtn"
    }
}
