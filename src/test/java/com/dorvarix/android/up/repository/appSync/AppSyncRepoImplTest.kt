/*
 * Runs AppSyncRepoImpl against a GraphQL server inside the test. The server is a com.sun
 * HttpServer on a free loopback port. Each POST to /graphql is parsed, recorded in requests, and
 * answered by answer from its operationName and variables, wrapped under "data". The repository
 * gets an ApolloClient aimed at that port and a PreferencesUtils logged in as member m1. Because
 * every request is recorded before it is answered, requests.last() after an awaited repo call
 * holds that call's variables, so the tests can check what the app sent as well as the models it
 * parsed.
 */
package com.dorvarix.android.up.repository.appSync

import com.apollographql.apollo.ApolloClient
import com.dorvarix.android.up.data.model.member.MemberInfo
import com.dorvarix.android.up.data.model.member.toMemberInfo
import com.dorvarix.android.up.ui.bookmark.bottomSheet.cmuDeleteBookmarkResult
import com.dorvarix.android.up.util.PreferencesUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

/**
 * The community GraphQL client (AppSyncRepoImpl) against a small GraphQL server on this machine
 * that answers each operation from the variables the app sends: the profile header's member
 * status, and the reactions, bookmarks and post-create submits of the post screens, each parsed
 * into the app's own models.
 */
@RunWith(RobolectricTestRunner::class)
class AppSyncRepoImplTest {
    /**
     * Created per test in startServer and stopped with no delay in stopServer.
     */
    private lateinit var server: HttpServer
    /**
     * The handler runs on the server's threads and appends under a lock on this list; the tests
     * read it only after each awaited call has returned.
     */
    private val requests = mutableListOf<JsonObject>()
    private lateinit var preferences: PreferencesUtils
    private lateinit var repo: AppSyncRepoImpl

    // What the server knows: one member, the tags and users each member follows, bookmarks.
    private val members = mapOf("m1" to "Ann")
    /**
     * Pairs of (member id, tag id); m1 follows t1, so the profile's liked-tag count for m1 is 1.
     */
    private val followedTags = setOf("m1" to "t1")
    /**
     * Pairs of (member id, followed user id); only u9 is followed, so asking about u2 answers
     * false.
     */
    private val followedUsers = setOf("m1" to "u9")
    /**
     * Mutable because CmuRemoveBookmark takes entries out: a second removal of the same pair finds
     * nothing.
     */
    private val bookmarks = mutableSetOf("m1" to "p1")

    /**
     * Every object in an answer carries a __typename with the GraphQL type name, next to the given
     * fields.
     */
    private fun obj(type: String, vararg fields: Pair<String, Any?>) = mapOf("__typename" to type, *fields)

    /**
     * Builds the data map for one operation from the variables the app sent; an operation name not
     * listed here throws.
     */
    private fun answer(operation: String, v: JsonObject): Map<String, Any?> = when (operation) {
        "CmuGetUserBasicStatusInfo" -> {
            // The member id is read from the userId variable, so the answer follows whichever
            // member the repository asked about.
            val id = v["userId"].asString
            // An unknown id gives null here, so both the user info and the location listing come
            // back null.
            val name = members[id]
            mapOf(
                "getUserInfo" to name?.let {
                    // nofLikedTags counts the followedTags pairs for this id; for m1 that is 1,
                    // which the test reads as cmuFollowing.
                    obj("UserInfo", "id" to id, "name" to it, "imagePath" to "/u/$id.png", "communityDescription" to "hi",
                        "isBlocked" to false, "nofFollowers" to 12, "postCount" to 5, "nofLikedTags" to followedTags.count { f -> f.first == id },
                        "level" to obj("Level", "level" to 3, "imgInfo" to obj("ImgInfo", "imageURL" to "/lv3.png", "width" to 40, "height" to 20)))
                },
                "searchLocationNameByPostCount" to name?.let {
                    // The two location counts, 3 and 4, are what the test expects to add up to
                    // cmuLocatePosts = 7.
                    obj("LocationNameListing", "total" to 2, "list" to listOf(
                        obj("LocationNameCount", "locationName" to "Mong Kok", "count" to 3),
                        obj("LocationNameCount", "locationName" to "Sha Tin", "count" to 4)))
                })
        }
        "CmuGetTagUserFollowStatus" -> mapOf(
            "getTagFollowStatus" to ((v["userId"].asString to v["likedTagId"].asString) in followedTags),
            "getUserFollowStatus" to ((v["userId"].asString to v["followedUserId"].asString) in followedUsers))
        "CmuGetPostBookmarkStatus" -> mapOf(
            "getCommunityPostByPostId" to obj("PostItem", "postId" to v["postId"].asString,
                "hasBookmarked" to ((v["checkStatusUserId"].asString to v["postId"].asString) in bookmarks)))
        "CmuAddReaction" -> mapOf(
            "createCoummunityReaction" to obj("StatusResponse",
                "status" to if (v["token"].asString.isNotEmpty() && v["reactionId"].asString.isNotEmpty()) "ok" else "fail"))
        "CmuRemoveBookmark" -> {
            // Set.remove returns true only if the pair was there, which picks "ok" or "fail" with
            // the message "not bookmarked".
            val removed = bookmarks.remove(v["userId"].asString to v["itemId"].asString)
            mapOf("deleteCommunityBookmark" to obj("StatusResponse",
                "status" to if (removed) "ok" else "fail", "msg" to if (removed) "" else "not bookmarked"))
        }
        "CreateCommunityPost", "CreateCommunityPostWithoutRating" -> mapOf(
            "createCommunityPost" to obj("CreatePostResponse", "status" to "ok", "msg" to "",
                "payload" to obj("CreatePostPayload",
                    "items" to listOf(obj("PostItem", "postId" to "post-" + v["title"].asString, "postStatus" to v["postStatus"].asString)),
                    "badge" to listOf(obj("BadgeDetail", "id" to "b1",
                        "name" to if (v.has("rating")) "Rated ${v["rating"].asInt}" else "First post",
                        "description" to "tagged " + v["mainTags"].asJsonArray.joinToString { it.asString },
                        "active" to true, "tagId" to v["mainTags"].asJsonArray[0].asString, "postCount" to 1,
                        "badgeImgInfo" to obj("ImgInfo", "imageURL" to "/badge.png", "width" to 64, "height" to 48))))))
        else -> error("unknown operation $operation")
    }

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, which the client URL reads back from
        // server.address; backlog 0 means the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/graphql") { exchange ->
            val request = JsonParser.parseString(String(exchange.requestBody.readBytes())).asJsonObject
            synchronized(requests) { requests.add(request) }
            // The operationName and variables fields of the Apollo request body choose and feed
            // the answer.
            val body = Gson().toJson(mapOf("data" to answer(request["operationName"].asString, request["variables"].asJsonObject)))
                .toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is sent up front as the exact byte count of the body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            // Closing the response stream ends the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        preferences = PreferencesUtils(RuntimeEnvironment.getApplication())
        // Logs the app in as m1 so that calls that read the logged-in member send m1; removeLogin
        // later makes the same call send an empty id.
        preferences.setLogin("", "", "", "", "", "", "", "email", "ann@mail.example", "", "m1", "", "", "Ann", "Y", true, "tok-1", false)
        val client = ApolloClient.builder()
            .serverUrl("http://127.0.0.1:${server.address.port}/graphql")
            .okHttpClient(OkHttpClient())
            .build()
        // The repository shares this preferences object, so changes to the login made in a test
        // show up in its later requests.
        repo = AppSyncRepoImpl(client, preferences)
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun theProfileHeaderReadsMemberStatusFollowsAndBookmarksOfTheLoggedInMember() = runBlocking {
        // toMemberInfo fills the server's fields into a MemberInfo that starts with only memberId
        // set.
        val member = repo.queryGetUserBasicStatusInfo("m1").data!!.toMemberInfo(MemberInfo(memberId = "m1"))
        assertEquals("Ann", member.name)
        assertEquals(3, member.cmuUserLevel!!.level)
        // 7 is the sum of the two location counts, 3 + 4.
        assertEquals(7, member.cmuLocatePosts)
        assertEquals(12, member.cmuFollowers)
        assertEquals(1, member.cmuFollowing)
        // a member the server does not know keeps the "unset" values
        val stranger = repo.queryGetUserBasicStatusInfo("x").data!!.toMemberInfo(MemberInfo(memberId = "x"))
        // For an id the server does not know, every answer field is null, so the base MemberInfo
        // keeps its unset values.
        assertEquals("", stranger.name)
        assertEquals(-1, stranger.cmuLocatePosts)
        assertNull(stranger.cmuUserLevel)

        // m1 follows tag t1 but not user u2, so the tag status is true and the user status is
        // false.
        val follow = repo.queryGetTagUserFollowStatus("t1", "u2", "m1").data!!
        assertTrue(follow.tagFollowStatus!!)
        assertFalse(follow.userFollowStatus!!)

        // the bookmark flag is asked for the logged-in member; a visitor asks with an empty id
        assertTrue(repo.queryCmuGetPostBookmarkStatus("p1").data!!.communityPostByPostId!!.hasBookmarked()!!)
        // With the login removed, the bookmark status is asked with checkStatusUserId "", which
        // matches no bookmark pair.
        preferences.removeLogin()
        assertFalse(repo.queryCmuGetPostBookmarkStatus("p1").data!!.communityPostByPostId!!.hasBookmarked()!!)
        assertEquals("", requests.last()["variables"].asJsonObject["checkStatusUserId"].asString)
    }

    @Test
    fun reactionsBookmarksAndNewPostsAreSentAsMutations() = runBlocking {
        // A non-empty token and reactionId make the server answer "ok"; the recorded variables
        // show that the app sent type "post".
        val reaction = repo.queryCmuAddReaction("p1", "like", "tok-1", "m1")
        assertEquals("ok", reaction.data!!.createCoummunityReaction()!!.status())
        assertEquals("post", requests.last()["variables"].asJsonObject["type"].asString)
        // Only the recorded type variable is checked here, so the answer to this call is not read.
        repo.queryCmuAddVoting("media-1", "vote", "tok-1", "m1")
        assertEquals("media", requests.last()["variables"].asJsonObject["type"].asString)

        // removing a bookmark: "ok" the first time, the server's message once it is gone
        val results = mutableListOf<String?>()
        // The first removal deletes ("m1", "p1"); the second finds it gone and gets the "not
        // bookmarked" message, which the callback receives.
        repeat(2) {
            cmuDeleteBookmarkResult(repo.queryCmuRemoveBookmark("p1", "tok-1", "m1").data!!.deleteCommunityBookmark()) { results.add(it) }
        }
        assertEquals(listOf("ok", "not bookmarked"), results)

        // The rating argument 4 is sent, so the server's badge takes the "Rated 4" branch;
        // mainTags t1 and t2 give "tagged t1, t2", and the title gives postId "post-Dim sum".
        val created = repo.queryCreateCommunityPost(
            "m1", "Ann", "tok-1", "Dim sum", "Good", listOf("t1", "t2"), listOf("s1"), listOf(),
            "[]", 88.5, 4, "1 Nathan Road", "Shop", "g1", "22.3", "114.1", "[]", "active", ""
        ).data!!.createCommunityPost()!!
        assertEquals("post-Dim sum", created.payload()!!.items()!![0].postId())
        assertEquals("Rated 4", created.payload()!!.badge()!![0].name())
        assertEquals("tagged t1, t2", created.payload()!!.badge()!![0].description())
        // A delta of 0.0 requires the price to travel as exactly 88.5.
        assertEquals(88.5, requests.last()["variables"].asJsonObject["price"].asDouble, 0.0)
    }
}
