/*
 * Shows one theme's badges in a dialog-style fragment. It reads the theme from a shared
 * BadgeListDetailVM and uses it to fill a header text, a RecyclerView adapter and a topic button.
 * The fromV2BadgeListing flag decides which of two header TextViews is shown. The topic button
 * posts a BadgeListDetailOpenStatusDataModel with true on the LiveDataBus channel
 * CmuBadgeDetailDialogOpenStatus before navigating to the theme landing page. Closing or
 * cancelling posts false on that channel, so observers can track whether the detail is open. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.dorvarix.android.up.ui.community.badgeList

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.databinding.FragmentBadgeListDetailBinding
import com.dorvarix.android.up.ui.community.badgeList.adapter.BadgeListDetailAdapter
import com.dorvarix.android.up.ui.community.badgeList.`object`.BadgeListDetailOpenStatusDataModel
import com.dorvarix.android.up.ui.community.badgeList.`object`.ThemeDataModel
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BadgeListDetailFragment : Hilt_BadgeListDetailFragment() {

    /**
     * Backing field for binding. It is non-null only while the view exists and is cleared in
     * onDestroyView so the destroyed view tree is not held.
     */
    private var _binding: FragmentBadgeListDetailBinding? = null
    val args: BadgeListDetailFragmentArgs by navArgs()

    /**
     * Copied from BadgeListDetailVM in initView. If it stays null, the header, list and topic
     * button are left unset, and closing only dismisses.
     */
    var themeDataModel:ThemeDataModel? = null

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    private val binding get() = _binding!!
    var adapter: BadgeListDetailAdapter? = null

    override fun onStart() {
        super.onStart()
        // The window is sized here because the dialog window exists by onStart. It takes full
        // width and content height, with the default background replaced by a transparent one.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBadgeListDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initView() {
        // The view model comes from EpcApp's view model provider, not this fragment's own store.
        // So it carries the theme and flag that were set there before this fragment opened.
        val badgeDetailDataModel : BadgeListDetailVM? = EpcApp().getAppViewModelProvider(requireActivity()).get(
            BadgeListDetailVM::class.java)
        badgeDetailDataModel?.let {
            themeDataModel = badgeDetailDataModel.THEME_DATA_MODEL
        }
        // If fromV2BadgeListing is true, tagName goes into tvCmuBadgeListContent. If it is false,
        // or there is no view model, tagName goes into tvCmuBadgeListDetailContent. The other
        // TextView is hidden.
        themeDataModel?.let { themeDataModel ->
            if (badgeDetailDataModel?.fromV2BadgeListing == true) {
                binding.tvCmuBadgeListContent.text = themeDataModel.tagName
                binding.tvCmuBadgeListContent.visibility = View.VISIBLE
                binding.tvCmuBadgeListDetailContent.visibility = View.GONE
            } else {
                binding.tvCmuBadgeListDetailContent.visibility = View.VISIBLE
                binding.tvCmuBadgeListDetailContent.text = themeDataModel.tagName
                binding.tvCmuBadgeListContent.visibility = View.GONE
            }

            adapter = BadgeListDetailAdapter(requireContext())

            // A null badge list becomes an empty list, so the adapter has a list to bind in both
            // cases.
            themeDataModel.badgeList?.let {
                adapter?.badgeList = it
            }?:run{
                adapter?.badgeList = arrayListOf()
            }

            binding.rvCmuBadgeListContent.layoutManager = LinearLayoutManager(requireContext())
            binding.rvCmuBadgeListContent.adapter = adapter
            adapter?.notifyDataSetChanged()

            // A missing name or id becomes an empty string. The button then shows an empty topic
            // and navigation receives an empty id instead of null.
            val topic = themeDataModel.tagName ?: ""
            val groupId = themeDataModel.tagId ?:""
            binding.btnBadgeListDetailGroup.text  = "前往「${topic}」主題"
            // On click, the open status true is posted with the current theme, then the topic
            // click is logged, then the theme landing page opens. The groupId and topic used are
            // the ones captured when the view was built.
            binding.btnBadgeListDetailGroup.setOnClickListener {
                // GA
                this@BadgeListDetailFragment.themeDataModel?.let {
                    val badgeDetailDataModel = BadgeListDetailOpenStatusDataModel(true, it)
                    LiveDataBus.get().with("CmuBadgeDetailDialogOpenStatus").postValue(badgeDetailDataModel)
                }
                PushLogUtil.getInstance(requireContext()).cmuBadgeListDetailClickTopic(themeDataModel.tagName?:"")
                // GA
                // Open Topic
                InternalDeepLink(NavHostFragment.findNavController(this)).goCmuThemeLandingFragment(groupId, topic)
                // Open Topic
            }

            // Logged once per view creation. It is skipped when tagName is missing, because
            // pingGAScreenView ignores an empty topic.
            pingGAScreenView(themeDataModel.tagName ?: "")
        }

        binding.tvCmuBadgeListDetailClose.setOnClickListener {
            dialogClose()
        }

        // Back or outside-tap cancel goes through the same close path as the close text, so
        // listeners also receive the false status.
        dialog?.setOnCancelListener {
            dialogClose()
        }
    }

    /**
     * Logs the close and posts open status false with the theme, then dismisses. With no theme,
     * only the dismissal happens.
     */
    private fun dialogClose(){
        // GA
        themeDataModel?.let { themeData ->
            PushLogUtil.getInstance(requireContext()).cmuBadgeListDetailClose(themeData.tagName?:"")
            val badgeDetailDataModel = BadgeListDetailOpenStatusDataModel(false, themeData)
            LiveDataBus.get().with("CmuBadgeDetailDialogOpenStatus").postValue(badgeDetailDataModel)
        }
        // GA
        dialog?.dismiss()
    }

    /**
     * Builds a Bundle with a fixed channel and screen name plus the topic. An empty topic sends
     * nothing.
     */
    private fun pingGAScreenView(mainTopic: String) {
        if (mainTopic.isNotEmpty()) {
            val gaPageView = Bundle().apply {
                putString("channel", "ulifestyle")
                putString("screen_name", "comm_badge_detail")
                putString("main_topic", mainTopic)
            }

            PushLogUtil.getInstance(requireContext()).sv(gaPageView)
        }
    }
}
