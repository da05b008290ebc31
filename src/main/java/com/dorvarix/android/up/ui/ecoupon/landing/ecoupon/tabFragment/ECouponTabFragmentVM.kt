/*
 * Drives one e-coupon tab by loading a coupon list for a given type and exposing the outcome as a
 * Loading, Success or Error state flow. Each fetch first sets Loading, then either maps the
 * returned coupons into item rows or, when none come back, falls back to a recommendation request.
 * That fallback always publishes Success with an empty-state row and a header, plus a container of
 * recommendations when any arrive. Each row's view type is an enum ordinal from the listing
 * adapter, so the order of those enum constants sets the ints.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon.CouponListPayload
import com.dorvarix.android.up.R
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.model.toECouponItemDataModel
import com.dorvarix.android.up.domain.jetso.GetECouponListUseCase
import com.dorvarix.android.up.domain.jetso.GetRecommendECouponListUseCase
import com.dorvarix.android.up.ui.ecoupon.landing.adapter.ECouponListingAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ECouponTabFragmentVM @Inject constructor(
    private val getECouponListUseCase: GetECouponListUseCase,
    private val getRecommendECouponListUseCase: GetRecommendECouponListUseCase
) : ViewModel() {

    /**
     * Guards only initialize; fetchCouponList does not check it, so calling it directly always
     * refetches.
     */
    private var initializeCalled = false

    private val _uiStateStateFlow = MutableStateFlow<ECouponTabFragmentUIState<Any>>(ECouponTabFragmentUIState.Loading)
    /**
     * Collectors see Loading until a value arrives, and sharing stays active for 5 seconds after
     * the last collector leaves.
     */
    val uiStateStateFlow = _uiStateStateFlow.asStateFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ECouponTabFragmentUIState.Loading
        )

    // Only the first call triggers a fetch
    fun initialize(eCouponType: String, context: Context) {
        // Makes repeat calls no-ops, for example when a recreated view calls again on the same
        // view model.
        if (initializeCalled) return
        initializeCalled = true
        fetchCouponList(eCouponType, context)
    }

    //util
    fun setLoading() {
        _uiStateStateFlow.value = ECouponTabFragmentUIState.Loading
    }

    fun fetchCouponList(eCouponType: String, context: Context) {
        viewModelScope.launch {
            setLoading()
            // Every emission is handled, so a later emission overwrites the state an earlier one
            // set.
            getECouponListUseCase.invoke(eCouponType, context).collect { result ->
                when (result) {
                    is FetchDataResult.Success -> {
                        val couponList = result.data.payload
                        // A null payload and an empty payload both fall through to the
                        // recommendation fetch.
                        if (!couponList.isNullOrEmpty()) {
                            _uiStateStateFlow.value =
                                ECouponTabFragmentUIState.Success(toGenAdapterModelList(couponList))
                        } else {
                            // Starts a separate coroutine, and the state stays Loading until that
                            // coroutine publishes.
                            fetchRecommendCouponList(eCouponType, context)
                        }
                    }
                    else -> {
                        // Any result other than Success yields Error.
                        _uiStateStateFlow.value = ECouponTabFragmentUIState.Error("")
                    }
                }
            }
        }
    }

    private fun fetchRecommendCouponList(eCouponType: String, context: Context) = viewModelScope.launch {
        // Only the first emission is read, and the category argument is a fixed value rather than
        // eCouponType.
        getRecommendECouponListUseCase.invoke(context, "coupon").first().let { result ->
            when (result) {
                is FetchDataResult.Success -> {
                    val recommendList = result.data
                    _uiStateStateFlow.value =
                        ECouponTabFragmentUIState.Success(toGenAdapterModelList(eCouponType, recommendList, context))
                }
                else -> {
                    // A failed recommendation fetch still yields Success, showing the empty row
                    // and the header without a container.
                    _uiStateStateFlow.value =
                        ECouponTabFragmentUIState.Success(toGenAdapterModelList(eCouponType, null, context))
                }
            }
        }
    }

    //convert
    private fun toGenAdapterModelList(payloadList: List<CouponListPayload>): MutableList<GenAdapterModel> {
        // Example: a payload of 2 coupons gives 2 ECOUPON_ITEM rows, in payload order.
        return mutableListOf<GenAdapterModel>().apply {
            payloadList.forEach {
                add(
                    GenAdapterModel(
                        ECouponListingAdapter.ECouponTabAdapterType.ECOUPON_ITEM.ordinal,
                        it.toECouponItemDataModel()
                    )
                )
            }
        }
    }

    private fun toGenAdapterModelList(
        eCouponType: String,
        udollarRewardList: UdollarRewardList?,
        context: Context
    ): MutableList<GenAdapterModel> {
        return mutableListOf<GenAdapterModel>().apply {
            // The empty-state row carries the coupon type as its data.
            add(
                GenAdapterModel(
                    ECouponListingAdapter.ECouponTabAdapterType.EMPTY.ordinal,
                    eCouponType
                )
            )
            add(
                GenAdapterModel(
                    ECouponListingAdapter.ECouponTabAdapterType.RECOMMENDER_HEADER.ordinal,
                    context.getString(R.string.ecoupon_recommender_title)
                )
            )
            val result = udollarRewardList?.payload?.result
            // Example: 3 rewards give 3 rows, namely the empty row, the header and one container
            // holding all 3. A null or empty result gives only the first two rows.
            result?.let {
                if (it.isNotEmpty()) {
                    add(
                        GenAdapterModel(
                            ECouponListingAdapter.ECouponTabAdapterType.RECOMMENDER_CONTAINER.ordinal,
                            it.toMutableList()
                        )
                    )
                }
            }
        }
    }

}
