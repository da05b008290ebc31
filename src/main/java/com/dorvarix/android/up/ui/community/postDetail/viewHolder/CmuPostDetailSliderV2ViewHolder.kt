/*
 * Shows a post's media in a swipeable pager inside a list cell, sizes that pager from the first
 * media item, and runs a caption area and vote button for voting posts. onBind stores the
 * PostDetailDataModel and fetches the preferences instance. It then sets the pager's aspect ratio
 * and calls setupView, which hands the media list and a listener to ImageSwiperView. Swipe, click
 * and campaign events from the swiper reach mListener by position in
 * postDetailDataModel.mediaList. Each swipe refreshes the caption area through imageCaptionControl
 * and votingBtnControl.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.CmuPostDetailSliderV2CellBinding
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.BasePlayerItem
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailV2Fragment
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.CampaignMaster
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.isVotingPost
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.model.calculateMaxVideoCellRatioV2
import com.dorvarix.android.up.ui.general.model.isImage
import com.dorvarix.android.up.ui.general.model.isVideo
import com.dorvarix.android.up.ui.general.model.isVoting
import com.dorvarix.android.up.ui.general.view.CmuVotingView
import com.dorvarix.android.up.ui.general.view.imageSwiper.ImageSwiperViewInf
import com.dorvarix.android.up.ui.general.view.imageSwiper.model.ImageSwiperViewModel
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperView
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.VideoPlayerHelper

class CmuPostDetailSliderV2ViewHolder(
    val binding: CmuPostDetailSliderV2CellBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {
    /**
     * Resolved on first access from the ViewModelStoreOwner found on the view tree, or null when
     * there is none, so every read must be null-safe. The owner that create copies onto the root
     * lets this lookup succeed before the cell is attached.
     */
    private val cmuPostDetailVM: CmuPostDetailVM? by lazy {
        binding.root.findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(
                it
            )
        }?.get(CmuPostDetailVM::class)
    }

    /**
     * Receives slider swipe, click, vote and campaign events; every call on it is a safe call, so
     * with no listener set those events are silently dropped.
     */
    var mListener: CmuPostDetailAdapter.CmuPostDetailItemOnClickListener? = null
    /**
     * These ratio and size fields are written only by adjustViewPagerHeight; they start as a
     * square "1:1" ratio and a zero size.
     */
    var updateRatioStr = "1:1"
    var updateRatioWidth = 1
    var updateRatioHeight = 1
    var originalFirstImageWidth = 0f
    var originalFirstImageHeight = 0f
    var postDetailDataModel: PostDetailDataModel? = null
    /**
     * Handed unchanged to ImageSwiperView.setup on each bind, so it must be set before onBind to
     * take effect.
     */
    private var imageSwiperViewInf: ImageSwiperViewInf? = null
    private var preferencesUtils: PreferencesUtils? = null
    fun getImageSwiperViewInf(): ImageSwiperViewInf? {
        return imageSwiperViewInf
    }

    fun setImageSwiperViewInf(imageSwiperViewInf: ImageSwiperViewInf?) {
        this.imageSwiperViewInf = imageSwiperViewInf
    }

    fun getPreferencesUtils(): PreferencesUtils? {
        return preferencesUtils
    }

    fun setPreferencesUtils(preferencesUtils: PreferencesUtils?) {
        this.preferencesUtils = preferencesUtils
    }

    /**
     * Data that is not a PostDetailDataModel keeps the previously stored model, so a recycled
     * holder then rebinds the last post it showed. The preferences instance is fetched before
     * setupView reads it.
     */
    override fun onBind(position: Int, data: Any?) {
        if (data is PostDetailDataModel) {
            postDetailDataModel = data
        }

        preferencesUtils = PreferencesUtils.getInstance(EpcApp.getContext())

        adjustViewPagerHeightSourceFromData()
        setupView()
    }

    /**
     * Copies the first media item's precomputed dimensionRatio string into the swiper's
     * ConstraintLayout params, so the pager's height follows its width by that ratio; an empty or
     * null media list leaves the previous ratio in place.
     */
    private fun adjustViewPagerHeightSourceFromData() {
        postDetailDataModel?.mediaList?.getOrNull(0)?.let { cmuPostMediaDataModel ->
            (binding.imageSwiperView.layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = cmuPostMediaDataModel.dimensionRatio
            }
        }
    }

    /**
     * Derives the ratio from the first item's raw width and height instead of using
     * dimensionRatio, and onBind does not call it. Videos use calculateMaxVideoCellRatioV2 and
     * other types use calculateMaxImageCellRatio, and the "w:h" result is split into integer
     * fields. For videos the layout ratio is applied only when parsing succeeds, while images
     * always get one and fall back to "1:1" on any failure, such as a result with no colon.
     */
    @Deprecated("4.50.0")
    private fun adjustViewPagerHeight() {
        postDetailDataModel?.mediaList?.getOrNull(0)?.let { cmuPostMediaDataModel ->
            originalFirstImageWidth = cmuPostMediaDataModel.width.toFloat()
            originalFirstImageHeight = cmuPostMediaDataModel.height.toFloat()
            if (cmuPostMediaDataModel.mediaType == "video") {
                try {
                    updateRatioStr = calculateMaxVideoCellRatioV2(
                        originalFirstImageWidth,
                        originalFirstImageHeight
                    )
                    Log.d("v2", "ratio video: $updateRatioStr")
                    val whPair = updateRatioStr.split(":")
                    Log.d("v2", "mediaList: $cmuPostMediaDataModel")
                    // Parsing as Float first accepts decimal parts, which are then truncated:
                    // "1080.0:1350.0" gives 1080 and 1350.
                    updateRatioWidth = whPair[0].toFloat().toInt()
                    updateRatioHeight = whPair[1].toFloat().toInt()
                    (binding.imageSwiperView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        dimensionRatio = updateRatioStr
                    }
                } catch (e: java.lang.Exception) {
                    updateRatioStr = "1:1"
                    updateRatioWidth = 1
                    updateRatioHeight = 1
                }
            } else {
                try {
                    updateRatioStr = calculateMaxImageCellRatio(
                        originalFirstImageWidth,
                        originalFirstImageHeight
                    )
                    val whPair = updateRatioStr.split(":")
                    updateRatioWidth = whPair[0].toFloat().toInt()
                    updateRatioHeight = whPair[1].toFloat().toInt()
                } catch (e: java.lang.Exception) {
                    Log.d(TAG, "output ratio exception image: $e")
                    updateRatioStr = "1:1"
                    updateRatioWidth = 1
                    updateRatioHeight = 1
                }
                Log.d(TAG, "output ratio image: $updateRatioStr")
                (binding.imageSwiperView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = updateRatioStr
                }
            }
        }
    }

    /**
     * Finds the swiper's entry equal to mediaData, sets its isLiked flag and writes the list back
     * so the pager shows the new vote state. If no entry matches, the list is written back
     * unchanged.
     */
    private fun updateImageSwipeVotedData(
        mediaData: CmuPostMediaDataModel,
        votedVal: Boolean
    ) {
        val list = binding.imageSwiperView.getImageList()
        list.firstOrNull { e ->
            e == mediaData
        }?.run {
            isLiked = votedVal
        }
        binding.imageSwiperView.updateImageList(list)
    }

    /**
     * Does nothing while no model is bound. The swiper gets a new mutable list holding the same
     * media items (empty when mediaList is null), starts on page 0, and gets a default
     * CampaignMaster when the post has none.
     */
    private fun setupView() {
        postDetailDataModel?.let { postDetailDataModel ->

            preferencesUtils?.let { preferencesUtils ->
                VideoPlayerHelper.isAutoPlay(preferencesUtils, EpcApp.getContext())
            }

            // Logging only: the first voting item's campaign, then each item's caption and like
            // state.
            postDetailDataModel?.mediaList
                ?.firstOrNull { cmuPostMediaDataModel ->
                    cmuPostMediaDataModel.isVoting()
                }?.run {
                    LoggerUtil.devInfoLogger("TAG", "voting check $campaignMaster")
                }
            postDetailDataModel?.mediaList?.forEach {
                LoggerUtil.devInfoLogger("TAG", "voting ${it.caption} ${it.isLiked}")
            }

            binding.imageSwiperView.setup(
                ImageSwiperViewModel(
                    ImageSwiperView.PageType.Dynamic,
                    postDetailDataModel.mediaList?.toMutableList()
                        ?: mutableListOf(),
                    0,
                    postDetailDataModel.displayCampaignTag,
                    postDetailDataModel.campaignMaster ?: CampaignMaster()
                ),
                object : ImageSwiperView.ImageSwiperViewListener() {
                    // Refreshes the caption and vote button for the new page, then tells the
                    // listener whether a video or an image page is showing. A position beyond
                    // mediaList sends no event.
                    override fun onImageSwiped(
                        photoList: List<CmuPostMediaDataModel>,
                        position: Int,
                        prevPosition: Int
                    ) {

                        imageCaptionControl(
                            postDetailDataModel = postDetailDataModel,
                            photoList = photoList,
                            position = position
                        )

                        postDetailDataModel?.mediaList?.getOrNull(position)?.let {
                            it.apply {
                                when {
                                    it.isVideo() -> mListener?.onSliderVideoOnSlide(position)
                                    else -> mListener?.onSliderImageOnSlide(position)
                                }
                            }
                        }
                    }

                    override fun onCmuCampaignClicked(
                        imageSwiperViewModel: ImageSwiperViewModel,
                        position: Int
                    ) {
                        mListener?.onCmuCampaignClicked(imageSwiperViewModel, position)
                    }

                    // findFragment throws when the view is not inside a fragment; that case and a
                    // fragment of any other type both return null.
                    override fun getRelatedFragment(): Fragment? {
                        return try {
                            binding.root.findFragment<Fragment>() as? CmuPostDetailV2Fragment
                        } catch (e: Exception) {
                            null
                        }
                    }

                    // Routes clicks by media type, as swipes are routed. When no listener is set,
                    // the item is not even looked up.
                    override fun onImageClicked(
                        photoList: List<CmuPostMediaDataModel>,
                        position: Int
                    ) {
                        mListener?.let {
                            postDetailDataModel?.mediaList?.getOrNull(position)?.let {
                                val cmuPostMediaDataModel = it
                                when {
                                    cmuPostMediaDataModel.isVideo() -> mListener?.onSliderVideoOnClicked(
                                        cmuPostMediaDataModel,
                                        position
                                    )
                                    else -> mListener?.onSliderImageOnClicked(
                                        cmuPostMediaDataModel,
                                        position
                                    )
                                }
                            }
                        }
                    }

                    override fun onTagOnCoverClicked(
                        photoList: List<CmuPostMediaDataModel>,
                        position: Int
                    ) {
                        // do nothing
                    }
                },
                imageSwiperViewInf,
            )
            // Runs from the view's message queue 100 ms after setup, attaching the page indicator
            // and filling the caption for the pager's current item rather than assuming page 0.
            // Any exception inside is swallowed, so a failure leaves the indicator unattached and
            // the caption unset. Each bind schedules this again.
            binding.imageSwiperView.postDelayed({
                try {
                    binding.indicator.attachToPager(binding.imageSwiperView.getViewPager2())
                    imageCaptionControl(
                        postDetailDataModel = postDetailDataModel,
                        photoList = postDetailDataModel.mediaList?.toMutableList()
                            ?: mutableListOf(),
                        position = binding.imageSwiperView.getViewPager2().currentItem
                    )
                } catch (e: java.lang.Exception) {

                }
            }, 100)
        }
    }

    /**
     * For voting posts the caption layout is shown. Video and voting items hide the caption and
     * button with INVISIBLE, so the layout keeps its height, while other items show their caption
     * and pass on to votingBtnControl. Other posts collapse the layout with GONE. position indexes
     * photoList directly, so an out-of-range value throws.
     */
    private fun imageCaptionControl(
        postDetailDataModel: PostDetailDataModel?,
        photoList: List<CmuPostMediaDataModel>,
        position: Int
    ) {
        if ((postDetailDataModel?.isVotingPost() == true)) {
            binding.imageCaptionLayout.visibility = View.VISIBLE
            photoList[position]?.let { cmuPostMediaDataModel ->
                if (cmuPostMediaDataModel.isVideo() || cmuPostMediaDataModel.isVoting()) {
                    binding.imageCaptionTV.visibility = View.INVISIBLE
                    binding.imageVotingBtn.visibility = View.INVISIBLE
                } else {
                    binding.imageCaptionTV.visibility = View.VISIBLE
                    binding.imageCaptionTV.text = cmuPostMediaDataModel.caption

                    votingBtnControl(
                        cmuPostMediaDataModel,
                        position
                    )
                }
            }
        } else {
            binding.imageCaptionLayout.visibility = View.GONE
        }
    }

    private fun votingBtnControl(
        cmuPostMediaDataModel: CmuPostMediaDataModel,
        position: Int
    ) {
        val isV2 = postDetailDataModel?.isVotingPost() == true
        // The button shows only for a voting post, on a page other than the first, for an image
        // item, and when the campaign exists and has not ended. A null campaignMaster makes isEnd
        // null rather than false, which hides the button. For example, position 2 with an image
        // and isEnd false shows it.
        if (isV2 && position != 0 && cmuPostMediaDataModel.isImage() && postDetailDataModel?.campaignMaster?.isEnd == false) {
            binding.imageVotingBtn.visibility = View.VISIBLE
            binding.imageVotingBtn.setIsVotedState(
                cmuPostMediaDataModel?.mediaId ?: "",
                cmuPostMediaDataModel?.isLiked ?: false
            )
            // Each call replaces the previous callback, so the button acts on the item of the page
            // last shown. Un-voting updates the swiper data but is not reported; only a true vote
            // reaches the listener.
            binding.imageVotingBtn.cmuVotingViewCallBack = object :
                CmuVotingView.Companion.CmuVotingViewCallBack {
                override fun onClickedVoting(isVoted: Boolean, itemId: String) {
                    updateImageSwipeVotedData(
                        mediaData = cmuPostMediaDataModel,
                        isVoted
                    )
                    if (isVoted) {
                        mListener?.onSliderVoteOnClicked(
                            cmuPostMediaDataModel,
                            position
                        )
                    }
                }
            }
        } else {
            binding.imageVotingBtn.visibility = View.INVISIBLE
        }
    }

    /**
     * Chooses the ratio from width divided by height. 800x1000 gives 0.8, so "4:5"; 1920x1000
     * gives 1.92, above 1.777…, so "16:9"; 1000x1000 keeps raw sizes as "1000.0:1000.0". Float
     * division does not throw: a height of 0 with positive width gives infinity, hence "16:9", and
     * 0x0 gives NaN, which fails both tests and yields "0.0:0.0".
     */
    private fun calculateMaxImageCellRatio(width: Float, height: Float): String {
        Log.d("CmuPostListDataModel", "ratio: width: "+width+" height: "+ height)

        val tempWidth = width / height

        return try {
            when {
                tempWidth <= 0.8f -> {
                    "4:5"
                }
                tempWidth > 16f / 9f -> {
                    "16:9"
                }
                else -> {
                    "$width:$height"
                }
            }
        } catch (e: java.lang.Exception) {
            "1:1"
        }
    }


    /**
     * Read-through accessors to the swiper's current player item and the swiper itself; each
     * access goes to the binding and nothing is cached.
     */
    val playerItem: BasePlayerItem?
        get() = binding.imageSwiperView.getPlayerItem()

    val imageSwiperView: ImageSwiperView
        get() = binding.imageSwiperView

    companion object {
        private const val TAG = "CmuPostDetailSliderV2ViewHolder"
        /**
         * Inflates without attaching to the parent and copies the parent's ViewModelStoreOwner
         * onto the new root. This lets the lazy cmuPostDetailVM lookup resolve even while the root
         * has no parent yet.
         */
        fun create(parent: ViewGroup, context: Context): CmuPostDetailSliderV2ViewHolder {
            val binding = CmuPostDetailSliderV2CellBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            val v = binding.root
            v.setViewTreeViewModelStoreOwner(parent.findViewTreeViewModelStoreOwner())
            return CmuPostDetailSliderV2ViewHolder(binding, context)
        }
    }
}
