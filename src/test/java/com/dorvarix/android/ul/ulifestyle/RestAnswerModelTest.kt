/*
 * Runs a local HTTP server that answers fixed JSON on three paths and builds the app's ApiService
 * against it through RetrofitUtil. Each test then checks that the parsed bodies land in the
 * expected model fields. A fresh server on a free port is started before each test and stopped
 * after it, so the tests share no server state.
 */
package com.dorvarix.android.ul.ulifestyle

import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * REST answers read through the app's own Retrofit and Gson set-up into the models the points,
 * rewards and article screens read.
 */
class RestAnswerModelTest {

    private lateinit var server: HttpServer
    private lateinit var api: ApiService
    /**
     * HttpServer matches each context by path prefix, so every key answers its own path and any
     * longer path below it. The sequence ${'$'} writes a literal dollar sign inside the raw
     * string.
     */
    private val answers = mapOf(
        "/mobile-app/udollar/balance" to """{"status":"ok","msg":"","payload":{"balance":120,"totalCoupons":2,
            "totalBookmarks":5,"display":{"expiryDateStr":"2025-12-31"},"earned":"10","earnedDisplayHead":"+10",
            "events":[{"id":"4","name":"Daily check-in","desc":"","dollar":"10","available":true,"landingType":"page",
            "landingValue":"reward","type":{"icon":"https://img.example/i.png","id":"t1","name":"daily"},
            "data":{"remain":2,"streak":3,"display":{"button":"Collect","buttonColorCode":"#FF0000","dollar":"10"}}}]}}""",
        "/mobile-app/udollar/rewardlist" to """{"status":"ok","displayType":"rewardList","description":"All",
            "payload":{"result":[{"id":"r1","type":"coupon","name1":"Coffee","name2":"Cafe","photo":"https://img.example/c.png",
            "price":"HK${'$'}20","originalPrice":"HK${'$'}40","cost":"200","available":1,"isPreview":1,"merchantId":"m1"}]},
            "tags":[{"id":"t9","name":"Food"}]}""",
        "/mobile-app/getpostreactions" to """{"success":true,"reaction_id":"2","reactions":[{"id":"1","name":"Like",
            "icon":"https://img.example/like.png","count":"12"},{"id":"2","name":"Love","icon":"","count":"0"}]}"""
    )

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, which is read back from server.address, and
        // backlog 0 uses the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        answers.forEach { (path, json) ->
            server.createContext(path) { exchange ->
                val bytes = json.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                // The length given is the byte count, not the character count.
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                // Closing the body through use completes the exchange, so the client receives the
                // whole response.
                exchange.responseBody.use { it.write(bytes) }
            }
        }
        server.start()
        // The base URL uses the port chosen at bind time, and OkHttpClient() is a default client.
        api = RetrofitUtil.getRetrofit("http://127.0.0.1:${server.address.port}/mobile-app", OkHttpClient())
            .create(ApiService::class.java)
    }

    /**
     * A delay of 0 closes the listener at once after each test.
     */
    @After
    fun stopServer() = server.stop(0)

    @Test
    fun pointsAnswerFillsBalanceAndMissionEvents() {
        // execute() runs on the test thread, and the handler answers the path whatever the
        // arguments are. The !! makes a missing body fail the test with NullPointerException.
        val body = api.ud_balance("v", "auth", "key", "device", "mail", "email", "", "", "user").execute().body()!!
        assertEquals("ok", body.status)
        assertEquals(120, body.payload.balance)
        assertEquals("2025-12-31", body.payload.display.expiryDateStr)
        val event = body.payload.events.single()
        // The JSON field available set to true must come out as isAvailable.
        assertTrue(event.isAvailable)
        assertEquals("https://img.example/i.png", event.type.icon)
        // The value 3 comes from the data object nested inside the event.
        assertEquals(3, event.data.streak)
        assertEquals("Collect", event.data.display.button)
    }

    @Test
    fun rewardListAndReactionAnswersFillTheirModels() {
        val rewards = api.rewardlistWithHeader("v", "key", "1", 0, "all", "all").execute().body()!!
        val reward = rewards.payload.result.single()
        assertEquals("Coffee", reward.name1)
        // isPreview is 1 in the JSON and is compared as an Int.
        assertEquals(1, reward.isPreview)
        // HK$40 is the value written with the ${'$'} escape above.
        assertEquals("HK$40", reward.originalPrice)
        assertEquals("Food", rewards.tags.single().name)

        val reactions = api.getpostreactions("v", "a1", "key", "", "ch", "sig", "article", "false", "").execute().body()!!
        assertTrue(reactions.success)
        assertEquals("2", reactions.reaction_id)
        // count stays a string, and the order follows the JSON array.
        assertEquals(listOf("12", "0"), reactions.reactions.map { it.count })
    }
}
