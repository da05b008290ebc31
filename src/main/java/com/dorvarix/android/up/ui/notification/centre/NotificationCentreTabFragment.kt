/*
 * Shows one tab of a paged notification list, with the tab's type and display name passed in as
 * fragment arguments. onCreate reads those arguments and opens the DAO. onViewCreated then builds
 * the paging adapter, wires it into the RecyclerView and feeds it from the view model's paging
 * flow. A tap logs the event, marks the item read in memory, redraws the list and opens its deep
 * link: directly for the "community" type, otherwise after updating the stored row on the IO
 * dispatcher. onAllUnReadCheck marks every loaded item read and calls the DAO's putAllToRead.
 */
package com.dorvarix.android.up.ui.notification.centre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.database.notificationCentre.NotificationCentreDao
import com.dorvarix.android.up.database.notificationCentre.NotificationCentreHelper
import com.dorvarix.android.up.databinding.FragmentNotificationCentreTabBinding
import com.dorvarix.android.up.ui.notification.centre.adapter.NotificationCentreRecyclerLoadStateAdapter
import com.dorvarix.android.up.ui.notification.centre.adapter.NotificationCentreRecyclerPagingAdapter
import com.dorvarix.android.up.ui.notification.centre.holder.NotificationCentreRecyclerViewHolder
import com.dorvarix.android.up.ui.notification.centre.model.Notification
import com.dorvarix.android.up.ui.notification.centre.model.NotificationCentreViewModel
import com.dorvarix.android.up.util.DeepLinkSpecialCaseModel
import com.dorvarix.android.up.util.FCMUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class NotificationCentreTabFragment : Fragment() {
    private var _binding: FragmentNotificationCentreTabBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Both stay empty when no arguments are set; type selects the data passed to the view model
     * and adapter, and it steers click handling.
     */
    private var type = ""
    private var tabName = ""

    lateinit var notificationCentreDao : NotificationCentreDao

    private val viewModel by viewModels<NotificationCentreViewModel>()
    lateinit var pagingAdapter: NotificationCentreRecyclerPagingAdapter

    private val notificationClickListener =
        object : NotificationCentreRecyclerViewHolder.NotificationClickListener {
            override fun onClick(notification: Notification) {
                PushLogUtil.getInstance(requireContext()).notificationCentreItemTap(
                    notification.title ?: "",
                    notification.deeplink ?: "",
                    type,
                    when (type) {
                        // The log label comes from matching type against string resources, while
                        // the branches below compare type to the literal "community"; an unmatched
                        // type logs an empty label.
                        EpcApp.getContext().getString(R.string.notification_centre_normal) -> "content_tap"
                        EpcApp.getContext().getString(R.string.notification_centre_reward)-> "gift_tap"
                        EpcApp.getContext().getString(R.string.notification_centre_community)-> "post_tap"
                        else -> ""
                    }
                )

                // Community items are not flagged read here; their read state is reported through
                // FCMUtil after navigation instead.
                if (type != "community") {
                    notification.isRead = true
                }
                // The whole list is redrawn because the tapped item's position is not known here.
                pagingAdapter.notifyDataSetChanged()

                if (!notification.deeplink.isNullOrEmpty()) {
                    val app = requireContext().applicationContext as EpcApp
                    // Navigation needs the app's current activity; if none is set, nothing opens,
                    // even though logging and read marking have already happened.
                    app.currentActivity?.let {
                        if (type == "community") {
                            ToPageUtil.toNormalDeepLink(notification.deeplink, it, null,
                                DeepLinkSpecialCaseModel(false, if(notification.notificationType?.contains("comment") == true) true else false)
                            )
                            FCMUtil.setReadCmuNotification(notification.id.toString())
                        } else {
                            // The stored row is updated off the main thread. If get returns null,
                            // the update is skipped but navigation still happens.
                            CoroutineScope(Job() + Dispatchers.IO).launch {
                                notificationCentreDao.get(notification.id.toString())?.let {
                                    it.isRead = "true"
                                    notificationCentreDao.update(it)
                                }

                                withContext(Dispatchers.Main) {
                                    // Here it is the activity from currentActivity, because the
                                    // DAO let block has already closed.
                                    ToPageUtil.toNormalDeepLink(notification.deeplink, it)
                                }
                            }
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The DAO is opened in onCreate so it exists before any click can reach the listener.
        notificationCentreDao = NotificationCentreHelper.getNotificationCentreDB(requireContext()).notificationCentreDao()

        arguments?.let {
            type = it.getString(TYPE, "")
            tabName = it.getString(TABNAME, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNotificationCentreTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initAdapter must run first because initRecycler hands pagingAdapter to the collector and
        // the RecyclerView; reversing the order would read an unset lateinit.
        initAdapter()
        initRecycler()
    }

    private fun initRecycler() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest cancels work on an older PagingData when a newer one arrives, and
            // collection is tied to the view lifecycle.
            viewModel.pagingAdapterListData(type, requireContext()).collectLatest {
                pagingAdapter.submitData(it)
            }
        }
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        // Header and footer are separate load-state adapters, each built on pagingAdapter.
        binding.recyclerview.adapter =
            pagingAdapter.withLoadStateHeaderAndFooter(
                footer = NotificationCentreRecyclerLoadStateAdapter(pagingAdapter),
                header = NotificationCentreRecyclerLoadStateAdapter(pagingAdapter)
            )
        binding.recyclerview.isFocusable = false
    }

    private fun initAdapter() {
        pagingAdapter =
            NotificationCentreRecyclerPagingAdapter(requireContext(), notificationClickListener, type)
        pagingAdapter.addLoadStateListener {
            // A scroll screen view is logged each time appending enters Loading, using
            // viewModel.loadingPosition as the position, or 0 when it is null.
            val loadStateAppend = it.append as? LoadState.Loading
            if (loadStateAppend != null) {
                PushLogUtil.getInstance(requireContext()).sv(
                    PushLogUtil.genNormalSVBundle(
                        channel = null,
                        screenName = "notification_center_scroll",
                        extraBundle = bundleOf(
                            "segment" to tabName,
                            "position" to PushLogUtil.getRowOrPositionIndex(viewModel.loadingPosition ?: 0)
                        )
                    )
                )
            }
            // Runs on every load state change, so the empty layout is visible whenever no items
            // are loaded, including before the first page arrives.
            if (pagingAdapter.snapshot().items.isNotEmpty()) {
                binding.noMessageLayout.visibility = View.GONE
            } else binding.noMessageLayout.visibility = View.VISIBLE
        }
    }


    /**
     * Does nothing when nothing is loaded. Otherwise it updates the loaded items, redraws, then
     * calls putAllToRead on IO whatever the tab type.
     */
    fun onAllUnReadCheck() {
        if (pagingAdapter.snapshot().items.isNotEmpty()) {
            // map is used only for its side effect; the returned list is discarded.
            pagingAdapter.snapshot().items.map { it.isRead = true }
            pagingAdapter.notifyDataSetChanged()
            CoroutineScope(Job() + Dispatchers.IO).launch {
                notificationCentreDao.putAllToRead()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view; any later use of binding throws.
        _binding = null
    }

    companion object {
        const val TYPE = "type"
        const val TABNAME = "tabName"

        /**
         * The TYPE and TABNAME keys written here must match the ones onCreate reads.
         */
        fun newInstance(type: String, tabName: String) =
            NotificationCentreTabFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE, type)
                    putString(TABNAME, tabName)
                }
            }
    }
}
