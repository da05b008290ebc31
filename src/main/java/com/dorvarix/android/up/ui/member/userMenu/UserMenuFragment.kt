/*
 * Shows the user menu as a pull-to-refresh list under a header bar that holds the user's name, a
 * settings icon and a notifications icon. onViewCreated wires the list, the header and the state
 * collectors, then asks UserMenuViewModel to initialize. From then on the view model's uiState
 * drives the loading spinner, the refresh indicator and the adapter's rows. The adapter reports
 * when its own header is shown, and the fragment then hides the name and changes the app bar
 * colour. Screen views and taps are logged through PushLogUtil, with a fixed page bundle merged
 * into every event.
 */
package com.dorvarix.android.up.ui.member.userMenu

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.data.model.member.checkHasLogged
import com.dorvarix.android.up.databinding.FragmentUserMenuBinding
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.ui.general.adapter.IBaseAdapterFeature
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerViewHolder
import com.dorvarix.android.up.ui.member.userMenu.adapter.UserMenuAdapter
import com.dorvarix.android.up.ui.member.userMenu.adapter.vh.UserMenuFooterVH
import com.dorvarix.android.up.ui.member.userMenu.viewModel.UserMenuViewModel
import com.dorvarix.android.up.ui.notification.centre.NotificationCentreFragment
import com.dorvarix.android.up.ui.notification.centre.model.NotificationPM
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class UserMenuFragment: Hilt_UserMenuFragment(), PushLogCallBack {

    private var _binding: FragmentUserMenuBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is set in the first and
     * nulled in the second; reading it outside that window throws.
     */
    internal val binding get() = _binding!!

    @Inject
    lateinit var pushLogUtil: PushLogUtil

    private var userMenuAdapter: UserMenuAdapter? = null
    internal val userMenuViewModel by viewModels<UserMenuViewModel>()

    /**
     * Last header visibility reported by the adapter, kept so that a recreated view can reapply
     * the same title state.
     */
    private var isShownUserBarTitle = false

    private var cacheHeaderBG = ContextCompat.getColor(EpcApp.context, R.color.full_transparent)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserMenuBinding.inflate(inflater,container,false)
        return binding.root
    }

    private fun initView() {
        this.initUIState()
        this.initRefreshView()
        this.initRV()
    }

    private fun initRefreshView() {
        context?.resources?.getColor(R.color.full_transparent)?.let {
            binding.refreshRV.setBackgroundColor(it)
        }
        binding.refreshRV.listener = object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                // The reload result comes back through the uiState observer, which stops the
                // refresh indicator once isLoading is false.
                userMenuViewModel.getUserMenuData()
            }
        }
    }

    private fun initRV() {
        // The adapter is built only once per fragment instance and is reused when the view is
        // recreated; its feature object reads genAdapterModelList on each call, so it sees the
        // latest list rather than a snapshot.
        if (userMenuAdapter == null) {
            this.userMenuAdapter = UserMenuAdapter(
                requireContext(),
                this,
                object : IBaseAdapterFeature {
                    override fun getRootFragment(): Fragment {
                        return this@UserMenuFragment
                    }

                    override fun getAdapterDataList(): List<Any> {
                        return userMenuAdapter?.genAdapterModelList ?: listOf()
                    }

                    override fun getContainerViewModel(): ViewModel {
                        return userMenuViewModel
                    }
                })
        }
        // The listener is reassigned on every initRV call; the catch covers calls that arrive when
        // requireContext or binding is unavailable.
        userMenuAdapter?.userMenuHeaderInf = object : UserMenuAdapter.Companion.UserMenuHeaderInf {
            override fun onUserMenuHeaderChange(isShown: Boolean) {
                try {
                    isShownUserBarTitle = isShown
                    updateTopTabTitle(isShownUserBarTitle, requireContext())
                } catch (e: Exception) {
                }
            }
        }

        binding.refreshRV.recyclerView.run {
            layoutManager = LinearLayoutManager( requireContext())
            setHasFixedSize(true)
            adapter = userMenuAdapter
        }
        // Existing decorations are removed first so that running initRV again for a new view does
        // not stack offsets on the same rows.
        while (binding.refreshRV.recyclerView.itemDecorationCount > 0) {
            binding.refreshRV.recyclerView.removeItemDecorationAt(0)
        }
        binding.refreshRV.recyclerView.addItemDecoration(listItemDecoration)
    }

    /**
     * The getter creates a new decoration on each access; both 16dp values are converted to
     * pixels, so on a density of 2.0 each becomes 32 px.
     */
    private val listItemDecoration
        get() = object : RecyclerView.ItemDecoration() {
            val defaultLeftRight = ScreenInfoUtil.convertDpToPixel(16f, EpcApp.context).toInt()
            val containerBot = ScreenInfoUtil.convertDpToPixel(16f, EpcApp.context).toInt()
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Offsets depend on the holder type: container rows and any other rows get 16dp
                // sides and a 16dp bottom gap, while the footer gets only side margins.
                val currentPosition = parent.getChildViewHolder(view)
                when (currentPosition) {
                    is ContainerViewHolder -> {
                        outRect.set(
                            defaultLeftRight,
                            0,
                            defaultLeftRight,
                            containerBot
                        )
                    }
                    is UserMenuFooterVH -> {
                        outRect.set(
                            defaultLeftRight,
                            0,
                            defaultLeftRight,
                            0
                        )
                    }
                    else -> {
                        outRect.left = defaultLeftRight
                        outRect.right = defaultLeftRight
                        outRect.top = 0
                        outRect.bottom = containerBot
                    }
                }
            }
        }

    private fun initUIState() {
        /**
         * Runs on the view lifecycle, so it stops together with the fragment's view.
         */
        this.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // The block starts once per view and suspends while the view is not resumed, so the
            // screen-view event is logged once for each created view.
            try {
                /**
                 * log screen view event
                 */
                this@UserMenuFragment.loggingEvent("sv", this@UserMenuFragment.pageFBBundle())
                // Reapplies the stored header state so a recreated view matches what the adapter
                // last reported.
                updateTopTabTitle(isShownUserBarTitle, requireContext())
                /**
                 * logined status
                 */
                getCatchLoginStatusObj(this).collectLatest {
                    // Reloads the menu only when the view model detects a login change; the name
                    // is an empty string when logged out or when memberInfo or its name is null.
                    if (userMenuViewModel.isLoginStatusChange()) { userMenuViewModel.getUserMenuData() }
                    binding.userName.text = if (it.checkHasLogged()) { it.memberInfo?.name ?: "" }
                    else ""
                }
            } catch (e: Exception) {
            }
        }

        this.viewLifecycleOwner.let {
            // Tied to viewLifecycleOwner, so the observer is removed together with the view and
            // never touches a cleared binding.
            userMenuViewModel.uiState.asLiveData().observe(it, Observer { state ->
                binding.incLoading.loadingProgressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                if (!state.isLoading) {
                    binding.refreshRV.refreshing = false
                }

                // load menu list to recyclerview
                state.adapterList?.let { optList ->
                    binding.refreshRV.recyclerView.run {
                        // Clears cached holders and caps view type 1 at 10 recycled holders before
                        // the list is swapped.
                        recycledViewPool.clear()
                        recycledViewPool.setMaxRecycledViews(1, 10)
                    }

                    // The adapter receives its own mutable copy, and every row is rebound because
                    // no diff is computed.
                    userMenuAdapter?.genAdapterModelList = optList.toMutableList()
                    userMenuAdapter?.notifyDataSetChanged()
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are set up before initialize, so any state it emits reaches a
        // ready list and header.
        this.initView()
        this.headerSetUp()
        this.userMenuViewModel.initialize()
    }

    private fun headerSetUp() {

        binding.settingIcn.setOnClickListener {
            this@UserMenuFragment.loggingEvent("user_menu_tap", Bundle())
            // Logs the tap before navigating to settings through the fragment's root view.
            InternalDeepLink(requireView()).goSettingsFragment()
        }

        binding.notiIcn.setOnClickListener {
            this@UserMenuFragment.loggingEvent("notification_center_tap", Bundle())
            // Opens the notification centre with showType set to the ordinal of the NORMAL type.
            InternalDeepLink(requireView()).goNotificationCentreFragment(NotificationPM().apply { showType = NotificationCentreFragment.SHOW_TYPE.NORMAL.ordinal })
        }

    }

    /**
     * While the adapter header is shown, the name is hidden and the bar is transparent; otherwise
     * the name is visible on a solid bar colour.
     */
    private fun updateTopTabTitle(isShown: Boolean, context: Context) {
        binding.userName.apply {
            visibility = if (isShown) View.GONE else View.VISIBLE
        }
        binding.userMenuHeaderAppBar.apply {
            setBackgroundColor(
                if (isShown) {
                    ContextCompat.getColor(context, R.color.full_transparent)
                } else {
                    Color.parseColor("#19A4B7")
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        try {
            // Every event carries the page bundle merged with the caller's values; any failure is
            // swallowed so that logging never interrupts the UI.
            pushLogUtil.event(eventName, PushLogUtil.mergeBundle(listOf(this.pageFBBundle(), passedValue)))
        } catch (e: Exception) {
        }
    }

    override fun pageFBBundle(): Bundle {
        // Fixed channel and screen keys identify this screen in every logged event.
        return bundleOf(
            "channel" to "sample_channel",
            "screen_name" to "personal_profile"
        )
    }
}
