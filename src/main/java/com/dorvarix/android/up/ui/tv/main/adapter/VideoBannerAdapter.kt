/*
 * Serves the pages of a TV banner carousel: each slider item gets a page inflated from
 * fragment_tv_banner, cached in viewLists under its pager position and updated later by position.
 * At most one VideoBannerPlayerItem exists at any time. playVideo creates it for a page whose item
 * has a video source, and stopVideo pauses it, destroys it and hides that page's overlays.
 * setUpLoadingView switches a page between a loading state, which shows the series name, and an
 * info card with the player area. Every per-position method returns without effect until the pager
 * has instantiated that position.
 */
package com.dorvarix.android.up.ui.tv.main.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.dorvarix.android.customexoplayer.NewPlayerManager
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.VideoBannerPlayerItem
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.VideoPlayerHelper
import com.dorvarix.android.up.util.getVideoPlayerSource

class VideoBannerAdapter(
    val fragment: Fragment,
    val dataList: List<SliderItem>,
    val segment: String
) : PagerAdapter() {

    /**
     * Lateinit and assigned only by initPlayerView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var newPlayerManager: NewPlayerManager

    /**
     * The single player shared by all pages; null means no player exists, and stopVideo resets it
     * to null.
     */
    private var playerItem: VideoBannerPlayerItem? = null

    /**
     * Index equals pager position, and views stay here after destroyItem, so a page keeps its
     * inflated state when it comes back.
     */
    internal val viewLists = mutableListOf<View>()
    val application: EpcApp
    val preferencesUtils: PreferencesUtils
    val mLayoutInflater: LayoutInflater

    private var matomoLogUtil: MatomoLogUtil? = null

    /**
     * requireActivity and requireContext throw IllegalStateException if the fragment is not
     * attached, so the adapter must be built while it is attached.
     */
    init {
        application = fragment.requireActivity().application as EpcApp
        preferencesUtils = PreferencesUtils.getInstance(fragment.requireActivity())
        mLayoutInflater = LayoutInflater.from(fragment.requireContext())
    }

    override fun getCount(): Int = dataList.size

    /**
     * instantiateItem returns the page view itself as the key object, so identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * Only detaches the view from the pager; the cached copy in viewLists is kept for reuse.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Page views are cached in viewLists by position and reused, so each page keeps its state;
        // a view is inflated only the first time a position is reached beyond the end of the
        // cache. Every slot up to position is filled, so a position further ahead than the next
        // unfilled slot still gets its own view.
        while (viewLists.size <= position) {
            viewLists.add(mLayoutInflater.inflate(R.layout.fragment_tv_banner, container, false))
        }
        val view = viewLists[position]
        container.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        return view
    }

    /**
     * The guard skips positions not yet inflated: with three cached views, position 3 gives 2 < 3
     * and returns.
     */
    fun prepareView(position:Int) {
        if (viewLists.size-1 < position)
            return

        val sliderItem = dataList[position]
        val itemView = viewLists[position]
        val bannerImage = itemView.findViewById<SimpleDraweeView>(R.id.cardViewImage)
        // bannerOnClick is read at click time, so a listener assigned after this call still
        // receives clicks; a null item id is passed as an empty string.
        itemView.setOnClickListener {
            bannerOnClick?.onClick(it, sliderItem.id?:"")
        }
    }

    /**
     * A player is created only when none exists, so stopVideo has to run for the old position
     * before another position can get its own player.
     */
    fun playVideo(currentPosition: Int) {

        if (viewLists.size-1 < currentPosition)
            return

        val bannerItem = dataList[currentPosition]
        val videoPlayerSource = bannerItem.getVideoPlayerSource()
        val isLive = bannerItem.live ?: false
        val title = bannerItem.title
        val classification = bannerItem.matomo_ma_ti
        val entityType = bannerItem.series_name

        val view = viewLists[currentPosition]
        val playerViewLayout = view.findViewById<FrameLayout>(R.id.bannerPlayerViewLayout)

        val isAutoPlay = VideoPlayerHelper.isAutoPlay(preferencesUtils, fragment.requireContext())
        val thumbnailUrl= bannerItem.thumbnailUrl
        if(thumbnailUrl!=null&&thumbnailUrl.isEmpty()){
        }


        // The player area stays hidden here; it becomes visible only through setUpLoadingView with
        // isShowPlayerView set to true.
        if (videoPlayerSource != null) {
            if (playerItem == null)
                initPlayerItem(currentPosition)

            playerViewLayout?.visibility = View.GONE

        }
    }

    /**
     * Does nothing when no player exists. The player is released whichever position it was made
     * for, and position only selects which page's overlays are hidden.
     */
    fun stopVideo(position: Int) {

        if (viewLists.size-1 < position)
            return

        val view = viewLists[position]
        val playerViewLayout = view.findViewById<FrameLayout>(R.id.bannerPlayerViewLayout)
        val cardView = view.findViewById<androidx.cardview.widget.CardView>(R.id.videoTypeCard)
        val videoStatusLayout = view.findViewById<LinearLayout>(R.id.videoStatusLayout)

        if (playerItem != null) {
            playerItem?.videoPause()
            playerItem?.videoDestroy()
            cardView?.visibility = View.GONE
            videoStatusLayout?.visibility = View.GONE
            playerViewLayout?.visibility = View.GONE
            playerItem = null
        }
    }

    /**
     * In the loading state, the type card is hidden and the series name is shown. Otherwise the
     * description goes on the card, which is made visible only for a non-empty description; with
     * an empty description it keeps its previous visibility.
     */
    internal fun setUpLoadingView(position: Int, isLoadingVideo: Boolean, isShowPlayerView: Boolean) {

        if (viewLists.size-1 < position)
            return

        val view = viewLists[position]

        val playerViewLayout = view.findViewById<FrameLayout>(R.id.bannerPlayerViewLayout)
        val cardView = view.findViewById<androidx.cardview.widget.CardView>(R.id.videoTypeCard)
        val cardViewText = view.findViewById<TextView>(R.id.videoTypeCardText)
        val videoStatusText = view.findViewById<TextView>(R.id.videoStatusText)
        val videoStatusLayout = view.findViewById<LinearLayout>(R.id.videoStatusLayout)

        val bannerItem = dataList[position]
        val isLive = bannerItem.live ?: false
        val seriesName = bannerItem.series_name ?: ""
        val description = bannerItem.description ?: ""
        val colorCode = bannerItem.colourCode ?: ""
        val bgColorCode = bannerItem.backgroundColourCode ?: ""

        if (isLoadingVideo) {

            cardView?.visibility = View.GONE
            videoStatusLayout?.visibility = View.VISIBLE
            videoStatusText?.text = seriesName
        } else {
            videoStatusLayout?.visibility = View.GONE

            if (isLive) {

                cardViewText?.text = description

                // Color.parseColor throws IllegalArgumentException on an unrecognised string. Both
                // colours share one try block, so a bad text colour also skips the background
                // colour.
                try {
                    if (!TextUtils.isEmpty(colorCode)) {
                        cardViewText?.setTextColor(Color.parseColor(colorCode))
                    }
                    if (!TextUtils.isEmpty(bgColorCode)) {
                        cardView?.setCardBackgroundColor(Color.parseColor(bgColorCode))
                    }
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }

                if (!TextUtils.isEmpty(description)) {
                    cardView?.visibility = View.VISIBLE
                }

            } else {
                cardViewText?.text = description

                try {
                    if (!TextUtils.isEmpty(colorCode)) {
                        cardViewText?.setTextColor(Color.parseColor(colorCode))
                    }
                    if (!TextUtils.isEmpty(bgColorCode)) {
                        cardView?.setCardBackgroundColor(Color.parseColor(bgColorCode))
                    }
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }

                if (!TextUtils.isEmpty(description)) {
                    cardView?.visibility = View.VISIBLE
                }
            }

            // The player area changes only outside the loading state; while loading, it keeps
            // whatever visibility it had.
            if (isShowPlayerView) {
                playerViewLayout?.visibility = View.VISIBLE
            } else {
                playerViewLayout?.visibility = View.GONE
            }

        }
    }

    private fun initPlayerItem(currentPos: Int) {
        // The player item gets this adapter and the position it plays.
        playerItem = VideoBannerPlayerItem(fragment.requireContext(), this, currentPos)
        playerItem?.initPlayerObj()
    }

    private fun initPlayerView(){
        newPlayerManager = NewPlayerManager(fragment.requireContext(), SystemUtils.getUUID(fragment.requireContext()))
    }

    interface AutoPlayBack {
        fun onVideoPlayed()
    }

    /**
     * Stays null until a caller assigns it.
     */
    var autoPlayBack: AutoPlayBack? = null

    interface BannerOnClick{
        fun onClick(v:View, id:String)
    }
    /**
     * Stays null until a caller assigns it; prepareView's click listener calls it through a safe
     * call.
     */
    var bannerOnClick:BannerOnClick? = null
}
