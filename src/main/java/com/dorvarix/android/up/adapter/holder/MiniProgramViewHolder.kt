/*
 * Binds one mini-program tile through data binding, logs taps to Firebase Analytics and then opens
 * the program's web page. The tile is filled by the one-argument onBind, which sets the binding's
 * item and holder, flushes the bindings and then styles the title icon from an icon font; the
 * two-argument override does nothing. Setting binding.holder gives the layout access to this
 * holder, and the imageUrl binding adapter passes image URLs to the drawee view.
 */
package com.dorvarix.android.up.adapter.holder

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.databinding.BindingAdapter

import com.facebook.drawee.view.SimpleDraweeView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram
import com.dorvarix.android.up.databinding.ItemMiniProgramBinding
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class MiniProgramViewHolder(
    private val binding: ItemMiniProgramBinding,
    private var activity: Activity
) : BaseViewHolder2(binding.root) {

    /**
     * Fetched once per holder from the activity it was created with.
     */
    var firebaseAnalytics: FirebaseAnalytics = PushLogUtil.getFirebaseAnalytics(activity)

    fun clickInMiniWebPage(item: MiniProgram) {
        val bundle = Bundle().apply {
            putString("channel", "ulifestyle")
            putString("screen_name", "tool_menu")
            // The holder's position at tap time, formatted by PushLogUtil, records which row was
            // tapped.
            putString("row", PushLogUtil.getRowOrPositionIndex(position))
        }

        firebaseAnalytics.logEvent("tool_tap", bundle)

        ToPageUtil.toMiniProgramWebPage(activity, item)
    }

    override fun onBind(position: Int, item: Any?) {
//        Do nothing
    }

    /**
     * Items that are not MiniProgram are ignored, and any exception thrown while binding is caught
     * here.
     */
    fun onBind(item: Any?) {
        try {
            if (item is MiniProgram) {
                binding.item = item
                binding.holder = this
                // Pending bindings run immediately, so the views are current before the icon is
                // styled below.
                binding.executePendingBindings()
                initTitleIcon(item)
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    private fun initTitleIcon(item: MiniProgram) {
        try {
            val mpTitleIcon = binding.mpTitleIcon
            // The icon font is loaded from assets on every call.
            mpTitleIcon.typeface = Typeface.createFromAsset(activity.applicationContext.assets, "ul_native_app_icon.ttf")

            val android = item.titleFont?.android
            android?.let {
                mpTitleIcon.visibility = View.VISIBLE
                // The android value is a hex code point: "0xe901" becomes "e901", which is parsed
                // as 59649 and shown as that single character.
                val hex = android.removePrefix("0x")
                val codeInt = Integer.parseInt(hex, 16).toChar()
                mpTitleIcon.text = codeInt.toString()
            } ?: run {
                mpTitleIcon.text = null
            }

            // A missing leading # is added, so "ff0000" becomes "#ff0000"; a null code makes
            // parseColor throw, and the catch below handles it.
            val colorCode = item.titleFont?.colorCode?.let { if (it.startsWith("#")) it else "#$it" }
            mpTitleIcon.setTextColor(Color.parseColor(colorCode))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        @JvmStatic
        @BindingAdapter("imageUrl")
        fun loadImage(view: SimpleDraweeView, imageUrl: String?) {
            // A null URL is passed on as an empty string.
            FrescoUtil.setSimpleDraweeViewNormalCase(view, imageUrl ?: "")
        }
    }

}
