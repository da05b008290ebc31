package com.dorvarix.android.up.ui.bookmark.collectionList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.databinding.FragmentBookmarkCollectionListBinding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallbackType
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterEntryType
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragmentPageModel
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener

/**
 * The member's bookmark collections (folders), one row each (ToPageUtil.toBookMarkPage). A row
 * opens the folder in BookmarkMasterFragment; its "more" button opens the change menu (rename or
 * delete) of the bookmark half page; the header's add button creates a new folder. Whatever one
 * of those sheets changes reloads the list; a pull reloads it too.
 */
class BookmarkCollectionListFragment : BaseThemeFragment() {

    private var _binding: FragmentBookmarkCollectionListBinding? = null
    private val binding get() = _binding!!

    /** Reads "pageBundleModel" from the arguments (its saved state) and loads the folders. */
    private val viewModel: BookmarkCollectionListVM by viewModels()

    private var adapter: BookmarkCollectionListAdapter? = null

    /** Reloads the folders after a sheet has created, renamed or deleted one. */
    private val folderChangeCallback = object : BookmarkIntegratedActionCallback {
        override fun onActionSuccess(actionType: String, bookmarkIntegralModel: BookmarkIntegralModel) {
            when (actionType) {
                BookmarkIntegratedActionCallbackType.newColl,
                BookmarkIntegratedActionCallbackType.updatedCollName,
                BookmarkIntegratedActionCallbackType.confirmDeleteCollName -> if (_binding != null) viewModel.getListingData()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBookmarkCollectionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerTitle.text = "我的收藏"
        binding.headerBack.setSafeOnClickListener { navBackPressed() }
        binding.headerAddToColl.setSafeOnClickListener {
            // The helper's limit check: up to 19 folders another one may be added, from 20 on the
            // limit alert shows.
            BookmarkHelper(requireContext(), BookmarkIntegralModel(bookmarkType = BookmarkHelper.BookmarkType.Collection))
                .checkCanCreateNewCollectionOrNot(adapter?.dataList?.size ?: 0, false, folderChangeCallback)
        }

        val listAdapter = BookmarkCollectionListAdapter(requireContext())
        listAdapter.clickListener { (key, item) -> onCollectionClick(key, item) }
        adapter = listAdapter
        binding.refreshRecyclerView.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.refreshRecyclerView.recyclerView.adapter = listAdapter
        binding.refreshRecyclerView.setListener { viewModel.getListingData() }

        viewModel.listingLD.observe(viewLifecycleOwner) { list ->
            binding.refreshRecyclerView.finishRefresh()
            // A folder list the server left out (null) shows as an empty list.
            listAdapter.dataList = list ?: emptyList()
            @Suppress("NotifyDataSetChanged")
            listAdapter.notifyDataSetChanged()
        }
    }

    private fun onCollectionClick(key: String, item: BookmarkCollListingItem) {
        when (key) {
            BookmarkCollectionListAdapter.BookmarkCollectionListClick.root ->
                ToPageUtil.toBookMarkCollDetailPage(
                    requireContext(),
                    BookmarkMasterFragmentPageModel(
                        bookMarkFolderId = item.collId,
                        bookMarkFolderType = item.collType,
                        bookMarkFolderName = item.collName,
                        bookMarkUserId = item.collUserId.ifEmpty { viewModel.pageModel.bookmarkUserId },
                        entryType = BookmarkMasterEntryType.CollectionListing
                    )
                )
            BookmarkCollectionListAdapter.BookmarkCollectionListClick.more -> {
                val model = BookmarkIntegralModel(
                    collUserId = item.collUserId,
                    collId = item.collId,
                    collType = item.collType,
                    collTitle = item.collName,
                    bookmarkType = BookmarkHelper.BookmarkType.Collection
                )
                BookmarkHelper(requireContext(), model).openBookmarkCollectionChangeMenuPage(model, folderChangeCallback)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        _binding = null
    }
}
