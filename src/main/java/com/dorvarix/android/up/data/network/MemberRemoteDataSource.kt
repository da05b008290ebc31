/*
 * Sends member-related requests to the member server through a MainContentService built once from
 * retrofitUtil.memberServer. Each suspend method switches to ioDispatcher and sends the same
 * apiVersionKey and clientKey strings with its own arguments. It returns whatever getResultOrNull
 * produces for the service call. Member identity comes from the caller's MemberInfo, plus the
 * encrypted password stored in preferencesUtils. Profile edits are flattened into a string form
 * map.
 */
package com.dorvarix.android.up.data.network

import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileDataModel
import com.dorvarix.android.up.data.getResultOrNull
import com.dorvarix.android.up.data.model.member.MemberInfo
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.MainContentService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class MemberRemoteDataSource @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val preferencesUtils: PreferencesUtils,
    private val retrofitUtil: RetrofitUtil
){

    /**
     * Created once when the data source is constructed, and every method below reuses this same
     * service instance.
     */
    val mainContentService: MainContentService = retrofitUtil.memberServer.create(MainContentService::class.java)

    /**
     * A null memberInfo is still sent, so the email, login type and member id arguments all become
     * null. The encrypted password is read from preferences on every call regardless.
     */
    suspend fun getMemberDetails(memberInfo: MemberInfo?) = withContext(ioDispatcher){
        getResultOrNull {
            mainContentService.memberDetails("ulapp-android-4.50.1",
                    "YOUR_CLIENT_KEY",
                    memberInfo?.encryptEmail,
                    memberInfo?.loginType,
                    memberInfo?.encryptMemberId,
                    preferencesUtils.getEncryptPassword())
        }
    }

    suspend fun getInformationList() = withContext(ioDispatcher){
        getResultOrNull {
            mainContentService.informationList(
                "ulapp-android-4.50.1",
                "YOUR_CLIENT_KEY"
            )
        }
    }

    suspend fun uploadProfilePic(file: File) = withContext(ioDispatcher){
        val requestFile: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        val requestBody: MultipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addPart(MultipartBody.Part.createFormData("apiVersionKey", "ulapp-android-4.50.1"))
            .addPart(MultipartBody.Part.createFormData("clientKey", "YOUR_CLIENT_KEY"))
            .addPart(MultipartBody.Part.createFormData("file", file.path, requestFile))
            .build()


        getResultOrNull {
            mainContentService.uploadProfilePic(requestBody)
        }
    }

    /**
     * Every key is always present in the map, so missing model objects or values become empty
     * strings; for example, a null memberDetails sends userName as "".
     */
    suspend fun updateMemberDetails(userEditProfileDataModel: UserEditProfileDataModel) = withContext(ioDispatcher){
        val memberDetails = userEditProfileDataModel.memberDetails
        val memberInfo = userEditProfileDataModel.memberInfo
        val params = mutableMapOf<String, String>()
        params["apiVersionKey"] = "ulapp-android-4.50.1"
        params["clientKey"] = "YOUR_CLIENT_KEY"
        params["averageIncome"] = memberDetails?.averageIncome ?: ""
        params["birthMonth"] = memberDetails?.birthMonth ?: ""
        params["birthYear"] = memberDetails?.birthYear ?: ""
        params["cellPhone"] = memberDetails?.cellPhone ?: ""
        params["gender"] = memberDetails?.gender ?: ""
        params["educationLevel"] = memberDetails?.educationLevel ?: ""
        // Unlike the other fields, the icon path is read from the edit model itself rather than
        // from memberDetails.
        params["profilePicFilePath"] = userEditProfileDataModel.userIconPath ?: ""
        params["userName"] = memberDetails?.userName ?: ""
        params["email"] = memberInfo?.email ?: ""
        params["memberId"] = memberInfo?.memberId ?: ""
        params["maritalStatus"] = memberDetails?.maritalStatus ?: ""
        params["communityBanner"] = memberDetails?.communityBanner ?: ""
        params["communityDescription"] = memberDetails?.communityDescription ?: ""

        getResultOrNull {
            mainContentService.updateMemberDetails(params)
        }
    }

}
