/*
 * Binds one configurable promotional section inside a parent list: a title row, "load more" links,
 * an optional refresh icon and a nested RecyclerView whose items come from a network call. onBind
 * stores the FuncContainerItem, styles the header from its fields, then calls fetchDataToView with
 * the slider data already held and starts callAPI. A successful response replaces
 * jetSoFunctionalSlider and rebuilds the nested list through fetchDataToView again.
 * jetSoContainerItem and jetSoFunctionalSlider are shared between binding, the network callbacks
 * and the click handler. Callers set isShowMoreJetSo, goJetSoMainPage, entryType and pushLogBundle
 * before binding so that onBind, fetchDataToView and onClick see them.
 */
package com.dorvarix.android.up.adapter.holder.JetSo

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.functionalslider.JetSoContainerItemAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemJetsoContainerBinding
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.ScrollableLinearLayoutManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The holder is its own click listener; onBind attaches it to every clickable view, and onClick
 * tells them apart by identity.
 */
open class JetSoContainerViewHolder(val binding: ItemJetsoContainerBinding, val context: Context) :
    BaseViewHolder2(binding.root), View.OnClickListener {

    companion object {
        const val TAG = "JetSoContainerVH"

        /**
         * Inflates without attaching to parent, as RecyclerView requires; the caller-supplied
         * context, not parent.context, is the one kept for resources, navigation and analytics.
         */
        fun create(parent: ViewGroup, context: Context): JetSoContainerViewHolder {
            val binding = ItemJetsoContainerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return JetSoContainerViewHolder(binding, context)
        }
    }

    /**
     * Read only in onClick for the moreJetSo view, to choose between the main page and the reward
     * list.
     */
    var goJetSoMainPage = false

    /**
     * Read during onBind, so it must be set before binding to show or hide moreJetSo.
     */
    var isShowMoreJetSo = false

    /**
     * Handed to the adapter in the two reward horizontal layouts and used for the "cmu" see-all
     * log; while it is null, that log is skipped.
     */
    var pushLogBundle: Bundle? = null

    fun setIsShowMoreJetSo(isShowMoreJetSo: Boolean) {
        this.isShowMoreJetSo = isShowMoreJetSo
    }

    /**
     * Fetched at construction and reused for every callAPI request made by this holder.
     */
    var retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(context)

    /**
     * In text mode only jetSoTitle is shown; in image mode the icon and the title image are both
     * shown and both loaded, even when one path is empty.
     */
    private fun containerTitleLayoutControl(isShowTextTitle: Boolean, textTitle: String?, iconImagePath: String?, titleImagePath: String?) {
        binding.jetSoTitleLayout.visibility = View.VISIBLE

        binding.jetSoTitle.visibility = if (isShowTextTitle) View.VISIBLE else View.GONE
        binding.jetSoTitleIcon.visibility = if (!isShowTextTitle) View.VISIBLE else View.GONE
        binding.jetSoTitleImage.visibility = if (isShowTextTitle) View.GONE else View.VISIBLE

        if (isShowTextTitle) {
            binding.jetSoTitle.text = textTitle
        } else {
            FrescoUtil.setSimpleDraweeViewNormalCase(binding.jetSoTitleIcon, iconImagePath)
            FrescoUtil.setSimpleDraweeViewNormalCase(binding.jetSoTitleImage, titleImagePath)
        }
    }

    /**
     * Exceptions, such as missing layout params, are swallowed, so a failed call changes nothing.
     */
    fun hiddenContainerView() {
        try {
            val lp = binding.jetSoContainerLayout.layoutParams
            lp.height = 0
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Starts as an empty item; onBind replaces it only when handed a FuncContainerItem, so any
     * other object rebinds the previous item.
     */
    var jetSoContainerItem: FuncContainerItem = FuncContainerItem()

    /**
     * Holds the last response body; it is kept across rebinds until a newer successful response
     * replaces it.
     */
    var jetSoFunctionalSlider: GeneralFunctionalSlider = GeneralFunctionalSlider()

    //recyclerview state, use to restore scroll to last position
    override fun getLayoutManagerState(): Parcelable? {
        return binding.jetSoContainerRecyclerView.layoutManager?.onSaveInstanceState()
    }

    /**
     * A null state means no saved position, so the list returns to its start instead of keeping
     * the scroll of the item this holder showed before; restore errors are swallowed.
     */
    override fun refreshPosState(state: Parcelable?) {
        try {
            if (binding.jetSoContainerRecyclerView.layoutManager != null) {
                // Restore recyclerView state
                if (state == null) {
                    binding.jetSoContainerRecyclerView.layoutManager?.scrollToPosition(0)
                } else {
                    binding.jetSoContainerRecyclerView.layoutManager?.onRestoreInstanceState(state)
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Compared with "cmu" in onClick and copied into the reward horizontal adapters.
     */
    var entryType = ""

    override fun onBind(position: Int, obj: Any?) {
        if (obj != null) {
            if (obj is FuncContainerItem) {
                jetSoContainerItem = obj
            }
        }

        jetSoContainerItem?.let {
            // A missing image name gives an empty path; any present name gets the host prefix, so
            // it is the null checks alone that decide between text and image headers.
            val iconImagePath = if (jetSoContainerItem.iconImage == null) "" else "https://app.host.example" + jetSoContainerItem.iconImage
            val titleImagePath = if (jetSoContainerItem.titleImage == null) "" else "https://app.host.example" + jetSoContainerItem.titleImage

            // Text header only when both images are absent; a present icon or title image forces
            // image mode.
            if (TextUtils.isEmpty(iconImagePath) && TextUtils.isEmpty(titleImagePath)) {
                val titleText = jetSoContainerItem.title
                if (!TextUtils.isEmpty(titleText)) {
                    containerTitleLayoutControl(true, titleText, "", "")

                    try {
                        val strColor = jetSoContainerItem.titleColourCode
                        // Color.parseColor throws on a null or malformed code, which is caught, so
                        // the title keeps the text colour it already had, possibly from an earlier
                        // bind.
                        binding.jetSoTitle.setTextColor(Color.parseColor(strColor ?: ""))
                    } catch (ex: java.lang.Exception) {
                    }
                } else {
                    binding.jetSoTitle.visibility = View.GONE
                    binding.jetSoTitleLayout.visibility = View.GONE
                }
            } else {
                containerTitleLayoutControl(false, "", iconImagePath, titleImagePath)
            }

            val loadMoreButtonStr = jetSoContainerItem.loadMoreButtonStr
            if (!TextUtils.isEmpty(loadMoreButtonStr)) {
                binding.jetSoLoadMore.visibility = View.VISIBLE
                // The " >" suffix is appended in code; the server string supplies only the label.
                binding.jetSoLoadMore.text = "$loadMoreButtonStr >"

                try {
                    val strColor = jetSoContainerItem.loadMoreButtonColourCode
                    // As with the title, a bad colour code leaves the previous text colour in
                    // place.
                    binding.jetSoLoadMore.setTextColor(Color.parseColor(strColor ?: ""))
                } catch (ex: java.lang.Exception) {
                }
            } else {
                binding.jetSoLoadMore.visibility = View.GONE
            }

            val backgroundColourCode = jetSoContainerItem.backgroundColourCode
            if (!TextUtils.isEmpty(backgroundColourCode)) {
                // Like the other colour codes, a malformed background code is ignored, and the
                // background falls back to transparent.
                try {
                    binding.jetSoContainerLayout.setBackgroundColor(Color.parseColor(backgroundColourCode))
                } catch (ex: java.lang.Exception) {
                    binding.jetSoContainerLayout.setBackgroundColor(context.resources.getColor(R.color.full_transparent))
                }
            } else {
                binding.jetSoContainerLayout.setBackgroundColor(context.resources.getColor(R.color.full_transparent))
            }

            val layoutType = jetSoContainerItem.layoutType
            // The bottom load-more link appears only for the two-column vertical layout built in
            // fetchDataToView.
            if (!TextUtils.isEmpty(layoutType) && layoutType == "rewardVertical") {
                binding.jetSoLoadMoreBottom.visibility = View.VISIBLE
            } else {
                binding.jetSoLoadMoreBottom.visibility = View.GONE
            }

            val title = jetSoContainerItem.title
            // The refresh icon shows at once only for titles containing this marker string;
            // showReloadBtnWithDelay applies the same test after each request.
            if (title?.isNotEmpty() == true && title.contains("優惠預告")) {
                binding.ivJetsoRefresh.visibility = View.VISIBLE
            } else {
                binding.ivJetsoRefresh.visibility = View.GONE
            }

            // Only a GONE container is made visible; INVISIBLE or a zero height set by
            // hiddenContainerView is left as is.
            if (binding.jetSoContainerLayout.visibility == View.GONE) {
                binding.jetSoContainerLayout.visibility = View.VISIBLE
                binding.jetSoContainerRecyclerView.setBackgroundColor(Color.TRANSPARENT)
            }

            // Draws whatever slider data is already held, which may be an earlier response or the
            // empty default, before the fresh request completes.
            fetchDataToView()

            // Starts a new request on every bind, so a recycled holder always refetches its
            // current item.
            callAPI()

            binding.jetSoLoadMore.setOnClickListener(this)
            binding.jetSoLoadMoreBottom.setOnClickListener(this)
            binding.ivJetsoRefresh.setOnClickListener(this)

            // The icon font is loaded from assets on each bind where this is true, and the glyph
            // is set as text in that font.
            if (isShowMoreJetSo) {
                binding.moreJetSo.visibility = View.VISIBLE
                val missionBlackIconFilePath = "ul_native_app_icon.ttf"
                val missionBlackIcon = Typeface.createFromAsset(context.assets, missionBlackIconFilePath)
                binding.missionJetSoRightIcon.typeface = missionBlackIcon
                binding.missionJetSoRightIcon.text = "\ue802"

                binding.moreJetSo.setOnClickListener(this)
            } else {
                binding.moreJetSo.visibility = View.GONE
            }
        }
    }

    /**
     * ms delays only the showing; a non-matching title hides the icon at once. The posted runnable
     * is not kept, so it cannot be cancelled.
     */
    private fun showReloadBtnWithDelay(ms: Long) {
        try {
            val title = jetSoContainerItem.title
            if (title?.isNotEmpty() == true && title.contains("優惠預告")) {
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        binding.ivJetsoRefresh.visibility = View.VISIBLE
                    } catch (e: java.lang.Exception) {

                    }
                }, ms)
            } else {
                binding.ivJetsoRefresh.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * The request gets only paramsMap at the fixed service base; api is used just to build that
     * map through getUrlParamsMap.
     */
    private fun callAPI() {
        val api = "https://app.host.example" + jetSoContainerItem.functionalSliderApi

        // A null map is replaced by an empty HashMap so the three fixed keys below can always be
        // put.
        var paramsMap = retrofitUtil.getUrlParamsMap(api) as MutableMap<String, String>?
        if (paramsMap == null) {
            paramsMap = HashMap()
        }

        val apiService =
            retrofitUtil.getRetrofit("https://app.host.example/service-app/")
                .create(ApiService::class.java)

        // These put calls overwrite any same-named keys taken from the URL.
        paramsMap["apiVersionKey"] = "ulapp-android-4.50.1"
        paramsMap["deviceId"] = SystemUtils.getUUID(context)
        paramsMap["clientKey"] = "CLIENT_KEY"

        // Snapshot used by both callbacks to detect that the holder has since been bound to
        // another item.
        val requestItem = jetSoContainerItem
        val callApi = apiService.functionalSlider(paramsMap)
        callApi.enqueue(object : Callback<GeneralFunctionalSlider> {
            override fun onFailure(call: Call<GeneralFunctionalSlider>, t: Throwable) {
                // Identity check: a reply for an item this holder no longer shows is dropped, so
                // it cannot overwrite the newer item's views.
                if (requestItem !== jetSoContainerItem) return
                try {
                    binding.jetSoContainerRecyclerView.visibility = View.INVISIBLE
                    showReloadBtnWithDelay(1000)
                } catch (e: java.lang.Exception) {

                }
            }

            override fun onResponse(
                call: Call<GeneralFunctionalSlider>,
                response: Response<GeneralFunctionalSlider>
            ) {
                if (requestItem !== jetSoContainerItem) return
                try {
                    Log.i(TAG, "check onResponse ${response.raw().toString()}")

                    // Unsuccessful responses or a null body change nothing here; only the reload
                    // icon logic below still runs.
                    if (response != null && response.isSuccessful) {
                        if (response.body() != null) {
                            jetSoFunctionalSlider = response.body()!!

                            val dataList = jetSoFunctionalSlider.sliderItems
                            // Only an explicitly empty list hides the RecyclerView; a null list
                            // has size null, fails this test and still goes through
                            // fetchDataToView.
                            if (dataList?.size == 0) {
                                binding.jetSoContainerRecyclerView.visibility = View.INVISIBLE
                            } else {
                                fetchDataToView()
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    Log.e(TAG, "onResponse handling failed", e)
                }

                // Runs after success as well as failure, so marker titles always get their refresh
                // icon back one second after a reply.
                showReloadBtnWithDelay(1000)
            }
        })
    }

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Properties and init blocks run in declaration order, so this runs after retrofitUtil and the
     * other initialisers above, and before any onClick can read firebaseAnalytics.
     */
    init {
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)
    }

    /**
     * Each call builds a new layout manager and adapter from the current jetSoFunctionalSlider, so
     * a bind followed by a response builds the list twice. An unknown layoutType matches no branch
     * and leaves the previous adapter and visibility in place.
     */
    open fun fetchDataToView() {

        // Every branch matches a literal string, so layoutType!! below cannot throw.
        when (jetSoContainerItem.layoutType) {
            "banner" -> {
                Log.i(TAG, "fetchDataToView banner $jetSoFunctionalSlider")
                binding.jetSoContainerRecyclerView.visibility = View.VISIBLE
                val layoutManager = ScrollableLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.jetSoContainerRecyclerView.layoutManager = layoutManager

                // Removing before adding keeps one copy of the scroll listener when the holder is
                // rebound.
                val adapter = JetSoContainerItemAdapter(context, jetSoFunctionalSlider, jetSoContainerItem.layoutType!!, "", "")
                binding.jetSoContainerRecyclerView.adapter = adapter
                binding.jetSoContainerRecyclerView.isNestedScrollingEnabled = false

                binding.jetSoContainerRecyclerView.removeOnScrollListener(horizontalScrollableListener)
                binding.jetSoContainerRecyclerView.addOnScrollListener(horizontalScrollableListener)
            }
            "circle" -> {
                binding.jetSoContainerRecyclerView.visibility = View.VISIBLE
                val layoutManager = ScrollableLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.jetSoContainerRecyclerView.layoutManager = layoutManager

                // A null title is passed as an empty string here and in the other non-banner
                // branches, as banner does.
                val adapter = JetSoContainerItemAdapter(context, jetSoFunctionalSlider, jetSoContainerItem.layoutType!!, jetSoContainerItem.title ?: "", "")
                binding.jetSoContainerRecyclerView.adapter = adapter
                binding.jetSoContainerRecyclerView.isNestedScrollingEnabled = false

                binding.jetSoContainerRecyclerView.removeOnScrollListener(horizontalScrollableListener)
                binding.jetSoContainerRecyclerView.addOnScrollListener(horizontalScrollableListener)
            }
            "rewardVertical" -> {
                binding.jetSoContainerRecyclerView.visibility = View.VISIBLE
                // Two-column vertical grid; it gets no horizontal scroll listener and no spacing
                // decoration.
                val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                binding.jetSoContainerRecyclerView.layoutManager = layoutManager

                val adapter = JetSoContainerItemAdapter(context, jetSoFunctionalSlider, jetSoContainerItem.layoutType!!, jetSoContainerItem.title ?: "", "")
                binding.jetSoContainerRecyclerView.adapter = adapter
                binding.jetSoContainerRecyclerView.isNestedScrollingEnabled = false
            }
            "merchantHorizontal" -> {
                binding.jetSoContainerRecyclerView.visibility = View.VISIBLE
                val layoutManager = ScrollableLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.jetSoContainerRecyclerView.layoutManager = layoutManager

                val adapter = JetSoContainerItemAdapter(context, jetSoFunctionalSlider, jetSoContainerItem.layoutType!!, jetSoContainerItem.title ?: "", "")
                binding.jetSoContainerRecyclerView.adapter = adapter
                binding.jetSoContainerRecyclerView.isNestedScrollingEnabled = false

                binding.jetSoContainerRecyclerView.removeOnScrollListener(horizontalScrollableListener)
                binding.jetSoContainerRecyclerView.addOnScrollListener(horizontalScrollableListener)
            }
            "rewardHorizontal", "rewardBgTitleIconImage" -> {
                binding.jetSoContainerRecyclerView.visibility = View.VISIBLE

                val layoutManager = ScrollableLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.jetSoContainerRecyclerView.layoutManager = layoutManager

                // Only these two layouts receive entryType and pushLogBundle, so their values at
                // fetch time go into the adapter.
                val adapter = JetSoContainerItemAdapter(context, jetSoFunctionalSlider, jetSoContainerItem.layoutType!!, jetSoContainerItem.title ?: "", "").apply {
                    this.entryType = this@JetSoContainerViewHolder.entryType
                    this.pushLogBundle = this@JetSoContainerViewHolder.pushLogBundle
                }
                binding.jetSoContainerRecyclerView.adapter = adapter
                binding.jetSoContainerRecyclerView.isNestedScrollingEnabled = false

                binding.jetSoContainerRecyclerView.removeOnScrollListener(horizontalScrollableListener)
                binding.jetSoContainerRecyclerView.addOnScrollListener(horizontalScrollableListener)

                // Float results are truncated by toInt, so for example 31.5 becomes a 31-pixel
                // offset.
                val itemSpace = ScreenInfoUtil.convertDpToPixel(18F, context).toInt()
                val headerSpace = ScreenInfoUtil.convertDpToPixel(12F, context).toInt()
                // Adds the decoration only while none exists, so repeated fetches do not stack
                // offsets; a decoration added earlier by another branch would also block this one.
                if (binding.jetSoContainerRecyclerView.itemDecorationCount == 0)
                    binding.jetSoContainerRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        // Leading space before the first item, spacing between the following ones
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            super.getItemOffsets(outRect, view, parent, state)
                            val itemPosition = parent.getChildAdapterPosition(view)
                            // Position 0 gets headerSpace on its left and every later item gets
                            // itemSpace, which spaces the items apart. A view with no adapter
                            // position gives -1 and so gets itemSpace.
                            outRect.left = if (itemPosition == 0) headerSpace else itemSpace
                        }
                    })
            }
        }
    }

    override fun onClick(v: View?) {
        // Both load-more views lead to the same landing logic.
        if (v == binding.jetSoLoadMoreBottom || v == binding.jetSoLoadMore) {
            if (jetSoContainerItem.layoutType == "merchantHorizontal") {
                ToPageUtil.toMerchantListPage(context)

                var params = Bundle()
                params.putString("channel", "ulifestyle")
                params.putString("screen_name", "jetso")
                params.putString("section", "人氣商戶")
                firebaseAnalytics.logEvent("see_all_merchant", params)
            } else {
                var landingPageApi = jetSoContainerItem.loadMoreLandingPageApi ?: ""
                if (!URLUtil.isValidUrl(landingPageApi) && !landingPageApi.trim().lowercase().startsWith(context.resources.getString(R.string.appLinkIn_scheme))) {
                    landingPageApi = "https://app.host.example" + landingPageApi
                }
                val landingPage = jetSoContainerItem.loadMoreLandingPage ?: ""

                ToPageUtil.jetSoToPage(context, landingPage, "", landingPageApi, "")

                // "cmu" entries log only through PushLogUtil and only when a bundle was set; every
                // other entry type logs the Firebase event.
                if (entryType == "cmu") {
                    pushLogBundle?.let {
                        PushLogUtil.getInstance(context).seeAllGiftTap(it)
                    }
                } else {
                    var params = Bundle()
                    params.putString("channel", "ulifestyle")
                    params.putString("screen_name", "jetso")
                    // The theme parameter is omitted only for this one literal title; a null title
                    // is put as a null value.
                    if (jetSoContainerItem.title != "最新上架"){
                        params.putString("theme",jetSoContainerItem.title)
                    }
                    firebaseAnalytics.logEvent("see_all_gift", params)
                }
            }
        } else if (v == binding.moreJetSo) {
            // goJetSoMainPage is read at click time, so changing it after binding takes effect on
            // the next tap.
            if (goJetSoMainPage) {
                ToPageUtil.toMainPage(context, "JetSoFragment")
            } else {
                ToPageUtil.toRewardListPage(context, false, true, "", "", "", "", false)
            }
        } else if (v == binding.ivJetsoRefresh) {
            // Hidden at tap time; showReloadBtnWithDelay brings it back one second after the new
            // request answers, if the title still has the marker.
            binding.ivJetsoRefresh.visibility = View.GONE
            callAPI()
        }
    }
}
