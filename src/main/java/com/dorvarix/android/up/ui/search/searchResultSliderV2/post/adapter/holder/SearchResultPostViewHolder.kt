/*
 * Binds one search-result card from an MCListingModel: it sizes the image from the item's
 * width:height ratio, shows or hides the video icon, title and district row, and sets click
 * listeners. Card and title taps run the model's combined cell action with a copy of
 * postsAdapter's snapshot, then call their constructor callbacks. District and author-name taps
 * run the model's own handlers. postsAdapter and activity are mutable and null by default, so they
 * must be assigned before binding for the model actions to run. The companion reduces a list of
 * adapter models to article-like entries, with a start index and a title.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.post.adapter.holder

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.District
import com.dorvarix.android.up.databinding.ItemSearchResultPostBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter.GenListType
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.getCombinedAuthorName
import com.dorvarix.android.up.ui.general.mainList.adapter.model.getCombinedAuthorOnClick
import com.dorvarix.android.up.ui.general.mainList.adapter.model.getCombinedDisplayDistrict
import com.dorvarix.android.up.ui.general.mainList.adapter.model.getCombinedImageUrl
import com.dorvarix.android.up.ui.general.mainList.adapter.model.getCombinedTitle
import com.dorvarix.android.up.ui.general.mainList.adapter.model.handleCombinedCellOnClickAction
import com.dorvarix.android.up.ui.general.mainList.adapter.model.handleDistractClick
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.placeDB.landingV2.`object`.ImageSwiperItem
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.adapter.SearchResultPostPagingAdapter
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ToPageUtil

/**
 * The four callbacks get the bind-time position and item; postsAdapter and activity can be set
 * after construction.
 */
class SearchResultPostViewHolder(
    val binding: ItemSearchResultPostBinding,
    val onItemClick: (position: Int, item: MCListingModel) -> Unit,
    val onTitleClick: (position: Int, item: MCListingModel) -> Unit,
    val onImageSwiperClick: (position: Int, item: ImageSwiperItem) -> Unit,
    val onDistrictClick: (position: Int, item: MCListingModel) -> Unit,
    var postsAdapter: SearchResultPostPagingAdapter? = null,
    var activity: Activity? = null
) : GenBaseViewHolder(binding.root) {

    /**
     * If the item is not an MCListingModel, nothing is bound, so the views and listeners from the
     * previous bind stay.
     */
    override fun onBind(position: Int, item: Any?) {
        (item as? MCListingModel)?.let { bindData ->
            Log.d("SearchResultPostViewHolder", "postType: ${bindData.postType} imgUrl: ${bindData.getCombinedImageUrl()} displayRatio: ${bindData.display_ratio}")
            binding.imgSearchResultPost.setImageURI("")
            val displayRatio = bindData.display_ratio
            if (displayRatio.isNullOrEmpty().not()) {
                // display_ratio is "width:height"
                val ratioList = displayRatio!!.split(":")
                val horizontal = ratioList.getOrNull(0)
                val vertical = ratioList.getOrNull(1)
                // Both parts must parse as positive integers; a value such as "16:" or "0:9" falls
                // to the default path. A non-integer part such as "1.5" also falls to the default
                // path.
                if (horizontal.isNullOrEmpty().not() && vertical.isNullOrEmpty().not() && (horizontal!!.toIntOrNull() ?: 0) > 0 && (vertical!!.toIntOrNull() ?: 0) > 0) {
                    // For "9:16", the ratio is 9f / 16f = 0.5625. The last argument below is false
                    // only on this path, where a ratio was set; both fallback paths pass true.
                    binding.imgSearchResultPost.setAspectRatio(horizontal.toFloat() / vertical.toFloat())
                    setSimpleDraweeViewImage(binding.imgSearchResultPost, bindData.getCombinedImageUrl() ?:"" , false)
                } else {
                    setSimpleDraweeViewImage(binding.imgSearchResultPost, bindData.getCombinedImageUrl() ?:"", true)
                }
            } else {
                setSimpleDraweeViewImage(binding.imgSearchResultPost, bindData.getCombinedImageUrl() ?: "", true)
            }

            // The match is exact, so any other postType, including null, hides the icon.
            if (bindData.postType == "video") {
                binding.iconSearchResultPostVideo.visibility = View.VISIBLE
            } else {
                binding.iconSearchResultPostVideo.visibility = View.GONE
            }
            val title = bindData.getCombinedTitle()
            // A null or empty title hides the view but leaves its old text in place.
            if (title.isNullOrEmpty().not()) {
                binding.txvSearchResultPostTitle.visibility = View.VISIBLE
                binding.txvSearchResultPostTitle.text = title
            } else {
                binding.txvSearchResultPostTitle.visibility = View.GONE
            }
            // The author name is set without an empty check; tapping this view runs the author
            // handler set further down.
            binding.txvSearchResultPostDate.text = bindData.getCombinedAuthorName()
            val district = bindData.getCombinedDisplayDistrict()
            // A null or empty district hides the row; otherwise the getter is read again for the
            // text.
            if (district.isNullOrEmpty()) {
                binding.llSearchResultDistract.isVisible = false
            } else {
                binding.tvDistract.text = bindData.getCombinedDisplayDistrict()
                binding.llSearchResultDistract.isVisible = true
            }

            // Listeners are replaced on each bind and capture this bind's position and bindData.
            binding.root.setOnClickListener {
                activity?.let {
                    // When no adapter is set, an empty list is passed instead.
                    val totalAdapterList = postsAdapter?.snapshot()?.toMutableList() ?: mutableListOf()
                    // The activity is the non-null value from the let; the final argument is a
                    // fixed label string.
                    bindData.handleCombinedCellOnClickAction(binding.root, it, totalAdapterList, "去邊好?")
                }
                // The callback runs after the model action and fires even when activity is null.
                onItemClick.invoke(position, bindData)
            }

            binding.txvSearchResultPostTitle.setOnClickListener {
                activity?.let {
                    val totalAdapterList = postsAdapter?.snapshot()?.toMutableList() ?: mutableListOf()
                    // Same action as the card tap, so a tap on the title and a tap on the card
                    // lead to the same navigation.
                    bindData.handleCombinedCellOnClickAction(binding.root, it, totalAdapterList, "去邊好?")
                }
                onTitleClick.invoke(position, bindData)
            }

            binding.llSearchResultDistract.setOnClickListener {
                // Activity is checked but not passed; the handler only gets the root view.
                if(activity != null) {
                    bindData.handleDistractClick(binding.root)
                }
                // The district callback fires whether or not the handler ran.
                onDistrictClick.invoke(position, bindData)
            }
            // No constructor callback is called for the author tap.
            binding.txvSearchResultPostDate.setOnClickListener {
                if(activity != null) {
                    bindData.getCombinedAuthorOnClick(binding.root)
                }
            }
        }
    }

    /**
     * Navigates to the district screen only when districtId is set; a null displayDistrict becomes
     * an empty name, and both ids are converted with toString.
     */
    private fun districtClick(viewHolderPos: Int, currentItem: MCListingModel) {
        if (currentItem.districtId != null) {
            val district = District(
                districtName = currentItem.displayDistrict ?: "",
                districtId = currentItem.districtId.toString(),
                cityId = currentItem.cityId.toString()
            )
            val deepLink = InternalDeepLink(binding.root)
            deepLink.goDistrictDetailScreen(district)
        }
    }

    /**
     * Picks a destination by postType. "post" needs standardDocumentId, "place" uses placeId, and
     * any other type opens the article page with the list built by genArtListForDetail.
     */
    private fun searchResultClickHandling(
        viewHolderPos: Int,
        currentItem: MCListingModel?,
        titleClick: Boolean?
    ) {
        currentItem?.let { dataItem ->
            when (currentItem.postType) {
                "post" -> {
                    dataItem.standardDocumentId?.let {
                        val deepLink = InternalDeepLink(binding.root)
                        deepLink.goCmuPostDetailFragment(docId = it, isSearchFragment = false, SearchService = "")
                    }
                }

                "place" -> {
                    // placeId is converted with toString before it is logged and passed on.
                    val placeId = currentItem.placeId.toString()
                    Log.d("SearchResultPostViewHolder", "placeID: $placeId")
                    val deepLink = InternalDeepLink(binding.root)
                    deepLink.goPlaceDBInfoFragment(placeId = placeId)
                }

                else -> {
                    val totalAdapterList = postsAdapter?.snapshot()?.toMutableList() ?: mutableListOf()
                    val artData = genArtListForDetail(dataItem, totalAdapterList)
                    // Reads back keys written by genArtListForDetail; a missing or wrong-typed
                    // value falls back to empty. "currentPosition" is not read here.
                    val articleTitle = artData["articleTitle"] as? String ?: ""
                    val artList = artData["mcListingModels"] as? ArrayList<MCListingModel> ?: arrayListOf()
                    if(activity != null) {
                        // Without an activity, nothing opens for this branch.
                        ToPageUtil.toArticlePage(
                            context = activity!!,
                            listItem = currentItem,
                            allItems = artList,
                            articleTitle = articleTitle,
                            fromSearch = false
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns a map with "currentPosition" (Int), "articleTitle" (String) and
         * "mcListingModels" (the filtered list); callers must use these exact keys.
         */
        fun genArtListForDetail(
            currentItem: MCListingModel,
            totalAdapterList: MutableList<GenAdapterModel?>
        ): Map<String, Any> {
            val detailData = mutableMapOf<String, Any>()
            // Keeps, in order, entries whose itemType equals the ordinal of HERO, MEDIA,
            // NATIVE_AD, InterestArticle or VIDEO_MEDIA and whose itemData is non-null, then drops
            // itemData that is not an MCListingModel. Example: [HERO(A), null, MEDIA(B), other
            // type(C)] becomes [A, B].
            val filterList = totalAdapterList.filter {
                (it?.itemType == GenListType.HERO.ordinal && it?.itemData != null) ||
                        (it?.itemType == GenListType.MEDIA.ordinal && it?.itemData != null) ||
                        (it?.itemType == GenListType.NATIVE_AD.ordinal && it?.itemData != null) ||
                        (it?.itemType == GenListType.InterestArticle.ordinal && it?.itemData != null) ||
                        (it?.itemType == GenListType.VIDEO_MEDIA.ordinal && it?.itemData != null)
            }.mapNotNull { it?.itemData as? MCListingModel }
            // indexOf uses equals; if currentItem is not found, the start position falls back to
            // 0.
            val currentIndex = filterList.indexOf(currentItem)
            val startPosition = if (currentIndex != -1) currentIndex else 0

            // TextUtils.isEmpty is true for null or "", so the sub-tab name is used first, then
            // the main-tab name, then "".
            val articleTitle = if (!TextUtils.isEmpty(currentItem.fireBaseSubTabName)) {
                currentItem.fireBaseSubTabName ?: ""
            } else if (!TextUtils.isEmpty(currentItem.fireBaseMainTabName)) {
                currentItem.fireBaseMainTabName ?: ""
            } else ""
            detailData["currentPosition"] = startPosition
            detailData["articleTitle"] = articleTitle
            detailData["mcListingModels"] = filterList
            return detailData
        }
    }
}
