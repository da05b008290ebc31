/*
 * Backs a bookmark bottom sheet whose page is chosen by an integer entry type matching a
 * PageStatus ordinal. A caller passes a page model and a BookmarkHelper to updatePageData, which
 * stores both, builds the row list for that page into listingLD and then publishes the matching
 * status on uiState. For the Setting page the rows come from a folder query on BookmarkRepo run on
 * the IO dispatcher; the other pages build fixed rows. The folder and bookmark actions each launch
 * in viewModelScope and hand their outcome to a callback or to a result handler on the main
 * thread.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkFolder
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkGlobalResponse
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.repository.BookmarkRepo
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImplEntryPoint
import com.dorvarix.android.up.ui.UiState
import com.dorvarix.android.up.ui.bookmark.bottomSheet.viewholder.BookmarkCollItemVH
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class BookmarkIntegratedBSVM @Inject constructor() : ViewModel() {
    // variable
    private var bookmarkHelper: BookmarkHelper? = null
    /**
     * Set only in genSettingPageList to the number of folders returned, so it stays 0 until a
     * Setting page has been built.
     */
    var userBookmarkFolderSize = 0

    // UIState
    protected val _uiState = MutableStateFlow(UiState.Success(BookmarkHelper.PageStatus.NON))
    val uiState: StateFlow<UiState<BookmarkHelper.PageStatus>> = _uiState

    /**
     * Always assigned inside withContext(Dispatchers.Main), because LiveData.value may only be set
     * on the main thread.
     */
    var listingLD = MutableLiveData<List<BookmarkIntegratedDataModel>>()

    var bookmarkRepo = BookmarkRepo()

    /**
     * Looked up through a Hilt entry point on the application context rather than taken from the
     * constructor; only cmuDeleteBookmark uses it.
     */
    private val appSyncRepoImpl =
        EntryPoints.get(EpcApp.getContext(), AppSyncRepoImplEntryPoint::class.java).appSyncRepoImpl
    /**
     * Supplies the community auth token and member id for cmuDeleteBookmark.
     */
    private val preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(EpcApp.getContext())

    // class
    private var pageModel = BookmarkIntegratedBSPM()

    suspend fun updatePageData(
        pageModel: BookmarkIntegratedBSPM,
        bookmarkHelper: BookmarkHelper
    ) {
        // Both fields must be assigned before loadPageData, because genListingLD and the gen
        // methods read the fields rather than these arguments.
        this.pageModel = pageModel
        this.bookmarkHelper = bookmarkHelper
        LoggerUtil.devInfoLogger("TAG", "check controlShowingUi run 2222 ${pageModel} ")
        loadPageData(pageModel)
    }

    /**
     * Entry types with no branch here (AddCollections, AddCollectionsFromSetting, EditCollections)
     * leave listingLD holding its previous rows; loadPageData still sets their status.
     */
    suspend fun genListingLD() {
        withContext(Dispatchers.IO) {
            val myType = pageModel.entryType
            when (myType) {
                BookmarkHelper.PageStatus.CollectionsChangeMenu.ordinal -> {
                    withContext(Dispatchers.Main) {
                        listingLD.value = genEditPageList()
                    }
                }
                BookmarkHelper.PageStatus.UnBookmark.ordinal -> {
                    withContext(Dispatchers.Main) {
                        listingLD.value = genUnBookmarkPageList()
                    }
                }
                BookmarkHelper.PageStatus.DeleteCollections.ordinal -> {
                    withContext(Dispatchers.Main) {
                        listingLD.value = genDeletePageList()
                    }
                }
                // The only branch that performs I/O: it queries the folders with this item's
                // bookmark status before building rows.
                BookmarkHelper.PageStatus.Setting.ordinal -> {
                    var articleId = ""
                    // A Community bookmark is looked up by cmuItemId and every other type by
                    // articleId; with no helper or model the id is an empty string.
                    when (bookmarkHelper?.bookmarkIntegralModel?.bookmarkType) {
                        BookmarkHelper.BookmarkType.Community -> {
                            articleId = bookmarkHelper?.bookmarkIntegralModel?.cmuItemId.orEmpty()
                        }
                        else -> {
                            articleId = bookmarkHelper?.bookmarkIntegralModel?.articleId.orEmpty()
                        }
                    }
                    var postType = ""
                    // postType stays empty when the helper has no model, and that empty value is
                    // still sent to the repository.
                    bookmarkHelper?.bookmarkIntegralModel?.let {
                        postType = BookmarkHelper.genAPIFolderPostType(it)
                    }
                    var ret =
                        bookmarkRepo.listFoldersWithBookmarkStatus(articleId, postType)
                    withContext(Dispatchers.Main) {
                        // If the response or its folderList is null, an empty list is posted, so
                        // older rows are cleared rather than kept.
                        listingLD.value = ret?.folderList?.let {
                            genSettingPageList(
                                it
                            )
                        } ?: kotlin.run {
                            listOf()
                        }
                    }
                }
            }
        }
    }

    /**
     * Two rows with no data fields, EditColl then DelColl, for the change menu.
     */
    fun genEditPageList(): List<BookmarkIntegratedDataModel> {
        var listingList = ArrayList<BookmarkIntegratedDataModel>()
        var row = BookmarkIntegratedDataModel()
        row.listingItemType = BookmarkIntegratedAdapter.ItemType.EditColl.ordinal
        listingList.add(row)
        row = BookmarkIntegratedDataModel()
        row.listingItemType = BookmarkIntegratedAdapter.ItemType.DelColl.ordinal
        listingList.add(row)
        return listingList
    }

    /**
     * A header hint row carrying the string text, followed by the unbookmark confirm row.
     */
    fun genUnBookmarkPageList(): List<BookmarkIntegratedDataModel> {
        var listingList = ArrayList<BookmarkIntegratedDataModel>()
        var row = BookmarkIntegratedDataModel()
        row.listingItemType = BookmarkIntegratedAdapter.ItemType.CollHeaderHint.ordinal
        row.displayName = EpcApp.getContext().resources.getString(R.string.bookmark_integrated_hint3)
        listingList.add(row)
        row = BookmarkIntegratedDataModel()
        row.listingItemType = BookmarkIntegratedAdapter.ItemType.ConfirmUnBookmark.ordinal
        listingList.add(row)
        return listingList
    }

    fun genDeletePageList(): List<BookmarkIntegratedDataModel> {
        var listingList = ArrayList<BookmarkIntegratedDataModel>()
        var row = BookmarkIntegratedDataModel()
        row.listingItemType = BookmarkIntegratedAdapter.ItemType.CollHeaderHint.ordinal
        row.displayName = EpcApp.getContext().resources.getString(R.string.bookmark_integrated_hint2)
        listingList.add(row)
        row = BookmarkIntegratedDataModel()
        row.listingItemType = BookmarkIntegratedAdapter.ItemType.ConfirmDelColl.ordinal
        // The confirm row carries the folder id from the helper's model, or an empty string when
        // the helper or model is missing.
        row.collId = bookmarkHelper?.bookmarkIntegralModel?.collId.orEmpty()
        listingList.add(row)
        return listingList
    }

    @Deprecated(message = "not use")
    private fun genAddCollPageList(): List<BookmarkIntegratedDataModel> {
        return ArrayList<BookmarkIntegratedDataModel>()
    }

    /**
     * Row layout for three folders: current-item card, hint row, three folder rows (the first
     * IncludeCardHeader, the next two OnlyContent), then the add-new footer, giving six rows. An
     * empty folder list gives only the first two rows.
     */
    fun genSettingPageList(folderList: List<BookmarkFolder>): List<BookmarkIntegratedDataModel> {
        var listingList = ArrayList<BookmarkIntegratedDataModel>()
        var row = BookmarkIntegratedDataModel()
        row.listingItemType = BookmarkIntegratedAdapter.ItemType.CollItem.ordinal
        row.collItemLayoutType = BookmarkCollItemVH.CollItemType.CurrentBookmark.ordinal
        // The card for the item being bookmarked is always shown as marked.
        row.markStatus = true
        when (bookmarkHelper?.bookmarkIntegralModel?.bookmarkType) {
            BookmarkHelper.BookmarkType.Community -> {
                // Community items show their media URL and other types their image URL; both fall
                // back to an empty string.
                row.displayImage = bookmarkHelper?.bookmarkIntegralModel?.cmuItemMediaUrl ?: ""
            }
            else -> {
                row.displayImage = bookmarkHelper?.bookmarkIntegralModel?.imageUrl.orEmpty()
            }
        }
        row.collItemDisplayType = BookmarkCollItemVH.CollItemDisplayType.SingleCard.ordinal
        listingList.add(row)

        row = BookmarkIntegratedDataModel()
        row.listingItemType = BookmarkIntegratedAdapter.ItemType.CollHeaderHint.ordinal
        row.displayName = EpcApp.getContext().resources.getString(R.string.bookmark_integrated_hint1)
        listingList.add(row)

        // Side effect: the folder count is kept for later reads of userBookmarkFolderSize.
        userBookmarkFolderSize = folderList.size
        folderList.forEachIndexed { index, it ->
            row = BookmarkIntegratedDataModel()
            row.listingItemType = BookmarkIntegratedAdapter.ItemType.CollItem.ordinal
            row.collItemLayoutType = BookmarkCollItemVH.CollItemType.CollItem.ordinal
            row.collItemDisplayType =
                if (index == 0) BookmarkCollItemVH.CollItemDisplayType.IncludeCardHeader.ordinal
                else BookmarkCollItemVH.CollItemDisplayType.OnlyContent.ordinal
            // A null hasBookmarked is treated as not bookmarked.
            row.markStatus = it.hasBookmarked ?: false
            row.collId = it.folderId.toString()
            row.collType = it.type.orEmpty()
            row.displayName = it.title.orEmpty()
            // Uses the first thumbnail only, or an empty string when the list is null or empty.
            row.displayImage = it.thumbnail?.getOrNull(0).orEmpty()
            listingList.add(row)
        }
        // The add-new row closes the card with a footer, so it is added only when at least one
        // folder row opened it with a header.
        if (folderList.isNotEmpty()) {
            row = BookmarkIntegratedDataModel()
            row.listingItemType = BookmarkIntegratedAdapter.ItemType.CollItem.ordinal
            row.collItemLayoutType = BookmarkCollItemVH.CollItemType.AddNewCollItem.ordinal
            row.collItemDisplayType =
                BookmarkCollItemVH.CollItemDisplayType.IncludeCardFooter.ordinal
            row.displayName = EpcApp.getContext().resources.getString(R.string.bookmark_integrated_label2)
            listingList.add(row)
        }
        return listingList
    }

    /**
     * Runs on Default; genListingLD switches to IO or Main itself and is awaited, so the status
     * below is set after the rows are posted. An entryType matching no branch leaves uiState
     * unchanged.
     */
    private suspend fun loadPageData(bookmarkIntegratedBSPM: BookmarkIntegratedBSPM) {
        withContext(Dispatchers.Default) {
            genListingLD()

            bookmarkIntegratedBSPM.let { ret ->
                LoggerUtil.devInfoLogger("TAG", "check controlShowingUi run ${ret} || ${ret.entryType}")
                // entryType is an Int compared against enum ordinals, so reordering PageStatus
                // changes which page each stored value selects.
                when (ret.entryType) {
                    BookmarkHelper.PageStatus.AddCollectionsFromSetting.ordinal -> {
                        _uiState.value =
                            UiState.Success(BookmarkHelper.PageStatus.AddCollectionsFromSetting)
                    }
                    BookmarkHelper.PageStatus.AddCollections.ordinal -> {
                        _uiState.value = UiState.Success(BookmarkHelper.PageStatus.AddCollections)
                    }
                    BookmarkHelper.PageStatus.EditCollections.ordinal -> {
                        _uiState.value =
                            UiState.Success(BookmarkHelper.PageStatus.EditCollections)
                    }
                    BookmarkHelper.PageStatus.CollectionsChangeMenu.ordinal -> {
                        _uiState.value =
                            UiState.Success(BookmarkHelper.PageStatus.CollectionsChangeMenu)
                    }
                    BookmarkHelper.PageStatus.UnBookmark.ordinal -> {
                        _uiState.value =
                            UiState.Success(BookmarkHelper.PageStatus.UnBookmark)
                    }
                    BookmarkHelper.PageStatus.DeleteCollections.ordinal -> {
                        _uiState.value =
                            UiState.Success(BookmarkHelper.PageStatus.DeleteCollections)
                    }
                    BookmarkHelper.PageStatus.Setting.ordinal -> {
                        _uiState.value =
                            UiState.Success(BookmarkHelper.PageStatus.Setting)
                    }
                }
            }
        }
    }

    /**
     * Token and member id fall back to empty strings when the preferences return null. The success
     * value is deleteCommunityBookmark() from the response data, or null when data is null; any
     * thrown exception goes to the failure handler instead.
     */
    fun cmuDeleteBookmark(bookmarkIntegralModel: BookmarkIntegralModel, callback: ((String?) -> Unit)) {
        viewModelScope.launch {
            runCatching {
                val token = preferencesUtils.getCommunityAuthToken() ?: ""
                val id = preferencesUtils.getMemberId() ?: ""
                appSyncRepoImpl.queryCmuRemoveBookmark(bookmarkIntegralModel.cmuItemId, token, id).let { ret ->
                    ret.data?.deleteCommunityBookmark()
                }
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    cmuDeleteBookmarkResult(it, callback)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    cmuDeleteBookmarkFailed(callback)
                }
            }
        }
    }

    /**
     * The callback gets the repository's result on success and null whenever the call throws.
     */
    fun toggleBookmark(
        articleId: String,
        postType: String,
        signatureCodeDetail: String,
        thumbnail: String,
        callback: ((String?) -> Unit)
    ) {
        viewModelScope.launch {
            runCatching {
                bookmarkRepo.toggleBookMark(
                    articleId,
                    postType,
                    signatureCodeDetail,
                    thumbnail
                )
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    callback(it)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    callback(null)
                }
            }
        }
    }

    /**
     * Success hands the response and callback to deleteCollSuccess; any thrown exception goes to
     * deleteCollFailed with the callback only.
     */
    fun deleteColl(
        folderId: String,
        callback: ((BookmarkGlobalResponse?) -> Unit)
    ) {
        viewModelScope.launch {
            runCatching {
                bookmarkRepo.deleteFolder(folderId)
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    deleteCollSuccess(callback, it)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    deleteCollFailed(callback)
                }
            }
        }
    }

    /**
     * Renames a folder; the callback receives the response, or null if the call throws.
     */
    fun updateColl(
        title: String,
        folderId: String,
        callback: ((BookmarkGlobalResponse?) -> Unit)
    ) {
        viewModelScope.launch {
            runCatching {
                bookmarkRepo.updateFolder(title, folderId)
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    callback(it)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    callback(null)
                }
            }
        }
    }

    /**
     * Creation routes through addNewCollSuccess with the response or addNewCollFailure on a thrown
     * exception, both on Main.
     */
    fun addNewColl(
        title: String,
        callback: ((BookmarkGlobalResponse?) -> Unit)
    ) {
        viewModelScope.launch {
            runCatching {
                bookmarkRepo.createFolder(title)
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    addNewCollSuccess(callback, it)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    addNewCollFailure(callback)
                }
            }
        }
    }

    /**
     * Launches the four-argument addNewCollAndFollowToColl with the helper, this view model, the
     * title and the callback; that is a different overload, not a recursive call.
     */
    fun addNewCollAndFollowToColl(
        title: String,
        bookmarkHelper: BookmarkHelper,
        callback: ((BookmarkGlobalResponse?) -> Unit)
    ) {
        viewModelScope.launch {
            addNewCollAndFollowToColl(
                bookmarkHelper,
                this@BookmarkIntegratedBSVM,
                title,
                callback
            )
        }
    }

    /**
     * Delegates to bookmarkInFolderWork inside viewModelScope, so the work is cancelled with the
     * view model.
     */
    fun bookmarkInFolder(
        bookmarkHelper: BookmarkHelper,
        collectionId: String,
        callback: ((BookmarkGlobalResponse?) -> Unit)
    ) {
        viewModelScope.launch {
            bookmarkInFolderWork(bookmarkHelper, collectionId, callback)
        }
    }

    /**
     * Delegates to the helper's own unBookmarkInFolder; unlike the repository actions above, no
     * runCatching wraps this call.
     */
    fun unBookmarkInFolder(
        bookmarkHelper: BookmarkHelper,
        collectionId: String,
        callback: ((BookmarkGlobalResponse?) -> Unit)
    ) {
        viewModelScope.launch {
            bookmarkHelper.unBookmarkInFolder(collectionId, callback)
        }
    }
}
