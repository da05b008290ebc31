/*
 * Builds one mixed search result list for a keyword from rewards, merchants and news articles.
 * callAllApiParallel starts the work, and callAllApiParallelInIO runs the three repository calls
 * on the IO dispatcher, turning any failed call into null. It then switches back to the main
 * thread and hands the results to genAdapterList. genAdapterList flattens them into sections in a
 * fixed order (reward, merchant, news) and publishes the list through adapterListLD. The keyword
 * comes from jsSearchResultTopicPM, which is read from saved state when the view model is created.
 */
package com.dorvarix.android.up.ui.jetso.searchResultTopic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.ul.ulifestyle.UlStandardDocumentList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.toJetSoCalendarArticleModel
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.model.MerchantListingM
import com.dorvarix.android.up.repository.JetSoRepo
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.calandar.calandarList.CalendarListViewRepository
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.jetso.searchResultTopic.adapter.JSSearchResultTopicAdapter
import com.dorvarix.android.up.util.PreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JetSoSearchResultTopicVM @Inject constructor(val savedStateHandle: SavedStateHandle) : ViewModel() {

    private var mainContentRepo: MainContentRepo = MainContentRepo()
    private val calendarListViewRepository = CalendarListViewRepository()
    private val jetSoRepo = JetSoRepo()

    /**
     * Falls back to a default model when saved state holds no "pageBundleModel" entry. All three
     * requests read its keyword when they run, so changing it before callAllApiParallel changes
     * what is searched.
     */
    var jsSearchResultTopicPM: JetSoSearchResultTopicPM =
            savedStateHandle["pageBundleModel"] ?: JetSoSearchResultTopicPM()
    /**
     * Each completed search sets a new list here rather than adding to the old one. An empty list
     * is posted when every section is missing.
     */
    var adapterListLD: MutableLiveData<List<GenAdapterModel>> = MutableLiveData()

    fun callAllApiParallel() {
        // The inner call launches its own job on viewModelScope, so this coroutine finishes at
        // once and does not wait for the requests. Both are cancelled when the view model is
        // cleared.
        viewModelScope.launch { callAllApiParallelInIO() }
    }

    private fun callAllApiParallelInIO() = viewModelScope.launch(Dispatchers.IO) {
        // Each async is awaited straight away, so the reward, merchant and news requests run one
        // after another. The try/catch turns any thrown exception into null, so one failed request
        // drops only its own section.
        val rewardResponse = async {
            try { jetSoRepo.getRewardList(null, 0, null, "all", jsSearchResultTopicPM.keyword, null) }
            catch (e: Exception) { null }
        }.await()
        val merchantResponse = async {
            try { mainContentRepo.merchantList(jsSearchResultTopicPM.keyword, true, 10, 0, "", "") }
            catch (e: Exception) { null }
        }.await()
        val newsResponse = async {
            try { calendarListViewRepository.getJetsoCalendarArticleListing("0", "10", jsSearchResultTopicPM.keyword) }
            catch (e: Exception) { null }
        }.await()

        // LiveData.value must be set on the main thread, so list building moves back from the IO
        // dispatcher here.
        withContext(Dispatchers.Main) {
            // The reward and news results are unwrapped with body(), while the merchant call
            // already yields the list itself.
            genAdapterList(rewardResponse?.body(), merchantResponse, newsResponse?.body())
        }
    }

    // Each section shows at most four items; a footer is added when the section is full.
    private fun genAdapterList(
            jetsoResponse: UdollarRewardList?,
            merchantResponse: List<MerchantListingM>?,
            newsResponse: UlStandardDocumentList?
    ) {
        val list = ArrayList<GenAdapterModel>()

        // Keeps indices 0 to 3. For 6 rewards the section becomes a header, four items and a
        // footer, which is six rows. A null or empty result adds nothing, not even a header.
        jetsoResponse?.payload?.result?.filterIndexed {index, _ -> index <= 3 }?.let {
            if (it.isNotEmpty()) {
                list.add(
                    GenAdapterModel().apply {
                        itemType = JSSearchResultTopicAdapter.JSSearchResultType.HEADER.ordinal
                        itemData = "reward"
                    }
                )
                it.forEachIndexed { index, udollarRewardItem ->
                    list.add(
                        GenAdapterModel().apply {
                            itemType = JSSearchResultTopicAdapter.JSSearchResultType.LIST_ITEM_REWARD.ordinal
                            // Looks for this item's postId in the saved bookmark list. Comparing
                            // to true makes a missing list count as not bookmarked.
                            itemData = udollarRewardItem.toJetSoCalendarArticleModel("reward").apply { this.isBookmarked = PreferencesUtils.getInstance(EpcApp.getContext()).jetsoBookmarkedList?.any { postId -> postId == this.postId } == true}
                            // Only positions 0 and 3 get a flag. A section with fewer than four
                            // items therefore has no row marked isSubListEnd.
                            when (index) {
                                0 -> isSubListFirst = true
                                3 -> isSubListEnd = true
                                else -> null
                            }
                        }
                    )
                }
                // A size of 4 means the source had four or more entries. With fewer entries the
                // whole result is already shown, so no footer is added.
                if (it.size == 4) {
                    list.add(
                        GenAdapterModel().apply {
                            itemType = JSSearchResultTopicAdapter.JSSearchResultType.FOOTER.ordinal
                            itemData = "reward"
                        }
                    )
                }
            }
        }
        // Uses the same header, items and footer layout as rewards. Here itemData is whatever
        // fullCustomVariable returns.
        merchantResponse?.filterIndexed {index, _ -> index <= 3 }?.let {
            if (it.isNotEmpty()) {
                list.add(
                    GenAdapterModel().apply {
                        itemType = JSSearchResultTopicAdapter.JSSearchResultType.HEADER.ordinal
                        itemData = "merchant"
                    }
                )
                it.forEachIndexed { index, merchantListingM ->
                    list.add(
                        GenAdapterModel().apply {
                            itemType = JSSearchResultTopicAdapter.JSSearchResultType.LIST_ITEM_MERCHANT.ordinal
                            itemData = merchantListingM.fullCustomVariable()
                            when (index) {
                                0 -> isSubListFirst = true
                                3 -> isSubListEnd = true
                                else -> null
                            }
                        }
                    )
                }
                if (it.size == 4) {
                    list.add(
                        GenAdapterModel().apply {
                            itemType = JSSearchResultTopicAdapter.JSSearchResultType.FOOTER.ordinal
                            itemData = "merchant"
                        }
                    )
                }
            }
        }
        // Follows the same rules as the other sections and always comes last, after rewards and
        // merchants.
        newsResponse?.ulItems?.filterIndexed {index, _ -> index <= 3 }?.let {
            if (it.isNotEmpty()) {
                list.add(
                    GenAdapterModel().apply {
                        itemType = JSSearchResultTopicAdapter.JSSearchResultType.HEADER.ordinal
                        itemData = "news"
                    }
                )
                it.forEachIndexed { index, ulStandardDocument ->
                    list.add(
                        GenAdapterModel().apply {
                            itemType = JSSearchResultTopicAdapter.JSSearchResultType.LIST_ITEM_NEWS.ordinal
                            itemData = ulStandardDocument.toJetSoCalendarArticleModel()
                            when (index) {
                                0 -> isSubListFirst = true
                                3 -> isSubListEnd = true
                                else -> null
                            }
                        }
                    )
                }
                if (it.size == 4) {
                    list.add(
                        GenAdapterModel().apply {
                            itemType = JSSearchResultTopicAdapter.JSSearchResultType.FOOTER.ordinal
                            itemData = "news"
                        }
                    )
                }
            }
        }


        // Replaces the whole list in one assignment, so observers receive all sections at once.
        adapterListLD.value = list
    }
}
