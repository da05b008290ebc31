/*
 * Drives the community home, post detail and post creation through the app's generated GraphQL
 * operations against a BackendServer. Before each test, the setup writes a small community data
 * set into a temporary folder and starts the server on its parent. It then logs a member in with
 * memberLogin, keeping the member id and token, and builds the client with graphQlClient(). The
 * tests send mutations with that id and token, or with a wrong token, and read the results back
 * through the same client's queries.
 */
package com.dorvarix.android.up.repository.appSync

import com.amazonaws.appSync.model.CmuAddReactionMutation
import com.amazonaws.appSync.model.CmuCreateCommentMutation
import com.amazonaws.appSync.model.CmuGetCommentByIdQuery
import com.amazonaws.appSync.model.CmuPostDetailV2FragmentQuery
import com.amazonaws.appSync.model.CmuSearchCommunityLatestPostsQuery
import com.amazonaws.appSync.model.CreateCommunityPostWithoutRatingMutation
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.dorvarix.android.up.memberLogin
import com.dorvarix.android.up.ui.community.graphQlClient
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BackendServer

/**
 * The community home, post detail and post creation through the app's own GraphQL operations,
 * sent by an ApolloClient built as di/NetworkModule builds it (R.string.graphql_server_url), to the
 * backend stand-in that the JVM's hosts file and trust store route it to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommunityGraphQlTest {
    private lateinit var server: BackendServer
    private lateinit var client: ApolloClient
    private lateinit var memberId: String
    private lateinit var token: String

    @Before
    fun startBackend() {
        // The files go into a "community" subfolder of the temporary folder, and the server is
        // started on the parent, so the server finds them under community.
        val data = Files.createDirectories(Files.createTempDirectory("backend-data").resolve("community"))
        Files.writeString(data.resolve("users.json"), """[{"id": "cu1", "name": "harbourwalker"}]""")
        Files.writeString(data.resolve("tags.json"), """[{"id": "theme-food", "type": "theme", "name": "Food"}]""")
        Files.writeString(data.resolve("reactionTypes.json"), """[{"reactionTypeId": "like", "name": "Like"}]""")
        // A comment that contains a spam word is answered with the status "spam" instead of "ok".
        Files.writeString(data.resolve("settings.json"), """{"spamWords": ["free money"]}""")
        Files.writeString(data.resolve("posts.json"), """[{"postId": "5001", "userId": "cu1", "title": "Brunch by the harbour",
            "content": "Eggs and coffee.", "postDate": "2026-01-02 10:30:00", "mainTags": ["theme-food"]}]""")
        server = BackendServer.start(data.parent)
        // memberLogin returns the member id first and the token second; both are kept for the
        // mutations and queries below.
        memberLogin("ann").let { memberId = it.first; token = it.second }
        client = graphQlClient()
    }

    @After
    fun stopBackend() = server.close()

    /**
     * Lists the titles of the first page (offset 0, 10 items) of latest posts, with the member id
     * passed for both of its member arguments.
     */
    private suspend fun latestTitles() = client.query(CmuSearchCommunityLatestPostsQuery(0, 10, "", "", memberId, memberId, false, ""))
        .await().data!!.searchLatestPosts()!!.fragments().cmuPostListingDefault().list().map { it.title() }

    /**
     * Every post shares the same body and theme-food tag; only the status, the title and the token
     * vary, and the token defaults to the logged-in one.
     */
    private fun post(status: String, title: String, token: String = this.token) = CreateCommunityPostWithoutRatingMutation(
        memberId, "ann", token, title, "Beef brisket noodles #noodles", listOf("theme-food"), listOf(), listOf("noodles"),
        "", 0.0, "", "", "", "", "", "", status, "")

    @Test
    fun theHomeListsTheDataFolderPostsThenAPostTheMemberCreates() = runBlocking {
        assertEquals(listOf("Brunch by the harbour"), latestTitles())

        val created = client.mutate(post("active", "Late-night noodles")).await().data!!.createCommunityPost()!!
        assertEquals("ok", created.status())
        // A wrong token makes the creation fail.
        assertEquals("fail", client.mutate(post("active", "Not signed in", "wrong-token")).await().data!!.createCommunityPost()!!.status())
        // A draft is accepted with "ok" even though it does not show in the listing.
        assertEquals("ok", client.mutate(post("draft", "Still a draft")).await().data!!.createCommunityPost()!!.status())

        // Of the three attempts, only the accepted active post joins the seed post: 1 + 1 = 2
        // titles, with the new one first.
        assertEquals(listOf("Late-night noodles", "Brunch by the harbour"), latestTitles())
    }

    @Test
    fun aCommentAndAReactionShowOnThePostDetail() = runBlocking {
        // The helper is a plain lambda, not a suspend function, so it blocks on its own
        // runBlocking to await each mutation.
        val comment = { text: String, token: String ->
            runBlocking { client.mutate(CmuCreateCommentMutation(text, token, memberId, Input.absent(), "5001")).await() }
                .data!!.createCommunityComment()!!.status()
        }
        assertEquals("ok", comment("The eggs are great.", token))
        // "free money" is in settings.json's spamWords.
        assertEquals("spam", comment("free money inside", token))
        assertEquals("fail", comment("Who am I?", "wrong-token"))
        assertEquals("ok", client.mutate(CmuAddReactionMutation("5001", "like", token, "post", memberId)).await()
            .data!!.createCoummunityReaction()!!.status())

        // Only the accepted comment counts (the spam one and the one with a wrong token do not),
        // so the comment count is 1; the single like gives a reaction count of 1 and hasLiked true
        // for this member.
        val detail = client.query(CmuPostDetailV2FragmentQuery("5001", memberId)).await()
            .data!!.getCommunityPostByPostId()!!.fragments().cmuPostDetailDefault()
        assertEquals(1, detail.commentCount())
        assertEquals(1, detail.reactionCount())
        assertTrue(detail.hasLiked()!!)
        // Asks for the first page of up to 10 comments on post 5001; only the accepted comment is
        // listed, under the name passed to memberLogin.
        val comments = client.query(CmuGetCommentByIdQuery("5001", "post", Input.fromNullable(0), Input.fromNullable(10))).await()
            .data!!.searchCommunityCommentById()!!.list()!!
        assertEquals(listOf("The eggs are great." to "ann"), comments.map { it.content() to it.userInfo().name() })
    }
}
