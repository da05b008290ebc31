/*
 * Shows one tab's list of articles, fetched through ArticleListDAO for the tab named in the
 * fragment's arguments. newInstance stores the tab and colour in a Bundle, and onCreate reads them
 * back. onCreateView inflates the layout once and starts the first load. Every load goes through
 * getArticleList, whose single Subscriber fills the adapter: a refresh replaces the list and
 * toggles the empty view, while a load-more from the adapter's callback appends. Tapping an item
 * opens ArticleDetailActivity with that article and the colour theme.
 */
package com.dorvarix.android.up.fragment

import android.content.Intent
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.dorvarix.android.up.ArticleDetailActivity
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.ArticleListAdapter
import com.dorvarix.android.up.adapter.BaseItemListAdapter
import com.dorvarix.android.up.dao.ArticleListDAO
import com.dorvarix.android.up.to.ArticleTO
import com.dorvarix.android.up.utilities.inflate
import com.dorvarix.android.up.widget.DividerItemDecoration
import com.dorvarix.android.up.widget.ScrollToTopRecyclerView

import rx.Subscriber

class HomeListingFragment : BaseFragment(),
        BaseItemListAdapter.Callback {

    /**
     * Root view kept across onCreateView calls; the lazy view lookups below resolve against it, so
     * each must first be read after it is set.
     */
    private var v: View? = null

    private var tabId: HomeFragment.TabId? = null
    /**
     * Null only when the fragment has no arguments; a Bundle without the key yields 0 from getInt
     * instead.
     */
    private var colorTheme: Int? = null

    private val swipeRefreshLayout: SwipeRefreshLayout? by lazy {
        v?.findViewById(R.id.swipe_refresh_layout) as SwipeRefreshLayout?
    }

    private val scrollToTopRecyclerView: ScrollToTopRecyclerView? by lazy {
        v?.findViewById(R.id.scrollToTopRecyclerView) as ScrollToTopRecyclerView?
    }

    /**
     * Inner RecyclerView of the ScrollToTopRecyclerView wrapper, null when that wrapper is not in
     * the layout.
     */
    private val recyclerView by lazy {
        scrollToTopRecyclerView?.recyclerView
    }

    private val adapter by lazy {
        ArticleListAdapter(requireContext())
    }

    private val progressBar by lazy {
        v?.findViewById(R.id.progressBar) as ProgressBar?
    }

    private val emptyView by lazy {
        v?.findViewById(R.id.empty) as TextView?
    }
    
    /**
     * Current subscription for article loads; it is replaced on every getArticleList call and
     * cancelled in onDestroy.
     */
    private var subscriber: Subscriber<List<ArticleTO>>? = null

    companion object {

        /**
         * The keys "tabId" and "colorTheme" must match the ones read back in onCreate.
         */
        fun newInstance(id: HomeFragment.TabId, colorTheme: Int): HomeListingFragment {
            val args = Bundle()
            args.putSerializable("tabId", id)
            args.putInt("colorTheme", colorTheme)
            val fragment = newInstance()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(): HomeListingFragment {
            return HomeListingFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        tabId = bundle?.getSerializable("tabId") as HomeFragment.TabId?
        colorTheme = bundle?.getInt("colorTheme")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated and loaded only once, then reused
        if (v == null) {
            // With a null container nothing is inflated, v stays null and this block runs again on
            // the next call.
            v = container?.inflate(R.layout.fragment_home_listing)
            initView()
            // The first load is a refresh from offset 0, so its result replaces whatever the
            // adapter holds.
            getArticleList(true, 0)
        }
        return v
    }

    private fun initView() {
        initSwipeRefreshLayout()
        initRecyclerView()
    }

    private fun initSwipeRefreshLayout() {
        swipeRefreshLayout?.setOnRefreshListener { getArticleList(true, 0) }
    }

    private fun initRecyclerView() {
        // Falls back to the life theme colour only when colorTheme is null, that is, when no
        // arguments were supplied.
        scrollToTopRecyclerView?.setButtonColor(colorTheme ?: R.color.life_theme)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.addItemDecoration(DividerItemDecoration(context))
        recyclerView?.adapter = adapter
        adapter.setCallback(this)
    }

    private fun getArticleList(isRefresh: Boolean, offset: Int) {
        // One DAO query per TabId; a null or unlisted tab gives a null task, so nothing is
        // subscribed and none of the callbacks below ever run.
        val articleTask = when (tabId) {
            HomeFragment.TabId.LIFE_LATEST -> ArticleListDAO(requireContext()).getHKLatestArticles(offset)
            HomeFragment.TabId.LIFE_MALL -> ArticleListDAO(requireContext()).getHKMallArticles(offset)
            HomeFragment.TabId.TRAVEL_NEWS -> ArticleListDAO(requireContext()).getActivityArticles(offset)
            HomeFragment.TabId.TRAVEL_PACKAGE -> ArticleListDAO(requireContext()).getPackageArticles(offset)
            HomeFragment.TabId.FOOD_INFO -> ArticleListDAO(requireContext()).getFoodArticles(offset)
            HomeFragment.TabId.FOOD_WINE -> ArticleListDAO(requireContext()).getWineArticles(offset)
            HomeFragment.TabId.BEAUTY_INFO -> ArticleListDAO(requireContext()).getBeautyArticles(offset)
            HomeFragment.TabId.BEAUTY_FASHION -> ArticleListDAO(requireContext()).getFashionArticles(offset)
            else -> null
        }
        // Each call unsubscribes the previous subscriber before replacing it.
        subscriber?.unsubscribe()
        subscriber = object : Subscriber<List<ArticleTO>>() {
            override fun onCompleted() {}

            // An error ends both the pull-to-refresh spinner and the progress bar, then lets the
            // adapter show its error state.
            override fun onError(e: Throwable?) {
                swipeRefreshLayout?.isRefreshing = false
                progressBar?.visibility = View.GONE
                adapter.notifyError()
            }

            // A null result is ignored. On refresh the list is replaced, and an empty list hides
            // the RecyclerView and shows the empty view. Load-more results are only appended,
            // leaving the indicators and the empty view as they are.
            override fun onNext(result: List<ArticleTO>?) {
                result?.let {
                    if (isRefresh) {
                        adapter.setResult(it, 0)
                        onListUpdated(!it.isEmpty())
                    } else {
                        adapter.insertResult(it)
                    }
                }
            }
        }
        articleTask?.subscribe(subscriber)
    }

    /**
     * Also ends both loading indicators, which is why a refresh needs no separate step to stop
     * them.
     */
    private fun onListUpdated(hasResult: Boolean) {
        if (hasResult) {
            emptyView?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        } else {
            recyclerView?.visibility = View.GONE
            emptyView?.visibility = View.VISIBLE
        }
        progressBar?.visibility = View.GONE
        swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Adapter callback asking for another page; the offset is passed unchanged to the DAO query.
     */
    override fun onLoadMoreResult(offset: Int) {
        getArticleList(false, offset)
    }

    override fun onDestroy() {
        // Unsubscribing stops delivery of a pending load, so no callback touches the views after
        // destruction.
        subscriber?.unsubscribe()
        super.onDestroy()
    }

    override fun onItemSelected(item: Any, holder: RecyclerView.ViewHolder) {
        val intent = Intent(activity, ArticleDetailActivity::class.java)
        // The item must be an ArticleTO, otherwise this cast throws a ClassCastException.
        intent.putExtra("article", item as ArticleTO)
        intent.putExtra("colorTheme", colorTheme)
        startActivity(intent)
    }
}
