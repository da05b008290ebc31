/*
 * Shows the member campaign listing screen. onCreate sets the layout and header, then fills
 * tabMenuList with the sub-menus of the "ul-member-page" menu, leaving out the bookmark entry.
 * initContain then reads that list to place a MemberActivitiesFragment in the container, so the
 * list must be filled before it runs. Each resume logs a screen-view event to Firebase Analytics.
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
import com.dorvarix.android.up.ui.memberActivities.MemberActivitiesFragment
import com.dorvarix.android.up.util.MenuUtil

class MemberActivitiesActivity : BaseSlidingMenuFragmentActivity() {
    private val tabMenuList = mutableListOf<SubMenuDBM>()
    private val firebaseAnalytics =  FirebaseAnalytics.getInstance(this)



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward_list)
        val intent = intent
        intent.extras
        initHeader()

        // Signature codes are compared ignoring case. If several top menus match, the sub-menus of
        // all of them are added, so duplicates are possible.
        MenuUtil.getMenuList(this).forEach { menu ->
            if (menu.signatureCode.equals("ul-member-page", true)) {
                menu.subMenu?.forEach { subMenu ->
                    if (!subMenu.signatureCode.equals("ul-list-bookmark", true))
                        tabMenuList.add(subMenu)
                }
            }
        }

        initContain()
    }

    private fun initHeader() {
        findViewById<AppCompatImageView>(R.id.headerBack).setOnClickListener {
            finish()
        }
        val headerTitle = findViewById<TextView>(R.id.headerMainText)
        headerTitle.text = resources.getString(R.string.jetSo_card_member)
    }


    private fun initContain() {
        // Each campaign sub-menu replaces whatever is in the container, so with two matches only
        // the last one stays shown. With no match, the container stays empty.
        tabMenuList.forEach {
            if(it.signatureCode.equals("ul-list-campaign", true)){
                val fragment = MemberActivitiesFragment.newInstance(it)
                supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(R.id.fragmentContainer, fragment!!)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Back closes the activity directly.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        val firebaseBundle = Bundle().apply {
            putString("channel", "ulifestyle")
            putString("screen_name", "campaign_listing")
        }
        firebaseAnalytics.logEvent("sv", firebaseBundle)
    }



    companion object {
        const val TAG = "MemberActivitiesActivity"

    }
}
