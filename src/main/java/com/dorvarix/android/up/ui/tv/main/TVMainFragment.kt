/*
 * Hosts the TV main screen: it binds the layout, styles the header and asks its view model to
 * fetch hot topics once the view exists. Firebase Analytics and the helper singletons are obtained
 * in onCreate, before any view is built, so the header's tap listener can log events. The binding
 * is usable only between onCreateView and onDestroyView, where it is cleared to drop view
 * references.
 */
package com.dorvarix.android.up.ui.tv.main

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.databinding.FragmentTvMainBinding
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class TVMainFragment : Hilt_TVMainFragment() {

    private val viewModel: TVMainViewModel by viewModels()
    private var _binding: FragmentTvMainBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var ulEncryptUtil: ULEncryptUtil
    private lateinit var retrofitUtil: RetrofitUtil

    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var appDateInUtil: AppDateInUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowBottomNavBar = true
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(this.requireContext())
        preferencesUtils = PreferencesUtils.getInstance(this.requireContext())
        ulEncryptUtil = ULEncryptUtil.getInstance(this.requireContext())
        retrofitUtil = RetrofitUtil.getInstance(this.requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentTvMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeader()
        // context is non-null while the fragment is attached, so the fetch is skipped only when
        // the fragment has already detached.
        context?.let { viewModel.fetchTVHotTopic(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    private fun initHeader() {
        binding.tvHeaderRoot.tvCatalogIcon.typeface =
            Typeface.createFromAsset(requireActivity().assets, "ul_native_app_icon.ttf")
        // The glyph is a private-use code point drawn by the custom font loaded just above, so it
        // shows nothing meaningful without that typeface.
        binding.tvHeaderRoot.tvCatalogIcon.text = "\ue843"
        binding.tvHeaderRoot.tvCatalogLayout.setOnClickListener {
            val extraParams = Bundle()
            extraParams.putString("screen_name", "video_listing")
            extraParams.putString("channel", "ulifestyle")
            firebaseAnalytics.logEvent("category_tap", extraParams)
        }
        // A top margin equal to the status bar height keeps the header out from under the status
        // bar; the cast assumes the header's parent is a ConstraintLayout.
        val height: Int = ScreenInfoUtil.getStatusBarHeight(context)
        (binding.tvHeader.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            height,
            0,
            0
        )
    }

    companion object {
        const val TAG = "TVMainFragment"

        @JvmStatic
        fun newInstance() =
            TVMainFragment().apply {
                // Empty arguments bundle, so newInstance passes no parameters.
                arguments = Bundle().apply {
                }
            }
    }
}
