/*
 * Displays paged search results in which each item is either a post or a banner image swiper.
 * getItemViewType reads each item's itemType, and onCreateViewHolder turns type 0 into a swiper
 * holder and any other type into a post holder. onBindViewHolder then picks the bind overload from
 * the item data's runtime class. The post holder's click lambdas forward to the constructor
 * callbacks. activity and imageSwiperViewInf are read only when a holder is created, so they
 * should be set before the list first lays out.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.post.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.dorvarix.android.up.databinding.ItemSearchResultPostBinding
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.imageSwiper.ImageSwiperViewInf
import com.dorvarix.android.up.ui.placeDB.landingV2.adapter.ImageSwiperViewHolder
import com.dorvarix.android.up.ui.placeDB.landingV2.`object`.ImageSwiper
import com.dorvarix.android.up.ui.placeDB.landingV2.`object`.ImageSwiperItem
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.adapter.holder.SearchResultPostViewHolder

class SearchResultPostPagingAdapter(
    var activity: Activity? = null,
    var imageSwiperViewInf: ImageSwiperViewInf? = null,
    val onItemClick: (Int, MCListingModel) -> Unit,
    val onTitleClick: (Int, MCListingModel) -> Unit,
    val onImageSwiperClick: (Int, ImageSwiperItem) -> Unit,
    val onDistrictClick: (Int, MCListingModel) -> Unit,
) : PagingDataAdapter<GenAdapterModel, GenBaseViewHolder>(CmuPostListAdapter.POST_COMPARATOR) {
    var enableFirstBanner = false
    init {
        // Scroll state is not restored while the adapter is empty, so a saved position is applied
        // after the first page arrives rather than to an empty list.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun onBindViewHolder(holder: GenBaseViewHolder, position: Int) {
        // A null placeholder, or data that is neither type, leaves the holder unbound and showing
        // whatever it held before.
        if(getItem(position)?.itemData is MCListingModel){
            holder.onBind(position, getItem(position)?.itemData as MCListingModel)
        } else {
            if(getItem(position)?.itemData is ImageSwiper) {
                holder.onBind(position, getItem(position)?.itemData as ImageSwiper)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenBaseViewHolder {
        Log.d("SearchResultPostPagingAdapter","viewType: $viewType")
        return when(viewType) {
            // A null item also reaches this branch, because getItemViewType maps null to 0.
            0 -> {
                ImageSwiperViewHolder.create(parent).also {
                    // This is copied once per holder, so changing the adapter's property later
                    // reaches only holders created afterwards.
                    it.imageSwiperViewInf = imageSwiperViewInf
                }
            }

            else ->  {
                val binding = ItemSearchResultPostBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The lambdas read the callbacks on each click, but the adapter and activity are
                // passed in once, as they stand at creation time.
                SearchResultPostViewHolder(
                    binding,
                    { i, model -> onItemClick(i, model) },
                    { i, model -> onTitleClick(i, model) },
                    { i, item -> onImageSwiperClick(i, item) },
                    { i, model -> onDistrictClick(i, model) },
                    this,
                    this.activity
                )
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Placeholders with no item yet fall back to 0, the swiper type.
        return getItem(position)?.itemType ?: 0
    }
}
