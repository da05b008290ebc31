/*
 * Drives the redeemed-reward listing screen by loading the user's redeemed rewards and publishing
 * Loading, Success or Error states through a StateFlow. When the redeemed list comes back null or
 * empty, it fetches a recommended coupon list instead. That fallback shows an empty-state row, a
 * recommender header and, when recommendations exist, one container row. Both paths turn domain
 * results into GenAdapterModel rows tagged with ECouponTabAdapterType ordinals. initialize runs
 * the first load once per ViewModel, while fetchRedeemedReward can be called again to reload.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.model.toECouponItemDataModel
import com.dorvarix.android.up.domain.jetso.GetRecommendECouponListUseCase
import com.dorvarix.android.up.domain.jetso.GetRedeemedRewardListUseCase
import com.dorvarix.android.up.ui.ecoupon.landing.adapter.ECouponListingAdapter.ECouponTabAdapterType
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.model.RedeemedRewardResult
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

class RedeemedRewardListingVM @Inject constructor(
    private val getRedeemedRewardListUseCase: GetRedeemedRewardListUseCase,
    private val getRecommendECouponListUseCase: GetRecommendECouponListUseCase
) : ViewModel() {

    /**
     * Private mutable source of screen state; it starts as Loading so the UI shows progress before
     * the first result.
     */
    private val _uiStateStateFlow: MutableStateFlow<RedeemedRewardListingUIState<Any>> =
        MutableStateFlow(RedeemedRewardListingUIState.Loading)

    /**
     * Shared in viewModelScope and kept alive for 5000 ms after the last collector leaves; Loading
     * is the value seen before sharing first starts.
     */
    val uiStateStateFlow: StateFlow<RedeemedRewardListingUIState<Any>> =
        _uiStateStateFlow
            .asStateFlow().stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                RedeemedRewardListingUIState.Loading
            )

    /**
     * Guard so that repeated initialize calls trigger only one fetch per ViewModel instance.
     */
    private var initializeCalled: Boolean = false

    fun initialize(context: Context) {
        if (initializeCalled) return
        initializeCalled = true
        fetchRedeemedReward(context)
    }

    fun setLoading() {
        _uiStateStateFlow.value = RedeemedRewardListingUIState.Loading
    }


    fun fetchRedeemedReward(context: Context) {
        viewModelScope.launch {
            // Loading is set first so that a reload shows progress before any result arrives.
            setLoading()
            getRedeemedRewardListUseCase(context).collect { result ->
                if (result is FetchDataResult.Success) {
                    // A null payload, a null result or an empty list all fall back to
                    // recommendations instead of an empty Success.
                    if (result.data.payload?.result.isNullOrEmpty()) {
                        fetchRecommendCouponList("禮品", context)
                    } else {
                        _uiStateStateFlow.value =
                            RedeemedRewardListingUIState.Success(result.data.payload?.result!!.toGenAdapterModelList())
                    }
                } else if (result is FetchDataResult.Error) {
                    // The Error state carries an empty message, so the UI cannot show error text
                    // taken from here.
                    _uiStateStateFlow.value = (RedeemedRewardListingUIState.Error(""))
                }
            }
        }
    }

    /**
     * Takes only the first emission of the recommendation flow; any result other than Success or
     * Error leaves the state unchanged.
     */
    private fun fetchRecommendCouponList(type: String, context: Context) = viewModelScope.launch {
        when (val result = getRecommendECouponListUseCase(context, "item").first()) {
            is FetchDataResult.Success -> {
                _uiStateStateFlow.value = RedeemedRewardListingUIState.Success(toGenAdapterModelList(type, result.data))
            }
            is FetchDataResult.Error -> {
                _uiStateStateFlow.value = RedeemedRewardListingUIState.Error("")
            }
            else -> {
            }
        }
    }

    /**
     * Maps each redeemed reward to one REWARD_ITEM row, keeping order; an empty list gives an
     * empty list.
     */
    private fun List<RedeemedRewardResult>.toGenAdapterModelList(): MutableList<GenAdapterModel> {
        val genAdapterModelList = mutableListOf<GenAdapterModel>()
        this.forEach {
            val genAdapterModel = GenAdapterModel(
                ECouponTabAdapterType.REWARD_ITEM.ordinal,
                it.toECouponItemDataModel()
            )
            genAdapterModelList.add(genAdapterModel)
        }
        return genAdapterModelList
    }

    /**
     * Builds the fallback rows. With three recommendations the result is EMPTY(type),
     * RECOMMENDER_HEADER(title) and one RECOMMENDER_CONTAINER holding all three, so three rows in
     * total; with none, only the first two.
     */
    private fun toGenAdapterModelList(
        type: String,
        data: UdollarRewardList
    ): MutableList<GenAdapterModel> {
        val genAdapterModelList = mutableListOf<GenAdapterModel>()
        genAdapterModelList.add(
            GenAdapterModel(
                ECouponTabAdapterType.EMPTY.ordinal,
                itemData = type
            )
        )
        genAdapterModelList.add(
            (GenAdapterModel(
                ECouponTabAdapterType.RECOMMENDER_HEADER.ordinal,
                itemData = EpcApp.getContext().getString(R.string.ecoupon_recommender_title)
            ))
        )

        if (!data.payload.result.isNullOrEmpty()) {
            genAdapterModelList.add(
                (GenAdapterModel(
                    ECouponTabAdapterType.RECOMMENDER_CONTAINER.ordinal,
                    itemData = data.payload.result!!.toMutableList()
                ))
            )
        }
        return genAdapterModelList
    }

}
