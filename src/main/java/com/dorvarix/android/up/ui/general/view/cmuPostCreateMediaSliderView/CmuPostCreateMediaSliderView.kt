/*
 * Shows a horizontal strip of picked media for post creation, with an add button, a loading
 * overlay and drag reordering. initRecyclerview must run first: it inflates one of two layouts by
 * page type, installs the adapter and stores the listener and logging helper that later calls use.
 * Lists go in through updateAdapter or updateAdapterByPosition and come back out through
 * getCurrentMediaList, all by casting the same adapter. On the two post-create page types, an
 * ItemTouchHelper callback tracks a drag and reports one onItemSwapped when it ends.
 */
package com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.databinding.PostCreateMediaSliderViewBinding
import com.dorvarix.android.up.databinding.UlCampaignMediaSliderViewBinding
import com.dorvarix.android.up.ui.community.postCreate.adapter.PostCreateImageSliderRecyclerAdapter
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.adapter.BindingAdapter
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class CmuPostCreateMediaSliderView : ConstraintLayout, PushLogCallBack {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Null until initRecyclerview runs, so every access before then goes through safe calls and
     * does nothing.
     */
    var binding: BindingAdapter? = null
    /**
     * Assigned only at the end of initRecyclerview, so loggingEvent throws
     * UninitializedPropertyAccessException if called earlier.
     */
    private lateinit var pushLogUtil : PushLogUtil

    private lateinit var cmuPostCreateMediaSliderListener : CmuPostCreateMediaSliderListener

    /**
     * UL_CAMPAIGN selects the campaign layout with no drag support; the other two share the
     * post-create layout and turn on dragging and the upload hint.
     */
    enum class PAGE_TYPE(val text : String){
        POST_CREATE_FRAGMENT("POST_CREATE_FRAGMENT"),
        POST_CREATE_PREVIEW_GALLERY_FRAGMENT("POST_CREATE_PREVIEW_GALLERY_FRAGMENT"),
        UL_CAMPAIGN("UL_CAMPAIGN")
    }

    interface CmuPostCreateMediaSliderListener {
        fun mediaSliderItemClicked(position : Int, imageDetailList: List<PostCreateMediaDetail>)

        fun openMediaPickerClicked()

        fun addImageCameraClicked()
        fun addImageGalleryClicked()
        fun addVideoGalleryClicked()

        fun onItemSwapped(fromPosition: Int, toPosition: Int)

        fun whenFirstItemCreated(view : View)

        fun onDeleteBtnClicked(position: Int, mediaDetail: PostCreateMediaDetail)
    }

    fun initRecyclerview(pageType : PAGE_TYPE, cmuPostCreateMediaSliderListener: CmuPostCreateMediaSliderListener, context: Context) {
        binding = getBinding(pageType)
        this.cmuPostCreateMediaSliderListener = cmuPostCreateMediaSliderListener
        binding?.imageSliderRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.imageSliderRecyclerView?.adapter = PostCreateImageSliderRecyclerAdapter(context, ArrayList(), cmuPostCreateMediaSliderListener, pageType)
        (binding?.imageSliderRecyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        when(pageType){
            PAGE_TYPE.POST_CREATE_FRAGMENT,
            PAGE_TYPE.POST_CREATE_PREVIEW_GALLERY_FRAGMENT -> {
                // Dragging is attached only for post-create pages, so campaign items cannot be
                // reordered.
                ItemTouchHelper(simpleCallback).run{
                    attachToRecyclerView(binding?.imageSliderRecyclerView)
                }

                binding?.uploadMediaHint?.isVisible = true
            }
            else -> {

            }
        }
        initOnClickListener()
        pushLogUtil = PushLogUtil.getInstance(context)
    }

    private fun initOnClickListener() {
        binding?.addMedia?.setOnClickListener {
            cmuPostCreateMediaSliderListener.openMediaPickerClicked()
        }
    }

    /**
     * Drag is allowed in all four directions, and the swipe flags are 0, so swiping is disabled.
     */
    private val simpleCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN
            or ItemTouchHelper.START or ItemTouchHelper.END, 0) {
        // A value of -1 means no drag is in progress; it keeps the starting position across the
        // many onMove calls of one drag.
        private var fromPosition = -1
        private var toPosition = -1

        // Only the displayed move is notified, and no list is reordered here. For example,
        // dragging item 0 to slot 2 calls onMove(0,1) and then onMove(1,2), leaving fromPosition 0
        // and toPosition 2.
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val mAdapter = recyclerView.adapter as PostCreateImageSliderRecyclerAdapter
            val fromPos = viewHolder.absoluteAdapterPosition
            val toPos = target.absoluteAdapterPosition
            mAdapter.notifyItemMoved(fromPos, toPos)
            if (fromPosition == -1)
                fromPosition = fromPos
            toPosition = toPos
            return true
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // Dims the lifted item while it is being dragged.
            if(actionState == ItemTouchHelper.ACTION_STATE_DRAG)
                viewHolder?.itemView?.alpha = 0.8f
        }

        // Runs once when the drag ends: it restores full opacity, reports the whole move as a
        // single onItemSwapped, then resets the sentinel. toPosition needs no reset because every
        // new drag overwrites it.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.alpha = 1.0f
            if (fromPosition != -1)
                cmuPostCreateMediaSliderListener.onItemSwapped(fromPosition, toPosition)
            fromPosition = -1
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
    }

    fun updateAdapter(imageDetailList: List<PostCreateMediaDetail>) {
        (binding?.imageSliderRecyclerView?.adapter as PostCreateImageSliderRecyclerAdapter).updateAdapter(imageDetailList)
    }

    /**
     * The adapter's list reference is replaced first. Each position is then notified with its item
     * as payload, so every index must be valid in imageDetailList or the lookup throws.
     */
    fun updateAdapterByPosition(imageDetailList: List<PostCreateMediaDetail>, vararg positions : Int) {
        (binding?.imageSliderRecyclerView?.adapter as PostCreateImageSliderRecyclerAdapter).imageDetailList = imageDetailList // set reference
        positions.forEach {
            (binding?.imageSliderRecyclerView?.adapter as PostCreateImageSliderRecyclerAdapter).notifyItemChanged(it, imageDetailList[it]) //notify item changed
        }
    }

    /**
     * Falls back to an empty list when the adapter holds no list.
     */
    fun getCurrentMediaList() : List<PostCreateMediaDetail>{
        return (binding?.imageSliderRecyclerView?.adapter as PostCreateImageSliderRecyclerAdapter).imageDetailList ?:ArrayList()
    }

    /**
     * The child is looked up by index among the recycler view's current child views. Its x offset
     * is read now, before the posted scroll runs. Exceptions are swallowed, and when the child is
     * missing nothing scrolls.
     */
    fun updateScrollPosition(position: Int) {
        try {
            val imageView  = binding?.imageSliderRecyclerView?.getChildAt(position)
            val edge = imageView?.x
            binding?.imageSliderHorizontalScrollview?.post {
                binding?.imageSliderHorizontalScrollview?.fling(0)
                if (edge != null) {
                    binding?.imageSliderHorizontalScrollview?.smoothScrollTo(edge.toInt(), 0)
                }
            }
        }catch (e: Exception) {

        }
    }

    /**
     * The one add button opens the media picker, so it is enabled when any of the three sources is.
     */
    fun setButtonEnablement(enableCameraButton : Boolean, enableImageGalleryButton : Boolean, enableVideoGalleryButton : Boolean){
        setButtonEnablement(enableCameraButton || enableImageGalleryButton || enableVideoGalleryButton)
    }

    /**
     * A disabled button is drawn at 0.15 alpha instead of being hidden.
     */
    fun setButtonEnablement(enableAddMediaButton: Boolean){
        binding?.addMedia?.apply {
            if (enableAddMediaButton){
                isEnabled = true
                alpha = 1.0f
            }
            else{
                isEnabled = false
                alpha = 0.15f
            }
        }
    }

    /**
     * Each item passed in is changed in place, so the caller's objects become non-clickable too,
     * before the same list is handed to the adapter.
     */
    fun disableMediaSliderView(imageDetailList: List<PostCreateMediaDetail>){
        imageDetailList.map {
            it.clickable = false
        }

        updateAdapter(imageDetailList)
    }

    fun setLoadingView(isLoading: Boolean, processingImageResult : FetchDataResult.Processing.ProcessingObject<List<PostCreateMediaDetail>>? = null){
        if(isLoading){
            binding?.loadingLayer?.visibility = VISIBLE
            processingImageResult?.let {
                // Computed as a percentage in doubles, so 3 of 4 uploaded gives 75 and the count
                // reads "3 / 4". A total of 0 yields NaN or infinity, which toInt turns into 0 or
                // Int.MAX_VALUE.
                val progress = (it.uploadedIndex.toDouble()/it.total.toDouble()*100).toInt()
                LoggerUtil.devDebugLogger("checkProcessingObject", "progress:${progress}")
                binding?.loadingProgressBar?.progress = progress
                binding?.loadingCount?.text = "${it.uploadedIndex} / ${it.total}"
            }
        }else{
            // Progress and count are cleared so the next loading display starts blank.
            binding?.loadingLayer?.visibility = GONE
            binding?.loadingProgressBar?.progress = 0
            binding?.loadingCount?.text = ""
        }
    }

    /**
     * Hides the add button once the list reaches the limit; for example, 10 items with maxCount 10
     * gives GONE.
     */
    fun updateAddMediaBtnVisibility(maxCount : Int) {
        binding?.apply {
            addMedia?.visibility = if (getCurrentMediaList().size >= maxCount) GONE
                                    else VISIBLE
        }
    }

    /**
     * Inflates with attachToParent true, so the chosen layout becomes a child of this view, and
     * only the matching half of BindingAdapter is filled.
     */
    private fun getBinding(pageType: PAGE_TYPE) : BindingAdapter{
        return when(pageType){
            PAGE_TYPE.UL_CAMPAIGN -> {
                BindingAdapter(null, UlCampaignMediaSliderViewBinding.inflate(LayoutInflater.from(context), this, true))
            }
            else -> {
                BindingAdapter(PostCreateMediaSliderViewBinding.inflate(LayoutInflater.from(context), this, true), null)
            }
        }
    }

    /**
     * Every event carries this view's page bundle, merged with the passed values through
     * PushLogUtil.mergeBundle.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val pageFBBundle = pageFBBundle()
        val mergedBundle = PushLogUtil.mergeBundle(listOf(pageFBBundle, passedValue))

        this.pushLogUtil.event(eventName, mergedBundle)
    }

    /**
     * Uses the fixed page name "comm_create" for every page type.
     */
    override fun pageFBBundle(): Bundle {
        val pageFullName = "comm_create"

        return PushLogUtil.genNormalSVBundle(null, pageFullName, null)
    }
}
