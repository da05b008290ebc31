/*
 * Feeds the search landing screen's RecyclerView with a mixed list of sections, where each
 * SearchRemAdapterModel carries an itemType and an itemData. getItemViewType passes the itemType
 * through as the view type. onCreateViewHolder turns that number into a matching GenBaseViewHolder
 * subclass, and onBindViewHolder hands that holder either the itemData or the whole model. Every
 * holder gets the same SearchRemOnClickListener, while hotTopicTitle, viewModel and
 * pushLogCallBack are mutable fields the host sets and that are read only when a row is bound.
 */
package com.dorvarix.android.up.ui.search.main.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.HotDistrictModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.MorePostDataObject
import com.dorvarix.android.up.ui.community.search.viewHolder.CmuHotPostViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.placeDB.landingV2.viewHolder.PlaceDBMainV2LocationViewHolder
import com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainUIState
import com.dorvarix.android.up.ui.placeDB.search.landing.model.PlaceDBLevelOneCategory
import com.dorvarix.android.up.ui.search.main.SearchMainVM
import com.dorvarix.android.up.ui.search.main.adapter.holder.HotTopicViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.holder.JetsoPopViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.holder.LLMSearchViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.holder.SearchBannerViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.holder.SearchHistoryViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.holder.SearchTabViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.holder.TVHotSeriesViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.holder.TVHotTopicViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.holder.TopArtViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.holder.placeDB.PlaceDBViewHolder
import com.dorvarix.android.up.ui.search.main.model.SearchRemAdapterModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

/**
 * enableSearchResultCollapse and guessYourThink are read only inside onCreateViewHolder, so
 * changing them later affects only holders created afterwards, not rows already on screen.
 */
class SearchRemAdapter(val context: Context,
                       val searchRemOnClickListener: SearchRemOnClickListener,
                       var enableSearchResultCollapse:Boolean,
                       var guessYourThink:Boolean = false)
    : ListAdapter<SearchRemAdapterModel, GenBaseViewHolder>(POST_COMPARATOR) {

    /**
     * Applied to HotTopic holders at bind time only when non-empty; an empty value leaves whatever
     * title the holder already had.
     */
    var hotTopicTitle = ""
    /**
     * Given to SearchTabViewHolder on every SearchTab bind; if the host never sets it, the holder
     * receives null.
     */
    var viewModel : SearchMainVM? = null
    /**
     * Passed through setPushLogCallBack before binding LLMSearch, PlaceDBRanking and PlaceDBGrid
     * rows only; other row types never receive it.
     */
    var pushLogCallBack : PushLogCallBack? = null

    companion object{

        private fun sameExceptScore(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {
            return false
        }

        private val PAYLOAD_SCORE = Any()

        /**
         * Diff rules for ListAdapter: identity is decided by itemData alone, content by the whole
         * model.
         */
        val POST_COMPARATOR = object: DiffUtil.ItemCallback<SearchRemAdapterModel>() {
            override fun areItemsTheSame(
                oldItem: SearchRemAdapterModel,
                newItem: SearchRemAdapterModel
            ): Boolean {
                // Relies on itemData's equals, so two rows with equal data but different itemType
                // count as the same item, and areContentsTheSame then reports them changed.
                return oldItem.itemData == newItem.itemData
            }

            override fun areContentsTheSame(
                oldItem: SearchRemAdapterModel,
                newItem: SearchRemAdapterModel
            ): Boolean {
                // Whole-model equality; a false result makes the row rebind.
                return oldItem == newItem
            }

            override fun getChangePayload(
                oldItem: SearchRemAdapterModel,
                newItem: SearchRemAdapterModel
            ): Any? {
                return if (sameExceptScore(oldItem, newItem)) {
                    // if the only difference is score, then will do partial binding
                    PAYLOAD_SCORE
                } else {
                    // if other fields are also different,
                    // then will do full binding, so return null
                    null
                }
            }

            private fun sameExceptScore(oldItem: SearchRemAdapterModel, newItem: SearchRemAdapterModel): Boolean {
                return false
            }
        }

    }




    /**
     * Maps the view-type number back to a holder class by comparing it with SearchRemType
     * ordinals. Ranking and grid share PlaceDBViewHolder, and any number that matches nothing gets
     * a SearchBannerViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenBaseViewHolder {

        val searchRemType = viewType
        return when (searchRemType) {
            SearchRemType.LLMSearch.ordinal -> LLMSearchViewHolder.create(parent, context, searchRemOnClickListener)
            SearchRemType.SearchHistory.ordinal -> SearchHistoryViewHolder.create(parent, context, searchRemOnClickListener,enableSearchResultCollapse)
            SearchRemType.HotTopic.ordinal -> HotTopicViewHolder.create(parent, context, searchRemOnClickListener,enableSearchResultCollapse,guessYourThink)
            SearchRemType.SearchTab.ordinal -> SearchTabViewHolder.create(parent, context, searchRemOnClickListener)
            SearchRemType.SearchBanner.ordinal -> SearchBannerViewHolder.create(parent, context, searchRemOnClickListener)
            SearchRemType.TopArtList.ordinal -> TopArtViewHolder.create(parent, context, searchRemOnClickListener)
            SearchRemType.TVHotTopic.ordinal -> TVHotTopicViewHolder.create(parent, context, searchRemOnClickListener)
            SearchRemType.TVHotSeries.ordinal -> TVHotSeriesViewHolder.create(parent, context, searchRemOnClickListener)
            SearchRemType.JetsoPop.ordinal -> JetsoPopViewHolder.create(parent, context, searchRemOnClickListener)
            SearchRemType.CmuHotPost.ordinal -> CmuHotPostViewHolder.create(parent, context, searchRemOnClickListener)
            SearchRemType.PlaceDBRanking.ordinal,
            SearchRemType.PlaceDBGrid.ordinal -> PlaceDBViewHolder.create(parent, context, searchRemOnClickListener)
            // Built from the parent alone, so this holder gets neither the context nor the click
            // listener.
            SearchRemType.PlaceDBHotLocation.ordinal -> PlaceDBMainV2LocationViewHolder.create(
                parent,
            )
            else -> SearchBannerViewHolder.create(parent, context, searchRemOnClickListener)
        }
    }

    /**
     * Dispatches on the item's type again, and each branch must match the holder that
     * onCreateViewHolder built for that number. A type with no branch here gets no onBind call at
     * all.
     */
    override fun onBindViewHolder(holder: GenBaseViewHolder, position: Int) {

        val currItem = getItem(position)
        val searchRemType = currItem?.itemType

        when(searchRemType){
            SearchRemType.LLMSearch.ordinal ->{
                holder.setPushLogCallBack(pushLogCallBack)
                holder.onBind(position, currItem.itemData)
            }
            SearchRemType.SearchHistory.ordinal -> {
                holder.onBind(position, currItem.itemData)
            }
            SearchRemType.HotTopic.ordinal -> {

                // The type check guards the property access, and the title is set before onBind so
                // it is in place while the holder binds.
                if(holder is HotTopicViewHolder){
                    if(hotTopicTitle.isNotEmpty()){
                        holder.hotTopicTitle = hotTopicTitle
                    }

                }
                holder.onBind(position, currItem.itemData)
            }

            SearchRemType.SearchTab.ordinal -> {

                // The viewModel is assigned before onBind so the holder has it during binding.
                if(holder is SearchTabViewHolder){
                    holder.viewModel = viewModel
                }

                holder.onBind(position, currItem.itemData)
            }

            SearchRemType.SearchBanner.ordinal -> {
                holder.onBind(position, currItem.itemData)
            }
            SearchRemType.TopArtList.ordinal -> {
                holder.onBind(position, currItem.itemData)
            }
            // Both PlaceDB branches pass the whole SearchRemAdapterModel rather than itemData, so
            // PlaceDBViewHolder also sees the itemType.
            SearchRemType.PlaceDBRanking.ordinal -> {
                holder.setPushLogCallBack(pushLogCallBack)
                holder.onBind(position, currItem)
            }
            SearchRemType.PlaceDBGrid.ordinal -> {
                holder.setPushLogCallBack(pushLogCallBack)
                holder.onBind(position, currItem)
            }
            SearchRemType.TVHotTopic.ordinal -> {
                holder.onBind(position, currItem.itemData)
            }
            SearchRemType.TVHotSeries.ordinal -> {
                holder.onBind(position, currItem.itemData)
            }

            SearchRemType.JetsoPop.ordinal -> {
                holder.onBind(position, currItem.itemData)
            }

            SearchRemType.CmuHotPost.ordinal -> {
                holder.onBind(position, currItem.itemData)
            }
            SearchRemType.PlaceDBHotLocation.ordinal -> {

                // The data is wrapped in a PlaceDBMainUIState that sets only hotDistrictModel;
                // items whose data is not a HotDistrictModel get no onBind call.
                val hotPlace = currItem.itemData
                if(hotPlace is HotDistrictModel){
                    holder.onBind(position, PlaceDBMainUIState(hotDistrictModel = hotPlace))
                }
            }
        }
    }

    /**
     * Returns the stored itemType directly, so itemType must hold a SearchRemType ordinal. When it
     * is null, this falls back to the SearchBanner ordinal, 2.
     */
    override fun getItemViewType(position: Int): Int {
        val currItem = getItem(position)
        return currItem?.itemType ?: SearchRemType.SearchBanner.ordinal
    }


    /**
     * Implemented by the host and handed to every holder created here. TVHotSeriesAdapter and
     * TopArtAdapter also accept it and pass it on to their item holders.
     */
    interface SearchRemOnClickListener{
        fun onGuessYouThinkRefresh()
        fun onSearchHistoryDefaultClick(clickPos:Int,currentTagName: String?)
        fun onSearchHistoryDeleteAllClick()
        fun onSearchBannerClick(viewHolderPos:Int)
        fun onHotTopicDefaultClick(clickPos:Int,currentTagName: String?)
        fun onTopArtListClick(clickPos:Int, currentItem: MCListingModel)
        fun onSearchTabClick(path: String,title: String)
        fun onTVHotTopicDefaultClick(clickPos:Int,currentTagName: String?)
        fun onTVHotSeriesClick(clickPos:Int,sliderItem: SliderItem?)

        fun onCmuHotPostClick(postId:String,
                              tagId:String,morePostDataObject:MorePostDataObject,position:Int)
        fun onCmuHotPostUsernameClick(username:String,
                                      userId:String,morePostDataObject:MorePostDataObject,position:Int)
        fun onCmuHotPostTagClick(tagId:String,
                                 userTagName:String, morePostDataObject:MorePostDataObject,position:Int)

        fun onJetsoPopClick(clickPos:Int, id: String, name: String?)
        fun onPlaceDBCategoryClick(categoryPayload: PlaceDBLevelOneCategory.Payload)
        fun onPlaceDBHotPlaceClick(keyword: String)
    }

    /**
     * Ordinals, not names, are the numbers stored in itemType and compared in both when blocks.
     * Inserting or reordering entries shifts every later number; for example, moving LLMSearch to
     * the front would change SearchHistory from 0 to 1.
     */
    enum class SearchRemType{
        SearchHistory,
        HotTopic,
        SearchBanner,
        TopArtList,
        SearchTab,
        TVHotSeries,
        TVHotTopic,
        JetsoPop,
        CmuHotPost,
        PlaceDBRanking,
        PlaceDBGrid,
        LLMSearch,
        PlaceDBHotLocation
    }
}
