/*
 * Loads one redeemed reward's detail into a state flow and turns its payload into label/value rows
 * for the detail screen. `initialize` fetches only once per view model.
 * `fetchRedeemedRewardDetail` sets Loading, then collects the use case's flow and maps Success and
 * Error results into UI states. The two list builders read only the given Payload and string
 * resources, not the state flow. The summary rows depend on status and delivery method, and the
 * personal-data rows on which fields are present.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.R
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.model.DeliveryMethod
import com.dorvarix.android.up.data.model.STATUS
import com.dorvarix.android.up.domain.jetso.GetRedeemedRewardDetailUseCase
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.Payload
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.RedeemedRewardDetailHyperlink
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.RedeemedRewardDetailHyperlinkType
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.RedeemedRewardDetailListItem
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.getDeliveryTextSrc
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.getStatusObject
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RedeemedRewardDetailViewModel @Inject constructor(
    private val getRedeemedRewardDetailUseCase: GetRedeemedRewardDetailUseCase
) : ViewModel() {
    
    /**
     * Backing state that starts as Loading; only `setLoading` and the fetch collector write to it.
     */
    private val _uiStateFlow = MutableStateFlow<RedeemedRewardDetailUIState<Any>>(RedeemedRewardDetailUIState.Loading)
    /**
     * Re-shared with stateIn in viewModelScope, so the upstream stays active for 5000 ms after the
     * last subscriber leaves; the initial value matches the backing flow's Loading.
     */
    val uiStateFlow: StateFlow<RedeemedRewardDetailUIState<Any>> = _uiStateFlow.asStateFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), RedeemedRewardDetailUIState.Loading)
    
    /**
     * Never reset, so the guard lasts for the whole view model lifetime.
     */
    private var initializeCalled: Boolean = false
    
    // Fetches the detail only on the first call
    fun initialize(invoiceId: Int, context: Context) {
        // Repeated calls return without fetching; calling `fetchRedeemedRewardDetail` directly
        // still reloads.
        if (initializeCalled) {
            return
        }
        // Set synchronously before the launch, so a second call made before the fetch finishes is
        // already blocked.
        initializeCalled = true
        fetchRedeemedRewardDetail(invoiceId, context)
    }
    
    fun setLoading() {

        _uiStateFlow.update {
            RedeemedRewardDetailUIState.Loading
        }
    }
    
    /**
     * Each call launches a new coroutine in viewModelScope, which is cancelled when the view model
     * is cleared.
     */
    fun fetchRedeemedRewardDetail(invoiceId: Int, context: Context) {
        viewModelScope.launch {
            // Resets to Loading first, so a reload from a Success or Error state shows loading
            // again.
            setLoading()
            // Results that are neither Success nor Error fall to the empty branch and leave the
            // current state unchanged.
            getRedeemedRewardDetailUseCase(invoiceId, context)
                .collect { fetchDataResult ->
                    when (fetchDataResult) {
                        is FetchDataResult.Success -> {

                            _uiStateFlow.update {
                                RedeemedRewardDetailUIState.Success(fetchDataResult.data)
                            }
                        }
                        is FetchDataResult.Error -> {

                            _uiStateFlow.update {
                                // The error text is the whole result object's toString, not a
                                // separate message field.
                                RedeemedRewardDetailUIState.Error(fetchDataResult.toString())
                            }
                        }
                        else -> {}
                    }
                }
        }
    }
    
    /**
     * Builds the rows in a fixed order: at most one status-dependent row, then the delivery
     * method, then either the remark or the address. The result is returned as a read-only copy.
     */
    fun getRedeemSummaryList(content: Payload, context: Context): List<RedeemedRewardDetailListItem> {
        val recordList = mutableListOf<RedeemedRewardDetailListItem>()
        when (content.getStatusObject()) {
            STATUS.CONFIRMED, STATUS.COLLECTED -> {
                // The comparison is case-insensitive against the enum's toString, and a null
                // deliveryMethod never matches. For example, an id of 42 becomes a reserve-number
                // row with content "42"; a null id adds no row.
                if (content.deliveryMethod?.lowercase() == DeliveryMethod.OFFICE.toString().lowercase()) {
                    content.id?.toString()?.let {
                        recordList.add(
                            RedeemedRewardDetailListItem(
                                R.string.reward_summary_reserve_number,
                                it
                            )
                        )
                    }
                }
            }
            STATUS.DELIVERED -> {
                // A tracking row appears only for SF delivery with a non-empty tracking number.
                // Its COPY link carries the tracking number itself as the value to copy.
                if (content.deliveryMethod?.lowercase() == DeliveryMethod.SF.toString().lowercase()) {
                    content.sfTrackingNumber?.let {
                        if (it.isNotEmpty()) {
                            val rewardDetailHyperlink =
                                RedeemedRewardDetailHyperlink(
                                    RedeemedRewardDetailHyperlinkType.COPY,
                                    context.getString(R.string.reward_summary_link_copy),
                                    it
                                )
                            recordList.add(
                                RedeemedRewardDetailListItem(
                                    R.string.reward_summary_tracking_number,
                                    it,
                                    rewardDetailHyperlink
                                )
                            )
                        }
                    }
                }
            }
            else -> {}
    
        }
    
        // A null source means no delivery, remark or address rows are added, even if address or
        // remark is set.
        val deliveryTextSrc = content.getDeliveryTextSrc()
        if(deliveryTextSrc != null) {
            recordList.add(
                RedeemedRewardDetailListItem(
                    R.string.reward_summary_delivery_method,
                    context.getString(deliveryTextSrc)
                )
            )

            // The choice is made by comparing string resource ids. OTHER shows the remark in place
            // of any address.
            if(deliveryTextSrc == DeliveryMethod.OTHER.toDisplayStringSrc()) {
                content.remark?.let {
                    if (it.isNotEmpty()) {
                        recordList.add(
                            RedeemedRewardDetailListItem(
                                titleSrc = R.string.reward_summary_remark,
                                content = it
                            )
                        )
                    }
                }
            } else {
                content.address?.let { add ->
                    if (add.isNotEmpty()) {
                        // POST gets the postage-address title; every other non-OTHER method gets
                        // the pick-up-address title.
                        val addressResourceId: Int =
                        if (deliveryTextSrc == DeliveryMethod.POST.toDisplayStringSrc())
                            R.string.reward_summary_postage_address
                        else
                            R.string.reward_summary_pick_up_address

                        val rewardDetailHyperlink =
                            if(deliveryTextSrc == DeliveryMethod.OFFICE.toDisplayStringSrc())
                                RedeemedRewardDetailHyperlink(
                                    RedeemedRewardDetailHyperlinkType.MAP,
                                    context.getString(R.string.reward_summary_link_map),
                                    context.getString(R.string.app_english_name)
                                )
                            else
                                null

                        // The two branches differ only in whether the row carries a hyperlink.
                        rewardDetailHyperlink?.let {
                            recordList.add(
                                RedeemedRewardDetailListItem(
                                    titleSrc = addressResourceId,
                                    content = add,
                                    hyperlink = it
                                )
                            )
                        } ?: kotlin.run {
                            recordList.add(
                                RedeemedRewardDetailListItem(
                                    titleSrc = addressResourceId,
                                    content = add
                                )
                            )
                        }
                    }
                }
            }
        }

        // toList copies the builder, so callers cannot change this method's working list.
        return recordList.toList()
    }
    
    /**
     * Rows come in the order name, HKID, email, phone. Each string field is skipped when it is
     * null or empty.
     */
    fun getRewardPersonalDataList(content: Payload): List<RedeemedRewardDetailListItem> {
        val recordList = mutableListOf<RedeemedRewardDetailListItem>()
        content.hkidName?.let {
            if (it.isNotEmpty()) {
                recordList.add(
                    RedeemedRewardDetailListItem(
                        R.string.reward_personal_data_name,
                        it
                    )
                )
            }
        }
        content.hkid?.let {
            if (it.isNotEmpty()) {
                recordList.add(
                    RedeemedRewardDetailListItem(
                        R.string.reward_personal_data_hkid,
                        it
                    )
                )
            }
        }
        content.email?.let {
            if (it.isNotEmpty()) {
                recordList.add(
                    RedeemedRewardDetailListItem(
                        R.string.reward_personal_data_email,
                        it
                    )
                )
            }
        }
        // Phone is only null-checked and is converted with toString, so it is not held as a
        // String.
        content.phone?.let {
            recordList.add(
                RedeemedRewardDetailListItem(
                    R.string.reward_personal_data_phone,
                    it.toString()
                )
            )
        }
        return recordList.toList()
    }
    
    /**
     * Both arguments default to null and are stored as empty strings, so the bundle always
     * contains both keys.
     */
    fun rewardDetailFirebaseParams(giftName: String? = null, giftId: String? = null): Bundle {
        val param = Bundle()
        param.putString("gift_name", giftName ?: "")
        param.putString("gift_id", giftId ?: "")
        return param
    }
}
