/*
 * Shows a calendar list fragment inside a sliding-menu activity with a header bar. onCreate reads
 * the starting position from the intent, then wires the header buttons and adds the fragment. The
 * fragment sends share text and an analytics bundle back through a listener. The activity stores
 * them in fields that the header's close button reads when sharing.
 */
package com.dorvarix.android.up.ui.calandar.calandarList

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ActivityCalandarListBinding
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class CalandarListActivity : BaseSlidingMenuFragmentActivity() {

  private val TAG = "CalandarListActivity"

  companion object {
    /**
     * Intent extra key for the position passed to the fragment; a missing extra leaves it at 0.
     */
    const val SELECTED_POSITION = "selectedPosition"
  }

  private var referralCode: String? = null

  private lateinit var application: EpcApp

  /**
   * Set only by the fragment's callback; sharing is skipped while title or URL is null or empty.
   */
  private var mShareTitle: String? = ""
  private var mShareUrl: String? = ""
  private var mShareRemark: String? = ""
  private var mItem: String? = ""
  private lateinit var binding: ActivityCalandarListBinding
  private var selectedPosition = 0
  private var firebaseAnalytics: FirebaseAnalytics? = null
  /**
   * Logged as the "share" event; it stays null, so nothing is logged, until the fragment calls
   * onCalendarCallApi.
   */
  private var shareGABundle: Bundle? = null
  private var enableCloseBtn = false

  override fun outThisPage() {
    finish()
    // Runs after finish so this screen slides out right while the one below fades in.
    overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    application = getApplication() as EpcApp
    firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(this)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_calandar_list)
    if(intent.extras != null) {
      selectedPosition = intent.getIntExtra(SELECTED_POSITION, 0)
    }

    initHeader()
    initContainer()
  }

  private fun initHeader() {

    binding.calendarHeader.headerBack.setOnClickListener {
      outThisPage()
    }

    binding.calendarHeader.headerClose.setOnClickListener {
      if(!mShareUrl.isNullOrEmpty() && !mShareTitle.isNullOrEmpty()) {
        // The close button acts as share, sending title, URL and remark on separate lines.
        shareUtils?.showSystemShareDialogWithCallBack(mShareTitle.orEmpty() + "\n" + mShareUrl.orEmpty() + "\n" + mShareRemark.orEmpty(), mShareUrl.orEmpty())
        if(firebaseAnalytics != null) {
          shareGABundle?.let {
            firebaseAnalytics?.logEvent("share", it)
          }
        }
      }
    }

    binding.calendarHeader.run {
      headerMainText.text = resources.getString(R.string.calandar_list_title)
    }
  }

  private fun initContainer() {
    val fragment = CalendarListFragment.newInstance(selectedPosition)
    // Attached before the commit so the fragment's callbacks fill the fields the header reads.
    fragment.mListener = object : CalendarListFragment.OnCalendarInfoReadyListener() {
      override fun onCalendarShareInfoReady(shareTitle: String?, shareUrl: String?, shareRemark: String?) {
        mShareTitle = shareTitle
        mShareUrl = shareUrl
        mShareRemark = shareRemark
      }

      override fun onCalendarCallApi(gaBundle: Bundle) {
        shareGABundle = gaBundle
      }
    }

    val bd = Bundle()
    if (!referralCode.isNullOrEmpty()) {
      fragment.arguments = bd
    }

    val ft = supportFragmentManager.beginTransaction()
    // commitAllowingStateLoss lets the replace go through even after the activity state is saved.
    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(R.id.content_fragment, fragment).commitAllowingStateLoss()
  }
}
