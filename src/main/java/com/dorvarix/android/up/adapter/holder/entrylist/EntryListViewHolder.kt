/*
 * Binds one horizontal row of reward or mini-program entries from a FunctionalSlider item. The
 * row's entries come from the hosting ChannelPageFragment's functionSliderDataList, picked by
 * matching each map's "position" value against indexInSliderList. setEntryType and
 * setIndexInSliderList have to be called before onBind, because both the adapter choice and the
 * data lookup read them. When no data source exists the row collapses to zero size, and the next
 * bind restores it, so the collapse fields carry state across binds of a recycled holder. Taps on
 * the read-more text and the arrow both go to handleReadMoreBtnOnClick, which navigates and logs
 * an analytics event according to entryType.
 */
package com.dorvarix.android.up.adapter.holder.entrylist

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.FunctionalSlider
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.ChannelPageFragment
import com.dorvarix.android.up.adapter.EntryGiftListAdapter
import com.dorvarix.android.up.adapter.EntryMPListAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder
import com.dorvarix.android.up.util.ToPageUtil

/**
 * context serves the layout manager, adapters, font, analytics and navigation; searchTagName is
 * passed to the adapters and logged as "main_tab"; entry data can only be found when fragment is a
 * ChannelPageFragment, and otherwise the row is collapsed.
 */
class EntryListViewHolder(itemView: View, private var context: Context, private var searchTagName: String, private val fragment: Fragment?) : BaseViewHolder(itemView) {
    private val TAG = EntryListViewHolder::class.simpleName

    enum class ENTRY_TYPE{
        REWARD,
        MINI_PROGRAM
    }

    /**
     * While this is null, onBind skips the adapter setup without collapsing the row, and a
     * read-more tap falls into the empty else branch.
     */
    private var entryType: ENTRY_TYPE? = null

    fun setEntryType(entryType: ENTRY_TYPE?) {
        this.entryType = entryType
    }

    /**
     * Compared with == against each map's "position" value, so a match needs an equal Int, for
     * example 2 and 2.
     */
    private var indexInSliderList = 0

    fun setIndexInSliderList(indexInSliderList: Int) {
        this.indexInSliderList = indexInSliderList
    }

    private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * Stays empty until a FunctionalSlider is bound; an empty value makes a reward read-more tap
     * log the event without navigating.
     */
    private var sliderAPI : String = ""
    /**
     * Marks that savedWidth and savedHeight hold the row's real size from before it was zeroed.
     */
    private var isCollapsed = false
    private var savedWidth = 0
    private var savedHeight = 0
    override fun onBind(position: Int, item: Any?) {
        try {
            // Runs first because a recycled holder may still be collapsed from a previous item
            // that had no data.
            restoreViewHolderVisible()
            if (item is FunctionalSlider) {
                // This value is read later, at click time, as the API for the reward list page.
                sliderAPI = "https://api.example" + item
                    .loadMoreLandingPageApi
                val entryListLinearLayoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                itemView.findViewById<RecyclerView>(R.id.entryListRecyclerView).layoutManager = entryListLinearLayoutManager
                Log.i(TAG, "indexInSliderList :: $indexInSliderList")
                if (entryType != null) {
                    when (entryType!!) {
                        ENTRY_TYPE.REWARD -> {
                            if (fragment == null) {
                                setViewHolderInvisible()
                            } else {
                                if (fragment is ChannelPageFragment) {
                                    var ricList: List<SliderItem>? = null
                                    // Replaces any adapter left from a previous bind before the
                                    // lookup, so if no map matches, the row shows this adapter
                                    // with a null list rather than the old entries.
                                    itemView.findViewById<RecyclerView>(R.id.entryListRecyclerView).adapter = EntryGiftListAdapter(
                                        context, ricList, searchTagName, null, null,
                                        item.layoutType
                                    )
                                    var functionSliderDataList = (fragment as ChannelPageFragment).functionSliderDataList
                                    Log.i(TAG, "functionSliderDataList :: $functionSliderDataList")
                                    if (functionSliderDataList != null) {
                                        for (functionSliderData in functionSliderDataList) {
                                            // Every matching map replaces the adapter again, so
                                            // when several maps share the same position, the last
                                            // one in the list decides what is shown.
                                            if (functionSliderData["position"] == indexInSliderList) {
                                                ricList =
                                                    (functionSliderData["sliderItemsData"] as GeneralFunctionalSlider?)
                                                        ?.sliderItems
                                                itemView.findViewById<RecyclerView>(R.id.entryListRecyclerView).adapter = EntryGiftListAdapter(
                                                    context, ricList, searchTagName, null, null,
                                                    item.layoutType
                                                )
                                            }
                                        }
                                    } else {
                                        // Only a null list collapses the row; a non-null list with
                                        // no matching position leaves the row visible with the
                                        // empty adapter.
                                        setViewHolderInvisible()
                                    }
                                } else {
                                    setViewHolderInvisible()
                                }
                            }
                        }
                        ENTRY_TYPE.MINI_PROGRAM -> {
                            if (fragment == null) {
                                setViewHolderInvisible()
                            } else {
                                if (fragment is ChannelPageFragment) {
                                    var mpList: List<MiniProgram>? = null
                                    itemView.findViewById<RecyclerView>(R.id.entryListRecyclerView).adapter = EntryMPListAdapter(context, mpList, searchTagName)
                                    var functionSliderDataList = (fragment as ChannelPageFragment).functionSliderDataList
                                    Log.i(TAG, "functionSliderDataList :: $functionSliderDataList")
                                    if (functionSliderDataList != null) {
                                        for (functionSliderData in functionSliderDataList) {
                                            if (functionSliderData["position"] == indexInSliderList) {
                                                // Mini-program data is stored as the list itself
                                                // under "sliderItemsData", unlike the reward case,
                                                // which wraps it in a GeneralFunctionalSlider.
                                                mpList = functionSliderData["sliderItemsData"] as MutableList<MiniProgram>?
                                                itemView.findViewById<RecyclerView>(R.id.entryListRecyclerView).adapter = EntryMPListAdapter(context, mpList, searchTagName)
                                            }
                                        }
                                    } else {
                                        setViewHolderInvisible()
                                    }
                                } else {
                                    setViewHolderInvisible()
                                }
                            }
                        }
                    }
                }

                // This runs whether or not the row was collapsed above, and also when entryType is
                // null.
                itemView.findViewById<TextView>(R.id.entryListReadMore).text = item.loadMoreButtonStr
                // Color.parseColor throws IllegalArgumentException on a malformed code; the outer
                // catch stops the bind there, so the title and arrow are not updated.
                itemView.findViewById<TextView>(R.id.entryListReadMore).setTextColor(
                    Color.parseColor(
                        item.loadMoreButtonColourCode
                ))
                itemView.findViewById<TextView>(R.id.entryListReadMore).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        handleReadMoreBtnOnClick()
                    }
                })
                itemView.findViewById<TextView>(R.id.entryListTitle).text = item.title
                itemView.findViewById<TextView>(R.id.entryListTitle).setTextColor(Color.parseColor(item.titleColourCode))
                // The icon font is loaded from assets again on every bind.
                itemView.findViewById<TextView>(R.id.entryArrow).typeface =
                    Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
                // Arrow glyph from the icon font
                itemView.findViewById<TextView>(R.id.entryArrow).text = 0xe802.toChar().toString()
                itemView.findViewById<TextView>(R.id.entryArrow).setTextColor(Color.parseColor(item.loadMoreButtonColourCode))
                // The arrow gets the same handler as the read-more text, so a tap on either does
                // the same thing.
                itemView.findViewById<TextView>(R.id.entryArrow).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        handleReadMoreBtnOnClick()
                    }
                })
            }
        }catch (e: Exception){
            // Any failure ends the bind without rethrowing, so views set before the failure keep
            // their new values and the rest keep their old ones.
            e.printStackTrace()
        }
    }

    /**
     * Intentionally empty: this holder's taps are handled by the listeners set in onBind.
     */
    override fun onClick(v: View?, dataMap: SparseArray<UlStandardDocument?>?) {
    }

    /**
     * entryType and sliderAPI are read at tap time, so the values from the latest bind apply.
     */
    private fun handleReadMoreBtnOnClick(){
        when (entryType) {
            ENTRY_TYPE.REWARD -> {
                // Navigation depends on sliderAPI, but the "see_all_gift" event below is logged
                // either way.
                if (!TextUtils.isEmpty(sliderAPI)) {
                    ToPageUtil.toRewardListPage(context, false, false, sliderAPI, "", "")
                }

                var bundle = Bundle()
                bundle.putString("channel", "ulifestyle")
                bundle.putString("screen_name", "listing")
                bundle.putString("main_tab", searchTagName)
                firebaseAnalytics.logEvent("see_all_gift", bundle)
            }
            ENTRY_TYPE.MINI_PROGRAM -> {
                // The mini-program path needs no API and always logs "see_all_tool" before opening
                // the list page.
                var bundle = Bundle()
                bundle.putString("channel", "ulifestyle")
                bundle.putString("screen_name", "listing")
                bundle.putString("main_tab", searchTagName)
                firebaseAnalytics.logEvent("see_all_tool", bundle)
                ToPageUtil.toMiniProgramListPage(context)
            }
            else -> {

            }
        }

    }

    // Collapses the item so it takes no space in the list
    private fun setViewHolderInvisible(){
        var itemViewLayoutParams = itemView.layoutParams
        // The cast needs itemView to carry RecyclerView.LayoutParams, as a RecyclerView item does;
        // any other params type throws ClassCastException.
        var params = itemViewLayoutParams as RecyclerView.LayoutParams
        // Only the first collapse saves the size, so a repeated call cannot overwrite it with
        // zeros. For example, a 300x200 row is saved as 300 and 200, and a second call keeps those
        // values.
        if (!isCollapsed) {
            savedWidth = params.width
            savedHeight = params.height
            isCollapsed = true
        }
        itemView.visibility = View.GONE
        params.height = 0
        params.width = 0
        itemView.layoutParams = params
    }

    // Undoes a collapse left over from an earlier bind of this holder
    private fun restoreViewHolderVisible(){
        // A holder that was never collapsed keeps its layout params untouched, so its size is not
        // reset.
        if (!isCollapsed) return
        val params = itemView.layoutParams
        params.width = savedWidth
        params.height = savedHeight
        itemView.layoutParams = params
        itemView.visibility = View.VISIBLE
        isCollapsed = false
    }

    interface EntryListCallback {
        fun onDataResponse()
        fun onErrorReceived()
    }

    companion object{
        const val MIN_ITEM_NEEDED = 3;
        const val MAX_MP_LIMIT = 7
        const val MAX_GIFT_SHOWN = 8
    }
}
