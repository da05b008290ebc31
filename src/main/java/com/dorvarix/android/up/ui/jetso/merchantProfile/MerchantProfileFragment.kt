/*
 * Hosts one merchant profile tab and, in onViewCreated, picks which child fragment fills
 * R.id.fragment_container from the type string given to newInstance. One type shows a
 * merchant-feed listing built from the merchant name, another shows MerchantProfileAboutFragment,
 * and the third calls initJetSoFragment.
 */
package com.dorvarix.android.up.ui.jetso.merchantProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import com.dorvarix.android.up.R
import com.dorvarix.android.up.fragment.BaseFragment
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment
import com.dorvarix.android.up.ui.jetso.merchantProfile.`object`.MerchantDetail

class MerchantProfileFragment : BaseFragment() {
    private val TAG = "MerchantProfileFragment"
    private var merchantDetail: MerchantDetail? = null
    private var merchantId: String? = null
    private var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_merchant_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or unmatched type leaves the container empty, since the when has no else branch.
        if(type != null){
            when (type) {
                "優惠" -> {
                    initJetSoFragment()
                }
                "消息" -> {
                    initFeedFragment()
                }
                "關於" -> {
                    initAboutFragment()
                }
            }
        }
    }

    private fun initFeedFragment() {
        val name = merchantDetail?.name ?: ""
        // The merchant name is passed beside the literal "keyword"; with no merchantDetail it is
        // an empty string.
        val fragment = GenMainListFragment.newInstance("", "", "", "",
            GenMainListFragment.GenListingType.MerchantFeed,
            name, "keyword", "", "")
        // commitAllowingStateLoss lets this replace run even after state is saved, at the cost of
        // losing it on restore; initAboutFragment uses plain commit, which throws in that case.
        childFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }
    private fun initAboutFragment() {
        // Both merchantId and merchantDetail must be set, which only the three-argument
        // newInstance guarantees; otherwise the !! throws a NullPointerException.
        val fragment = MerchantProfileAboutFragment.newInstance(merchantId!!, merchantDetail!!)
        childFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(R.id.fragment_container, fragment)
            .commit()
    }
    private fun initJetSoFragment() {
    }

    override fun onViewPagerStartScrolling() {
    }

    override fun requestData() {
    }

    override fun onViewPagerScrollFinish() {
    }

    override fun lazyLoad() {
    }

    override fun onFragmentInvisible() {
    }

    companion object {
        /**
         * Without merchantDetail, the feed tab works with an empty name, but the about tab would
         * throw.
         */
        fun newInstance(type: String, id: String) =
            MerchantProfileFragment().apply {
                this.type = type
                this.merchantId = id
            }
        fun newInstance(type: String, id: String, merchantDetail: MerchantDetail) =
            MerchantProfileFragment().apply {
                this.type = type
                this.merchantId = id
                this.merchantDetail = merchantDetail
            }
    }
}
