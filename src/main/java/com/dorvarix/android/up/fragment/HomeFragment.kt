/*
 * Builds a tabbed screen: a ViewPager whose pages come from the tab model list, linked to a
 * TabLayout tinted with the color theme. Callers must set the color theme, then build and set the
 * TabVM list, all before the view is created. Each TabVM creates its listing fragment with
 * whatever theme is current when it is constructed. onCreateView inflates and wires the view only
 * on its first call and returns the cached view afterwards. The first tab at startup, and then
 * each selected tab, is reported to MainActivity by its screen name.
 */
package com.dorvarix.android.up.fragment

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.utilities.inflate

abstract class HomeFragment : Fragment() {

    /**
     * Cached root view, kept across onCreateView calls so the layout is inflated and wired only
     * once.
     */
    private var v: View? = null

    /**
     * Looked up lazily inside v, so the first access must come after v is inflated in
     * onCreateView.
     */
    private val tabLayout: TabLayout by lazy {
        v?.findViewById(R.id.tablayout) as TabLayout
    }
    private val viewPager: ViewPager by lazy {
        v?.findViewById(R.id.viewpager) as ViewPager
    }
    /**
     * Reads tabModels on every call, so it serves whatever list is held when the pager asks.
     */
    inner class HomeAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount() = tabModels.size
        override fun getPageTitle(position: Int) = tabModels[position].title
        override fun getItem(position: Int) = tabModels[position].fragment
    }

    enum class TabId {
        LIFE_LATEST,
        LIFE_MALL,
        TRAVEL_NEWS,
        TRAVEL_PACKAGE,
        FOOD_INFO,
        FOOD_WINE,
        BEAUTY_INFO,
        BEAUTY_FASHION
    }

    /**
     * fragment is built once, at construction, with the outer colorTheme of that moment; title is
     * resolved on first read and needs an attached context.
     */
    inner class TabVM(val tabId: TabId, val titleId: Int) {
        val fragment = HomeListingFragment.newInstance(tabId, colorTheme)
        val title: String by lazy {
            context!!.getString(titleId)
        }
    }

    private var tabModels = listOf<TabVM>()
    private var colorTheme = R.color.life_theme

    /**
     * Maps a tab position to its screen-name string; returns null when the position is past the
     * list, e.g. position 0 with an empty list.
     */
    private fun getScreenName(tabPosition: Int): String? {
        return if (tabModels.size > tabPosition) {
            when (tabModels[tabPosition].tabId) {
                    TabId.LIFE_LATEST -> getString(R.string.screen_article_list_life_latest)
                    TabId.LIFE_MALL -> getString(R.string.screen_article_list_life_mall)
                    TabId.TRAVEL_NEWS -> getString(R.string.screen_article_list_travel_news)
                    TabId.TRAVEL_PACKAGE -> getString(R.string.screen_article_list_travel_package)
                    TabId.FOOD_INFO -> getString(R.string.screen_article_list_food_info)
                    TabId.FOOD_WINE -> getString(R.string.screen_article_list_food_wine)
                    TabId.BEAUTY_INFO -> getString(R.string.screen_article_list_beauty_info)
                    TabId.BEAUTY_FASHION -> getString(R.string.screen_article_list_beauty_fashion)
            }
        } else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call inflates and runs initView; later calls return the same view
        // unchanged.
        if (v == null) {
            v = container?.inflate(R.layout.fragment_home)
            initView()
        }
        return v
    }

    fun initView() {
        (activity as MainActivity).sendScreen(getScreenName(0), true)
        viewPager.adapter = HomeAdapter(childFragmentManager)
        tabLayout.setTabTextColors(ContextCompat.getColor(requireContext(), R.color.grey), ContextCompat.getColor(requireContext(), colorTheme))
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), colorTheme));
        tabLayout. setupWithViewPager(viewPager)
        // Hides the tab strip when there are zero or one tabs, so a single tab shows only the
        // pager.
        tabLayout.visibility = if (tabLayout.tabCount > 1) View.VISIBLE else View.GONE

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    (activity as MainActivity).sendScreen(getScreenName(tab.position), true)
                }
            }
        })
    }

    /**
     * Must be called before the view is created, because initView builds the pager and the first
     * screen name from this list.
     */
    fun setTabModels(list: List<TabVM>) {
        this.tabModels = list
    }

    /**
     * Must be called before the TabVMs are constructed, since each one captures the theme when it
     * creates its fragment.
     */
    fun setColorTheme(colorTheme: Int) {
        this.colorTheme = colorTheme
    }
}
