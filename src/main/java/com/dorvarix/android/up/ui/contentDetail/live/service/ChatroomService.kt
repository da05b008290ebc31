/*
 * Keeps one OkHttp WebSocket connection to a live chat room, sends connect, message and heartbeat
 * actions as JSON, and reports server events through a ChatroomCallback. Control runs from
 * startCharRoom to start, which opens the socket. The listener's onOpen sends the connect action,
 * and the server's CONNECT reply marks the connection ready, flushes queued outgoing messages and
 * starts the heartbeat timer. Every reply that parses is then passed to ChatroomResponseHandler.
 * Close and failure both reset the two state flags and the timer, so the next startCharRoom opens
 * a new socket.
 */
package com.dorvarix.android.up.ui.contentDetail.live.service

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.up.ui.contentDetail.live.model.ChatroomResponse
import com.dorvarix.android.up.util.LoggerUtil
import java.lang.reflect.Type
import java.util.Random
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

class ChatroomService(
    private val videoId: String,
    private val channelId: String,
    private val ticket: String,
    private val chatroomCallback: ChatroomCallback
) {
    /**
     * Set to true by start or resume, and cleared by the server's CONNECT reply, a close or a
     * failure.
     */
    private var webSocketConnecting = false
    /**
     * True only between a CONNECT reply and a close or failure. It decides whether sendMessage
     * sends directly or queues.
     */
    private var webSocketReady = false
    private lateinit var ws: WebSocket
    private var client = OkHttpClient()
    /**
     * Holds messages sent before CONNECT. It is also the lock shared by sendMessage and the
     * CONNECT handler.
     */
    private val messageQueue:MutableList<String> = mutableListOf()
    /**
     * Milliseconds between heartbeats. Each CONNECT replaces it with the server's value; until
     * then it is 540000 ms, that is nine minutes.
     */
    private var heartbeatInterval = DEFAULT_HEADER_BEAT_INTERVAL
    /**
     * Runs heartbeats on the main thread, while the listener callbacks run on OkHttp threads.
     */
    private val heartBeatHandler = Handler(Looper.getMainLooper())

    fun startCharRoom() {
        // A ready socket is reused by sending connect again; otherwise a new socket is opened.
        if (webSocketReady) resume() else start()

    }

    fun isSameTicket(newTicket:String) = newTicket == this.ticket

    fun isChatRoomRunning() = webSocketReady || webSocketConnecting

    private fun start() {
        webSocketConnecting = true
        LoggerUtil.devInfoLogger(TAG, "start ws")
        val baseUrl = "wss://chatroom.example/prod"
        val url = "$baseUrl?authorizationToken=$ticket"
        val request = Request.Builder().url(url).build()
        LoggerUtil.uatDebugLogger(TAG, "WebSocket link = $baseUrl")
        val listener = EchoWebSocketListener()
        ws = client.newWebSocket(request, listener)
        client.dispatcher.executorService.shutdown()
    }

    fun resume() {
        // Sends the same connect action as onOpen. The CONNECT reply then clears
        // webSocketConnecting and restarts the heartbeat.
        webSocketConnecting = true
        ws.request()
        val actionObj = JSONObject()
        actionObj.put("action", "livechatConnect")
        actionObj.put("data", getSetupDataObject())
        ws.send(actionObj.toString())
    }

    fun sendMessage(msg:String) {
        LoggerUtil.devInfoLogger(TAG, "sendMessage: $msg")
        if (webSocketReady) {
            val dataObjects = getSetupDataObject()
            dataObjects.put("message", msg)
            val actionObj = JSONObject()
            actionObj.put("action", LiveChat.MESSAGE.action)
            actionObj.put("data", dataObjects)
            ws.send(actionObj.toString())
        } else synchronized(messageQueue) {
            if (webSocketReady) sendMessage(msg) else messageQueue.add(msg)
        }

    }

    /**
     * Closes the socket once it has started, whether CONNECT has arrived or it is still
     * connecting.
     */
    fun clearChatroom() {
        if (isChatRoomRunning()) {
            ws.close(NORMAL_CLOSURE_STATUS, "user closed")
        }
    }

    fun stopHeartbeatTimer() {
        clearHeartbeatTimer()
    }

    private fun cleanUp() {
        clearHeartbeatTimer()
        webSocketReady = false
        webSocketConnecting = false
    }

    private fun clearHeartbeatTimer() {
        LoggerUtil.devInfoLogger(TAG, "clearHeartbeatTimer")
        heartBeatHandler.removeCallbacks(heartBeatProgress)
    }

    private fun sendHeartbeat() {
        LoggerUtil.devInfoLogger(TAG, "sendHeartbeat")
        val actionObj = JSONObject()
        actionObj.put("action", LiveChat.HEARTBEAT.action)
        ws.send(actionObj.toString())
    }

    /**
     * Removing pending callbacks first keeps a repeated CONNECT from running two heartbeat loops.
     * One heartbeat goes out at once and the next after the interval.
     */
    private fun startHeartbeatTimer() {
        LoggerUtil.devInfoLogger(TAG, "startHeartbeatTimer Interval in $heartbeatInterval ms")
        heartBeatHandler.removeCallbacks(heartBeatProgress)
        sendHeartbeat()
        heartBeatHandler.postDelayed(heartBeatProgress, heartbeatInterval)
    }

    /**
     * Reschedules itself after each send, so it repeats until clearHeartbeatTimer removes it.
     */
    private val heartBeatProgress = object: Runnable {
        override fun run() {
            sendHeartbeat()
            heartBeatHandler.postDelayed(this, heartbeatInterval)
        }
    }

    /**
     * Builds a new object on every call, so sendMessage can add its message field without touching
     * other payloads.
     */
    private fun getSetupDataObject():JSONObject {
        val dataObjects = JSONObject()
        dataObjects.put("ticket", ticket)
        dataObjects.put("channelId", channelId)
        dataObjects.put("videoId", videoId)

        return dataObjects
    }

    private fun getRandomMessage(): String {
        val list = listOf<String>(
            "Hello Android Text",
            "What smell brings back great memories?",
            "Beach with Umbrella was approved as part of Unicode 7.0 in 2014 and added to Emoji 1.0 in 2015.",
            "\uD83D\uDE03",
            "\uD83D\uDE02\uD83D\uDE02\uD83D\uDE02\uD83D\uDE02\uD83D\uDE02",
            "Face with Tears of Joy \uD83D\uDE02",
            "\uD83D\uDCA3 Bomb",
            "A yellow face with a big grin, uplifted eyebrows, and smiling eyes, each shedding a tear from laughing so hard. Widely used to show something is funny or pleasing. Named the Oxford Dictionaries 2015 Word of the Year, and the most used emoji on all platforms from 2011-2021.",
            "\uD83C\uDFD6\uFE0F Beach with Umbrella",
            "Pleading Face is the third most popular emoji used on Twitter, and the most commonly found emoji in tweets that include hearts. Used in sequence with pointing hands to indicate a bashful or shy pose (\uD83E\uDD7A\uD83D\uDC49\uD83D\uDC48) particularly on TikTok.",
            "\uD83E\uDD7A Pleading Face",
            "❤️ Red Heart\n" +
                    "Emoji Meaning\n" +
                    "A classic red love heart emoji, used for expressions of love and romance. This is the most popular heart emoji A similar emoji exists for the heart suit in a deck of playing cards.\n" +
                    "\n" +
                    "On Snapchat, this emoji displays next to a friend when you have been #1 BFs with each other for two consecutive weeks.\n" +
                    "\n" +
                    "Note: the Unicode Character Database (UCD) name “Heavy Black Heart” pre-dates color emoji, when the term referred to a solid, black ❤︎ heart character. See the glossary for information on the term black in Unicode character names."
        )
        return list[Random().nextInt(list.size)]
    }

    inner class EchoWebSocketListener : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            LoggerUtil.uatDebugLogger(TAG, "onOpen = $response")
            val actionObj = JSONObject()
            actionObj.put("action", "livechatConnect")
            actionObj.put("data", getSetupDataObject())
            webSocket.send(actionObj.toString())
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)

            LoggerUtil.devInfoLogger(TAG, "onMessage : $text")

            try {
                val objectGet: Type = object : TypeToken<ChatroomResponse>() {}.type
                val response: ChatroomResponse = Gson().fromJson(text, objectGet)

                // CONNECT and close are handled here before the response is forwarded, so queued
                // messages are flushed and the heartbeat started before onConnect runs.
                when (response.action) {
                    LiveChat.CONNECT.action -> {
                        synchronized(messageQueue) {
                        webSocketReady = true
                        webSocketConnecting = false
                        // Because webSocketReady is already true, each queued message goes
                        // straight to ws.send, so the list does not change while it is iterated.
                        messageQueue.forEach{
                            sendMessage(it)
                        }
                        messageQueue.clear()
                        }
                        // the server sends the interval in seconds
                        heartbeatInterval = response.chatroomConfig.heartbeatInterval * 1000L
                        // For example, a server value of 30 gives 30000 ms between heartbeats.
                        startHeartbeatTimer()
                    }
                    LiveChat.CLOSE_CHATROOM.action -> {
                        clearChatroom()
                    }
                    else -> {
                        //do nothing
                    }
                }

                ChatroomResponseHandler.sendFeedback(response, chatroomCallback)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, "error found $e")
            }
        }

        /**
         * The local flags and the timer are reset here, and the close handshake is answered.
         */
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            LoggerUtil.uatErrLogger(TAG, "Closing : $code / $reason")
            webSocket.close(NORMAL_CLOSURE_STATUS, null)
            cleanUp()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            LoggerUtil.uatErrLogger(TAG,"Error : " + t.message)
            // Guarding the callback keeps an exception thrown there from skipping cleanUp.
            try {
                // Reported with status 0 and the throwable's message, or an empty string when it
                // has none.
                chatroomCallback.onError("WebSocket onFailure", 0, t.message ?: "")
            } catch (e:Exception) {
                e.stackTrace
            }

            cleanUp()
        }
    }

    companion object {
        private const val TAG = "ChatroomService"
        private const val NORMAL_CLOSURE_STATUS = 1000

        /**
         * Values of the JSON action field, used both for requests sent and for matching replies in
         * onMessage and ChatroomResponseHandler.
         */
        enum class LiveChat(val action:String) {
            CONNECT("livechatConnect"),
            HEARTBEAT("livechatHeartbeat"),
            MESSAGE("livechatMessage"),
            DELETE_MESSAGE("livechatDeleteMessage"),
            PIN_MESSAGE("livechatPinMessage"),
            UNPIN_MESSAGE("livechatUnpinMessage"),
            CLOSE_CHATROOM("livechatCloseChatroom"),
            ERROR("livechatError")
        }

        private val DEFAULT_HEADER_BEAT_INTERVAL = 540000L
    }
}
