/*
 * Runs ChatroomService against a backend server started from a temporary directory, whose
 * livechat.json seeds room live1 with one message and one pinned message. Tickets come from a form
 * post to the ticket route, after registering a member where one is needed. Each service reports
 * to a Recorder, whose queue lets the test wait for events one by one in arrival order. The three
 * tests cover a member who connects and sees a message queued before connecting echoed back, a
 * read-only visitor whose send is refused, and a ticket the server never issued. The tests that
 * connect stop the heartbeat and clear the room before they end.
 */
package com.dorvarix.android.up.ui.contentDetail.live.service

import com.dorvarix.android.up.ui.contentDetail.live.model.ChatroomConfig
import com.dorvarix.android.up.ui.contentDetail.live.model.ChatroomMsg
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BackendServer
import java.nio.file.Files
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The live chat's socket through the app's own ChatroomService, at the app's own
 * wss://chatroom.example/prod, against the backend stand-in's chat (LiveChatServer), with tickets
 * from the stand-in's livechat/ticket route.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatroomServiceTest {
    private lateinit var server: BackendServer
    private lateinit var http: OkHttpClient

    @Before
    fun startBackend() {
        // Each test gets a fresh data directory, so the seeded room and any registrations never
        // carry over between tests.
        val data = Files.createTempDirectory("chat-data")
        Files.writeString(
            data.resolve("livechat.json"),
            """{"live1": {"messages": [{"message": "welcome", "displayName": "Host", "userChatId": "host",
               "messageTimeId": "t0", "messageTime": "2024-01-01T00:00:00.000Z"}],
               "pinnedMessages": [{"message": "rules", "displayName": "Host", "userChatId": "host",
               "messageTimeId": "t1", "messageTime": "2024-01-01T00:00:01.000Z"}]}}"""
        )
        server = BackendServer.start(data)
        http = OkHttpClient()
    }

    @After
    fun stopBackend() = server.close()

    /**
     * Posts the fields as a form body and parses the reply as a JSON object. The use block closes
     * the response, and a missing body fails on the non-null assertion.
     */
    private fun post(url: String, vararg fields: Pair<String, String>): JSONObject {
        val body = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        http.newCall(Request.Builder().url(url).post(body).build()).execute().use {
            return JSONObject(it.body!!.string())
        }
    }

    /**
     * Every ticket is for room live1. The extra fields decide whether the ticket belongs to a
     * member or a visitor, and only the payload object is returned.
     */
    private fun ticket(vararg fields: Pair<String, String>): JSONObject =
        post("https://app05.newsfeed.example/mobile-app/livechat/ticket", "videoId" to "live1", *fields)
            .getJSONObject("payload")

    /** What the service reports, in order. */
    private class Recorder : ChatroomCallback {
        // A blocking queue, so the test thread can wait until the service's callbacks add an
        // event.
        val events = LinkedBlockingQueue<Pair<String, Any>>()
        override fun onClose() { events.add("close" to Unit) }
        override fun onError(name: String, status: Int, message: String) { events.add("error" to name) }
        override fun onConnect(chatroomConfig: ChatroomConfig, initMessage: List<ChatroomMsg>, pinnedMessage: List<ChatroomMsg>) {
            events.add("connect" to Triple(chatroomConfig, initMessage, pinnedMessage))
        }
        override fun onMessage(message: ChatroomMsg) { events.add("message" to message) }
        override fun onDelete(messageTimeIds: List<String>) { events.add("delete" to messageTimeIds) }
        override fun onPin(message: ChatroomMsg) { events.add("pin" to message) }
        override fun onUnPin(messageTimeIds: List<String>) { events.add("unpin" to messageTimeIds) }
        override fun onToggle(isOn: Boolean) { events.add("toggle" to isOn) }

        // Takes the oldest event, waiting at most ten seconds. It fails if none arrived or the
        // kind differs, so events must be consumed in the order they came.
        fun next(kind: String): Any {
            val event = events.poll(10, TimeUnit.SECONDS)
            assertNotNull("no $kind from the chat", event)
            assertEquals(kind, event!!.first)
            return event.second
        }
    }

    @Test
    fun aMemberConnectsSeesTheRoomAndItsMessageComesBack() {
        // The member is registered before the ticket request, and the echoed message later carries
        // this user name as its display name.
        post("https://member.shopguide.example/member-app/registration",
            "email" to "mia@mail.example", "password" to "secret", "userName" to "Mia")
        val payload = ticket("email" to "mia@mail.example", "deviceId" to "device-1")
        val recorder = Recorder()
        // The member test uses the channel id from the ticket reply, while the other tests pass
        // live1 directly.
        val service = ChatroomService("live1", payload.getString("liveChatChannelId"), payload.getString("ticket"), recorder)
        // The message is sent before startCharRoom, so the service has to hold it until the socket
        // has connected.
        service.sendMessage("queued before connect")
        service.startCharRoom()

        @Suppress("UNCHECKED_CAST")
        val connected = recorder.next("connect") as Triple<ChatroomConfig, List<ChatroomMsg>, List<ChatroomMsg>>
        val (config, messages, pinned) = connected
        // Only a positive heartbeat interval is required, not any particular value.
        assertTrue(config.heartbeatInterval > 0)
        assertEquals(listOf("welcome"), messages.map { it.message })
        assertEquals(listOf("rules"), pinned.map { it.message })
        assertTrue(service.isChatRoomRunning())

        // the message sent before the socket was ready goes out once it is
        val echoed = recorder.next("message") as ChatroomMsg
        // The echo arrives after the connect event, which shows the queued message went out only
        // once the connection was up.
        assertEquals("queued before connect", echoed.message)
        assertEquals("Mia", echoed.displayName)
        assertEquals(payload.getString("userChatId"), echoed.userChatId)
        // Stopping the heartbeat timer and clearing the room end the service's work before the
        // test finishes.
        service.stopHeartbeatTimer()
        service.clearChatroom()
    }

    @Test
    fun aVisitorReadsButItsMessageIsRefused() {
        val payload = ticket("deviceId" to "device-2")
        // A ticket requested without an email is read-only, yet the visitor can still connect and
        // receive the room.
        assertTrue(payload.getBoolean("isReadOnly"))
        val recorder = Recorder()
        val service = ChatroomService("live1", "live1", payload.getString("ticket"), recorder)
        service.startCharRoom()
        recorder.next("connect")
        service.sendMessage("hello")
        // The refusal comes back as an error callback named ERR_MESSAGE_FORBIDDEN, not as a
        // message event.
        assertEquals("ERR_MESSAGE_FORBIDDEN", recorder.next("error"))
        service.stopHeartbeatTimer()
        service.clearChatroom()
    }

    @Test
    fun aTicketTheServerNeverGaveIsReportedAsInvalid() {
        val recorder = Recorder()
        // No ticket is requested here; the made-up ticket goes straight to the socket, and the
        // server rejects it before any connect event.
        ChatroomService("live1", "live1", "made-up", recorder).startCharRoom()
        assertEquals("ERR_TICKET_INVALID", recorder.next("error"))
    }
}
