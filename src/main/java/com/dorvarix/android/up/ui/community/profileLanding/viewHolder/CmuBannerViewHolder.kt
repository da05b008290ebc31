/*
 * Shows a horizontally paged banner inside a list row and makes it loop when the profile is the
 * viewer's own. onBind stores the PersonalMapDataModel, then initView builds a fresh adapter whose
 * page list comes from getAdapterList. That same call also turns swiping and the right indicator
 * on or off. A page-change callback registered in initView jumps from the duplicate edge pages
 * back into the middle and moves the two-dot indicator. setupViewPagerUI sets the padding and
 * margin that let the next page peek in, and subclasses can override the page list, the view setup
 * and the paging look.
 */
package com.dorvarix.android.up.ui.community.profileLanding.viewHolder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuPersonalBannerBinding
import com.dorvarix.android.up.ui.community.profileLanding.adapter.CmuBannerViewPager2Adapter
import com.dorvarix.android.up.ui.community.profileLanding.model.PersonalMapDataModel
import com.dorvarix.android.up.util.ScreenInfoUtil

open class CmuBannerViewHolder(open val binding: ItemCmuPersonalBannerBinding,
                          open var context: Context) :
    BaseViewHolder2(binding.root) {

    /**
     * A new adapter is built on every bind in initView; it stays null until the first bind with a
     * PersonalMapDataModel.
     */
    var adapter: CmuBannerViewPager2Adapter? = null
    /**
     * This must be set before initView runs, because getAdapterList and the adapter both read it.
     */
    var personalMapDataModel: PersonalMapDataModel? = null
    /**
     * The callback is kept so the previous bind's one can be unregistered; otherwise each rebind
     * of a recycled holder would add another callback.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    open fun getAdapterList(): ArrayList<CmuBannerViewPager2Adapter.ViewType> {

        // For the viewer's own profile the list is [PersonalMap, Creator, PersonalMap, Creator].
        // Positions 1 and 2 are the real pages, and positions 0 and 3 are copies of 2 and 1 used
        // for wrapping around. Any other case gets one PersonalMap page, with swiping off and the
        // right indicator hidden.
        if (personalMapDataModel?.cmuProfileInfoModel?.isSelfCase == true) {
            val adapterList = arrayListOf<CmuBannerViewPager2Adapter.ViewType>()
            adapterList.add(CmuBannerViewPager2Adapter.ViewType.PersonalMap)
            adapterList.add(CmuBannerViewPager2Adapter.ViewType.Creator)
            adapterList.add(CmuBannerViewPager2Adapter.ViewType.PersonalMap)
            adapterList.add(CmuBannerViewPager2Adapter.ViewType.Creator)
            binding.vp2CmuPersonalBanner.isUserInputEnabled = true
            binding.ivRight.visibility = View.VISIBLE

            return adapterList
        } else {
            val adapterList = arrayListOf<CmuBannerViewPager2Adapter.ViewType>()
            adapterList.add(CmuBannerViewPager2Adapter.ViewType.PersonalMap)
            binding.vp2CmuPersonalBanner.isUserInputEnabled = false
            binding.ivRight.visibility = View.GONE
            return adapterList
        }
    }

    override fun onBind(position: Int, item: Any?) {

        if(item is PersonalMapDataModel){
            personalMapDataModel = item
            initView()
        }

    }

    protected open fun initView() {

        adapter = CmuBannerViewPager2Adapter(context)
        adapter?.pushLogCallBack = pushLogCallBack
        adapter?.personalMapDataModel = personalMapDataModel
        adapter?.list = getAdapterList()
        // The callback below captures this list, and its size drives the edge checks.
        var list = adapter?.list ?: arrayListOf()
        binding.vp2CmuPersonalBanner.adapter = adapter

        binding.vp2CmuPersonalBanner.clipToPadding = false

        pageChangeCallback?.let { binding.vp2CmuPersonalBanner.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // jump from the edge pages back into the middle so the banner loops
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    val pos = binding.vp2CmuPersonalBanner.currentItem
                    // With four entries, settling on 3 jumps to 1, and settling on 0 jumps to 2
                    // (size - 2), both without animation.
                    if (pos == list.size - 1) {
                        binding.vp2CmuPersonalBanner.setCurrentItem(1, false)
                    } else if (pos == 0){
                        binding.vp2CmuPersonalBanner.setCurrentItem(list.size - 2, false)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions 1 and 2 map to indicator indexes 0 and 1. With a single entry,
                // position 0 is also the last one, so the indicator is never updated.
                if (position != 0 && position != list.size - 1) {
                    Log.d("CmuBannerViewHolder", "set position: ${position - 1}")
                    setIndicator(position - 1)
                }
            }
        }
        pageChangeCallback = callback
        binding.vp2CmuPersonalBanner.registerOnPageChangeCallback(callback)
        // Starts on position 1, the first real page of the looping list; the callback is already
        // registered by this point.
        binding.vp2CmuPersonalBanner.setCurrentItem(1, false)
        binding.vp2CmuPersonalBanner.apply {
            clipToPadding = false
            clipChildren = false
            // Keeps up to two pages on each side laid out, so the neighbour shown through the
            // right padding is ready.
            offscreenPageLimit = 2
        }
        setupViewPagerUI()
    }

    /**
     * The 15dp right padding, with clipping turned off in initView, lets the next page show at the
     * right edge, and MarginPageTransformer adds a 4dp gap between pages.
     */
    open fun setupViewPagerUI() {
        val padding = ScreenInfoUtil.convertDipToPx(context, 15)
        binding.vp2CmuPersonalBanner.setPadding(0, 0, padding, 0)
        val pageMarginPx = ScreenInfoUtil.convertDipToPx(context, 4)
        val marginTransformer = MarginPageTransformer(pageMarginPx)
        binding.vp2CmuPersonalBanner.setPageTransformer(marginTransformer)
    }

    /**
     * Takes the zero-based index of a real page: 0 highlights ivLeft and dims ivRight, and any
     * other value does the reverse.
     */
    private fun setIndicator(position: Int) {
        if (position == 0) {
            binding.ivLeft.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.background_cmu_creator_indicator_selected
                )
            )
            binding.ivRight.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.background_cmu_creator_indicator
                )
            )
        } else {
            binding.ivLeft.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.background_cmu_creator_indicator
                )
            )
            binding.ivRight.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.background_cmu_creator_indicator_selected
                )
            )
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuBannerViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the item view.
            val binding = ItemCmuPersonalBannerBinding
                .inflate(layoutInflater, parent, false)
            return CmuBannerViewHolder(binding, context)
        }
    }

}
