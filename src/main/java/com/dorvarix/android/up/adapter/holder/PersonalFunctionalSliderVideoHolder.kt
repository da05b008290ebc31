/*
 * Binds one personal-feed row of a RecyclerView. onBind unpacks a map holding a FuncContainerItem,
 * a SliderItem list and a type string, then sets up the title bar, title and load-more label, and
 * hands the list to fetchDataToView, which fills a nested horizontal RecyclerView. A null map, a
 * null or empty list, or any exception collapses the row through hiddenViewHolder. The fields are
 * written in onBind and read later by onClick and fetchDataToView, so a click acts on the most
 * recent bind.
 */
package com.dorvarix.android.up.adapter.holder

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.PointerRecycleAdapter
import com.dorvarix.android.up.ui.tv.main.adapter.AdapterItem
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainContainerItemAdapter
import com.dorvarix.android.up.util.ToPageUtil

import java.util.HashMap

class PersonalFunctionalSliderVideoHolder(view: View, val context: Context, var pointerRecycleAdapter: PointerRecycleAdapter?) : BaseViewHolder(view), View.OnClickListener {
    companion object {
        /**
         * Inflates with attachToRoot false, so the RecyclerView can attach the row itself.
         */
        fun create(parent: ViewGroup, context: Context, pointerRecycleAdapter: PointerRecycleAdapter?): PersonalFunctionalSliderVideoHolder {
            return PersonalFunctionalSliderVideoHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_jetso_container, parent, false), context, pointerRecycleAdapter
            )
        }
    }

    /**
     * The four fields below keep the last bound values, because a recycled holder is bound again
     * with other data.
     */
    var personalMap: Map<String, Any>? = null
    var containerItem: FuncContainerItem? = null
    var sliderItemList: List<SliderItem>? = null
    var personalType: String? = null
    /**
     * Looked up once per holder, from the context passed to the constructor.
     */
    var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * This SparseArray overload does nothing here. Clicks arrive through the View.OnClickListener
     * onClick below.
     */
    override fun onClick(view: View?, dataList: SparseArray<UlStandardDocument>) {
    }

    override fun onBind(position: Int, data: Any?) {
        try {
            if (data != null) {
                // The cast is unchecked. Data that is not a HashMap throws ClassCastException,
                // which the outer catch turns into a hidden row. A missing key simply yields null.
                personalMap = data as HashMap<String, Any>
                containerItem = personalMap?.get("container") as FuncContainerItem?
                sliderItemList = personalMap?.get("listItem") as List<SliderItem>?
                personalType = personalMap?.get("type") as String?
                var titleVisible =
                    !(containerItem?.title.isNullOrEmpty() && containerItem?.loadMoreButtonStr.isNullOrEmpty())
                // The title bar stays visible when either the title or the button text is
                // non-empty. For example, title null and button "More" gives VISIBLE. Only when
                // both are null or empty is it GONE.
                if (titleVisible) {
                    itemView.findViewById<RelativeLayout>(R.id.jetSoTitleLayout).visibility =
                        View.VISIBLE
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.jetSoTitleLayout).visibility =
                        View.GONE
                }

                // A null list hides the row even if the title bar was just made visible, since
                // hiddenViewHolder sets it back to GONE.
                if (sliderItemList != null) {
                    Log.i("test", "check personal data : $containerItem")
                    // Only null is tested, so an empty title still shows an empty visible
                    // TextView.
                    if (containerItem?.title != null) {
                        itemView.findViewById<TextView>(R.id.jetSoTitle).text =
                            containerItem?.title ?: ""
                        itemView.findViewById<TextView>(R.id.jetSoTitle).visibility = View.VISIBLE
                    } else {
                        itemView.findViewById<TextView>(R.id.jetSoTitle).visibility = View.GONE
                        itemView.findViewById<TextView>(R.id.jetSoTitle).text = ""
                    }

                    try {
                        // Color.parseColor throws on an unparseable code. The catch leaves the
                        // previous colour in place and lets binding continue.
                        containerItem?.titleColourCode?.let {
                            itemView.findViewById<TextView>(R.id.jetSoTitle)
                                .setTextColor(Color.parseColor(it))
                        }
                    } catch (e: Exception) {
                        // This only refreshes the exception's stack trace. Nothing is logged and
                        // the error is dropped.
                        e.fillInStackTrace()
                    }

                    // The label gets " >" appended, so "More" becomes "More >". The click listener
                    // is attached only in this branch.
                    if (containerItem?.loadMoreButtonStr != null) {
                        itemView.findViewById<TextView>(R.id.jetSoLoadMore).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.jetSoLoadMore).text =
                            (containerItem?.loadMoreButtonStr ?: "") + " >"
                        itemView.findViewById<TextView>(R.id.jetSoLoadMore).setOnClickListener(this)
                    } else {
                        itemView.findViewById<TextView>(R.id.jetSoLoadMore).visibility = View.GONE
                        itemView.findViewById<TextView>(R.id.jetSoLoadMore).text =
                            ""
                    }

                    try {
                        containerItem?.loadMoreButtonColourCode?.let {
                            itemView.findViewById<TextView>(R.id.jetSoLoadMore)
                                .setTextColor(Color.parseColor(it))
                        }
                    } catch (e: Exception) {
                        e.fillInStackTrace()
                    }

                    // onBind calls this only after its own null check. An empty list makes it hide
                    // the row and return early.
                    fetchDataToView(sliderItemList)
                    itemView.findViewById<View>(R.id.divisionLine).visibility = View.VISIBLE
                    // Asks for a new layout pass, since the visibility changes above can change
                    // the row's height.
                    this.itemView.requestLayout()
                } else {
                    hiddenViewHolder()
                }
            } else {
                hiddenViewHolder()
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
            // Any failure while binding leaves the row collapsed rather than half-filled.
            hiddenViewHolder()
        }
    }

    override fun onClick(view: View?) {
        // The clicked view is matched against the load-more label found by id. No other view is
        // handled.
        if (view == itemView.findViewById<TextView>(R.id.jetSoLoadMore)) {
            // Only the type equal to the second entry of personalFunctionListFormat reacts. For
            // any other type the click does nothing.
            if (personalType == PointerRecycleAdapter.personalFunctionListFormat[1]) {
                val bundle = Bundle()
                bundle.putString("channel", "ulifestyle")
                bundle.putString("screen_name", "listing")
                // Falls back to an empty string when no adapter was given.
                bundle.putString("main_tab", pointerRecycleAdapter?.searchTagName ?: "")
                bundle.putString("section", "最近收藏")
                // With a null adapter the personal_feed key is left out entirely, rather than
                // being sent as "0".
                pointerRecycleAdapter?.let {
                    bundle.putString(
                        "personal_feed",
                        if (it.checkLoggedAndHavingInterest) "1" else "0"
                    )
                }
                firebaseAnalytics.logEvent("see_all", bundle)
                ToPageUtil.toBookMarkPage(context)
            }
        }
    }

    /**
     * Wraps each SliderItem in an AdapterItem and attaches a new horizontal layout manager and
     * adapter on every call.
     */
    private fun fetchDataToView(dataList: List<SliderItem>?) {
        val adapterItems = mutableListOf<AdapterItem>()
        if (dataList != null) {
            dataList.forEach {
                adapterItems.add(AdapterItem().apply { this.itemData = (it) })
            }
            // Checked after the loop. An empty list builds no items, hides the row and returns
            // before the RecyclerView is touched.
            if (dataList.isEmpty()) {
                hiddenViewHolder()
                return
            }
        } else {
            // Four placeholder entries when no data list is given
            adapterItems.add(AdapterItem().apply { this.itemData = (1) })
            adapterItems.add(AdapterItem().apply { this.itemData = (2) })
            adapterItems.add(AdapterItem().apply { this.itemData = (3) })
            adapterItems.add(AdapterItem().apply { this.itemData = (4) })
        }

        itemView.findViewById<RecyclerView>(R.id.jetSoContainerRecyclerView).visibility =
            View.VISIBLE
        itemView.findViewById<RecyclerView>(R.id.jetSoContainerRecyclerView).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The adapter receives both the raw sliderItemList field and the wrapped items, and
        // personalType is passed as "" when null.
        itemView.findViewById<RecyclerView>(R.id.jetSoContainerRecyclerView).adapter =
            TVMainContainerItemAdapter(
                context,
                null,
                sliderItemList,
                adapterItems,
                personalType ?: "",
                0,
                null,
                null
            )
        // Removing the listener before adding it keeps a rebound holder from registering the same
        // listener twice.
        itemView.findViewById<RecyclerView>(R.id.jetSoContainerRecyclerView)
            .removeOnScrollListener(horizontalScrollableListener)
        itemView.findViewById<RecyclerView>(R.id.jetSoContainerRecyclerView)
            .addOnScrollListener(horizontalScrollableListener)
    }

    /**
     * Collapses every part of the row, including the moreJetSo card and bottom button, which
     * onBind never shows.
     */
    private fun hiddenViewHolder() {
        itemView.findViewById<RelativeLayout>(R.id.jetSoTitleLayout)?.visibility = View.GONE
        itemView.findViewById<TextView>(R.id.jetSoLoadMore)?.visibility = View.GONE
        itemView.findViewById<TextView>(R.id.jetSoTitle)?.visibility = View.GONE
        itemView.findViewById<RecyclerView>(R.id.jetSoContainerRecyclerView)?.visibility = View.GONE
        itemView.findViewById<CardView>(R.id.moreJetSo)?.visibility = View.GONE
        itemView.findViewById<Button>(R.id.jetSoLoadMoreBottom)?.visibility = View.GONE
        itemView.findViewById<View>(R.id.divisionLine).visibility = View.GONE
    }
}
