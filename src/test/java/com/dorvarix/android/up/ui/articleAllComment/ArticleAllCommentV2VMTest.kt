/*
 * Drives ArticleAllCommentV2VM and the comment page against a BackendServer that is started before
 * each test on the folder shippedDataCopy gives for "comment-data" and closed after it. A member
 * test runs in a fixed order: register posts a registration over OkHttp and returns the member id,
 * setLogin stores that id and name, and only then is the view model built, so its requests carry
 * that member. comments clears getCommentLiveData, runs one view-model call, then turns the main
 * looper until a list arrives. The page test goes from a bare FragmentActivity through ToPageUtil
 * to ChannelArticleActivity and then ArticleAllCommentV2Activity, each built from the intent the
 * one before started.
 */
package com.dorvarix.android.up.ui.articleAllComment

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorvarix.android.up.R
import com.dorvarix.android.up.click
import com.dorvarix.android.up.fingerTap
import com.dorvarix.android.up.tappable
import com.dorvarix.android.up.shippedDataCopy
import com.dorvarix.android.up.shownView
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.ToPageUtil
import org.robolectric.Robolectric
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import com.dorvarix.android.ul.ulifestyle.Comment
import com.dorvarix.android.up.model.ArticleModel
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standin.backend.BackendServer
import java.util.Calendar

/**
 * Article comments through the app's own ArticleAllCommentV2VM, in the app's own Application,
 * against the backend stand-in's getpostcomment / addpostcomment; and from the article page's
 * footer, as a member reacts and writes one.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleAllCommentV2VMTest {
    private lateinit var server: BackendServer
    /**
     * Read anew on each use, so it is always the application Robolectric made for the running
     * test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        // Started here and closed in stopBackend, so each test gets its own server on its own data
        // folder.
        server = BackendServer.start(shippedDataCopy("comment-data"))
        // the key year the app's start settles on (AppStartActivity), so that no later start-up step re-keys
        PreferencesUtils.getInstance(context).setEncryptKeyYear(Calendar.getInstance().get(Calendar.YEAR).toString())
    }

    @After
    fun stopBackend() = server.close()

    /**
     * Each call makes a fresh view model from the app's singletons and an empty SavedStateHandle.
     * articleModel is set inside apply, so it is already in place when a test calls getComment or
     * addPostComment.
     */
    private fun viewModel(): ArticleAllCommentV2VM {
        val prefs = PreferencesUtils.getInstance(context)
        return ArticleAllCommentV2VM(RetrofitUtil.getInstance(context), prefs, SavedStateHandle(), ULEncryptUtil.getInstance(context)).apply {
            articleModel = ArticleModel(articleId = "a1", fireBaseChannelName = "ulifestyle", signatureCodeDetail = "uhk-news")
        }
    }

    /** Registers a member the way the app does (the e-mail sent encrypted); returns its member id. */
    private fun register(email: String, userName: String): String {
        // The e-mail is encrypted with the same ULEncryptUtil instance the app uses; the password
        // is a fixed string.
        val body = FormBody.Builder().add("email", ULEncryptUtil.getInstance(context).getEncryptContent(email))
            .add("password", "encrypted-secret").add("userName", userName).build()
        val request = Request.Builder().url("https://member.shopguide.example/member-app/registration").post(body).build()
        // use closes the response. The Regex takes the first "memberId":"…" of word characters, so
        // a body holding "memberId":"m42" gives "m42". A body with no such field makes the !!
        // throw, and the test fails at registration.
        OkHttpClient().newCall(request).execute().use { response ->
            return Regex("\"memberId\":\"(\\w+)\"").find(response.body!!.string())!!.groupValues[1]
        }
    }

    private fun comments(vm: ArticleAllCommentV2VM, action: () -> Unit): List<Comment> {
        // Cleared first, so that a list left by an earlier call is not taken as this action's
        // answer.
        vm.getCommentLiveData.value = null
        action()
        val end = System.currentTimeMillis() + 10_000
        // Idling the main looper runs the LiveData updates posted from the request's thread. The
        // 20 ms sleep gives that thread time, for at most 10 seconds.
        while (vm.getCommentLiveData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm.getCommentLiveData.value ?: error("no comment list arrived")
    }

    @Test
    fun aMemberCommentsOnAnArticleAndTheListShowsTheComment() {
        val memberId = register("ann@mail.example", "ann")
        // The member id from register and the name "ann" go into setLogin. addPostComment is then
        // made as this member, and the listed comment is expected to carry "ann".
        PreferencesUtils.getInstance(context).setLogin("", "", "", "", "", "", "", "email", "ann@mail.example", "",
            memberId, "", "", "ann", "", false, "", false)
        val vm = viewModel()

        // The assertion expects the returned list to hold exactly this one comment.
        val list = comments(vm) { vm.addPostComment("Worth the queue") }

        assertEquals(listOf("Worth the queue"), list.map { it.commentString })
        assertEquals("ann", list[0].userName)
        // A separate getComment call reads the list back from the server, so the comment was kept
        // there, not only shown locally.
        assertEquals(listOf("Worth the queue"), comments(vm) { vm.getComment() }.map { it.commentString })
    }

    @Test
    fun aVisitorsCommentIsNotKept() {
        // No login is stored in this test, so the comment is posted as a visitor and the list that
        // comes back must be empty.
        val vm = viewModel()

        val list = comments(vm) { vm.addPostComment("Hello") }

        assertTrue(list.isEmpty())
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aMemberWritesACommentFromTheArticlePage() {
        val memberId = register("bo@mail.example", "bo")
        PreferencesUtils.getInstance(context).setLogin("", "", "", "", "", "", "", "email", "bo@mail.example", "",
            memberId, "", "", "bo", "", false, "", false)
        // This activity only acts as the caller for toArticlePage. The intent it starts is taken
        // with nextStartedActivity and used to build the article page.
        val list = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val row = MCListingModel(postType = "article", standardDocumentId = "101", signatureCodeDetail = "ul-channel")
        ToPageUtil.toArticlePage(list, row, arrayListOf(row), "Home", false)
        val article = Robolectric.buildActivity(ChannelArticleActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        fun commentButton() = shownView(article.window.decorView, R.id.cmtLayout)
        waitUntil("the footer's comment button") { commentButton() != null }
        // A member's reaction is told to the recommender too (like_4).
        fingerTap(shownView(article.window.decorView, R.id.footerReactionImage)!!)
        // Waits on a log line ending in "1 in the likes", which the app writes once the answer
        // arrives.
        waitUntil("the recommender's answer to the reaction") { ShadowLog.getLogs().any { it.msg.endsWith("1 in the likes") } }
        fingerTap(commentButton()!!)
        shadowOf(Looper.getMainLooper()).idle()
        // The comment button's tap must have started ArticleAllCommentV2Activity; that intent
        // builds the page, so the page gets the article's extras.
        val intent = shadowOf(article).nextStartedActivity
        assertEquals(ArticleAllCommentV2Activity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(ArticleAllCommentV2Activity::class.java, intent).setup().get()
        // the footer's clap: a tap takes back the member's reaction from the article page, a second tap gives it again
        fun claps() = page.findViewById<TextView>(R.id.footerReactionCount2).text.toString()
        // The count starts at "1" because the reaction given on the article page carries over to
        // this page.
        waitUntil("the reaction's count") { claps() == "1" }
        click(tappable(page.findViewById(R.id.footer_reaction_image)))
        waitUntil("the reaction taken back") { claps() == "0" }
        click(tappable(page.findViewById(R.id.footer_reaction_image)))
        waitUntil("the reaction given again") { claps() == "1" }

        // a finger on the placeholder opens the writing box at once (it is a button, not a field that takes the focus)
        fingerTap(page.findViewById(R.id.comment_text))
        page.findViewById<EditText>(R.id.comment_write).setText("Worth the queue")
        // Submit is expected to show once text is in the writing box.
        assertTrue(page.findViewById<View>(R.id.submit).isShown)
        click(page.findViewById(R.id.submit))
        // Passes only when the server has received an addpostcomment request and the page also
        // shows the text.
        waitUntil("the comment listed") { server.received().any { it.endsWith("addpostcomment") } && shows(page, "Worth the queue") }
    }
}
