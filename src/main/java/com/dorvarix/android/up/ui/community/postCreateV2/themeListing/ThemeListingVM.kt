/*
 * Drives the theme picker shown while creating a community post, either to choose a main tag
 * (MAIN_TAG, or MAIN_TAG_ALL with an extra leading entry) or to choose sub tags under an already
 * chosen main tag. initThemeListingPage must run first. It stores the parent
 * PostCreateViewModelV2, decodes the preselected main tag and tag list from the navigation args,
 * and starts fetchThemeListingData, which marks the fetched tags that match that selection. User
 * picks arrive through themeListingUpdateSelectedTagList. themeListingConfirmAndExit either exits
 * at once or runs the confirm use case and writes its result into the parent's post-create state.
 * All screen state lives in one MutableStateFlow of ThemeListingUiState, and any fetch error goes
 * through onPopUpHandle to raise the error popup.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.themeListing

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.domain.community.ConfirmPostCreateThemeListingExitUseCase
import com.dorvarix.android.up.domain.community.GetPostCreateThemeListingDataUseCase
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postCreateV2.PostCreateViewModelV2
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.model.ThemeCategory
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ThemeListingVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils,
    internal val getPostCreateThemeListingDataUseCase: GetPostCreateThemeListingDataUseCase,
    private val confirmPostCreateThemeListingExitUseCase: ConfirmPostCreateThemeListingExitUseCase,
) : ViewModel() {
    /**
     * Makes initThemeListingPage run its body only once per ViewModel instance; later calls return
     * at once, even with different args.
     */
    private var initializeCalled = false
    /**
     * Set only by initThemeListingPage; themeListingConfirmAndExit reads it, so calling that
     * before initialization throws UninitializedPropertyAccessException.
     */
    internal lateinit var parentVM: PostCreateViewModelV2

    /**
     * Raises the error popup for any FetchDataResult and turns off the loading flag. Only
     * ServerError and AppFlowError carry a status code and message. Any other result still sets
     * isPopErrorMsg but leaves both strings empty.
     */
    internal fun <T> onPopUpHandle(fetchDataResult: FetchDataResult<T>) {
        var errStatusCode = ""
        var errMsg = ""
        when (fetchDataResult) {
            is FetchDataResult.Error.ServerError -> {
                errStatusCode = fetchDataResult.statusCode
                errMsg = fetchDataResult.errMsg
            }

            is FetchDataResult.Error.AppFlowError -> {
                errStatusCode = fetchDataResult.statusCode
                errMsg = fetchDataResult.errMsg
            }

            else -> {}
        }
        viewModelScope.launch {
            _themeListingUiState.update { themeListingUiState ->
                themeListingUiState.copy(
                    isLoading = false,
                    isPopErrorMsg = true,

                    errStatusCode = errStatusCode,
                    errMsg = errMsg,
                )
            }
        }
    }

    /**
     * Returns a copy with the popup fields cleared, so StateFlow emits a new value and
     * collectors are notified.
     */
    fun offErrPopFlow() {
        _themeListingUiState.update { themeListingUiState ->
            themeListingUiState.copy(
                isPopErrorMsg = false,
                errMsg = "",
                errStatusCode = "",
            )
        }
    }

    /**
     * Single source of screen state. It starts in the loading state until a fetch succeeds or an
     * error pops. parentVM-style callers and the methods below write it through update, and the UI
     * reads themeListingUiState.
     */
    internal val _themeListingUiState: MutableStateFlow<ThemeListingUiState> =
        MutableStateFlow(ThemeListingUiState(isLoading = true))
    /**
     * Read-only view for the UI. WhileSubscribed(5000L) keeps the upstream shared for five seconds
     * after the last collector leaves, and it starts from the same loading state as the backing
     * flow.
     */
    val themeListingUiState = _themeListingUiState.asStateFlow()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            ThemeListingUiState(isLoading = true)
        )

    /**
     * Marks the screen for exit without calling the confirm use case and without touching the
     * parent's post-create data.
     */
    fun autoConfirmAndClose() {
        viewModelScope.launch {
            _themeListingUiState.update { themeListingUiState ->
                themeListingUiState.copy(
                    isLoading = false,
                    isExit = true
                )
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun initThemeListingPage(
        args: CmuPostCreateThemeListingFragmentArgs,
        parentVM: PostCreateViewModelV2
    ) {
        // Guard against repeated initialization; the flag is set before the coroutine starts, so a
        // second call made while the first is still running also returns.
        if (initializeCalled) {
            return
        }
        initializeCalled = true
        this.parentVM = parentVM
        viewModelScope.launch {
            // The args carry the listing type as an enum ordinal. For example,
            // MAIN_TAG_ALL.ordinal maps to MAIN_TAG_ALL, and every value that matches neither
            // main-tag ordinal, including out-of-range numbers, falls back to SUB_TAG.
            val themeListingType = when (args.themeListingType) {
                CmuPostCreateThemeListingFragment.ThemeListingType.MAIN_TAG.ordinal -> CmuPostCreateThemeListingFragment.ThemeListingType.MAIN_TAG

                CmuPostCreateThemeListingFragment.ThemeListingType.MAIN_TAG_ALL.ordinal -> CmuPostCreateThemeListingFragment.ThemeListingType.MAIN_TAG_ALL

                else -> CmuPostCreateThemeListingFragment.ThemeListingType.SUB_TAG
            }
            var confirmEnabled = false

            // A null args.selectedMainTag throws at the !! and is caught by runCatching, as is a
            // failed conversion or cast; in each case selectedMainTag becomes null.
            val selectedMainTag =
                kotlin.runCatching {
                    Log.d("ThemeListingVM", "args.selectedMainTag: ${args.selectedMainTag}")
                    InternalDeepLink.convertStringToModel(
                        args.selectedMainTag!!,
                        PostCreateTagDetail::class.java
                    ) as PostCreateTagDetail?
                }.onSuccess {
                    // Confirm starts enabled only when a main tag was decoded, so a page opened
                    // with an existing main tag can be confirmed without a new pick.
                    if (it != null)
                        confirmEnabled = true
                }.getOrNull()

            // Stays a fresh empty list when the arg is null, fails to convert or converts to an
            // empty list; only a non-empty decoded list replaces it.
            var selectedTagList = mutableListOf<PostCreateTagDetail>()

            kotlin.runCatching {
                InternalDeepLink.convertStringToModel(
                    args.selectedTagList!!,
                    object : TypeToken<MutableList<PostCreateTagDetail>>() {}.type
                ) as MutableList<PostCreateTagDetail>? ?: mutableListOf()
            }.onSuccess {
                if (it.isNotEmpty())
                    selectedTagList = it
            }


            // apply writes the decoded values onto the current state object itself and returns
            // that same object. The fetch on the next line reads them back through
            // _themeListingUiState.value.
            _themeListingUiState.update { themeListingUiState ->
                themeListingUiState.apply {
                    isLoading = true
                    this.isConfirmEnabled = confirmEnabled
                    this.themeListingType = themeListingType
                    this.selectedMainTag = selectedMainTag
                    this.selectedTagList = selectedTagList
                }
            }
            fetchThemeListingData(_themeListingUiState.value)
        }
    }

    fun fetchThemeListingData(
        uiState: ThemeListingUiState
    ) {
        viewModelScope.launch {
            // The type is nullable here; for null the when does nothing, so no fetch starts and
            // the state stays loading.
            uiState.themeListingType.let { themeListingType ->
                when (themeListingType) {
                    CmuPostCreateThemeListingFragment.ThemeListingType.MAIN_TAG, CmuPostCreateThemeListingFragment.ThemeListingType.MAIN_TAG_ALL -> {
                        // Main-tag modes fetch the full category list with no argument. Each
                        // Success rebuilds the state from that data, and each Error raises the
                        // popup.
                        getPostCreateThemeListingDataUseCase.invoke()
                            .collectLatest { result ->
                                when (result) {
                                    is FetchDataResult.Success -> {
                                        _themeListingUiState.update { themeListingUiState ->
                                            result.data.apply {
                                                // MAIN_TAG_ALL prepends a synthetic "all themes"
                                                // entry: an unnamed category holding one tag with an
                                                // empty id, preselected when no main tag is set. If a stored selectedMainTag
                                                // also has an empty id, the match below selects this
                                                // entry too.
                                                if (themeListingType == CmuPostCreateThemeListingFragment.ThemeListingType.MAIN_TAG_ALL) categoryList.add(
                                                    0,
                                                    ThemeCategory(
                                                        "",
                                                        tagList = mutableListOf(
                                                            PostCreateTagDetail(
                                                                name = "所有主題",
                                                                id = "",
                                                                unusedFields = mutableListOf(),
                                                                hashtagSuggestion = mutableListOf(),
                                                                isSelected = uiState.selectedMainTag == null
                                                            ))
                                                    )
                                                )
                                                // map is used only for its side effects, and the
                                                // returned lists are dropped. Every tag whose id
                                                // equals the stored main tag's id is marked
                                                // selected. uiState.selectedMainTag is then replaced
                                                // with the fetched instance, so the copy below
                                                // carries the server's object. A null
                                                // selectedMainTag never matches, because null never
                                                // equals a String id.
                                                categoryList.map { themeCategory ->
                                                    themeCategory.tagList.map {
                                                        // Debug log only; because of operator precedence the
                                                        // printed "equal" value is the main tag id itself
                                                        // when it is non-null, and only the comparison when
                                                        // it is null.
                                                        Log.d(
                                                            "ThemeListingVM",
                                                            "name: ${it.name} id: ${it.id} selectedMainTag: ${uiState.selectedMainTag?.id} equal: ${uiState.selectedMainTag?.id ?: "" == it.id}"
                                                        )
                                                        if (uiState.selectedMainTag?.id == it.id) {
                                                            it.isSelected = true
                                                            uiState.selectedMainTag = it
                                                        }
                                                    }
                                                }
                                            }

                                            // copy keeps the other fields, such as
                                            // isConfirmEnabled and selectedTagList, as they were.
                                            // themeSelection holds the category data with the
                                            // selection flags already set.
                                            themeListingUiState.copy(
                                                isLoading = false,
                                                themeListingType = uiState.themeListingType,
                                                selectedMainTag = uiState.selectedMainTag,
                                                themeSelection = result.data,
                                            )
                                        }
                                    }

                                    is FetchDataResult.Error -> {
                                        onPopUpHandle(result)
                                    }
                                    else -> {}
                                }
                            }
                    }

                    CmuPostCreateThemeListingFragment.ThemeListingType.SUB_TAG -> {
                        // Sub tags are fetched for the chosen main tag; without one no request is
                        // made and the loading state is left on.
                        if (uiState.selectedMainTag != null) {
                            getPostCreateThemeListingDataUseCase.invoke(uiState.selectedMainTag!!)
                                .collectLatest { result ->
                                    when (result) {
                                        is FetchDataResult.Success -> {
                                            _themeListingUiState.update { themeListingUiState ->
                                                result.data.apply {
                                                    // First pass marks each fetched tag selected when
                                                    // any previously selected tag has the same id. For
                                                    // example, with selected ids [a, c] and fetched ids
                                                    // [a, b, c], tags a and c end up selected.
                                                    this.map { tagDetail ->
                                                        if (uiState.selectedTagList.any {
                                                                it.id == tagDetail.id
                                                            }) {
                                                            tagDetail.isSelected = true
                                                        }
                                                    }
                                                    // Second pass copies each matching fetched tag's
                                                    // fields onto the previously selected entry. The
                                                    // entries in selectedTagList then hold the server's
                                                    // name, suggestions and other fields, and stay
                                                    // flagged as selected.
                                                    this.map { new ->
                                                        uiState.selectedTagList.map { exs ->
                                                            if (exs.id == new.id) {
                                                                new.isSelected = true
                                                                exs.isSelected = new.isSelected
                                                                exs.name = new.name
                                                                exs.id = new.id
                                                                exs.unusedFields = new.unusedFields
                                                                exs.hashtagSuggestion =
                                                                    new.hashtagSuggestion
                                                            }
                                                        }
                                                    }
                                                }
                                                // The refreshed selectedTagList and the fetched
                                                // tagList are published together, along with the
                                                // main tag that drove the request.
                                                themeListingUiState.copy(
                                                    isLoading = false,
                                                    themeListingType = uiState.themeListingType,
                                                    selectedMainTag = uiState.selectedMainTag,
                                                    selectedTagList = uiState.selectedTagList,
                                                    tagList = result.data,
                                                )
                                            }

                                        }

                                        is FetchDataResult.Error -> {
                                            onPopUpHandle(result)
                                        }
                                        else -> {}
                                    }
                                }
                        }
                    }

                    null -> {}
                }
            }
        }
    }

    /**
     * Applies the user's current picks. In main-tag modes the first element becomes the main tag,
     * and confirm is enabled only for a non-empty list; for example, picks [A, B] give
     * selectedMainTag A, and [] gives null with confirm off.
     */
    fun themeListingUpdateSelectedTagList(selectedTagList: MutableList<PostCreateTagDetail>) {
        viewModelScope.launch {
            _themeListingUiState.update {
                when (it.themeListingType) {
                    CmuPostCreateThemeListingFragment.ThemeListingType.MAIN_TAG, CmuPostCreateThemeListingFragment.ThemeListingType.MAIN_TAG_ALL -> {
                        it.copy(
                            isConfirmEnabled = selectedTagList.isNotEmpty(),
                            selectedMainTag = selectedTagList.firstOrNull(),
                            selectedTagList = selectedTagList,
                        )
                    }

                    // In sub-tag mode confirm is always enabled, even for an empty list, and the
                    // main tag is left unchanged.
                    CmuPostCreateThemeListingFragment.ThemeListingType.SUB_TAG -> {
                        it.copy(
                            isConfirmEnabled = true,
                            selectedTagList = selectedTagList,
                        )
                    }

                    // With no listing type yet, the state is returned unchanged.
                    null -> it
                }
            }
        }
    }


    /**
     * Works from the state snapshot passed in, not from the internal flow, so the caller decides
     * which selection is confirmed. Loading is shown first, and every branch below either exits or
     * raises the popup.
     */
    fun themeListingConfirmAndExit(themeListingUiState: ThemeListingUiState) {
        viewModelScope.launch {
            _themeListingUiState.update { it.copy(isLoading = true) }
            val donLoadConfirmation =
                themeListingUiState.themeListingType == CmuPostCreateThemeListingFragment.ThemeListingType.MAIN_TAG || themeListingUiState.themeListingType == CmuPostCreateThemeListingFragment.ThemeListingType.MAIN_TAG_ALL
            // In main-tag modes, a main tag equal to the one already held by the parent exits
            // directly. The confirm use case is skipped, and the parent's sub tags are left as
            // they are.
            if (donLoadConfirmation && themeListingUiState.selectedMainTag == parentVM.uiState.value.postCreateDataModel.selectedMainTag) {
                // because selectedTheme would not be changed , so don't load confirm...
                _themeListingUiState.update {
                    it.copy(
                        isLoading = false,
                        isExit = true,
                    )
                }

            } else {
                confirmPostCreateThemeListingExitUseCase.invoke(themeListingUiState)
                    .collectLatest { updateConfirmedDataModelResult ->
                        if (updateConfirmedDataModelResult.mainTagResult != null) {
                            when (val result =
                                updateConfirmedDataModelResult.mainTagResult) {
                                is FetchDataResult.Success -> {
                                    // The success data is a pair of the confirmed main tag and its
                                    // sub-tag list. A null pair leaves the screen loading without
                                    // exiting.
                                    result.data?.let { data ->
                                        data.first.let { mainTag ->

                                            data.second.let { subTags ->
                                                val hasSubTag = subTags.isNotEmpty()
                                                _themeListingUiState.update {
                                                    it.copy(
                                                        isLoading = false,
                                                        isExit = true,
                                                    )
                                                }
                                                // A new main tag replaces the parent's selection and
                                                // clears its chosen sub tags. The sub-tag section is
                                                // shown only when the new main tag has at least one
                                                // sub tag.
                                                parentVM._uiState.update { uiState ->
                                                    uiState.copy(
                                                        postCreateDataModel = uiState.postCreateDataModel.copy(
                                                            selectedMainTag = mainTag,
                                                            isShowSubTag = hasSubTag,
                                                            selectedSubTags = mutableListOf(),
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }

                                }

                                is FetchDataResult.Error -> {
                                    // On error the screen stays open and the popup is raised; the
                                    // parent state is not changed.
                                    onPopUpHandle(result)
                                }
                                else -> {}
                            }
                        } else if (updateConfirmedDataModelResult.subTagResult != null) {
                            // Sub-tag confirmation replaces only the parent's selected sub tags,
                            // leaving its main tag as it is.
                            when (val result =
                                updateConfirmedDataModelResult.subTagResult) {
                                is FetchDataResult.Success -> {
                                    result.data.let { subTags ->
                                        _themeListingUiState.update {
                                            it.copy(
                                                isLoading = false,
                                                isExit = true
                                            )
                                        }
                                        // toMutableList stores a new mutable list in the parent
                                        // rather than the result's list object.
                                        parentVM._uiState.update { uiState ->
                                            uiState.copy(
                                                postCreateDataModel = uiState.postCreateDataModel.copy(
                                                    selectedSubTags = result.data.toMutableList(),
                                                )
                                            )
                                        }
                                    }
                                }

                                is FetchDataResult.Error -> {
                                    // As with the main-tag branch, an error keeps the screen open
                                    // with the popup shown, and the parent is not updated.
                                    onPopUpHandle(result)
                                }
                                else -> {}
                            }
                        }
                    }
            }
        }
    }

    companion object {
        const val ErrorMainTag = "ErrorMainTag"
        const val ErrorSubTag = "ErrorSubTag"
    }
}
