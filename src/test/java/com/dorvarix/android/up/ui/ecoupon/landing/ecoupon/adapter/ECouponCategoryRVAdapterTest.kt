/*
 * Checks that ECouponCategoryRVAdapter.updateAdapter selects only the category at the given
 * position, reading the flags straight off the Category objects the adapter was built with, so no
 * views need binding.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.adapter

import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.ECouponType
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.model.Category
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The coupon category tags: exactly the tag of the shown page is selected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ECouponCategoryRVAdapterTest {
    @Test
    fun selectingACategoryUnselectsTheOthers() {
        val categories = listOf(ECouponType.type_can_use, ECouponType.type_coming_soon, ECouponType.type_used)
            .map { Category(type = it) }
        val adapter = ECouponCategoryRVAdapter(categories, object : ECouponCategoryRVAdapter.ECouponCategoryRVListener {
            override fun onClick(position: Int) {}
        })
        adapter.updateAdapter(2)
        assertEquals(listOf(false, false, true), categories.map { it.isSelected })
        // Moving the selection to 0 must also clear index 2, set by the call before.
        adapter.updateAdapter(0)
        assertEquals(listOf(true, false, false), categories.map { it.isSelected })
        // Position 5 lies past the three categories, so the test expects all of them unselected
        // and no exception.
        adapter.updateAdapter(5)
        assertEquals(listOf(false, false, false), categories.map { it.isSelected })
    }
}
