/*
 * Shows a bottom sheet for one bookmarked item, with its page chosen by the view model.
 * onViewCreated wires the buttons and the list adapter, asks BookmarkIntegratedBSVM to load the
 * page from pageModel and the helper, and redraws through showPage each time uiState emits
 * Success. Taps go to view-model calls whose callbacks report through report or, for final
 * actions, through finish, which reports and then dismisses. closeActionMonitor decides whether
 * onDismiss also reports halfSheetHaveClosed, and every path that ends an action clears it first.
 * The binding exists only between onCreateView and onDestroyView, so showError and onFolderChanged
 * check _binding before touching views.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkGlobalResponse
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentBookmarkIntegratedBottomSheetBinding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.UiState
import com.dorvarix.android.up.util.PreferencesUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The bookmark half sheet of one item, opened by [BookmarkHelper] in one of its page states
 * ([BookmarkHelper.PageStatus], as the ordinal in [BookmarkIntegratedBSPM]):
 * - Setting: the item just bookmarked and the user's folders; a tap files the item in a folder or
 *   takes it out, "new folder" opens AddCollectionsFromSetting, the item card opens UnBookmark;
 * - AddCollections / AddCollectionsFromSetting: a name field; creates a folder (holding the item,
 *   unless the item is a folder itself);
 * - UnBookmark: confirms removing the bookmark;
 * - CollectionsChangeMenu: rename or delete a folder; EditCollections: the rename field;
 *   DeleteCollections: confirms deleting the folder.
 * Every finished action is reported to [onActionCallback] with a [BookmarkIntegratedActionCallbackType].
 */
@AndroidEntryPoint
class BookmarkIntegratedBottomSheetFragment(
    private val pageModel: BookmarkIntegratedBSPM = BookmarkIntegratedBSPM(),
    private val bookmarkHelper: BookmarkHelper? = null,
    private val onActionCallback: BookmarkIntegratedActionCallback? = null
) : Hilt_BookmarkIntegratedBottomSheetFragment() {

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Scoped to this fragment. It holds the listing, the page state and the folder count that the
     * new-folder check reads.
     */
    private val bookmarkIntegratedBSVM: BookmarkIntegratedBSVM by viewModels()

    private var _binding: FragmentBookmarkIntegratedBottomSheetBinding? = null
    /**
     * Throws once _binding is null, which is the case before onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Created in onViewCreated. It stays null if the helper is missing.
     */
    private var adapter: BookmarkIntegratedAdapter? = null

    /** While set, a dismissal is reported as closing the half sheet. */
    private var closeActionMonitor = true

    /**
     * The last page shown. onRightButtonClick reads it to choose between renaming and creating,
     * and it stays NON until the first Success with a real status arrives.
     */
    private var pageStatus = BookmarkHelper.PageStatus.NON

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        _binding = FragmentBookmarkIntegratedBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in a local val so the listeners and callbacks below capture a non-null helper.
        val helper = bookmarkHelper
        if (helper == null) {
            // Re-created by the system without its item: nothing to show.
            closeActionMonitor = false
            // closeActionMonitor was cleared just above, so the onDismiss this triggers reports no
            // halfSheetHaveClosed.
            dismissAllowingStateLoss()
            return
        }
        binding.bookmarkHalfSheetCancelBtn.text = getString(R.string.cancel)
        // Both cancel controls leave closeActionMonitor set, so onDismiss reports
        // halfSheetHaveClosed.
        binding.bookmarkHalfSheetCancelBtn.setOnClickListener { dismiss() }
        binding.bookmarkHalfSheetCancelBar.setOnClickListener { dismiss() }
        // This button is visible only on the three name-input pages.
        binding.bookmarkHalfSheetRightBtn.setOnClickListener { onRightButtonClick(helper) }

        adapter = BookmarkIntegratedAdapter(requireContext(), helper).apply {
            pushLogCallBackListener { }
            // The adapter hands over a pair: the action string and the tapped row.
            clickListener { onItemClick(helper, it.first, it.second) }
        }
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter

        bookmarkIntegratedBSVM.listingLD.observe(viewLifecycleOwner) {
            // Each emission replaces the whole list with a new mutable list and redraws every row.
            adapter?.dataList = it.toMutableList()
            adapter?.notifyDataSetChanged()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle scope, so collection stops with the view. States
            // other than Success are ignored.
            bookmarkIntegratedBSVM.uiState.collect {
                if (it is UiState.Success) showPage(helper, it.pageStatus)
            }
        }
        // Runs in its own coroutine because the collect above does not return.
        viewLifecycleOwner.lifecycleScope.launch {
            bookmarkIntegratedBSVM.updatePageData(pageModel, helper)
        }
        // Reported straight away, before any page data has arrived.
        report(BookmarkIntegratedActionCallbackType.halfSheetHaveOpened, helper.bookmarkIntegralModel)
    }

    private fun showPage(helper: BookmarkHelper, status: BookmarkHelper.PageStatus) {
        // NON leaves pageStatus and the helper untouched, so a default state never replaces a
        // shown page.
        if (status == BookmarkHelper.PageStatus.NON) return
        pageStatus = status
        // The helper mirrors the open page. onDismiss resets it to NON.
        helper.halfPageStatus = status
        val model = helper.bookmarkIntegralModel
        // For example, EditCollections hides the list and shows the field and the done button,
        // while Setting does the reverse.
        val isNameInput = status == BookmarkHelper.PageStatus.AddCollections ||
            status == BookmarkHelper.PageStatus.AddCollectionsFromSetting ||
            status == BookmarkHelper.PageStatus.EditCollections
        binding.rv.visibility = if (isNameInput) View.GONE else View.VISIBLE
        binding.addCollLayoutInc.root.visibility = if (isNameInput) View.VISIBLE else View.GONE
        binding.bookmarkHalfSheetRightBtn.visibility = if (isNameInput) View.VISIBLE else View.GONE
        binding.bookmarkHalfSheetRightBtn.text = "完成"
        // Cleared on every page switch so an earlier error does not carry over.
        binding.addCollLayoutInc.addCollHint.text = ""
        // The change menu is titled with the folder's own name. Statuses not listed get an empty
        // title.
        binding.bookmarkHalfSheetTitle.text = when (status) {
            BookmarkHelper.PageStatus.Setting -> "收藏至"
            BookmarkHelper.PageStatus.AddCollections,
            BookmarkHelper.PageStatus.AddCollectionsFromSetting -> getString(R.string.bookmark_integrated_label2)
            BookmarkHelper.PageStatus.EditCollections -> getString(R.string.bookmark_integrated_modi_word1)
            BookmarkHelper.PageStatus.CollectionsChangeMenu -> model.collTitle
            BookmarkHelper.PageStatus.DeleteCollections -> getString(R.string.bookmark_integrated_modi_word2)
            BookmarkHelper.PageStatus.UnBookmark -> getString(R.string.bookmark_integrated_modi_word3)
            else -> ""
        }
        when (status) {
            BookmarkHelper.PageStatus.Setting -> {
                // The item was bookmarked when this sheet opened.
                report(BookmarkIntegratedActionCallbackType.bookmark, model)
                helper.showBookMarkToast(BookmarkIntegratedActionCallbackType.bookmark, model)
            }
            BookmarkHelper.PageStatus.EditCollections -> {
                // A rename has no thumbnail, and the field starts with the current folder title.
                binding.addCollLayoutInc.addCollThumbnail.visibility = View.GONE
                binding.addCollLayoutInc.addCollAutoCompleteTextView.setText(model.collTitle)
            }
            BookmarkHelper.PageStatus.AddCollections,
            BookmarkHelper.PageStatus.AddCollectionsFromSetting -> {
                // Community items use the media URL, while other types use imageUrl. A Collection
                // item never shows a thumbnail, even when it has an image URL.
                val image = if (model.bookmarkType == BookmarkHelper.BookmarkType.Community) model.cmuItemMediaUrl else model.imageUrl
                if (model.bookmarkType == BookmarkHelper.BookmarkType.Collection || image.isEmpty()) {
                    binding.addCollLayoutInc.addCollThumbnail.visibility = View.GONE
                } else {
                    binding.addCollLayoutInc.addCollThumbnail.visibility = View.VISIBLE
                    binding.addCollLayoutInc.addCollThumbnail.setImageURI(image)
                }
            }
            else -> {}
        }
    }

    private fun onItemClick(helper: BookmarkHelper, action: String, item: BookmarkIntegratedDataModel) {
        // With no callback, every tap does nothing, including the ones that call the view model.
        val callback = onActionCallback ?: return
        when (action) {
            BookmarkIntegratedActionCallbackType.launchToUnBookmarkPage -> helper.openUnBookmarkPage(callback)
            BookmarkIntegratedActionCallbackType.newColl ->
                helper.checkCanCreateNewCollectionOrNot(bookmarkIntegratedBSVM.userBookmarkFolderSize, true, callback)
            // Both folder actions go through onFolderChanged, which ignores a failed response
            // without a message.
            BookmarkIntegratedActionCallbackType.addToColl ->
                bookmarkIntegratedBSVM.bookmarkInFolder(helper, item.collId) { response ->
                    onFolderChanged(helper, response, BookmarkIntegratedActionCallbackType.addToColl, item)
                }
            BookmarkIntegratedActionCallbackType.delInColl ->
                bookmarkIntegratedBSVM.unBookmarkInFolder(helper, item.collId) { response ->
                    onFolderChanged(helper, response, BookmarkIntegratedActionCallbackType.delInColl, item)
                }
            BookmarkIntegratedActionCallbackType.unBookmark -> unBookmark(helper)
            BookmarkIntegratedActionCallbackType.editCollName -> helper.openBookmarkEditCollectionPage(callback)
            BookmarkIntegratedActionCallbackType.deleteCollName -> helper.openBookmarkDeleteCollectionPage(callback)
            BookmarkIntegratedActionCallbackType.confirmDeleteCollName ->
                bookmarkIntegratedBSVM.deleteColl(item.collId.ifEmpty { helper.bookmarkIntegralModel.collId }) { response ->
                    if (response?.success == true) {
                        finish(BookmarkIntegratedActionCallbackType.confirmDeleteCollName, helper.bookmarkIntegralModel)
                    } else {
                        showError(response)
                    }
                }
        }
    }

    /** The item was filed in a folder or taken out of it: the folder rows show the new state. */
    private fun onFolderChanged(
        helper: BookmarkHelper,
        response: BookmarkGlobalResponse?,
        action: String,
        item: BookmarkIntegratedDataModel
    ) {
        // On a null or failed response there is no report, no toast and no listing change, and the
        // sheet stays open.
        if (response?.success != true) return
        // The response can arrive after the view is destroyed. The listing update is skipped then,
        // but the report and toast still run.
        if (_binding != null) bookmarkIntegratedBSVM.updateListing(response)
        // A copy, so the helper's own model keeps its folder fields. The report carries the tapped
        // folder's id, name and type.
        val model = helper.bookmarkIntegralModel.copy(
            collId = item.collId,
            collTitle = item.displayName,
            collType = item.collType
        )
        report(action, model)
        helper.showBookMarkToast(action, model)
    }

    private fun unBookmark(helper: BookmarkHelper) {
        val model = helper.bookmarkIntegralModel
        // Community items use their own delete call, which signals success with "ok". Every other
        // type goes through the toggle.
        if (model.bookmarkType == BookmarkHelper.BookmarkType.Community) {
            bookmarkIntegratedBSVM.cmuDeleteBookmark(model) { status ->
                if (status == "ok") onUnBookmarked(helper)
            }
        } else {
            // Any message other than "deleted" leaves the sheet open and reports nothing.
            bookmarkIntegratedBSVM.toggleBookmark(
                model.articleId,
                model.postType,
                model.signatureCodeDetail,
                model.imageUrl
            ) { message ->
                // The item is bookmarked while this page shows, so the toggle removes it.
                if (message == "deleted") onUnBookmarked(helper)
            }
        }
    }

    private fun onUnBookmarked(helper: BookmarkHelper) {
        // The toast comes before finish, so it shows even though the sheet then closes.
        helper.showBookMarkToast(BookmarkIntegratedActionCallbackType.unBookmark, helper.bookmarkIntegralModel)
        finish(BookmarkIntegratedActionCallbackType.unBookmark, helper.bookmarkIntegralModel)
    }

    /** "Done" of the name field: creates or renames the folder. */
    private fun onRightButtonClick(helper: BookmarkHelper) {
        // Null text becomes empty, and surrounding spaces are trimmed. An input of "  " therefore
        // shows the error hint.
        val title = binding.addCollLayoutInc.addCollAutoCompleteTextView.text?.toString()?.trim().orEmpty()
        if (title.isEmpty()) {
            binding.addCollLayoutInc.addCollHint.text = getString(R.string.bookmark_integrated_error_hint)
            return
        }
        val model = helper.bookmarkIntegralModel
        // On other pages the button is hidden, and a click does nothing.
        when (pageStatus) {
            BookmarkHelper.PageStatus.EditCollections ->
                bookmarkIntegratedBSVM.updateColl(title, model.collId) { response ->
                    if (response?.success == true) {
                        // Changes the helper's shared model in place, unlike the copies made
                        // elsewhere, so the helper keeps the new title.
                        model.collTitle = title
                        finish(BookmarkIntegratedActionCallbackType.updatedCollName, model)
                    } else {
                        showError(response)
                    }
                }
            BookmarkHelper.PageStatus.AddCollections,
            BookmarkHelper.PageStatus.AddCollectionsFromSetting ->
                if (model.bookmarkType == BookmarkHelper.BookmarkType.Collection) {
                    bookmarkIntegratedBSVM.addNewColl(title) { response ->
                        if (response?.success == true) {
                            finish(BookmarkIntegratedActionCallbackType.newColl, newFolderModel(model, title, response))
                        } else {
                            showError(response)
                        }
                    }
                } else {
                    bookmarkIntegratedBSVM.addNewCollAndFollowToColl(title, helper) { response ->
                        if (response?.success == true) {
                            val folderModel = newFolderModel(model, title, response)
                            // The callback gets two calls: newColl here, then addToColl from
                            // finish, which then closes the sheet.
                            helper.showBookMarkToast(BookmarkIntegratedActionCallbackType.addToColl, folderModel)
                            report(BookmarkIntegratedActionCallbackType.newColl, folderModel)
                            finish(BookmarkIntegratedActionCallbackType.addToColl, folderModel)
                        } else {
                            showError(response)
                        }
                    }
                }
            else -> {}
        }
    }

    /** The item's model with the folder of [title] that [response] lists. */
    private fun newFolderModel(
        model: BookmarkIntegralModel,
        title: String,
        response: BookmarkGlobalResponse
    ): BookmarkIntegralModel {
        // Matches on title and takes the last match. If two folders are titled "A", the later
        // one's id is used; with no match, collId and collType become empty.
        val folder = response.folderList?.lastOrNull { it.title == title }
        return model.copy(
            collId = folder?.folderId?.toString().orEmpty(),
            collTitle = title,
            collType = folder?.type.orEmpty()
        )
    }

    private fun showError(response: BookmarkGlobalResponse?) {
        // Error callbacks can arrive after the view is destroyed.
        if (_binding == null) return
        val message = response?.message
        // The server's message is shown when present; a null or empty message falls back to the
        // generic hint.
        binding.addCollLayoutInc.addCollHint.text =
            if (message.isNullOrEmpty()) getString(R.string.bookmark_integrated_error_hint) else message
    }

    private fun report(action: String, model: BookmarkIntegralModel) {
        // Does nothing when no callback was given.
        onActionCallback?.onActionSuccess(action, model)
    }

    /** Reports the finished action and closes this sheet. */
    private fun finish(action: String, model: BookmarkIntegralModel) {
        report(action, model)
        // Cleared before dismissing so onDismiss does not also report halfSheetHaveClosed.
        closeActionMonitor = false
        closeSelfFragment()
    }

    /** The next dismissal is not reported as the user closing the sheet. */
    fun unRegisterCloseActionMonitor() {
        closeActionMonitor = false
    }

    fun closeSelfFragment() {
        // The isAdded check skips a sheet that is already gone. Allowing state loss lets callbacks
        // close it after its state is saved.
        if (isAdded) dismissAllowingStateLoss()
    }

    /**
     * True only while the sheet is attached and its dialog is showing.
     */
    fun checkIsVisible(): Boolean = isAdded && dialog?.isShowing == true

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether or not it is reported.
        bookmarkHelper?.halfPageStatus = BookmarkHelper.PageStatus.NON
        if (closeActionMonitor) {
            // Cleared first, so halfSheetHaveClosed is reported at most once.
            closeActionMonitor = false
            bookmarkHelper?.let {
                report(BookmarkIntegratedActionCallbackType.halfSheetHaveClosed, it.bookmarkIntegralModel)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws, which is why the late callbacks check _binding.
        _binding = null
    }
}
