/*
 * Backs a referral screen by keeping one lazily created ReferralObject, filling it from three
 * repository calls launched in viewModelScope, and publishing it through MutableLiveData for the
 * UI to observe. Error, loading and success outcomes go out as separate Boolean LiveData next to
 * the object. Most outcomes post the same mutable instance again rather than a copy, so observers
 * see every field the calls have changed. The fill code from setFillFdReferralCode reaches the
 * object only when the object is first created, so it has to be set before the first request
 * method runs. The getters at the end fall back to empty or zero until some request has created
 * the object.
 */
package com.dorvarix.android.up.ui.referral

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.ui.referral.`object`.ReferralObject
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.viewmodel.DataHandler
import kotlinx.coroutines.launch

class ReferralViewModel : ViewModel(), DataHandler<Any?> {
    private val TAG = ReferralViewModel::class.simpleName
    private val preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(EpcApp.getContext())
    /**
     * Read only inside getReferralObjectInstance while referralObject is still null, so setting it
     * after the object exists never changes fillFdCode.
     */
    private var mFillFdCode: String? = null
    /**
     * The single shared state that every request method mutates and reposts; it stays null until
     * one of those methods calls getReferralObjectInstance.
     */
    var referralObject: ReferralObject? = null

    var mReferralCodeLiveData = MutableLiveData<String>()
    var mReferralDeeplinkLiveData = MutableLiveData<String>()
    var mReferralObjectLiveData = MutableLiveData<ReferralObject>()
    var mReferralInputFDCodeSuccessLiveData = MutableLiveData<Boolean>()
    var mReferralShowAPICallErrorMessageLiveData = MutableLiveData<Boolean>()
    var mReferralLoadingDialogLiveData = MutableLiveData<Boolean>()
    /**
     * The local of the same name in verifyFriendCodeUpdate shadows this field, so that method
     * neither reads nor writes it.
     */
    var isPhoneVerified = true

    private val repositoryUpdate = ReferralUpdateRepository()

    init {
        fetchData(null)
    }

    /**
     * Required by DataHandler; init calls it once with null, and the body does nothing.
     */
    override fun fetchData(data: Any?) {

    }

    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "onCleared() is called.")
    }

    /**
     * Touches no clipboard itself: a non-empty code is posted to mReferralCodeLiveData for
     * observers, and an empty one is dropped without any post.
     */
    fun copyToClipboard(code: String) {
        if (code.isNotEmpty()) {
            mReferralCodeLiveData.value = code
        }
    }

    /**
     * Same gate as copyToClipboard: only a non-empty deeplink is posted.
     */
    fun verifyDeeplink(deeplink: String) {
        if (deeplink.isNotEmpty()) {
            mReferralDeeplinkLiveData.value = deeplink
        }
    }

    fun verifyFriendCodeUpdate(fdCode: String,
                               memberId: String,
                               email: String) {
        // The object is created even when the code below is rejected.
        getReferralObjectInstance()
        // Only a code of exactly six characters is sent; "12345" or "1234567" returns silently
        // with no loading, error or object post.
        if (fdCode.isNotEmpty() && fdCode.length == 6) {
            viewModelScope.launch {
                // Set before the request and cleared on any reply, null included, or on an
                // exception.
                mReferralLoadingDialogLiveData.value = true
                try {
                    val setReferralCodeDetail = repositoryUpdate.setReferralCodeApi(memberId,
                        email,
                        fdCode)

                    if (setReferralCodeDetail != null) {
                        mReferralLoadingDialogLiveData.value = false
                        // Outcome mapping: "success" clears errorMsg and marks the code verified;
                        // "unsuccess" with a message shows that message through the object alone;
                        // any other status, an empty status or an empty message raises the generic
                        // error flag.
                        if (!setReferralCodeDetail.status.isNullOrEmpty()) {
                            if (setReferralCodeDetail.status.equals("success", ignoreCase = true)) {
                                referralObject!!.errorMsg = ""
                                referralObject!!.isVerifiedFdCode = true
                                // Same rule as checkTelVerified: the stored value "true" gives
                                // true, while "", null or "false" give false.
                                val isPhoneVerified = !TextUtils.isEmpty(preferencesUtils.getSMSVerified()) && preferencesUtils.getSMSVerified() != null && preferencesUtils.getSMSVerified() != "false"
                                // Worked case: finishReferral false and the phone verified gives
                                // false; either a finished referral or an unverified phone gives
                                // true.
                                mReferralInputFDCodeSuccessLiveData.value = referralObject!!.finishReferral || !isPhoneVerified
                                mReferralObjectLiveData.value = referralObject
                            } else if (setReferralCodeDetail.status.equals("unsuccess", ignoreCase = true)) {
                                if (!setReferralCodeDetail.message.isNullOrEmpty()) {
                                    referralObject!!.errorMsg = setReferralCodeDetail.message
                                    mReferralObjectLiveData.value = referralObject
                                } else {
                                    mReferralObjectLiveData.value = referralObject
                                    mReferralShowAPICallErrorMessageLiveData.value = true
                                }
                            } else {
                                mReferralObjectLiveData.value = referralObject
                                mReferralShowAPICallErrorMessageLiveData.value = true
                            }
                        } else {
                            mReferralObjectLiveData.value = referralObject
                            mReferralShowAPICallErrorMessageLiveData.value = true
                        }
                    } else {
                        mReferralLoadingDialogLiveData.value = false
                        mReferralObjectLiveData.value = referralObject
                        mReferralShowAPICallErrorMessageLiveData.value = true
                    }
                } catch (e: Exception) {
                    // The loading flag is cleared here too, so the dialog cannot stay up after the
                    // request throws.
                    mReferralObjectLiveData.value = referralObject
                    mReferralShowAPICallErrorMessageLiveData.value = true
                    mReferralLoadingDialogLiveData.value = false
                }
            }
        }
    }

    /**
     * Lazy creation guarantees the non-null asserts in the request methods hold once this has run
     * at their start.
     */
    private fun getReferralObjectInstance(): ReferralObject {
        if (referralObject == null) {
            referralObject = ReferralObject()
            referralObject!!.fillFdCode = mFillFdCode
        }
        return referralObject!!
    }

    /**
     * 判断是否手机验证
     */
    fun checkTelVerified(): Boolean {
        // An empty or null value gives false, the literal "false" gives false, and any other
        // string, for example "1", counts as verified.
        return if (TextUtils.isEmpty(
                preferencesUtils.getSMSVerified()
            )) false else !(preferencesUtils.getSMSVerified() == null || preferencesUtils.getSMSVerified() == "false")
    }

    /**
     * All arguments are forwarded unchanged, and no loading dialog is shown for this request. A
     * null reply or an empty status posts nothing at all.
     */
    fun getReferralInfoUpdate(apiVersionKey: String,
                            clientKey: String,
                            userId: String,
                            email: String,
                            loginType: String,
                            socialAccountId: String,
                            socialAccountToken: String,
                            deviceId: String,
                            auth: String
                            ) {
        getReferralObjectInstance()
        viewModelScope.launch {
            try {
                val getReferralInfoDetail = repositoryUpdate.getReferralInfoApi(apiVersionKey,
                                                                                clientKey,
                                                                                userId,
                                                                                email,
                                                                                loginType,
                                                                                socialAccountId,
                                                                                socialAccountToken,
                                                                                deviceId,
                                                                                auth)

                if (getReferralInfoDetail != null) {
                    if (!getReferralInfoDetail.status.isNullOrEmpty()) {
                        if (getReferralInfoDetail.status.equals("ok", ignoreCase = true)) {
                            getReferralInfoDetail.payload?.let {payload ->
                                payload.hasFinishReferral?.let {
                                    referralObject?.finishReferral = it
                                    if (payload.referralCount != null) {
                                        referralObject?.let { referralObject ->
                                            referralObject.shareLevel = payload.referralCount!!
                                        }
                                    } else {
                                        // A missing referralCount resets shareLevel to 0 instead
                                        // of keeping the old level.
                                        referralObject?.shareLevel = 0
                                    }
                                    referralObject?.uFunValue = payload.referralUFunValue
                                    // A missing validToUseReferralCode leaves the earlier value in
                                    // place.
                                    if (payload.validToUseReferralCode != null) {
                                        referralObject?.validToUseReferralCode = payload.validToUseReferralCode!!
                                    }
                                }
                                // A null hasRefereeRecord throws here, which lands in the catch
                                // below and raises the error flag.
                                referralObject?.isVerifiedFdCode = payload.hasRefereeRecord!!
                            }

                            mReferralObjectLiveData.value = referralObject
                        } else {
                            // A status other than "ok" still reposts the unchanged object.
                            mReferralObjectLiveData.value = referralObject
                        }
                    }
                }
            } catch (e: Exception) {
                mReferralObjectLiveData.value = referralObject
                mReferralShowAPICallErrorMessageLiveData.value = true
            }
        }
    }

    /**
     * Fetches the user's own referral code and share texts. A null reply posts nothing.
     */
    fun getReferralCodeUpdate(memberId: String, email: String) {
        getReferralObjectInstance()

        viewModelScope.launch {
            try {
                val getReferralCodeDetail = repositoryUpdate.getReferralCodeApi(memberId, email)

                if (getReferralCodeDetail != null) {
                    if (!getReferralCodeDetail.status.isNullOrEmpty()) {
                        if (getReferralCodeDetail.status.equals("success", ignoreCase = true)) {
                            // A non-empty code is what marks the phone as verified here; success
                            // without a code marks it unverified.
                            if (!getReferralCodeDetail.referral_code.isNullOrEmpty()) {
                                Log.d(TAG, "referral_code: " + getReferralCodeDetail.referral_code)
                                referralObject!!.myReferralCode = getReferralCodeDetail.referral_code
                                // Lines are joined with newlines, with a fixed prefix before the
                                // URL: title "Join", remark "Get points", URL "u" gives "Join\nGet
                                // points\n" followed by that prefix and "u".
                                referralObject!!.myReferralMessage = getReferralCodeDetail.shareTitle + "\n" +
                                        getReferralCodeDetail.shareRemark + "\n" +
                                        "\uD83D\uDC49 " + getReferralCodeDetail.shareUrl
                                referralObject!!.myReferralUrl = getReferralCodeDetail.shareUrl
                                referralObject!!.isVerifiedPhone = true
                            } else {
                                referralObject!!.isVerifiedPhone = false
                            }

                            mReferralObjectLiveData.value = referralObject
                        } else if (getReferralCodeDetail.status.equals("unsuccess", ignoreCase = true)) {
                            // The errors sms_not_verified and invalid_user only flip
                            // isVerifiedPhone to false, without the generic error. Other errors
                            // raise it, and an empty error posts the object alone.
                            if (!getReferralCodeDetail.error.isNullOrEmpty()) {
                                if (getReferralCodeDetail.error.equals("sms_not_verified", ignoreCase = true) ||
                                    getReferralCodeDetail.error.equals("invalid_user", ignoreCase = true)) {
                                    referralObject!!.isVerifiedPhone = false
                                } else {
                                    mReferralShowAPICallErrorMessageLiveData.value = true
                                }
                            }
                            mReferralObjectLiveData.value = referralObject
                        } else {
                            mReferralObjectLiveData.value = referralObject
                            mReferralShowAPICallErrorMessageLiveData.value = true
                        }
                    } else {
                        mReferralObjectLiveData.value = referralObject
                        mReferralShowAPICallErrorMessageLiveData.value = true
                    }

                }
            } catch (e: Exception) {
                // Only refreshes the exception's stack trace; nothing is logged or rethrown.
                e.fillInStackTrace()
                mReferralObjectLiveData.value = referralObject
                mReferralShowAPICallErrorMessageLiveData.value = true
            }
        }
    }

    /**
     * Empty input keeps the previous code. The value only takes effect if it is set before the
     * object is first created.
     */
    fun setFillFdReferralCode(code: String) {
        if (code.isNotEmpty()) {
            mFillFdCode = code
        }
    }

    /**
     * Returns "" until a request has created the object.
     */
    fun getShareMessage(): String {
        return referralObject?.let {
            it.myReferralMessage
        } ?: run {
            ""
        }
    }

    /**
     * Same fallback as getShareMessage: "" until the object exists.
     */
    fun getShareUrl(): String {
        return referralObject?.let {
            it.myReferralUrl
        } ?: run {
            ""
        }
    }

    /**
     * Gives 0 before any object exists. Otherwise it is the uFunValue copied by
     * getReferralInfoUpdate.
     */
    fun getReferralUFunValue(): Int {
        return referralObject?.let {
            it.uFunValue
        } ?: run {
            0
        }
    }
}
