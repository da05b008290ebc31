/*
 * Shows a floating bottom navigation bar as a PopupWindow over the activity's decor view, with six
 * tab buttons that each open a MainActivity fragment through ToPageUtil and log a Firebase event.
 * buttonActiveControl marks one tab as active and switches the whole bar between light and dark
 * styling; the dark styling is used for the TV tab. The community tab has no selected state, so
 * its state is shown by swapping a Fresco image or GIF. Showing is gated twice:
 * setPageCanShowNav(true) must have been called, and the application's current activity must be a
 * MainActivity that is not finishing. startCountNavigationBar delays the show by 1.5 s, and
 * dismissPopUpNavigationBar cancels that pending show.
 */
package com.dorvarix.android.up.widget

import android.app.Activity
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

/**
 * The passed activity is used for inflation, resources and navigation, while showing and
 * screen-name logic read the application's current activity instead.
 */
class PopUpNavigationBar(activity: Activity, application: EpcApp) {

    var activity = activity
    var application = application
    val layoutInflater: LayoutInflater = LayoutInflater.from(activity)
    /**
     * The decor view only serves as the parent view that showAtLocation needs to attach the popup
     * to this window.
     */
    var windowView : View = this.activity.window.decorView
    /**
     * This is the full display width in pixels, taken from system resources rather than from the
     * activity.
     */
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    // the pop up view , which is return by the layoutInflater inflate
    private val popupWindowMainView: View = layoutInflater.inflate(R.layout.pop_navigation_bar, null)
    // the PopUpWindow which displaying
    private val popupWindow : PopupWindow = PopupWindow(popupWindowMainView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)

    var popUpNavigationBarView: View? = null

    /**
     * Set on every timer tick and cleared after onFinish; start and dismiss read it to decide
     * whether a running countdown must be cancelled first.
     */
    private var isCountingToStart = false
    /**
     * Starts false, so nothing is shown until setPageCanShowNav(true) has been called.
     */
    private var pageCanShowNav = false

    // Button set
    private lateinit var botBarHomeLayout : ConstraintLayout
    private lateinit var botBarTvLayout : ConstraintLayout
    private lateinit var botBarJetSoLayout : ConstraintLayout
    private lateinit var botBarMiniProgramLayout : ConstraintLayout
    private lateinit var botBarMemberActivitiesLayout : ConstraintLayout
    private lateinit var botBarCommunityLayout : ConstraintLayout

    private lateinit var botBarHomeIcon : ImageView
    private lateinit var botBarTvIcon: ImageView
    private lateinit var botBarJetSoIcon: ImageView
    private lateinit var botBarMiniProgramIcon: ImageView
    private lateinit var botBarMemberActivitiesIcon: ImageView
    private lateinit var botBarCommunityIcon: SimpleDraweeView

    private lateinit var botBarHomeText: TextView
    private lateinit var botBarTvText: TextView
    private lateinit var botBarJetSoText: TextView
    private lateinit var botBarMiniProgramText: TextView
    private lateinit var botBarMemberActivitiesText: TextView
    private lateinit var botBarCommunityText: TextView

    private var lastTVImagePath = ""
    /**
     * Holds the resource id, as a string, of the image last loaded into the community icon, so
     * repeated calls with the same state skip the cache eviction and reload; the initial empty
     * value forces the first load.
     */
    private var lastCmuImagePath = ""

    private lateinit var countDownTimer : CountDownTimer

    /**
     * Evaluated on every access, so each tap logs "video_listing" only while the current
     * MainActivity is displaying TVMainFragment, and "listing" in every other case.
     */
    private val fbScreenName: String
        get() {
            return if ((application.getCurrentActivity() is MainActivity && (application.getCurrentActivity() as MainActivity).displayFragmentName == "TVMainFragment")) {
                "video_listing"
            } else {
                "listing"
            }
        }

    var firebaseAnalytics: FirebaseAnalytics? = PushLogUtil.getFirebaseAnalytics(this.activity)

    init {
        // Touches outside the popup are not consumed by it and reach the activity underneath.
        popupWindow.isOutsideTouchable = false

        popupWindow.animationStyle = R.style.bot_navigation_style
        // This replaces the MATCH_PARENT width given in the constructor; for example, on a 1080 px
        // wide display the bar becomes 960 px wide.
        popupWindow.width = screenWidth - 120
        popupWindow.overlapAnchor
        popupWindow.elevation = 20f
        // Returning false leaves every touch to the popup's normal dispatch, so the tab buttons
        // still receive their clicks.
        popupWindow.setTouchInterceptor { _, _ ->
            // let the touch event pass through
            false
        }

        // The timer runs for 1500 ms in total with a 500 ms tick interval; onFinish shows the bar
        // once the full 1.5 s has passed since the last start().
        countDownTimer = object : CountDownTimer(1500, 500){
            override fun onTick(millisUntilFinished: Long) {
                Log.i(TAG, "startCountNavigationBar run ")
                isCountingToStart = true
            }

            override fun onFinish() {
                showPopUpNavigationBar()
                isCountingToStart = false
            }

        }

        // These lookups must run before buttonActiveControl(1) below, because that call reads the
        // lateinit views.
        botBarHomeLayout = popupWindowMainView.findViewById(R.id.bot_bar_home_layout)
        botBarTvLayout = popupWindowMainView.findViewById(R.id.bot_bar_tv_layout)
        botBarJetSoLayout = popupWindowMainView.findViewById(R.id.bot_bar_jetSo_layout)
        botBarMiniProgramLayout = popupWindowMainView.findViewById(R.id.bot_bar_miniProgram_layout)
        botBarMemberActivitiesLayout = popupWindowMainView.findViewById(R.id.bot_bar_member_activities_layout)
        botBarCommunityLayout = popupWindowMainView.findViewById(R.id.bot_bar_community_layout)

        botBarHomeIcon = popupWindowMainView.findViewById(R.id.bot_bar_home_icon)
        botBarTvIcon = popupWindowMainView.findViewById(R.id.bot_bar_tv_icon)
        botBarJetSoIcon = popupWindowMainView.findViewById(R.id.bot_bar_jetSo_icon)
        botBarMiniProgramIcon = popupWindowMainView.findViewById(R.id.bot_bar_miniProgram_icon)
        botBarMemberActivitiesIcon = popupWindowMainView.findViewById(R.id.bot_bar_member_activities_icon)
        botBarCommunityIcon = popupWindowMainView.findViewById(R.id.bot_bar_community_icon)

        botBarHomeText = popupWindowMainView.findViewById(R.id.bot_bar_home_text)
        botBarTvText = popupWindowMainView.findViewById(R.id.bot_bar_tv_text)
        botBarJetSoText = popupWindowMainView.findViewById(R.id.bot_bar_jetSo_text)
        botBarMiniProgramText = popupWindowMainView.findViewById(R.id.bot_bar_miniProgram_text)
        botBarMemberActivitiesText = popupWindowMainView.findViewById(R.id.bot_bar_member_activities_text)
        botBarCommunityText = popupWindowMainView.findViewById(R.id.bot_bar_community_text)

        // Every tab repeats this pattern: navigate by fragment name, then log an event with a
        // fixed channel and the screen name read at the moment of the tap.
        botBarHomeLayout.setOnClickListener {
            ToPageUtil.toMainPage(this.activity, "MainContentFragment")
            // firebase log:
            val params = Bundle()
            params.putString("channel", "ulifestyle")
            params.putString("screen_name", fbScreenName)
            firebaseAnalytics!!.logEvent("home_tap", params)
        }

        botBarTvLayout.setOnClickListener {
            ToPageUtil.toMainPage(this.activity, "TVMainFragment")
            // firebase log:
            val params = Bundle()
            params.putString("channel", "ulifestyle")
            params.putString("screen_name", fbScreenName)
            firebaseAnalytics!!.logEvent("tv_tap", params)
        }

        botBarJetSoLayout.setOnClickListener {
            ToPageUtil.toMainPage(this.activity, "JetSoFragment")
            // firebase log:
            val params = Bundle()
            params.putString("channel", "ulifestyle")
            params.putString("screen_name", fbScreenName)
            firebaseAnalytics!!.logEvent("jetso_tap", params)
        }

        botBarMiniProgramLayout.setOnClickListener {
            ToPageUtil.toMainPage(this.activity, "MiniProgramFragment")
            // firebase log:
            val params = Bundle()
            params.putString("channel", "ulifestyle")
            params.putString("screen_name", fbScreenName)
            firebaseAnalytics!!.logEvent("tool_menu_tap", params)
        }

        botBarMemberActivitiesLayout.setOnClickListener {
            ToPageUtil.toMainPage(this.activity, "UserMenuFragment")
            // firebase log:
            val params = Bundle()
            params.putString("channel", "ulifestyle")
            params.putString("screen_name", fbScreenName)
            firebaseAnalytics!!.logEvent("campaign_listing_tap", params)
        }

        botBarCommunityLayout.setOnClickListener {
            ToPageUtil.toMainPage(this.activity, "CmuMainLandingFragment")
            // firebase log:
            val params = Bundle()
            params.putString("channel", "ulifestyle")
            params.putString("screen_name", fbScreenName)
            firebaseAnalytics!!.logEvent("comm_tap", params)
        }
        // The bar starts with Home active, light colours and the default community GIF.
        buttonActiveControl(1)

        if (pageCanShowNav){
            showPopUpNavigationBar()
        }

    }

    /**
     * Positions map as follows: 1 Home, 2 TV, 3 JetSo, 4 mini program, 5 member activities, 6
     * community. Any other value leaves no tab active and uses the light styling. darkModeConfig
     * runs first because it replaces icon drawables; selected and activated are view state, so the
     * flags set afterwards survive the swap.
     */
    fun buttonActiveControl(position: Int) {
        darkModeConfig(position == 2)

        botBarHomeIcon.isSelected = (position == 1)
        botBarHomeText.isActivated = (position == 1)
        botBarTvIcon.isSelected = (position == 2)
        botBarTvText.isActivated = (position == 2)
        botBarJetSoIcon.isSelected = (position == 3)
        botBarJetSoText.isActivated = (position == 3)
        botBarMiniProgramIcon.isSelected = (position == 4)
        botBarMiniProgramText.isActivated = (position == 4)
        botBarMemberActivitiesIcon.isSelected = (position == 5)
        botBarMemberActivitiesText.isActivated = (position == 5)
        botBarCommunityText.isActivated = (position == 6)

        // There are three community images: a static active icon for position 6, a dark GIF for
        // position 2, and the default GIF otherwise. For example, moving from 1 to 3 keeps
        // hotgif_cmu and loads nothing, while moving from 1 to 2 evicts the cache and loads
        // hotgif_cmu_dm.
        if (position == 6) {
            if (lastCmuImagePath != R.drawable.nav_community_active.toString() || lastCmuImagePath.isEmpty()) {
                clearGIFCache()
                val uri =
                    Uri.Builder().scheme("res").path(R.drawable.nav_community_active.toString())
                        .build()
                FrescoUtil.setSimpleDraweeViewImageWithResourcePath(botBarCommunityIcon, uri, null)
                lastCmuImagePath = R.drawable.nav_community_active.toString()
            }
        } else if(position == 2) {
            if (lastCmuImagePath != R.drawable.hotgif_cmu_dm.toString() || lastCmuImagePath.isEmpty()) {
                clearGIFCache()
                FrescoUtil.setSimpleDraweeViewResourceGif(
                    botBarCommunityIcon,
                    R.drawable.hotgif_cmu_dm.toString()
                )
                lastCmuImagePath = R.drawable.hotgif_cmu_dm.toString()
            }

        } else {
            if (lastCmuImagePath != R.drawable.hotgif_cmu.toString() || lastCmuImagePath.isEmpty()) {
                clearGIFCache()
                FrescoUtil.setSimpleDraweeViewResourceGif(botBarCommunityIcon, R.drawable.hotgif_cmu.toString())
                lastCmuImagePath = R.drawable.hotgif_cmu.toString()
            }
        }
    }

    /**
     * This must be true before showPopUpNavigationBar or the timer's onFinish can display
     * anything; setting it does not show the bar by itself.
     */
    fun setPageCanShowNav(canShow: Boolean){
        pageCanShowNav = canShow
    }

    fun getPopUpNavigationBar(): PopupWindow {
        return this.popupWindow
    }

    /**
     * Showing does nothing unless the current activity is a live MainActivity, the popup is not
     * already showing, and pageCanShowNav is true.
     */
    fun showPopUpNavigationBar(){
        try {
            val activity = application!!.currentActivity
            if (activity is MainActivity && !activity.isFinishing) {
                if (!popupWindow.isShowing && pageCanShowNav == true) {
                    // The bar sits 24 dp above the system navigation bar. For example, at density
                    // 3 the offset is 72 px, and with a 126 px navigation bar the popup's bottom
                    // edge ends up 198 px above the screen bottom.
                    val navigationBarHeight = ScreenInfoUtil.getNavigationBarHeight(activity)
                    val originalOffsetDp = 24f
                    val originalOffset =
                        ScreenInfoUtil.convertDpToPixel(originalOffsetDp, activity).toInt()
                    this.popupWindow.showAtLocation(
                        windowView,
                        Gravity.BOTTOM, 0,
                        originalOffset + navigationBarHeight
                    )
                    popupWindow.setOnDismissListener(PopupWindow.OnDismissListener { })
                }
            }
        } catch (ex: java.lang.Exception) {
            Log.e(TAG, "showPopUpNavigationBar failed", ex)
        }
    }

    /**
     * Cancelling a running countdown before restarting means repeated calls push the show back to
     * 1.5 s after the most recent call.
     */
    fun startCountNavigationBar(){
        Log.i(TAG,"startCountNavigationBar")
        if(isCountingToStart){
            countDownTimer.cancel()
        }
        countDownTimer.start()
    }

    /**
     * Cancelling first stops a pending onFinish from reopening the bar right after it is
     * dismissed; each step is skipped when there is nothing to cancel or hide.
     */
    fun dismissPopUpNavigationBar(){
        if(isCountingToStart){
            countDownTimer.cancel()
        }
        if(popupWindow.isShowing){
            this.popupWindow.dismiss()
        }
    }

    /**
     * Only the background colour, and only when the inflated root is a CardView, plus the five
     * ImageView icons change here; the community icon is handled in buttonActiveControl.
     */
    private fun darkModeConfig(changeToDark: Boolean){
        if(changeToDark){
            if (this.popupWindowMainView is CardView) {
                (this.popupWindowMainView as CardView).setCardBackgroundColor(
                    ContextCompat.getColor(activity, R.color.ul_nav_background_dark)
                )
            }

            botBarHomeIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.nav_home_dm))
            botBarTvIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.nav_tv_dm))
            botBarJetSoIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.nav_jetso_dm))
            botBarMiniProgramIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.nav_mini_program_dm))
            botBarMemberActivitiesIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.nav_member_activities_dm))

        }else{
            if (this.popupWindowMainView is CardView) {
                (this.popupWindowMainView as CardView).setCardBackgroundColor(
                    ContextCompat.getColor(activity, R.color.ul_nav_background)
                )
            }

            botBarHomeIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.nav_home))
            botBarTvIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.nav_tv))
            botBarJetSoIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.nav_jetso))
            botBarMiniProgramIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.nav_mini_program))
            botBarMemberActivitiesIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.nav_member_activities))
        }
    }

    /**
     * Evicts the res URIs of hotgif_cmu, hotgif_new and hotgif_cmu_dm from Fresco's image pipeline
     * caches, so the next community GIF load is not served from an earlier cached copy. The static
     * nav_community_active URI is not evicted.
     */
    fun clearGIFCache(){
        val imagePipeline = Fresco.getImagePipeline()
        //REMOVE OLD CMU GIF
        val cmuPath = R.drawable.hotgif_cmu.toString()
        val uriCmu =
            Uri.Builder().scheme("res").path(cmuPath)
                .build()
        imagePipeline.evictFromCache(uriCmu)
        val newPath = R.drawable.hotgif_new.toString()
        val uriNew =
            Uri.Builder().scheme("res").path(newPath)
                .build()
        imagePipeline.evictFromCache(uriNew)
        val uriCmuDM =
            Uri.Builder().scheme("res").path(R.drawable.hotgif_cmu_dm.toString())
                .build()
        imagePipeline.evictFromCache(uriCmuDM)
    }

    companion object{
        /**
         * This tag is used for every Log call in the class, including the one in the timer.
         */
        const val TAG = "PopUpNavigationBar"
    }

}
