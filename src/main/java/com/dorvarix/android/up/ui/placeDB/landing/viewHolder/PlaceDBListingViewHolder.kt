/*
 * Binds a PlaceDBListingObject to one place card in a list: title, location, a square image, and
 * bookmark and share buttons whose visibility follows isShowBookmark, isShowShare and whether
 * placeId is present. onBind records the position and item, then initView fills the views and
 * installs click handlers that call share, cellOnClick and a bookmark callback. When
 * pushLogCallBack is set, each handler builds a Bundle with row, place id, a title cut to ten
 * characters by getFirstTenTitleText and a category, and logs it as share, place_tap or
 * bookmark_tap. The companion builds either a list cell or a fixed-width horizontal cell with 8dp
 * side padding.
 */
package com.dorvarix.android.up.ui.placeDB.landing.viewHolder

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemPlacedbPlaceBinding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBListingObject
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.util.pushLog.PushLogUtil

/**
 * onClickGotoPreviewPage only matters in cellOnClick, where it adds the requirement that
 * placeIdListing is non-null before navigating; createHorizontal leaves it false and activity
 * null.
 */
class PlaceDBListingViewHolder(
    val binding: ItemPlacedbPlaceBinding,
    val context: Context,
    var onClickGotoPreviewPage : Boolean = false,
    var activity: Activity?= null) : BaseViewHolder2(binding.root) {

    /**
     * Last bound item; share and cellOnClick read it at click time, so they act on whatever was
     * bound most recently.
     */
    var placeDBListingObject : PlaceDBListingObject? = null
    /**
     * Adapter position from the latest onBind, used only as the row value in log bundles.
     */
    var currentPosition = 0

    /**
     * Both flags are read only inside initView, so a change shows at the next onBind, not on the
     * current views.
     */
    var isShowShare       = true
    var isShowBookmark    = true

    override fun onBind(position: Int, item: Any?) {
        currentPosition = position

        // A null item or one of another type leaves the views and placeDBListingObject from the
        // previous bind, although currentPosition has already been updated.
        item?.let { item ->
            if (item is PlaceDBListingObject) {
                placeDBListingObject = item
                initView()
            }
        }
    }

    private fun initView() {
        // Runs before the item's fields are read, so when imagePath is null this is the only image
        // call made for the bind.
        ImageUtils.setSimpleDraweeViewImage(binding.sdvPlaceDBPlaceImage, "", false)

        placeDBListingObject?.let { placeDBListingObj ->

            binding.tvPlaceDBTitle.text = placeDBListingObj.placeTitle
            binding.tvPlaceDBLocation.text = placeDBListingObj.placeLocation

            //image
            binding.sdvPlaceDBPlaceImage.setAspectRatio(1.0f)
            // Aspect ratio is fixed at 1.0 before loading, so every card image is square whatever
            // the source size.
            placeDBListingObj.imagePath?.let { imagePath ->
                ImageUtils.setSimpleDraweeViewImage(binding.sdvPlaceDBPlaceImage, imagePath, false)
            }

            //bookmark and share button
            binding.tvPlaceDBBookmark.visibility = if (isShowBookmark && placeDBListingObj.placeId != null) View.VISIBLE else View.GONE
            binding.tvPlaceDBShare.visibility = if (isShowShare) View.VISIBLE else View.GONE
            binding.tvPlaceDBShare.setOnClickListener {
                share()
            }

            //cell onClick
            binding.clPlaceDB.setOnClickListener {
                cellOnClick()
            }

            // Built anew for each bind and holding this bind's placeDBListingObj; only the action
            // strings "bookmark" and "unBookmark" are handled, and any other action type changes
            // nothing.
            val bookmarkIntegratedActionCallback =
                    object : BookmarkIntegratedActionCallback {
                        override fun onActionSuccess(
                            actionType: String,
                            bookmarkIntegralModel: BookmarkIntegralModel
                        ) {
                            if (actionType == "bookmark") {
                                binding.tvPlaceDBBookmark.setBookmarkStatus(true)
                                // Stored on the item so that the setBookmarkStatus call in a later
                                // bind of the same object shows the new state.
                                placeDBListingObj.isBookmarked = true

                                //region push log
                                pushLogCallBack?.let { safePLCB ->

                                    val logParam = Bundle()

                                    // The row here goes through PushLogUtil.getRowOrPositionIndex,
                                    // while the unBookmark branch passes currentPosition + 1 as a
                                    // string, e.g. position 0 becomes "1".
                                    logParam.putString("row", PushLogUtil.getRowOrPositionIndex(currentPosition))
                                    // With a null placeId, Kotlin's toString on a nullable value
                                    // puts the text "null" into the bundle.
                                    logParam.putString("place_id", placeDBListingObj.placeId.toString())
                                    logParam.putString("place_name", getFirstTenTitleText())
                                    logParam.putString("place_category", placeDBListingObj.placeCategory?: "")

                                    safePLCB.loggingEvent("bookmark_tap", logParam)
                                }
                                //endregion

                            } else if (actionType == "unBookmark") {
                                binding.tvPlaceDBBookmark.setBookmarkStatus(false)
                                placeDBListingObj.isBookmarked = false

                                BookmarkHelper.genBookmarkTapBundle(
                                        BookmarkIntegralModel(
                                                row         = (currentPosition + 1).toString(),
                                                articleId   = placeDBListingObj.placeId.toString(),
                                                title       = getFirstTenTitleText(),
                                                placeCategory     = placeDBListingObj.placeCategory?: "",
                                                bookmarkType= BookmarkHelper.BookmarkType.Place
                                        ))


                                //region push log
                                pushLogCallBack?.let { safePLCB ->

                                    val logParam = BookmarkHelper.genBookmarkTapBundle(
                                            BookmarkIntegralModel(
                                                    row         = (currentPosition + 1).toString(),
                                                    articleId   = placeDBListingObj.placeId.toString(),
                                                    title       = getFirstTenTitleText(),
                                                    placeCategory     = placeDBListingObj.placeCategory?: "",
                                                    bookmarkType= BookmarkHelper.BookmarkType.Place
                                            ))


                                    safePLCB.loggingEvent("bookmark_tap", logParam)
                                }
                                //endregion
                            }
                        }
                    }

            // A null isBookmarked is shown as not bookmarked; the status is set before the place
            // data and callback are attached.
            binding.tvPlaceDBBookmark.setBookmarkStatus(placeDBListingObj.isBookmarked?: false)
            // Without a placeId the bookmark button gets no place data or callback, and it is
            // hidden above so the data given for an earlier item cannot be used.
            placeDBListingObj.placeId?.let {
                binding.tvPlaceDBBookmark.setBookMarkPlaceData(it.toString(),  placeDBListingObj.imagePath?: "", bookmarkIntegratedActionCallback)
            }


        }
    }

    /**
     * The share title, URL and remarks each fall back to an empty string when null; the share
     * event is logged right after the dialog call, with no check on its outcome.
     */
    private fun share(){
        placeDBListingObject?.let { placeDBListingObj ->
            val shareTitle = placeDBListingObj.shareTitle ?: ""
            val shareUrl = placeDBListingObj.shareUrl ?: ""
            val shareRemarks = placeDBListingObj.shareRemarks ?: ""

            val shareMsg = ShareUtils.genShareMsgString(shareTitle, shareUrl, shareRemarks)
            val shareUtils = ShareUtils(context)
            shareUtils.showSystemShareDialogWithCallBack(shareMsg, placeDBListingObj.shareUrl?: "")

            //region push log
            pushLogCallBack?.let { safePLCB ->

                val logParam = Bundle()

                logParam.putString("row", PushLogUtil.getRowOrPositionIndex(currentPosition))
                logParam.putString("place_id", placeDBListingObj.placeId.toString())
                logParam.putString("place_name", getFirstTenTitleText())
                logParam.putString("place_category", placeDBListingObj.placeCategory?: "")

                safePLCB.loggingEvent("share", logParam)
            }
            //endregion
        }
    }

    /**
     * Two navigation rules: in preview mode both placeIdListing and placeId must be non-null,
     * otherwise only placeId; placeIdListing is only logged, not passed on. The place_tap log
     * below runs whether or not navigation happened.
     */
    fun cellOnClick(){
        if (onClickGotoPreviewPage) {
            placeDBListingObject?.placeIdListing?.let {
                Log.d("PlaceDBListingViewHolder", "list: ${it}")
                // Navigation happens only when placeId is present.
                placeDBListingObject?.placeId?.let { placeId ->
                    InternalDeepLink(binding.root).goPlaceDBInfoFragment(placeId.toString())
                }
            }
        }else{
            placeDBListingObject?.placeId?.let { placeId ->
                InternalDeepLink(binding.root).goPlaceDBInfoFragment(placeId.toString())
            }
        }




        //region push log

        Log.d("PlaceDBListingViewHolder", "onClick")

        placeDBListingObject?.let { placeDBListingObj ->
            Log.d("PlaceDBListingViewHolder", "onClick placeDBListingObject!= null placeDBListingObj: ${placeDBListingObj}")

            if (pushLogCallBack == null){
                Log.d("PlaceDBListingViewHolder", "onClick pushLogCallBack= null")
            }

            pushLogCallBack?.let { safePLCB ->

                val logParam = Bundle()
                logParam.putString("row", PushLogUtil.getRowOrPositionIndex(currentPosition))
                logParam.putString("place_id", placeDBListingObj.placeId.toString())
                logParam.putString("place_name", getFirstTenTitleText())
                // Tap logs take the category from main_cat_name, while the share and bookmark logs
                // use placeCategory.
                logParam.putString("place_category", placeDBListingObj.main_cat_name ?: "")

                // section is added only for a non-null, non-empty itemType.
                placeDBListingObj.itemType?.let {
                    if(it.isNotEmpty())logParam.putString("section", placeDBListingObj.itemType)
                }
                safePLCB.loggingEvent("place_tap", logParam)
            }
        }
        //endregion
    }

    /**
     * Cuts the title to at most ten characters: "Harbour Night Market" has length 20, min(20, 10)
     * = 10, giving "Harbour Ni"; "Cafe" stays "Cafe"; a null title or a missing item gives "".
     */
    private fun getFirstTenTitleText() : String =
            placeDBListingObject?.let { placeDatailsObj ->
                val firstTenCharLength = Math.min(placeDatailsObj.placeTitle?.length?: 0,10)
                placeDatailsObj.placeTitle?.substring(0, firstTenCharLength)?: ""
            }?:""

    companion object {
        /**
         * Unlike the constructor, this requires a non-null activity; the binding is inflated with
         * the parent but not attached to it.
         */
        fun create(parent: ViewGroup, onClickGotoPreviewPage: Boolean = false ,activity: Activity): PlaceDBListingViewHolder =
                PlaceDBListingViewHolder(
                        ItemPlacedbPlaceBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        ),
                        parent.context, onClickGotoPreviewPage, activity)

        /**
         * Inflating with the parent gives the root layoutParams, so their width can be set to
         * containerItemWidth pixels; 8dp is converted to pixels for left and right padding while
         * top and bottom padding are kept.
         */
        fun createHorizontal(parent: ViewGroup, containerItemWidth : Int) =
                PlaceDBListingViewHolder(
                        ItemPlacedbPlaceBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false),
                        parent.context).apply {
                    this.binding.root.layoutParams.width = containerItemWidth
                    this.binding.root.setPadding(
                            ScreenInfoUtil.convertDpToPixel(8f, parent.context).toInt(),
                            this.binding.root.paddingTop,
                            ScreenInfoUtil.convertDpToPixel(8f, parent.context).toInt(),
                            this.binding.root.paddingBottom
                    )
                }


    }
}
