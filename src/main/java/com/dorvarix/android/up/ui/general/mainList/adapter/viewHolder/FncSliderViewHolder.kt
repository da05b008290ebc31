/*
 * Binds one horizontal "function slider" row of a vertical list, choosing an inner adapter, item
 * spacing and layout manager from the slider's sliderItemsCategory. onBind stores the bound model
 * and its FuncContainerItem in fields, resets the reused row views, and then runs one category
 * branch. Each branch that has its response data calls loadMoreLayoutHandle, which fills the
 * title, the "more" text and the arrow and wires their clicks. A missing response, or any
 * exception while binding, calls setViewHolderInvisible instead. Clicks fall back to
 * handleReadMoreBtnOnClick when no list listener is given, and onClick serves the create button,
 * each logging a Firebase event.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.toVideoLandingContainerItem
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.EntryMPListAdapter
import com.dorvarix.android.up.adapter.functionalslider.JetSoContainerItemAdapter
import com.dorvarix.android.up.databinding.ItemEntryListBinding
import com.dorvarix.android.up.ui.general.adapter.GenHorSliderAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCFncSliderListingModel
import com.dorvarix.android.up.ui.tv.main.adapter.AdapterItem
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainContainerItemAdapter
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.ScrollableLinearLayoutManager
import kotlin.math.roundToInt

/**
 * Holds one slider row; searchTagName is mutable and is read when each log event fires, so later
 * changes reach later events.
 */
class FncSliderViewHolder(
    val binding: ItemEntryListBinding,
    val context: Context,
    var searchTagName: String,
    val genListOnClickListener: GenListAdapter.GenListOnClickListener?
) : GenBaseViewHolder(binding.root), View.OnClickListener {

    /**
     * Fetched once when the holder is built and reused for every bind and click logged by this
     * holder.
     */
    var firebaseAnalytics : FirebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)
    /**
     * Set by onBind; branches read the response lists from it, not from the bind argument.
     */
    var currentItem : MCFncSliderListingModel? = null
    /**
     * The slider config of the last bind; handleReadMoreBtnOnClick and onClick read this field
     * rather than a parameter.
     */
    var fncSlider : FuncContainerItem? = null

    companion object {
        private const val MAX_MP_LIMIT = 7
        /**
         * Inflates the row binding against the parent without attaching it, leaving attachment to
         * the RecyclerView.
         */
        fun create(parent: ViewGroup,context: Context,searchTagName: String,genListOnClickListener: GenListAdapter.GenListOnClickListener): FncSliderViewHolder {
            val binding = ItemEntryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FncSliderViewHolder(binding, context,searchTagName,genListOnClickListener)
        }
    }

    /**
     * Any non-null slider config selects exactly one branch; a null config or a thrown exception
     * ends in setViewHolderInvisible.
     */
    override fun onBind(position : Int, data: Any?) {
        try {
            // When data is not this model type, both fields keep the values from the previous bind
            // and that slider is rendered again.
            if (data is MCFncSliderListingModel) {
                currentItem = data
                fncSlider = data.fncSlider
            }
            // The create button and title image are hidden on every bind because the row view is
            // reused; only the communityPostListing branch shows the button again.
            binding.cmuSlidePostsCreateBtn.visibility = View.GONE
            binding.entryListTitleImage.visibility = View.GONE
            binding.root.setBackgroundColor(ContextCompat.getColor(context,R.color.ul_main_background))
            // Removing every decoration leaves the count at zero, so each branch's
            // itemDecorationCount == 0 check passes and its own spacing replaces the previous
            // category's instead of stacking on it.
            while (binding.entryListRecyclerView.itemDecorationCount > 0) {
                binding.entryListRecyclerView.removeItemDecorationAt(0)
            }
            // Listeners are cleared before any is added, since a recycled holder would otherwise
            // keep the previous bind's listener and log "slider_end" once per earlier bind.
            binding.entryListRecyclerView.clearOnScrollListeners()
            // Reset here since the size would otherwise carry over from an earlier use of this
            // reused view.
            binding.entryListTitle.textSize = 21F
            fncSlider?.let { theSlider ->
                when (theSlider.sliderItemsCategory) {
                    "shortVideoListing" -> {
                        currentItem?.fncSliderResponse?.let {
                            // One branch decoration is added per bind, applied to every child of
                            // the inner list.
                            if (binding.entryListRecyclerView.itemDecorationCount == 0) {
                                val decorationSpacing = ScreenInfoUtil.convertDpToPixel(10F, context).toInt()
                                val decorationPadding = ScreenInfoUtil.convertDpToPixel(2F, context).toInt()
                                binding.entryListRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                        // Wider gap before the first item, narrow gap between the rest
                                        val itemPosition = parent.getChildAdapterPosition(view)
                                        // Worked case: the first item gets 10dp on its left and
                                        // every item 2dp on its right, so two later neighbours sit
                                        // 2dp + 2dp = 4dp apart.
                                        outRect.left = if (itemPosition == 0) decorationSpacing else decorationPadding
                                        outRect.right = decorationPadding
                                    }
                                })
                            }

                            // A null item list becomes empty, giving an adapter with no items
                            // rather than a hidden row.
                            val sliderItems = it.sliderItems?: arrayListOf()
                            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            binding.entryListRecyclerView.layoutManager = layoutManager

                            val newList = ArrayList<AdapterItem>()
                            if (sliderItems.isNotEmpty()) {
                                for (sliderItem in sliderItems) {
                                    val adapterItem = AdapterItem()
                                    adapterItem.itemData = sliderItem
                                    newList.add(adapterItem)
                                }
                            }
                            // This is the system display width, not the width of the parent list
                            // or window.
                            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                            // Worked case: a 1080px-wide display gives 1080 / 2.5 = 432px per
                            // item, about two and a half items in view.
                            val shortVideoWidth = ((screenWidth / 2.5)).roundToInt()
                            // Only this branch passes the slider converted by
                            // toVideoLandingContainerItem; the other TVMainContainerItemAdapter
                            // branches pass null there.
                            val adapter = TVMainContainerItemAdapter(context, theSlider.toVideoLandingContainerItem(), null, newList, "shortVideoListing", shortVideoWidth, null, null, searchTagName)
                            adapter.searchMainTab = searchTagName
                            adapter.section = theSlider.title?:""
                            // Hands on the holder's pushLogCallBack so the adapter's log events go
                            // through it.
                            adapter.pushLogCallBack = pushLogCallBack
                            binding.entryListRecyclerView.adapter = adapter
                            // Called last so the title, "more" text and arrow reflect this slider;
                            // false selects the non-mini-program click path.
                            loadMoreLayoutHandle(theSlider, false)
                        }?: run {
                            setViewHolderInvisible()
                        }
                    }
                    "miniprogram" -> {
                        // The mini program branch adds spacing and a layout manager before
                        // checking whether its response exists.
                        if (binding.entryListRecyclerView.itemDecorationCount == 0) {
                            val decorationSpacing = ScreenInfoUtil.convertDpToPixel(12F, context).toInt()
                            val decorationPadding = ScreenInfoUtil.convertDpToPixel(2F, context).toInt()
                            binding.entryListRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                    // Wider gap before the first item, narrow gap between the rest
                                    val itemPosition = parent.getChildAdapterPosition(view)
                                    outRect.left = if (itemPosition == 0) decorationSpacing else decorationPadding
                                    outRect.right = decorationPadding
                                }
                            })
                        }

                        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        binding.entryListRecyclerView.layoutManager = linearLayoutManager

                        // This branch reads fncSliderMiniProgramResponse rather than
                        // fncSliderResponse, and EntryMPListAdapter takes it whole.
                        currentItem?.fncSliderMiniProgramResponse?.let {
                            binding.entryListRecyclerView.adapter = EntryMPListAdapter(context ,it,searchTagName)
                        }?: run {
                            setViewHolderInvisible()
                        }
                        // Runs even when the response was missing and setViewHolderInvisible was
                        // called just before, so title and "more" views are still filled.
                        loadMoreLayoutHandle(theSlider,isMiniProgramCase = true)
                    }
                    "bigCircle" -> {
                        currentItem?.fncSliderResponse?.let {
                            if (binding.entryListRecyclerView.itemDecorationCount == 0) {
                                val decorationSpacing = ScreenInfoUtil.convertDpToPixel(10F, context).toInt()
                                val decorationPadding = ScreenInfoUtil.convertDpToPixel(2F, context).toInt()
                                binding.entryListRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                        // Wider gap before the first item, narrow gap between the rest
                                        val itemPosition = parent.getChildAdapterPosition(view)
                                        outRect.left = if (itemPosition == 0) decorationSpacing else decorationPadding
                                        outRect.right = decorationPadding
                                    }
                                })
                            }

                            val sliderItems = it.sliderItems?: arrayListOf()
                            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            binding.entryListRecyclerView.layoutManager = layoutManager

                            val newList = ArrayList<AdapterItem>()
                            if (sliderItems.isNotEmpty()) {
                                for (sliderItem in sliderItems) {
                                    val adapterItem = AdapterItem()
                                    adapterItem.itemData = sliderItem
                                    newList.add(adapterItem)
                                }
                            }
                            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                            // Worked case: 1080px / 3.75 = 288px per item, so three and three
                            // quarters items fill the width.
                            val bigCircleWidth = ((screenWidth / 3.75)).roundToInt()
                            val adapter = TVMainContainerItemAdapter(context, null, null, newList, "bigCircle", bigCircleWidth, null, null, searchTagName)
                            adapter.searchMainTab = searchTagName
                            adapter.section = theSlider.title?:""
                            adapter.pushLogCallBack = pushLogCallBack
                            binding.entryListRecyclerView.adapter = adapter
                            loadMoreLayoutHandle(theSlider, false)
                        } ?: run {
                            setViewHolderInvisible()
                        }


                    }
                    "videoSeries" -> {
                        currentItem?.fncSliderResponse?.let {
                            if (binding.entryListRecyclerView.itemDecorationCount == 0) {
                                val decorationSpacing = ScreenInfoUtil.convertDpToPixel(14F, context).toInt()
                                val decorationPadding = ScreenInfoUtil.convertDpToPixel(2F, context).toInt()
                                binding.entryListRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                        // Wider gap before the first item, narrow gap between the rest
                                        val itemPosition = parent.getChildAdapterPosition(view)
                                        outRect.left = if (itemPosition == 0) decorationSpacing else decorationPadding
                                        outRect.right = decorationPadding
                                    }
                                })
                            }

                            val sliderItems = it.sliderItems?: arrayListOf()
                            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            binding.entryListRecyclerView.layoutManager = linearLayoutManager

                            val newList = ArrayList<AdapterItem>()
                            if (sliderItems.isNotEmpty()) {
                                for (sliderItem in sliderItems) {
                                    val adapterItem = AdapterItem()
                                    adapterItem.itemData = sliderItem
                                    newList.add(adapterItem)
                                }
                            }
                            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                            val itemWidth = ((screenWidth / 2.5)).roundToInt()
                            // Same 2.5 width split as shortVideoListing; this branch sets no
                            // pushLogCallBack on its adapter.
                            val adapter = TVMainContainerItemAdapter(context, null, null, newList, "videoSeries", itemWidth, null, null, searchTagName)
                            adapter.searchMainTab = searchTagName
                            adapter.section = theSlider.title?:""
                            binding.entryListRecyclerView.adapter = adapter
                            loadMoreLayoutHandle(theSlider, false)
                        }?: run {
                            setViewHolderInvisible()
                        }
                    }
                    "communityPostListing" -> {
                        // The create button is routed to onClick, which checks that the clicked
                        // view is this button.
                        binding.cmuSlidePostsCreateBtn.visibility = View.VISIBLE
                        binding.cmuSlidePostsCreateBtn.setOnClickListener(this)
                        // Wider spacing here: 18dp before the first post and 12dp on each side
                        // elsewhere, so posts sit 24dp apart.
                        if (binding.entryListRecyclerView.itemDecorationCount == 0) {
                            val decorationSpacing = ScreenInfoUtil.convertDpToPixel(18F, context).toInt()
                            val decorationPadding = ScreenInfoUtil.convertDpToPixel(12F, context).toInt()
                            binding.entryListRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                    // Wider gap before the first item, narrow gap between the rest
                                    val itemPosition = parent.getChildAdapterPosition(view)
                                    outRect.left = if (itemPosition == 0) decorationSpacing else decorationPadding
                                    outRect.right = decorationPadding
                                }
                            })
                        }

                        // Reads fncCmuSliderPostResponse; without it the row is hidden.
                        currentItem?.fncCmuSliderPostResponse?.let {
                            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            binding.entryListRecyclerView.layoutManager = layoutManager
                            val adapter = GenHorSliderAdapter(context, GenHorSliderAdapter.GenHorVHType.CmuSlidePostItem, it)
                            // The adapter gets a ready bundle of screen, tab and section values
                            // for its own logging.
                            val fbBundle = Bundle()
                            fbBundle.putString("screen_name","listing")
                            fbBundle.putString("main_tab",searchTagName)
                            fbBundle.putString("section",theSlider.title?:"")
                            adapter.fbBundle = fbBundle
                            binding.entryListRecyclerView.adapter = adapter
                            loadMoreLayoutHandle(theSlider, false)
                        }?: run {
                            setViewHolderInvisible()
                        }
                    }
                    else -> {
                        // Any category not matched above is treated as a reward slider built from
                        // fncSliderResponse.
                        currentItem?.fncSliderResponse?.let {
                            if (binding.entryListRecyclerView.itemDecorationCount == 0) {
                                val decorationSpacing = ScreenInfoUtil.convertDpToPixel(18F, context).toInt()
                                val decorationPadding = ScreenInfoUtil.convertDpToPixel(12F, context).toInt()
                                binding.entryListRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                        // Wider gap before the first item, narrow gap between the rest
                                        val itemPosition = parent.getChildAdapterPosition(view)
                                        outRect.left = if (itemPosition == 0) decorationSpacing else decorationPadding
                                        outRect.right = decorationPadding
                                    }
                                })
                            }

                            val sliderItems = it.sliderItems?: arrayListOf()
                            // Only this branch uses ScrollableLinearLayoutManager; the others use
                            // a plain LinearLayoutManager.
                            val linearLayoutManager = ScrollableLinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            binding.entryListRecyclerView.layoutManager = linearLayoutManager
                            // The listener is added on each bind; the clearOnScrollListeners call
                            // earlier in onBind keeps one per holder.
                            binding.entryListRecyclerView.addOnScrollListener(
                                object : RecyclerView.OnScrollListener() {
                                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                        super.onScrollStateChanged(recyclerView, newState)
                                        // Report reaching the end of the slider
                                        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollHorizontally(1)) {
                                            val bundle = Bundle()
                                            bundle.putString("channel","ulifestyle")
                                            bundle.putString("screen_name","listing")
                                            bundle.putString("main_tab",this@FncSliderViewHolder.searchTagName)
                                            // The section comes from the slider captured at this
                                            // bind, while main_tab is read when the event fires.
                                            bundle.putString("section",theSlider.title?:"")
                                            this@FncSliderViewHolder.firebaseAnalytics.logEvent("slider_end", bundle)
                                        }
                                    }
                                }
                            )
                            // The two empty strings are passed as given; the adapter receives the
                            // whole response object.
                            val adapter = JetSoContainerItemAdapter(
                                context,
                                it,
                                "rewardHorizontal",
                                "",
                                ""
                            )
                            // Adapter events are turned into Firebase or PushLogUtil calls here;
                            // event names other than the two handled are dropped.
                            adapter.pushLogCallBack = object : PushLogCallBack {
                                override fun loggingEvent(eventName: String, passedValue: Bundle) {
                                    // This path reports a fixed section string rather than the
                                    // slider title used by the scroll listener.
                                    if (eventName == "slider_end") {
                                        val bundle = Bundle()
                                        bundle.putString("channel","ulifestyle")
                                        bundle.putString("screen_name","listing")
                                        bundle.putString("main_tab",searchTagName)
                                        bundle.putString("section","精彩禮遇")
                                        firebaseAnalytics.logEvent("slider_end", bundle)
                                    } else if (eventName == "gift_tap") {
                                        // Position falls back to "1" when the adapter sends none.
                                        val position = passedValue.getString(PushLogConstant.BundlePosition, "1")
                                        // The safe cast yields null for a missing or different
                                        // model, so gift_name and gift_id become empty strings.
                                        val udollarRewardList = passedValue.getSerializable(PushLogConstant.BundleModel) as? UdollarRewardList.Result
                                        val bundle = Bundle()
                                        bundle.putString("channel","ulifestyle")
                                        bundle.putString("screen_name","listing")
                                        bundle.putString("main_tab",searchTagName)
                                        bundle.putString("gift_name",udollarRewardList?.name1?:"")
                                        bundle.putString("gift_id",udollarRewardList?.id?:"")
                                        bundle.putString("position",position)
                                        PushLogUtil.getInstance(context).giftTap(bundle)
                                    }
                                }

                                // Returns a new empty bundle each time, so the adapter gets no
                                // page values from here.
                                override fun pageFBBundle(): Bundle {
                                    return Bundle()
                                }
                            }
                            binding.entryListRecyclerView.adapter = adapter
                            loadMoreLayoutHandle(theSlider, false)
                        }?: run {
                            setViewHolderInvisible()
                        }
                    }

                }
            } ?: run {
                setViewHolderInvisible()
            }
        } catch (e : Exception) {
            // The error is written to the dev log and the row is hidden rather than left half
            // bound.
            LoggerUtil.devInfoLogger(FncSliderViewHolder.javaClass.simpleName, "fnc slider err "+ e)
            setViewHolderInvisible()
        }
    }

    /**
     * Fills title, "more" text and arrow from the slider config and picks the row background;
     * isMiniProgramCase picks which listener method a click calls.
     */
    fun loadMoreLayoutHandle(fncSlider : FuncContainerItem,isMiniProgramCase : Boolean){
        // A null or empty label leaves the "more" text empty, and that empty text later hides the
        // arrow.
        if(fncSlider.loadMoreButtonStr?.isNotEmpty() == true){
            binding.entryListReadMore.text = fncSlider.loadMoreButtonStr
            try {
                // A missing or malformed colour code is swallowed and the text keeps whatever
                // colour it had before.
                binding.entryListReadMore.setTextColor(Color.parseColor(fncSlider.loadMoreButtonColourCode))
            } catch (e: Exception) {
            }

            // With a list listener the click goes to it with the holder's position; without one
            // the fallback runs in-holder navigation.
            binding.entryListReadMore.setOnClickListener {
                genListOnClickListener?.let { the ->
                    if (isMiniProgramCase) {
                        the.onMiniProgramMoreClick(position,fncSlider)
                    } else {
                        the.onFncSliderMoreClick(position,fncSlider)
                    }
                }?: run {
                    handleReadMoreBtnOnClick(true,fncSlider)
                }
            }
        } else {
            // Clearing the text matters, since the reused view may still hold a previous slider's
            // label and the arrow check reads it.
            binding.entryListReadMore.text = ""
        }
        // Forced visible on each call; a null title shows as empty text.
        binding.entryListTitle.visibility = View.VISIBLE
        binding.entryListTitle.text = fncSlider.title?:""
        try {
            binding.entryListTitle.setTextColor(Color.parseColor(fncSlider.titleColourCode))
        } catch (_: Exception) { }

        // Arrow visibility follows the label text set above, not the config directly.
        if (binding.entryListReadMore.text.isEmpty()) {
            binding.entryArrow.visibility = View.GONE
        } else {
            binding.entryArrow.visibility = View.VISIBLE
        }

        // The arrow is a glyph drawn from an icon font in the app assets, loaded here on every
        // call.
        binding.entryArrow.typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
        binding.entryArrow.text = "\ue802"
        try {
            binding.entryArrow.setTextColor(Color.parseColor(fncSlider.loadMoreButtonColourCode))
        } catch (e: Exception) {
        }
        // Same routing as the "more" text, but its fallback always takes the mini program path.
        binding.entryArrow.setOnClickListener {
            genListOnClickListener?.let { the ->
                if (isMiniProgramCase) {
                    the.onMiniProgramMoreClick(position,fncSlider)
                } else {
                    the.onFncSliderMoreClick(position,fncSlider)
                }
            }?: run {
                handleReadMoreBtnOnClick(isMiniProgram = true,fncSlider)
            }
        }

        // Keyed on layoutType, a separate field from the sliderItemsCategory that picked the
        // onBind branch, so the two may differ.
        when (fncSlider.layoutType) {
            "shortVideoListing" -> {
                binding.ivEntryListIcon.visibility = View.VISIBLE
                // Parsed from a fixed literal, so this parse does not hit the catch blocks above.
                binding.entryListLayout.setBackgroundColor(Color.parseColor("#EFEFFF"))
            }
            "communityPostListing" -> {
                binding.ivEntryListIcon.visibility = View.GONE
                binding.entryListLayout.setBackgroundColor(Color.parseColor("#E6EFF6"))
            }
            else -> {
                binding.ivEntryListIcon.visibility = View.GONE
                binding.entryListLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.ul_main_background))
            }
        }
    }

    /**
     * With isMiniProgram true, logs see_all_tool and opens the mini program list; otherwise
     * branches on the stored slider's category.
     */
    private fun handleReadMoreBtnOnClick(isMiniProgram: Boolean, funSlider : FuncContainerItem) {
        if (isMiniProgram) {
            val bundle = Bundle()
            bundle.putString("channel","ulifestyle")
            bundle.putString("screen_name","listing")
            bundle.putString("main_tab",searchTagName)
            firebaseAnalytics.logEvent("see_all_tool", bundle)
            ToPageUtil.toMiniProgramListPage(context)
        } else {
            // Reads the fncSlider field set in onBind, not the funSlider parameter, to pick the
            // case.
            val category = fncSlider?.sliderItemsCategory?:""
            if(category == "videoSeries"){
                // The link is the string resource scheme, a colon, then loadMoreLandingPageApi; a
                // null API leaves nothing after the colon.
                val linkInDeepLink = context.getString(R.string.deeplink_scheme_video_category) + ":" + (this.fncSlider?.loadMoreLandingPageApi?:"")
                ToPageUtil.videoLinkIn(context,linkInDeepLink)
                val bundle = Bundle()
                bundle.putString("channel","ulifestyle")
                bundle.putString("screen_name","listing")
                bundle.putString("section",this.fncSlider?.title?:"")
                bundle.putString("main_tab",searchTagName)
                firebaseAnalytics.logEvent("see_all", bundle)
            }else {
                // Navigates only when an API is set; an empty or null value skips navigation but
                // still logs see_all_gift below.
                val functionalSliderApi = funSlider.functionalSliderApi?:""
                if (!TextUtils.isEmpty(functionalSliderApi)) {
                    ToPageUtil.toRewardListPage(context, false, true, functionalSliderApi, "", "", "", false)
                }
                // Logged on both outcomes of the check above, with no section value.
                val bundle = Bundle()
                bundle.putString("channel","ulifestyle")
                bundle.putString("screen_name","listing")
                bundle.putString("main_tab",searchTagName)
                firebaseAnalytics.logEvent("see_all_gift", bundle)
            }
        }
    }

    /**
     * Shared listener for this holder; only the create button is handled and other views are
     * ignored.
     */
    override fun onClick(v: View?) {
        try {
            if (v != null && v == binding.cmuSlidePostsCreateBtn) {
                // Navigation is started from the clicked view; the empty string and null are
                // passed as given.
                val internalDeeplink = InternalDeepLink(v)
                internalDeeplink.goCmuPostCreateFragment("", null)
                // Firebase logging
                val bundle = Bundle()
                bundle.putString("channel","ulifestyle")
                bundle.putString("screen_name","listing")
                bundle.putString("main_tab",searchTagName)
                bundle.putString("section",fncSlider?.title?:"")
                bundle.putString("location","button")
                // Logged after navigation has been started, so a failure there skips this event,
                // as the catch swallows it.
                firebaseAnalytics.logEvent("create_tap", bundle)
            }
        } catch (_: Exception) { }
    }
}
