/*
 * Base fragment that sets up the window style for top-level pages after the view is created. It
 * holds the enter transition until the first pre-draw, then calls initLD. Resume, being shown
 * again and recreation from saved state all lead to the overridable requestData hook. Subclasses
 * must set the theme flags before onViewCreated runs, and they override the empty hooks for data,
 * back navigation and ViewPager2 page changes. It also keeps a set of post ids so each image post
 * display is logged once until cleared, and it pauses and destroys video cells along with the
 * fragment.
 */
package com.dorvarix.android.up.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.dorvarix.android.up.R
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.RVVideoCellHelper
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.ui.navDeepLinkHandle.NavDeepLinkHandleActivity
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.SystemStyleUtil
import java.util.LinkedHashSet

open class BaseThemeFragment : Fragment() {
    // set theme follow activity , if need change for individual page, set it
    var isDarkTheme = false

    /**
     * A color resource id, not a color value. It is used only for a light, non-full-screen page
     * whose view does not fit system windows.
     */
    var lightModeBackgroundColor = R.color.normal_background

    var isShowBottomNavBar = false

    var isFullScreenStyle = false

    /**
     * When true, onViewCreated leaves the window style untouched whatever the other flags say.
     */
    var ignoreWindowsStyleSetting = false

    var rvVideoCellHelper = RVVideoCellHelper()

    /**
     * Written only through viewpager2OnScreenChecking, which the page monitor calls with true for
     * the selected page and false for the others.
     */
    var isViewPager2SubFragmentPageOnScreen: Boolean = false

    /**
     * A set, so each post id is stored once, kept in the order it was first displayed.
     */
    var imagePostVHDisplayList = LinkedHashSet<String>()

    /**
     * Stays null until the first onResume creates it; later resumes keep the same instance.
     */
    var systemStyleUtil: SystemStyleUtil? = null

    // use trigger clear imagePostVHDisplayList in BaseThemeFragment
    fun clearDisplayLogList() {
        imagePostVHDisplayList.clear()
    }

    // use trigger imagePostVHDisplayList for check has send log was sent imp
    fun sendDisplayLogForCmuImagePost(postDataModel: CmuPostListDataModel?) {
        // A null model is ignored, so nothing is logged or stored.
        if (postDataModel == null) return
        // Only the first display of a post id is logged. Later displays of the same id are skipped
        // until clearDisplayLogList empties the set.
        if (!imagePostVHDisplayList.contains(postDataModel.postId)) {
            LoggerUtil.devInfoLogger("BaseThemeFragment", "sendDisplayLog ${postDataModel.postId}")
            imagePostVHDisplayList.add(postDataModel.postId)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setHeaderStyle()
        // set window style parent check
        // top fragment or NavHostFragment must call set windows transparent
        if (!ignoreWindowsStyleSetting) {
            // Only a fragment with no parent, or one hosted directly by a NavHostFragment, styles
            // the window, so nested child fragments do not override their host.
            if (parentFragment == null || parentFragment is NavHostFragment) {
                if (isFullScreenStyle) {
                    HeaderUtil.setToFullScreenStyle(requireActivity(), isDarkTheme)
                } else {
                    // If the view already fits system windows, this non-full-screen branch changes
                    // nothing.
                    if (!ViewCompat.getFitsSystemWindows(view)) {
                        // A dark theme always uses video_background and ignores
                        // lightModeBackgroundColor.
                        val backgroundColor =
                            if (isDarkTheme) {
                                ContextCompat.getColor(requireContext(), R.color.video_background)
                            } else {
                                ContextCompat.getColor(requireContext(), lightModeBackgroundColor)
                            }
                        HeaderUtil.setToFullScreenStyle(requireActivity(), isDarkTheme, backgroundColor)
                    }
                }
            }
        }

        // set shared element transition and animation above to postponeEnterTransition
        postponeEnterTransition()
        (view.parent as? ViewGroup)?.doOnPreDraw {
            // Runs once, just before the parent's first draw after layout, which releases the
            // transition postponed above.
            startPostponedEnterTransition()
        }

        // Called on every view creation, after the style setup, so observers are attached again
        // for each new view.
        initLD()
    }

    private fun setHeaderStyle() {
        // Only logs the class names of this fragment and its parent; nothing is styled here.
        val fragmentName = this.javaClass.simpleName
        val parentTag = parentFragment?.javaClass?.simpleName
        LoggerUtil.devInfoLogger("TAG", "check class name $fragmentName $parentTag")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LoggerUtil.devInfoLogger("TAG", "hidden check $hidden")
        // Hiding makes isVisible false, so only becoming visible again while resumed triggers a
        // reload.
        if (isVisible && isResumed) requestData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A non-null bundle means the fragment is being recreated, so data is requested again; a
        // fresh start waits for onResume.
        if (savedInstanceState != null) {
            requestData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume while visible, and the other callers above can also fire, so
        // requestData may run several times in a row and overrides must tolerate repeats.
        if (isVisible) requestData()

        if (systemStyleUtil == null) systemStyleUtil = SystemStyleUtil()
    }

    open fun requestData() {
        // need implement in child fragment
    }

    @SuppressLint("FragmentLiveDataObserve")
    open fun initLD() {
        // need implement in child fragment
    }

    fun setIsShowBottomNavBar(isShow: Boolean) {
        isShowBottomNavBar = isShow
    }

    fun setIsFullScreenStyle(isFullScreen: Boolean) {
        isFullScreenStyle = isFullScreen
    }

    companion object {
        const val videoPlayerLog = "videoPlayerLog"
    }

    open fun onBackPageEventTrigger() {
        // need implement in child fragment
    }

    // -- core View Pager 2

    open fun onCoreVP2MonitorCheckIsCurrentPage() {
        // need implement in child fragment
    }

    open fun onCoreVP2MonitorCheckScrollOutPage() {
        // need implement in child fragment
    }

    override fun onCreateAnimation(
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
    ): Animation? =
        if (enter) {
            // A nextAnim of 0 means no animation resource, so the default from super is used. A
            // positive id is loaded and only its end is logged.
            if (nextAnim > 0) {
                val anim =
                    AnimationUtils.loadAnimation(requireActivity(), nextAnim).apply {
                        setAnimationListener(
                            object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {
                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    LoggerUtil.devInfoLogger("TAG", "onCreateAnimation end")
                                }

                                override fun onAnimationRepeat(animation: Animation?) {
                                }
                            },
                        )
                    }
                anim
            } else {
                super.onCreateAnimation(transit, enter, nextAnim)
            }
        } else {
            if (nextAnim > 0) {
                AnimationUtils.loadAnimation(requireActivity(), nextAnim)
            } else {
                super.onCreateAnimation(transit, enter, nextAnim)
            }
        }

    /**
     * Returns the parent unless the parent is a NavHostFragment. With no parent,
     * requireParentFragment throws and this fragment is returned instead.
     */
    fun getFragment(): Fragment? {
        try {
            val vp: Fragment = requireParentFragment()
            return if (vp is NavHostFragment) {
                this
            } else {
                vp
            }
        } catch (e: Exception) {
            return this
        }
    }

    /**
     * The subclass hook always runs first. The host activity type then decides whether to navigate
     * up, hand off to the deep-link activity, or finish the activity. Any exception, for example
     * from require calls on a detached fragment, is swallowed.
     */
    fun navBackPressed() {
        try {
            onBackPageEventTrigger()
            // for different bar style handle
            if (requireActivity() is MainActivity) {
                requireView().findNavController().navigateUp()
            } else if (requireActivity() is NavDeepLinkHandleActivity) {
                (requireActivity() as NavDeepLinkHandleActivity).onBackPressedHandle()
            } else {
                requireActivity().finish()
            }
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        // Video cells are paused before the fragment's own pause work runs.
        rvVideoCellHelper.onVideoCellPause()
        super.onPause()
    }

    override fun onDestroy() {
        rvVideoCellHelper.onVideoCellDestroy()
        super.onDestroy()
    }

    open fun viewpager2OnScreenChecking(isPageOnScreen: Boolean) {
        // Subclasses that override this must still store the flag, or
        // isViewPager2SubFragmentPageOnScreen stops tracking the page.
        isViewPager2SubFragmentPageOnScreen = isPageOnScreen
    }

    fun registerViewPager2VisitMonitor(
        fragment: Fragment,
        vp2: ViewPager2,
        fragmentManager: FragmentManager,
    ) {
        // The callback built by getVP2Monitor is what drives the per-page on-screen and
        // current-page hooks of this class.
        vp2.unregisterOnPageChangeCallback(getVP2Monitor(fragment, vp2, fragmentManager))
        vp2.registerOnPageChangeCallback(getVP2Monitor(fragment, vp2, fragmentManager))
    }
}
