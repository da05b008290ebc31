package com.dorvarix.android.up.ui.community

import com.apollographql.apollo.ApolloClient
import com.dorvarix.android.up.R
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment

/** The member "ann", registered and logged in through the member API: her member id and community token. */
internal fun annLoggedIn(): Pair<String, String> {
    val http = OkHttpClient()
    val member = "https://member.shopguide.example/member-app/"
    val form = FormBody.Builder().add("email", "ann@mail.example").add("password", "encrypted-secret").add("userName", "ann").build()
    http.newCall(Request.Builder().url(member + "registration").post(form).build()).execute().close()
    http.newCall(Request.Builder().url(member + "login").post(form).build()).execute().use { response ->
        val login = response.body!!.string()
        return Regex("\"memberId\":\"(\\w+)\"").find(login)!!.groupValues[1] to
            Regex("\"communityAuthToken\":\"([\\w-]+)\"").find(login)!!.groupValues[1]
    }
}

/** An ApolloClient built as di/NetworkModule builds it (R.string.graphql_server_url). */
internal fun graphQlClient(): ApolloClient = ApolloClient.builder()
    .serverUrl(RuntimeEnvironment.getApplication().getString(R.string.graphql_server_url))
    .okHttpClient(OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build())
    .build()
