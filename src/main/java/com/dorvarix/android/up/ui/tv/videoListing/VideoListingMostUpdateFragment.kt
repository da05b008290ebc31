/*
 * Shows a pull-to-refresh list of video containers from a fragment-scoped TVMainViewModel, under a
 * header with a category button, a flipping bar of search topics, a profile picture and badge
 * dots. onViewCreated sets up the header, the refresh listener and both LiveData observers, and
 * only then asks for hot topics, so the first result already has an observer. Each non-empty list
 * emission builds a fresh TVMainAdapter and hands it to the RecyclerView each time the listing ad
 * flow emits. onResume and onPause pass lifecycle changes to bound stream players and to visible
 * ad holders. Analytics events from the adapter come back through the PushLogCallBack methods, and
 * "load more" taps go out through mListener.
 */
package com.dorvarix.android.up.ui.tv.videoListing

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainerItem
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.share.InsertShareRecordResponse
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.ViewFlipperAdapter
import com.dorvarix.android.up.adapter.holder.NewsDPFViewHolder
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentTvMainBinding
import com.dorvarix.android.up.helper.RVHelper
import com.dorvarix.android.up.ui.tv.main.TVMainViewModel
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainAdapter
import com.dorvarix.android.up.ui.tv.main.adapter.holder.TVMainVideoStreamViewHolder
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.dfp.ADUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class VideoListingMostUpdateFragment : Hilt_VideoListingMostUpdateFragment(), PushLogCallBack {
    /**
     * Segment label handed to each new TVMainAdapter and added to short-video content_tap events.
     * The adapter copies the value when it is built, so a later change reaches that adapter only
     * at the next list emission.
     */
    var segment = "最新"

    companion object {
        const val TAG = "VideoListingMostUpdateFragment"

        @JvmStatic
        fun newInstance(): VideoListingMostUpdateFragment {
            return VideoListingMostUpdateFragment().apply {
                // Gives the fragment an empty, non-null arguments Bundle; nothing in this class
                // reads from it.
                arguments = Bundle()
            }
        }
    }

    /**
     * Set in onCreateView; the binding getter below throws a NullPointerException if it is read
     * before then.
     */
    private var _binding: FragmentTvMainBinding? = null
    private lateinit var retrofitUtil: RetrofitUtil
    private lateinit var ulEncryptUtil: ULEncryptUtil
    private lateinit var provider: ViewModelProvider
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var preferencesUtils: PreferencesUtils
    var tvMainAdapter: TVMainAdapter? = null
    /**
     * The ad collection for the current list emission; it is kept so the next emission can cancel
     * it before starting its own.
     */
    private var adCollectJob: Job? = null
    /**
     * Scoped to this fragment, so the list and topic LiveData live only as long as this fragment
     * instance.
     */
    private val viewModel: TVMainViewModel by viewModels()

    @Inject
    lateinit var appDateInUtil: AppDateInUtil

    private val binding: FragmentTvMainBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowBottomNavBar = true
        // requireActivity and requireContext throw unless the fragment is attached, which holds by
        // the time onCreate runs.
        provider = EpcApp().getAppViewModelProvider(requireActivity())
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        preferencesUtils = PreferencesUtils.getInstance(requireContext())
        ulEncryptUtil = ULEncryptUtil.getInstance(requireContext())
        retrofitUtil = RetrofitUtil.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTvMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before fetchTVHotTopic, so a topic list delivered right away
        // still reaches the flipper.
        initHeader()
        initSuperSwipeRefreshLayout()
        initLiveDataBinding()
        initTVMainRecyclerView()

        context?.let {
            // Only hot topics are requested here; context?.let skips the request if the fragment
            // is already detached.
            viewModel.fetchTVHotTopic(it)
        }
    }

    private fun initHeader() {
        // The category glyph comes from a bundled icon font, so the text set next shows as an icon
        // only with this typeface applied.
        binding.tvHeaderRoot.tvCatalogIcon.typeface =
            Typeface.createFromAsset(requireActivity().assets, "ul_native_app_icon.ttf")
        binding.tvHeaderRoot.tvCatalogIcon.text = "\ue843"
        // A tap logs category_tap with this screen's parameters, then opens the TV section screen
        // with an empty argument.
        binding.tvHeaderRoot.tvCatalogLayout.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("screen_name", "video_listing")
            bundle.putString("channel", "ulifestyle")
            firebaseAnalytics.logEvent("category_tap", bundle)

            val internalDeepLink = InternalDeepLink(it)
            internalDeepLink.goTVSectionFragment("")
        }
        initSearchBarAVF()

        // the header is not shown in this fragment
        binding.tvHeader.visibility = View.GONE
    }

    private fun initSuperSwipeRefreshLayout() {
        binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                // When offline, no list emission will come to stop the spinner, so it is cleared
                // here at once. When online, the list observer clears it, but only for a non-empty
                // result.
                if (ConnectivityUtil.isConnected(context)) {
                    viewModel.fetchData(null)
                } else {
                    binding.refreshRV.isRefreshing = false
                }
            }
        })
    }

    /**
     * Reads through binding, so it is usable only after onCreateView.
     */
    val refreshView: RefreshRecyclerView get() = binding.refreshRV

    private fun initTVMainRecyclerView() {
        // initTVMainRecyclerView sets a LinearLayoutManager; onResume and onPause depend on it
        // when they cast to LinearLayoutManager to find the visible rows.
        binding.refreshRV.recyclerView?.layoutManager = LinearLayoutManager(context)

        viewModel.tvMainLiveData.observe(viewLifecycleOwner, { tvMainContainerItem ->
            if (tvMainContainerItem == null || tvMainContainerItem.isEmpty()) {
                binding.loadingHint.visibility = View.VISIBLE
            } else {
                binding.loadingHint.visibility = View.GONE
                binding.refreshRV.isRefreshing = false
                Log.i(TAG, "check TVAdapterItem : $tvMainContainerItem")

                // it is the activity here; it serves as the Context for both the adapter and
                // ADUtil.
                activity?.let {
                    // Tied to the view lifecycle, so the ad collection and this adapter are
                    // cancelled when the view is destroyed, and a later list emission cancels it
                    // and starts a fresh collection with a new adapter.
                    adCollectJob?.cancel()
                    adCollectJob = viewLifecycleOwner.lifecycleScope.launch {
                        // toMutableList hands the adapter its own copy, so changes the adapter
                        // makes do not touch the list held by the LiveData.
                        tvMainAdapter =
                            TVMainAdapter(it, this@VideoListingMostUpdateFragment, tvMainContainerItem.toMutableList(), viewModel, segment)
                        tvMainAdapter?.pushLogCallBack = this@VideoListingMostUpdateFragment
                        tvMainAdapter?.mListener = object :
                            TVMainAdapter.TVMainContainerViewHolderListener() {
                            override fun onListingLoadMoreClicked(videoLandingContainerItem: VideoLandingContainerItem?) {
                                videoLandingContainerItem?.let { videoLandingContainer ->
                                    Log.d(
                                        TAG,
                                        "videoLandingContainerItem: ${videoLandingContainer.title}"
                                    )
                                    // Passes the tapped container to the host's listener; if no
                                    // listener is set, the tap is dropped after logging.
                                    mListener?.onListingLoadMoreClicked(videoLandingContainer)
                                }
                            }
                        }
                        // re-attach the adapter whenever the listing ad item is emitted
                        ADUtil.getInstance(it).getAdvDBMByZoneId(
                            "UL_App_Listing_Fixed1"
                        ).collect { item ->
                            try {
                                // The adapter reaches the RecyclerView only here, inside collect.
                                // The list stays hidden until the ad flow first emits, and each
                                // later ad emission re-attaches the same adapter with the new ad
                                // item.
                                tvMainAdapter?.let { adapter ->
                                    adapter.adItem = item
                                    RVHelper.resetAdapter(
                                        binding.refreshRV.recyclerView,
                                        adapter
                                    )

                                    // The offscreen view cache matches the container count. With
                                    // 12 containers, up to 12 offscreen rows stay cached, so
                                    // scrolling back reuses them without rebinding.
                                    binding.refreshRV.recyclerView.setItemViewCacheSize(tvMainContainerItem.size)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        })
    }


    /**
     * Each topic emission builds a new ViewFlipperAdapter and replaces the flipper's adapter; a
     * null list is ignored.
     */
    private fun initLiveDataBinding() {
        //代入搜尋 live data for flippers
        viewModel.tvTopicListLiveData.observe(viewLifecycleOwner,
            { list ->
                list?.let {
                    context?.let { context ->
                        val adapter = ViewFlipperAdapter(context)
                        adapter.list = it
                        adapter.mListener = object :
                            ViewFlipperAdapter.ViewFlipperOnClickListener() {
                            override fun onTextFlipped(index: Int, text: String) {
                            }

                            // Tapping a flipped topic logs search_tap and opens the search screen
                            // with that topic text as the query.
                            override fun onItemClick(index: Int, text: String) {
                                val bundle = Bundle()
                                bundle.putString("screen_name", "video_listing")
                                bundle.putString("channel", "ulifestyle")

                                firebaseAnalytics.logEvent("search_tap", bundle)
                                InternalDeepLink(requireView()).goSearchMainFragment(
                                    true,
                                    text,
                                    null
                                )
                            }
                        }

                        binding.tvHeaderRoot.avfTV.adapter = adapter
                    }
                }
            })
    }


    override fun onResume() {
        super.onResume()
        // Both run on every resume, so profile and badge changes made on other screens appear when
        // the user comes back.
        getProfileIcon()
        redDogSetStatus()
        (binding.refreshRV.recyclerView.adapter as? TVMainAdapter)?.apply {
            // Walks every row, but findViewHolderForAdapterPosition returns null for rows with no
            // bound holder, so only stream holders that are currently bound resume playback.
            dataList.forEachIndexed { index, item ->
                if (item.viewType == TVMainAdapter.TYPE_STREAM) (binding.refreshRV.recyclerView.findViewHolderForAdapterPosition(
                    index
                ) as? TVMainVideoStreamViewHolder)?.onResumeHolderPlayer()
            }
        }

        // resume ads
        val recyclerView = binding.refreshRV.recyclerView
        try {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            layoutManager?.let {
                // Only rows from the first to the last visible position are checked; ad holders
                // outside this range are not resumed.
                val first = it.findFirstVisibleItemPosition()
                val last = it.findLastVisibleItemPosition()
                for (pos in first..last) {
                    val fixAdvHolder = recyclerView.findViewHolderForAdapterPosition(pos)
                    if (fixAdvHolder is NewsDPFViewHolder) {
                        fixAdvHolder.resumeAds()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        (binding.refreshRV.recyclerView.adapter as? TVMainAdapter)?.apply {
            dataList.forEachIndexed { index, item ->
                if (item.viewType == TVMainAdapter.TYPE_STREAM) (binding.refreshRV.recyclerView.findViewHolderForAdapterPosition(
                    index
                ) as? TVMainVideoStreamViewHolder)?.onPauseHolderPlayer()
            }
        }

        // pause ads
        val recyclerView = binding.refreshRV.recyclerView
        try {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            layoutManager?.let {
                val first = it.findFirstVisibleItemPosition()
                val last = it.findLastVisibleItemPosition()
                // Same visible range as onResume, so the ad holders that were resumed are the ones
                // paused.
                for (pos in first..last) {
                    val fixAdvHolder = recyclerView.findViewHolderForAdapterPosition(pos)
                    if (fixAdvHolder is NewsDPFViewHolder) {
                        fixAdvHolder.pauseAds()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Each badge is shown when its preference flag is set or its AppDateInUtil date check returns
     * true; otherwise it is hidden. A badge whose view is null is skipped.
     */
    private fun redDogSetStatus() {
        if (binding.tvHeaderRoot.tvCatalogNewsPoint != null) {
            if (preferencesUtils.tvCatalogPointShow ||
                appDateInUtil.checkToDateShow(
                    AppDateInUtil.AppDateInCheckType.TvCatalogRedDot,
                    ""
                )
            ) {
                binding.tvHeaderRoot.tvCatalogNewsPoint.visibility = View.VISIBLE
            } else {
                binding.tvHeaderRoot.tvCatalogNewsPoint.visibility = View.GONE
            }
        }
        if (binding.tvHeaderRoot.profileNewsPoint != null) {
            if (preferencesUtils.bookMarkPointShow ||
                appDateInUtil.checkToDateShow(
                    AppDateInUtil.AppDateInCheckType.ProfileRedDot,
                    ""
                )
            ) {
                binding.tvHeaderRoot.profileNewsPoint.visibility = View.VISIBLE
            } else {
                binding.tvHeaderRoot.profileNewsPoint.visibility = View.GONE
            }
        }
    }


    private fun initSearchBarAVF() {
    }


    /**
     * Runs only for a logged-in user and sends the shared URL in a single asynchronous request
     * whose response and failure are both ignored.
     */
    private fun insertShareRecord(shareUrl: String) {
        try {
            if (preferencesUtils.isLogin) {
                val insertShareRecord: Callback<InsertShareRecordResponse?> =
                    object : Callback<InsertShareRecordResponse?> {
                        override fun onResponse(
                            call: Call<InsertShareRecordResponse?>,
                            response: Response<InsertShareRecordResponse?>
                        ) {
                        }

                        override fun onFailure(call: Call<InsertShareRecordResponse?>, t: Throwable) {}
                    }
                val email = ulEncryptUtil.getEncryptContent(
                    preferencesUtils.memberId
                )
                val password = ulEncryptUtil.getEncryptContent(
                    preferencesUtils.email
                )
                val loginType = preferencesUtils.loginType
                val deviceID =
                    SystemUtils.getUUID(context)
                val authToken = preferencesUtils.authToken
                var token = ""
                var secret = ""
                // The match ignores case, so "Google" and "FACEBOOK" also send the stored social
                // account id and token; any other login type sends empty strings.
                if (loginType.equals(
                        "facebook",
                        ignoreCase = true
                    ) || loginType.equals("google", ignoreCase = true)
                ) {
                    token = preferencesUtils.socialAcountId
                    secret = preferencesUtils.socialAcountToken
                }
                val myRetrofit = retrofitUtil.getRetrofit("https://app.example/api/")
                val myApiService = myRetrofit.create(
                    ApiService::class.java
                )
                val adInsertShareRecord = myApiService.insertShareRecord(
                    "ulapp-android-4.50.1", "YOUR_APP_KEY", email, password, loginType, token, secret,
                    deviceID, authToken, shareUrl, Build.MODEL
                )
                adInsertShareRecord.enqueue(insertShareRecord)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Picks the header avatar from three cases. A logged-out user gets the default drawable; a
     * logged-in user with a stored picture link gets that link. Otherwise the member details are
     * fetched and the returned link is stored and shown.
     */
    private fun getProfileIcon() {
        try {
            if (preferencesUtils.isLogin) {
                val profilePic: String = preferencesUtils.profilePic
                // If the stored link fails this check, the code falls through to the network
                // request.
                val isNotNull: Boolean = BaseSlidingMenuFragmentActivity.isNotNull(profilePic)
                if (isNotNull) {
                    binding.tvHeaderRoot.viewCircleProfileIcon.profilePic.setImageURI(profilePic)

                } else {
                    val response: Callback<Map<String, Any>> = object : Callback<Map<String, Any>> {
                        override fun onResponse(
                            call: Call<Map<String, Any>>, response: Response<Map<String, Any>>
                        ) {
                            try {
                                if (response.isSuccessful) {
                                    if (response.body() != null) {
                                        // A request succeeds only when the body's message equals
                                        // "email success"; any other message, or an unsuccessful
                                        // HTTP response, is logged and leaves the avatar
                                        // unchanged.
                                        val decoded = response.body() as Map<*, *>?
                                        val success = decoded!!["message"] == "email success"

                                        when {
                                            success -> {
                                                // A missing link is not stored, so a later resume
                                                // fetches the profile picture again.
                                                val profilePicFileLink: String = decoded["profilePicFileLink"]?.toString() ?: return
                                                preferencesUtils.setProfilePic(
                                                    profilePicFileLink
                                                )
                                                // The callback runs later, off this call, so the
                                                // picture view is checked before it is used.
                                                if (binding.tvHeaderRoot.viewCircleProfileIcon.profilePic != null) {
                                                    binding.tvHeaderRoot.viewCircleProfileIcon.profilePic.setImageURI(profilePicFileLink)
                                                }
                                            }
                                            else -> {
                                                Log.i(TAG, "response : $response")
                                            }
                                        }
                                    }
                                } else {
                                    Log.i(TAG, "response : $response")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
                        }
                    }


                    val email = ulEncryptUtil.getEncryptContent(
                        preferencesUtils.email
                    )
                    val uid = ulEncryptUtil.getEncryptContent(
                        preferencesUtils.memberId
                    )
                    val loginType = preferencesUtils.loginType
                    // An empty stored password is sent as an empty string rather than the stored
                    // value.
                    val passwordParam: String = if (!TextUtils
                            .isEmpty(preferencesUtils.encryptPassword)
                    ) {
                        preferencesUtils.encryptPassword
                    } else {
                        ""
                    }
                    val myRetrofit =
                        retrofitUtil.memberServer
                    val myApiService = myRetrofit.create(
                        ApiService::class.java
                    )
                    val call = myApiService.memberDetails(
                        "ulapp-android-4.50.1", "YOUR_APP_KEY", email, loginType,
                        uid, passwordParam
                    )
                    // Asynchronous: on this resume the avatar keeps its current image until the
                    // response arrives.
                    call.enqueue(response)
                }
            } else {
                // A logged-out user always gets the local default icon, with no network call.
                binding.tvHeaderRoot.viewCircleProfileIcon.profilePic.setActualImageResource(R.drawable.user_menu_icon)
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /**
     * Implemented by the host to receive "load more" taps forwarded from the adapter's listener.
     */
    abstract class VideoListingMostUpdateListener {
        abstract fun onListingLoadMoreClicked(videoLandingContainerItem: VideoLandingContainerItem?)
    }

    var mListener: VideoListingMostUpdateListener? = null

    /**
     * No page-level parameters are added for this screen.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

    /**
     * Only content_tap events are sent; any other event name passed in is dropped without logging.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "video_listing")

        if (eventName == "content_tap") {
            // Merges this screen's channel and screen_name with the parameters from the adapter
            // before any short-video fields are added.
            var preUpdatedBundleValue = PushLogUtil.mergeBundle(listOf(bundle, passedValue))
            // If the section equals the localized short-video string, the event is marked
            // video_short and carries the current segment. When the fragment is detached,
            // getString yields null and nothing matches.
            if (preUpdatedBundleValue.get("section")?.equals(
                    context?.getString(R.string.shortVideo)
                ) == true
            ) {
                preUpdatedBundleValue.putString("content_type", "video_short")
                preUpdatedBundleValue.putString("segment", segment)
                preUpdatedBundleValue.putString("section", context?.getString(R.string.shortVideo))
            }


            // requireContext throws if this runs while the fragment is detached.
            PushLogUtil.getInstance(requireContext())
                .event(eventName, preUpdatedBundleValue)
        }
    }
}
