/*
 * Shows a horizontal strip of the post's chosen media with an add-media button, a loading overlay
 * and drag-to-reorder, and sends push-log events for it. initRecyclerview must run before anything
 * else: it stores the listener and the PushLogUtil in lateinit fields, installs the adapter with
 * an empty list and attaches the drag helper. The add button, the end of a drag and loggingEvent
 * all read those fields. List changes go to the adapter through updateAdapter or
 * updateAdapterByPosition. Scrolling is done on the outer horizontal scroll view, using the x of a
 * RecyclerView child as the target.
 */
package com.dorvarix.android.up.ui.general.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.databinding.PostCreateMediaSliderViewBinding
import com.dorvarix.android.up.ui.community.postCreate.adapter.PostCreateImageSliderRecyclerAdapter
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class CmuPostCreateMediaSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PushLogCallBack {
    val binding:PostCreateMediaSliderViewBinding
    init{
        // Inflating with attachToParent true makes the layout a child of this view. The click
        // handler set next reads the lateinit listener, so a tap before initRecyclerview throws
        // UninitializedPropertyAccessException.
        binding = PostCreateMediaSliderViewBinding.inflate(LayoutInflater.from(context),this, true)
        initOnClickListener()
    }

    private lateinit var cmuPostCreateMediaSliderListener: CmuPostCreateMediaSliderListener
    private lateinit var pushLogUtil: PushLogUtil
    enum class PAGE_TYPE(val text:String){
        POST_CREATE_FRAGMENT("POST_CREATE_FRAGMENT"),
        POST_CREATE_IMAGE_GALLERY_FRAGMENT("POST_CREATE_IMAGE_GALLERY_FRAGMENT")
    }

    fun initRecyclerview(
        pageType: PAGE_TYPE,
        cmuPostCreateMediaSliderListener: CmuPostCreateMediaSliderListener,
        context:Context
    ){
        this.cmuPostCreateMediaSliderListener = cmuPostCreateMediaSliderListener
        binding.imageSliderRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.imageSliderRecyclerView.adapter =
            PostCreateImageSliderRecyclerAdapter(context, ArrayList(), cmuPostCreateMediaSliderListener,pageType)
        (binding.imageSliderRecyclerView.itemAnimator!! as SimpleItemAnimator).supportsChangeAnimations = false
        val itemTouchHelper = ItemTouchHelper(simpleCallback)
        itemTouchHelper.attachToRecyclerView(binding.imageSliderRecyclerView)

        // The upload hint only shows on the post create page and is gone on the gallery page.
        binding.uploadMediaHint.visibility = if (pageType == PAGE_TYPE.POST_CREATE_FRAGMENT) View.VISIBLE else View.GONE
        pushLogUtil = PushLogUtil.getInstance(context)
    }
    private fun initOnClickListener(){
        binding.addMedia.setOnClickListener {
            cmuPostCreateMediaSliderListener.openMediaPickerClicked()
        }
    }

    fun updateAdapter(imageDetailList: MutableList<PostCreateMediaDetail>){

        (binding.imageSliderRecyclerView.adapter as PostCreateImageSliderRecyclerAdapter).updateAdapter(imageDetailList)
    }

    /**
     * Replaces the adapter's list and then refreshes only the given indices, passing each item as
     * the payload. For example, positions 0 and 2 give two notifyItemChanged calls. Each index
     * must exist in imageDetailList, or the lookup throws.
     */
    fun updateAdapterByPosition(imageDetailList: MutableList<PostCreateMediaDetail>, vararg positions:Int){
        (binding.imageSliderRecyclerView.adapter as PostCreateImageSliderRecyclerAdapter).imageDetailList = imageDetailList
        positions.forEach { i ->
            (binding.imageSliderRecyclerView.adapter as PostCreateImageSliderRecyclerAdapter).notifyItemChanged(i, imageDetailList[i])
        }
    }
    fun updateScrollPosition(position:Int){
        try{
            // getChildAt counts the views that are laid out now, not adapter positions. If no
            // child has that index, the null makes getX throw, and the empty catch leaves the
            // scroll where it was.
            val childView = binding.imageSliderRecyclerView.getChildAt(position)
            // 計算目标位置
            val target_X  = childView.getX()
            binding.imageSliderHorizontalScrollview.post({
                // Posting waits for the next frame, and fling(0) stops any running fling so that
                // the smooth scroll starts cleanly.
                binding.imageSliderHorizontalScrollview.fling(0)
                binding.imageSliderHorizontalScrollview.smoothScrollTo(target_X.toInt(), 0)
            })
        }catch(e:Exception){}
    }

    /**
     * If no child has that index, the method returns without animating. For example, with scrollX
     * 0, a target of 300 and a duration of 500, each frame scrolls to the animated value between 0
     * and 300.
     */
    fun updateScrollToPositionWithDuration(position:Int, duration:Long){
        // The animation runs from the current scrollX to the x of the child at the given position
        // over the given duration.
        val target_X = binding.imageSliderRecyclerView.getChildAt(position)?.x?.toInt() ?: return
        val animator: ValueAnimator = ValueAnimator.ofInt(binding.imageSliderHorizontalScrollview.getScrollX(), target_X)
        animator.setDuration(duration)
        animator.addUpdateListener { animation -> binding.imageSliderHorizontalScrollview.smoothScrollTo(animation.animatedValue as Int, 0) }
        animator.start()
    }
    fun setButtonEnablement(enableCameraButton:Boolean, enableImageGalleryButton:Boolean, enableVideoGalleryButton:Boolean){
        // The button is enabled if any of the three flags is true. For example, false, true, false
        // enables it.
        setButtonEnablement(enableCameraButton || enableImageGalleryButton || enableVideoGalleryButton)
    }
    fun setButtonEnablement(enableAddMediaButton: Boolean){
        binding.addMedia.run{
            if (enableAddMediaButton){
                setEnabled(true)
                setAlpha(1.0F)
            }else{
                setEnabled(false)
                // When disabled, the button stays visible but faded to alpha 0.15.
                setAlpha(0.15f)
            }
        }

    }
    fun disableMediaSliderView(imageDetailList: MutableList<PostCreateMediaDetail>){
        // map is used only for its side effect: it marks every item in the same list unclickable
        // before that list is pushed to the adapter.
        imageDetailList.map { e ->
            e.isClickable = false
        }
        updateAdapter(imageDetailList)
    }
    fun setLoadingView(isLoading:Boolean, processingImageResult:FetchDataResult.Processing.ProcessingObject<MutableList<PostCreateMediaDetail>>?=null){
        if (isLoading){
            binding.loadingLayer.visibility = View.VISIBLE
            processingImageResult?.let {
                // The percentage is uploadedIndex over total. For example, 3 of 4 gives 75. If
                // total is 0, the division is NaN or Infinity, which toInt turns into 0 or
                // Int.MAX_VALUE.
                val progress = (processingImageResult!!.uploadedIndex.toDouble() / processingImageResult!!.total.toDouble() * 100).toInt()
                LoggerUtil.devDebugLogger("checkProcessingObject","progress:"+progress)
                binding.loadingProgressBar.progress = progress

                binding.loadingCount.text = "${processingImageResult!!.uploadedIndex} / ${processingImageResult!!.total}"
            }
        }else{
            // Hiding the overlay also resets the bar and the count, so the next load starts from
            // empty.
            binding.loadingLayer.visibility = View.GONE
            binding.loadingProgressBar.progress = 0
            binding.loadingCount.text = ""
        }
    }

    //region recyclerview swipe
    private var simpleCallback: ItemTouchHelper.SimpleCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0) {
        // -1 means no drag is in progress. fromPosition keeps the first position of a drag and
        // toPosition the latest one. The drag flags allow all four directions, and the swipe flags
        // are 0.
        private var fromPosition:Int = -1
        private var toPosition:Int = -1

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean{
            // Only the adapter is told about each step, and the listener gets the whole move in
            // clearView. For example, dragging an item from 0 past 1 to 2 calls onMove twice,
            // leaving fromPosition 0 and toPosition 2.
            val movedFrom = viewHolder.absoluteAdapterPosition
            val movedTo = target.absoluteAdapterPosition
            // Notify the adapter of the move
            (recyclerView.adapter!! as PostCreateImageSliderRecyclerAdapter).notifyItemMoved(movedFrom, movedTo)


            if (fromPosition==-1){
                fromPosition = movedFrom
            }
            toPosition = movedTo

            return true;
        }
        override fun onSwiped(
            viewHolder: RecyclerView.ViewHolder,
            direction: Int)
        {

        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // The lifted item is dimmed to 0.8 while it is dragged, and clearView restores it.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG)
                viewHolder?.itemView?.alpha = 0.8f
        }

        override fun clearView(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        )
        {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.alpha = 1.0f
            // Runs when the drag ends. If onMove never ran, fromPosition is reported as -1. Only
            // fromPosition is reset, so the next drag records its own start.
            cmuPostCreateMediaSliderListener.onItemSwapped(fromPosition, toPosition)
            fromPosition = -1
        }
    }
    //endregion recyclerview swipe

    interface CmuPostCreateMediaSliderListener{
        /**
         * The listener is also passed to the adapter. This view itself only calls
         * openMediaPickerClicked and onItemSwapped.
         */
        fun mediaSliderItemClicked(position:Int, imageDetailList: MutableList<PostCreateMediaDetail>)
        fun addImageCameraClicked()
        fun addImageGalleryClicked()
        fun addVideoGalleryClicked()
        fun openMediaPickerClicked()
        fun whenFirstItemCreated(view: View)
        fun onItemSwapped(fromPosition:Int, toPosition:Int)
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle)  {
        // The page bundle and the caller's values are combined into one event. pushLogUtil is set
        // in initRecyclerview, so this needs that call first.
        val bundle = PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue))
        pushLogUtil.event(eventName, bundle )
    }
    override fun pageFBBundle() : Bundle{
        // Only the fixed page name is given, and the other two arguments are null.
        return PushLogUtil.genNormalSVBundle(null,"comm_create",null)
    }
}
