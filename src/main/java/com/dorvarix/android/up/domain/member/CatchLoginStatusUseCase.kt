/*
 * Tracks whether the user is a guest, a member or a merchant member, and publishes that status
 * through a shared flow that replays one value. Status is built from stored preferences, and
 * member details are cached after the first logged-in read. Updates, logout, the CMU refresh job
 * and profile edits all emit into the same flow. The synchronous getters read that flow's replay
 * cache.
 */
package com.dorvarix.android.up.domain.member

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.model.member.LoginStatus
import com.dorvarix.android.up.data.model.member.MemberInfo
import com.dorvarix.android.up.data.model.member.checkHasLogged
import com.dorvarix.android.up.data.model.member.checkIsLoginAsMerchantMember
import com.dorvarix.android.up.data.model.member.checkIsLoginAsMember
import com.dorvarix.android.up.data.model.member.isMerchantUser
import com.dorvarix.android.up.data.repository.CmuRepository
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

@Singleton
class CatchLoginStatusUseCase @Inject constructor(
    @Named("LoginStatusCoroutineScope") val loginStatusCoroutineScope: CoroutineScope,
    private val preferencesUtils: PreferencesUtils,
    private val ulEncryptUtil: ULEncryptUtil,
    private val cmuRepository: CmuRepository,
) {

    /**
     * Refresh job for CMU member details; it is created once per login and set back to null only
     * on logout.
     */
    private var updateMemberScope: Job? = null

    /**
     * Reused by getLoginStatus until logout clears it or a CMU fetch replaces it.
     */
    private var cacheMemberInfo: MemberInfo? = null

    /**
     * A replay of one keeps the latest status readable through replayCache without collecting.
     */
    private val _checkLoginFlow = MutableSharedFlow<LoginStatus>(replay = 1)

    // safe flow
    private val checkLoginFlow = _checkLoginFlow
        .also {
            it.shareIn(
                loginStatusCoroutineScope,
                SharingStarted.Eagerly,
                1,
            )
            // Runs once at construction and seeds the replay cache, so synchronous readers get a
            // built status once the launched emit lands.
            if (_checkLoginFlow.replayCache.isEmpty()) {
                sendStatusUpdate()
            }
        }
        .asSharedFlow()
        .onStart {
            if (_checkLoginFlow.replayCache.isEmpty()) {
                sendStatusUpdate()
            }
        }

    /**
     * Each call reads preferences afresh and encrypts the member id and email through
     * ulEncryptUtil.
     */
    private fun getMemberInfo(): MemberInfo =
        MemberInfo().apply {
            memberId = preferencesUtils.memberId
            merchantId = preferencesUtils.memberMerchantId
            icon = preferencesUtils.profilePic
            loginType = preferencesUtils.loginType
            authtoken = preferencesUtils.authToken
            cmuAuthToken = preferencesUtils.communityAuthToken
            email = preferencesUtils.email
            name = preferencesUtils.username
            encryptMemberId = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
            encryptEmail = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
        }

    private fun getLoginStatus(): LoginStatus =
        LoginStatus().apply {
            // Only the first logged-in call reads preferences; later calls return the same cached
            // object even if preferences change.
            memberInfo = if (preferencesUtils.isLogin) {
                if (cacheMemberInfo == null) {
                    cacheMemberInfo = getMemberInfo()
                }
                cacheMemberInfo
            } else {
                null
            }
            loginStatus = if (preferencesUtils.isLogin) {
                // Example: logged in with merchant details gives "MerchantMember", logged in
                // otherwise gives "Member", and logged out gives "Guest".
                if (memberInfo != null && memberInfo!!.isMerchantUser()) {
                    "MerchantMember"
                } else {
                    "Member"
                }
            } else {
                "Guest"
            }
        }

    fun getCurrentLoginStatus(): LoginStatus {
        return try {
            // With an empty replay cache first() throws, and the catch builds the status directly
            // from preferences.
            _checkLoginFlow.replayCache.first() ?: getLoginStatus()
        } catch (e: Exception) {
            return getLoginStatus()
        }
    }

    fun sendStatusUpdate() {
        // Emits asynchronously on loginStatusCoroutineScope, so the new status is not yet in the
        // replay cache when this returns.
        loginStatusCoroutineScope.launch {
            _checkLoginFlow.emit(getLoginStatus())
            checkLog("nor update")
            cancel()
        }
    }

    fun logoutClearData() {
        loginStatusCoroutineScope.launch {
            // Clearing the cache first makes the following getLoginStatus rebuild from preferences
            // rather than reuse the previous member's details.
            logoutResetData()
            // Emptying the replay cache makes getCurrentLoginStatus fall back to preferences until
            // the emit below lands.
            _checkLoginFlow.resetReplayCache()
            _checkLoginFlow.emit(getLoginStatus())
            checkLog("logout")
            cancel()
        }
    }

    private fun logoutResetData() {
        updateMemberScope?.cancel()
        cacheMemberInfo = null
        updateMemberScope = null
    }

    operator fun invoke(coroutineScope: CoroutineScope): SharedFlow<LoginStatus> {
        // Each call starts a separate sharing in the caller's scope, which stops five seconds
        // after its last subscriber leaves; with replay 0, late collectors get only later
        // emissions.
        return checkLoginFlow.shareIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(5_000),
            0,
        )
    }

    val checkHasLogged: Boolean
        get() {
            return getCurrentLoginStatus().checkHasLogged()
        }

    val checkIsLoginAsMerchantMember: Boolean
        get() {
            return getCurrentLoginStatus().checkIsLoginAsMerchantMember()
        }

    val checkIsLoginAsMember: Boolean
        get() {
            return getCurrentLoginStatus().checkIsLoginAsMember()
        }

    val getMemberInfo: MemberInfo?
        get() {
            return getCurrentLoginStatus().memberInfo
        }

    fun updateCmuMemberInfo() {
        when (checkHasLogged) {
            true -> {
                // The launched job starts at once and stays stored after it completes, so later
                // calls do nothing until logoutClearData resets it.
                if (updateMemberScope == null) {
                    updateMemberScope = getUpdateMemberScope()
                }
                updateMemberScope?.let {
                    if (!it.isCompleted) {
                        it.start()
                    }
                }
            }

            false -> {
                // do nothing
            }
        }
    }

    private fun getUpdateMemberScope(): Job {
        // Uses its own Job on the main dispatcher, separate from loginStatusCoroutineScope.
        return CoroutineScope(Dispatchers.Main + Job()).launch {
            val memberInfo = getMemberInfo
            if (memberInfo != null) {
                val cmuMemberInfoFuture =
                    cmuRepository.fetchBasicUserStatusInfo(memberInfo)
                memberInfo.run {
                    // Each Success replaces the cached details and publishes a rebuilt status;
                    // other results are ignored.
                    cmuMemberInfoFuture.collectLatest { result ->
                        when (result) {
                            is FetchDataResult.Success -> {
                                cacheMemberInfo = result.data
                                _checkLoginFlow.emit(getLoginStatus())
                            }

                            else -> {}
                        }
                    }
                }
            }
            cancel()
        }
    }

    fun updateMemberInFoFromEditPage(userIcon: String?, userName: String?, cmuDesc: String?) {
        // Edits the cached object in place, so statuses already emitted that hold it change too;
        // null arguments leave those fields as they are.
        val memberInfo = cacheMemberInfo
        if (userIcon != null && memberInfo != null) {
            memberInfo.icon = userIcon
        }
        if (userName != null && memberInfo != null) {
            memberInfo.name = userName
        }
        if (cmuDesc != null && memberInfo != null) {
            memberInfo.cmuDesc = cmuDesc
        }
        sendStatusUpdate()
    }

    fun checkLog(type: String) {
    }
}
