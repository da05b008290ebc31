/*
 * Shows the menu entries as rows bound through data binding, each row a holder that keeps red-dot,
 * Firebase and Matomo handles taken from the same context. Tapping a row runs onClick, which the
 * layout reaches through its holder variable. onClick clears the row's red dot, logs the tap to
 * both analytics services, and returns the chosen tab name to the hosting activity as its result
 * before finishing it. The context passed in must be an Activity whose application is an EpcApp,
 * because the holder casts it to both types.
 */
package com.dorvarix.android.up.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.databinding.MenuItemBinding
import com.dorvarix.android.up.util.RedDotsUtil
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

class EditChannelAdapter(private val mContext: Context, private val menuList: List<MenuDBM>) : RecyclerView.Adapter<EditChannelAdapter.EditChannelHolder>() {
    private val TAG = EditChannelAdapter::class.simpleName
    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(mContext)

    class EditChannelHolder(private val binding: MenuItemBinding, context: Context) : RecyclerView.ViewHolder(binding.root) {
        private var context: Context? = null
        private val redDotsUtil: RedDotsUtil
        private val firebaseAnalytics: FirebaseAnalytics
        private val tracker: Tracker
        fun onClick(currentMenu: MenuDBM) {
            // Only a visible dot counts as a click to record. It is hidden at once rather than
            // waiting for the next rebind.
            if (binding.tabItemRedDot.visibility == View.VISIBLE) {
                binding.tabItemRedDot.visibility = View.GONE
                redDotsUtil.addClickedTabRedDot(currentMenu.signatureCode)
            }
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "menu")
            bundle.putString("channel", "ulifestyle")
            // position is zero-based, so the third row is logged as 3.
            bundle.putInt("position", position + 1)
            firebaseAnalytics.logEvent("channel_tap", bundle)
            TrackHelper.track().event("menu", "Tap on Channel").name("channel_tap")
                    .with(tracker)
            // The extra carries chiName under "tabName", and setResult runs before finish so the
            // caller receives it with RESULT_OK.
            val intent = Intent(this.context, MainActivity::class.java)
            intent.putExtra("tabName", currentMenu.chiName)
            (context as Activity).setResult(Activity.RESULT_OK, intent)
            (context as Activity).overridePendingTransition(R.anim.fade_in, R.anim.slide_out_left)
            (context as Activity).finish()
        }

        fun onBind(any: Any?) {
            try {
                if (any is MenuDBM) {
                    binding.setItem(any)
                    binding.setHolder(this)
                    // Applies the item's values now rather than on the next frame, so the row is
                    // complete before the dot's visibility is set.
                    binding.executePendingBindings()
                    // Holders are recycled, so the dot is reset first; otherwise a dot shown for
                    // an earlier item would stay. It is shown only when showRedDot is true and
                    // checkToDateShow allows the Menu type for this signatureCode.
                    binding.tabItemRedDot.visibility = View.GONE
                    if (any.showRedDot){
                        if (any.showRedDot) {
                            binding.tabItemRedDot.visibility = if (redDotsUtil.checkToDateShow(RedDotsUtil.RedDotType.Menu, any.signatureCode)) View.VISIBLE else View.GONE
                        }
                    }


                }
            } catch (e: Exception) {
                e.getStackTrace()
            }
        }

        companion object {
            @BindingAdapter("showMenuIcon")
            @JvmStatic
            fun showMenuIcon(textView: TextView, menuFontCode: String?) {
                try {
                    // A null code hides the icon, and any non-null code shows it.
                    textView.visibility = if (menuFontCode == null) View.GONE else View.VISIBLE
                    val tf = Typeface.createFromAsset(EpcApp.getContext().assets,
                            "ul_native_app_icon.ttf")
                    textView.setTypeface(tf)
                    var font: Char? = null
                    if (menuFontCode != null) {
                        // Drops the first two characters and reads the rest as hex, so a code
                        // ending in "e901" gives 0xE901 = 59649, the glyph's character in the icon
                        // font. A code shorter than two characters, or one with non-hex digits,
                        // throws into the empty catch, and the visibility already set stays as it
                        // is.
                        font = menuFontCode.substring(2).toLong(16).toInt().toChar()
                    }
                    textView.text = font.toString()
                } catch (e: Exception) {
                }
            }
        }

        init {
            this.context = context
            redDotsUtil = RedDotsUtil.getInstance(context)
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            // Both casts must succeed, otherwise holder creation throws here.
            tracker = ((this.context as Activity).application as EpcApp).tracker
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditChannelHolder {
        val binding: MenuItemBinding = MenuItemBinding.inflate(mLayoutInflater, parent, false)
        // Every holder gets the adapter's own context, not the parent view's context.
        return EditChannelHolder(binding, mContext)
    }

    override fun onBindViewHolder(holder: EditChannelHolder, position: Int) {
        holder.onBind(menuList[position])
    }

    override fun getItemCount(): Int {
        return menuList.size
    }
}
