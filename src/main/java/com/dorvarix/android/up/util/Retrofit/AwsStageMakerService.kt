/*
 * Declares one suspend Retrofit POST that sends a PutToStageMakerAPIModel to a caller-given URL
 * and returns the reply body as a String.
 */
package com.dorvarix.android.up.util.Retrofit

import com.dorvarix.android.up.data.network.models.community.PutToStageMakerAPIModel

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AwsStageMakerService {

    @POST
    suspend fun getGeneratePostTitle(@Url url: String?, @Body body: PutToStageMakerAPIModel): String
}
