/*
 * Hosts the mission listing screen in a sliding-menu activity. onCreate reads the auto-earn flag
 * from the intent. It then builds tabMenuList from the sub-menus of the member-page menu. Next it
 * sets up the header and swaps a MissionFragment into the container. Each resume logs a
 * screen-view analytics event.
 */
package com.dorvarix.android.up.activity

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentTransaction

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.database.menu.model.SubMenuDBM
import com.dorvarix.android.up.util.ContentFragmentUtil
import com.dorvarix.android.up.util.MenuUtil

class MissionActivity : BaseSlidingMenuFragmentActivity() {
    /**
     * Holds only sub-menus of menus whose signature is "ul-member-page", excluding
     * "ul-list-bookmark". Both matches ignore case.
     */
    private val tabMenuList = mutableListOf<SubMenuDBM>()
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Stays false when there are no extras or the "autoEarn" key is absent, because getBoolean
     * defaults to false.
     */
    private var autoDailyEarn: Boolean = false

    companion object {
        const val TAG = "MissionActivity"
        const val AutoEarn = "autoEarn"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mission_layout)

        ContentFragmentUtil.supportDisplayCutoutStatusBar(
            this,
            window,
            false
        )

        intent.extras?.let {
            autoDailyEarn = it.getBoolean(AutoEarn)
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // This filling step must finish before initContain, which searches this list for the
        // mission entry.
        for (superMenu in MenuUtil.getMenuList(this)) {
            if (superMenu.signatureCode.equals("ul-member-page", true)) {
                superMenu.subMenu?.forEach { subMenu ->
                    if (!subMenu.signatureCode.equals("ul-list-bookmark", true)) {
                        tabMenuList.add(subMenu)
                    }
                }
            }
        }

        initHeader()
        initContain()
    }

    private fun initHeader() {
        val headerBack = findViewById<AppCompatImageView>(R.id.headerBack)
        headerBack.setOnClickListener {
            finish()
        }

        val headerMainText = findViewById<TextView>(R.id.headerMainText)
        headerMainText.text = resources.getString(R.string.jetSo_card_mission)
    }

    private fun initContain() {
        // If several entries match, each replaces the previous fragment, so the last match is
        // shown. If none match, the container stays empty.
        for (menu in tabMenuList) {
            if (menu.signatureCode.equals("ul-dollar-list-activity", true)) {
                var fragment = MissionFragment.newInstance(menu, autoDailyEarn)
                supportFragmentManager.beginTransaction().apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    replace(R.id.fragmentContainer, fragment!!)
                    // Allowing state loss lets the commit go through even after state has been
                    // saved, at the cost of possibly losing it on restore.
                    commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Back always closes the activity.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()

        // Unlike the fragment's guarded event, this one is logged on every resume.
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "mission_listing")
        firebaseAnalytics!!.logEvent("sv", bundle)
    }
}
