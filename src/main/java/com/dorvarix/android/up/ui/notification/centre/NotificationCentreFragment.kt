/*
 * Shows the notification centre as tabs, one per entry in the view model's typeMapList. The DAO is
 * opened in onCreate, the view model loads all stored notifications, and the dbList observer
 * deletes entries older than seven days before building the ViewPager2 and TabLayout. Each page
 * change logs a screen view and, for non-community tabs, asks that tab's fragment to run its
 * unread check. When the view is destroyed, every notification is marked read on a background
 * coroutine.
 */
package com.dorvarix.android.up.ui.notification.centre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.ul.util.DateUtils
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.database.notificationCentre.NotificationCentreDao
import com.dorvarix.android.up.database.notificationCentre.NotificationCentreHelper
import com.dorvarix.android.up.databinding.FragmentNotificationCentreBinding
import com.dorvarix.android.up.ui.notification.centre.adapter.NotificationCentreTabAdapter
import com.dorvarix.android.up.ui.notification.centre.model.NotificationCentreViewModel
import com.dorvarix.android.up.ui.notification.centre.model.NotificationPM
import com.dorvarix.android.up.util.FCMUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationCentreFragment : BaseThemeFragment() {

    private val viewModel: NotificationCentreViewModel by viewModels()

    private var _binding: FragmentNotificationCentreBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is nulled in
     * onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var notificationCentreDao: NotificationCentreDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened here so it already exists when onViewCreated passes it to the view model; the
        // lateinit field would throw if it were read earlier.
        notificationCentreDao = NotificationCentreHelper.getNotificationCentreDB(
            requireContext()
        ).notificationCentreDao()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationCentreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the load; the observer registered in viewModelBinding handles the result.
        viewModel.notificationGetAll(notificationCentreDao)
        viewModelBinding()
        initListener()
    }

    private fun viewModelBinding() {
        viewModel.dbList.observe(viewLifecycleOwner) {
            // Both dates are parsed at day precision, so the time of day is ignored: an entry
            // inserted 8 days before today gives 8 > 7 and is deleted, while one inserted 7 days
            // ago is kept.
            it?.forEach { model ->

                val today = DateUtils.stringToDate(
                    SimpleDateFormat(
                        "yyyy-MM-dd", Locale.getDefault()
                    ).format(Date()), "yyyy-MM-dd"
                )

                // Remove notifications inserted more than 7 days ago
                val insertDate = DateUtils.stringToDate(model.insertDate, "yyyy-MM-dd")
                if (TimeUnit.MILLISECONDS.toDays(today.time - insertDate.time) > 7) {
                    notificationCentreDao.delete(model)
                }
            }
            // Runs after pruning on every dbList emission, so the adapter, page callback and tab
            // mediator are set up again each time.
            initView()
        }
    }

    private fun initView() {
        // The settings button is visible only when the callback reports true for Google push
        // support.
        FCMUtil.checkHasGooglePNService {
            binding.headerSettings.isVisible = it
        }

        binding.viewPager2.adapter =
            NotificationCentreTabAdapter(
                viewModel.typeMapList, childFragmentManager, viewLifecycleOwner.lifecycle
            )
        binding.viewPager2.registerOnPageChangeCallback(registerOnPageChangeCallback)
        // showType is used directly as a page index into typeMapList; passing false jumps to that
        // page without a scroll animation.
        binding.viewPager2.setCurrentItem(viewModel.pageModel.showType, false)

        val tabLayout: TabLayout = binding.tabLayout
        // Each tab gets a custom layout whose title comes from the same typeMapList entry as its
        // page; attach() links the tabs to the pager.
        TabLayoutMediator(tabLayout, binding.viewPager2) { tab, position ->
            tab.setCustomView(
                R.layout.item_notification_centre_tablayout
            )
            val tabText = tab.customView!!.findViewById<TextView>(R.id.tab_text)
            tabText.text = viewModel.typeMapList[position]["title"]
        }.attach()
    }

    private fun initListener() {
        binding.headerSettings.setOnClickListener {
            openSettingsFragment()
        }

        binding.headerBack.setOnClickListener {
            // If navigating back throws, the fallback finishes the whole activity with a fade-in
            // and slide-out-right transition.
            try {
                navBackPressed()
            } catch (e: Exception) {
                requireActivity().finish()
                requireActivity().overridePendingTransition(
                    R.anim.fade_in,
                    R.anim.slide_out_right
                )
            }
        }
    }

    private val registerOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Saved so openSettingsFragment can log the title of the tab that is showing.
            viewModel.viewPagerPosition = position
            PushLogUtil.getInstance(requireContext()).sv(
                PushLogUtil.genNormalSVBundle(
                    null, "notification_center",
                    bundleOf("segment" to viewModel.typeMapList[position]["title"])
                )
            )
            try {
                // Community tabs are skipped; the cast assumes the adapter's fragment at this
                // position is a NotificationCentreTabFragment, and any exception is caught here.
                if (viewModel.typeMapList[position]["type"] != "community") {
                    ((binding.viewPager2.adapter as NotificationCentreTabAdapter).fragments[position] as NotificationCentreTabFragment)
                        .onAllUnReadCheck()
                }
            } catch (e: Exception) {
                e.fillInStackTrace()
            }
        }
    }

    private fun openSettingsFragment() {
        ToPageUtil.toNotificationSettingsActivity(requireActivity())
        // Logs an empty string if the current tab has no title.
        PushLogUtil.getInstance(requireContext()).notificationCentreSettingTap(
            viewModel.typeMapList[viewModel.viewPagerPosition]["title"] ?: ""
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scope is new and not tied to the fragment, so marking notifications as read can
        // finish after the view is gone; any failure is ignored.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            try {
                notificationCentreDao.putAllToRead()
            } catch (_: Exception) {
            }
        }
        _binding = null
    }

    enum class SHOW_TYPE {
        NORMAL, REWARD, COMMUNITY
    }

    companion object {
        val SHOWTYPE = "showType"

        @JvmStatic
        fun newInstance(notificationPM: NotificationPM) = NotificationCentreFragment().apply {
            arguments = Bundle().apply {
                putString(
                    "pageBundleModel",
                    InternalDeepLink.convertModelToJsonString(notificationPM, NotificationPM::class.java)
                )
            }
        }
    }
}
