/*
 * Hosts one of several container layouts inside a single list row. On bind it creates a
 * BaseContainer subclass by the class name that the cell view model gives, copies this holder's
 * callbacks and analytics into it, and lets it fill the shared binding. It then shows the row or
 * collapses it to zero height. The holder keeps baseContainer and cellViewModel from the last
 * successful bind. The auto-scroll and video methods read that state, so they return defaults or
 * do nothing until onBind has run.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemBaseContainerBinding
import com.dorvarix.android.up.ui.general.adapter.CmuMainLandingCallback
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.VideoHolderInf
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.util.getVideoPlayerSource
import com.dorvarix.android.up.util.pushLog.videoLog.FBVideoLogModel
import com.dorvarix.android.up.util.pushLog.videoLog.toFBVideoLogModel

class ContainerViewHolder(val binding: ItemBaseContainerBinding, val viewGroup: ViewGroup, val context: Context): GenBaseViewHolder(binding.root), VideoHolderInf {
    companion object {
        /**
         * The binding is inflated with attachToParent false, so the parent is only used for layout
         * params and the RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup, context: Context) : ContainerViewHolder {
            return ContainerViewHolder(ItemBaseContainerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false), parent, context)
        }
    }

    /**
     * These fields are copied into the container only inside onBind. A value set after binding
     * reaches the container at the next bind.
     */
    var genListOnClickListener: GenListAdapter.GenListOnClickListener? = null
    var pushLogBundle: Bundle? = null
    var appDateInUtil : AppDateInUtil? = null
    var cmuMainLandingCallback: CmuMainLandingCallback? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Replaced on every bind that resolves a container. The old instance is kept only long enough
     * to cancel its collect job.
     */
    private var baseContainer:  BaseContainer<BaseCellViewModel>? = null
    internal var cellViewModel: BaseCellViewModel? = null

    /**
     * Any exception, such as an unknown class name, a missing three-argument constructor or a
     * failing container bind, is logged and dropped. The row then keeps whatever layout params it
     * already had. A GenAdapterModel whose itemData is not a BaseCellViewModel also leaves the row
     * unchanged.
     */
    override fun onBind(position: Int, `object`: Any?) {
        try {
            Log.d("ContainerViewHolder", "`object`: ${`object`}")
            if(`object` is GenAdapterModel){
                if(`object`.itemData is BaseCellViewModel){
                    cellViewModel  = `object`.itemData as BaseCellViewModel
                    cellViewModel ?.let{
                        Log.d("ContainerViewHolder", "`object` cellViewModel : ${it.containerItem?.layoutType}" )
                        // The previous container's collector is cancelled, so it no longer lays
                        // out its own cell on this reused binding.
                        baseContainer?.collectJob?.cancel()
                        // The container implementation is instantiated by class name from the cell's containerType
                        (Class.forName(it.getContainerType()).getConstructor(ItemBaseContainerBinding::class.java, ViewGroup::class.java, Context::class.java).newInstance(binding, viewGroup, context) as? BaseContainer<BaseCellViewModel>) ?.let { container ->
                            baseContainer = container
                            container.pushLogBundle = pushLogBundle
                            container.pushLogCallBack = pushLogCallBack
                            container.cmuMainLandingCallback = cmuMainLandingCallback
                            container.firebaseAnalytics = firebaseAnalytics
                            container.containerGenAdapterModel = `object`
                            container.genListOnClickListener = genListOnClickListener
                            container.appDateInUtil = appDateInUtil
                            // The auto-scroll handler is reset before the new cell is bound, so
                            // timing from the previous content does not carry over.
                            container.resetAutoScrollHandler()
                            container.onBind(position = position, cellViewModel = it)
                        }

                        // hiddenCell is read after the container's onBind, so the container
                        // decides visibility from the cell it just received. Height 0 hides the
                        // row but keeps its adapter position.
                        baseContainer?.let{
                            if (it.hiddenCell){
                                binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                binding.root.layoutParams.height = 0
                            } else{
                                binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        }
                    }
                }
            } else {
                // Items that are not a GenAdapterModel are collapsed to zero height instead of
                // showing stale content.
                binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.root.layoutParams.height = 0
            }

        } catch(e:Exception){
            Log.d("ContainerViewHolder", "exception: $e" )
        }
    }

    /**
     * Delegates to the current container and does nothing while no container has been bound.
     */
    fun resetHandlerOfAutoScroll(){
        baseContainer?.resetAutoScrollHandler()
    }

    fun autoScrollSetUp(){
        baseContainer?.autoScrollSetUp()
    }

    /**
     * Only the HOT_FOOD_VIDEO layout type counts as a video row. Every other type, or a null
     * cellViewModel, returns false.
     */
    override fun checkIsVideoItem(): Boolean {
        return cellViewModel?.containerItem?.layoutType == ContainerLayoutType.HOT_FOOD_VIDEO.layoutType
    }

    /**
     * The ConstraintLayout slot is always null here. Only the FrameLayout that holds the player is
     * supplied, and only for video rows.
     */
    override fun getVideoLayout(): Pair<ConstraintLayout?,FrameLayout?> {
        return if(cellViewModel?.containerItem?.layoutType == ContainerLayoutType.HOT_FOOD_VIDEO.layoutType)
            Pair(null, binding.hotFoodVideoHeaderLayout.mcPlayerContainer)
        else Pair(null,null)
    }

    /**
     * Looks the player container up by id inside playerLayout. Any lookup failure gives null
     * instead of an exception.
     */
    fun getVideoLayoutWithNoChecking() = try{
        if(cellViewModel?.containerItem?.layoutType == ContainerLayoutType.HOT_FOOD_VIDEO.layoutType) binding.hotFoodVideoHeaderLayout.playerLayout.findViewById<FrameLayout>(R.id.mcPlayerContainer) else null
    } catch (e: Exception) {
        null
    }

    override fun getVideoInfo(): Triple<VideoPlayerSource, String, String> {
        return if(cellViewModel?.containerItem?.layoutType == ContainerLayoutType.HOT_FOOD_VIDEO.layoutType){
            // Only the first slider item is used. An empty list gives null, which falls back to
            // the defaults below.
            val videoItem = cellViewModel?.sliderResponse?.value?.sliderItems?.firstOrNull()
            // With no slider item, a default VideoPlayerSource is used, and the title and series
            // fields become empty strings.
            val videoPlayerSource = videoItem?.getVideoPlayerSource() ?: VideoPlayerSource()
            Triple(videoPlayerSource, videoItem?.matomo_ma_ti ?: "", videoItem?.series_name ?: "")
        } else{
            Triple(VideoPlayerSource(), "", "")
        }
    }

    fun getFBVideoLogModel(): FBVideoLogModel? = if(cellViewModel?.containerItem?.layoutType == ContainerLayoutType.HOT_FOOD_VIDEO.layoutType){
        // Builds the log model from the first slider item, passing empty strings for the four
        // extra fields.
        val videoItem = cellViewModel?.sliderResponse?.value?.sliderItems?.get(0)
        videoItem?.toFBVideoLogModel("","","","")
    } else{
        null
    }

    /**
     * Removes the player views from the video container so that the reused row holds no leftover
     * player. Non-video rows are left untouched.
     */
    fun clearVideoLayout() {
        if(cellViewModel?.containerItem?.layoutType == ContainerLayoutType.HOT_FOOD_VIDEO.layoutType){
            binding.hotFoodVideoHeaderLayout.mcPlayerContainer.removeAllViews()
        }
    }
}
