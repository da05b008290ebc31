/*
 * Runs the app's bottom navigation bar inside MainActivity. Each tab tap logs an analytics event
 * built from the screen being left, then navigates through ToPageUtil. The bar also highlights the
 * tab for the content being shown, swaps between light and dark icon sets, and animates itself in
 * and out. The bar view is looked up from the activity on every access, so each method acts on
 * whatever bar the activity's layout holds and does nothing if there is none. The init block wires
 * the tap listeners, highlights Home, and collects login status while the activity is resumed so
 * the user-menu avatar stays current. hide and show share the hidePending flag, so a show that
 * arrives before a posted hide has run cancels that hide instead of animating.
 */
package com.dorvarix.android.up.widget

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.data.model.member.LoginStatus
import com.dorvarix.android.up.data.model.member.checkHasLogged
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderFragment
import com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingFragment
import com.dorvarix.android.up.ui.jetso.main.JetSoMainFragment
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.ui.member.userMenu.UserMenuFragment
import com.dorvarix.android.up.ui.tv.videoListing.VideoListingBaseFragment
import com.dorvarix.android.up.util.ContentFragmentType
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import kotlinx.coroutines.flow.collectLatest

/**
 * Needs a MainActivity whose layout holds R.id.bottomNavView with the tab layouts, icons and texts
 * looked up below. The application object is used only to check which activity is in front when a
 * log bundle is built.
 */
class BottomNavigationBar(var activity: MainActivity, var application: EpcApp) {

    companion object {
        const val TAG = "PopUpNavigationBar"
    }

    private var lastTVImagePath: String = ""
    private var lastCmuImagePath: String = ""
    /**
     * True from the moment hide() posts its GONE transition until that callback runs. show() can
     * also clear it, which cancels the pending hide.
     */
    private var hidePending = false

    /**
     * Fetched once when the bar is built and reused by every tap handler.
     */
    var firebaseAnalytics: FirebaseAnalytics? = PushLogUtil.getFirebaseAnalytics(activity)

    /**
     * This is a getter, not a stored field, so findViewById runs on each access. A null result
     * makes every ?. chain below a no-op.
     */
    private val bottomNavView: View?
        get() = activity.findViewById(R.id.bottomNavView)

    init {
        // Consume taps on the bar background
        bottomNavView?.setOnClickListener {
        }
        // Tap event
        bottomNavView?.findViewById<ConstraintLayout>(R.id.bot_bar_home_layout)?.setOnClickListener {
            // The bundle is built before navigating, so it describes the screen being left. If no
            // recognised fragment is showing, the event is not logged, but navigation still
            // happens.
            genScreenLogBundle()?.let {
                this.firebaseAnalytics!!.logEvent("home_tap", it)
            }
            // The page name passed here is the same string that buttonActiveControl compares
            // fragmentTypeName against for this tab.
            ToPageUtil.toMainPage(activity, "MainContentFragment")
        }
        bottomNavView?.findViewById<ConstraintLayout>(R.id.bot_bar_tv_layout)?.setOnClickListener {
            genScreenLogBundle()?.let {
                // The TV tap is the only one that adds a location key, marking that it came from
                // the bottom bar rather than elsewhere.
                it.putString("location", "bottom")
                this.firebaseAnalytics!!.logEvent("tv_tap", it)
            }
            ToPageUtil.toMainPage(activity, "TVMainFragment")
        }
        bottomNavView?.findViewById<ConstraintLayout>(R.id.bot_bar_jetSo_layout)?.setOnClickListener {
            genScreenLogBundle()?.let {
                this.firebaseAnalytics!!.logEvent("jetso_tap", it)
            }
            ToPageUtil.toMainPage(activity, "JetSoFragment")
        }
        bottomNavView?.findViewById<ConstraintLayout>(R.id.bot_bar_miniProgram_layout)?.setOnClickListener {
            genScreenLogBundle()?.let {
                this.firebaseAnalytics!!.logEvent("tool_menu_tap", it)
            }
            ToPageUtil.toMainPage(activity, "MiniProgramFragment")
        }
        bottomNavView?.findViewById<ConstraintLayout>(R.id.bot_bar_user_menu_layout)?.setOnClickListener {
            genScreenLogBundle()?.let {
                this.firebaseAnalytics!!.logEvent("personal_profile_tap", it)
            }
            ToPageUtil.toMainPage(activity, "UserMenuFragment")
        }
        bottomNavView?.findViewById<ConstraintLayout>(R.id.bot_bar_community_layout)?.setOnClickListener {
            genScreenLogBundle()?.let {
                this.firebaseAnalytics!!.logEvent("comm_tap", it)
            }
            ToPageUtil.toMainPage(activity, "CmuMainLandingFragment")
        }

        // Starts with Home highlighted and the light palette, because darkModeConfig receives
        // false for every name except TVMainFragment.
        buttonActiveControl(ContentFragmentType.MainContentFragment)
        // launchWhenResumed suspends collection while the activity is below RESUMED. collectLatest
        // hands each emitted login status to updateUserMenuIcon.
        activity.lifecycleScope.launchWhenResumed {
            getCatchLoginStatusObj(this)
                .collectLatest {
                    updateUserMenuIcon(it)
                }
        }
    }

    /**
     * A logged-in user gets their member icon URI. A logged-out user gets the active user-menu
     * drawable only while UserMenuFragment is displayed; otherwise setImageURI is given an empty
     * string.
     */
    private fun updateUserMenuIcon(loginStatus: LoginStatus?) {
        // Any exception from the view lookup or image loading is caught and dropped, so a failed
        // update leaves the avatar as it was.
        try {
            (bottomNavView
                ?.findViewById<SimpleDraweeView>(R.id.bot_bar_user_menu_icon))?.run {
                // Comparing with == true treats a null status the same as logged out.
                if (loginStatus?.checkHasLogged() == true) {
                    setImageURI(loginStatus?.memberInfo?.icon)
                } else {
                    // This reads activity.displayFragmentName at the moment of the call, not a
                    // type passed in by the caller.
                    if (activity.displayFragmentName == "UserMenuFragment") {
                        ImageUtils.setUpImageFromResources(
                            R.drawable.active_user_menu_icon.toString(),
                            this,
                            false,
                            false
                        )
                    } else {
                        this.setImageURI("")
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Returns the current screen's analytics bundle only when MainActivity is the application's
     * current activity and the visible fragment is one of the five types listed. Any other case
     * returns null, and the tap handlers treat null as "skip logging".
     */
    private fun genScreenLogBundle(): Bundle? {
        // The check uses the application's current activity rather than the constructor's, so a
        // tap handled while another activity is in front produces no bundle.
        val currentActivity =  application.getCurrentActivity()
        if (currentActivity is MainActivity) {
            val fragment = getCurrentFragment()
            if (fragment is VideoListingBaseFragment) {
                return fragment.pageFBBundle()
            } else if (fragment is JetSoMainFragment) {
                return fragment.pageFBBundle()
            } else if (fragment is CmuMainLandingFragment) {
                return fragment.pageFBBundle()
            } else if (fragment is ChannelSliderFragment) {
                return fragment.pageFBBundle()
            } else if (fragment is UserMenuFragment) {
                return fragment.pageFBBundle()
            }
        }
        return null
    }

    /**
     * If the displayed fragment is a NavHostFragment, the first child in its child fragment
     * manager is taken as the visible page; otherwise the displayed fragment itself is returned.
     * Returns null when nothing is displayed or the host has no children.
     */
    private fun getCurrentFragment(): Fragment? {
        activity.displayFragment?.let {
            if (activity.displayFragment is NavHostFragment) {
                return (activity.displayFragment as? NavHostFragment)?.childFragmentManager?.fragments?.firstOrNull()
            } else {
                return activity.displayFragment
            }
        }
        return null
    }

    /**
     * Icons use isSelected and labels use isActivated, each set true only when fragmentTypeName
     * matches that tab's string. A name that matches no tab clears all of them. For example,
     * "TVMainFragment" first applies the dark palette, then marks only the TV icon and text and
     * resets the rest.
     */
    fun buttonActiveControl(contentFragmentType: ContentFragmentType) {
        // Runs before the selection flags are set, because it replaces every tab icon's drawable.
        darkModeConfig(contentFragmentType.fragmentTypeName == "TVMainFragment")
        bottomNavView?.findViewById<ImageView>(R.id.bot_bar_home_icon)?.run {
            this.isSelected = contentFragmentType.fragmentTypeName == "MainContentFragment"
        }
        bottomNavView?.findViewById<TextView>(R.id.bot_bar_home_text)?.run {
            this.isActivated = contentFragmentType.fragmentTypeName == "MainContentFragment"
        }

        bottomNavView?.findViewById<ImageView>(R.id.bot_bar_tv_icon)?.run {
            this.isSelected = contentFragmentType.fragmentTypeName == "TVMainFragment"
        }
        bottomNavView?.findViewById<TextView>(R.id.bot_bar_tv_text)?.run {
            this.isActivated = contentFragmentType.fragmentTypeName == "TVMainFragment"
        }
        bottomNavView?.findViewById<ImageView>(R.id.bot_bar_jetSo_icon)?.run {
            this.isSelected = contentFragmentType.fragmentTypeName == "JetSoFragment"
        }
        bottomNavView?.findViewById<TextView>(R.id.bot_bar_jetSo_text)?.run {
            this.isActivated = contentFragmentType.fragmentTypeName == "JetSoFragment"
        }
        bottomNavView?.findViewById<ImageView>(R.id.bot_bar_miniProgram_icon)?.run {
            this.isSelected = contentFragmentType.fragmentTypeName == "MiniProgramFragment"
        }
        bottomNavView?.findViewById<TextView>(R.id.bot_bar_miniProgram_text)?.run {
            this.isActivated = contentFragmentType.fragmentTypeName == "MiniProgramFragment"
        }
        // The member-activities icon and text and the user-menu text all key on UserMenuFragment.
        // As a result, both of those tabs' labels light up for that one page.
        bottomNavView?.findViewById<ImageView>(R.id.bot_bar_member_activities_icon)?.run {
            this.isSelected = contentFragmentType.fragmentTypeName == "UserMenuFragment"
        }
        bottomNavView?.findViewById<TextView>(R.id.bot_bar_member_activities_text)?.run {
            this.isActivated = contentFragmentType.fragmentTypeName == "UserMenuFragment"
        }
        bottomNavView?.findViewById<TextView>(R.id.bot_bar_user_menu_text)?.run {
            this.isActivated = contentFragmentType.fragmentTypeName == "UserMenuFragment"
        }
        // The avatar is refreshed here because its logged-out image depends on whether
        // UserMenuFragment is the displayed page.
        updateUserMenuIcon(getCatchLoginStatusObj.getCurrentLoginStatus())
        bottomNavView?.findViewById<ImageView>(R.id.bot_bar_community_icon)?.run {
            this.isSelected = contentFragmentType.fragmentTypeName == "CmuMainLandingFragment"
        }
        bottomNavView?.findViewById<TextView>(R.id.bot_bar_community_text)?.run {
            this.isActivated = contentFragmentType.fragmentTypeName == "CmuMainLandingFragment"
        }

    }

    /**
     * Only a VISIBLE bar is hidden, and the change waits for the next animation frame. If hide()
     * is called twice before that frame, two callbacks are posted; the first clears hidePending,
     * so the second returns early.
     */
    fun hide() {
        bottomNavView?.run {
            if (this.visibility == View.VISIBLE) {
                hidePending = true
                this.postOnAnimation {
                    // An early return here means show() ran in between and cancelled this hide.
                    if (!hidePending) return@postOnAnimation
                    hidePending = false
                    bottomNavView?.startAnimation(
                        AnimationUtils.loadAnimation(activity, R.anim.slide_out_bottom)
                    )
                    bottomNavView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Cancels a hide that has not run yet; otherwise only acts when the bar is GONE. The view is
     * made visible before the slide-in starts so the
     * animation can be seen. INVISIBLE is not handled here, so a bar in that state stays hidden.
     */
    fun show() {
        if (hidePending) {
            hidePending = false
            return
        }
        bottomNavView?.run {
            if (this.visibility == View.GONE) {
                // The change is deferred to the next frame without any flag. A hide() issued
                // before this callback runs still sees the bar as GONE and does nothing, so the
                // bar ends up visible.
                this.postOnAnimation {
                    bottomNavView?.visibility = View.VISIBLE
                    bottomNavView?.startAnimation(
                        AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom)
                    )
                }
            }
        }
    }

    /**
     * Passing true switches the background, all six tab icons and the avatar overlay to the _dm
     * drawables and the dark color; false restores the light set. Each call replaces the icon
     * drawables, so any drawables set in the layout are overwritten whenever buttonActiveControl
     * runs.
     */
    private fun darkModeConfig(changeToDark: Boolean) {
        if (changeToDark) {
            bottomNavView?.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.ul_nav_background_dark)
            )
            (bottomNavView
                ?.findViewById<ImageView>(R.id.bot_bar_home_icon))?.run {
                this.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.nav_home_dm
                    )
                )
            }
            (bottomNavView
                ?.findViewById<ImageView>(R.id.bot_bar_tv_icon))?.run {
                this.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.nav_tv_dm
                    )
                )
            }
            (bottomNavView
                ?.findViewById<ImageView>(R.id.bot_bar_jetSo_icon))?.run {
                this.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.nav_jetso_dm
                    )
                )
            }
            (bottomNavView
                ?.findViewById<ImageView>(R.id.bot_bar_miniProgram_icon))?.run {
                this.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.nav_mini_program_dm
                    )
                )
            }
            (bottomNavView
                ?.findViewById<ImageView>(R.id.bot_bar_member_activities_icon))?.run {
                this.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.nav_member_activities_dm
                    )
                )
            }
            (bottomNavView
                ?.findViewById<ImageView>(R.id.bot_bar_community_icon))?.run {
                this.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.nav_cmu_new_dm
                    )
                )
            }

            // Fresco's circle rounding with an overlay color paints the area outside the circle in
            // that color. The color therefore has to match the bar background set above, or the
            // avatar shows coloured corners.
            val overlayColor = ContextCompat.getColor(activity, R.color.ul_nav_background_dark)
            val roundingParams = RoundingParams.asCircle().also {
                it.setOverlayColor(overlayColor)
            }

            (bottomNavView
                ?.findViewById<SimpleDraweeView>(R.id.bot_bar_user_menu_icon))?.run {
                // Only the user-menu avatar is a SimpleDraweeView, so it is the only icon given
                // rounding rather than a swapped drawable.
                hierarchy.roundingParams = roundingParams
            }
        } else {
            bottomNavView?.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.ul_nav_background)
            )
            (bottomNavView
                ?.findViewById<ImageView>(R.id.bot_bar_home_icon))?.run {
                this.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.nav_home
                    )
                )
            }
            (bottomNavView
                ?.findViewById<ImageView>(R.id.bot_bar_tv_icon))?.run {
                this.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.nav_tv))
            }
            (bottomNavView
                ?.findViewById<ImageView>(R.id.bot_bar_jetSo_icon))?.run {
                this.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.nav_jetso
                    )
                )
            }
            (bottomNavView
                ?.findViewById<ImageView>(R.id.bot_bar_miniProgram_icon))?.run {
                this.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.nav_mini_program
                    )
                )
            }
            (bottomNavView
                ?.findViewById<ImageView>(R.id.bot_bar_member_activities_icon))?.run {
                this.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.nav_member_activities
                    )
                )
            }
            (bottomNavView
                ?.findViewById<ImageView>(R.id.bot_bar_community_icon))?.run {
                this.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.nav_cmu))
            }

            // The same overlay approach is used against the light background, and fresh
            // RoundingParams are built on every call.
            val overlayColor = ContextCompat.getColor(activity, R.color.ul_nav_background)
            val roundingParams = RoundingParams.asCircle().also {
                it.setOverlayColor(overlayColor)
            }

            (bottomNavView
                ?.findViewById<SimpleDraweeView>(R.id.bot_bar_user_menu_icon))?.run {
                hierarchy.roundingParams = roundingParams
            }
        }
    }

    // Not used now
    private fun clearGIFCache() {
        // Builds a res-scheme URI for each GIF, using its resource id as the path. Evicting those
        // URIs from Fresco's memory and disk caches means the GIFs are decoded afresh the next
        // time they load.
        val imagePipeline = Fresco.getImagePipeline()
        val gifUri1 =
            Uri.Builder().scheme("res").path(R.drawable.hotgif_cmu.toString())
                .build()
        imagePipeline.evictFromCache(gifUri1)
        val gifUri2 =
            Uri.Builder().scheme("res").path(R.drawable.hotgif_new.toString())
                .build()
        imagePipeline.evictFromCache(gifUri2)
        val gifUri3 =
            Uri.Builder().scheme("res").path(R.drawable.hotgif_cmu_dm.toString())
                .build()
        imagePipeline.evictFromCache(gifUri3)
    }
}
