package com.dorvarix.android.up.ui.contentDetail.live

import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.AppStartActivity
import com.dorvarix.android.up.click
import com.dorvarix.android.up.onScreen
import com.dorvarix.android.up.addToJsonList
import com.dorvarix.android.up.dragUntil
import com.dorvarix.android.up.homeFeed
import com.dorvarix.android.up.homeFeedRow
import com.dorvarix.android.up.players
import com.dorvarix.android.up.retrofitAsOnADevice
import com.dorvarix.android.up.shippedDataCopy
import com.dorvarix.android.up.shownFragment
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.started
import com.dorvarix.android.up.tap
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.logInByEmail
import com.dorvarix.android.up.registerByEmail
import com.dorvarix.android.up.waitUntil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendServer
import java.nio.file.Files
import java.time.Duration

/**
 * Watching a live stream and chatting, from the start: a member (logged in on an earlier start) launches the
 * app, whose launcher renews the encryption key and logs the member in again; MainActivity's home channel lists a
 * live stream, whose row opens ChannelArticleActivity with LiveChatRoomFragment. The page loads the stream's detail
 * (ufbtdetail), a chat ticket (livechat/ticket) and joins the stand-in's chat room over the app's socket; a message
 * typed into the page's input and sent comes back from the room into the chat list. The stream plays in the page's
 * video layout, in an ExoPlayer whose media item is the stream's URL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", instrumentedPackages = ["retrofit2", "com.dorvarix.android.up.ui.contentDetail.live"])
class LiveChatRoomFragmentTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        retrofitAsOnADevice()
        PreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).removeLogin()
        val data = shippedDataCopy("live-data")
        addToJsonList(data.resolve("articles.json"),
            """[{"id": 201, "standardDocumentId": "201", "signatureCode": "ul-channel-food", "signatureCodeDetail": "uhk-live",
                "post_type": "video", "displayChannelValue": "Harbour TV", "headlines": {"items": [{"name": "Fireworks over the harbour"}]},
                "ulifestyleVideoInformation": {"id": "201", "title": "Fireworks over the harbour", "hasChatroom": "1", "is_live": "1",
                    "url_m3u8": "https://video.example/201.m3u8"}}]""")
        Files.writeString(
            data.resolve("livechat.json"),
            """{"201": {"messages": [{"message": "Welcome to the show", "displayName": "Host", "userChatId": "host",
                "messageTimeId": "t0", "messageTime": "2024-01-01T00:00:00.000Z"}], "pinnedMessages": []}}"""
        )
        server = BackendServer.start(data)
    }

    @After
    fun stopBackend() = server.close()

    /** A member registered and logged in through the e-mail login page (on an earlier start of the app). */
    private fun registerAndLogIn(email: String, password: String, userName: String) {
        registerByEmail(email, password, userName)
        logInByEmail(email, password)
    }

    @Test
    fun aMemberWatchesALiveStreamAndChats() {
        registerAndLogIn("lia@mail.example", "sesame-42", "Lia")
        val start = Robolectric.buildActivity(AppStartActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, started(start, MainActivity::class.java)).setup().get()
        // the member drags the home feed up until the stream's row is on the screen
        dragUntil("the home channel lists the stream", { homeFeed(main.window.decorView) }, 200f) { homeFeedRow(main, "Fireworks over the harbour") != null }
        tap(homeFeedRow(main, "Fireworks over the harbour"), "Fireworks over the harbour")

        val page = Robolectric.buildActivity(ChannelArticleActivity::class.java, started(main, ChannelArticleActivity::class.java)).setup().get()
        waitUntil("the live page shows the stream") {
            shownFragment(page, LiveChatRoomFragment::class.java) && shows(page, "Fireworks over the harbour")
        }
        waitUntil("the chat room shows its messages") { shows(page, "Welcome to the show") }
        // the page's video layout holds the player, whose ExoPlayer has the stream's URL
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil("the stream's player") {
            players(page.window.decorView, "https://video.example/201.m3u8")
                .any { player -> generateSequence(player.parent as? View) { it.parent as? View }.any { it.id == R.id.videoPlayerLayout } }
        }
        // its controls' top row (close) lies above their bottom row (position), not over it
        val cross = onScreen(page.window.decorView, R.id.exo_custom_close)
        assertTrue(cross.bottom <= onScreen(page.window.decorView, R.id.exo_position).top)
        // the second control over the video (control_view) has light words on the black video, its Close clear of that cross
        val control = page.findViewById<View>(R.id.control_view)
        assertTrue(listOf(R.id.exoFoldClose, R.id.exo_position, R.id.exo_duration)
            .all { ColorUtils.calculateContrast(control.findViewById<TextView>(it).currentTextColor, Color.BLACK) >= 4.5 })
        assertFalse(Rect.intersects(onScreen(control, R.id.exoFoldClose), cross))
        // the member taps the input below the stream, types and sends with the keyboard's send key
        val input = page.findViewById<EditText>(R.id.chatRoomInput)
        click(input)
        input.setText("What a show!")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitUntil("the sent message comes back into the chat") { shows(page, "What a show!") }
        assertTrue(page.findViewById<EditText>(R.id.chatRoomInput).text.isEmpty())
    }
}
