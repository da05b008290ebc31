/*
 * Hosts a pull-to-refresh list fed by JetSoMainVM, under a collapsing app bar header with a
 * balance entry, bookmark and search buttons, and logs screen events through PushLogUtil. onCreate
 * asks the view model to load the container before any view exists. The LiveData observers set up
 * in onViewCreated then receive the latest results. adapterContainerLD feeds the adapter's rows,
 * jetSoContainerLD switches between the loading hint and the reload button, and uDBalanceLD fills
 * the balance text. The header is rebuilt on every resume and every refresh, so it follows the
 * current login state.
 */
package com.dorvarix.android.up.ui.jetso.main

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.ViewFlipperAdapter
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoNotificationViewHolder
import com.dorvarix.android.up.databinding.FragmentJetso2Binding
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.jetso.main.adapter.JetSoLandingAdapter
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import com.dorvarix.android.up.widget.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class JetSoMainFragment : Hilt_JetSoMainFragment(), PushLogCallBack {
    private var _binding: FragmentJetso2Binding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView, where _binding is
     * null.
     */
    private val binding get() = _binding!!
    private val viewModel: JetSoMainVM by viewModels()
    private var flipperAdapter: ViewFlipperAdapter? = null
    private var flipperTopAdapter: ViewFlipperAdapter? = null
    @Inject
    lateinit var preferencesUtils: PreferencesUtils
    @Inject
    lateinit var ulEncryptUtil: ULEncryptUtil
    /**
     * Held by the fragment rather than the view, so the same adapter and its rows are reattached
     * when the view is recreated.
     */
    private var jetSoLandingAdapter: JetSoLandingAdapter? = null
    /**
     * Reset in onPause, so each onResume that follows a pause logs the "sv" event once.
     */
    private var checkActivityOnResumed = false;



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentJetso2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowBottomNavBar = true
        isFullScreenStyle = true
        // Runs before the view exists. The result is delivered when initLiveData subscribes,
        // because LiveData replays its latest value to a new observer.
        viewModel.callJetSoContainerAndGenToAdapterList(requireContext(), false)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLiveData()
        initRV()
        initRefreshLayout()
        initAppBarScroll()
    }

    private fun initLiveData() {
        // Observers are tied to viewLifecycleOwner, so they stop before onDestroyView clears the
        // binding.
        viewModel.adapterContainerLD.observe(viewLifecycleOwner) {
            try {
                binding.refreshRV.finishRefresh()
                // Changing adapter data while RecyclerView is computing a layout throws. In that
                // case this emission is not applied to the list.
                if (!binding.refreshRV.recyclerView.isComputingLayout)
                    (binding.refreshRV.recyclerView.adapter as? JetSoLandingAdapter)?.setDataList(
                        it as MutableList<GenAdapterModel>,
                    )
            } catch (_: Exception) {
            }
        }
        viewModel.jetSoContainerLD.observe(viewLifecycleOwner) {
            try {
                binding.refreshRV.finishRefresh()
                // A null container means loading failed, so the loading hint gives way to the
                // reload button.
                it?.let { container ->
                    initJetSoListView(container)
                } ?: let {
                    binding.loadingHint.visibility = GONE
                    binding.reload.visibility = VISIBLE
                }
            } catch (_: Exception) {
            }
        }
        viewModel.uDBalanceLD.observe(viewLifecycleOwner) {
            // The value is kept on the view model as well as shown, so it survives view recreation
            // with the view model.
            viewModel.uDBalance = it
            binding.headerUserUdValue.text = viewModel.uDBalance.toString()
        }
    }

    private fun initRV() {
        // Only set when absent, so a layout manager already present is kept.
        if (binding.refreshRV.recyclerView.layoutManager == null)
            binding.refreshRV.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        if (jetSoLandingAdapter == null)
            jetSoLandingAdapter = JetSoLandingAdapter(
                requireContext()
            )
        // Routes the adapter's log calls to this fragment's loggingEvent, which adds this screen's
        // page bundle.
        jetSoLandingAdapter?.pushLogCallBack = this
        binding.refreshRV.recyclerView.adapter = jetSoLandingAdapter
    }

    private fun initRefreshLayout() {
        binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                // The header is rebuilt before reloading, so a login change since the last resume
                // is picked up. The true flag marks the call as a refresh, unlike the false used
                // in onCreate.
                if (ConnectivityUtil.isConnected(requireContext())) {
                    initJetSoHeader()
                    viewModel.callJetSoContainerAndGenToAdapterList(requireContext(), true)
                } else {
                    // Stops the spinner even with no request made; otherwise the refresh indicator
                    // would stay visible.
                    binding.refreshRV.finishRefresh()
                    noWorkCheckingAlert()
                }
            }
        })
    }

    private fun initJetSoHeader() {
        // When logged out, the balance text falls back to a fixed label and no balance request is
        // made.
        if (getCatchLoginStatusObj.checkHasLogged) {
            setUDBalance()
        } else
            binding.headerUserUdValue.text = "\u767b\u5165\u8cfa\u5206"
        // Listeners are reassigned on each call, and each one replaces the previous listener. Each
        // handler re-reads the login state at tap time, so a tap made before onResume still routes
        // correctly.
        binding.headerUserUd.setOnClickListener {
            // Logged before the login check, so both logged-in and logged-out taps are counted.
            loggingEvent("mission_listing_tap", bundleOf("position" to "0"))
            if(getCatchLoginStatusObj.checkHasLogged) {
                ToPageUtil.toMissionPage(requireContext(), false)
            } else {
                ToPageUtil.toLoginPage(requireContext())
            }
        }
        binding.bookMarkIcon.setOnClickListener {
            if(getCatchLoginStatusObj.checkHasLogged) {
                ToPageUtil.toBookMarkPage(requireContext())
                PushLogUtil.getInstance(requireContext()).jetsoBookmark()
            } else {
                ToPageUtil.toLoginPage(requireContext())
            }
        }
        binding.searchIcon.setSafeOnClickListener {
            gotoSearchPage("")
        }
    }

    /**
     * Only shows the icon and starts the request. The number itself arrives later through
     * uDBalanceLD.
     */
    private fun setUDBalance() {
        try {
            if (getCatchLoginStatusObj.checkHasLogged) {
                binding.headerUserUdIcon.visibility = VISIBLE
                viewModel.callUDBalance(requireContext())
            }
        } catch (e: Exception) {
            Log.i("test", "setUDBalance + $e")
        }
    }

    private fun gotoSearchPage(searchBarText: String) {
        pingFlipperClickGA()
        // The header search button passes an empty string, and the text goes to the search
        // fragment unchanged.
        InternalDeepLink(requireView()).goSearchJetsoFragment(searchBarText)
    }

    private fun pingFlipperClickGA() {
        loggingEvent("jetso_search_tap", bundleOf())
    }

    private fun initAppBarScroll() {
        // Switch the header to its collapsed look once less than 20% of the app bar is visible
        val scrollListener = AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val percentage = 1 - (abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat())
            // Example with totalScrollRange 300: an offset of -270 gives 1 - 270/300 = 0.1, so the
            // collapsed look applies. An offset of -150 gives 0.5, so the expanded look applies.
            // With a range of 0, the float division yields NaN, the comparison is false and the
            // expanded look is used.
            if (percentage < 0.2f) {
                binding.headerUserUdIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ud_icon))
                binding.bookMarkIcon.hierarchy.setPlaceholderImage(ContextCompat.getDrawable(requireContext(), R.drawable.jetso_bookmark_after))
                binding.searchIcon.hierarchy.setPlaceholderImage(ContextCompat.getDrawable(requireContext(), R.drawable.jetso_search_after))
                binding.headerUserUdValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.headerUserUdArrow.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.uJetSoTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.toolbar.setBackgroundColor(Color.parseColor("#F5F5F5"))
                // The background image is hidden in the collapsed state and shown again by the
                // else branch, so scrolling back restores it.
                binding.backgroundImage.visibility = GONE
            } else {
                binding.headerUserUdIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ufun_white))
                binding.bookMarkIcon.hierarchy.setPlaceholderImage(ContextCompat.getDrawable(requireContext(), R.drawable.jetso_bookmark_before))
                binding.searchIcon.hierarchy.setPlaceholderImage(ContextCompat.getDrawable(requireContext(), R.drawable.jetso_search_before))
                binding.headerUserUdValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.headerUserUdArrow.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.uJetSoTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.full_transparent))
                binding.backgroundImage.visibility = VISIBLE
            }
        }
        binding.appBar.addOnOffsetChangedListener(scrollListener)
    }

    private fun noWorkCheckingAlert() {
        // Each confirmation from the dialog checks connectivity again. While still offline it
        // reopens the same dialog; once online it reloads the container with the refresh flag.
        DisconnectUtil.showDisconnectDialogFragment(activity, null) { isCallResume ->
            if (isCallResume) {
                if (!ConnectivityUtil.isConnected(activity))
                    noWorkCheckingAlert()
                else
                    viewModel.callJetSoContainer(requireContext(), true)
            }
        }
    }

    /**
     * Called only for a non-null container, and it ends by hiding both the reload button and the
     * loading hint.
     */
    private fun initJetSoListView(jetSoContainer: GeneralFunctionalContainer?) {
        if (binding.refreshRV.recyclerView.layoutManager == null)
            binding.refreshRV.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val list = ArrayList<String>()
        jetSoContainer?.forEachIndexed { i, container ->
            if (i == 0) {
                if (container.layoutType == "banner") {
                    list.add("banner")
                    list.add("notification")
                    list.add("tab")
                } else {
                    list.add("notification")
                    list.add("tab")
                    list.add(container.layoutType ?: "")
                }
            } else
                list.add(container.layoutType ?: "")
        }
        list.add("memberActivate")
        binding.reload.visibility = GONE
        binding.loadingHint.visibility = GONE
    }

    override fun onResume() {
        super.onResume()
        initJetSoHeader()
        var recyclerView = binding.refreshRV.recyclerView
        recyclerView.adapter?.run {
            if (this is JetSoLandingAdapter) {
                // findViewHolderForAdapterPosition returns null when that row is not laid out, so
                // the sync only runs while the notification row is on screen.
                val holder = recyclerView.findViewHolderForAdapterPosition(this.notificationPosition)
                if (holder != null && holder is JetSoNotificationViewHolder) {
                    holder.syncPNStatusToServer()
                }
            }
        }
        // After the first log, repeated onResume calls without an onPause in between log nothing.
        if (!checkActivityOnResumed) {
            loggingEvent("sv", bundleOf())
            checkActivityOnResumed = true
        }
    }

    override fun onPause() {
        super.onPause()
        checkActivityOnResumed = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone, so the binding is dropped; any binding access after this throws.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // This screen's page bundle and the caller's values are merged into a single bundle before
        // sending.
        val bundle = PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue))
        PushLogUtil.getInstance(requireContext()).event(eventName, bundle)
    }

    override fun pageFBBundle(): Bundle {
        // Fixed channel and screen_name keys that every event from this screen carries through
        // loggingEvent.
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name","jetso")
        return bundle
    }
}
