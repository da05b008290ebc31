/*
 * Loads bookmark folder details for one page. On creation it rebuilds the page model from a string
 * in saved state. callFolderInfo then fetches the folder using that model's folder and user ids
 * and posts the result to folderInfoLD.
 */
package com.dorvarix.android.up.ui.community.bookmark

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkGlobalResponse
import com.dorvarix.android.up.repository.BookmarkRepo
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class BookmarkMasterVM @Inject constructor(
    val preferencesUtils: PreferencesUtils,
    val savedStateHandle: SavedStateHandle
): ViewModel() {

    var pageModel = BookmarkMasterFragmentPageModel()
    private val pageModelString: String =
        savedStateHandle.get<String>("pageBundleModel").orEmpty()
    var folderInfoLD: MutableLiveData<BookmarkGlobalResponse?> = MutableLiveData()
    private val bookmarkRepo = BookmarkRepo()

    init {
        // A missing key becomes an empty string. If conversion returns null, the model falls back
        // to all defaults, so pageModel is never null.
        pageModel = InternalDeepLink.convertStringToModel(pageModelString,
            BookmarkMasterFragmentPageModel::class.java) as BookmarkMasterFragmentPageModel?
                ?: BookmarkMasterFragmentPageModel()
    }

    fun callFolderInfo() {
        viewModelScope.launch {
            // runCatching turns any thrown exception into a failure, so observers receive null
            // instead of a result.
            runCatching {
                bookmarkRepo.getFolder(
                    pageModel.bookMarkFolderId,
                    pageModel.bookMarkUserId
                )
            }.onSuccess {
                folderInfoLD.value = it
            }.onFailure {
                folderInfoLD.value = null
            }
        }
    }
}
