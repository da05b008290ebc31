/*
 * Shows e-coupons in four fixed categories. A horizontal RecyclerView of tags sits above a
 * ViewPager2 whose pages come from ECouponVPAdapter. Tapping a tag moves the pager. Each page
 * change then sets currentCategory and tells the tag adapter which position to mark, so the tags
 * also follow swipes. The first page is chosen from the list-type argument set by newInstance, and
 * the binding exists only between onCreateView and onDestroyView.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.ecoupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.dorvarix.android.up.databinding.FragmentECouponListingBinding
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.adapter.ECouponCategoryRVAdapter
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.adapter.ECouponVPAdapter
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.model.Category
import dagger.hilt.android.AndroidEntryPoint

/**
 * E-coupon tab of the coupon landing: a row of category tags over a pager with one
 * ECouponTabFragment per category, in the order of ECouponVPAdapter.
 */
@AndroidEntryPoint
class ECouponListingFragment : Hilt_ECouponListingFragment() {

    /**
     * Backing field for binding. Reading binding before onCreateView or after onDestroyView throws
     * a NullPointerException from !!.
     */
    private var _binding: FragmentECouponListingBinding? = null
    private val binding get() = _binding!!

    /**
     * Order matters: the pager's page position is used as an index into this list, so positions
     * must match ECouponVPAdapter's pages.
     */
    private val categoryList = mutableListOf(
        Category(type = ECouponType.type_can_use),
        Category(type = ECouponType.type_coming_soon),
        Category(type = ECouponType.type_used),
        Category(type = ECouponType.type_expired),
    )

    /** The category whose page is showing. */
    var currentCategory: Category = categoryList[0]

    private var categoryAdapter: ECouponCategoryRVAdapter? = null

    companion object {
        private const val ARG_LIST_TYPE = "eCouponListType"

        /**
         * The list type stored here is compared with each category's type in onViewCreated to pick
         * the starting page.
         */
        fun newInstance(eCouponListType: String): ECouponListingFragment {
            return ECouponListingFragment().apply {
                arguments = bundleOf(ARG_LIST_TYPE to eCouponListType)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentECouponListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A list type naming one of the categories opens on it; any other type opens on the first.
        val listType = arguments?.getString(ARG_LIST_TYPE) ?: ""
        // For example, ECouponType.type_used matches index 2. A missing or unknown type gives -1,
        // which is raised to 0.
        val startPosition = categoryList.indexOfFirst { it.type == listType }.coerceAtLeast(0)

        categoryAdapter = ECouponCategoryRVAdapter(
            categoryList,
            object : ECouponCategoryRVAdapter.ECouponCategoryRVListener {
                override fun onClick(position: Int) {
                    // Only moves the pager. The tag highlight and currentCategory follow through
                    // onPageSelected.
                    binding.couponPager.currentItem = position
                }
            }
        )
        binding.categoryRV.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.categoryRV.adapter = categoryAdapter

        binding.couponPager.adapter = ECouponVPAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.couponPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentCategory = categoryList[position]
                categoryAdapter?.updateAdapter(position)
            }
        })
        // Jumps to the page without animation. Setting currentCategory and the tag highlight
        // directly as well means they do not depend on whether the callback fires for this jump.
        binding.couponPager.setCurrentItem(startPosition, false)
        currentCategory = categoryList[startPosition]
        categoryAdapter?.updateAdapter(startPosition)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not held while the fragment itself lives
        // on.
        _binding = null
    }
}
