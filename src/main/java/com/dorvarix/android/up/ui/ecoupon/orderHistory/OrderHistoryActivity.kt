/*
 * Shows an order detail screen by placing one EcouponOrderDetailFragment into
 * R.id.content_fragment, passing along the optional redemID from the launching intent. onCreate
 * sets the binding and reads redemID before initHeader and initContainer run, because both rely on
 * those values. The back and close buttons both leave through outThisPage, which finishes with a
 * fade-in and slide-out-right animation.
 */
package com.dorvarix.android.up.ui.ecoupon.orderHistory

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ActivityOrderHistoryBinding
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import androidx.databinding.DataBindingUtil

class OrderHistoryActivity : BaseSlidingMenuFragmentActivity() {

    lateinit var binding: ActivityOrderHistoryBinding
    private val TAG = "OrderHistoryActivity"
    private lateinit var application: EpcApp
    private var firebaseAnalytics: FirebaseAnalytics? = null

    private var redemID: String? = null

    companion object {
        /**
         * The same key names the intent extra and the fragment argument, so the value keeps one
         * name from caller to fragment.
         */
        const val INTENT_REDEM_ID = "redemid"
    }

    override fun outThisPage() {
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application = getApplication() as EpcApp
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_history)

        // getStringExtra gives null when the extra is absent, so redemID stays null in that case.
        getIntent()?.let {
            redemID = it.getStringExtra(INTENT_REDEM_ID)
        }

        initHeader()
        initContainer()
    }

    private fun initHeader() {
        binding.normalBackCloseHeaderInc.apply {
            headerBack.setOnClickListener {
                outThisPage()
            }
            headerClose.setOnClickListener {
                outThisPage()
            }
            headerMainText.text = resources.getString(R.string.order_detail_title)
        }
    }

    private fun initContainer() {
        val initWebview = EcouponOrderDetailFragment.newInstance()
        val bundle = Bundle()
        // A null or empty redemID means the bundle is never attached, and the fragment keeps
        // whatever arguments newInstance gave it.
        if (!redemID.isNullOrEmpty()) {
            bundle.putString(INTENT_REDEM_ID, redemID)
            initWebview.arguments = bundle
        }
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss still commits if the activity state has already been saved, at
        // the cost that this replace can be lost on restore.
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(R.id.content_fragment, initWebview).commitAllowingStateLoss()
    }
}
