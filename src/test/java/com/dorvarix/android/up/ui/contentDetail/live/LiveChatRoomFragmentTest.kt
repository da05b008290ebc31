package com.dorvarix.android.up.ui.contentDetail.live

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.dorvarix.android.up.R
import com.dorvarix.android.up.click
import com.dorvarix.android.up.retrofitAsOnADevice
import com.dorvarix.android.up.shownFragment
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.login.LoginMasterActivity
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.waitUntil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * Watching a live stream and chatting (D5): a logged-in member's list row flagged live opens
 * ChannelArticleActivity through ToPageUtil.toArticlePage; the page hosts LiveChatRoomFragment, which
 * loads the stream's detail (ufbtdetail), a chat ticket (livechat/ticket) and the view count, joins the
 * stand-in's chat room over the app's socket, and a message typed into the page's input and sent comes
 * back from the room into the chat list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2", "com.dorvarix.android.up.ui.contentDetail.live"])
class LiveChatRoomFragmentTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        retrofitAsOnADevice()
        PreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).removeLogin()
        val data = Files.createTempDirectory("live-data")
        Files.writeString(
            data.resolve("articles.json"),
            """[{"standardDocumentId": "live1", "signatureCode": "uhk-live", "signatureCodeDetail": "uhk-live",
                 "post_type": "video", "displayChannelValue": "Harbour TV",
                 "ulifestyleVideoInformation": {"id": "live1", "title": "Fireworks over the harbour", "hasChatroom": "1",
                     "url_m3u8": "https://video.example/live1.m3u8"}}]"""
        )
        Files.writeString(
            data.resolve("livechat.json"),
            """{"live1": {"messages": [{"message": "Welcome to the show", "displayName": "Host", "userChatId": "host",
                "messageTimeId": "t0", "messageTime": "2024-01-01T00:00:00.000Z"}], "pinnedMessages": []}}"""
        )
        server = BackendServer.start(data)
    }

    @After
    fun stopBackend() = server.close()

    private fun registerAndLogIn(email: String, password: String, userName: String) {
        val context = RuntimeEnvironment.getApplication()
        val body = FormBody.Builder().add("email", email)
            .add("password", ULEncryptUtil.getInstance(context).getEncryptContent(password))
            .add("userName", userName).build()
        OkHttpClient().newCall(Request.Builder().url("https://member.shopguide.example/member-app/registration").post(body).build())
            .execute().close()
        val login = Robolectric.buildActivity(LoginMasterActivity::class.java, Intent(context, LoginMasterActivity::class.java)
            .putExtra(LoginMasterActivity.pageType, LoginMasterActivity.PageType.EMAIL_LOGIN)).setup().get()
        login.findViewById<EditText>(R.id.email_edit_text).setText(email)
        login.findViewById<EditText>(R.id.password_edit_text).setText(password)
        login.findViewById<View>(R.id.login_btn).performClick()
        waitUntil("logged in") { PreferencesUtils.getInstance(login).isLogin }
    }

    @Test
    fun aMemberWatchesALiveStreamAndChats() {
        registerAndLogIn("lia@mail.example", "sesame-42", "Lia")
        val list = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val row = MCListingModel(postType = "video", isLive = "1", standardDocumentId = "live1", signatureCodeDetail = "uhk-live")
        ToPageUtil.toArticlePage(list, row, arrayListOf(row), "Live", false)
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(ChannelArticleActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(ChannelArticleActivity::class.java, intent).setup().get()
        waitUntil("the live page shows the stream") {
            shownFragment(page, LiveChatRoomFragment::class.java) && shows(page, "Fireworks over the harbour")
        }
        waitUntil("the chat room shows its messages") { shows(page, "Welcome to the show") }
        waitUntil("the ticket and the view count were asked for") {
            server.received().let { got -> got.any { it.contains("livechat/ticket") } && got.any { it.contains("livechat/viewcount") } }
        }

        page.findViewById<EditText>(R.id.chatRoomInput).setText("What a show!")
        click(page.findViewById(R.id.chatRoomMsgSubmit))
        waitUntil("the sent message comes back into the chat") { shows(page, "What a show!") }
        assertTrue(page.findViewById<EditText>(R.id.chatRoomInput).text.isEmpty())
    }
}
