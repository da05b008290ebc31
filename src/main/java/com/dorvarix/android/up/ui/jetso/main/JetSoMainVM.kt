/*
 * Loads data for a landing screen from MainContentRepo and publishes it through LiveData fields
 * that the UI observes. callUDBalance posts a balance for a logged-in user. callJetSoContainer
 * caches the raw container. callJetSoContainerAndGenToAdapterList turns the container and a member
 * campaign list into an ordered list of adapter rows. Both container loaders skip the network when
 * jetSoContainerLD already holds a value, unless isRefresh is true. Rows are built on the main
 * thread after the fetches finish on the IO dispatcher.
 */
package com.dorvarix.android.up.ui.jetso.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.database.menu.model.SubMenuDBM
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.JetSoSliderViewModel
import com.dorvarix.android.up.ui.jetso.main.adapter.JetSoLandingAdapter
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MenuUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JetSoMainVM @Inject constructor(val preferencesUtils: PreferencesUtils, val savedStateHandle: SavedStateHandle, val ulEncryptUtil: ULEncryptUtil) : ViewModel() {
    var uDBalance = 0
    var checkActivityOnResumed = false
    /**
     * Each ViewModel instance creates its own repository here rather than receiving one by
     * injection, and every network call below goes through it.
     */
    private val mainContentRepo = MainContentRepo()
    /**
     * Observed by the UI. Each holds its last published value until a later call replaces it.
     */
    var uDBalanceLD = MutableLiveData<Int>()
    var jetSoContainerLD = MutableLiveData<GeneralFunctionalContainer>()
    var adapterContainerLD = MutableLiveData<List<GenAdapterModel>>()

    /**
     * Posts nothing when the user is logged out, so observers keep whatever balance they last saw.
     */
    fun callUDBalance(context: Context) {
        viewModelScope.launch {
            val isLogin = preferencesUtils.isLogin
            if (!isLogin) {
                return@launch
            }
            val loginType = preferencesUtils.loginType
            val token = preferencesUtils.authToken
            val encryptedEmail = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
            val encryptedMemberId = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
            val uuid = SystemUtils.getUUID(context)

            // The loginType comparison ignores case, so "Google" or "FACEBOOK" also sends the
            // stored social account id and token. Every other login type sends empty strings in
            // those two positions.
            var payload: UdollarFullPayload? = if (loginType.equals("facebook", true) || loginType.equals("google", true)) {
                val socialAcountId = preferencesUtils.socialAcountId
                val socialAcountToken = preferencesUtils.socialAcountToken
                mainContentRepo.getUDBalance(token, uuid, encryptedEmail, loginType, socialAcountId, socialAcountToken, encryptedMemberId)
            } else {
                mainContentRepo.getUDBalance(token, uuid, encryptedEmail, loginType, "", "", encryptedMemberId)
            }

            // A null payload or any status other than exactly "ok" publishes 0. Observers
            // therefore cannot tell a failed call from a real zero balance.
            if (payload != null) {
                if (payload.status == "ok") {
                    uDBalanceLD.value = payload.payload?.balance ?: 0
                } else
                    uDBalanceLD.value = 0
            } else
                uDBalanceLD.value = 0
        }
    }

    /**
     * Fetches only on first load or an explicit refresh. A null result from the repository is
     * still published, so a later call with isRefresh false will fetch again.
     */
    fun callJetSoContainer(context: Context, isRefresh: Boolean) {
        viewModelScope.launch {
            if (jetSoContainerLD.value == null || isRefresh) {
                LoggerUtil.devInfoLogger("jetsoMain", "callJetSoContainer api")
                val uuid = SystemUtils.getUUID(context)
                val jetSoContainer = mainContentRepo.jetSoContainer(uuid)
                jetSoContainerLD.value = jetSoContainer
            }
        }
    }

    /**
     * Returns whatever the repository gives for the chosen url. When no campaign sub menu exists,
     * it passes an empty string.
     */
    private suspend fun getMemberCampaignList(context: Context): UlCombinedDocumentList? {
        // The last campaign sub menu found under the member page supplies the api url
        var campaignSubMenu: SubMenuDBM? = null
        val menuList = MenuUtil.getMenuList(context)
        // Every menu with the member page code is scanned, and a later match overwrites
        // campaignSubMenu. Menus whose filtered list is null or empty leave the earlier match
        // untouched.
        menuList.forEach { menuDbm ->
            if (menuDbm.signatureCode.equals("ul-member-page", true)) {
                val mSubMenuDBM = menuDbm.subMenu?.filter { subMenu -> !subMenu.signatureCode.equals("ul-list-bookmark", true) && subMenu.signatureCode.equals("ul-list-campaign", true) }
                mSubMenuDBM?.lastOrNull()?.let { campaignSubMenu = it }
            }
        }
        return mainContentRepo.getCampaignList(campaignSubMenu?.apiURL ?: "")
    }

    fun callJetSoContainerAndGenToAdapterList(context: Context, isRefresh: Boolean) {
        // Uses the IO dispatcher for the network work. The container fetch and the campaign fetch
        // run one after the other, because the async is awaited as soon as it starts.
        viewModelScope.launch(Dispatchers.IO) {
            // Reads jetSoContainerLD but does not write it, so the skip depends on
            // callJetSoContainer having filled that LiveData.
            if (jetSoContainerLD.value == null || isRefresh) {
                LoggerUtil.devInfoLogger("jetsoMain", "callJetSoContainer api")
                val uuid = SystemUtils.getUUID(context)
                val jetSoContainer = mainContentRepo.jetSoContainer(uuid)
                var memberCampaignListResponse = async { getMemberCampaignList(context) }.await()
                // LiveData.value may only be set on the main thread, so row assembly and
                // publishing switch back to Main.
                withContext(Dispatchers.Main) {
                    val adapter = ArrayList<GenAdapterModel>()
                    if (jetSoContainer != null) {
                        // Only the first container item decides the header order. If its
                        // layoutType is "banner", the rows are: banner, Notification, the optional
                        // member slider, then Tab. Otherwise the rows are Notification and Tab,
                        // then the first item. For example, [banner, list, list] gives Container,
                        // Notification, MEMBER_SLIDER, Tab, Container, Container, MEMBER_ACTIVATE.
                        jetSoContainer.forEachIndexed { index, genericContainerItem ->
                            if (index == 0) {
                                if (genericContainerItem.layoutType == "banner") {
                                    // Row types are enum ordinals, so reordering
                                    // JetSoLandingAdapter.AdapterType changes which view type each
                                    // row maps to.
                                    val layoutType = JetSoLandingAdapter.AdapterType.Container.ordinal
                                    val jetSoSliderViewModel = JetSoSliderViewModel()
                                    jetSoSliderViewModel.containerItem = genericContainerItem
                                    val genAdapterModel = GenAdapterModel(layoutType, jetSoSliderViewModel)
                                    adapter.add(genAdapterModel)
                                    val adapterModelForNoti = GenAdapterModel(JetSoLandingAdapter.AdapterType.Notification.ordinal)
                                    adapter.add(adapterModelForNoti)
                                    // The member slider row is added only when the campaign list
                                    // has at least one item. It appears only in the banner branch.
                                    if (memberCampaignListResponse?.article?.ulItems != null && memberCampaignListResponse?.article?.ulItems?.isNotEmpty() == true) {
                                        val genAdapterModelForMemberSlider = GenAdapterModel(JetSoLandingAdapter.AdapterType.MEMBER_SLIDER.ordinal, memberCampaignListResponse?.article?.ulItems)
                                        adapter.add(genAdapterModelForMemberSlider)
                                    }
                                    val adapterModelForTabLayout = GenAdapterModel(JetSoLandingAdapter.AdapterType.TAB.ordinal)
                                    adapter.add(adapterModelForTabLayout)
                                } else {
                                    val adapterModelForNoti = GenAdapterModel(JetSoLandingAdapter.AdapterType.Notification.ordinal)
                                    adapter.add(adapterModelForNoti)
                                    val adapterModelForTabLayout = GenAdapterModel(JetSoLandingAdapter.AdapterType.TAB.ordinal)
                                    adapter.add(adapterModelForTabLayout)
                                    val layoutType = JetSoLandingAdapter.AdapterType.Container.ordinal
                                    val jetSoSliderViewModel = JetSoSliderViewModel()
                                    jetSoSliderViewModel.containerItem = genericContainerItem
                                    val genAdapterModel = GenAdapterModel(layoutType, jetSoSliderViewModel)
                                    adapter.add(genAdapterModel)
                                }
                            } else {
                                val layoutType = JetSoLandingAdapter.AdapterType.Container.ordinal
                                val jetSoSliderViewModel = JetSoSliderViewModel()
                                jetSoSliderViewModel.containerItem = genericContainerItem
                                val genAdapterModel = GenAdapterModel(layoutType, jetSoSliderViewModel)
                                adapter.add(genAdapterModel)
                            }
                        }
                    }
                    // MEMBER_ACTIVATE is appended even when the container is null, so every
                    // published list has at least this one row.
                    adapter.add(GenAdapterModel(JetSoLandingAdapter.AdapterType.MEMBER_ACTIVATE.ordinal))
                    adapterContainerLD.value = adapter
                }
            }
        }
    }
}
