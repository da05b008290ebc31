/*
 * Drives bookmarking of Article, JetSo, Place and Community items from a tapped view. It checks
 * and sets the bookmark through BookmarkRepo or the AppSync repository, then shows the result on
 * the view. It then opens the matching bottom sheet on the app's current activity. Each sheet is a
 * BookmarkIntegratedBottomSheetFragment built from a PageStatus ordinal and this helper, and it is
 * shown under a BookmarkIntegratedFragmentType tag so later calls can find and close it. The
 * fields bookmarkIntegralModel, lockBookmarkClick and halfPageStatus are shared state that the
 * sheets also reach through the helper. showBookMarkToast drives the activity's result bar and
 * analytics, and the companion maps server types, folder types and tap bundles.
 */
package com.dorvarix.android.up.helper

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.repository.BookmarkRepo
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImplEntryPoint
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedBSPM
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedBottomSheetFragment
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragment
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragmentPageModel
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.view.BookmarkView
import com.dorvarix.android.up.ui.general.view.ShortVideoBookmarkView
import com.dorvarix.android.up.ui.general.view.VideoDetailBookmarkView
import com.dorvarix.android.up.ui.login.LoginMasterActivity
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import me.grantland.widget.AutofitTextView

/**
 * Recomputed on every read, so it follows later changes to the model's bookmarkType.
 */
val BookmarkIntegralModel.FBBookmarkSegmentType get() = getFBBookmarkSegmentType(bookmarkType)

/**
 * Maps each bookmark type to the fixed segment label sent in analytics bundles. NON and Collection
 * map to an empty string.
 */
fun getFBBookmarkSegmentType(bookmarkType: BookmarkHelper.BookmarkType): String = when (bookmarkType) {
    BookmarkHelper.BookmarkType.Article -> "影片文章"
    BookmarkHelper.BookmarkType.Place -> "景點"
    BookmarkHelper.BookmarkType.Community -> "社群"
    BookmarkHelper.BookmarkType.JetSo -> "優惠"
    else -> ""
}

/**
 * One helper serves one model at a time. openBookmarkCollectionChangeMenuPage can swap that model,
 * and later status checks and toggles then use the new one. The application context of context
 * must be EpcApp, because most methods cast it with as, and that cast throws for any other type.
 */
class BookmarkHelper(val context: Context, var bookmarkIntegralModel: BookmarkIntegralModel) {

     /**
      * Set while a request started by registerBookmarkHelperCase is running, so that further taps
      * are ignored. It is cleared in three places: on the login path, in that method's finally
      * block, and at the end of applyBookmarkStatus.
      */
     internal var lockBookmarkClick: Boolean = false
    /**
     * Each helper creates its own instance. Status checks and toggles for Article, JetSo and Place
     * go through it.
     */
    val bookmarkRepo: BookmarkRepo = BookmarkRepo()
    val mainContentRepo: MainContentRepo = MainContentRepo()
    /**
     * Taken from the Hilt entry point on the application context; it serves every community
     * bookmark query and create request.
     */
    var appSyncRepoImpl: AppSyncRepoImpl = EntryPoints.get(EpcApp.getContext(), AppSyncRepoImplEntryPoint::class.java).appSyncRepoImpl
    /**
     * Supplies the login flag, the member id and the community auth token, each read at the moment
     * it is used.
     */
    val preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)
    /**
     * Sends the toast, see-all, add and delete analytics events.
     */
    val pushLoggerUtil: PushLogUtil = PushLogUtil.getInstance(context)
    private val job = Job()
    /**
     * Coroutines launched by registerBookmarkHelperCase run on the main dispatcher as children of
     * job.
     */
    private val bookmarkHelperScope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Set to Loading just before each bottom sheet is shown. The sheets receive this helper and
     * can reach it from there.
     */
    var halfPageStatus = PageStatus.NON

    /**
     * NON and Collection fall into empty branches. Status checks and toggles emit false for them,
     * the segment label is empty, and no add or delete event is logged.
     */
    enum class BookmarkType {
        NON,
        Article,
        JetSo,
        Place,
        Community,
        Collection
    }

    /**
     * The open methods pass a constant's ordinal, not its name, to BookmarkIntegratedBSPM.
     * Reordering or inserting constants therefore changes the value each sheet receives. For
     * example, Setting is 7, DeleteCollections is 6 and UnBookmark is 9.
     */
    enum class PageStatus {
        NON,
        Loading,
        AddCollectionsFromSetting,
        AddCollections,
        EditCollections,
        CollectionsChangeMenu,
        DeleteCollections,
        Setting,
        Error,
        UnBookmark
    }

    /**
     * Pairs each sheet kind with the fragment tag it is shown under. The open methods find a sheet
     * to close by these tags, and checkBookmarkHalfPageIsOpen checks every one of them.
     */
    enum class BookmarkIntegratedFragmentType {

        Setting {
            override val fragmentTag: String
                get() = "BookmarkIntegratedHalfSetting"
        },
        UnBookmark {
            override val fragmentTag: String
                get() = "BookmarkIntegratedHalfUnBookmark"
        },
        AddNewColl {
            override val fragmentTag: String
                get() = "BookmarkIntegratedHalfNewCollection"
        },
        EditColl {
            override val fragmentTag: String
                get() = "BookmarkIntegratedHalfEditCollection"
        },
        ChangeMenuColl {
            override val fragmentTag: String
                get() = "BookmarkIntegratedHalfChangeMenuCollection"
        },
        DeleteColl {
            override val fragmentTag: String
                get() = "BookmarkIntegratedHalfDeleteCollection"
        };

        abstract val fragmentTag: String
    }

    /**
     * Emits one value: whether the model's item is bookmarked now. Article, JetSo and Place ask
     * BookmarkRepo; Community asks the AppSync post query, where a null result or any exception
     * counts as false. NON and Collection emit false. The flow is cold, so each collection runs
     * the query again.
     */
    fun checkBookmarkStatus(): Flow<Boolean> = flow {
        var result = false
        when (bookmarkIntegralModel.bookmarkType) {
            BookmarkHelper.BookmarkType.Article,
            BookmarkHelper.BookmarkType.JetSo,
            BookmarkHelper.BookmarkType.Place -> {
                result = bookmarkRepo.getBookMarkInfo(
                    bookmarkIntegralModel.articleId,
                    bookmarkIntegralModel.postType,
                    bookmarkIntegralModel.signatureCodeDetail
                )
            }
            BookmarkHelper.BookmarkType.Community -> {
               try {
                   result = appSyncRepoImpl.queryCmuGetPostBookmarkStatus(bookmarkIntegralModel.cmuItemId).data?.communityPostByPostId?.hasBookmarked() ?: false
               }catch (e:Exception){

               }
            }
            else -> {}
        }

        emit(result)
    }

    /**
     * Emits true when the item ends up bookmarked. It reads the current state first and sends a
     * write request only when that state is false. An item that is already bookmarked therefore
     * emits true with no write. NON and Collection emit false.
     */
    internal fun toggleBookmarkStatusToTrue(): Flow<Boolean> = flow {
        var isSuccess = false
        when (bookmarkIntegralModel.bookmarkType) {
            BookmarkHelper.BookmarkType.Article,
            BookmarkHelper.BookmarkType.JetSo,
            BookmarkHelper.BookmarkType.Place -> {
                isSuccess = bookmarkRepo.getBookMarkInfo(
                    bookmarkIntegralModel.articleId,
                    bookmarkIntegralModel.postType,
                    bookmarkIntegralModel.signatureCodeDetail
                )
                if (!isSuccess) {
                    // Success requires the reply to equal "inserted"; any other reply emits false.
                    isSuccess = bookmarkRepo.toggleBookMark(
                        articleId = bookmarkIntegralModel.articleId,
                        postType = bookmarkIntegralModel.postType,
                        signatureCodeDetail = bookmarkIntegralModel.signatureCodeDetail,
                        thumbnail = bookmarkIntegralModel.imageUrl
                    ) == "inserted"
                }

            }
            BookmarkHelper.BookmarkType.Community -> {
                try {
                    // An exception or a null data chain while reading the community state counts
                    // as not bookmarked, so the create request follows.
                    isSuccess = appSyncRepoImpl.queryCmuGetPostBookmarkStatus(bookmarkIntegralModel.cmuItemId).data?.communityPostByPostId?.hasBookmarked()
                        ?: false
                }catch (e:Exception){}


                if(!isSuccess) {
                    // The token and member id fall back to empty strings when unset. An exception,
                    // or a null anywhere in the reply chain, makes status null.
                    val status = try {
                        appSyncRepoImpl.queryCmuCreateBookmark(
                            postId = bookmarkIntegralModel.cmuItemId,
                            userToken = preferencesUtils.communityAuthToken ?: "",
                            userInstanceID = preferencesUtils.memberId ?: "",
                            date_create = bookmarkIntegralModel.cmuItemDate,
                            image_url = bookmarkIntegralModel.cmuItemMediaUrl,
                            title = bookmarkIntegralModel.cmuItemTitle,
                            post_type = bookmarkIntegralModel.cmuItemMediaType
                        ).data?.createCommunityBookmark()?.status()
                    }catch (e: Exception){null}


                    // Only the exact reply "ok" counts as success, so a null status emits false.
                    isSuccess = status == "ok"
                }
            }
            else -> {}
        }

        emit(isSuccess)
    }

    /**
     * Only the three bookmark view kinds are updated, and any other view is left unchanged.
     * VideoDetailBookmarkView takes the status through its footer button.
     */
    internal fun updateBookmarkViewStatusInView(view: View, bookmarkStatus: Boolean) {
        when (view) {
            is BookmarkView -> view.setBookmarkStatus(bookmarkStatus)
            is ShortVideoBookmarkView -> view.setBookmarkStatus(bookmarkStatus)
            is VideoDetailBookmarkView -> {
                view.enableFooterBookmarkBtn(bookmarkStatus)
            }
        }
    }

    private fun checkBookmarkViewStatusInView(view: View) = when (view) {
        is BookmarkView -> view.isBookmarked
        is ShortVideoBookmarkView -> view.isBookmarked
        is VideoDetailBookmarkView -> view.mIsBookmarked
        else -> false

    }

    /**
     * Binds the bookmark tap on view. A tap while lockBookmarkClick is set is ignored. A
     * logged-out user is sent to the login page and the lock is released at once. The opening
     * comment inside the coroutine describes what happens for a logged-in user.
     */
    fun registerBookmarkHelperCase(view: View, callback: BookmarkIntegratedActionCallback) {
        view.setSafeOnClickListener {

            if (!lockBookmarkClick){
                // Set before the login check, so taps are ignored until one of the releases below
                // runs.
                lockBookmarkClick = true
                // The login flag is read at tap time, so a login finished later only takes effect
                // on a later tap.
                if (!preferencesUtils.isLogin) {
                    openLoginPage()
                    lockBookmarkClick = false
                } else {
                    bookmarkHelperScope.launch {
                        // Make sure the item is bookmarked, reflect it on the view, then open the settings sheet
                        try {
                            // first() takes the single emission. A repository exception skips the
                            // view update and the sheet, but it still reaches finally, which
                            // releases the lock.
                            val isBookmarked = toggleBookmarkStatusToTrue().first()
                            updateBookmarkViewStatusInView(view, isBookmarked)
                            if (isBookmarked) {
                                openBookmarkSetting(callback)
                            }
                        } finally {
                            lockBookmarkClick = false
                        }
                    }
                }
            }
        }
    }

    private fun openLoginPage() {
        ToPageUtil.toLoginPage(
            context,
            LoginMasterActivity.PageType.LOGIN_MASTER,
            false,
            false,
            false,
            false
        )
    }

    /**
     * Does nothing unless the app's current activity exists and is an AppCompatActivity. Otherwise
     * it marks halfPageStatus as Loading and shows a new settings sheet built from
     * PageStatus.Setting.ordinal (7) under the Setting tag. A settings sheet already on screen is
     * not closed here.
     */
    internal fun openBookmarkSetting(onActionCallback: BookmarkIntegratedActionCallback) {

        // The activity comes from the application object at call time, so the sheet opens on
        // whatever activity it reports as current.
        val currentActivity = (context.applicationContext as EpcApp).currentActivity
        currentActivity?.let {
            if (it is AppCompatActivity) {
                halfPageStatus = PageStatus.Loading
                BookmarkIntegratedBottomSheetFragment(
                    BookmarkIntegratedBSPM(
                        PageStatus.Setting.ordinal
                    ),
                    this,
                    onActionCallback
                ).show(
                    it.supportFragmentManager,
                    BookmarkIntegratedFragmentType.Setting.fragmentTag
                )
            }
        }
    }

    /**
     * Decides from the current count whether another collection may be created. A count of 0 does
     * nothing, any count up to 19 opens the new-collection sheet, and 20 or more shows the limit
     * dialog. For example, 19 opens the sheet and 20 shows the dialog; a negative count also opens
     * the sheet.
     */
    fun checkCanCreateNewCollectionOrNot(
        currentCollectionSize: Int,
        openFromSettingPage: Boolean,
        onActionCallback: BookmarkIntegratedActionCallback,
    ) {
        if (currentCollectionSize == 0) {
            return
        }

        if (currentCollectionSize <= 19) {
            openBookmarkNewCollectionPage(openFromSettingPage, onActionCallback)
        } else {
            val currentActivity = (context.applicationContext as EpcApp).currentActivity
            // The nullable type check also passes for a null activity, which let then skips. Any
            // other activity type shows nothing.
            if (currentActivity is BaseSlidingMenuFragmentActivity?) {
                currentActivity?.let {
                    // Before the dialog appears, the callback hears "showMaxCreateFolderAlert"
                    // together with a fresh empty model.
                    onActionCallback.onActionSuccess("showMaxCreateFolderAlert", BookmarkIntegralModel())
                    // Any dialog that this activity's alertDialogUtil already holds is closed
                    // before it is set up again; the positive button only closes it.
                    it.alertDialogUtil.closeDialog()
                    it.alertDialogUtil.setUpDialog(
                        false,
                        it.getString(R.string.bookmark_integrated_add_coll_error_title),
                        it.getString(R.string.bookmark_integrated_add_coll_error_body)
                    )
                    it.alertDialogUtil
                        .setUpPositiveButton("確定") { _, _ ->
                            it.alertDialogUtil.closeDialog()
                        }
                    it.alertDialogUtil.showDialog()
                }
            }
        }


    }

    /**
     * Closes the settings sheet if one is found under the Setting tag, then shows the
     * new-collection sheet. The page value is AddCollectionsFromSetting (2) when opened from the
     * settings page and AddCollections (3) otherwise.
     */
    private fun openBookmarkNewCollectionPage(
        openFromSettingPage: Boolean,
        onActionCallback: BookmarkIntegratedActionCallback,
    ) {
        val currentActivity = (context.applicationContext as EpcApp).currentActivity
        currentActivity?.let {
            if (it is AppCompatActivity) {
                val bookmarkFrag =
                    it.supportFragmentManager.findFragmentByTag(BookmarkIntegratedFragmentType.Setting.fragmentTag)
                // A null lookup also passes this check, and the safe calls then skip the close.
                // The close monitor is unregistered before closeSelfFragment runs.
                if (bookmarkFrag is BookmarkIntegratedBottomSheetFragment?) {
                    bookmarkFrag?.unRegisterCloseActionMonitor()
                    bookmarkFrag?.closeSelfFragment()
                }

                halfPageStatus = PageStatus.Loading
                BookmarkIntegratedBottomSheetFragment(
                    BookmarkIntegratedBSPM(
                        if (openFromSettingPage) PageStatus.AddCollectionsFromSetting.ordinal else PageStatus.AddCollections.ordinal
                    ),
                    this,
                    onActionCallback
                ).show(
                    it.supportFragmentManager,
                    BookmarkIntegratedFragmentType.AddNewColl.fragmentTag
                )
            }
        }
    }

    /**
     * Replaces the sheet found under the ChangeMenuColl tag with the edit-collection sheet built
     * from EditCollections (4).
     */
    fun openBookmarkEditCollectionPage(onActionCallback: BookmarkIntegratedActionCallback) {
        val currentActivity = (context.applicationContext as EpcApp).currentActivity
        currentActivity?.let {
            if (it is AppCompatActivity) {
                val bookmarkFrag =
                    it.supportFragmentManager.findFragmentByTag(BookmarkIntegratedFragmentType.ChangeMenuColl.fragmentTag)
                if (bookmarkFrag is BookmarkIntegratedBottomSheetFragment?) {
                    bookmarkFrag?.unRegisterCloseActionMonitor()
                    bookmarkFrag?.closeSelfFragment()
                }
                halfPageStatus = PageStatus.Loading
                BookmarkIntegratedBottomSheetFragment(
                    BookmarkIntegratedBSPM(
                        PageStatus.EditCollections.ordinal
                    ),
                    this,
                    onActionCallback
                ).show(
                    it.supportFragmentManager,
                    BookmarkIntegratedFragmentType.EditColl.fragmentTag
                )
            }
        }
    }

    /**
     * Unlike the other open methods, this one closes no sheet first. It also replaces this
     * helper's bookmarkIntegralModel with the given model before the change-menu sheet
     * (CollectionsChangeMenu, 5) receives the helper. The swap persists, so later status checks
     * and toggles act on that model.
     */
    fun openBookmarkCollectionChangeMenuPage(
        bookmarkIntegralModel: BookmarkIntegralModel,
        onActionCallback: BookmarkIntegratedActionCallback
    ) {
        val currentActivity = (context.applicationContext as EpcApp).currentActivity
        currentActivity?.let {
            if (it is AppCompatActivity) {
                halfPageStatus = PageStatus.Loading
                BookmarkIntegratedBottomSheetFragment(
                    BookmarkIntegratedBSPM(
                        PageStatus.CollectionsChangeMenu.ordinal
                    ),
                    this.apply {
                        this.bookmarkIntegralModel = bookmarkIntegralModel
                    },
                    onActionCallback
                ).show(
                    it.supportFragmentManager,
                    BookmarkIntegratedFragmentType.ChangeMenuColl.fragmentTag
                )
            }
        }
    }

    /**
     * Replaces the sheet found under the Setting tag with the unbookmark sheet built from
     * UnBookmark (9).
     */
    fun openUnBookmarkPage(onActionCallback: BookmarkIntegratedActionCallback) {
        val currentActivity = (context.applicationContext as EpcApp).currentActivity
        currentActivity?.let {
            if (it is AppCompatActivity) {

                val bookmarkFrag =
                    it.supportFragmentManager.findFragmentByTag(BookmarkIntegratedFragmentType.Setting.fragmentTag)
                if (bookmarkFrag is BookmarkIntegratedBottomSheetFragment?) {
                    bookmarkFrag?.unRegisterCloseActionMonitor()
                    bookmarkFrag?.closeSelfFragment()
                }

                halfPageStatus = PageStatus.Loading
                BookmarkIntegratedBottomSheetFragment(
                    BookmarkIntegratedBSPM(
                        PageStatus.UnBookmark.ordinal
                    ),
                    this,
                    onActionCallback
                ).show(
                    it.supportFragmentManager,
                    BookmarkIntegratedFragmentType.UnBookmark.fragmentTag
                )
            }
        }
    }


    /**
     * Replaces the sheet found under the ChangeMenuColl tag with the delete-collection sheet built
     * from DeleteCollections (6).
     */
    fun openBookmarkDeleteCollectionPage(onActionCallback: BookmarkIntegratedActionCallback) {
        val currentActivity = (context.applicationContext as EpcApp).currentActivity
        currentActivity?.let {
            if (it is AppCompatActivity) {

                val bookmarkFrag =
                    it.supportFragmentManager.findFragmentByTag(BookmarkIntegratedFragmentType.ChangeMenuColl.fragmentTag)
                if (bookmarkFrag is BookmarkIntegratedBottomSheetFragment?) {
                    bookmarkFrag?.unRegisterCloseActionMonitor()
                    bookmarkFrag?.closeSelfFragment()
                }

                halfPageStatus = PageStatus.Loading
                BookmarkIntegratedBottomSheetFragment(
                    BookmarkIntegratedBSPM(
                        PageStatus.DeleteCollections.ordinal
                    ),
                    this,
                    onActionCallback
                ).show(
                    it.supportFragmentManager,
                    BookmarkIntegratedFragmentType.DeleteColl.fragmentTag
                )
            }
        }
    }

    private fun foundBookmarkHalfPage(): Fragment? {
        return null
    }

    private fun findFragmentManagerInView(view: View): FragmentManager? {
        return try {
            // Uses the child manager of the fragment holding the view, else the current activity's manager
            (runCatching { view.findFragment<Fragment>().childFragmentManager }.getOrNull()
                ?: ((context.applicationContext as EpcApp).currentActivity as FragmentActivity).supportFragmentManager)
        }catch (e: Exception) {
            null
        }
    }

    /**
     * Shows the bookmark result bar and logs the matching event. It acts only when the current
     * activity is a BaseSlidingMenuFragmentActivity whose layout holds the bar's image, check and
     * text views. actionType chooses the text, whether the check button shows, and the event; the
     * four handled values are "delInColl", "unBookmark", "addToColl" and "bookmark". Any other
     * value still shows the bar with its image but sets no text and logs nothing. Any exception
     * ends the method with no further steps.
     */
    fun showBookMarkToast(actionType: String, bookmarkIntegralModel: BookmarkIntegralModel) {
        try {
            val currentActivity = (context.applicationContext as EpcApp).currentActivity
            (currentActivity as? BaseSlidingMenuFragmentActivity)?.let {
                // The base bundle shared by every event below; type-specific fields are added to
                // it next.
                val bundle = bundleOf(
                    "channel" to "ulifestyle",
                    "screen_name" to "bookmark_bar_pop",
                    "segment" to bookmarkIntegralModel.FBBookmarkSegmentType
                )
                // JetSo and Place reuse articleId as the gift id and the place id. NON and
                // Collection add no fields.
                when (bookmarkIntegralModel.bookmarkType) {
                    BookmarkType.Article -> {
                        bundle.putString("content_type", bookmarkIntegralModel.postType)
                        bundle.putString("title", bookmarkIntegralModel.title)
                        bundle.putString("content_id", bookmarkIntegralModel.articleId)
                    }
                    BookmarkType.JetSo -> {
                        bundle.putString("gift_name", bookmarkIntegralModel.title)
                        bundle.putString("gift_id", bookmarkIntegralModel.articleId)
                        bundle.putString("merchant_id", bookmarkIntegralModel.merchantId)
                    }
                    BookmarkType.Community -> {
                        bundle.putString("post_id", bookmarkIntegralModel.cmuItemId)
                        bundle.putString("post_title", bookmarkIntegralModel.cmuItemTitle)
                        bundle.putString("main_topic", bookmarkIntegralModel.cmuMainTopic)
                        bundle.putString("sub_topic", bookmarkIntegralModel.cmuSubTopic)
                        bundle.putString("post_type", bookmarkIntegralModel.cmuItemMediaType)
                    }
                    BookmarkType.Place -> {
                        bundle.putString("place_id", bookmarkIntegralModel.articleId)
                    }
                    else -> {}
                }

                // The toast bar only exists on activities whose layout includes it
                if (it.findViewById<View>(R.id.bookmark_image) != null
                    && it.findViewById<View>(R.id.bookMark_check) != null
                    && it.findViewById<View>(R.id.bookmark_status_text) != null
                ) {
                    // Stops any running bar animation before the content changes and the bar
                    // slides up again.
                    it.stopAllBookMarkAnim()
                    // Community posts keep their image in cmuItemMediaUrl; the other types use
                    // imageUrl.
                    val imageUrl = if (bookmarkIntegralModel.bookmarkType == BookmarkType.Community) {
                        bookmarkIntegralModel.cmuItemMediaUrl
                    } else {
                        bookmarkIntegralModel.imageUrl
                    }
                    // A null or empty url shows the placeholder drawable instead. Both paths
                    // resize to 70 by 40.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        FrescoUtil.setSimpleDraweeViewWithResize(
                            it.findViewById<SimpleDraweeView>(R.id.bookmark_image),
                            imageUrl,
                            ResizeOptions(70, 40)
                        )
                    } else {
                        // The drawable resource id is passed as its decimal string.
                        FrescoUtil.setSimpleDraweeViewResourceWithResize(
                            it.findViewById<SimpleDraweeView>(R.id.bookmark_image),
                            R.drawable.cmu_post_placeholder.toString(),
                            ResizeOptions(70, 40)
                        )
                    }

                    // This first pass sets the bar's content, and the second pass below logs the
                    // event. The two passes must list the same actionType strings.
                    when (actionType) {
                        "delInColl" -> {
                            (it.findViewById<View>(R.id.bookmark_image) as SimpleDraweeView).visibility = View.VISIBLE
                            (it.findViewById<View>(R.id.bookmark_status_text) as AutofitTextView).text =
                                "已從「" + bookmarkIntegralModel.collTitle + "」移除"
                            // Removal messages hide the check button. The two add messages show it
                            // and attach a click handler.
                            it.findViewById<View>(R.id.bookMark_check).visibility = View.GONE
                        }
                        "unBookmark" -> {
                            (it.findViewById<View>(R.id.bookmark_image) as SimpleDraweeView).visibility = View.VISIBLE
                            (it.findViewById<View>(R.id.bookmark_status_text) as AutofitTextView).text =
                                it.resources.getString(R.string.ul_bookmark_cancel)
                            it.findViewById<View>(R.id.bookMark_check).visibility = View.GONE
                        }
                        "addToColl" -> {
                            (it.findViewById<View>(R.id.bookmark_image) as SimpleDraweeView).visibility = View.VISIBLE
                            (it.findViewById<View>(R.id.bookmark_status_text) as AutofitTextView).text =
                                "已收藏到「" + bookmarkIntegralModel.collTitle + "」"
                            it.findViewById<View>(R.id.bookMark_check).visibility = View.VISIBLE
                            // The listener is replaced on every "addToColl" or "bookmark" toast,
                            // and each one captures that call's model, so a tap acts on the latest
                            // toast's item.
                            it.findViewById<View>(R.id.bookMark_check).setOnClickListener {
                                pushLoggerUtil.event(
                                    "see_all",
                                    bundleOf(
                                        "channel" to "ulifestyle",
                                        "screen_name" to "bookmark_bar_pop",
                                        "segment" to bookmarkIntegralModel.FBBookmarkSegmentType,
                                        "item" to bookmarkIntegralModel.collTitle
                                    )
                                )
                                // Without a collection id the "all bookmarks" folder is opened instead
                                if (bookmarkIntegralModel.collId.isNullOrEmpty()) {
                                    // With no collection id, it opens the folder with id "1" and
                                    // type "all". The opening tab is picked from the bookmark
                                    // type.
                                    ToPageUtil.toBookMarkCollDetailPage(
                                        context,
                                        BookmarkMasterFragmentPageModel().apply {
                                            bookMarkFolderId = "1"
                                            bookMarkFolderName = "所有收藏"
                                            bookMarkFolderType = "all"
                                            bookMarkUserId = preferencesUtils.memberId
                                            entryType = "ToastBtn"
                                            initPage = BookmarkMasterFragment.convertAppDefineTypeToBookmarkMasterTabsPos(
                                                bookmarkIntegralModel.bookmarkType
                                            )
                                        }
                                    )
                                } else {
                                    // Opens the collection the item was added to, using that
                                    // collection's id, title and type.
                                    ToPageUtil.toBookMarkCollDetailPage(
                                        context,
                                        BookmarkMasterFragmentPageModel().apply {
                                            bookMarkFolderId = bookmarkIntegralModel.collId
                                            bookMarkFolderName = bookmarkIntegralModel.collTitle
                                            bookMarkFolderType = bookmarkIntegralModel.collType
                                            bookMarkUserId = preferencesUtils.memberId
                                            entryType = "ToastBtn"
                                            initPage = BookmarkMasterFragment.convertAppDefineTypeToBookmarkMasterTabsPos(
                                                bookmarkIntegralModel.bookmarkType
                                            )
                                        }
                                    )
                                }
                            }
                        }
                        "bookmark" -> {
                            (it.findViewById<View>(R.id.bookmark_image) as SimpleDraweeView).visibility = View.VISIBLE
                            (it.findViewById<View>(R.id.bookmark_status_text) as AutofitTextView).text =
                                "已收藏到「所有收藏」"
                            it.findViewById<View>(R.id.bookMark_check).visibility = View.VISIBLE
                            it.findViewById<View>(R.id.bookMark_check).setOnClickListener {
                                pushLoggerUtil.event(
                                    "see_all",
                                    bundleOf(
                                        "channel" to "ulifestyle",
                                        "screen_name" to "bookmark_bar_pop",
                                        "segment" to bookmarkIntegralModel.FBBookmarkSegmentType,
                                        "item" to "所有收藏"
                                    )
                                )
                                // A plain bookmark always leads to the folder with id "1" and type
                                // "all".
                                ToPageUtil.toBookMarkCollDetailPage(
                                    context,
                                    BookmarkMasterFragmentPageModel().apply {
                                        bookMarkFolderId = "1"
                                        bookMarkFolderName = "所有收藏"
                                        bookMarkFolderType = "all"
                                        bookMarkUserId = preferencesUtils.memberId
                                        entryType = "ToastBtn"
                                        initPage = BookmarkMasterFragment.convertAppDefineTypeToBookmarkMasterTabsPos(
                                            bookmarkIntegralModel.bookmarkType
                                        )
                                    }
                                )
                            }
                        }
                        else -> {}
                    }

                    // Article, JetSo and Place share one event name per action, and Community uses
                    // the post_ variant. For example, "addToColl" on a Community item logs
                    // "post_collection_add" with the base bundle plus item set to the collection
                    // title.
                    when (actionType) {
                        "delInColl" -> {
                            // Collection actions merge the collection title in as item. The plain
                            // bookmark actions send the base bundle alone.
                            val collBundle = PushLogUtil.mergeBundle(
                                listOf(
                                    bundle,
                                    Bundle().apply {
                                        putString("item", bookmarkIntegralModel.collTitle.toString())
                                    }
                                )
                            )
                            when (bookmarkIntegralModel.bookmarkType) {
                                BookmarkType.Article,
                                BookmarkType.JetSo,
                                BookmarkType.Place -> pushLoggerUtil.event("collection_delete", collBundle)
                                BookmarkType.Community -> pushLoggerUtil.event("post_collection_delete", collBundle)
                                else -> {}
                            }
                        }
                        "unBookmark" -> {
                            when (bookmarkIntegralModel.bookmarkType) {
                                BookmarkType.Article,
                                BookmarkType.JetSo,
                                BookmarkType.Place -> pushLoggerUtil.event("bookmark_delete", bundle)
                                BookmarkType.Community -> pushLoggerUtil.event("post_bookmark_delete", bundle)
                                else -> {}
                            }
                        }
                        "addToColl" -> {
                            LoggerUtil.devInfoLogger("TAG", "check addToColl $bundle")
                            val collBundle = PushLogUtil.mergeBundle(
                                listOf(
                                    bundle,
                                    Bundle().apply {
                                        putString("item", bookmarkIntegralModel.collTitle.toString())
                                    }
                                )
                            )
                            when (bookmarkIntegralModel.bookmarkType) {
                                BookmarkType.Article,
                                BookmarkType.JetSo,
                                BookmarkType.Place -> pushLoggerUtil.event("collection_add", collBundle)
                                BookmarkType.Community -> pushLoggerUtil.event("post_collection_add", collBundle)
                                else -> {}
                            }
                        }
                        "bookmark" -> {
                            when (bookmarkIntegralModel.bookmarkType) {
                                BookmarkType.Article,
                                BookmarkType.JetSo,
                                BookmarkType.Place -> pushLoggerUtil.event("bookmark_add", bundle)
                                BookmarkType.Community -> pushLoggerUtil.event("post_bookmark_add", bundle)
                                else -> {}
                            }
                        }
                        else -> {}
                    }

                    // Reached for every actionType once the bar views exist, unknown values
                    // included.
                    it.slideUpAnim(true)
                }
            }
        } catch (e: Exception) {
        }
    }

    companion object {


        /**
         * Returns true when any BookmarkIntegratedFragmentType tag finds a
         * BookmarkIntegratedBottomSheetFragment that reports itself visible. A sheet that exists
         * but is not visible does not count. With no current activity, or an activity that is not
         * an AppCompatActivity, the result is false.
         */
        fun checkBookmarkHalfPageIsOpen(context: Context): Boolean {
            val currentActivity = (context.applicationContext as EpcApp).currentActivity
            currentActivity?.let {
                if (it is AppCompatActivity) {
                    val bookmarkFrag = BookmarkIntegratedFragmentType.values().firstOrNull { type ->
                        val frag =
                            it.supportFragmentManager.findFragmentByTag(type.fragmentTag)
                        if(frag is BookmarkIntegratedBottomSheetFragment && frag.checkIsVisible()){
                            return@firstOrNull true
                        }
                        return@firstOrNull false
                    }

                    return bookmarkFrag!= null

                }
            }

            return false
        }


        /**
         * Both "article" and "video" map to Article, so genAPIFolderPostType needs postType to
         * tell them apart again. Unknown strings map to NON.
         */
        fun convertServerTypeToAppBookmarkType(serverReturnType: String) = when (serverReturnType) {
            "article" -> BookmarkType.Article
            "reward" -> BookmarkType.JetSo
            "place" -> BookmarkType.Place
            "video" -> BookmarkType.Article
            "community" -> BookmarkType.Community
            else -> BookmarkType.NON
        }

        /**
         * Article gives "video" only when postType is exactly "video", and "article" otherwise.
         * NON and Collection give an empty string.
         */
        fun genAPIFolderPostType(bookmarkIntegralModel: BookmarkIntegralModel) = when (bookmarkIntegralModel.bookmarkType) {
            BookmarkType.Article -> if (bookmarkIntegralModel.postType == "video") "video" else "article"
            BookmarkType.JetSo -> "reward"
            BookmarkType.Place -> "place"
            BookmarkType.Community -> "community"
            else -> ""
        }

        /**
         * Builds the same per-type fields that passBookmarkTapGA merges, but without logging an
         * event. Only JetSo also carries channel and screen_name. NON and Collection give an empty
         * bundle.
         */
        fun genBookmarkTapBundle(bookmarkIntegralModel: BookmarkIntegralModel) = when (bookmarkIntegralModel.bookmarkType) {
            BookmarkType.Community -> bundleOf(
                "row" to bookmarkIntegralModel.row,
                "segment" to bookmarkIntegralModel.FBBookmarkSegmentType,
                "post_id" to bookmarkIntegralModel.cmuItemId,
                "post_title" to bookmarkIntegralModel.cmuItemTitle,
                "main_topic" to bookmarkIntegralModel.cmuMainTopic,
                "sub_topic" to bookmarkIntegralModel.cmuSubTopic,
                "post_type" to bookmarkIntegralModel.cmuItemMediaType
            )
            BookmarkType.Place -> bundleOf(
                "row" to bookmarkIntegralModel.row,
                "segment" to bookmarkIntegralModel.FBBookmarkSegmentType,
                "place_name" to bookmarkIntegralModel.title,
                "place_category" to bookmarkIntegralModel.placeCategory,
                "place_id" to bookmarkIntegralModel.articleId
            )
            BookmarkType.Article -> bundleOf(
                "row" to bookmarkIntegralModel.row,
                "segment" to bookmarkIntegralModel.FBBookmarkSegmentType,
                "content_type" to bookmarkIntegralModel.postType,
                "title" to bookmarkIntegralModel.title,
                "content_id" to bookmarkIntegralModel.articleId
            )
            BookmarkType.JetSo -> bundleOf(
                "channel" to "ulifestyle",
                "screen_name" to bookmarkIntegralModel.fbScreenName,
                "row" to bookmarkIntegralModel.row,
                "segment" to bookmarkIntegralModel.FBBookmarkSegmentType,
                "gift_name" to bookmarkIntegralModel.title,
                "gift_id" to bookmarkIntegralModel.articleId,
                "merchant_id" to bookmarkIntegralModel.merchantId
            )
            else -> bundleOf()
        }

        /**
         * Merges pageBundle with the item's per-type fields and logs one event: "post_bookmark"
         * for Community and "bookmark_tap" for Place, Article and JetSo. NON and Collection log
         * nothing. The field sets match genBookmarkTapBundle, so keep the two in step when
         * changing either.
         */
        fun passBookmarkTapGA(
            pushLogUtil: PushLogUtil,
            pageBundle: Bundle,
            bookmarkIntegralModel: BookmarkIntegralModel,
        ) {
            when (bookmarkIntegralModel.bookmarkType) {
                BookmarkType.Community -> pushLogUtil.event(
                    "post_bookmark",
                    PushLogUtil.mergeBundle(
                        listOf(
                            pageBundle,
                            bundleOf(
                                "row" to bookmarkIntegralModel.row,
                                "segment" to bookmarkIntegralModel.FBBookmarkSegmentType,
                                "post_id" to bookmarkIntegralModel.cmuItemId,
                                "post_title" to bookmarkIntegralModel.cmuItemTitle,
                                "main_topic" to bookmarkIntegralModel.cmuMainTopic,
                                "sub_topic" to bookmarkIntegralModel.cmuSubTopic,
                                "post_type" to bookmarkIntegralModel.cmuItemMediaType
                            )
                        )
                    )
                )
                BookmarkType.Place -> pushLogUtil.event(
                    "bookmark_tap",
                    PushLogUtil.mergeBundle(
                        listOf(
                            pageBundle,
                            bundleOf(
                                "row" to bookmarkIntegralModel.row,
                                "segment" to bookmarkIntegralModel.FBBookmarkSegmentType,
                                "place_name" to bookmarkIntegralModel.title,
                                "place_category" to bookmarkIntegralModel.placeCategory,
                                "place_id" to bookmarkIntegralModel.articleId
                            )
                        )
                    )
                )
                BookmarkType.Article -> pushLogUtil.event(
                    "bookmark_tap",
                    PushLogUtil.mergeBundle(
                        listOf(
                            pageBundle,
                            bundleOf(
                                "row" to bookmarkIntegralModel.row,
                                "segment" to bookmarkIntegralModel.FBBookmarkSegmentType,
                                "content_type" to bookmarkIntegralModel.postType,
                                "title" to bookmarkIntegralModel.title,
                                "content_id" to bookmarkIntegralModel.articleId
                            )
                        )
                    )
                )
                BookmarkType.JetSo -> pushLogUtil.event(
                    "bookmark_tap",
                    PushLogUtil.mergeBundle(
                        listOf(
                            pageBundle,
                            bundleOf(
                                "channel" to "ulifestyle",
                                "screen_name" to bookmarkIntegralModel.fbScreenName,
                                "row" to bookmarkIntegralModel.row,
                                "segment" to bookmarkIntegralModel.FBBookmarkSegmentType,
                                "gift_name" to bookmarkIntegralModel.title,
                                "gift_id" to bookmarkIntegralModel.articleId,
                                "merchant_id" to bookmarkIntegralModel.merchantId
                            )
                        )
                    )
                )
                else -> {}
            }
        }

        /**
         * A video post uses its videoThumbnail. Anything else, including a null model, builds a
         * path from src, passing an empty string when src or the model is null.
         */
        fun genCmuBookmarkImage(cmuPostMediaDataModel: CmuPostMediaDataModel?) =
            if (cmuPostMediaDataModel?.mediaType == "video") cmuPostMediaDataModel.videoThumbnail else ImageUtils.genBookmarkImagePath(
                cmuPostMediaDataModel?.src ?: ""
            )
    }
}
