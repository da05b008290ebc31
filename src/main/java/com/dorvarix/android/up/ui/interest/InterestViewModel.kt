/*
 * Holds the state for the interest, profile, deep-link and hot-uploader screens as LiveData
 * fields, filled by repository callbacks or by coroutines. Each interest call passes a
 * RepoCallback whose success branch posts the returned data and whose two failure branches post
 * null, so observers treat null as "no result". The interest repository is built here, while the
 * AppSync repository comes from the injected constructor. Each new fetch overwrites the last value
 * of its LiveData.
 */
package com.dorvarix.android.up.ui.interest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.appSync.model.CmuGetUserInfoQuery
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.income_education
import com.dorvarix.android.up.repository.RepoCallback
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.interest.model.AllInterest
import javax.inject.Inject
import kotlinx.coroutines.launch

class InterestViewModel @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
) : ViewModel() {

    private val TAG = InterestViewModel::class.simpleName

    /**
     * Built directly instead of injected, so it cannot be replaced through the constructor.
     */
    private val interestRepo = InterestRepository()
    var pageType: MutableLiveData<Int> = MutableLiveData()
    /**
     * A plain Int rather than LiveData, so changing it notifies no observer.
     */
    var pageTypePosition: Int = 0
    var pageTypeList: MutableLiveData<List<Int>> = MutableLiveData()

    // profile
    var isShowReceiveAllHket: MutableLiveData<Boolean> = MutableLiveData()

    // general entry by deep link
    var campaignLinkIn: MutableLiveData<Boolean> = MutableLiveData()
    var rewardLinkIn: MutableLiveData<Boolean> = MutableLiveData()
    var profilePageIn: MutableLiveData<Boolean> = MutableLiveData()
    var userGuideIn: MutableLiveData<Boolean> = MutableLiveData()
    var deepLinkEntry: MutableLiveData<Boolean> = MutableLiveData()

    // interest
    var income_educationItem: MutableLiveData<income_education> = MutableLiveData()
    var allInterestList: MutableLiveData<List<AllInterest>> = MutableLiveData()
    var updateInterestResponse: MutableLiveData<Map<String, Any>> =
        MutableLiveData()
    var informationListResponse: MutableLiveData<income_education> = MutableLiveData()
    var updateMemberResponse: MutableLiveData<Map<String, Any?>?> = MutableLiveData()

    // hot uploader
    var userInfo: MutableLiveData<CmuGetUserInfoQuery.Data> = MutableLiveData()
    var hotUserFollowCount: MutableLiveData<Int> = MutableLiveData()

    /**======================== interest  ===================*/
    fun getAllInterestList() {
        // Setting value is only allowed on the main thread, so the repository must invoke these
        // callbacks there.
        interestRepo.getAllInterestList(object : RepoCallback<List<AllInterest>> {
            override fun onNetworkSuccessResult(data: List<AllInterest>) {
                allInterestList.value = data
            }

            override fun onNetworkFailResult() {
                // Both a failed request and having no network post null, so observers cannot tell
                // the two apart.
                allInterestList.value = null
            }

            override fun onNoNetworkResult() {
                allInterestList.value = null
            }

        })
    }

    /**
     * The selection is sent as one prebuilt string, and the outcome arrives later through
     * updateInterestResponse.
     */
    fun updateInterest(userInterestResult: String) {
        interestRepo.updateInterest(userInterestResult, object : RepoCallback<Map<String, Any>> {
            override fun onNetworkSuccessResult(data: Map<String, Any>) {
                updateInterestResponse.value = data
            }

            override fun onNetworkFailResult() {
                updateInterestResponse.value = null
            }

            override fun onNoNetworkResult() {
                updateInterestResponse.value = null
            }
        })

    }

    fun getInformationList() {

        // The same income_education type backs both this field and income_educationItem, but only
        // informationListResponse is filled here.
        interestRepo.getInformationList(object : RepoCallback<income_education> {
            override fun onNetworkSuccessResult(data: income_education) {
                informationListResponse.value = data
            }

            override fun onNetworkFailResult() {
                informationListResponse.value = null
            }

            override fun onNoNetworkResult() {
                informationListResponse.value = null
            }

        })

    }

    fun updateMember(requestBody: Map<String, String>) {
        interestRepo.updateMember(requestBody, object : RepoCallback<Map<String, Any?>?> {
            // The success data may itself be null, so null in updateMemberResponse does not always
            // mean the request failed.
            override fun onNetworkSuccessResult(data: Map<String, Any?>?) {
                updateMemberResponse.value = data
            }

            override fun onNetworkFailResult() {
                updateMemberResponse.value = null
            }

            override fun onNoNetworkResult() {
                updateMemberResponse.value = null
            }
        })
    }

    fun getUserInfo(userId: String) {
        viewModelScope.launch {
            // runCatching routes any exception thrown by the suspend query to onFailure, which
            // posts null.
            kotlin.runCatching {
                appSyncRepoImpl.queryGetUserInfo(
                    userId = userId
                )
            }.onSuccess {
                // Only the response's data part is kept, and the rest of the response is dropped.
                userInfo.value = it.data
            }.onFailure {
                userInfo.value = null
            }
        }
    }

    fun updateUserFollowCount(count: Int) {
        // viewModelScope runs on the main dispatcher, so the value is set on the main thread even
        // when the caller is on another thread.
        viewModelScope.launch {
            hotUserFollowCount.value = count
        }
    }
}
