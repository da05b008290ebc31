/*
 * Renders one video entry of a series list, with its title, thumbnail, optional duration badge and
 * a "currently playing" marker. The adapter sets isFirstVideoItem, showDuration and
 * onItemClickCallback before onBind, because onBind reads them to choose visibility and click
 * handling. onBind copies the model's ma_ti, series name and video URL into public fields for
 * callers to read. setLayoutStyle is separate from onBind and toggles the marker and title colour
 * for the selected row.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvChannelVideoBinding
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailSeriesAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.widget.setSafeOnClickListener

class VideoListingItemViewHolder(val binding: ItemTvChannelVideoBinding, val context: Context, private val videoDetailSeriesOnClickListener: VideoDetailSeriesAdapter.VideoDetailSeriesOnClickListener) : BaseViewHolder2(binding.root) {

    companion object {
        fun create(
                parent: ViewGroup,
                context: Context,
                videoDetailSeriesOnClickListener: VideoDetailSeriesAdapter.VideoDetailSeriesOnClickListener
        ): VideoListingItemViewHolder {
            val binding = ItemTvChannelVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val vh = VideoListingItemViewHolder(binding, context, videoDetailSeriesOnClickListener)
            // binding.root is this itemView, so a row bound while onItemClickCallback is set later
            // replaces this holder tag with the model.
            vh.itemView.tag = vh
            return vh
        }
    }

    private var itemPosition = 0

    var isFirstVideoItem = false

    private var mCListingModel: MCListingModel? = null

    var onItemClickCallback: View.OnClickListener? = null

    var m3u8Url = ""

    var ma_ti = ""

    var videoSeriesName = ""

    var showDuration = false

    /**
     * Selected rows show the currentPlay marker and use tv_normal_text2 for the title; other rows
     * hide it and use tv_normal_text.
     */
    fun setLayoutStyle(isSelected: Boolean) {
        if (isSelected) {
            binding.currentPlay.visibility = View.VISIBLE
            binding.tvCVTitle.setTextColor(ContextCompat.getColor(context, R.color.tv_normal_text2))

        } else {
            binding.currentPlay.visibility = View.GONE
            binding.tvCVTitle.setTextColor(ContextCompat.getColor(context, R.color.tv_normal_text))
        }
    }

    /**
     * A non-null obj that is not an MCListingModel re-renders the previously bound model, if any,
     * with the current flags.
     */
    override fun onBind(position: Int, obj: Any?) {
        try {
            itemPosition = position
            if (obj != null) {
                if (obj is MCListingModel) {
                    mCListingModel = obj

                }
                mCListingModel?.let { mCListingModel ->
                    binding.tvCVTypeName.visibility = if (isFirstVideoItem) View.VISIBLE else View.GONE
                    binding.tvCVTitle.text = mCListingModel.desc ?: ""
                    ma_ti = mCListingModel.ma_ti ?: ""
                    videoSeriesName = mCListingModel.videoSeriesName ?: ""
                    m3u8Url = mCListingModel.videoUrl ?: ""

                    setSimpleDraweeViewImage(binding.tvCVImage, mCListingModel.imageUrl ?: "")

                    // The default listener captures this bind's position and model; a later rebind
                    // replaces it.
                    binding.root.setOnClickListener {
                        videoDetailSeriesOnClickListener.onVideoDetailSeriesDefaultClick(position, mCListingModel)
                    }

                    // An external callback replaces the default click handling
                    onItemClickCallback?.let {
                        binding.root.tag = mCListingModel
                        binding.root.setSafeOnClickListener(it)
                    }

                    // The badge appears only when the flag is on and duration has text. For
                    // example, showDuration true with an empty duration hides it.
                    if (showDuration && !mCListingModel.duration.isNullOrEmpty()) {
                        binding.videoDisplayTimeInc.incVideoTimeLayout.visibility = View.VISIBLE
                        binding.videoDisplayTimeInc.incVideoTime.text = mCListingModel.duration
                    } else {
                        binding.videoDisplayTimeInc.incVideoTimeLayout.visibility = View.GONE
                    }


                }
            }
        } catch (e: Exception) {
            // Errors are caught and not rethrown, so a failure partway leaves the row partially
            // updated.
            e.fillInStackTrace()
        }
    }
}
