/*
 * Shows one short video as a preview card and opens its article page when tapped. create inflates
 * the layout binding and builds the holder. onBind stores the SliderItem, draws the vertical image
 * and the duration badge through setupPreview, and makes the holder the root view's click
 * listener. onClick then reads that same stored item to log a content_tap event and navigate.
 * isVideoDetail, mcListingModelList and videoLandingContainerItem are public vars read only at
 * bind or tap time, so they must be set before those calls.
 */
package com.dorvarix.android.up.ui.tv.main.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.getVerticalImage
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainerItem
import com.dorvarix.android.ul.ulifestyle.tv.toFuncContainerItem
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvMainVideoShortVideoBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainAdapter
import com.dorvarix.android.up.util.ModelConverter.toMCListing
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TVMainVideoShortVideoViewHolder constructor(
    val binding: ItemTvMainVideoShortVideoBinding,
    var context: Context,
    var tvMainAdapter: TVMainAdapter?,
) : BaseViewHolder2(binding.root),
    View.OnClickListener{

    /**
     * Set only by onBind; if a later bind passes something that is not a SliderItem, the previous
     * item stays and is shown and opened again.
     */
    private var videoSliderItem: SliderItem? = null

    var isDarkMode = false

    var videoLandingContainerItem: VideoLandingContainerItem? = null

    /**
     * Read at each setupPreview call; when true the card is sized to 95 by 170 dp, converted to
     * pixels for the current screen.
     */
    var isVideoDetail = false

    /**
     * Becomes the list handed to the article page on tap; null is replaced by an empty list.
     */
    var mcListingModelList: List<MCListingModel>? = null

    var section = ""
    var segment: String = ""

    var firebaseAnalytics: FirebaseAnalytics =
        PushLogUtil.getFirebaseAnalytics(context)

    override fun onBind(position: Int, obj: Any?) {
        if (obj is SliderItem) {
            videoSliderItem = obj
        }
        // Runs even when obj was not a SliderItem, so it redraws whatever item was stored before.
        setupPreview()

        binding.root.setOnClickListener(this)
    }

    fun setupPreview() {
        if(isVideoDetail) {
            binding.cardView.layoutParams.width =
                ScreenInfoUtil.convertDpToPixel(95f, context).toInt()
            binding.cardView.layoutParams.height =
                ScreenInfoUtil.convertDpToPixel(170f, context).toInt()
        }

        // A null item or a missing vertical image falls back to an empty string before loading.
        val videoImg = videoSliderItem?.getVerticalImage() ?: ""
        setSimpleDraweeViewImage(
            binding.shortVideoPreview,
            videoImg
        )

        val duration = videoSliderItem?.duration
        // The badge is shown only when the item has a duration; GONE also removes its space from
        // the layout.
        if (duration != null) {
            binding.videoDisplayTimeInc.incVideoTimeLayout.visibility =
                View.VISIBLE
            binding.videoDisplayTimeInc.incVideoTime.text = duration
        } else {
            binding.videoDisplayTimeInc.incVideoTimeLayout.visibility =
                View.GONE
        }
    }

    /**
     * Sends content_tap with the item's id, title and series name, and the short-video string
     * resource as the section; if getPushLogCallBack returns null, nothing is logged.
     */
    fun pingArticleDetailShortVideoItemTap() {
        val bundle = bundleOf(
            "content_id" to this.videoSliderItem?.id,
            "title" to this.videoSliderItem?.title,
            "program" to this.videoSliderItem?.series_name,
            "section" to context.getString(R.string.shortVideo)
        )

        getPushLogCallBack()?.loggingEvent(
            "content_tap",
            bundle
        )
    }

    override fun onClick(view: View?) {
        val landingPage = this.videoSliderItem?.landingPage ?: ""
        // Only the "videoDetail" landing page reacts to a tap; any other value, or a null item or
        // landing page (mapped to ""), does nothing.
        when (landingPage) {
            "videoDetail" -> {
                pingArticleDetailShortVideoItemTap()
                // Runs on the main dispatcher, so the item conversion and the page launch both
                // happen on the UI thread.
                CoroutineScope(Job() + Dispatchers.Main).launch {
                    val mcListingItem = videoSliderItem?.toMCListing(false, null)

                    val articleMCListingModels: List<MCListingModel> =
                        mcListingModelList ?: arrayListOf<MCListingModel>()

                    val currentActivity = (context.applicationContext as EpcApp).currentActivity
                    // Navigation happens only when the app reports a current activity and the item
                    // converts to a listing model.
                    if (currentActivity != null && mcListingItem != null) {
                        ToPageUtil.toArticlePage(
                            currentActivity,
                            mcListingItem,
                            articleMCListingModels as ArrayList<MCListingModel>,
                            mcListingItem.desc ?: "",
                            false,
                            this@TVMainVideoShortVideoViewHolder.videoSliderItem,
                            videoLandingContainerItem?.toFuncContainerItem()
                        )
                    }
                }
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            tvMainAdapter: TVMainAdapter?,
            viewItemWidth: Int,
        ): TVMainVideoShortVideoViewHolder {

            // Inflated with attachToParent false, because RecyclerView attaches the holder's view
            // itself.
            val binding = ItemTvMainVideoShortVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return TVMainVideoShortVideoViewHolder(binding, context, tvMainAdapter)
        }
    }
}
