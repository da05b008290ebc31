/*
 * Renders one calendar list row for a JetSoCalendarArticle, which is either an article or a
 * reward, inside a RecyclerView. The adapter builds the holder through create, sets mListener and
 * the display flags, and then calls onBind, which stores the item in pinObject and passes control
 * to setupView. setupView fills the image, title and date, aligns a reward's bookmark flag with
 * the list kept in PreferencesUtils, and wires the bookmark, tap, share and add-to-calendar
 * actions to mListener. It then branches on the post type to set the ranking badge, the type
 * label, the price layout, the cover tag and the status overlay, and it rebuilds the image
 * constraints. setUpSearchListStyle is a separate call that sets only the row's padding, margins,
 * background and divider.
 */
package com.dorvarix.android.up.ui.calandar.calandarList.holder

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendarArticle
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.getPostType
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ItemCalandarListArticleBinding
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.CalandarListAdapter
import com.dorvarix.android.up.ui.general.view.JetSoUfunView
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.util.ToPageUtil
import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The flags below are read inside setupView, so they must be set before onBind runs for them to
 * affect that bind.
 */
class CalendarListArticleHolder(val binding: ItemCalandarListArticleBinding, val context: Context) : BaseViewHolder2(binding.root) {

    /**
     * Holds the last item that was bound, and setupView reads only this field.
     */
    var pinObject : JetSoCalendarArticle? = null
    /**
     * Receives the row's tap, bookmark, share and add-to-calendar events. While it is null, a tap
     * and a bookmark success do not reach the adapter.
     */
    var mListener: CalandarListAdapter.CalendarListAdapterListener? = null
    companion object {
        /**
         * Inflates with attachToRoot set to false because the RecyclerView attaches the row
         * itself, and keeps the parent's context for resource and preference lookups.
         */
        fun create(parent: ViewGroup): CalendarListArticleHolder {
            return CalendarListArticleHolder(
                    ItemCalandarListArticleBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ),
                    parent.context
            )
        }
    }
    /**
     * On the bookmark page, three things change: how a reward's bookmark flag is synced, taps on
     * unavailable items are ignored, and the reward type label shows only the merchant name.
     */
    var isBookmarkPage = false
    /**
     * The ranking badge appears only when this flag and isCalendarListFragmentShowRankingIcon are
     * both true and the position is between 0 and 4.
     */
    var isShowRankingIcon = true
    var isCalendarListFragmentShowRankingIcon = false
    override fun onBind(position: Int, obj: Any?) {
        try {
            // If obj is not a JetSoCalendarArticle, pinObject keeps the earlier item, and
            // setupView draws that item again.
            if (obj is JetSoCalendarArticle){
                pinObject = obj
                LoggerUtil.devInfoLogger("TAG", "check pinObject: $pinObject")
            }
            // This bind-time position drives the ranking badge and the bookmark callback. The tap
            // and share listeners instead read absoluteAdapterPosition when the click happens.
            setupView(position)
        } catch (exception: Exception) {

        }
    }

    /**
     * Maps positions 0 to 4 to the five ranking drawables and returns -1 for anything else. For
     * example, position 5 returns -1, so both badges stay hidden.
     */
    private fun getPositionImage(position: Int) :Int{
        when(position){
            0-> return R.drawable.calendar_list_order_1
            1-> return R.drawable.calendar_list_order_2
            2-> return R.drawable.calendar_list_order_3
            3-> return R.drawable.calendar_list_order_4
            4-> return R.drawable.calendar_list_order_5
            else -> return -1
        }
    }

    /**
     * Left and right padding are always 16dp. Top padding is 0 only for the first item in
     * non-paged mode and 16dp in every other case. For example, isPagingSetUp=false with
     * isFirstItem=true gives top 0, and the same item in paged mode gets 16dp.
     */
    fun setUpSearchListStyle(isPagingSetUp: Boolean, isFirstItem: Boolean,isEndItem: Boolean){
        try {
            val paddingSixTeen: Float = ImageSource.getResources().getDimension(R.dimen.dp_16)
            val paddingEight: Float = ImageSource.getResources().getDimension(R.dimen.dp_8)
            binding.root.setPadding(paddingSixTeen.toInt(), binding.root.paddingTop, binding.root.paddingRight, binding.root.paddingBottom)
            binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, paddingSixTeen.toInt(), binding.root.paddingBottom)
            if (isPagingSetUp.not() && isFirstItem) {
                binding.root.setPadding(binding.root.paddingLeft, 0, binding.root.paddingRight, binding.root.paddingBottom)
            } else {
                binding.root.setPadding(binding.root.paddingLeft, paddingSixTeen.toInt(), binding.root.paddingRight, binding.root.paddingBottom)
            }
            if (isPagingSetUp && absoluteAdapterPosition == 0){
                binding.root.setPadding(binding.root.paddingLeft, paddingSixTeen.toInt(), binding.root.paddingRight, binding.root.paddingBottom)
            }

            // The 8dp top margin goes only to absolute position 0 in paged mode. Every other case
            // resets both margins to 0, so a recycled row does not carry the extra margin over.
            val mlp: ViewGroup.MarginLayoutParams = binding.clCalendarListArticleWhole.layoutParams as ViewGroup.MarginLayoutParams
            if (isPagingSetUp && absoluteAdapterPosition == 0){
                mlp.topMargin = paddingEight.toInt()
                mlp.bottomMargin = 0
            }else{
                mlp.topMargin = 0
                mlp.bottomMargin = 0
            }
            binding.root.background = ContextCompat.getDrawable(context, R.color.normal_background)
            // The divider is hidden only for the last item in non-paged mode.
            binding.calDivisionLine.visibility = if (isPagingSetUp.not() && isEndItem) View.GONE else View.VISIBLE
        } catch (exception: Exception) {
        }
    }

    private fun setupView(position: Int) {

        pinObject?.let { obj ->
            if (obj.imageUrl.isNullOrEmpty().not()) {
                // Articles load at 16:9 and every other post type loads at 1:1, which matches the
                // dimension ratio that setConstraintToImageLayout applies later.
                val imageRatio = if (obj.getPostType() == JetSoCalendarArticle.POSTTYPE.ARTICLE) 16f / 9f else 1.0f
                loadImageWithRatio(binding.ivCalandarListArticle, obj.imageUrl, imageRatio)
            } else {
                // Clearing the drawable stops a recycled row from showing the previous item's
                // picture.
                binding.ivCalandarListArticle.setImageDrawable(null)
            }
            // calendarTitle takes precedence over title. When both are empty, the title view is
            // hidden and its text cleared, so stale text cannot reappear.
            if (obj.calendarTitle.isNullOrEmpty().not()) {
                binding.tvCalendarListArticleTitle.visibility = View.VISIBLE
                binding.tvCalendarListArticleTitle.text = obj.calendarTitle
            } else {
                if (obj.title.isNullOrEmpty().not()) {
                    binding.tvCalendarListArticleTitle.visibility = View.VISIBLE
                    binding.tvCalendarListArticleTitle.text = obj.title
                } else {
                    binding.tvCalendarListArticleTitle.visibility = View.GONE
                    binding.tvCalendarListArticleTitle.text = ""
                }
            }
            // The date line is hidden, not left empty, when there is no display duration string.
            if (obj.displayDurationString.isNullOrEmpty().not()) {
                binding.tvCalendarListArticleDate.visibility = View.VISIBLE
                binding.tvCalendarListArticleDate.text = obj.displayDurationString
            } else {
                binding.tvCalendarListArticleDate.visibility = View.GONE
                binding.tvCalendarListArticleDate.text = ""
            }

            // sync the bookmark state of rewards with the locally stored jetso bookmark list
            if (obj.getPostType() == JetSoCalendarArticle.POSTTYPE.REWARD) {
                val preferencesUtils = PreferencesUtils.getInstance(context)
                // On the bookmark page, a bookmarked reward's postId is added to the stored list
                // when it is missing. Elsewhere, the stored list decides obj.isBookmarked.
                if (isBookmarkPage&& obj.isBookmarked){
                    var jetsoBookmarkedList = preferencesUtils.jetsoBookmarkedList
                    if (jetsoBookmarkedList.contains(obj.postId).not()){
                        jetsoBookmarkedList.add(obj.postId)
                        // Assigning the list back to the property writes it through
                        // PreferencesUtils. Adding to the list alone does not store it.
                        preferencesUtils.jetsoBookmarkedList = jetsoBookmarkedList
                    }
                }else{
                    var jetsoBookmarkedList = preferencesUtils.jetsoBookmarkedList
                    obj.isBookmarked = jetsoBookmarkedList.contains(obj.postId)
                }
            }

            // The colour is set before setBookmarkStatus so the icon draws in this grey for both
            // states.
            binding.tvCalendarListArticleBookmark.colorCode = "#A2A2A2"
            binding.tvCalendarListArticleBookmark.setBookmarkStatus(obj.isBookmarked)
            if (obj.postId.isNullOrEmpty().not()) {
                // On success, the callback updates the icon and the item's flag. Only a "bookmark"
                // action is reported to mListener, while "unBookmark" updates the row silently.
                val noneStackCallback = object : BookmarkIntegratedActionCallback {
                    override fun onActionSuccess(actionType: String, bookmarkIntegralModel: BookmarkIntegralModel) {
                        if (actionType == "bookmark") {
                            binding.tvCalendarListArticleBookmark.setBookmarkStatus(true)
                            obj.isBookmarked = true

                            mListener?.onArticleBookmarkClicked(true, obj, position)
                        } else if (actionType == "unBookmark") {
                            binding.tvCalendarListArticleBookmark.setBookmarkStatus(false)
                            obj.isBookmarked = false
                        }
                    }
                }
                binding.tvCalendarListArticleBookmark.colorCode = "#A2A2A2"
                // This branch checks the raw postType string, not getPostType(). A reward with no
                // signatureCodeDetail is registered as jetso data with its merchantId, and every
                // other item is registered as article data with its channelKey and signature code.
                if (obj.signatureCodeDetail.isNullOrEmpty() && obj.postType == "reward")
                    binding.tvCalendarListArticleBookmark.setBookMarkJetSoData(obj.postId ?: "", obj.title ?: "", obj.merchantId
                            ?: "", obj.imageUrl ?: "", noneStackCallback)
                else {
                    binding.tvCalendarListArticleBookmark.setBookMarkArtData(obj.postId ?: "", obj.title ?: "", obj.channelKey
                            ?: "", obj.signatureCodeDetail ?: "", obj.postType
                            ?: "", obj.imageUrl ?: "", noneStackCallback)
                }

                // The click listener is set only when postId is present; otherwise it is cleared,
                // so a recycled view does not keep the previous item's listener. On the bookmark
                // page an unavailable item (available == 0) does not open.
                binding.clCalendarListArticleWhole.setOnClickListener {
                    mListener?.let { listener ->
                        if (isBookmarkPage && obj.available == 0) return@let
                        // absoluteAdapterPosition is read when the click happens, so the reported
                        // position is current even if items moved after binding.
                        listener.onArticleClicked(absoluteAdapterPosition, true, obj, obj.getPostType())
                    }
                }

            } else {
                binding.clCalendarListArticleWhole.setOnClickListener(null)
            }

            // The listener is notified first. The system share dialog opens only when there is a
            // current activity and its shareUtils is not null, and the message is built from the
            // item's shareMessage title, url and remark.
            binding.shareButton.setOnClickListener {
                mListener!!.onArticleShare(absoluteAdapterPosition, true, obj, obj.getPostType())
                val baseActivity = ToPageUtil.getCurrentActivity(context)
                if (baseActivity != null) {
                    val baseSlideMenuFragmentActivity =
                            baseActivity as BaseSlidingMenuFragmentActivity
                    if (baseSlideMenuFragmentActivity.shareUtils != null) {
                        val url = ShareUtils.genShareMsgString(obj?.shareMessage?.title, obj?.shareMessage?.url, obj?.shareMessage?.remark)
                        LoggerUtil.devInfoLogger("TAG", "check share url :: $url")
                        baseSlideMenuFragmentActivity.shareUtils
                                .showSystemShareDialogWithCallBack(url, obj?.shareMessage?.url ?: "")
                    }
                }
            }

            binding.addToCalendar.setOnClickListener {
                mListener?.onAddToCalendarClicked(obj)
            }

            Log.d("CalendarListArticleHolder","position: $position")
            // Computed once and used by both post-type branches below.
            val ranKingImage = getPositionImage(position)

            // Both badges, the discount layout and the cover tag are hidden before the branch, so
            // only the branch that matches can show them again, and a recycled row keeps none of
            // the previous item's state.
            binding.ivCalendarListArticlePosition.visibility = View.GONE
            binding.ivCalendarListRewardPosition.visibility = View.GONE

            binding.discountPriceLayout.visibility = View.GONE
            binding.tagOnCoverCard.visibility = View.GONE
            Log.d("CalendarListArticleHolder","isShowRankingIcon:${isShowRankingIcon}")

            when (obj.getPostType()) {
                JetSoCalendarArticle.POSTTYPE.ARTICLE -> {
                    // The label text is set, but the view is hidden a few lines below, so articles
                    // never show a type label.
                    binding.tvCalendarListArticleType.text = context.resources.getString(R.string.calandar_list_sub_tab_centre)
                    binding.tvCalendarListArticleBookmark.visibility = View.VISIBLE

                    binding.shareButton.visibility = View.VISIBLE

                    binding.ufunLayout.visibility = View.GONE
                    binding.labelLayout.visibility = View.GONE
                    binding.unavailableOverlay.visibility = View.GONE

                    binding.tvCalendarListArticleType.visibility = View.GONE

                    Log.d("CalendarListArticleHolder", "before setConstraintToImageLayout")
                    // Moves the image block's end to the half-width guideline and applies a 16:9
                    // ratio.
                    setConstraintToImageLayout(JetSoCalendarArticle.POSTTYPE.ARTICLE)

                    Log.d("CalendarListArticleHolder", "showIcon: $isCalendarListFragmentShowRankingIcon")

                    // Only the article badge is shown here. The reward badge stays hidden from the
                    // reset above.
                    if (ranKingImage != -1 && isShowRankingIcon && isCalendarListFragmentShowRankingIcon) {
                        binding.ivCalendarListArticlePosition.visibility = View.VISIBLE
                        binding.ivCalendarListArticlePosition.setImageResource(ranKingImage)
                        binding.ivCalendarListRewardPosition.visibility = View.GONE
                    }
                }
                // Rewards show the type label, the price area, the cover tag and the status
                // overlay.
                JetSoCalendarArticle.POSTTYPE.REWARD -> {
                    Log.d("CalendarListArticleHolder", "showIcon2: $isCalendarListFragmentShowRankingIcon")
                    binding.tvCalendarListArticleType.visibility = View.VISIBLE

                    if (ranKingImage != -1 && isShowRankingIcon && isCalendarListFragmentShowRankingIcon) {
                        binding.ivCalendarListRewardPosition.visibility = View.VISIBLE
                        binding.ivCalendarListRewardPosition.setImageResource(ranKingImage)
                        binding.ivCalendarListArticlePosition.visibility = View.GONE
                    }

                    // On the bookmark page the label is only the merchant name, or empty.
                    // Elsewhere it is the reward label, with " | " and the merchant name appended
                    // when a name exists.
                    binding.tvCalendarListArticleType.text =
                        if (isBookmarkPage)
                            obj.merchantName?.toString() ?: ""
                        else if (obj.merchantName.isNullOrEmpty().not())
                            context.resources.getString(R.string.canandar_list_sub_tab_right) + " | " + obj.merchantName
                        else
                            context.resources.getString(R.string.canandar_list_sub_tab_right)

                    binding.tvCalendarListArticleBookmark.visibility = View.VISIBLE
                    binding.shareButton.visibility = View.VISIBLE
                    binding.ufunLayout.visibility = View.VISIBLE

                    // A missing originalPrice defaults to "HK$0", and the other three fields
                    // default to empty strings before the view type is chosen.
                    val model = JetSoUfunView.JetSoUfunViewModel(
                            originalPrice = obj.originalPrice?:"HK$0",
                            price = obj.price?:"",
                            originalCost = obj.originalCost?:"",
                            cost = obj.cost?:""
                    )
                    val viewType = JetSoUfunView.getJetSoUfunViewType(model)

                    binding.labelLayout.visibility = View.VISIBLE
                    // The four Merchant and Cash types show the earn label. Every other type makes
                    // it INVISIBLE, not GONE, so the layout keeps its space.
                    when (viewType) {
                        JetSoUfunView.JetSoUfunViewType.Merchant_Have_Origianl_Price,
                        JetSoUfunView.JetSoUfunViewType.Merchant_No_Origianl_Price,
                        JetSoUfunView.JetSoUfunViewType.Cash_Have_Original_Price,
                        JetSoUfunView.JetSoUfunViewType.Cash_No_Original_Price -> {
                            binding.earnUfunLabel.visibility = View.VISIBLE
                        }
                        else ->  binding.earnUfunLabel.visibility = View.INVISIBLE
                    }
                    // Shows exactly one of the three price layouts for viewType.
                    setupUfunView(model,   viewType)

                    //tagoncover
                    if (obj.tagOnCover.isNullOrEmpty().not()){
                        binding.tagOnCoverCard.visibility = View.VISIBLE
                        binding.tagOnCover.text = obj.tagOnCover
                    }
                    else {
                        binding.tagOnCoverCard.visibility = View.GONE
                    }

                    // Overlay precedence is preview, then expired, then unavailable, and the first
                    // match wins. For example, isPreview=1 together with isExpired=1 shows the
                    // coming-soon image.
                    if (obj.isPreview == 1) {
                        binding.unavailableOverlay.visibility = View.VISIBLE
                        // The drawable id is passed to FrescoUtil as its decimal string.
                        FrescoUtil.setSimpleDraweeViewImageWithResource(binding.unavailableOverlay, R.drawable.reward_coming_soon.toString(), true)
                    } else if (obj.isExpired == 1) {
                        binding.unavailableOverlay.visibility = View.VISIBLE
                        FrescoUtil.setSimpleDraweeViewImageWithResource(binding.unavailableOverlay, R.drawable.reward_expired.toString(), true)
                    } else if (obj.available == 0) {
                        binding.unavailableOverlay.visibility = View.VISIBLE

                        // An unavailable Ufun reward shows the reward_unavailable2 image, and
                        // every other view type shows the sold-out image.
                        if (viewType == JetSoUfunView.JetSoUfunViewType.Ufun_Have_Original_Cost ||
                            viewType == JetSoUfunView.JetSoUfunViewType.Ufun_No_Original_Cost) {
                            FrescoUtil.setSimpleDraweeViewImageWithResource(binding.unavailableOverlay,
                                R.drawable.reward_unavailable2.toString(), true)
                        }
                        else{
                            FrescoUtil.setSimpleDraweeViewImageWithResource(binding.unavailableOverlay, R.drawable.reward_sold_out.toString(), true)
                        }

                    } else {
                        binding.unavailableOverlay.visibility = View.GONE
                    }
                    // Moves the image block's end to the 1:1 image guideline and applies a square
                    // ratio.
                    setConstraintToImageLayout(JetSoCalendarArticle.POSTTYPE.REWARD)
                }
                else -> {

                }
            }
        }

    }

    /**
     * The aspect ratio is applied only once Fresco reports the final image with non-null
     * ImageInfo. Until then the view keeps whatever ratio it already had.
     */
    private fun loadImageWithRatio(imageView: SimpleDraweeView, imageUrl: String?, ratio: Float) {
        val imageAspectRatioListener = object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String, imageinfo: ImageInfo?, animatable: Animatable?) {
                imageinfo?.run {
                    imageView.setAspectRatio(ratio)
                }
            }
        }
        // A null or empty URL is passed on as an empty string.
        val newSourceUrl = if (TextUtils.isEmpty(imageUrl)) "" else imageUrl
        FrescoUtil.setSimpleDraweeViewImageWithReturnImageInfo(imageView, newSourceUrl, imageAspectRatioListener)
    }


    /**
     * Each ConstraintSet is cloned from its live layout first, because applyTo replaces that
     * layout's constraints with the contents of the set. The imageLayout end is re-anchored in the
     * outer layout, and the image ratio is set inside imageLayout.
     */
    private fun setConstraintToImageLayout(postType: JetSoCalendarArticle.POSTTYPE){
        try {
            val constraintLayout: ConstraintSet = ConstraintSet()
            constraintLayout.clone(binding.clCalendarListArticleWhole)

            val constraintImageLayoutSet: ConstraintSet =  ConstraintSet();
            constraintImageLayoutSet.clone(binding.imageLayout)

            Log.d("CalendarListArticleHolder","setConstraintToImageLayout -> out ")

            when(postType){
                JetSoCalendarArticle.POSTTYPE.ARTICLE ->{
                    //initially, clear the end
                    constraintLayout.clear(binding.imageLayout.id, ConstraintSet.END)
                    //then, connect the end to the half guideline
                    constraintLayout.connect(binding.imageLayout.id, ConstraintSet.END, binding.glCalendarHalf.id, ConstraintSet.END, 0)
                    constraintImageLayoutSet.setDimensionRatio(binding.ivCalandarListArticle.id, "16:9")
                    Log.d("CalendarListArticleHolder","setConstraintToImageLayout -> ARTICLE ")
                }
                JetSoCalendarArticle.POSTTYPE.REWARD ->{
                    //initially, clear the end
                    constraintLayout.clear(binding.imageLayout.id, ConstraintSet.END)
                    //then, connect the end to the 1:1 image guideline
                    constraintLayout.connect(binding.imageLayout.id, ConstraintSet.END, binding.glCalendar1To1Image.id, ConstraintSet.END, 0)
                    constraintImageLayoutSet.setDimensionRatio(binding.ivCalandarListArticle.id, "1:1")
                    Log.d("CalendarListArticleHolder","setConstraintToImageLayout -> REWARD ")
                }
                else -> {
                }
            }

            // The outer set is applied before the inner one. Both applies are skipped if an
            // earlier step throws.
            constraintLayout.applyTo(binding.clCalendarListArticleWhole)
            constraintImageLayoutSet.applyTo(binding.imageLayout)
        }catch (e: Exception){
            // A failure is only logged, and the row keeps its previous constraints.
            Log.d("CalendarListArticleHolder","error: $e")
        }

    }

    /**
     * A cost of "0" after trimming is replaced by a fixed label. Any other cost is shown as it is.
     */
    private fun setupUfunView(
            model: JetSoUfunView.JetSoUfunViewModel, type: JetSoUfunView.JetSoUfunViewType
    ) {
        var cost = model.cost.trim().toString()
        if (cost == "0") {
            cost = "免費"
        }
        // The reset runs first so that only the layout for this type is visible afterwards.
        resetAllUFunLayout()
        when (type) {
            JetSoUfunView.JetSoUfunViewType.Merchant_Have_Origianl_Price,
            JetSoUfunView.JetSoUfunViewType.Cash_Have_Original_Price -> {
                binding.discountPriceLayout.visibility = View.VISIBLE
                // The text up to and including the first "HK$" is removed. For example, "HK$88"
                // splits into "" and "88", so "88" is shown. A price without "HK$" is shown
                // unchanged.
                val discountPrice = if (model.price.contains("HK$")) (model.price.split("HK$")[1])
                else model.price
                binding.dotceptDiscountPrice.setText(discountPrice)
                binding.dotceptOriginalPrice.setText(model.originalPrice)
                // The strike-through flag is combined with the existing paint flags using OR, not
                // assigned, so all other flags are kept.
                binding.dotceptOriginalPrice.paintFlags =
                    binding.dotceptOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            JetSoUfunView.JetSoUfunViewType.Merchant_No_Origianl_Price,
            JetSoUfunView.JetSoUfunViewType.Cash_No_Original_Price -> {
                binding.normalPriceLayout.visibility = View.VISIBLE
                binding.dotceptNormalPrice.setText(model.price)
            }

            // Both original-cost views are hidden here, and resetAllUFunLayout makes them visible
            // again on the next bind.
            JetSoUfunView.JetSoUfunViewType.Ufun_No_Original_Cost -> {
                binding.ufunLayout.visibility = View.VISIBLE
                binding.originalCostTv.visibility = View.GONE
                binding.originalCostTvIcon.visibility = View.GONE
                binding.ufunCost.setText(cost)
            }

            JetSoUfunView.JetSoUfunViewType.Ufun_Have_Original_Cost -> {
                binding.ufunLayout.visibility = View.VISIBLE
                binding.ufunCost.setText(cost)
                binding.originalCostTv.setText(model.originalCost)
                binding.originalCostTv.paintFlags =
                    binding.originalCostTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            else -> {
            }
        }
    }

    /**
     * Every child of the three price containers is made visible and each container is hidden. This
     * undoes child-level hiding from earlier binds before one container is shown again.
     */
    private fun resetAllUFunLayout() {
        binding.ufunLayout.children.forEach {
            it.visibility = View.VISIBLE
        }
        binding.ufunLayout.visibility = View.GONE
        binding.discountPriceLayout.children.forEach {
            it.visibility = View.VISIBLE
        }
        binding.discountPriceLayout.visibility = View.GONE
        binding.normalPriceLayout.children.forEach {
            it.visibility = View.VISIBLE
        }
        binding.normalPriceLayout.visibility = View.GONE
    }

}
