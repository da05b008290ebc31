package com.dorvarix.android.up.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.NotificationCentreTabAdapter
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ActivityECouponBinding

/**
 * Old e-coupon listing: one ECouponFragment page per coupon state. Extras: couponType (the state
 * whose page opens first; an unknown or missing one opens the first page), menuHeader and
 * total_coupon (shown beside the coupon icon when above 0).
 */
class ECouponActivity : BaseSlidingMenuFragmentActivity() {
    private lateinit var binding: ActivityECouponBinding
    private var couponType: String = ""

    companion object {
        const val TAG = "ECouponActivity"
        // The labels are also the API filter and empty-state text of ECouponFragment.
        val COUPON_TYPES = listOf("可使用", "快將生效", "已兌換", "其他")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityECouponBinding.inflate(layoutInflater)
        setContentView(binding.root)

        couponType = intent.getStringExtra("couponType").orEmpty()
        val totalCoupon = intent.getIntExtra("total_coupon", 0)
        binding.couponIconCount.text = totalCoupon.toString()
        binding.couponIconCount.visibility = if (totalCoupon > 0) View.VISIBLE else View.GONE

        binding.headerTitle.text = getString(R.string.ul_setting_e_coupon)
        binding.headerBack.setOnClickListener { outThisPage() }

        initViewPager()
    }

    /**
     * Builds the pages anew; the disconnect dialog of a page calls it again to reload after a retry.
     */
    fun initViewPager() {
        val fragments: List<Fragment> = COUPON_TYPES.map { ECouponFragment.newInstance(it) }
        binding.couponPager.adapter = NotificationCentreTabAdapter(supportFragmentManager, fragments, COUPON_TYPES)
        binding.couponPager.offscreenPageLimit = COUPON_TYPES.size
        binding.couponTabs.setupWithViewPager(binding.couponPager)
        binding.couponPager.currentItem = COUPON_TYPES.indexOf(couponType).coerceAtLeast(0)
    }
}
