/*
 * Checks two RetrofitUtil rules: how a URL becomes a Retrofit base URL, and how the interceptors
 * from addInterceptCase add the version and client keys. The base-URL cases cover a query with and
 * without a slash before it, a bare path, the string-converter builder and the member server. The
 * interceptor cases run each request through a client whose last interceptor records the outgoing
 * request and answers it itself, so no request leaves the test.
 */
package com.dorvarix.android.up.util.Retrofit

import android.app.Application
import org.robolectric.RuntimeEnvironment
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * RetrofitUtil's rules that every API call rests on: how a URL becomes a Retrofit base URL, and
 * the apiVersionKey/clientKey that its client adds for the app's own servers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrofitUtilTest {

    private val retrofitUtil = RetrofitUtil(RuntimeEnvironment.getApplication())

    /** A "/" goes before the query, or at the very end when there is no query. */
    @Test
    fun baseUrlGetsASlashBeforeTheQueryOrAtTheEnd() {
        // A query with no slash before it gets one inserted, because Retrofit needs a base URL
        // whose path ends in a slash.
        assertEquals(
            "https://app05.shopguide.example/app/list/?tag=1",
            retrofitUtil.getRetrofit("https://app05.shopguide.example/app/list?tag=1").baseUrl().toString()
        )
        // A URL that already has the slash stays as it is, so the rule can be applied twice
        // safely.
        assertEquals(
            "https://app05.shopguide.example/app/list/?tag=1",
            retrofitUtil.getRetrofit("https://app05.shopguide.example/app/list/?tag=1").baseUrl().toString()
        )
        assertEquals(
            "https://api.example/app/",
            retrofitUtil.getRetrofit("https://api.example/app").baseUrl().toString()
        )
        // The string-converter builder follows the same slash rule.
        assertEquals(
            "https://api.example/app/",
            retrofitUtil.getStringConnectRetrofit("https://api.example/app").baseUrl().toString()
        )
        assertEquals(
            "https://member.shopguide.example/member-app/",
            retrofitUtil.memberServer.baseUrl().toString()
        )
    }

    /** Runs [request] through the app's interceptors and returns the request they send on. */
    private fun sent(request: Request): Request {
        // Set by the recording interceptor; the !! below fails the helper if no request reached
        // it.
        var seen: Request? = null
        val builder = OkHttpClient.Builder()
        // The app's interceptors go in first, so the recorder added last sees the request as they
        // changed it.
        RetrofitUtil.addInterceptCase(builder)
        builder.addInterceptor(Interceptor { chain ->
            seen = chain.request()
            // Answering here ends the chain, so no network call is made.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody("application/json".toMediaType())).build()
        })
        builder.build().newCall(request).execute().close()
        return seen!!
    }

    /**
     * Writes the request body into a buffer, so the form can be read as it was sent.
     */
    private fun bodyOf(request: Request): String = Buffer().also { request.body!!.writeTo(it) }.readUtf8()

    @Test
    fun keysAreAddedForTheAppServersOnly() {
        // A GET to the app server gets both keys added to its query and keeps its own parameter a.
        val get = sent(Request.Builder().url("https://app05.shopguide.example/app/checkAppVersion?a=1").build())
        assertEquals("ulapp-android-4.50.1", get.url.queryParameter("apiVersionKey"))
        assertEquals("YOUR_CLIENT_KEY", get.url.queryParameter("clientKey"))
        assertEquals("1", get.url.queryParameter("a"))

        // A key the caller sent already is kept as it is and not sent twice.
        val own = sent(Request.Builder().url("https://member.shopguide.example/member-app/login?apiVersionKey=x").build())
        // queryParameterValues lists apiVersionKey once, with the caller's value.
        assertEquals(listOf("x"), own.url.queryParameterValues("apiVersionKey"))
        assertEquals("YOUR_CLIENT_KEY", own.url.queryParameter("clientKey"))

        val post = sent(
            Request.Builder().url("https://member.shopguide.example/member-app/login")
                .post(FormBody.Builder().add("email", "a@b.c").build()).build()
        )
        // For a form POST, the keys are appended to the body after the caller's fields, and the @
        // is form-encoded.
        assertEquals("email=a%40b.c&apiVersionKey=ulapp-android-4.50.1&clientKey=YOUR_CLIENT_KEY", bodyOf(post))

        // A request to another host gets no keys.
        val other = sent(Request.Builder().url("https://api.example/app/ads").build())
        assertNull(other.url.queryParameter("apiVersionKey"))
        // The animation file on the app host also gets no keys, so the rule depends on the path as
        // well as the host.
        val lottie = sent(Request.Builder().url("https://app05.shopguide.example/images/lottie/coin.json").build())
        assertNull(lottie.url.queryParameter("clientKey"))
    }
}
