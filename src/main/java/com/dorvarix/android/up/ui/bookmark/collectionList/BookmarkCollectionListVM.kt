/*
 * Holds the bookmark folder list for the collection list screen. When created, it restores a page
 * model from saved state and then loads folders from BookmarkRepo. The folders are published as
 * row items through listingLD.
 */
package com.dorvarix.android.up.ui.bookmark.collectionList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.repository.BookmarkRepo
import com.dorvarix.android.up.util.InternalDeepLink
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookmarkCollectionListVM @Inject constructor(val savedStateHandle: SavedStateHandle) : ViewModel() {

    var listingLD: MutableLiveData<List<BookmarkCollListingItem>> = MutableLiveData()
    var pageModel: BookmarkCollectionListPageModel = BookmarkCollectionListPageModel()

    /**
     * This property must stay above init, because initializers run in source order and init reads
     * it.
     */
    private val pageModelString = savedStateHandle.get<String>("pageBundleModel") ?: ""
    val bookmarkRepo: BookmarkRepo = BookmarkRepo()

    init {
        // If the stored string is missing or cannot be converted, a default page model is used.
        pageModel = InternalDeepLink.convertStringToModel<BookmarkCollectionListPageModel>(
            pageModelString,
            BookmarkCollectionListPageModel::class.java
        ) ?: BookmarkCollectionListPageModel()

        getListingData()

    }

    fun getListingData() {

        viewModelScope.launch {
            // runCatching turns an exception from the repo into a failed Result, so the coroutine
            // does not crash.
            val result = runCatching { bookmarkRepo.listFolders() }
            if (result.isSuccess) {
                val response = result.getOrNull()
                // A response that is not marked successful leaves listingLD unchanged, so
                // observers keep their previous list.
                if (response?.success == true) {
                    val resultList = response.folderList?.map { it.toBookmarkCollListingItem() }
                    withContext(Dispatchers.Main) {
                        // If folderList is null, listingLD is set to null.
                        listingLD.value = resultList?.toMutableList()

                    }
                }
            }
            // When the repo call throws, observers get an empty list instead of no update.
            if (result.isFailure) {
                withContext(Dispatchers.Main) {
                    listingLD.value = arrayListOf()
                }
            }
        }
    }


}
