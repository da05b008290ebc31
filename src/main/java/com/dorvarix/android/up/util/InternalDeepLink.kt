/*
 * Turns navigation requests from across the app into internal deep-link URIs and sends them to an
 * AndroidX NavController. The top-level InternalDeepLink functions build the class from a View, a
 * NavHostFragment or a NavController, and try to read a controller when they are called. When the
 * class has no controller, it searches the current activity's fragments at navigation time. Each
 * go… method picks one of three option presets (go, goSheet, goTab), packs its arguments as query
 * parameters through the companion's buildUri, and turns models into JSON with one shared Gson
 * instance that reads them back the same way. Methods that take an Activity write their model into
 * a view model first and navigate second, and that order has to stay.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.model.NavScreenType
import com.dorvarix.android.up.compose.model.convertNavTypeModelToString
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.District
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImplEntryPoint
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderPageModel
import com.dorvarix.android.up.ui.community.badgeList.BadgeListDetailVM
import com.dorvarix.android.up.ui.community.badgeList.`object`.ThemeDataModel
import com.dorvarix.android.up.ui.community.gallery.CmuGalleryDetailVM
import com.dorvarix.android.up.ui.community.gallery.model.CmuGalleryPM
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.`object`.HashTagBottomSheetDataModel
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagDetailPM
import com.dorvarix.android.up.ui.community.listFilter.ListFilterDataModel
import com.dorvarix.android.up.ui.community.mention.data.CmuMentionSelectedDataModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postCreateV2.PostCreateV2PageModel
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.Template
import com.dorvarix.android.up.ui.community.postCreateV2.template.data.CmuTemplateSelectedThemeDataModel
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.CmuPostCreateThemeListingFragment
import com.dorvarix.android.up.ui.community.postDetail.COMMENT_BTN_STATUS
import com.dorvarix.android.up.ui.community.postDetail.`object`.CmuPostDetailCommentPM
import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentItem
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingOrderByType
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingPM
import com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObject
import com.dorvarix.android.up.ui.community.webview.CmuWebViewDataModel
import com.dorvarix.android.up.ui.community.webview.LLMSearchResultWebViewDataModel
import com.dorvarix.android.up.ui.memberActivities.MemberActPM
import com.dorvarix.android.up.ui.notification.centre.model.NotificationPM
import com.dorvarix.android.up.ui.placeDB.category.PlaceDBCategoryListingDataModel
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoDetailVM
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload
import com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDBTagSearchDataModel
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectPM
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.reflect.Type

/**
 * Keeps the view's own context, so controller() can later unwrap it to the hosting activity.
 * findNavController throws when the view is not inside a navigation host. That exception becomes a
 * null controller, and navigation then searches the activity or falls back to ToPageUtil.
 */
fun InternalDeepLink(view: View): InternalDeepLink {
    val context = view.context
    val navController = try {
        view.findNavController()
    } catch (e: Exception) {
        null
    }
    return InternalDeepLink(context, navController)
}

/**
 * Takes its context from EpcApp.getContext() instead of the fragment. Reading navController throws
 * when the fragment's controller is not yet available, and the null then leaves controller() to
 * find an activity through the app's currentActivity.
 */
fun InternalDeepLink(fragment: NavHostFragment): InternalDeepLink {
    val context: Context = EpcApp.getContext()
    val navController = try {
        fragment.navController
    } catch (e: Exception) {
        null
    }
    return InternalDeepLink(context, navController)
}

/**
 * With a non-null controller, navDeepLinkCall never takes the ToPageUtil fallback. The context
 * still serves the member-id and entry-point lookups and the banner-link method.
 */
fun InternalDeepLink(navController: NavController): InternalDeepLink {
    val context: Context = EpcApp.getContext()
    return InternalDeepLink(context, navController)
}

/**
 * In-app navigation between the destinations of the navigation graphs by internal deep links.
 * Each go… method builds the destination's link, [BASE_URI] + route + query arguments (see
 * [buildUri]), and hands it to the NavController. A model argument travels as JSON
 * ([convertModelToJsonString]) in the query parameter that the destination's arguments name
 * (mostly "pageBundleModel"); the screen reads it back with [convertStringToModel]. Models that a
 * screen takes from an activity-scoped view model are stored there before navigating.
 *
 * Without a NavController of its own, the NavHostFragment of the current activity is used, else
 * the link is handed to [ToPageUtil.toNavFragment], which opens it in NavDeepLinkHandleActivity.
 */
class InternalDeepLink(val context: Context, private val navController: NavController?) {

    /**
     * Has no controller of its own, so every call finds one from EpcApp.getContext() and the app's
     * current activity at the moment it navigates.
     */
    constructor() : this(EpcApp.getContext(), null)

    /**
     * Finds the controller anew on each call instead of caching it, so each navigation follows
     * whichever activity is current at that time. The order is: the constructor's controller, then
     * the activity found by unwrapping context, then the app's currentActivity. Only a
     * FragmentActivity is searched for a host.
     */
    private fun controller(): NavController? {
        navController?.let { return it }
        val activity = findActivity(context)
            ?: (context.applicationContext as? EpcApp)?.currentActivity
        // Null when the activity is not a FragmentActivity or holds no NavHostFragment at any
        // depth. navDeepLinkCall then hands the link to ToPageUtil.
        return (activity as? FragmentActivity)?.let { findNavHost(it.supportFragmentManager.fragments) }
    }

    /**
     * Checks every fragment of one level before descending, so a host among the top-level
     * fragments wins over one nested inside an earlier sibling. For fragments [A, B], where B is a
     * NavHostFragment and A holds one as a child, B's controller is returned. Below the first
     * level the search goes depth-first in list order. An empty list gives null.
     */
    private fun findNavHost(fragments: List<Fragment>): NavController? {
        for (fragment in fragments) {
            if (fragment is NavHostFragment) return fragment.navController
        }
        for (fragment in fragments) {
            findNavHost(fragment.childFragmentManager.fragments)?.let { return it }
        }
        return null
    }

    /**
     * Every go… method ends here. The URI is matched against the deep links that the controller's
     * graph declares, with navOptions, or with the defaults when they are null.
     */
    fun navDeepLinkCall(uri: Uri, navOptions: NavOptions?) {
        val controller = controller()
        // When no controller is found, the link is passed on as a string instead of being dropped.
        if (controller == null) {
            ToPageUtil.toNavFragment(context, uri.toString())
            return
        }
        try {
            // Only IllegalArgumentException is caught. It is logged and the call returns normally,
            // so callers get no sign of whether navigation happened. Other exceptions propagate.
            controller.navigate(NavDeepLinkRequest.Builder.fromUri(uri).build(), navOptions)
        } catch (e: IllegalArgumentException) {
            // The graph declares no destination for this link.
            LoggerUtil.devErrLogger(TAG, "navigate $uri: $e")
        }
    }

    /**
     * @param animType "right" slides the new screen in from the right, "bottom" from the bottom,
     * anything else shows it without animation
     * @param popUpToId when given, the back stack is popped up to this destination first
     */
    fun genNavOptions(animType: String, popUpToId: Int?, inclusive: Boolean): NavOptions {
        // Starts with no animations and no popUpTo, so an unknown animType such as "fade" with a
        // null popUpToId gives plain default options.
        val builder = NavOptions.Builder()
        // The exit and pop animations mirror each other. With "right" the old screen slides out to
        // the left, and on back it slides in again from the left while the new one leaves to the
        // right.
        when (animType) {
            "right" -> builder.setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left)
                .setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right)
            "bottom" -> builder.setEnterAnim(R.anim.slide_in_bottom).setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(R.anim.fade_in).setPopExitAnim(R.anim.slide_out_bottom)
        }
        // inclusive only takes effect together with popUpToId. True also removes that destination
        // itself, so genNavOptions("right", id, true) drops the screen id and everything above it
        // before the new screen is pushed.
        popUpToId?.let { builder.setPopUpTo(it, inclusive) }
        return builder.build()
    }

    /**
     * Ordinary screens use the right-slide preset and leave the back stack untouched.
     */
    private fun go(route: String, vararg args: Pair<String, Any?>) {
        navDeepLinkCall(buildUri(route, *args), genNavOptions("right", null, false))
    }

    /**
     * Null options give the default transition with no animation; the bottom-sheet and other sheet
     * routes go through here.
     */
    private fun goSheet(route: String, vararg args: Pair<String, Any?>) {
        navDeepLinkCall(buildUri(route, *args), null)
    }

    /** A main tab: it replaces the whole back stack. */
    private fun goTab(route: String, vararg args: Pair<String, Any?>) {
        // The controller is looked up here only to read the graph id; navDeepLinkCall finds it
        // again on its own.
        val controller = controller()
        // Reading graph throws IllegalStateException when no graph is set. Without a graph id, no
        // popUpTo is added, and the tab is then pushed on top of the existing stack instead of
        // replacing it.
        val graphId = try {
            controller?.graph?.id
        } catch (e: IllegalStateException) {
            null
        }
        navDeepLinkCall(
            buildUri(route, *args),
            NavOptions.Builder().setLaunchSingleTop(true).apply {
                graphId?.let { setPopUpTo(it, true) }
            }.build()
        )
    }

    /**
     * Null for an activity that is not a FragmentActivity. Callers use ?. on the result, so the
     * view-model write is then skipped while the link is still sent.
     */
    private fun appViewModelProvider(activity: Activity): ViewModelProvider? =
        (activity as? FragmentActivity)?.let { EpcApp().getAppViewModelProvider(it) }

    // ---- main tabs ----

    fun goChannelSliderFragment(pm: ChannelSliderPageModel) =
        goTab(ROUTE_CHANNEL_SLIDER, PAGE_BUNDLE_MODEL to json(pm))

    fun goTVMainFragment() = goTab(ROUTE_TV_MAIN)

    fun goJetSoMainFragment() = goTab(ROUTE_JETSO_MAIN)

    fun goMiniProgramFragment() = goTab(ROUTE_MINI_PROGRAM)

    fun goUserMenuFragment() = goTab(ROUTE_USER_MENU)

    /** @param index 0 opens the recommended posts, 1 the latest posts */
    fun goCmuMainLandingFragment(index: Int = 0) = goTab(
        ROUTE_CMU_MAIN_LANDING,
        PAGE_BUNDLE_MODEL to CmuPostListingOrderByType.values().getOrNull(index)?.let { json(it) }
    )

    // ---- community ----

    fun goCmuActivitiesFragment(pm: MemberActPM) = go(ROUTE_CMU_ACTIVITIES, PAGE_BUNDLE_MODEL to json(pm))

    /** Opens the link of an activities banner (an app link or a web page). */
    fun goCmuActivitiesFragment(url: String) {
        // Finds an activity the same way controller() does: first by unwrapping context, then from
        // the app's currentActivity. With neither, the method returns and the link is not opened.
        val activity = findActivity(context) ?: (context.applicationContext as? EpcApp)?.currentActivity ?: return
        ToPageUtil.toNormalDeepLink(url, activity)
    }

    fun goCmuAddPostContent() = go(ROUTE_CMU_ADD_POST_CONTENT)

    fun goCmuBadgeListDetailFragment(themeDataModel: ThemeDataModel, activity: Activity) {
        // The model goes both into BadgeListDetailVM and into the link under "themeDataModel", so
        // the link still carries it when the view-model write is skipped.
        appViewModelProvider(activity)?.get(BadgeListDetailVM::class.java)?.THEME_DATA_MODEL = themeDataModel
        goSheet(ROUTE_CMU_BADGE_LIST_DETAIL, "themeDataModel" to json(themeDataModel))
    }

    fun goCmuBadgeListSelfFragment() = go(ROUTE_CMU_BADGE_LIST_SELF)

    fun goCmuBadgeReceiveFragment() = go(ROUTE_CMU_BADGE_RECEIVE)

    fun goCmuCreatorWebViewFragment(model: CmuWebViewDataModel) =
        go(ROUTE_CMU_CREATOR_WEB_VIEW, PAGE_BUNDLE_MODEL to json(model))

    fun goCmuMerchantWebViewFragment(model: CmuWebViewDataModel) =
        go(ROUTE_CMU_MERCHANT_WEB_VIEW, PAGE_BUNDLE_MODEL to json(model))

    fun goCmuThemeWebViewFragment(model: CmuWebViewDataModel) =
        go(ROUTE_CMU_THEME_WEB_VIEW, PAGE_BUNDLE_MODEL to json(model))

    fun goCmuWebViewFragment(model: CmuWebViewDataModel) = go(ROUTE_CMU_WEB_VIEW, PAGE_BUNDLE_MODEL to json(model))

    /**
     * Opens the media of a post full screen, starting at [initPosition].
     */
    fun goCmuGalleryFragment(
        initPosition: Int,
        currentItem: PostDetailDataModel,
        autoPlayVideo: Boolean,
        source: String,
        currentActivity: Activity,
    ) {
        // Flattens the post into the gallery page model. Null strings become "" instead of fields
        // that Gson would leave out. mediaList is copied into a new list, so the page model does
        // not share the post's list. enableGotoPostDetail is false exactly when source equals
        // CmuGalleryPM.CmuPostDetail. Sub-tag names are joined by commas, with a null name as an
        // empty entry, so names "a", null, "b" give "a,,b".
        val pm = CmuGalleryPM(
            entryType = source,
            uId = currentItem.uId.orEmpty(),
            pId = currentItem.postId.orEmpty(),
            title = currentItem.title.orEmpty(),
            content = currentItem.content.orEmpty(),
            mediaList = currentItem.mediaList.toMutableList(),
            uName = currentItem.author.orEmpty(),
            uIconPath = currentItem.imagePath.orEmpty(),
            pDate = currentItem.postDate.orEmpty(),
            firstMainTag = currentItem.mainTagList.firstOrNull(),
            currentPosition = initPosition,
            enableGotoPostDetail = source != CmuGalleryPM.CmuPostDetail,
            subTagListString = currentItem.subTagList.joinToString(",") { it.name.orEmpty() },
            originalPostDate = currentItem.originalPostDate,
            shareTitle = currentItem.shareTitle.orEmpty(),
            shareUrl = currentItem.shareUrl.orEmpty(),
            shareRemarks = currentItem.shareRemark.orEmpty(),
            locationName = currentItem.locationName.orEmpty(),
            isVerify = currentItem.isVerify,
        )
        // Written before go(), so the view model holds the page model before the destination is
        // created; the same model also travels in the link as JSON.
        appViewModelProvider(currentActivity)?.get(CmuGalleryDetailVM::class.java)?.CMU_GALLERY_VM = pm
        go(ROUTE_CMU_GALLERY, PAGE_BUNDLE_MODEL to json(pm))
    }

    /**
     * The same JSON is sent under two argument names, "themeDataModel" and pageBundleModel.
     */
    fun goCmuHashTagBottomSheetFragment(model: HashTagBottomSheetDataModel) =
        goSheet(ROUTE_CMU_HASH_TAG_BOTTOM_SHEET, "themeDataModel" to json(model), PAGE_BUNDLE_MODEL to json(model))

    /**
     * The two strings are wrapped into one HashTagDetailPM and sent as a single JSON argument.
     */
    fun goCmuHashTagDetailFragment(tagId: String, clickedHashtag: String) =
        go(ROUTE_CMU_HASH_TAG_DETAIL, PAGE_BUNDLE_MODEL to json(HashTagDetailPM(tagId, clickedHashtag)))

    fun goCmuListFilterBottomSheetFragment(model: ListFilterDataModel) =
        goSheet(ROUTE_CMU_LIST_FILTER_BOTTOM_SHEET, PAGE_BUNDLE_MODEL to json(model))

    /**
     * As with the hash-tag sheet, the model is sent under both "themeDataModel" and
     * pageBundleModel.
     */
    fun goCmuMentionBottomSheetFragment(model: CmuMentionSelectedDataModel) =
        goSheet(ROUTE_CMU_MENTION_BOTTOM_SHEET, "themeDataModel" to json(model), PAGE_BUNDLE_MODEL to json(model))

    fun goCmuPostCreateFragment(
        postId: String = "",
        tagDetail: PostCreateTagDetail? = null,
        preloadText: String = "",
        needDelay: Long? = null,
    ) {
        // The page model is built at call time. Its JSON is made only when navigate runs, which is
        // after the delay if there is one.
        val pm = PostCreateV2PageModel(postId = postId, postCreateTagDetail = tagDetail, prefillContent = preloadText)
        val navigate = { go(ROUTE_CMU_POST_CREATE, PAGE_BUNDLE_MODEL to json(pm)) }
        // A null, zero or negative needDelay navigates at once on the calling thread.
        if (needDelay != null && needDelay > 0) {
            // The delayed navigation runs on the main thread, whichever thread called this method.
            Handler(Looper.getMainLooper()).postDelayed(navigate, needDelay)
        } else {
            navigate()
        }
    }

    /**
     * buildUri sends every value as its toString text, so position 3 becomes position=3 in the
     * query.
     */
    fun goCmuPostCreatePreviewGalleryFragment(position: Int) =
        go(ROUTE_CMU_POST_CREATE_PREVIEW_GALLERY, "position" to position)

    /**
     * The enum is sent as its ordinal, so reordering the ThemeListingType constants changes the
     * number sent. Null tag arguments are left out of the link.
     */
    fun goCmuPostCreateThemeListingFragment(
        themeListingType: CmuPostCreateThemeListingFragment.ThemeListingType,
        selectedMainTag: PostCreateTagDetail?,
        selectedTagList: List<PostCreateTagDetail>?,
    ) = go(
        ROUTE_CMU_POST_CREATE_THEME_LISTING,
        "themeListingType" to themeListingType.ordinal,
        "selectedMainTag" to selectedMainTag?.let { json(it) },
        "selectedTagList" to selectedTagList?.let { json(it) },
    )

    fun goCmuPostDetailCommentFragment(
        postDetailDataModel: PostDetailDataModel,
        reactionId: String,
        cmBtnStatus: COMMENT_BTN_STATUS,
        replyCommentId: String,
        editCommentObj: CommentItem?,
        onlyLaunchPage: Boolean,
        enableReaction: Boolean,
        reactionFromApi: Int,
        fromPostDetail: Boolean,
        tagId: String,
    ) {
        // Takes the main tag whose id equals tagId, else the first main tag, else null for an
        // empty list. With main tags of ids "7" and "9", tagId "9" picks the second tag, and tagId
        // "5" falls back to "7". cmBtnStatus is sent as its enum ordinal.
        val pm = CmuPostDetailCommentPM(
            content = postDetailDataModel.content.orEmpty(),
            firstMainTag = postDetailDataModel.mainTagList.firstOrNull { it.id == tagId }
                ?: postDetailDataModel.mainTagList.firstOrNull(),
            subTagListString = postDetailDataModel.subTagList.joinToString(",") { it.name.orEmpty() },
            pId = postDetailDataModel.postId.orEmpty(),
            reactionId = reactionId,
            replyCommentId = replyCommentId,
            editCommentId = editCommentObj?.commentId.orEmpty(),
            editCommentUserId = editCommentObj?.userId.orEmpty(),
            cmBtnStatus = cmBtnStatus.ordinal,
        )
        go(ROUTE_CMU_POST_DETAIL_COMMENT, PAGE_BUNDLE_MODEL to json(pm))
    }

    /** @param shouldScroll true scrolls the post to its comments */
    fun goCmuPostDetailFragment(postId: String, mainTagID: String?, shouldScroll: Boolean) =
        go(ROUTE_CMU_POST_DETAIL, "cmuPostId" to postId, "tagId" to mainTagID, "scrollToComment" to shouldScroll)

    /** @param popFromInternal true scrolls the post to its comments, like [shouldScroll] above */
    fun goCmuPostDetailFragment(postId: String, mainTagID: String?, popFromInternal: Boolean, openShareMenu: Boolean = false) =
        go(
            ROUTE_CMU_POST_DETAIL, "cmuPostId" to postId, "tagId" to mainTagID,
            "scrollToComment" to popFromInternal, "openShareMenu" to openShareMenu
        )

    /** The post of a search result. */
    fun goCmuPostDetailFragment(docId: String, isSearchFragment: Boolean, SearchService: String) =
        go(ROUTE_CMU_POST_DETAIL, "cmuPostId" to docId)

    fun goCmuPostDetailReactionBottomSheetFragment(
        postId: String,
        postTitle: String,
        postMainTopic: String,
        postSubTopic: String,
        likeCount: Int,
    ) = goSheet(
        ROUTE_CMU_POST_DETAIL_REACTION_BOTTOM_SHEET,
        "postId" to postId, "postTitle" to postTitle, "postMainTopic" to postMainTopic,
        "postSubTopic" to postSubTopic, "likeCount" to likeCount,
    )

    /**
     * Null optional arguments are left out of the link. location is sent under the argument name
     * "distract".
     */
    fun goCmuPostListingFragment(
        tagItem: CmuTagItem?,
        sliderPosition: Int,
        isShowHeader: Boolean,
        pageType: String,
        searchKeyword: String,
        gpsLat: String? = null,
        gpsLong: String? = null,
        location: String? = null,
    ) = go(
        ROUTE_CMU_POST_LISTING,
        "tagItem" to tagItem?.let { json(it) },
        "sliderPosition" to sliderPosition,
        "isShowHeader" to isShowHeader,
        "pageType" to pageType,
        "searchKeyword" to searchKeyword,
        "gpsLat" to gpsLat,
        "gpsLong" to gpsLong,
        "distract" to location,
    )

    /**
     * tagItem is non-null here, so it is always sent as JSON; the listing variant above may omit
     * it.
     */
    fun goCmuPostListingSliderFragment(
        tagItem: CmuTagItem,
        targetTagId: String,
        pageType: String,
        displayTabBar: Boolean,
        searchKeyword: String,
    ) = go(
        ROUTE_CMU_POST_LISTING_SLIDER,
        "tagItem" to json(tagItem),
        "targetTagId" to targetTagId,
        "pageType" to pageType,
        "displayTabBar" to displayTabBar,
        "searchKeyword" to searchKeyword,
    )

    /**
     * A user's profile: the merchant profile for a merchant, the community profile otherwise.
     * An empty [userId] is the signed-in user's own profile. With a [merchantId] the user is known
     * to be a merchant; else the server is asked first.
     *
     * @param deepLink whether the profile shows its signed-out layout when nobody is signed in
     */
    fun goCmuProfileLandingFragment(userId: String, deepLink: Boolean, merchantId: String = "", tab: Int? = null) {
        // merchantId is only tested for being non-empty; its value is not put into the link.
        if (merchantId.isNotEmpty()) {
            goCmuMerchantProfileLandingFragment(userId, deepLink, tab)
            return
        }
        // An empty userId falls back to the stored member id. If that is null or empty too,
        // searchId stays empty.
        val searchId = userId.ifEmpty { PreferencesUtils.getInstance(context).memberId.orEmpty() }
        // Any exception while getting the Hilt entry point becomes a null repository.
        val appSyncRepoImpl = try {
            EntryPoints.get(context.applicationContext, AppSyncRepoImplEntryPoint::class.java).appSyncRepoImpl
        } catch (e: Exception) {
            null
        }
        // Without an id or a repository, the merchant check is skipped. The community profile then
        // opens with the original userId, which may be empty.
        if (searchId.isEmpty() || appSyncRepoImpl == null) {
            goCommunityProfileLanding(userId)
            return
        }
        // The lookup runs in a scope created for this call on Dispatchers.IO. The scope and this
        // instance are passed along with the ids.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // The original userId, possibly empty, is passed separately from searchId, which may
            // be the stored member id.
            checkMerchantAndGoToProfileLanding(appSyncRepoImpl, searchId, scope, this@InternalDeepLink, userId, deepLink, tab)
        }
    }

    /**
     * The two-argument form passes isMine on as deepLink, with no merchant id and no tab.
     */
    fun goCmuProfileLandingFragment(userId: String, isMine: Boolean) = goCmuProfileLandingFragment(userId, isMine, "", null)

    /**
     * Only the user id goes into the page model. An empty id still produces non-empty JSON, so the
     * argument is never left out.
     */
    private fun goCommunityProfileLanding(userId: String) =
        go(ROUTE_CMU_PROFILE_LANDING, PAGE_BUNDLE_MODEL to json(CmuProfileLandingPM(searchUserId = userId)))

    fun goCmuMerchantProfileLandingFragment(searchUserId: String, isDisplayNonLoginLayout: Boolean, tab: Int?) {
        val pm = CmuProfileLandingPM(searchUserId = searchUserId)
        // The tab is set only when one is given; otherwise the page model keeps its own default.
        tab?.let { pm.tab = it }
        go(ROUTE_CMU_PROFILE_VP_LANDING_V2, PAGE_BUNDLE_MODEL to json(pm))
    }

    fun goCmuProfileListingFragment(
        listingType: String,
        listingTypeName: String,
        listingShowHeader: Boolean,
        searchKeyword: String,
        searchUserId: String,
        postId: String,
        postTitle: String,
        postMainTopic: String,
        postSubTopic: String,
        postType: String,
    ) = go(
        ROUTE_CMU_PROFILE_LISTING,
        "listingType" to listingType, "listingTypeName" to listingTypeName,
        "listingShowHeader" to listingShowHeader, "searchKeyword" to searchKeyword,
        "searchUserId" to searchUserId, "postId" to postId, "postTitle" to postTitle,
        "postMainTopic" to postMainTopic, "postSubTopic" to postSubTopic, "postType" to postType,
    )

    /**
     * The follow lists of a user ([searchUserId] empty: the signed-in user).
     * @param followingListingType the list type (a CmuProfileFragmentListType name); empty opens
     * the followed topics
     * @param showWarning true for a merchant's lists
     */
    fun goCmuProfileSliderFragment(
        followingListingType: String,
        sliderPosition: Int,
        searchUserId: String,
        searchUserName: String,
        showWarning: Boolean = false,
    ) = go(
        ROUTE_CMU_PROFILE_SLIDER,
        "followingListingType" to followingListingType, "sliderPosition" to sliderPosition,
        "searchUserId" to searchUserId, "searchUserName" to searchUserName, "isMerchant" to showWarning,
    )

    fun goCmuPushArticleFragment(searchTagString: String, searchTagTitle: String, isMainLandingIn: Boolean) = go(
        ROUTE_CMU_PUSH_ARTICLE,
        "searchTagString" to searchTagString, "searchTagTitle" to searchTagTitle, "isMainLandingIn" to isMainLandingIn,
    )

    /**
     * Community search.
     * @param hasVoiceFunc whether the search lists its results ([SearchCmuFragment]'s
     * enableSearchListing)
     */
    fun goCmuSearchCmuFragment(hasVoiceFunc: Boolean, themeId: String, themeName: String) = go(
        ROUTE_CMU_SEARCH_CMU,
        "enableSearchListing" to hasVoiceFunc, "tagId" to themeId, "tagName" to themeName,
    )

    /**
     * Delegates to the three-argument overload, which sends isFilter as enableSearchListing,
     * filterUserId as tagId and filterUserName as tagName. tab is not put into the link.
     */
    fun goCmuSearchCmuFragment(isFilter: Boolean, filterUserId: String, filterUserName: String, tab: Int? = null) =
        goCmuSearchCmuFragment(isFilter, filterUserId, filterUserName)

    /**
     * Only the theme id of the model is sent.
     */
    fun goCmuTemplateBottomSheetFragment(model: CmuTemplateSelectedThemeDataModel) =
        goSheet(ROUTE_CMU_TEMPLATE_BOTTOM_SHEET, "themeId" to model.themeId)

    fun goCmuThemeLandingFragment(tagId: String, tagName: String) =
        go(ROUTE_CMU_THEME_LANDING, "tagId" to tagId, "tagName" to tagName)

    fun goCmuThemeListingManage() = go(ROUTE_CMU_THEME_LISTING_MANAGE)

    /** @param tabType 0 the drafts, 1 the scheduled posts */
    fun goCmuDraftListFragment(tabType: Int) = go(ROUTE_CMU_DRAFT_LIST, "tabType" to tabType)

    fun goCmuVideoUploadStatusFragment() = go(ROUTE_CMU_VIDEO_UPLOAD_STATUS)

    fun goCeTemplateListingFragment() = go(ROUTE_CE_TEMPLATE_LISTING)

    fun goCeTemplatePreviewFragment(template: Template) =
        go(ROUTE_CE_TEMPLATE_PREVIEW, PAGE_BUNDLE_MODEL to json(template))

    fun goInsertSocialLinkFragment(model: SocialLinkDisplayObject) =
        go(ROUTE_INSERT_SOCIAL_LINK, PAGE_BUNDLE_MODEL to json(model))

    fun goSocialLinksListFragment() = go(ROUTE_SOCIAL_LINKS_LIST)

    // ---- member, settings, notifications ----

    fun goMemberActivitiesFragment(pm: MemberActPM = MemberActPM()) =
        go(ROUTE_MEMBER_ACTIVITIES, PAGE_BUNDLE_MODEL to json(pm))

    fun goNotificationCentreFragment(pm: NotificationPM) =
        go(ROUTE_NOTIFICATION_CENTRE, PAGE_BUNDLE_MODEL to json(pm))

    fun goSettingsFragment() = go(ROUTE_SETTINGS)

    fun goSettingsAboutUsFragment() = go(ROUTE_SETTINGS_ABOUT_US)

    fun goLoginMasterFragment() = go(ROUTE_LOGIN_MASTER)

    fun goEmailLoginFragment() = go(ROUTE_EMAIL_LOGIN)

    /**
     * buildUri leaves an empty couponListType out of the link, so the destination's default
     * applies.
     */
    fun goEcouponMainLandingFragment(couponListType: String = "") =
        go(ROUTE_ECOUPON_MAIN_LANDING, "couponListType" to couponListType)

    /**
     * Null values are left out of the link instead of being sent as the text "null".
     */
    fun goRedeemedRewardDetailFragment(id: Int?, rewardId: String?, name: String?, merchantId: String?) = go(
        ROUTE_REDEEMED_REWARD_DETAIL,
        "invoiceId" to id, "rewardId" to rewardId, "giftName" to name, "merchantId" to merchantId,
    )

    // ---- search ----

    /**
     * The search screen. A link carries no string list, so [hotSearchTapList] is not handed on;
     * the screen then shows no hot-search ranking.
     */
    fun goSearchMainFragment(isTVFlow: Boolean, searchBarTag: String, hotSearchTapList: ArrayList<String>?) = go(
        ROUTE_SEARCH_MAIN, "isTVFlow" to isTVFlow, "SearchBarTag" to searchBarTag,
    )

    fun goSearchJetsoFragment(searchBarText: String) = go(ROUTE_SEARCH_JETSO, "searchBarText" to searchBarText)

    /**
     * This destination takes its JSON under the name searchResultSliderPMStr instead of
     * pageBundleModel.
     */
    fun goSearchResultSliderFragment(pm: SearchResultSliderPM) =
        go(ROUTE_SEARCH_RESULT_SLIDER, "searchResultSliderPMStr" to json(pm))

    fun goLLMSearchDirectFragment(pm: LLMSearchDirectPM) = go(ROUTE_LLM_SEARCH_DIRECT, PAGE_BUNDLE_MODEL to json(pm))

    fun goLLMSearchResultWebViewFragment(searchHint: String) = go(
        ROUTE_LLM_SEARCH_RESULT_WEB_VIEW,
        PAGE_BUNDLE_MODEL to json(LLMSearchResultWebViewDataModel(searchHint = searchHint)),
    )

    // ---- TV ----

    fun goTVSectionFragment(loadMoreLandingPageApi: String) =
        go(ROUTE_TV_SECTION, "loadMoreLandingPageApi" to loadMoreLandingPageApi)

    fun goTVSearchResultFragment(
        title: String,
        searchType: String,
        searchHint: String,
        searchLoadingApi: String,
        videoSeries: String,
        shouldShowHeader: Boolean,
    ) = go(
        ROUTE_TV_SEARCH_RESULT,
        "title" to title, "searchType" to searchType, "searchHint" to searchHint,
        "searchLoadingApi" to searchLoadingApi, "videoSeries" to videoSeries, "shouldShowHeader" to shouldShowHeader,
    )

    // ---- places ----

    fun goPlaceDBMainV2Fragment() = go(ROUTE_PLACE_DB_MAIN_V2)

    fun goPlaceDBSearchMainLandingFragment() = go(ROUTE_PLACE_DB_SEARCH_MAIN_LANDING)

    fun goPlaceDBInfoFragment(placeId: String) = go(ROUTE_PLACE_DB_INFO, "placeId" to placeId)

    fun goPlaceDBInfoDetailFragment(payload: PlaceInfoModelPayload?, activity: Activity) {
        // Only the view model carries the payload, and the link has no arguments. Without a
        // FragmentActivity, nothing from this call reaches the screen.
        appViewModelProvider(activity)?.get(PlaceDBInfoDetailVM::class.java)?.payload = payload
        go(ROUTE_PLACE_DB_INFO_DETAIL)
    }

    fun goPlaceDBInfoGalleryFragment(preset: CmuGalleryPM, payload: PlaceInfoModelPayload?, activity: Activity) {
        // Both view models are written only when a provider exists. The preset also goes into the
        // link; the payload does not.
        appViewModelProvider(activity)?.let {
            it[PlaceDBInfoDetailVM::class.java].payload = payload
            it[CmuGalleryDetailVM::class.java].CMU_GALLERY_VM = preset
        }
        go(ROUTE_PLACE_DB_INFO_GALLERY, PAGE_BUNDLE_MODEL to json(preset))
    }

    fun goPlaceDBCategoryListingFragment(model: PlaceDBCategoryListingDataModel) =
        go(ROUTE_PLACE_DB_CATEGORY_LISTING, PAGE_BUNDLE_MODEL to json(model))

    fun goPlaceDBTagSearchFragment(model: PlaceDBTagSearchDataModel) =
        go(ROUTE_PLACE_DB_TAG_SEARCH, PAGE_BUNDLE_MODEL to json(model))

    fun goDistrictDetailScreen(district: District) {
        // Compose screens share one route. The screen type and its district are encoded by
        // convertNavTypeModelToString into the pageBundleModel argument.
        val screen = NavScreenType.DistrictDetailOrPlaceInfoScreen(district)
        go(
            ROUTE_COMPOSE_NAV_HOST,
            PAGE_BUNDLE_MODEL to convertNavTypeModelToString(screen, NavScreenType.DistrictDetailOrPlaceInfoScreen::class.java)
        )
    }

    companion object {
        private const val TAG = "InternalDeepLink"

        /** Every internal deep link is BASE_URI + route; the route is the link's path. */
        const val BASE_URI = "ulapp://internal/"
        /**
         * The argument name under which most destinations take their JSON model.
         */
        const val PAGE_BUNDLE_MODEL = "pageBundleModel"

        const val ROUTE_CHANNEL_SLIDER = "channel_slider"
        const val ROUTE_TV_MAIN = "tv_main"
        const val ROUTE_JETSO_MAIN = "jet_so_main"
        const val ROUTE_MINI_PROGRAM = "mini_program"
        const val ROUTE_USER_MENU = "user_menu"
        const val ROUTE_CMU_MAIN_LANDING = "cmu_main_landing"
        const val ROUTE_CMU_ACTIVITIES = "cmu_activities"
        const val ROUTE_CMU_ADD_POST_CONTENT = "cmu_add_post_content"
        const val ROUTE_CMU_BADGE_LIST_DETAIL = "cmu_badge_list_detail"
        const val ROUTE_CMU_BADGE_LIST_SELF = "cmu_badge_list_self"
        const val ROUTE_CMU_BADGE_RECEIVE = "cmu_badge_receive"
        const val ROUTE_CMU_CREATOR_WEB_VIEW = "cmu_creator_web_view"
        const val ROUTE_CMU_MERCHANT_WEB_VIEW = "cmu_merchant_web_view"
        const val ROUTE_CMU_THEME_WEB_VIEW = "cmu_theme_web_view"
        const val ROUTE_CMU_WEB_VIEW = "cmu_web_view"
        const val ROUTE_CMU_GALLERY = "cmu_gallery"
        const val ROUTE_CMU_HASH_TAG_BOTTOM_SHEET = "cmu_hash_tag_bottom_sheet"
        const val ROUTE_CMU_HASH_TAG_DETAIL = "cmu_hash_tag_detail"
        const val ROUTE_CMU_LIST_FILTER_BOTTOM_SHEET = "cmu_list_filter_bottom_sheet"
        const val ROUTE_CMU_MENTION_BOTTOM_SHEET = "cmu_mention_bottom_sheet"
        const val ROUTE_CMU_POST_CREATE = "cmu_post_create"
        const val ROUTE_CMU_POST_CREATE_PREVIEW_GALLERY = "cmu_post_create_preview_gallery"
        const val ROUTE_CMU_POST_CREATE_THEME_LISTING = "cmu_post_create_theme_listing"
        const val ROUTE_CMU_POST_DETAIL_COMMENT = "cmu_post_detail_comment"
        const val ROUTE_CMU_POST_DETAIL = "cmu_post_detail"
        const val ROUTE_CMU_POST_DETAIL_REACTION_BOTTOM_SHEET = "cmu_post_detail_reaction_bottom_sheet"
        const val ROUTE_CMU_POST_LISTING = "cmu_post_listing"
        const val ROUTE_CMU_POST_LISTING_SLIDER = "cmu_post_listing_slider"
        const val ROUTE_CMU_PROFILE_LANDING = "cmu_profile_landing"
        const val ROUTE_CMU_PROFILE_VP_LANDING_V2 = "cmu_profile_vp_landing_v2"
        const val ROUTE_CMU_PROFILE_LISTING = "cmu_profile_listing"
        const val ROUTE_CMU_PROFILE_SLIDER = "cmu_profile_slider"
        const val ROUTE_CMU_PUSH_ARTICLE = "cmu_push_article"
        const val ROUTE_CMU_SEARCH_CMU = "cmu_search_cmu"
        const val ROUTE_CMU_TEMPLATE_BOTTOM_SHEET = "cmu_template_bottom_sheet"
        const val ROUTE_CMU_THEME_LANDING = "cmu_theme_landing"
        const val ROUTE_CMU_THEME_LISTING_MANAGE = "cmu_theme_listing_manage"
        const val ROUTE_CMU_DRAFT_LIST = "cmu_draft_list"
        const val ROUTE_CMU_VIDEO_UPLOAD_STATUS = "cmu_video_upload_status"
        const val ROUTE_CE_TEMPLATE_LISTING = "ce_template_listing"
        const val ROUTE_CE_TEMPLATE_PREVIEW = "ce_template_preview"
        const val ROUTE_INSERT_SOCIAL_LINK = "insert_social_link"
        const val ROUTE_SOCIAL_LINKS_LIST = "social_links_list"
        const val ROUTE_MEMBER_ACTIVITIES = "member_activities"
        const val ROUTE_NOTIFICATION_CENTRE = "notification_centre"
        const val ROUTE_SETTINGS = "settings"
        const val ROUTE_SETTINGS_ABOUT_US = "settings_about_us"
        const val ROUTE_LOGIN_MASTER = "login_master"
        const val ROUTE_EMAIL_LOGIN = "email_login"
        const val ROUTE_ECOUPON_MAIN_LANDING = "ecoupon_main_landing"
        const val ROUTE_REDEEMED_REWARD_DETAIL = "redeemed_reward_detail"
        const val ROUTE_SEARCH_MAIN = "search_main"
        const val ROUTE_SEARCH_JETSO = "search_jetso"
        const val ROUTE_SEARCH_RESULT_SLIDER = "search_result_slider"
        const val ROUTE_LLM_SEARCH_DIRECT = "llm_search_direct"
        const val ROUTE_LLM_SEARCH_RESULT_WEB_VIEW = "llm_search_result_web_view"
        const val ROUTE_TV_SECTION = "tv_section"
        const val ROUTE_TV_SEARCH_RESULT = "tv_search_result"
        const val ROUTE_PLACE_DB_MAIN_V2 = "place_db_main_v2"
        const val ROUTE_PLACE_DB_SEARCH_MAIN_LANDING = "place_db_search_main_landing"
        const val ROUTE_PLACE_DB_INFO = "place_db_info"
        const val ROUTE_PLACE_DB_INFO_DETAIL = "place_db_info_detail"
        const val ROUTE_PLACE_DB_INFO_GALLERY = "place_db_info_gallery"
        const val ROUTE_PLACE_DB_CATEGORY_LISTING = "place_db_category_listing"
        const val ROUTE_PLACE_DB_TAG_SEARCH = "place_db_tag_search"
        const val ROUTE_COMPOSE_NAV_HOST = "compose_nav_host"
        const val ROUTE_CMU_LEVEL_UPGRADE = "cmu_level_upgrade"
        const val ROUTE_BOOKMARK_COLLECTION_LIST = "bookmark_collection_list"
        const val ROUTE_BOOKMARK_MASTER = "bookmark_master"

        /** The profile editor, a screen of the Compose host. */
        @JvmStatic
        fun userEditProfileUri(): Uri = buildUri(
            ROUTE_COMPOSE_NAV_HOST,
            PAGE_BUNDLE_MODEL to convertNavTypeModelToString(
                NavScreenType.UserEditProfileScreen, NavScreenType.UserEditProfileScreen::class.java
            )
        )

        /**
         * BASE_URI + route, with each argument that has a value as a query parameter (encoded).
         * Null and empty values are left out, so the destination uses its default.
         */
        @JvmStatic
        fun buildUri(route: String, vararg args: Pair<String, Any?>): Uri {
            val builder = Uri.parse(BASE_URI + route).buildUpon()
            for ((name, value) in args) {
                // false and 0 are kept, because only null and the empty text are skipped.
                val text = value?.toString() ?: continue
                if (text.isEmpty()) continue
                // Arguments with the same name are all appended, in the order given.
                builder.appendQueryParameter(name, text)
            }
            return builder.build()
        }

        /** Bundle fields are left out of the JSON, both ways: they hold analytics values only. */
        private val gson: Gson = GsonBuilder()
            .setExclusionStrategies(object : ExclusionStrategy {
                // Matches fields whose declared type is exactly Bundle. A field declared as a
                // subtype of Bundle or as Any is still serialized.
                override fun shouldSkipField(f: FieldAttributes): Boolean = f.declaredClass == Bundle::class.java
                // No whole class is skipped; only the field rule above applies.
                override fun shouldSkipClass(clazz: Class<*>): Boolean = false
            })
            .create()

        /**
         * Serializes by the runtime class of model, so a value passed as a supertype still writes
         * the subclass's fields.
         */
        private fun json(model: Any): String = gson.toJson(model)

        /**
         * With an explicit Class or Type, Gson serializes by that declared type instead of the
         * runtime class. The Type form covers generic types such as lists of models.
         */
        @JvmStatic
        fun <T> convertModelToJsonString(model: T, clazz: Class<T>): String = gson.toJson(model, clazz)

        @JvmStatic
        fun convertModelToJsonString(model: Any?, typeOfSrc: Type): String = gson.toJson(model, typeOfSrc)

        /** @return the model, or null when [json] is empty or no JSON of that type */
        @JvmStatic
        fun <T> convertStringToModel(json: String?, clazz: Class<T>): T? =
            if (json.isNullOrEmpty()) null else try {
                // Only JsonParseException is caught; JsonSyntaxException is one. Malformed text
                // gives null, and the text "null" also gives null. Gson ignores JSON names that
                // match no field.
                gson.fromJson(json, clazz)
            } catch (e: JsonParseException) {
                LoggerUtil.devErrLogger(TAG, "convertStringToModel: $e")
                null
            }

        @JvmStatic
        fun convertStringToModel(json: String?, typeOfT: Type): Any? =
            if (json.isNullOrEmpty()) null else try {
                // The same rules apply with a Type, but the result is untyped, so callers cast it.
                gson.fromJson<Any?>(json, typeOfT)
            } catch (e: JsonParseException) {
                LoggerUtil.devErrLogger(TAG, "convertStringToModel: $e")
                null
            }

        /**
         * Walks the ContextWrapper chain through baseContext until it meets an Activity. A context
         * that is not a wrapper, or a chain without an activity, gives null.
         */
        private fun findActivity(context: Context): Activity? {
            var current: Context? = context
            while (current is ContextWrapper) {
                if (current is Activity) return current
                current = current.baseContext
            }
            return null
        }
    }
}
