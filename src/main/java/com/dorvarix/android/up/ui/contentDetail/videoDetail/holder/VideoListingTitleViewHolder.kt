/*
 * Binds the header row above the video lists, holding two tappable labels that switch between the
 * series list and the related list. Label text depends on the view model's isKOL flag. In KOL mode
 * the header uses the externally set title field; otherwise it uses the series name from the bound
 * VideoListingTitleModel. The model's currentListingType decides which label is highlighted. A tap
 * recolours the labels immediately and reports the chosen listing type and a label string to the
 * listener.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailAdapter
import com.dorvarix.android.up.ui.contentDetail.videoDetail.model.VideoListingTitleModel

class VideoListingTitleViewHolder(view:View, val context: Context, private val videoDetailOnClickListener: VideoDetailAdapter.VideoDetailOnClickListener, private val vm: VideoDetailVM) : BaseViewHolder2(view) {

    companion object {
        const val KolTitle = "KolTitle"
        fun create(
            parent: ViewGroup,
            context: Context,
            videoDetailOnClickListener: VideoDetailAdapter.VideoDetailOnClickListener,
            vm: VideoDetailVM
        ): VideoListingTitleViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video_listing_title, parent, false)
            return VideoListingTitleViewHolder(view, context, videoDetailOnClickListener, vm)
        }

    }
    /**
     * Read only when isKOL is true; if it is still null, the series label shows an empty string.
     */
    var title :String? = null

    var videoListingTitleModel: VideoListingTitleModel?= null

    /**
     * Both labels are looked up once per holder and reused on every bind.
     */
    private val videoSeriesListingTitle = view.findViewById<TextView>(R.id.videoSeriesListingTitle)
    private val videoRelatedListingTitle = view.findViewById<TextView>(R.id.videoRelatedListingTitle)

    override fun onBind(position: Int, obj: Any?) {
        try {
            if (obj != null) {
                (obj as? VideoListingTitleModel)?.let {
                    videoListingTitleModel = it
                    // A null isKOL value counts as false, so the non-KOL texts are used.
                    if(vm.isKOL.value ?: false){
                        videoSeriesListingTitle.text = title ?: ""
                        videoRelatedListingTitle.text = context.resources.getString(R.string.related_article_title)

                    }else{
                        videoSeriesListingTitle.text = it.videoSeriesName
                        videoRelatedListingTitle.text = context.resources.getString(R.string.related_article_title2)

                    }
                    updateTitleColor(it.currentListingType)
                }

            }
            // The listeners are attached even when obj is null or not a title model. The series
            // tap then reports the last bound model's name, or "" if none was bound.
            videoSeriesListingTitle.setOnClickListener {
                updateTitleColor(VideoDetailVM.VideoDetailListingType.DetailSeries)
                videoDetailOnClickListener.onVideoListTitleClick(position, VideoDetailVM.VideoDetailListingType.DetailSeries,videoListingTitleModel?.videoSeriesName ?:"")
            }
            videoRelatedListingTitle.setOnClickListener {
                updateTitleColor(VideoDetailVM.VideoDetailListingType.DetailRelated)
                // The related tap reports a fixed label string rather than a value from the model.
                videoDetailOnClickListener.onVideoListTitleClick(position, VideoDetailVM.VideoDetailListingType.DetailRelated,"相關影片")
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /**
     * The chosen label turns white and the other turns tv_video_detail_white_2. For example,
     * DetailRelated makes the related label white and the series label tv_video_detail_white_2.
     * Any other listing type leaves both colours unchanged.
     */
    private fun updateTitleColor(videoDetailListingType: VideoDetailVM.VideoDetailListingType){
        when(videoDetailListingType){
            VideoDetailVM.VideoDetailListingType.DetailSeries -> {
                videoSeriesListingTitle.setTextColor(ContextCompat.getColor(context,R.color.white))
                videoRelatedListingTitle.setTextColor(ContextCompat.getColor(context,R.color.tv_video_detail_white_2))
            }
            VideoDetailVM.VideoDetailListingType.DetailRelated -> {
                videoSeriesListingTitle.setTextColor(ContextCompat.getColor(context,R.color.tv_video_detail_white_2))
                videoRelatedListingTitle.setTextColor(ContextCompat.getColor(context,R.color.white))
            }
            else->{}
        }
    }
}
