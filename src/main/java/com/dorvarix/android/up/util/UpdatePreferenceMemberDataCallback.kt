/*
 * Handles the reply to a member-data request. When the body carries the message "email success",
 * it copies the profile fields into util.preferencesUtils, then pushes the stored picture, name
 * and description to getCatchLoginStatusObj, and reports true. Every other outcome reports false:
 * network failure, unsuccessful status, null body, a different message, or an exception while
 * reading fields. The callback is dereferenced with !!, so it must be non-null before any reply
 * arrives.
 */
package com.dorvarix.android.up.util

import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdatePreferenceMemberDataCallback(private var updateMemberDataCallBack: SocialLoginUtil.UpdateMemberDataCallBack?,private var util: SocialLoginUtil):
    Callback<Map<String, Any>> {
    override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
        updateMemberDataCallBack!!.response(false)
    }

    override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
        try {
            if (response.isSuccessful && response.body() != null) {
                val body = response.body() as Map<String, Any>
                // Only this exact string counts as success; a missing key or any other value falls
                // through to the false report at the end.
                if (body["message"] == "email success") {
                    // A missing field becomes an empty string, so its stored preference is
                    // overwritten with "" rather than left unchanged.
                    val profilePicFileLink = if(body["profilePicFileLink"] != null) body["profilePicFileLink"].toString() else ""
                    val gender = if(body["gender"] != null) body["gender"].toString() else ""
                    val birthYear = if(body["birthYear"] != null) body["birthYear"].toString() else ""
                    val birthMonth = if(body["birthMonth"] != null) body["birthMonth"].toString() else ""
                    val birthDate = if(body["birthDate"] != null) body["birthDate"].toString() else ""
                    val cellPhone = if(body["cellPhone"] != null) body["cellPhone"].toString() else ""
                    val smsVerified = if(body["smsVerified"] != null) body["smsVerified"].toString() else ""
                    val maritalStatus = if(body["maritalStatus"] != null) body["maritalStatus"].toString() else ""
                    val averageIncome = if(body["averageIncome"] != null) body["averageIncome"].toString() else ""
                    val educationLevel = if(body["educationLevel"] != null) body["educationLevel"].toString() else ""
                    val communityBanner = if(body["communityBanner"] != null) body["communityBanner"].toString() else ""
                    val communityDescription = if(body["communityDescription"] != null) body["communityDescription"].toString() else ""
                    // When present, canUpdateName must be a Boolean; any other type throws
                    // ClassCastException, which the catch turns into a false report.
                    val canUpdateName = if(body["canUpdateName"] != null) body["canUpdateName"] as Boolean else false
                    util.preferencesUtils.communityBanner = communityBanner
                    util.preferencesUtils.communityDescription = communityDescription
                    util.preferencesUtils.setUserDetails(gender, birthYear, birthMonth, birthDate, averageIncome,
                        educationLevel, maritalStatus)
                    val username = if (body["userName"] != null) body["userName"].toString() else ""
                    util.preferencesUtils.username = username
                    util.preferencesUtils.userPhone = cellPhone
                    util.preferencesUtils.setSMSVerified(smsVerified)
                    util.preferencesUtils.profilePic = profilePicFileLink
                    util.preferencesUtils.setCanUpdateUsername(canUpdateName)

                    // This reads the values back from preferences, so it must stay after the
                    // writes above to see the new data.
                    getCatchLoginStatusObj.updateMemberInFoFromEditPage(util.preferencesUtils.profilePic, util.preferencesUtils.username, util.preferencesUtils.communityDescription)
                    updateMemberDataCallBack!!.response(true)
                    // Returning here keeps the false report below from also firing.
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached on every path that did not return early, including caught exceptions.
        updateMemberDataCallBack!!.response(false)
    }
}
