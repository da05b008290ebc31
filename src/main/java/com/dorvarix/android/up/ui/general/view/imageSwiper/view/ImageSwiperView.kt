/*
 * Shows a swipeable ViewPager2 gallery of media items from an ImageSwiperViewModel, with a
 * gradient overlay, a dot indicator, a cover tag and a campaign tag, each shaped by the page type
 * and the current page. setup() must run first: it stores the model, listener and inf, then picks
 * a start position from the root view tag, the detail screen's saved state or the model. It also
 * builds the adapter and registers the page-change and attach listeners. Each page selection
 * refreshes the dots and both tags, reports to the listener and writes the position into the root
 * tag, which onDetachedFromWindow copies into the SavedStateHandle for the next setup. A
 * Handler-posted runnable advances pages while auto swipe is enabled, and the video holder on the
 * current page is played or paused as dragging starts and stops.
 */
package com.dorvarix.android.up.ui.general.view.imageSwiper.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.CustomPlacedbImageSwiperViewBinding
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.BasePlayerItem
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.model.isVoting
import com.dorvarix.android.up.ui.general.view.imageSwiper.ImageSwiperViewInf
import com.dorvarix.android.up.ui.general.view.imageSwiper.adapter.ImageSwiperAdapter
import com.dorvarix.android.up.ui.general.view.imageSwiper.holder.ImageSwiperVideoVH
import com.dorvarix.android.up.ui.general.view.imageSwiper.model.ImageSwiperViewModel
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil

/**
 * Swipeable image / video gallery with page indicator, cover tag and campaign tag.
 */
class ImageSwiperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated into this view at construction, so every child view exists before setup() is
     * called.
     */
    val binding: CustomPlacedbImageSwiperViewBinding =
        CustomPlacedbImageSwiperViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created only in setup() when the media list is not empty; setupIndicator, pingGAQuitVideoLog
     * and dismissAllPlayerObj read it, and the last two catch the exception thrown while it is
     * still unset.
     */
    private lateinit var adapter: ImageSwiperAdapter
    private var imageSwiperViewListener: ImageSwiperViewListener? = null
    private var imageSwiperViewInf: ImageSwiperViewInf? = null
    /**
     * Last selected page, passed to onImageSwiped as the previous position and then overwritten;
     * starts at 0.
     */
    private var prevPosition = 0
    /**
     * Assigned in setup(); updateImageList, getImageList and every callback that reads it need
     * setup() to have run first, otherwise the lateinit access throws.
     */
    private lateinit var imageSwiperViewModel: ImageSwiperViewModel
    /**
     * Looks up the nearest ViewModelStoreOwner in the view tree on first access and caches the
     * result for the life of this view, including a null result when no owner is found.
     */
    private val cmuPostDetailVM: CmuPostDetailVM? by lazy {
        this.binding.root.findViewTreeViewModelStoreOwner()?.let { ViewModelProvider(it)[CmuPostDetailVM::class] }
    }
    /**
     * Read by the page-change and attach callbacks to decide whether to post the next automatic
     * move.
     */
    private var enableAutoSwipe = false
    /**
     * Delay in milliseconds before each automatic move, so one page every 3 seconds.
     */
    private val autoSwipeSpeed = 3000L

    companion object {
        /**
         * Key for the last selected page index in CmuPostDetailVM's SavedStateHandle; written in
         * onDetachedFromWindow and read in setup().
         */
        const val LastVisitSwipePosition = "LastVisitSwipePosition"
    }

    /**
     * Each type returns an aspect ratio string, and setup() and the placeholder choice compare
     * these strings rather than the enum, so only Preview matches "3:4" and only Dynamic matches
     * "19:10".
     */
    enum class PageType {
        Preview {
            override fun getLayoutRatio(): String {
                return "3:4"
            }
        },
        Info {
            override fun getLayoutRatio(): String {
                return "1:1"
            }
        },
        Dynamic {
            override fun getLayoutRatio(): String {
                return "19:10"
            }
        },
        PlaceListing {
            override fun getLayoutRatio(): String {
                return "4:5"
            }
        };

        abstract fun getLayoutRatio(): String
    }

    /**
     * Moves one page forward with animation and wraps to the first page after the last: with 3
     * items on item 2, 2 + 1 = 3 is not below 3, so it goes to 0. It does not repost itself; the
     * next move is posted when onPageSelected calls startAutoSwipe.
     */
    private val autoSwipeRunnable: Runnable = Runnable {
        try {
            binding.viewPager2.adapter?.let { adapterData ->
                binding.viewPager2.currentItem.let {
                    if ((it + 1) < adapterData.itemCount) {
                        binding.viewPager2.setCurrentItem(it + 1, true)
                    } else {
                        binding.viewPager2.setCurrentItem(0, true)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the view.
     */
    private val autoSwipeHandler = Handler()

    fun getViewPager2(): ViewPager2 {
        return binding.viewPager2
    }

    /**
     * ViewPager2's first child is its internal RecyclerView; the holder at the current item is
     * looked up there, and the result is null when that page is not a video holder or is not laid
     * out.
     */
    fun getPlayerItem(): BasePlayerItem? {
        return ((binding.viewPager2[0] as? RecyclerView)?.findViewHolderForAdapterPosition(binding.viewPager2.currentItem) as? ImageSwiperVideoVH)?.playerItem
    }

    fun updateImageList(mediaDataModelList: List<CmuPostMediaDataModel>) {
        // Only the model is swapped. The adapter is updated only once setup() has created it,
        // because it is lateinit.
        this.imageSwiperViewModel.mediaDataModelList = mediaDataModelList
        if (this::adapter.isInitialized) this.adapter.imageSwiperViewModel = this.imageSwiperViewModel
    }

    /**
     * Reads the adapter's model once setup() has created the adapter, otherwise the view's own
     * model.
     */
    fun getImageList(): List<CmuPostMediaDataModel> {
        return if (this::adapter.isInitialized) this.adapter.imageSwiperViewModel.mediaDataModelList else this.imageSwiperViewModel.mediaDataModelList
    }

    /**
     * Can be called again on the same view. In that case the root tag still carries the page last
     * selected under the previous model, and the listeners are removed and re-added rather than
     * stacked.
     */
    fun setup(model: ImageSwiperViewModel, listener: ImageSwiperViewListener, inf: ImageSwiperViewInf?) {
        this.imageSwiperViewModel = model
        this.imageSwiperViewListener = listener
        this.imageSwiperViewInf = inf

        // Read before the new adapter is created, so this is the count from an earlier setup call:
        // 0 on the first call, which keeps the root-tag restore for repeat setups only.
        val adapterCount: Int = binding.viewPager2.adapter?.itemCount ?: 0;
        // set default scroll position to ViewModel position
        var position: Int = model.position
        // A position saved in the detail screen's SavedStateHandle is used only when the root tag
        // holds none, and only when it lies inside the current media list.
        val lastVisitSwipePosition: Int? = cmuPostDetailVM?.savedStateHandle?.get(LastVisitSwipePosition)
        // restore the position kept in the root view tag.
        if(binding.root.tag != null && binding.root.tag is Int && adapterCount != 0) {
            // Example: tag 4 with a new list of 3 items gives 4 >= 3, so the start position falls
            // back to model.position.
            position = binding.root.tag as Int? ?: model.position
            // if Adapter data list was updated, and the cache position is over New ArrayList.Size, then scroll to default ViewModel Position.
            if(position >= model.mediaDataModelList.size)
                position = model.position
        }
        // otherwise, if has LastVisitSwipePosition in cache, then scroll position to Last Visit Position.
        else if(lastVisitSwipePosition != null && lastVisitSwipePosition in model.mediaDataModelList.indices) {
            // Example: a saved value of 2 with 5 items lies in 0..4 and is used; a saved 7 is
            // ignored and model.position stays.
            position = lastVisitSwipePosition
        }

        binding.overlay.visibility = View.VISIBLE
        // Only Preview returns "3:4" and gets the 3x4 overlay; every other type gets the 1x1
        // overlay, and Dynamic hides it again in setupTagOnCover.
        if (imageSwiperViewModel.pageType.getLayoutRatio() == "3:4") {
            // The drawable is passed as the decimal string of its resource id.
            ImageUtils.setUpImageFromResources(
                R.drawable.placedb_gradient_overlay_3x4.toString(),
                binding.overlay,
                false,
                false
            )
        } else {
            ImageUtils.setUpImageFromResources(
                R.drawable.placedb_gradient_overlay_1x1.toString(),
                binding.overlay,
                false, false
            )
        }

        // These run before the adapter exists, so they work from the model's list and the chosen
        // position.
        setupTagOnCover(position)
        setupCampaignTab(model, position)
        setupCampaignClick()

        if (this.imageSwiperViewModel.mediaDataModelList.isNotEmpty()) {
            binding.viewPager2.visibility = View.VISIBLE
            // Only Dynamic returns "19:10", so only that type passes true for adjustAspectRatio.
            val adjustAspectRatio = this.imageSwiperViewModel.pageType.getLayoutRatio() == "19:10"
            this.adapter = ImageSwiperAdapter(
                context,
                this.imageSwiperViewModel,
                this.imageSwiperViewListener,
                imageLoadListener,
                adjustAspectRatio
            )
            this.adapter.imageSwiperViewInf = this.imageSwiperViewInf
            binding.viewPager2.adapter = adapter
            // The callback is removed before the initial jump and added after it, so
            // setCurrentItem(position, false) does not fire onPageSelected, and repeat setups keep
            // a single registration.
            binding.viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback)
            binding.viewPager2.setCurrentItem(position, false)
            binding.viewPager2.registerOnPageChangeCallback(onPageChangeCallback)

            // indicator
            when (imageSwiperViewModel.pageType) {
                PageType.Info -> {
                    setupIndicator()
                    setupCurrentIndicator(position)
                }
                PageType.Preview -> {
                    setupIndicator()
                    setupCurrentIndicator(position)
                }
                PageType.PlaceListing -> {
                    setupIndicator()
                    setupCurrentIndicator(position)
                }
                else -> { }
            }

            binding.emptyImageView.visibility = View.GONE

            when (imageSwiperViewModel.pageType) {
                // For PlaceListing the dots are built but made INVISIBLE, so they keep their
                // space; the 6dp bottom margin set here replaces the 16dp margin from
                // setupIndicator.
                PageType.PlaceListing -> {
                    (binding.indicatorLayout.layoutParams as ConstraintLayout.LayoutParams).let {
                        it.setMargins(
                            it.leftMargin,
                            it.topMargin,
                            it.rightMargin,
                            resources.getDimension(R.dimen.dp_6).toInt()
                        )
                        binding.indicatorLayout.layoutParams = it
                    }

                    binding.indicatorLayout.visibility = View.INVISIBLE
                }

                else -> { }
            }



        } else {
            // With an empty list no adapter is created on this path, so on a first setup the
            // lateinit adapter stays unset. The placeholder follows the ratio: "3:4" for Preview,
            // "19:10" for Dynamic, and 1x1 for Info and PlaceListing.
            binding.viewPager2.visibility = View.GONE
            binding.emptyImageView.visibility = View.VISIBLE
            when (imageSwiperViewModel.pageType.getLayoutRatio()) {
                "3:4" -> {
                    ImageUtils.setUpImageFromResources(
                        R.drawable.placedb_image_placeholder_3x4.toString(),
                        binding.emptyImageView,
                        false,
                        false
                    )
                }
                "19:10" -> {
                    ImageUtils.setUpImageFromResources(
                        R.drawable.cmu_post_placeholder.toString(),
                        binding.emptyImageView,
                        false,
                        false
                    )
                }
                else -> {
                    ImageUtils.setUpImageFromResources(
                        R.drawable.placedb_image_placeholder_1x1.toString(),
                        binding.emptyImageView,
                        false,
                        false
                    )
                }
            }
        }
        // Removing before adding keeps one attach listener on the pager across repeated setup
        // calls.
        binding.viewPager2.apply {
            removeOnAttachStateChangeListener(onVideoAttachCheck)
            addOnAttachStateChangeListener(onVideoAttachCheck)
        }
    }

    /**
     * The flag persists across attach, detach and page changes; starting still needs an adapter
     * with at least two items.
     */
    fun setUpAutoSwipe(enable: Boolean) {
        enableAutoSwipe = enable
        if (enableAutoSwipe) {
            startAutoSwipe()
        } else {
            stopAutoSwipe()
        }
    }

    /**
     * Any pending post is removed before a new one is queued, so calls from both onPageSelected
     * and the idle state still leave only one move waiting. With 0 or 1 items nothing is posted.
     */
    private fun startAutoSwipe() {
        binding.viewPager2.adapter?.let { adapter->
            if (adapter.itemCount >= 2) {
                LoggerUtil.devDebugLogger("ImageSwiperView", "startAutoSwipe run")
                autoSwipeHandler.removeCallbacks(autoSwipeRunnable)
                autoSwipeHandler.postDelayed(autoSwipeRunnable, autoSwipeSpeed)
            }
        }
    }

    private fun stopAutoSwipe() {
        LoggerUtil.devDebugLogger("ImageSwiperView", "stopAutoSwipe run")
        autoSwipeHandler.removeCallbacks(autoSwipeRunnable)
    }

    /**
     * Acts only when the holder on the current page is an ImageSwiperVideoVH; any exception is
     * caught and ignored.
     */
    fun playCurrentPlayer() {
        try {
            (( binding.viewPager2[0] as? RecyclerView)?.findViewHolderForAdapterPosition(
                binding.viewPager2.currentItem
            ) as? ImageSwiperVideoVH)?.videoPlay(true)
        } catch (e: Exception){
        }
    }

    fun stopCurrentPlayer(){
        try {
            (( binding.viewPager2[0] as? RecyclerView)?.findViewHolderForAdapterPosition(
                binding.viewPager2.currentItem
            ) as? ImageSwiperVideoVH)?.videoPause()
        } catch (e: Exception){
        }
    }

    /**
     * Visits adapter positions and calls the quit log on each bound video holder; positions with
     * no bound holder give null and are skipped.
     */
    fun pingGAQuitVideoLog() {
        try {
            for (i in 0..adapter.itemCount) {
                (( binding.viewPager2[0] as? RecyclerView)?.findViewHolderForAdapterPosition(i) as? ImageSwiperVideoVH)?.pingGAQuitVideoLog()
            }
        } catch (e: Exception){
        }
    }

    /**
     * Same walk as pingGAQuitVideoLog, but destroys the player of each bound video holder;
     * onVideoAttachCheck calls this when the pager is detached.
     */
    fun dismissAllPlayerObj() {
        try {
            for (i in 0..adapter.itemCount) {
                (( binding.viewPager2[0] as? RecyclerView)?.findViewHolderForAdapterPosition(i) as? ImageSwiperVideoVH)?.videoDestroy()
            }
        } catch (e: Exception){
        }
    }

    /**
     * Logging runs before destruction, so the holders' players still exist when the quit log is
     * sent.
     */
    fun dismissAllPlayerObjAndPingGAQuitVideoLog(){
        try {
            pingGAQuitVideoLog()
            dismissAllPlayerObj()
        } catch (e: Exception){
        }
    }

    /**
     * The tag is hidden when there is neither a campaign nor the display flag, when the item at
     * the position is voting, or on any page other than the first. Example: at position 1 it is
     * always hidden. getOrNull treats an out-of-range position as not voting.
     */
    private fun shouldGoneCampaignTabView(
        imageSwiperViewModel: ImageSwiperViewModel,
        position: Int
    ): Boolean {
        val isVoting = imageSwiperViewModel.mediaDataModelList.getOrNull(position)?.let { it.isVoting() } ?: false

        return (imageSwiperViewModel.campaignMaster == null && !imageSwiperViewModel.displayCampaignTag) || isVoting || (position != 0)
    }

    /**
     * A non-empty campaign URL opens as a deep link through the current activity, and the listener
     * is notified with the current page whether or not a URL exists.
     */
    private fun setupCampaignClick() {
        binding.tagOnCampaignCard.setOnClickListener {
            val uriString = imageSwiperViewModel.campaignMaster?.campaignUrl ?: ""
            if (uriString.isNotEmpty()) {
                (EpcApp.context as EpcApp).currentActivity?.let { it1 ->
                    ToPageUtil.toNormalDeepLink(
                        uriString,
                        it1
                    )
                }
            }

            imageSwiperViewListener?.onCmuCampaignClicked(imageSwiperViewModel, binding.viewPager2.currentItem)
        }
    }

    private fun setupCampaignTab(imageSwiperViewModel: ImageSwiperViewModel, position: Int) {
        binding.tagOnCampaignCard.visibility =
            if (shouldGoneCampaignTabView(imageSwiperViewModel, position)) View.GONE else View.VISIBLE

        // A suffix glyph is added to the label only when the campaign has a URL.
        val specValue = if ((imageSwiperViewModel.campaignMaster?.campaignUrl ?: "").isNotEmpty()) {
            "\ue888"
        } else {
            ""
        }

        // if no campaign tag is to be displayed, then use existing ui style.
        if (!imageSwiperViewModel.displayCampaignTag && imageSwiperViewModel.campaignMaster?.displayCampaignTag != true) {
            // Old style: dark card with ctaText plus the suffix. A missing or empty ctaText hides
            // the card, even on page 0 where it was just made visible.
            binding.tagOnCampaignCard.setCardBackgroundColor(Color.parseColor("#cc333333"))
            val ctaText = imageSwiperViewModel.campaignMaster?.ctaText
            if( ctaText != null && ctaText.isNotEmpty()) {
                binding.tagOnCampaignText.text = ctaText + specValue
            } else {
                binding.tagOnCampaignCard.visibility = GONE
            }
        }
        else { // use new ui style
            // New style, used when either display flag is set: ctaText plus the suffix, or a fixed
            // label plus the suffix when ctaText is empty, always prefixed with a glyph.
            binding.tagOnCampaignCard.setCardBackgroundColor(Color.parseColor("#cc00c891"))

            val ctaText = imageSwiperViewModel.campaignMaster?.ctaText
            val campaignSwiperTagBtn = if( ctaText != null && ctaText.isNotEmpty()) {
                ctaText+specValue
            } else {
                "\u6d3b\u52d5${specValue}"
            }
            binding.tagOnCampaignText.text = "\ue8a2 ${campaignSwiperTagBtn}"
        }
    }

    // indicator
    private fun setupIndicator() {
        // Rebuilds the dots from scratch from the adapter count, so it must run after the adapter
        // is created. The bottom margin is 36dp for Info and 16dp for the other types.
        binding.indicatorLayout.visibility = View.VISIBLE
        binding.indicatorLayout.removeAllViews()
        (binding.indicatorLayout.layoutParams as ConstraintLayout.LayoutParams).let {
            it.setMargins(
                it.leftMargin,
                it.topMargin,
                it.rightMargin,
                when (imageSwiperViewModel.pageType) {
                    PageType.Info -> {
                        ScreenInfoUtil.convertDpToPixel(36f, context)
                    }
                    else -> {
                        ScreenInfoUtil.convertDpToPixel(16f, context)
                    }
                }.toInt()
            )
        }

        // One dot per adapter item. Every dot starts with the selected drawable, and
        // setupCurrentIndicator then resets all but the current one.
        val dotsCount = adapter.itemCount
        val dotsImage = arrayOfNulls<ImageView>(dotsCount)

        // One LayoutParams instance is shared by all dots; 3dp on each side gives 6dp between
        // neighbouring dots.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            ScreenInfoUtil.convertDpToPixel(3f, context).toInt(),
            0,
            ScreenInfoUtil.convertDpToPixel(3f, context).toInt(),
            0
        )

        for (i in 0 until dotsCount) {
            dotsImage[i] = ImageView(context)
            dotsImage[i]?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.indicator_placedb_image_slider_selected))
            dotsImage[i]?.layoutParams = layoutParams
            binding.indicatorLayout.addView(dotsImage[i])
        }
    }

    /**
     * Child index matches page index: with 4 dots and currentIndex 2, only the third dot is
     * selected. With no dots, as for Dynamic, the loop does nothing.
     */
    private fun setupCurrentIndicator(currentIndex: Int) {
        for (i in 0 until binding.indicatorLayout.childCount) {
            val imageView = binding.indicatorLayout.getChildAt(i) as ImageView
            when (i == currentIndex) {
                true -> imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.indicator_placedb_image_slider_selected
                    )
                )
                false -> imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.indicator_placedb_image_slider_non_selected
                    )
                )
            }
        }
    }

    /**
     * Runs on setup and on every page selection. The counter is one-based: position 0 of 5 items
     * shows "1 / 5".
     */
    private fun setupTagOnCover(position: Int) {
        when (imageSwiperViewModel.pageType) {
            PageType.PlaceListing -> {
                binding.tagOnCoverCard.visibility = View.VISIBLE
                binding.tagOnCoverCard.radius = ScreenInfoUtil.convertDpToPixel(14f, context)

                if (imageSwiperViewModel.mediaDataModelList.isNotEmpty()) {
                    binding.tagOnCover.text = "${position + 1} / ${imageSwiperViewModel.mediaDataModelList.size}"
                } else {
                    binding.tagOnCoverCard.visibility = View.GONE
                }
            }
            PageType.Preview -> {
                binding.tagOnCoverCard.visibility = View.VISIBLE
                binding.tagOnCoverCard.radius = ScreenInfoUtil.convertDpToPixel(14f, context)

                if (imageSwiperViewModel.mediaDataModelList.isNotEmpty()) {
                    binding.tagOnCover.text = "${position + 1} / ${imageSwiperViewModel.mediaDataModelList.size}"
                } else {
                    binding.tagOnCoverCard.visibility = View.GONE
                }
            }
            // Info shows a fixed label in an icon font loaded from assets. The click listener
            // captures the position of this call, and since each page selection calls this again,
            // it always holds the current page.
            PageType.Info -> {
                binding.tagOnCoverCard.visibility = View.VISIBLE
                binding.tagOnCoverCard.radius = ScreenInfoUtil.convertDpToPixel(4f, context)

                if (imageSwiperViewModel.mediaDataModelList.isNotEmpty()) {
                    binding.tagOnCover.setTypeface(
                        Typeface.createFromAsset(
                            context.assets,
                            "ul_native_app_icon.ttf"
                        )
                    )
                    binding.tagOnCover.text = "\ue863 " + "全部圖片"
                    binding.tagOnCoverCard.setOnClickListener {
                        imageSwiperViewListener?.onTagOnCoverClicked(
                            imageSwiperViewModel.mediaDataModelList,
                            position
                        )
                    }
                } else {
                    // With an empty list the card stays visible with a fixed text and no new click
                    // listener is set.
                    binding.tagOnCover.text = "暫無圖片"
                }
            }
            // Dynamic hides the overlay and dots and moves the cover tag to 8dp below the top by
            // clearing its bottom constraint; the counter shows only with more than one item, so a
            // single item hides the card.
            PageType.Dynamic -> {
                binding.overlay.visibility = View.GONE
                binding.indicatorLayout.visibility = View.GONE
                binding.tagOnCoverCard.visibility = View.VISIBLE
                binding.tagOnCoverCard.radius = ScreenInfoUtil.convertDpToPixel(14f, context)

                val set: ConstraintSet = ConstraintSet()
                set.clone(binding.clImageSwiperView)
                set.connect(binding.tagOnCoverCard.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ScreenInfoUtil.convertDpToPixel(8f, context).toInt())
                set.clear(binding.tagOnCoverCard.id, ConstraintSet.BOTTOM)
                set.applyTo(binding.clImageSwiperView)

                if (imageSwiperViewModel.mediaDataModelList.isNotEmpty() && imageSwiperViewModel.mediaDataModelList.size > 1) {
                    binding.tagOnCover.text = "${position + 1} / ${imageSwiperViewModel.mediaDataModelList.size}"
                } else {
                    binding.tagOnCoverCard.visibility = View.GONE
                }
            }
            else -> {

            }
        }
    }

    /**
     * Keeps the dots, cover tag and campaign tag in step with the selected page, and controls auto
     * swipe and video playback around drags.
     */
    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setupCurrentIndicator(position)
            setupTagOnCover(position)
            setupCampaignTab(imageSwiperViewModel, position)
            // The listener gets the previous position before prevPosition is overwritten.
            imageSwiperViewListener?.onImageSwiped(imageSwiperViewModel.mediaDataModelList, position, prevPosition)

            prevPosition = position
            // The root tag holds the position for a later setup() and for onDetachedFromWindow to
            // save.
            binding.root.tag = position

            // Reposting on each selection chains the runnable, giving one automatic move every 3
            // seconds while the flag is set.
            if (enableAutoSwipe) {
                startAutoSwipe()
            }
        }

        // Idle restarts the timer and plays the current video if its item allows playback;
        // dragging cancels the timer and pauses that video, so a swipe by the user never races an
        // automatic move.
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if(state == ViewPager2.SCROLL_STATE_IDLE){
                if (enableAutoSwipe) {
                    startAutoSwipe()
                }
                (( binding.viewPager2[0] as? RecyclerView)?.findViewHolderForAdapterPosition(binding.viewPager2.currentItem) as? ImageSwiperVideoVH)?.let {
                    it.item?.let { it2 ->
                        if(it2.isAllowPlay){
                            it.videoPlay(true)
                        }
                    }
                }
            } else if(state == ViewPager2.SCROLL_STATE_DRAGGING){
                stopAutoSwipe()
                (( binding.viewPager2[0] as? RecyclerView)?.findViewHolderForAdapterPosition(binding.viewPager2.currentItem) as? ImageSwiperVideoVH)?.let {
                    it.item?.let { it2 ->
                        if(it2.isAllowPlay){
                            it.videoPause()
                        }
                    }
                }
            }
        }
    }

    /**
     * Attached to the pager in setup(): attaching plays the current page's video, and detaching
     * destroys the players of all bound video holders.
     */
    private val onVideoAttachCheck = object :View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            playCurrentPlayer()
        }

        override fun onViewDetachedFromWindow(v: View) {
            dismissAllPlayerObj()
        }
    }

    /**
     * The root tag is set only in onPageSelected, so a view whose page never changed saves nothing
     * here and the previously saved value stays.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoSwipe()

        if(binding.root.tag != null && binding.root.tag is Int) {
            cmuPostDetailVM?.savedStateHandle?.set(LastVisitSwipePosition, binding.root.tag)
        }
    }

    /**
     * Resumes the timer that onDetachedFromWindow cancelled, if auto swipe is still enabled.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if(enableAutoSwipe) {
            startAutoSwipe()
        }
    }

    /**
     * Callbacks supplied through setup(); every call site in this view uses a safe call, so
     * nothing is sent before setup() stores a listener.
     */
    abstract class ImageSwiperViewListener {
        abstract fun getRelatedFragment(): Fragment?

        abstract fun onImageClicked(photoList: List<CmuPostMediaDataModel>, position: Int)

        abstract fun onImageSwiped(photoList: List<CmuPostMediaDataModel>, position: Int, prevPosition: Int)

        abstract fun onCmuCampaignClicked(imageSwiperViewModel: ImageSwiperViewModel, position: Int)

        abstract fun onTagOnCoverClicked(photoList: List<CmuPostMediaDataModel>, position: Int)
    }

    interface ImageLoadListener {
        fun onFailure()
    }

    /**
     * Passed to the adapter. On a load failure the cover tag is hidden only when there is at most
     * one item; with more items the counter stays visible.
     */
    private val imageLoadListener: ImageLoadListener = object : ImageLoadListener {
        override fun onFailure() {
            if (imageSwiperViewModel.mediaDataModelList.size <= 1) {
                binding.tagOnCoverCard.visibility = GONE
            }
        }
    }
}
