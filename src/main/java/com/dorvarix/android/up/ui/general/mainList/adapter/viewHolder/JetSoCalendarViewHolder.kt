/*
 * Binds a JetSoCalendarModel into a list row that shows a header banner and two horizontal card
 * lists, one of articles and one of rewards. onBind fills the banner, section icons and titles,
 * then builds a fresh JetSoCalendarCardAdapter for each list and wires the "more" buttons to open
 * the calendar page and log a more_tap event. Card clicks come back through one shared listener,
 * which either forwards the post to the GenListOnClickListener or adds an entry to the device
 * calendar. Each list gets its own scroll listener; it switches vertical scrolling on the
 * ScrollableLinearLayoutManager on or off during sideways swipes and logs slider_end when a swipe
 * reaches the right edge.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.dorvarix.android.up.databinding.ItemJetsoCalendarBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.JetSoCalendarCardAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarArticleModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarModel
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.CalendarModel
import com.dorvarix.android.up.util.CalendarUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.widget.ScrollableLinearLayoutManager

/**
 * Holds the row binding, the Context used for layout managers, adapters and navigation, and the
 * callback that receives banner and post clicks.
 */
class JetSoCalendarViewHolder (val binding: ItemJetsoCalendarBinding, val context: Context, val genListOnClickListener: GenListAdapter.GenListOnClickListener) : GenBaseViewHolder(binding.root) {

    companion object{
        /**
         * The binding is inflated with attachToRoot false because the RecyclerView attaches the
         * row itself. The separate context argument is what the holder keeps for its later work.
         */
        fun create(parent: ViewGroup, context: Context, genListOnClickListener: GenListAdapter.GenListOnClickListener) : JetSoCalendarViewHolder {
            val itemBinding = ItemJetsoCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return JetSoCalendarViewHolder(itemBinding, context, genListOnClickListener)
        }
    }

    /**
     * Set on every bind and read by the card click listener, so a post click before the first bind
     * is ignored.
     */
    var dataObject : JetSoCalendarModel? = null
    var appDateInUtil: AppDateInUtil? = null
    /**
     * Nothing in this class changes it, so while it stays 0 the last argument passed to
     * onJSCalPostClick is true.
     */
    var tabCurrentPosition: Int = 0

    /**
     * Both init methods assign it in turn, so after onBind it refers to the reward list's adapter.
     */
    lateinit var jetSoCalendarCardAdapter: JetSoCalendarCardAdapter
    var layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Kept so a rebind can remove the previous listener before adding a new one. Otherwise
     * listeners would pile up on a recycled view and slider_end would be logged several times per
     * swipe.
     */
    private var articleScrollListener: RecyclerView.OnScrollListener? = null
    private var rewardScrollListener: RecyclerView.OnScrollListener? = null

    private val jetSoCalendarCardOnClickListener = object : JetSoCalendarCardAdapter.JetSoCalendarCardOnClickListener {
        override fun onDefaultClick(jetSoCalendarArticleModel: JetSoCalendarArticleModel) {
            dataObject?.let {
                // Passes both the tapped card and the whole section model; it does nothing if
                // dataObject is still null.
                genListOnClickListener.onJSCalPostClick(jetSoCalendarArticleModel, it,  tabCurrentPosition == 0)
            }
        }

        override fun onCalendarBtnClick(jetSoCalendarArticleModel: JetSoCalendarArticleModel) {
            // The calendar entry takes its start, end and title from the card, and its body from
            // the share text built out of the card's calendarMessage.
            val calendarModel = CalendarModel(jetSoCalendarArticleModel.startDate,
                                                jetSoCalendarArticleModel.endDate,
                                                    jetSoCalendarArticleModel.title,
                ShareUtils.genShareMsgString(jetSoCalendarArticleModel.calendarMessage.title,
                                  jetSoCalendarArticleModel.calendarMessage.url,
                                            jetSoCalendarArticleModel.calendarMessage.remark))
            CalendarUtil.addToCalendar(context, calendarModel)
        }

        override fun onBookmarkBtnClick(jetSoCalendarArticleModel: JetSoCalendarArticleModel, position: Int) {

        }
    }

    /**
     * Falls back to an empty string when there is no callback, no bundle or no main_tab key.
     */
    fun getMainTabValue():String{
        return pushLogCallBack?.pageFBBundle()?.getString("main_tab") ?: ""
    }

    override fun onBind(position: Int, item: Any?) {
        // Any exception thrown while binding is caught and ignored, so views set before the
        // failure keep their new values.
        try {
            if (item is JetSoCalendarModel) {
                dataObject = item

                // Each field is applied only when non-empty; an empty string leaves whatever the
                // recycled view showed before.
                if (item.hotBanner.isNotEmpty()) {
                    FrescoUtil.setSimpleDraweeViewGifCase(binding.jsCalHeader, item.hotBanner, object: BaseControllerListener<ImageInfo>() {
                        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                            if (imageInfo != null) {
                                binding.jsCalHeader.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                binding.jsCalHeader.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                // Width spans the parent and height follows the image's ratio: a
                                // 1080 by 360 banner gives 3.0, so the header is a third as tall
                                // as it is wide.
                                val bannerRatio = imageInfo.width/imageInfo.height.toFloat()
                                binding.jsCalHeader.setAspectRatio(bannerRatio)
                            }
                        }
                    })
                }

                if (item.hotArticleIcon.isNotEmpty()) {
                    ImageUtils.setUpImageFromUrl(item.hotArticleIcon , binding.jsCalArticleRVHeaderIcon, false)

                }

                if (item.hotArticleTitle.isNotEmpty()) {
                    binding.jsCalArticleRVHeaderTitle.text = item.hotArticleTitle

                }

                if (item.hotRewardIcon.isNotEmpty()) {
                    ImageUtils.setUpImageFromUrl(item.hotRewardIcon, binding.jsCalJetsoRVHeaderIcon, false)

                }

                if (item.hotRewardTitle.isNotEmpty()) {
                    binding.jsCalJetsoRVHeaderTitle.text = item.hotRewardTitle

                }

                // Each list is copied with toMutableList before it reaches its adapter, so the
                // adapters get their own list objects.
                initArticleRV(item.articleList.toMutableList())

                initRewardRV(item.rewardList.toMutableList())

                // Click listeners are set again on every bind, replacing the ones from the
                // previous item.
                binding.jsCalHeader.setOnClickListener {
                    genListOnClickListener.onJSCalBannerClick()
                }

                binding.jsCalArticleRVHeaderMore.setOnClickListener {
                    // Both "more" buttons log the same event name and differ only in the section
                    // label and in the extra argument 1 passed for the reward page.
                    ToPageUtil.toJetSoCalendarPage(context)

                    val jsonLogBundle = bundleOf(
                        "section" to "今日至抵",
                        "main_tab" to getMainTabValue(),
                        "text" to binding.jsCalArticleRVHeaderTitle.text.toString())

                    pushLogCallBack?.loggingEvent("more_tap", jsonLogBundle)
                }

                binding.jsCalJetsoRVHeaderMore.setOnClickListener {
                    ToPageUtil.toJetSoCalendarPage(context, 1)

                    val jsonLogBundle = bundleOf(
                        "section" to "人氣單品",
                        "main_tab" to getMainTabValue(),
                        "text" to binding.jsCalJetsoRVHeaderTitle.text.toString())

                    pushLogCallBack?.loggingEvent("more_tap", jsonLogBundle)
                }
            }
        } catch (e: Exception) { }

    }

    private fun initArticleRV(dataObject: MutableList<JetSoCalendarArticleModel>) {
        // A new layout manager and adapter are created on each bind, so the list starts fresh for
        // the new item.
        binding.jsCalArticleRV.layoutManager = ScrollableLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        jetSoCalendarCardAdapter = JetSoCalendarCardAdapter(context, dataObject, jetSoCalendarCardOnClickListener, JetSoCalendarCardAdapter.Companion.CARD_TYPE.ARTICLE)
        jetSoCalendarCardAdapter.isToDayCard = true
        binding.jsCalArticleRV.adapter = jetSoCalendarCardAdapter
        // The old listener must be removed before the new one is added, or a recycled row would
        // report slider_end twice.
        articleScrollListener?.let { binding.jsCalArticleRV.removeOnScrollListener(it) }
        articleScrollListener = rvOnScrollListener(JetSoCalendarCardAdapter.Companion.CARD_TYPE.ARTICLE)
        binding.jsCalArticleRV.addOnScrollListener(articleScrollListener!!)
    }

    private fun initRewardRV(dataObject: MutableList<JetSoCalendarArticleModel>){
        binding.jsCalJetsoRV.layoutManager = ScrollableLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        jetSoCalendarCardAdapter = JetSoCalendarCardAdapter(context, dataObject, jetSoCalendarCardOnClickListener, JetSoCalendarCardAdapter.Companion.CARD_TYPE.JETSO)
        jetSoCalendarCardAdapter.isToDayCard = true
        binding.jsCalJetsoRV.adapter = jetSoCalendarCardAdapter
        rewardScrollListener?.let { binding.jsCalJetsoRV.removeOnScrollListener(it) }
        rewardScrollListener = rvOnScrollListener(JetSoCalendarCardAdapter.Companion.CARD_TYPE.JETSO)
        binding.jsCalJetsoRV.addOnScrollListener(rewardScrollListener!!)
    }

    /**
     * Returns a listener bound to one card type, which picks the section label and header title it
     * reports.
     */
    private fun rvOnScrollListener(cardType: JetSoCalendarCardAdapter.Companion.CARD_TYPE): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            var olddx: Int = 0
            /**
             * Set by onScrolled and cleared after logging, so slider_end is logged at most once
             * for each scroll that ends at the edge.
             */
            var isScrollSettle: Boolean = false

            private fun getSliderEndSection():String{
                return when(cardType){
                    JetSoCalendarCardAdapter.Companion.CARD_TYPE.ARTICLE -> "今日至抵"
                    JetSoCalendarCardAdapter.Companion.CARD_TYPE.JETSO -> "人氣單品"
                }
            }

            private fun getText():String{
                return when(cardType){
                    JetSoCalendarCardAdapter.Companion.CARD_TYPE.ARTICLE -> binding.jsCalArticleRVHeaderTitle.text.toString()
                    JetSoCalendarCardAdapter.Companion.CARD_TYPE.JETSO -> binding.jsCalJetsoRVHeaderTitle.text.toString()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Layout managers of any other type are ignored.
                if(recyclerView.layoutManager is ScrollableLinearLayoutManager) {

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val llm = recyclerView.layoutManager as? ScrollableLinearLayoutManager

                        // RV is horizontal
                        if (llm != null && llm.orientation == RecyclerView.HORIZONTAL) {
                            // canScrollHorizontally(1) is false when no content is left to the
                            // right, which means the list is at its end.
                            if (!recyclerView.canScrollHorizontally(1)) {

                                if (isScrollSettle) {

                                    val jsonLogBundle = bundleOf(
                                        "section" to getSliderEndSection(),
                                        "main_tab" to getMainTabValue(),
                                        "text" to getText())

                                    pushLogCallBack?.loggingEvent("slider_end", jsonLogBundle)

                                    isScrollSettle = false
                                }
                            }
                        }
                    }

                    // Once the scroll state changes, vertical scrolling is turned back on, and
                    // then the inherited handler gets the same state.
                    val llm = recyclerView.layoutManager as ScrollableLinearLayoutManager
                    llm.canScrollableY = true

                    handleOnScrollStateChange(recyclerView, newState)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if(recyclerView.layoutManager is ScrollableLinearLayoutManager) {

                    // Starting from olddx 0, this is just the size of this step: a dx of -25 gives
                    // 25.
                    val scrollXIsGrowing = Math.abs(dx) - Math.abs(olddx)

                    // A step of 8 pixels keeps vertical scrolling on, while a step of 40 turns it
                    // off so the parent list does not scroll during a sideways swipe.
                    if (scrollXIsGrowing in -10..10) {
                        // Small horizontal change: allow vertical scrolling
                        val llm = recyclerView.layoutManager as ScrollableLinearLayoutManager
                        llm.canScrollableY = true
                    } else {
                        // Larger horizontal change: block vertical scrolling
                        val llm = recyclerView.layoutManager as ScrollableLinearLayoutManager
                        if (llm.canScrollableY) {
                            llm.canScrollableY = false
                        }
                    }

                    // Steps up to 100 pixels mark the scroll as settled. A fling step of 150 does
                    // not, so reaching the edge that way logs nothing unless a smaller step
                    // follows.
                    if (scrollXIsGrowing in -100..100) {
                        isScrollSettle = true
                    }
                }
            }
        }
    }
}
