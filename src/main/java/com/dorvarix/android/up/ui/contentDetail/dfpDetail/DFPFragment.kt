/*
 * Shows one Google Ad Manager ad inside a pager page. The adapter interface passed to newInstance
 * supplies the ad record. onViewCreated sets up a black full-screen layout and a swipe hint for
 * short video. Each onResume destroys the previous ad view, builds a new one and requests it
 * through ADUtil. The binding exists only from onCreateView to onDestroyView, and onDestroyView
 * destroys the ad views before releasing it.
 */
package com.dorvarix.android.up.ui.contentDetail.dfpDetail

import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.databinding.ItemChannelMoreAdBinding
import com.dorvarix.android.up.ui.general.base.coreVP2.CoreVP2AdapterInf
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.dfp.ADUtil

import kotlin.jvm.JvmStatic

class DFPFragment : BaseThemeFragment() {
    private var _binding: ItemChannelMoreAdBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding: ItemChannelMoreAdBinding
        get() = _binding!!

    private var adUtil: ADUtil? = null
    var coreVP2AdapterInf: CoreVP2AdapterInf? = null
    private var currentItem: AdvDBM? = null
    /**
     * Filled in onViewCreated and passed to every ADUtil request.
     */
    var screenWidth = 0
    /**
     * Must be set before onViewCreated to affect the layout; loadDFP reads it again on each resume
     * to choose the request type.
     */
    var isShortVideo = true
    /**
     * Sent as the "Section" custom targeting value; an empty string adds no targeting.
     */
    var searchTagName = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        _binding = ItemChannelMoreAdBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adUtil = ADUtil.getInstance(requireContext())
        // System resources give the full display width, not the width of this fragment's
        // container.
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        if(isShortVideo){
            binding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.adLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black))

            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            binding.root.gravity = android.view.Gravity.CENTER
            FrescoUtil.setSimpleDraweeViewResourceGif(binding.gallerySwipe, R.drawable.gallery_swipe.toString())
            binding.gallerySwipe.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()

        // Exceptions from building or requesting the ad are caught here and not rethrown, so
        // onResume completes.
        try {
            loadDFP()
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    private fun loadDFP() {
        // Read again on every resume; if the adapter or its record is null, no ad is requested.
        currentItem = coreVP2AdapterInf?.DFPAdvDBM
        LoggerUtil.devInfoLogger("DFPFragment", "request DFP loadDFP")
        currentItem?.let { item ->
            LoggerUtil.devInfoLogger("DFPFragment", "request DFP currentItem ")
            adUtil?.let {
                LoggerUtil.devInfoLogger("DFPFragment", "request DFP")
                // A missing size string is passed as empty, and the returned sizes are copied into
                // a new ArrayList.
                val size = ArrayList(it.getAdSizeByString(item.size?:""))
                val adLayout = binding.adLayout

                val customTargeting = mutableMapOf<String, String>()
                if (!TextUtils.isEmpty(searchTagName)) {
                    customTargeting["Section"] = searchTagName
                }
                val cleanUrl = mutableMapOf<String, List<String>>()
                val adView = AdManagerAdView(requireContext())

                // Destroys and clears any earlier ad view, so repeated resumes never stack ads in the layout.
                destroyAdViews(adLayout)
                adLayout.removeAllViews()
                adLayout.addView(adView)

                if(isShortVideo){
                    // A null ad unit path becomes an empty string; only the short-video request
                    // also receives the swipe hint view.
                    it.requestAdManagerAdViewForShortVideo(adView, screenWidth, item.adUnitPath ?: "", size, customTargeting, cleanUrl, binding.gallerySwipe)
                }else{
                    it.requestAdManagerAdView(adView, screenWidth, item.adUnitPath ?: "", size, customTargeting, cleanUrl)
                }
            }
        }
    }

    private fun destroyAdViews(adLayout: ViewGroup) {
        // Only AdManagerAdView children are destroyed; the caller removes all children afterwards.
        for (i in 0 until adLayout.childCount) {
            (adLayout.getChildAt(i) as? AdManagerAdView)?.destroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ads are destroyed before the binding is dropped, because adLayout cannot be reached once
        // it is null.
        _binding?.let { destroyAdViews(it.adLayout) }
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {

        /**
         * When the system recreates the fragment through its no-argument constructor,
         * coreVP2AdapterInf stays null and loadDFP requests nothing.
         */
        @JvmStatic
        fun newInstance(coreVP2AdapterInf: CoreVP2AdapterInf) =
                DFPFragment().apply {
                    this.coreVP2AdapterInf = coreVP2AdapterInf
                }
    }

}
