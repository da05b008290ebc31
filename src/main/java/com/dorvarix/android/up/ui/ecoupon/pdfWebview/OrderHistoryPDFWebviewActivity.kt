/*
 * Opens a PDF viewing screen by placing one OrderHistoryPDFWebviewFragment into
 * R.id.content_fragment and forwarding the PDF address and optional post info from the launching
 * intent. onCreate reads both extras first, then builds the header and the fragment, so the values
 * are ready when the fragment arguments are built. The back and close buttons both finish through
 * outThisPage.
 */
package com.dorvarix.android.up.ui.ecoupon.pdfWebview

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ActivityOrderHistoryPdfWebviewBinding
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import androidx.databinding.DataBindingUtil

class OrderHistoryPDFWebviewActivity : BaseSlidingMenuFragmentActivity() {

    lateinit var binding: ActivityOrderHistoryPdfWebviewBinding
    private val TAG = "OrderHistoryPDFWebviewActivity"
    private lateinit var application: EpcApp
    private var firebaseAnalytics: FirebaseAnalytics? = null

    private var pdfURL: String? = null
    private var postInfo: String? = null

    companion object {
        /**
         * These keys serve both as intent extras and as fragment argument names, and the fragment
         * reads its arguments back through them.
         */
        const val INTENT_PDFURL = "pdfURL"
        const val INTENT_POST_INFO = "postInfo"
    }

    override fun outThisPage() {
        finish()
        // The transition is overridden right after finish so the exit uses these animations
        // instead of the default ones.
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application = getApplication() as EpcApp
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_history_pdf_webview)

        // Both extras stay null when absent; both are put in the fragment's arguments below.
        getIntent()?.let {
            pdfURL = it.getStringExtra(INTENT_PDFURL)
            postInfo = it.getStringExtra(INTENT_POST_INFO)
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
            headerMainText.text = resources.getString(R.string.order_history_pdf_title)
        }

    }

    private fun initContainer() {
        val initWebview = OrderHistoryPDFWebviewFragment.newInstance()
        val bundle = Bundle()
        // postInfo is forwarded only together with a non-empty pdfURL. A null postInfo is still
        // put, and the fragment reads it back as "" through its default.
        if (!pdfURL.isNullOrEmpty()) {
            bundle.putString(INTENT_PDFURL, pdfURL)
            bundle.putString(INTENT_POST_INFO, postInfo)
            initWebview.arguments = bundle
        }
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the replace go through even after the state is saved, but
        // the replace may then be lost on restore.
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(R.id.content_fragment, initWebview).commitAllowingStateLoss()
    }
}
