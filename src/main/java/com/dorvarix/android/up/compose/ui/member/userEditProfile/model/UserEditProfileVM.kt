/*
 * Holds the edit-profile screen's state in one MutableStateFlow, replacing it by copy through
 * update on every action, and exposes it read-only as uiState. The screen calls getMemberData once
 * to start. fetchData checks the login state, then collects the profile flow, passing each result
 * to handleMemberDataResult. Edits and an uploaded banner are written into
 * userEditProfileDataModel.memberDetails and raise isConfirmBtnShow. callConfirm sends the model
 * its caller passes in and, on success, copies the returned picture link, name and description
 * into the login state; camera, gallery, verification and icon actions are handed to helper
 * functions that take this view model.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile.model

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListState
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.model.member.MemberDetails
import com.dorvarix.android.up.domain.community.UploadToImageServiceUseCase
import com.dorvarix.android.up.domain.member.CatchLoginStatusUseCase
import com.dorvarix.android.up.domain.member.ConfirmUserProfileUpdateUseCase
import com.dorvarix.android.up.domain.member.GetMemberProfileUseCase
import com.dorvarix.android.up.ui.community.postCreate.`object`.ImageModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.util.PhotoEditor.LyImgPhotoEditorUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State and actions of the edit-profile screen: loads the logged-in member's details and the
 * choice lists, applies each edit to the held profile, uploads a new avatar or community banner,
 * and sends the profile on confirm.
 */
@HiltViewModel
class UserEditProfileVM @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val catchLoginStatusUseCase: CatchLoginStatusUseCase,
    private val getMemberProfileUseCase: GetMemberProfileUseCase,
    private val uploadToImageServiceUseCase: UploadToImageServiceUseCase,
    private val confirmUserProfileUpdateUseCase: ConfirmUserProfileUpdateUseCase,
    private val preferencesUtils: PreferencesUtils,
    private val ulEncryptUtil: ULEncryptUtil,
    private val savedStateHandle: SavedStateHandle,
    private val pushLogUtil: PushLogUtil,
) : ViewModel() {

    /**
     * Internal rather than private, so code in this module outside the class can write the state;
     * uiState is the read-only view of the same flow.
     */
    internal val _uiState = MutableStateFlow(UserEditProfileUiState())
    val uiState: StateFlow<UserEditProfileUiState> = _uiState.asStateFlow()

    /** First load: marks the screen initialised and fetches the profile. */
    fun getMemberData() {
        // Only the first call fetches; later calls return at once. fetchData itself has no such
        // guard, so a retry calls it directly.
        if (_uiState.value.isInit) return
        _uiState.update { it.copy(isInit = true) }
        fetchData()
    }

    /** Loads the member's details and the income, education and marital choices. */
    fun fetchData() {
        // With no logged-in member the NeedLogin error is set and nothing is launched; the loading
        // flag is left as it was.
        val memberInfo = catchLoginStatusUseCase.getCurrentLoginStatus().memberInfo
        if (memberInfo == null) {
            _uiState.update { it.copy(error = FetchDataResult.Error.NeedLogin) }
            return
        }
        // Clears any earlier error before the new fetch, so an old error is not shown again while
        // the profile reloads.
        _uiState.update { it.copy(error = null) }
        viewModelScope.launch {
            // Loading is turned off after every emitted result, whatever its kind, so a flow that
            // emits several results clears it after the first. fetchData never turns loading on
            // itself.
            getMemberProfileUseCase(memberInfo).collect { result ->
                handleMemberDataResult(this@UserEditProfileVM, result)
                setLoading(false)
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }

    fun offErrorMsg() {
        _uiState.update { it.copy(error = null) }
    }

    /**
     * Stores the list position as a Long pair in the state; scrollToItem does not read it and
     * takes its index and offset as arguments.
     */
    fun updateIndexAndOffset(index: Long, offset: Long) {
        _uiState.update { it.copy(indexAndOffset = Pair(index, offset)) }
    }

    fun scrollToItem(index: Int, offset: Int, listState: LazyListState) {
        // Hands off to the top-level scrollToItem, with the list state moved to the first
        // argument.
        scrollToItem(listState, index, offset)
    }

    /** Applies one edited field to the held profile; any edit shows the confirm button. */
    fun handleOnUpdateAction(action: UserEditProfileUpdateAction) {
        // The new state is computed inside update from the state it is given, not from
        // _uiState.value, so an edit is not lost if the state changes at the same moment. When
        // memberDetails is null, the edit starts from a default MemberDetails(): UserName("Amy")
        // then gives default details with only userName set to "Amy".
        _uiState.update { state ->
            val details = state.userEditProfileDataModel.memberDetails ?: MemberDetails()
            val updated = when (action) {
                is UserEditProfileUpdateAction.UserName -> details.copy(userName = action.username)
                is UserEditProfileUpdateAction.Income -> details.copy(averageIncome = action.income)
                is UserEditProfileUpdateAction.Education -> details.copy(educationLevel = action.education)
                is UserEditProfileUpdateAction.CommunityDesc -> details.copy(communityDescription = action.communityDescription)
                is UserEditProfileUpdateAction.Marital -> details.copy(maritalStatus = action.marital)
                is UserEditProfileUpdateAction.Phone -> details.copy(cellPhone = action.phone)
                is UserEditProfileUpdateAction.Gender -> details.copy(gender = action.gender)
                is UserEditProfileUpdateAction.BirthMonth -> details.copy(birthMonth = action.month)
                is UserEditProfileUpdateAction.BirthYear -> details.copy(birthYear = action.year)
                // The links are kept by the social-links screen itself, not in the member details.
                is UserEditProfileUpdateAction.SocialLinks -> details
            }
            // isConfirmBtnShow becomes true for every action, including SocialLinks, which leaves
            // the details unchanged.
            state.copy(
                userEditProfileDataModel = state.userEditProfileDataModel.copy(memberDetails = updated),
                isConfirmBtnShow = true
            )
        }
    }

    /** Uploads a new avatar if one was picked, then sends the details. */
    fun callConfirm(context: Context, userEditProfileDataModel: UserEditProfileDataModel) {
        // Loading is turned on before the launch and turned off after each emitted result.
        setLoading(true)
        viewModelScope.launch {
            // The model that is sent is the argument, not the held state, so the caller has to
            // pass the model that holds the edits.
            confirmUserProfileUpdateUseCase(userEditProfileDataModel).collect { result ->
                handleConfirmResult(context, this@UserEditProfileVM, result)
                // Only on success is the login state updated. If the returned memberDetails is
                // null, all three values passed are null.
                if (result is FetchDataResult.Success) {
                    val details = result.data.memberDetails
                    catchLoginStatusUseCase.updateMemberInFoFromEditPage(
                        details?.profilePicFileLink, details?.userName, details?.communityDescription
                    )
                }
                setLoading(false)
            }
        }
    }

    fun takePhotoFromCamera(context: Context, clickAction: UserEditProfileClickAction) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch {
            takePhotoFromCamera(context, clickAction, this@UserEditProfileVM)
        }
    }

    fun pickImageFromSystemGallery(context: Context, clickAction: UserEditProfileClickAction) {
        viewModelScope.launch {
            pickImageFromSystemGallery(context, clickAction, this@UserEditProfileVM)
        }
    }

    fun toMobileVerificationPage(context: Context, mobile: String) {
        viewModelScope.launch {
            toMobileVerificationPage(context, mobile, this@UserEditProfileVM)
        }
    }

    fun handleUserIcon(activity: Activity, uri: Uri) {
        // Unlike the camera, gallery and verification actions, this runs at once on the caller's
        // thread rather than in a launched coroutine.
        applyUserIcon(activity, this, uri)
    }

    /** Uploads the picked banner to the image service; its address becomes the community banner. */
    fun handleCommunityBanner(activity: Activity, uri: Uri) {
        // Loading goes on before the file path is resolved, and only a Success or an Error result
        // turns it off again.
        setLoading(true)
        val media = PostCreateMediaDetail(
            mediaType = "image",
            imageModel = ImageModel(uri.toString()),
            file = LyImgPhotoEditorUtil.getInstance(activity).getFileAbsolutePath(activity, uri)
        )
        viewModelScope.launch {
            uploadToImageServiceUseCase(listOf(media)).collect { result ->
                when (result) {
                    is FetchDataResult.Success -> {
                        // Takes the first uploaded item's src. An empty result list or a missing
                        // src writes an empty string as the banner.
                        val banner = result.data.firstOrNull()?.imageModel?.src ?: ""
                        _uiState.update { state ->
                            state.copy(
                                userEditProfileDataModel = state.userEditProfileDataModel.copy(
                                    memberDetails = (state.userEditProfileDataModel.memberDetails ?: MemberDetails())
                                        .copy(communityBanner = banner)
                                ),
                                isConfirmBtnShow = true
                            )
                        }
                        setLoading(false)
                    }
                    is FetchDataResult.Error -> {
                        // The whole Error result becomes the state's error. Other result kinds
                        // fall to the empty branch and leave loading on.
                        _uiState.update { it.copy(error = result) }
                        setLoading(false)
                    }
                    else -> {}
                }
            }
        }
    }

    fun loggingEvent(eventName: String, passedValue: Bundle) {
        // Each event carries the fixed channel and screen_name pair, merged with the caller's
        // bundle by PushLogUtil.mergeBundle.
        pushLogUtil.event(
            eventName,
            PushLogUtil.mergeBundle(
                listOf(bundleOf("channel" to "ulifestyle", "screen_name" to "account_setting"), passedValue)
            )
        )
    }
}
