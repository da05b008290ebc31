/*
 * Runs the referral flow end to end with Retrofit clients of ReferralService against a local
 * BackendServer seeded from a temporary data directory. Two members are registered with a plain
 * OkHttp form post. One member fetches a code, the other redeems it, and the referral-info
 * endpoint is read before and after. The order matters, because a code can be redeemed only once
 * and the later flags and counts depend on that single success.
 */
package com.dorvarix.android.up.util.Retrofit

import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendServer
import java.nio.file.Files

/**
 * Referral codes through the app's own ReferralService, at the app's own hosts, against
 * the backend stand-in that the JVM's hosts file and trust store route them to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReferralServiceTest {
    /**
     * Started before each test and closed after it, so members and codes never carry over between
     * tests.
     */
    private lateinit var server: BackendServer
    private lateinit var http: OkHttpClient

    @Before
    fun startBackend() {
        // A new temporary directory for each test gives the backend empty state plus the referral
        // settings written next.
        val data = Files.createTempDirectory("backend-data")
        // Settings the backend reads: a reward amount and a share-link prefix, which the endsWith
        // check later expects to be followed by the code.
        Files.writeString(data.resolve("referral.json"), """{"reward": 20, "shareUrl": "https://l.share-link.example/r/"}""")
        server = BackendServer.start(data)
        http = OkHttpClient()
    }

    @After
    fun stopBackend() = server.close()

    /**
     * Registers a member and pulls memberId out of the raw JSON with a regex; the !! fails the
     * test if there is no body or no id.
     */
    private fun register(email: String, userName: String): String {
        val body = FormBody.Builder().add("email", email).add("password", "encrypted-secret").add("userName", userName).build()
        val request = Request.Builder().url("https://member.shopguide.example/member-app/registration").post(body).build()
        http.newCall(request).execute().use { response ->
            return Regex("\"memberId\":\"(\\w+)\"").find(response.body!!.string())!!.groupValues[1]
        }
    }

    /**
     * Each base URL gets its own Retrofit instance on the shared OkHttp client, so member calls
     * and info calls go to different hosts.
     */
    private fun service(base: String): ReferralService = Retrofit.Builder().baseUrl(base)
        .addConverterFactory(GsonConverterFactory.create()).client(http).build().create(ReferralService::class.java)

    @Test
    fun aReferralCodeIsUsedOnceAndShowsInTheReferralInfo() = runBlocking {
        val referrer = register("ann@mail.example", "ann")
        val friend = register("bob@mail.example", "bob")
        val member = service("https://member.portal.example/mobile-app/")
        val info = service("https://app05.portal.example/mobile-app/")

        // The referrer asks for a code with its member id and e-mail.
        val code = member.getReferralCode(referrer, "ann@mail.example", "ulapp-android-4.50.1", "KEY")
        assertEquals("success", code.status)
        assertTrue(code.shareUrl!!.endsWith(code.referral_code!!))
        // Before the redemption, the friend may still use a code.
        val before = info.getReferralInfo(null, null, friend, "bob@mail.example", "general", null, null, "device", "auth")
        assertTrue(before.payload!!.validToUseReferralCode!!)

        val used = member.setReferralCode(friend, "bob@mail.example", "ulapp-android-4.50.1", "KEY", code.referral_code!!)
        assertEquals("success", used.status)
        // A second redemption of the same code by the same friend is refused with the status
        // unsuccess.
        val again = member.setReferralCode(friend, "bob@mail.example", "ulapp-android-4.50.1", "KEY", code.referral_code!!)
        assertEquals("unsuccess", again.status)

        val after = info.getReferralInfo(null, null, friend, "bob@mail.example", "general", null, null, "device", "auth")
        assertFalse(after.payload!!.validToUseReferralCode!!)
        assertTrue(after.payload!!.hasRefereeRecord!!)
        // The referrer's count is 1 because exactly one redemption succeeded.
        val referrerInfo = info.getReferralInfo(null, null, referrer, "ann@mail.example", "general", null, null, "device", "auth")
        assertEquals(1, referrerInfo.payload!!.referralCount)
    }
}
