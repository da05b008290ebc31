/*
 * Shows the mission screen. In onCreate it reads an auto-earn flag from the launching intent and
 * collects every sub-menu of the "ul-member-page" menu except the bookmark list. It then places a
 * MissionFragment for the "ul-dollar-list-activity" sub-menu into the container. Each resume logs
 * a screen-view analytics event, and the view binding is valid only between onCreate and
 * onDestroy.
 */
package com.dorvarix.android.up.ui.jetso.mission

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.database.menu.model.SubMenuDBM
import com.dorvarix.android.up.databinding.ActivityMissionLayoutBinding
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.util.MenuUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MissionActivity : Hilt_MissionActivity() {
    companion object {
        const val TAG = "MissionActivity"
        /**
         * Extras key for the auto-earn flag; when the intent has no extras, autoDailyEarn stays
         * false.
         */
        const val AutoEarn = "autoEarn"
    }

    private var _binding: ActivityMissionLayoutBinding? = null
    /**
     * Throws if read before onCreate inflates the binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    /**
     * Filled once in onCreate before initContain reads it, keeping MenuUtil's order.
     */
    private val tabMenuList: MutableList<SubMenuDBM> = arrayListOf<SubMenuDBM>()
    private var autoDailyEarn = false
    private var firebaseAnalytics: FirebaseAnalytics?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMissionLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        HeaderUtil.setToFullScreenStyle(this)
        val bundle = intent.extras
        if (bundle != null) {
            // getBoolean gives false when the key is absent.
            autoDailyEarn = bundle.getBoolean(AutoEarn)
        }
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(this)
        for (menu in MenuUtil.getMenuList(this)) {
            if (menu.signatureCode.equals("ul-member-page", true)) {
                new@ for (subMenu in menu.subMenu.orEmpty()) {
                    // Matching ignores case, so "UL-LIST-BOOKMARK" is skipped as well.
                    if (subMenu.signatureCode.equals("ul-list-bookmark", true)) {
                        continue@new
                    }
                    tabMenuList.add(subMenu)
                }
            }
        }
        initContain()
    }

    private fun initContain() {
        for (subMenuDBM: SubMenuDBM in tabMenuList) {
            // Each matching sub-menu replaces the container's content, so when several match, the
            // last commit is the one left showing.
            if (subMenuDBM.signatureCode.equals("ul-dollar-list-activity", true)) {
                val missionFragment: MissionFragment? = MissionFragment.newInstance(
                    subMenuDBM, autoDailyEarn
                )
                supportFragmentManager.beginTransaction()
                    .setTransition(TRANSIT_FRAGMENT_OPEN)
                    .replace(R.id.fragmentContainer, missionFragment!!)
                    .commitAllowingStateLoss()
            }
        }

    }

    override fun outThisPage() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        val bundle: Bundle = Bundle()
        bundle.putString("channel", "brandapp")
        bundle.putString("screen_name", "mission_listing")
        // onCreate sets firebaseAnalytics, and it always runs before onResume, so the value is
        // present here.
        firebaseAnalytics!!.logEvent("sv", bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view references so the finished activity's views can be released.
        _binding = null
    }
}
