/*
 * Shows a full-screen image gallery. It reads a GallerySliderModel from the host activity's intent
 * extras. It builds one list of image items, with an ad item after every fourth image when the ad
 * zone is enabled, and hands that list to a ViewPager2 adapter. A page-change callback keeps the
 * counter, caption, CTA button, arrows, share button and a separate banner ad in step with the
 * selected page, and logs analytics events. The adMap is shared with the adapter, which fills it
 * with ad views; this fragment pauses, resumes and destroys them. initPage runs last in
 * onViewCreated because it needs screenWidth and adUtil, which are set earlier.
 */
package com.dorvarix.android.up.ui.gallery.slider

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.databinding.FragmentGallerySliderBinding
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.ui.gallery.slider.adapter.GallerySliderAdapter
import com.dorvarix.android.up.ui.gallery.slider.adapter.GallerySliderAdapterItem
import com.dorvarix.android.up.ui.gallery.slider.adapter.holder.GalleryAdViewHolder
import com.dorvarix.android.up.util.BlurViewUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.dfp.ADUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import kotlinx.coroutines.launch

class GallerySliderFragment : Fragment() {

    companion object {
        /**
         * Extras key under which the host activity's intent carries the GallerySliderModel
         * parcelable.
         */
        public const val KN_GallerySliderMKey = "GallerySliderModelKey"
        const val TAG = "GallerySliderFragment"
    }

    /**
     * Starts as a default model and is replaced in onViewCreated when the intent carries one;
     * every label, URL and analytics field below is read from it.
     */
    var gallerySliderModel = GallerySliderModel()

    /**
     * Position of the selected page in the combined image-and-ad list, not among images only;
     * initPage sets it and the page callback updates it.
     */
    var currentPosition = 0
    var adUtil: ADUtil? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var gallerySliderAdapter: GallerySliderAdapter? = null

    /**
     * Cached config for the top banner zone; once one emission arrives, later calls to
     * getFixAdvDBM reuse it without collecting again.
     */
    var fixedAD: AdvDBM? = null
    /**
     * The same list instance is given to the adapter, rebuilt by initPage and read by the banner's
     * onAdLoaded to check the current page type.
     */
    var viewPagerDataList = mutableListOf<GallerySliderAdapterItem>()

    private var _binding: FragmentGallerySliderBinding? = null

    /**
     * Throws if read while _binding is null, so it may only be used between onCreateView and the
     * end of the view's life.
     */
    private val binding get() = _binding!!

    /**
     * Real display width in pixels, including system bars, because it comes from getRealSize; it
     * is passed to each new adapter.
     */
    var screenWidth = 0

    /**
     * Stays null unless the host activity is a BaseSlidingMenuFragmentActivity, in which case the
     * share button only calls the recommender.
     */
    var shareUtils: ShareUtils? = null

    /**
     * Set once the user closes the banner; callAD then stops creating banners, and nothing in this
     * class resets it.
     */
    var clickedAdClose = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGallerySliderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //init data
        if (activity != null) {
            // Reads the host activity's intent, not fragment arguments; if the key is absent, the
            // default model is used.
            requireActivity().intent?.extras?.let {
                gallerySliderModel =
                        it.getParcelable(KN_GallerySliderMKey) ?: GallerySliderModel()
            }

        }
        LoggerUtil.devInfoLogger(TAG, "check galleryKey $gallerySliderModel")

        context?.let {
            firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(it)
            adUtil = ADUtil.getInstance(it)
        }
        sendFirebaseSV()

        if (activity != null) {
            // The width is measured once here; a later rotation does not update it for adapters
            // created afterwards.
            val windowManager: WindowManager =
                    requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = windowManager.defaultDisplay
            val size = Point()
            display.getRealSize(size)
            screenWidth = size.x

            // The type check guards the cast, so other host activities simply leave shareUtils
            // null.
            if (requireActivity() is BaseSlidingMenuFragmentActivity) {
                val baseActivity = requireActivity() as BaseSlidingMenuFragmentActivity
                shareUtils = baseActivity.shareUtils
            }

        }

        controlArrowBlurSetting()

        initArrowClick()

        initAdClose()

        initShare()

        binding.headerBack.setOnClickListener { backOut() }
        // Raises the header and caption above the pager in the z-order so swiped pages do not
        // cover them.
        binding.header.bringToFront()
        binding.imageContent.bringToFront()

        // Called after the listeners and screenWidth are set, because the collected ad config
        // immediately builds the adapter.
        initPage()

    }


    override fun onResume() {
        super.onResume()

        //resume ad in adapter
        val recyclerView = binding.viewpager[0]
        // The first child of a ViewPager2 is its internal RecyclerView; the view holder at the
        // current item is resumed only when it is an ad page.
        if (recyclerView is RecyclerView) {
            val viewHolder =
                    recyclerView.findViewHolderForAdapterPosition(binding.viewpager.currentItem)
            if (viewHolder is GalleryAdViewHolder) {
                viewHolder.resumeAds()
            }
        }

        //resume ad ที่ root
        if (binding.adLayout.childCount != 0) {
            // Only the first AdManagerAdView in the root layout is resumed; callAD keeps at most
            // one there.
            val adView = binding.adLayout.children.firstOrNull { it is AdManagerAdView }
            if (adView is AdManagerAdView) {
                adView.resume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        //pause viewpager
        val recyclerView = binding.viewpager[0]
        // Pauses only the visible ad holder through the holder; the loop below then pauses every
        // ad the adapter has registered in adMap.
        if (recyclerView is RecyclerView) {
            val viewHolder =
                    recyclerView.findViewHolderForAdapterPosition(binding.viewpager.currentItem)
            if (viewHolder is GalleryAdViewHolder) {
                viewHolder.pauseAds()
            }
        }
        //ad in adapter 每次ad view initial 時都會put 個ad in 去個map
        adMap.forEach {
            val ad = it.value
            ad.pause()
        }
        //ad at root
        if (binding.adLayout.childCount != 0) {
            val adView = binding.adLayout.children.firstOrNull { it is AdManagerAdView }
            if (adView is AdManagerAdView) {
                adView.pause()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewAndData()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearViewAndData()
    }

    /**
     * Runs from both onDestroyView and onDestroy. It destroys every adapter ad before clearing the
     * map, so no ad view keeps running once its reference is dropped. clearAdView(false) removes
     * the banner without checking or changing its visibility.
     */
    private fun clearViewAndData() {
        adMap.forEach {
            val ad = it.value
            ad.destroy()
        }
        adMap.clear()
        clearAdView(false)
        viewPagerDataList.clear()
        gallerySliderAdapter = null
        // Detaching the adapter lets the pager release its holders along with the cleared list.
        binding.viewpager.adapter = null

        shareUtils = null
        adUtil = null

    }

    private fun initPage() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed. Each
        // emission of the lightbox ad config rebuilds the list and a new adapter from scratch.
        viewLifecycleOwner.lifecycleScope.launch {
            adUtil?.getAdvDBMByZoneId("UL_App_Detail_Lightboxflip")?.collect { dbm ->

                viewPagerDataList.clear()

                //building image and ad data set
                val listOfPictures = gallerySliderModel.imageUrlList
                val captionList = gallerySliderModel.captionList
                // Index into imageUrlList of the image the user tapped before opening the gallery.
                val clickedImage = gallerySliderModel.index

                // An out-of-range index gives an empty URL, which normally matches no item, so
                // currentPosition keeps its current value.
                val clickedImageUrl =
                        if (listOfPictures.lastIndex >= clickedImage) listOfPictures[clickedImage] else ""

                if (listOfPictures.isNotEmpty()) { //有多圖 （bulk images）
                    var singleImageCount = 0
                    // Ad placement trace: the counter goes 0→1→2→3 on images one to three; on
                    // image four it equals 3, so an ad is added and it resets to 0. Nine images
                    // therefore give images 0–3, an ad at 4, images 5–8, an ad at 9 and the ninth
                    // image at 10. When dbm is null or disabled, no ads are added and the counter
                    // stays at 0.
                    listOfPictures.forEachIndexed { index, s ->
                        val caption =
                                if (!captionList.isNullOrEmpty()) captionList[index] else ""
                        viewPagerDataList.add(
                                GallerySliderAdapterItem(
                                        GallerySliderAdapter.GalleryType.Image,
                                        advDBM = null,
                                        imageUrl = s,
                                        imageCaption = caption,
                                        ctaTitle = gallerySliderModel.ctaButtonList.getOrNull(index)?.first
                                                ?: "",
                                        ctaButtonUrl = gallerySliderModel.ctaButtonList.getOrNull(index)?.second
                                )
                        )
                        if (dbm != null && dbm.enable == true) {
                            if (singleImageCount == 3) {

                                viewPagerDataList.add(
                                        GallerySliderAdapterItem(
                                                GallerySliderAdapter.GalleryType.Ad,
                                                advDBM = dbm,
                                                imageUrl = "",
                                                imageCaption = ""
                                        )
                                )
                                singleImageCount = 0

                            } else {
                                singleImageCount += 1
                            }
                        }

                    }

                    // Matches by URL and takes the first hit, so if the same URL appears twice,
                    // the earlier copy is the one opened.
                    viewPagerDataList.find {
                        it.itemType == GallerySliderAdapter.GalleryType.Image && it.imageUrl == clickedImageUrl
                    }?.let {
                        currentPosition = viewPagerDataList.indexOf(it)
                    }
                    // Uses the position in the combined list, so a tapped fifth image lands on
                    // index 5 because the ad at index 4 comes before it.
                    initViewPager(viewPagerDataList, currentPosition)

                    //set cta button
                    setUpCtaButton(viewPagerDataList, currentPosition)

                    // The counter shows the image's place among images only against the image
                    // total, so interleaved ad items are not counted.
                    imageCountsetNum(
                            viewPagerDataList.take(currentPosition + 1).count { it.itemType == GallerySliderAdapter.GalleryType.Image },
                            listOfPictures.size
                    )

                    controllArrow(viewPagerDataList, currentPosition)

                    binding.imageCount.bringToFront()

                } else { //單圖
                    // With no URL list, one page is built from imageName and the first CTA pair,
                    // and the counter is hidden.
                    viewPagerDataList.add(
                            GallerySliderAdapterItem(
                                    GallerySliderAdapter.GalleryType.Image,
                                    advDBM = null,
                                    imageUrl = gallerySliderModel.imageName,
                                    imageCaption = "",
                                    ctaTitle = gallerySliderModel.ctaButtonList.getOrNull(0)?.first
                                            ?: "",
                                    ctaButtonUrl = gallerySliderModel.ctaButtonList.getOrNull(0)?.second
                            )
                    )
                    initViewPager(viewPagerDataList, 0)
                    controllArrow(viewPagerDataList, 0)
                    binding.imageCount.visibility = View.GONE
                }

                // In the single-image branch currentPosition is still its initial 0, which is the
                // only valid index there.
                setUpCaption(viewPagerDataList, currentPosition)
            }
        }
    }

    //make ui changes when slide from image content to ad
    private fun sliderToAdConfig(gallerySliderAdapterItem: GallerySliderAdapterItem) {
        // Called on every page selection. Ad pages hide the share button and replace the counter
        // text with a fixed label, and image pages show the button again. The counter for image
        // pages is written just before this in the callback.
        val showAd = gallerySliderAdapterItem.itemType == GallerySliderAdapter.GalleryType.Ad
        binding.galleryShare.visibility = if (showAd) View.GONE else View.VISIBLE
        if (showAd) binding.imageCount.text = "廣告"
    }

    /**
     * Filled by the adapter, keyed by Int, with the ad views it creates; this fragment pauses them
     * in onPause and destroys them in clearViewAndData.
     */
    private val adMap: MutableMap<Int, AdManagerAdView> = mutableMapOf()

    /**
     * Keeps the last registered callback so initViewPager can unregister it before adding the next
     * one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Shows "index / total" only when the model's displayImgCount is set; otherwise it hides the
     * counter. Any exception while touching the view is caught so a counter update cannot crash
     * the page change.
     */
    internal fun imageCountsetNum(index: Int, imageTotalSize: Int) {
        try {
            if (gallerySliderModel.displayImgCount) {
                if (binding.imageCount.visibility == View.GONE) binding.imageCount.visibility =
                        View.VISIBLE
                binding.imageCount.text = "$index / $imageTotalSize"
            } else {
                if (binding.imageCount.visibility == View.VISIBLE) binding.imageCount.visibility =
                        View.GONE
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /**
     * Does nothing when the fragment has no context. Otherwise it builds a fresh adapter around
     * dataList, re-registers the page callback, jumps to index and requests the top banner.
     */
    internal fun initViewPager(dataList: MutableList<GallerySliderAdapterItem>, index: Int) {

        context?.let {

            binding.imageCount.text = ""

            gallerySliderAdapter = GallerySliderAdapter(it, dataList, adMap, screenWidth)
            binding.viewpager.adapter = gallerySliderAdapter
            // The previous callback is unregistered before a new one is registered, so only the
            // callback for the current dataList fires.
            pageChangeCallback?.let { binding.viewpager.unregisterOnPageChangeCallback(it) }
            binding.viewpager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                // Runs for each selected page. It logs a screen view and a swipe event, then
                // refreshes the CTA, counter, arrows, caption and share visibility. It finally
                // loads the banner for image pages or hides it for ad pages.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    //custom event on firebase
                    sendFirebaseSV()

                    val bundle = Bundle()
                    bundle.putString("screen_name", "gallery")
                    bundle.putString("content_type", "image")
                    bundle.putString("content_id", gallerySliderModel.articleId)
                    bundle.putString("channel", gallerySliderModel.fireBaseChannelName)
                    bundle.putString("title", gallerySliderModel.title)
                    //往右 == 0
                    if (currentPosition > position) {
                        bundle.putString("swipe", "0")
                    } else {
                        bundle.putString("swipe", "1")
                    }
                    firebaseAnalytics?.logEvent("gallery_swipe", bundle)


                    // Assigned only after the swipe direction above has been computed from the old
                    // value; a smaller new position gives "0", and an equal or larger one gives
                    // "1".
                    currentPosition = position
                    //set cta button
                    setUpCtaButton(dataList, currentPosition)

                    // The total is recounted from dataList rather than taken from the model, so it
                    // matches the list the adapter shows.
                    imageCountsetNum(
                            dataList.take(position + 1).count { it.itemType == GallerySliderAdapter.GalleryType.Image },
                            dataList.count { it.itemType == GallerySliderAdapter.GalleryType.Image }
                    )

                    controllArrow(dataList, position)

                    setUpCaption(dataList, position)

                    sliderToAdConfig(dataList[position])

                    // Image pages request a fresh banner on every selection; ad pages remove any
                    // visible banner so two ads are not shown together.
                    if (dataList[position].itemType != GallerySliderAdapter.GalleryType.Ad)
                        getFixAdvDBM()
                    else clearAdView(true)

                }
            }.also { pageChangeCallback = it })
            binding.viewpager.setCurrentItem(index)

            // Loads the banner for the opening page, since the callback alone is not relied on to
            // do it.
            getFixAdvDBM()
        }

    }

    /**
     * The first call collects the top banner zone and caches the result in fixedAD; later calls
     * pass the cache straight to callAD.
     */
    private fun getFixAdvDBM() {

        if (fixedAD != null) callAD(fixedAD)
        else {
            viewLifecycleOwner.lifecycleScope.launch {
                adUtil?.getAdvDBMByZoneId("UL_App_Detail_LightboxTop")
                        ?.collect {
                            fixedAD = it
                            callAD(fixedAD)
                        }
            }
        }
    }

    /**
     * Creates a new banner view for the given config unless the user has closed banners. The ad is
     * attached only after it loads, and only if the current page is still an image. Empty
     * targeting maps are passed, and exceptions are caught and dropped.
     */
    internal fun callAD(fixedAD: AdvDBM?) {
        fixedAD?.let {

            try {
                // Returns without building anything when adUtil is null, which is the case after
                // clearViewAndData.
                adUtil?.let { adUtil ->
                    if (!clickedAdClose) {

                        val sizes: ArrayList<AdSize> = ArrayList()
                        sizes.addAll(adUtil.getAdSizeByString(it.size!!))

                        //set 走ad key value pair
                        val customTargetingMap = HashMap<String, String>()
                        val customClickTrackingMap = HashMap<String, List<String>>()

                        // If initAdManagerAdView returns null, the let block is left and no
                        // listener is attached.
                        requireActivity().let { context ->
                            val ad = adUtil.initAdManagerAdView(
                                    context = context,
                                    adKey = it.adUnitPath ?: "",
                                    adSize = sizes,
                                    adTarget = customTargetingMap,
                                    adTargetList = customClickTrackingMap
                            ) ?: return@let

                            ad.adListener = object : AdListener() {
                                override fun onAdLoaded() {
                                    super.onAdLoaded()
                                    try {
                                        val position = binding.viewpager.currentItem

                                        // The page may have changed while the ad was loading; if
                                        // it is now an ad page or out of range, the loaded banner
                                        // is destroyed instead of shown.
                                        if (viewPagerDataList.getOrNull(position)?.itemType == GallerySliderAdapter.GalleryType.Image) {

                                            // Get the width and height of ad to be fit on device
                                            val adSize = ad.adSize
                                            // -1 marks a missing size. Either dimension missing
                                            // switches to full-width, wrap-content params;
                                            // otherwise the banner gets its exact pixel size,
                                            // centred.
                                            val adWidth = adSize?.getWidthInPixels(context) ?: -1
                                            val adHeight = adSize?.getHeightInPixels(context) ?: -1

                                            val layoutParams = if (adWidth != -1 && adHeight != -1) {
                                                RelativeLayout.LayoutParams(adWidth, adHeight)
                                            } else RelativeLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                            )

                                            layoutParams.addRule(
                                                    RelativeLayout.CENTER_IN_PARENT,
                                                    RelativeLayout.TRUE
                                            )

                                            ad.layoutParams = layoutParams

                                            // Swapping in an empty listener means any later load
                                            // event from this view does not run the attach logic
                                            // again.
                                            ad.adListener = object : AdListener() {}

                                            // Old banners are destroyed before removal so only the
                                            // newly loaded one stays in the layout and no replaced
                                            // view keeps running.
                                            if (binding.adLayout.childCount != 0) {

                                                for (i in 0 until binding.adLayout.childCount) {
                                                    val view = binding.adLayout.getChildAt(i)
                                                    if (view is AdManagerAdView) {
                                                        view.destroy() //release ad
                                                    }
                                                }
                                                binding.adLayout.removeAllViews()   //clear layout
                                            }

                                            if (binding.adLayout.childCount == 0) {
                                                binding.adLayout.addView(ad)
                                                binding.adRootLayout.visibility = View.VISIBLE
                                            }
                                        } else ad.destroy()
                                    } catch (e: java.lang.Exception) {
                                        e.stackTrace
                                    }
                                }

                                override fun onAdClosed() {
                                    super.onAdClosed()
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.fillInStackTrace()
            }
        }

    }

    /**
     * Shows the caption of the item at currentPosition, using an empty string for null; ad items
     * are built with empty captions, so the text clears on ad pages.
     */
    internal fun setUpCaption(
            dataList: MutableList<GallerySliderAdapterItem>,
            currentPosition: Int
    ) {
        val data = dataList[currentPosition]
        binding.imageCaption.text = data.imageCaption ?: ""
    }

    private fun controlArrowBlurSetting() {

        // The same blur radius is applied to both arrow backgrounds.
        val radius = 20f
        //set BlurUtils
        BlurViewUtil.blurViewSetUp(requireActivity(), binding.arrowLeftLayout, radius)
        BlurViewUtil.blurViewSetUp(requireActivity(), binding.arrowRightLayout, radius)

    }

    /**
     * Arrow visibility follows the position in the full list, ads included. One item hides both
     * arrows; the first of several shows only the right arrow; the last shows only the left; any
     * other position shows both. An empty list hides both.
     */
    internal fun controllArrow(imageUrlList: List<GallerySliderAdapterItem>, currentPosition: Int) {
        if (imageUrlList.isNotEmpty()) {

            if (currentPosition == 0) {//第一圖

                //圖 > 1
                if (imageUrlList.size == 1) {
                    binding.arrowLeftLayout.visibility = View.GONE
                    binding.arrowRightLayout.visibility = View.GONE
                } else {
                    binding.arrowLeftLayout.visibility = View.GONE
                    binding.arrowRightLayout.visibility = View.VISIBLE
                    binding.arrowRightLayout.bringToFront()
                }
            } else {
                //最後一圖
                if (imageUrlList.size - 1 == currentPosition) {
                    binding.arrowLeftLayout.visibility = View.VISIBLE
                    binding.arrowLeftLayout.bringToFront()
                    binding.arrowRightLayout.visibility = View.GONE
                } else {
                    binding.arrowLeftLayout.visibility = View.VISIBLE
                    binding.arrowLeftLayout.bringToFront()
                    binding.arrowRightLayout.visibility = View.VISIBLE
                    binding.arrowRightLayout.bringToFront()
                }
            }
        } else {
            binding.arrowLeftLayout.visibility = View.GONE
            binding.arrowRightLayout.visibility = View.GONE
        }
    }

    /**
     * Finishes the host activity and replaces its exit animation, so closing the gallery closes
     * the whole screen, not only this fragment.
     */
    private fun backOut() {
        activity?.finish()
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }

    private fun initAdClose() {
        binding.adClose.setOnClickListener {
            // Recorded before clearing so callAD will not add another banner on the next image
            // page.
            clickedAdClose = true
            clearAdView(true)
        }
    }

    /**
     * The recommender call is made only when channel icon, post type and article id are all
     * non-empty, and it uses the application context. The shared text is then passed as both
     * arguments of the system share dialog. A null shareText becomes an empty string.
     */
    private fun initShare() {
        binding.galleryShare.setOnClickListener {
            try {
                //recommender
                if (gallerySliderModel.displayChannelIcon.isNotEmpty() && gallerySliderModel.postType.isNotEmpty() && gallerySliderModel.articleId.isNotEmpty()) {
                    val context = EpcApp.getContext()
                    RecommenderAPIHelper.callRecommenderAPI(
                            context,
                            gallerySliderModel.displayChannelIcon,
                            gallerySliderModel.articleId,
                            RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(gallerySliderModel.postType),
                            RecommenderType.Share
                    )
                }

                binding.viewpager.currentItem

                val shareText = gallerySliderModel.shareText ?: ""

                shareUtils?.showSystemShareDialogWithCallBack(shareText, shareText)


            } catch (e: Exception) {
                e.stackTrace
            }
        }
    }

    /**
     * With checkIsShown true, it acts only when the banner root is visible, then destroys the ad
     * views and hides the root. With false, it destroys and removes the views but leaves
     * visibility alone. Exceptions are swallowed in both cases.
     */
    private fun clearAdView(checkIsShown: Boolean) {
        try {

            if (checkIsShown) {
                if (binding.adRootLayout.visibility == View.VISIBLE) {

                    if (binding.adLayout.childCount != 0) {

                        for (i in 0 until binding.adLayout.childCount) {
                            val view = binding.adLayout.getChildAt(i)
                            if (view is AdManagerAdView) {
                                view.destroy() //release ad
                            }
                        }
                        binding.adLayout.removeAllViews()   //clear layout
                    }
                    binding.adRootLayout.visibility = View.GONE
                }
            } else {

                if (binding.adLayout.childCount != 0) {

                    for (i in 0 until binding.adLayout.childCount) {
                        val view = binding.adLayout.getChildAt(i)
                        if (view is AdManagerAdView) {
                            view.destroy() //release ad
                        }
                    }
                    binding.adLayout.removeAllViews()   //clear layout
                }
            }

        } catch (e: Exception) {

        }

    }

    /**
     * Steps the pager one page back or forward; controllArrow hides whichever arrow would step
     * past an end of the list.
     */
    private fun initArrowClick() {
        binding.arrowLeftLayout.setOnClickListener {
            binding.viewpager.apply {
                currentItem -= 1
            }
        }
        binding.arrowRightLayout.setOnClickListener {
            binding.viewpager.apply {
                currentItem += 1
            }
        }
    }

    /**
     * Logs the "sv" screen-view event with article metadata. It runs when the view is created and
     * again on every page selection. The tag string is cut to its first 100 characters, so a
     * 150-character tag list is sent as its first 100.
     */
    private fun sendFirebaseSV() {
        val bundle = Bundle()
        bundle.putString("channel", gallerySliderModel.fireBaseChannelName)
        bundle.putString("screen_name", "gallery")
        bundle.putString("content_type", "image")
        bundle.putString("content_id", gallerySliderModel.articleId)
        bundle.putString("title", gallerySliderModel.title)
        bundle.putString("channel_code", gallerySliderModel.signatureCodeDetail)
        bundle.putString("main_tab", gallerySliderModel.mainTab)
        bundle.putString("published_date", gallerySliderModel.publishDateStr ?: "")
        bundle.putString("category", gallerySliderModel.fbCategory ?: "")
        var tagString = gallerySliderModel.tagListString
        if (tagString.length > 100) {
            tagString = tagString.substring(0, 100)
        }
        bundle.putString("tag_list", tagString)
        firebaseAnalytics?.logEvent("sv", bundle)
    }

    /**
     * Reads the CTA pair from the item at position, using empty strings when the index is out of
     * range. If either the title or the URL is empty, the layout is made INVISIBLE, keeping its
     * space. Otherwise a new click listener is set, capturing this page's URL, so the button
     * always opens the current page's link.
     */
    internal fun setUpCtaButton(adapterList: List<GallerySliderAdapterItem>, position: Int) {


        val ctaTitle: String = adapterList.getOrNull(position)?.ctaTitle ?: ""
        val ctaButtonUrl: String = adapterList.getOrNull(position)?.ctaButtonUrl ?: ""

        if (ctaTitle.isEmpty() || ctaButtonUrl.isEmpty()) {
            binding.ctaButtonLayout.visibility = View.INVISIBLE
        } else {
            binding.ctaButton.text = ctaTitle
            binding.ctaButtonLayout.visibility = View.VISIBLE

            binding.ctaButtonLayout.setOnClickListener {
                try {

                    // The tap is logged before the browser opens, and exceptions from either step
                    // are dropped.
                    ctaButtonFirebase(ctaButtonUrl)

                    context?.let {
                        ToPageUtil.toExternalBrowser(it, ctaButtonUrl)
                    }

                } catch (e: Exception) {

                }
            }
        }


    }

    /**
     * Logs a "button_tap" event carrying the article fields and the URL that was opened.
     */
    fun ctaButtonFirebase(ctaButtonUrl: String) {
        val bundle = bundleOf(
                "channel" to gallerySliderModel.fireBaseChannelName,
                "screen_name" to "gallery",
                "content_type" to "image",
                "content_id" to gallerySliderModel.articleId,
                "title" to gallerySliderModel.title,
                "url" to ctaButtonUrl
        )

        firebaseAnalytics?.logEvent("button_tap", bundle)
    }
}
