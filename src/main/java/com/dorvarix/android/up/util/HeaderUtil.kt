/*
 * Sets up the status bar of an activity window: its color, whether its icons are light or dark,
 * and whether content lays out behind it. It also has small helpers for the toolbar profile icon,
 * top-inset margins and tab text style. The color paths all end in headerColorSetUp, which sets
 * the bar color and then chooses icon contrast from the color's luminance.
 * updateStatusBarTextColor assigns systemUiVisibility outright, so flags set earlier are replaced.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity

object HeaderUtil {

    @JvmStatic
    fun setToNormalStyle(activity: Activity, isDarkTheme: Boolean? = false) {
        val window = activity!!.window

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        //活动布局将扩展到状态栏，并覆盖它
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        //WindowManager.LayoutParams.FLAG_FULLSCREEN 全屏，不显示系统顶部状态栏，也不支持半透明化
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // 把该Window的状态栏清除半透明状态,表示该 Window 负责 System Bar 区域的渲染 API LEVEL >KITKAT
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // This LAYOUT_STABLE value is overwritten right after by headerColorSetUp, which assigns
        // either LIGHT_STATUS_BAR or 0.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Both null and false pick the white bar.
        if (isDarkTheme == true) {
            headerColorSetUp(Color.parseColor("#2C282B"), window)
        } else {
            headerColorSetUp(Color.parseColor("#FFFFFF"), window)
        }
    }

    @JvmStatic
    fun setToFullScreenStyleForActivity(activity : Activity) {
        setToFullScreenStyle(activity)
        val window = activity!!.window
        // With the default light theme the decor keeps LIGHT_STATUS_BAR, so dark icons draw over
        // the transparent bar above full-screen content.
        window.statusBarColor = Color.TRANSPARENT
    }

    fun setToFullScreenStyle(activity: Activity, isDarkTheme: Boolean? = false, statusBarColor: Int? = null) {
        val window = activity!!.window

        // The dark theme leaves out LIGHT_STATUS_BAR, so the icons stay light.
        if(isDarkTheme == true) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        else{
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        ContentFragmentUtil.setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
    }

    @JvmStatic
    fun headerColorSetUp(headerBackgroundColor: Int, window: Window) {
        // statusBarColor only shows when the translucent flag is off and the window draws system
        // bar backgrounds, so both flags are set first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = headerBackgroundColor
        updateStatusBarTextColor(headerBackgroundColor, window)
    }

    @JvmStatic
    fun headerColorIsVideoOrNot(isVideo: Boolean, window: Window) {
        if (isVideo) {
            headerColorSetUp(Color.parseColor("#2C282B"), window)
        } else {
            headerColorSetUp(Color.parseColor("#FFFFFF"), window)
        }
    }

    @JvmStatic
    fun updateStatusBarTextColor(statusBarBackgroundColor: Int, window: Window) {
        // The luminance threshold is 0.5: white (#FFFFFF) has luminance 1.0 and gets dark icons,
        // while #2C282B is far below it and gets light icons.
        if(isLightColor(statusBarBackgroundColor)){
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        else { // remove flag and revert status bar text color to white
            // Assigning 0 also drops any layout-stable or layout-fullscreen flags.
            window.decorView.systemUiVisibility = 0
        }
    }

    private fun isLightColor(color: Int): Boolean {
        return ColorUtils.calculateLuminance(color) >= 0.5
    }

    fun setProfileIcon(preferencesUtils: PreferencesUtils, profileIcon: com.facebook.drawee.view.SimpleDraweeView) {

        // Any exception is swallowed; fillInStackTrace only records the trace and reports nothing.
        try {
            if (preferencesUtils.isLogin) {
                // For a logged-in user whose picture fails the isNotNull check, the icon is left
                // as it was.
                preferencesUtils.profilePic?.takeIf { BaseSlidingMenuFragmentActivity.isNotNull(it) }?.let {
                    setProfileImageController(it, profileIcon)
                }
            } else {
                profileIcon.setActualImageResource(R.drawable.user_menu_icon)
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    private fun setProfileImageController(str: String, profileIcon: com.facebook.drawee.view.SimpleDraweeView) {
        // With progressive rendering off, the image shows only once it is fully decoded.
        val imageRequest = ImageRequestBuilder
            .newBuilderWithSource(Uri.parse(str))
            .setProgressiveRenderingEnabled(false)
            .build()
        val controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .build()

        // Circle rounding goes on the view's hierarchy, so it also covers placeholders, not just
        // the loaded image.
        val roundingParams = RoundingParams()
        roundingParams.roundAsCircle = true

        profileIcon.hierarchy.roundingParams = roundingParams

        profileIcon.controller = controller
    }

  fun View.setHeaderInset(isConsumed: Boolean = true) {
    // Insets are read ignoring visibility, so the top margin stays the same when the bars are
    // hidden.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
      val systemBars = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type .systemBars())
      v.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = systemBars.top }
      // Returning CONSUMED stops the insets from reaching child views; pass false to let them
      // through.
      if (isConsumed)  WindowInsetsCompat.CONSUMED  else windowInsets
    }
  }

    fun TabLayout.Tab.setTextStyleForTab(style: Int) {
        val tabText = text.toString().trim()
        val spannableString = SpannableString(tabText)
        // The span covers the whole trimmed text; style takes a Typeface style constant such as
        // Typeface.BOLD.
        spannableString.setSpan(StyleSpan(style), 0, tabText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text = spannableString
    }
}
