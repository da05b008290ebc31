package com.dorvarix.android.up.ui.memberActivities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList
import com.dorvarix.android.up.database.menu.model.SubMenuDBM
import com.dorvarix.android.up.model.CmuBanner
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * [ViewModel] responsible for managing the logic of the MemberActivities page.
 *
 * Handles retrieving campaign data from the API and caching it in [LiveData]
 * as [campaignListLD] for [UlCombinedDocumentList] and [cmuCampaignListLD] for [CmuBanner] accordingly.
 * Uses [MainContentRepo] for making API calls. Uses [InternalDeepLink] to parse the data
 * from [savedStateHandle], saving the result as [memberActPM].
 *
 * @property preferencesUtils provides quick actions related to user preferences, automatically injected
 * @property savedStateHandle allows retrieving data passed from the previous fragment
 */
class MemberActivitiesVM @Inject constructor(
    val preferencesUtils: PreferencesUtils,
    val savedStateHandle: SavedStateHandle
) :
    ViewModel() {
    private val mainContentRepo = MainContentRepo()

    // Get bundle data
    var pageBundleModelString = savedStateHandle.get<String>("pageBundleModel") ?: ""

    // LiveData: Campaign list
    var campaignListLD = MutableLiveData<UlCombinedDocumentList>()
    var cmuCampaignListLD = MutableLiveData<List<CmuBanner>>()

    /**
     * Nullable result. Later code treats a null model as a normal page with no submenu.
     */
    var memberActPM = InternalDeepLink.convertStringToModel(
        pageBundleModelString,
        MemberActPM::class.java
    ) as MemberActPM?

    //extracting submenu from memberActPM as they are closely related
    //can safely extract from memberActPM if needed
    var currentSubMenu = memberActPM?.currentSubMenu

    /**
     * Triggers the default API request to fetch data.
     *
     * Determines whether to fetch CMU banner data ([cmuCampaignListLD]) or normal
     * campaign data ([campaignListLD]) based on [memberActPM]'s [MemberActPM.pageType].
     * Fetch the data in a coroutine and update the appropriate [LiveData].
     */
    fun callDefaultAPI() {
        // viewModelScope runs on the main dispatcher, so assigning LiveData.value directly below
        // is allowed.
        viewModelScope.launch {
            if (memberActPM?.pageType == MemberActPM.typeCmu) {
                // Any exception from the banner request becomes null instead of ending the
                // coroutine.
                val statusPayload = kotlin.runCatching {
                    mainContentRepo.getCmuBanner(
                        memberActPM?.cmuTagId ?: "",
                        memberActPM?.section ?: ""
                    )
                }.getOrNull()
                val bannerList = statusPayload?.payload?.result?.toMutableList()
                // This is null when the request failed or the payload had no result, so observers
                // must accept null as well as an empty list.
                cmuCampaignListLD.value = bannerList
            } else {
                // A missing submenu sends an empty URL. Errors here are not caught.
                campaignListLD.value =
                    mainContentRepo.getCampaignList(
                        currentSubMenu?.apiURL ?: ""
                    )
            }
        }
    }
}
