/*
 * Models the edit-profile screen state as one data class: the profile data, flags for init,
 * confirm button, loading and exit, an optional fetch error, a scroll request with a Long index
 * and offset pair, and two analytics trigger flags.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile.model

import com.dorvarix.android.up.data.FetchDataResult

/**
 * Every field has a default, so UserEditProfileUiState() starts with all flags false, error null
 * and indexAndOffset at (0L, 0L).
 */
data class UserEditProfileUiState(
	var userEditProfileDataModel: UserEditProfileDataModel = UserEditProfileDataModel(),
	var isInit: Boolean = false,
	var isConfirmBtnShow: Boolean = false,
	var isLoading: Boolean = false,
	var isExit: Boolean = false,
	var error: FetchDataResult.Error? = null,
	var scrollToCommunityDesc: Boolean = false,
	var indexAndOffset: Pair<Long, Long> = Pair(0L, 0L),
	var shouldTriggerAnalyticEvent: ShouldTriggerAnalyticEvent = ShouldTriggerAnalyticEvent(),
)

/**
 * While either flag is set, the screen records its scroll position instead of restoring it.
 */
data class ShouldTriggerAnalyticEvent(
	var triggerAnalytic: Boolean = false,
	var doibAnalytic: Boolean = false,
)
