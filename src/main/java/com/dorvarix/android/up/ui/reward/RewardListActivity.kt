/*
 * Shows a reward listing screen by reading launch extras, building one of two header styles and
 * placing a RewardListV2Fragment in the container. onCreate reads the extras first and then picks
 * the header type. It calls initHeader and initContainerLayout, collects member-page sub-menus
 * into tabMenuList, and only then calls initContain, which relies on that list. The fragment hands
 * share data back through a listener that stores it in shareMsgModel, and the share buttons build
 * a message from it and log a Firebase share event. In the Theme header, an app bar offset
 * listener shows or hides the collapsed title.
 */
package com.dorvarix.android.up.ui.reward

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.share.InsertShareRecordResponse
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.database.menu.model.SubMenuDBM
import com.dorvarix.android.up.databinding.ActivityRewardListBinding
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.MenuUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import java.net.URLDecoder
import kotlin.math.abs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity owns the header views and the fragment container, and the hosted fragment reports
 * share data back to it through a listener set before each commit.
 */
class RewardListActivity: BaseSlidingMenuFragmentActivity() {

    /**
     * Normal uses the included header bar with its own back and share buttons. Theme uses the
     * collapsing toolbar, whose title appears only once the app bar is mostly collapsed.
     */
    enum class RewardListHeaderType {
        Normal, Theme
    }

    companion object {
        const val TAG = "RewardListActivity"

        /**
         * Keys for intent extras read in onCreate; the landing page url and the deep-link,
         * JetSo-page and theme flags are read under string literals instead of these constants.
         */
        const val MenuListId = "menuListId"

        const val Change_Title = "Change_Title"

        const val Type = "type"

        const val Keyword = "keyword"

        const val TagID = "tagId"
    }

    /**
     * Filled in onCreate with the sub-menus of the "ul-member-page" menu, minus
     * "ul-list-bookmark"; initContain searches it only in its fallback branch.
     */
    private val tabMenuList: MutableList<SubMenuDBM> = mutableListOf()

    /**
     * These defaults hold only when the intent has no extras at all. When extras exist, getString
     * falls back to "" for missing keys, so the strings become empty rather than null.
     */
    var landingPageUrl: String? = null
    var tagId: String? = null
    var type: String = "all"
    var keyword: String? = null
    var menuListId: String = ""
    var deepLinkCall: Boolean = false
    var jetSoPageCall: Boolean = false
    var changeTitle: Boolean = false
    var isJetSoRewardTheme: Boolean = false
    var rewardListHeaderType = RewardListHeaderType.Normal

    private lateinit var binding: ActivityRewardListBinding

    var apiService: ApiService? = null
    var preferencesUtils: PreferencesUtils? = null
    var retrofitUtil: RetrofitUtil? = null

    /**
     * Stays null until the fragment calls shareDataCallback; shareRewardList reads it through safe
     * calls, so sharing before then passes null title, url and remark.
     */
    var shareMsgModel: UdollarRewardList.ShareMsg? = null

    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRewardListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every extra is read with an explicit default, so an absent key never throws; an absent
        // extras bundle leaves every field at its declared value.
        intent.extras?.let {
            landingPageUrl = it.getString("LandingPageUrl", "")
            tagId = it.getString(TagID, "")
            type = it.getString(Type, "all")
            keyword = it.getString(Keyword, "")
            menuListId = it.getString(MenuListId, "")
            deepLinkCall = it.getBoolean("DeepLinkCall", false)
            jetSoPageCall = it.getBoolean("JetSoPageCall", false)
            changeTitle = it.getBoolean(Change_Title, false)
            isJetSoRewardTheme = it.getBoolean("JetSoRewardTheme", false)
        }

        // Both helpers come from getInstance with this context, and apiService is built from the
        // Retrofit instance for the fixed base url.
        this.preferencesUtils = PreferencesUtils.getInstance(this)
        this.retrofitUtil = RetrofitUtil.getInstance(this)
        this.apiService =
            retrofitUtil!!.getRetrofit("https://api.example/app/").create(ApiService::class.java)

        // The theme flag is turned into the header type here, before initHeader and
        // initContainerLayout read it, so the two layouts always agree.
        if (isJetSoRewardTheme) {
            rewardListHeaderType = RewardListHeaderType.Theme
        }

        // initHeader must run after the extras are read because it uses keyword and changeTitle to
        // choose the header text.
        initHeader()
        initContainerLayout()

        // The outer and inner lambdas both use it; inside the inner loop it is the sub-menu.
        // Matching ignores case, and tabMenuList must be complete before initContain runs.
        MenuUtil.getMenuList(this).forEach {
            if(it.signatureCode.equals("ul-member-page", true)) {
                it.subMenu?.forEach {
                    if(!it.signatureCode.equals("ul-list-bookmark", true)){
                        tabMenuList.add(it)
                    }
                }
            }
        }

        initContain()
        // Assigned after the fragment is committed; pingShareGA checks for null, so a share before
        // this point logs nothing.
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(this)
    }

    private fun insertShareRecord(url: String) {
        try {
            if (preferencesUtils != null && preferencesUtils!!.isLogin == true) {
                val callback = object : Callback<InsertShareRecordResponse> {
                    override fun onResponse(
                        call: Call<InsertShareRecordResponse>,
                        response: Response<InsertShareRecordResponse>
                    ) {
                    }

                    override fun onFailure(call: Call<InsertShareRecordResponse>, t: Throwable) {

                    }
                }
                val memberId: String =
                    com.dorvarix.android.up.util.ULEncryptUtil.getInstance(this).getEncryptContent(
                        preferencesUtils!!.getMemberId()
                    )
                val email: String =
                    com.dorvarix.android.up.util.ULEncryptUtil.getInstance(this).getEncryptContent(
                        preferencesUtils!!.email
                    )
                val loginType: String? = preferencesUtils!!.loginType
                val deviceUDIDUUID: String = SystemUtils.getUUID(this)
                val authToken: String? = preferencesUtils!!.authToken
                var socialAcountId = ""
                var socialToken = ""
                if (loginType.equals("facebook", ignoreCase = true) || loginType.equals(
                        "google",
                        ignoreCase = true
                    )
                ) {
                    socialAcountId = preferencesUtils!!.socialAcountId!!
                    socialToken = preferencesUtils!!.socialAcountToken!!
                }
                retrofitUtil?.getRetrofit("https://api.example/app/")?.create(ApiService::class.java)
                    ?.insertShareRecord(
                        "ulapp-android-4.50.1",
                        "YOUR_API_KEY",
                        memberId,
                        email,
                        loginType,
                        socialAcountId,
                        socialToken,
                        deviceUDIDUUID,
                        authToken,
                        url,
                        Build.MODEL
                    )?.enqueue(callback)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Sets the share buttons of both header styles together, so callers need not know which header
     * is active. The Normal share button starts hidden in initHeader until this is called with
     * true.
     */
    fun rewardPageShareControl(isShow: Boolean) {
        binding.normalHeaderInc.headerShare.visibility = if(isShow) View.VISIBLE else View.GONE
        binding.rewardThemeShare.visibility = if(isShow) View.VISIBLE else View.GONE
    }

    /**
     * Every header part is hidden first, and the when block then reveals only the parts for the
     * chosen type, so no part of the other style stays visible.
     */
    private fun initHeader() {
        binding.normalHeaderInc.header.visibility = View.GONE
        binding.headerLine.visibility = View.GONE
        binding.collapsingToolbarLayout.visibility = View.GONE
        when(rewardListHeaderType) {
            RewardListHeaderType.Normal -> {
                binding.normalHeaderInc.header.visibility = View.VISIBLE
                binding.headerLine.visibility = View.VISIBLE

                binding.normalHeaderInc.headerBack.setOnClickListener {
                    finish()
                }

                // The keyword is URL-decoded as UTF-8 only when changeTitle is set. URLDecoder
                // turns '+' into a space; a malformed '%' sequence leaves the keyword undecoded.
                keyword.let {
                    if (changeTitle && !it.isNullOrEmpty()) {
                        val decode = try {
                            URLDecoder.decode(it, "UTF-8")
                        } catch (e: IllegalArgumentException) {
                            it
                        }
                        binding.normalHeaderInc.headerMainText.text = decode
                    } else {
                        binding.normalHeaderInc.headerMainText.text =
                            resources.getString(R.string.jetSo_card_activity)
                    }
                }

                // The share button draws its icon from a font bundled in the assets and starts
                // hidden until rewardPageShareControl(true) is called.
                binding.normalHeaderInc.header.setBackgroundColor(Color.WHITE)
                binding.normalHeaderInc.headerShare.typeface =
                    Typeface.createFromAsset(assets, "ul_native_app_icon.ttf")
                binding.normalHeaderInc.headerShare.text = "\ue840"
                binding.normalHeaderInc.headerShare.visibility = View.GONE
                binding.normalHeaderInc.headerShare.setTextColor(Color.parseColor("#A2A2A2"))
                binding.normalHeaderInc.headerShare.setOnClickListener {
                    shareRewardList()
                }
            }
            RewardListHeaderType.Theme -> {

                binding.collapsingToolbarLayout.visibility = View.VISIBLE

                initAppBarScroll()

                binding.rewardThemeBack.setOnClickListener {
                    finish()
                }

                binding.rewardThemeShare.setOnClickListener {
                    shareRewardList()
                }
            }
        }
    }

    /**
     * The two local vars live in the listener's closure and persist across offset callbacks.
     * firstChecking makes the first callback set the title state whatever the previous percentage
     * was.
     */
    private fun initAppBarScroll() {
        var firstChecking = true
        var lastScrollPercentage = 0f
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange =
                appBarLayout.totalScrollRange
            // The percentage is 1 when fully expanded and 0 when fully collapsed. For example,
            // scrollRange 400 and verticalOffset -300 give 1 - 300/400 = 0.25, which is below 0.3,
            // so the title is shown.
            val percentage = 1 - abs(verticalOffset) / scrollRange.toFloat()
            if (percentage < 0.3f) {
                // Comparing with the previous percentage changes visibility only when the 0.3
                // threshold is crossed, not on every pixel of scrolling.
                if (lastScrollPercentage >= 0.3f || firstChecking) {
                    // Show the title when the percentage is less than 0.3
                    // (i.e., the user has scrolled up 70% of the way)
                    firstChecking = false
                    appBarScrollOffSetChange(true)
                }
            } else {
                if (lastScrollPercentage <= 0.3f || firstChecking) {
                    firstChecking = false
                    appBarScrollOffSetChange(false)
                }
            }
            // Stored after the branch so the next callback compares against this frame's position.
            lastScrollPercentage = percentage
        })
    }

    /**
     * true means the app bar has collapsed past the threshold, so the title becomes visible; false
     * hides it again.
     */
    private fun appBarScrollOffSetChange(isScrollDown: Boolean) {
        if (isScrollDown) {
            binding.rewardThemeTitle.visibility = View.VISIBLE
        } else {
            binding.rewardThemeTitle.visibility = View.GONE
        }
    }

    /**
     * The card header is part of the Theme layout only, mirroring the header choice made in
     * initHeader.
     */
    private fun initContainerLayout() {
        when(rewardListHeaderType) {
            RewardListHeaderType.Normal -> {
                binding.CardViewHeader.visibility = View.GONE
            }
            RewardListHeaderType.Theme -> {
                binding.CardViewHeader.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The dialog opens only when genShareMsgString returns non-empty text, and the url falls back
     * to "". The analytics event is logged either way, even when no dialog appeared.
     */
    fun shareRewardList() {
        val shareString = ShareUtils.genShareMsgString(shareMsgModel?.title, shareMsgModel?.url, shareMsgModel?.remark)
        if (!shareString.isNullOrEmpty()) {
            shareUtils.showSystemShareDialogWithCallBack(shareString, shareMsgModel?.url ?: "")
        }
        pingShareGA()
    }

    /**
     * Logs the standard SHARE event with a fixed channel and screen name. It is a no-op until
     * onCreate has fetched firebaseAnalytics.
     */
    fun pingShareGA() {
        if (firebaseAnalytics != null) {
            val firebaseBundle = Bundle()
            firebaseBundle.putString("channel", "ulifestyle")
            firebaseBundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "gift_listing")
            firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SHARE, firebaseBundle)
        }
    }

    /**
     * Sets the collapsed title text; its visibility is controlled separately by
     * appBarScrollOffSetChange.
     */
    fun setUpRewardThemeHeaderTitle(title: String) {
        binding.rewardThemeTitle.text = title
    }

    /**
     * Once Fresco sets the final image, the view takes full width, and its height follows from the
     * image ratio. For example, a 1200x600 image gives 2.0, so a 1080-wide view becomes 540 tall.
     * A null imageInfo leaves the layout unchanged.
     */
    fun setUpRewardThemeHeaderImage(headerImage: String) {
        val url = ImageUtils.imagePathVerify(headerImage)
        FrescoUtil.setSimpleDraweeViewImageWithReturnImageInfo(
            binding.overScrollBGImage,
            url,
            object : BaseControllerListener<ImageInfo?>() {
                override fun onFinalImageSet(
                    id: String,
                    imageInfo: ImageInfo?,
                    anim: Animatable?
                ) {
                    super.onFinalImageSet(id, imageInfo, anim)
                    try {
                        if (imageInfo != null) {
                            val aspectRatio =
                                imageInfo.width / imageInfo.height.toFloat()

                            binding.overScrollBGImage.layoutParams.width = LayoutParams.MATCH_PARENT
                            binding.overScrollBGImage.layoutParams.height =
                                LayoutParams.WRAP_CONTENT
                            binding.overScrollBGImage.aspectRatio = aspectRatio

                        }
                    } catch (e: Throwable) {
                    }
                }

                // Only delegates to the base listener, so a failed load keeps the view's previous
                // size and image.
                override fun onFailure(id: String, throwable: Throwable) {
                    super.onFailure(id, throwable)
                }
            })
    }

    /**
     * Derived from the raw theme flag rather than rewardListHeaderType, though both come from
     * isJetSoRewardTheme and so always match.
     */
    private fun checkRewardPageStatus(): RewardListPM.RewardPageStatus {
        return if (isJetSoRewardTheme) RewardListPM.RewardPageStatus.Theme else RewardListPM.RewardPageStatus.Normal
    }

    /**
     * The entry page type is chosen by precedence: a deep link wins over a JetSo-page call, and
     * neither gives MerchantProfileIn. A non-empty landing url is checked before the keyword, and
     * the menu search runs only when both are empty.
     */
    private fun initContain() {
        val pageStatus = if (deepLinkCall) {
            RewardListPM.PageType.DeepLinkIn
        } else if (jetSoPageCall) {
            RewardListPM.PageType.JetSoPageIn
        } else {
            RewardListPM.PageType.MerchantProfileIn
        }

        // An empty type becomes "all" and a null tagId becomes "", so the fragment model never
        // gets a blank type or a null tag.
        if (type.isEmpty())
            type = "all"

        if (tagId.isNullOrEmpty())
            tagId = ""

        if (!TextUtils.isEmpty(landingPageUrl)) {
            val pm = RewardListPM(
                segment = "",
                landingPageUrl = landingPageUrl ?: "",
                tagId = tagId ?: "",
                type = type,
                menuListId = menuListId,
                pageType = pageStatus,
                rewardPageStatus = checkRewardPageStatus()
            )
            // The listener is set before the transaction is committed, so share data from the
            // fragment's first load reaches shareMsgModel.
            val fragment = RewardListV2Fragment.newInstance(pm)
            fragment.mListener = (object : RewardListV2Fragment.RewardListV2CallBackListener() {
                override fun shareDataCallback(shareMsg: UdollarRewardList.ShareMsg) {
                    shareMsgModel = shareMsg
                }

            })
            // commitAllowingStateLoss lets the replace go ahead even after the activity's state
            // has been saved; the transaction may then be missing if that state is later restored.
            supportFragmentManager
                .beginTransaction()
                .setTransition(TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragmentContainer, fragment)
                .commitAllowingStateLoss()

        } else if (!TextUtils.isEmpty(keyword)) {

            // The keyword branch passes no url, no tag id and the fixed type "all", so any tag or
            // type extras are ignored here. The keyword itself is used only as the header title.
            val pm = RewardListPM(
                segment = "",
                landingPageUrl = "",
                tagId = "",
                type = "all",
                menuListId = menuListId,
                pageType = pageStatus,
                rewardPageStatus = checkRewardPageStatus()
            )
            val fragment = RewardListV2Fragment.newInstance(pm)
            fragment.mListener = (object : RewardListV2Fragment.RewardListV2CallBackListener() {
                override fun shareDataCallback(shareMsg: UdollarRewardList.ShareMsg) {
                    shareMsgModel = shareMsg
                }

            })
            supportFragmentManager
                .beginTransaction()
                .setTransition(TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragmentContainer, fragment)
                .commitAllowingStateLoss()

        } else {
            // Each matching "ul-dollar-list-gift" entry commits its own replace, so with several
            // matches the last one ends up in the container. With no match, the container stays
            // empty.
            tabMenuList.forEachIndexed { _, value ->
                if (value.signatureCode.equals("ul-dollar-list-gift", true)) {
                    val pm = RewardListPM(
                        segment = "",
                        landingPageUrl = "",
                        tagId = tagId ?: "",
                        type = type,
                        menuListId = menuListId,
                        pageType = pageStatus,
                        rewardPageStatus = checkRewardPageStatus()
                    )
                    val fragment = RewardListV2Fragment.newInstance(pm)
                    fragment.mListener = (object : RewardListV2Fragment.RewardListV2CallBackListener() {
                        override fun shareDataCallback(shareMsg: UdollarRewardList.ShareMsg) {
                            shareMsgModel = shareMsg
                        }

                    })
                    supportFragmentManager
                        .beginTransaction()
                        .setTransition(TRANSIT_FRAGMENT_OPEN)
                        .replace(R.id.fragmentContainer, fragment)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * The base class's hook for leaving the page simply closes this activity.
     */
    override fun outThisPage() {
        finish()
    }

    override fun onResume() {
        super.onResume()
    }


}
