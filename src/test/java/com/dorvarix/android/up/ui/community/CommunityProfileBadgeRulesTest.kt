/*
 * Checks that answers to the community profile, merchant, hashtag, badge and level GraphQL queries
 * map into the page models. Before each test, JSON data files are written into a fresh temporary
 * folder, a BackendServer is started on that folder, a member logs in and the ApolloClient is
 * built, in that order. Each test then sends its queries and mutations with runBlocking and await,
 * runs the mapping extensions on the results, and asserts on the models. After each test the
 * server is closed.
 */
package com.dorvarix.android.up.ui.community

import android.os.Parcel
import com.amazonaws.appSync.model.CmuAddReactionMutation
import com.amazonaws.appSync.model.CmuBadgeUpgradeQuery
import com.amazonaws.appSync.model.CmuGetAllThemeBadgesQuery
import com.amazonaws.appSync.model.CmuGetHashTagDetailQuery
import com.amazonaws.appSync.model.CmuGetIsMerchantQuery
import com.amazonaws.appSync.model.CmuGetMerchantInfoQuery
import com.amazonaws.appSync.model.CmuLevelPointItemQuery
import com.amazonaws.appSync.model.CmuProfileLandingFragmentQuery
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.dorvarix.android.up.memberLogin
import com.dorvarix.android.up.ui.community.badgeList.`object`.ThemeBadgesDataModel
import com.dorvarix.android.up.ui.community.badgeList.`object`.toThemeBadgesDataModel
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.toBadgeListV2BadgeItemObject
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.toMissionObj
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.toPointDetailObject
import com.dorvarix.android.up.ui.community.hashTag.detail.`object`.toHashTagDetailObject
import com.dorvarix.android.up.ui.community.profileLanding.model.checkLinkArrayItemSize
import com.dorvarix.android.up.ui.community.profileLanding.model.getFirstExistsItem
import com.dorvarix.android.up.ui.community.profileLanding.model.toCmuProfileInfoModel
import com.dorvarix.android.up.ui.community.profileLandingV2.data.getFirstLabel
import com.dorvarix.android.up.ui.community.profileLandingV2.data.isDeletedUser
import com.dorvarix.android.up.ui.community.profileLandingV2.data.isMerchantUser
import com.dorvarix.android.up.ui.community.profileLandingV2.data.toMerchantUserData
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BackendServer

/**
 * The rules the profile, merchant, hashtag and badge/level pages rest on: the app's own GraphQL
 * operations, sent to the backend stand-in by an ApolloClient built as di/NetworkModule builds it,
 * and the answers turned into the models those pages show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommunityProfileBadgeRulesTest {
    /**
     * Each of these is assigned in startBackend, so reading any of them before that method has run
     * throws.
     */
    private lateinit var server: BackendServer
    private lateinit var client: ApolloClient
    /**
     * Taken from the pair that memberLogin returns: its first element is the member id and its
     * second is the token that the reaction mutation sends.
     */
    private lateinit var memberId: String
    private lateinit var token: String

    @Before
    fun startBackend() {
        // A new folder for each test keeps one test's files and mutations out of the next test's
        // data.
        val root = Files.createTempDirectory("cmu3-backend")
        // Merchant files go in the folder's root, and community files go in its community
        // subfolder.
        val data = Files.createDirectories(root.resolve("community"))
        // User cu1 has two links: IG with a full path, and Blog with an empty path. User mu1 is
        // the only user with a merchantId.
        write(data, "users.json", """[
            {"id": "cu1", "name": "harbourwalker", "communityDescription": "Walks by the sea",
             "socialMedia": {"categories": "{\"food\": true}", "links": [
                {"name": "IG", "type": "ig", "prefix": "https://", "path": "https://www.instagram.example/harbour"},
                {"name": "Blog", "type": "ublog", "prefix": "https://", "path": ""}]}},
            {"id": "mu1", "name": "Noodle House", "merchantId": "m-7"}]""")
        // The merchant's tags name the parent id 1 and the child ids 11 and 12, but not 13.
        write(root, "merchants.json", """[{"id": "m-7", "name": "Noodle House", "brandName": "Noodles Ltd",
            "labels": ["https://img.example/label.png"], "tags": ["1", "11", "12"]}]""")
        // Child 12 has an empty name, which the flattened tag list is expected to leave out.
        write(root, "merchantTags.json", """[{"id": 1, "name": "Food", "children": [
            {"id": 11, "name": "Noodles"}, {"id": 12, "name": ""}, {"id": 13, "name": "Rice"}]}]""")
        write(data, "tags.json", """[{"id": "theme-food", "type": "theme", "name": "Food"},
            {"id": "ht-noodles", "type": "hashtag", "name": "noodles"}]""")
        // Badge b1 needs one post in theme-food and b2 needs five, so cu1's single post earns only
        // b1.
        write(data, "badges.json", """[
            {"id": "b1", "name": "First bite", "tagId": "theme-food", "postCount": 1,
             "badgeImgInfo": {"imageURL": "/b1.png", "width": 64, "height": 48}},
            {"id": "b2", "name": "Gourmet", "tagId": "theme-food", "postCount": 5,
             "badgeImgInfo": {"imageURL": "/b2.png", "width": 64, "height": 48}}]""")
        write(data, "levels.json", """[{"level": 1, "name": "Newcomer", "point": 0},
            {"level": 2, "name": "Regular", "point": 10, "requirement": "Earn 10 points"}]""")
        // The only daily action is pa-react, worth 2 points, and the only one-off action is
        // pa-post.
        write(data, "pointActions.json", """[
            {"id": "pa-react", "type": "daily", "action": "reaction", "name": "Like a post", "displayDescription": "Once a day", "point": 2,
             "imgInfo": {"imageURL": "/like.png", "width": 24, "height": 24}},
            {"id": "pa-post", "type": "oneOff", "action": "post", "name": "First post", "point": 5}]""")
        write(data, "reactionTypes.json", """[{"reactionTypeId": "like", "name": "Like"}]""")
        // Post 5001 is cu1's only post. It carries the theme tag and the hashtag, and its first
        // medium is a video with a separate thumbnail.
        write(data, "posts.json", """[
            {"postId": "5001", "userId": "cu1", "title": "Brunch", "content": "Eggs #noodles", "postDate": "2026-01-02 10:30:00",
             "mainTags": ["theme-food"], "subTags": ["ht-noodles"],
             "media": [{"mediaId": "m1", "mediaType": "video", "src": "/v.mp4", "thumbnailUrl": "/v.jpg", "width": 640, "height": 360}]}]""")
        // The server starts only after every file is written, so it reads the complete data set.
        server = BackendServer.start(root)
        memberLogin("ann").let { memberId = it.first; token = it.second }
        client = graphQlClient()
    }

    @After
    fun stopBackend() = server.close()

    /**
     * Writes the text to the named file in the given folder, replacing any file already there.
     */
    private fun write(folder: Path, name: String, text: String) {
        Files.writeString(folder.resolve(name), text)
    }

    @Test
    fun theProfileHeaderKeepsOnlyFilledLinksWithoutSchemeAndWww() = runBlocking {
        val response = client.query(CmuProfileLandingFragmentQuery("cu1", memberId)).await()
        val model = response.data!!.getUserInfo()!!.toCmuProfileInfoModel()
        assertEquals("harbourwalker", model.userName)
        assertEquals("Walks by the sea", model.profileDescription)
        assertEquals(listOf("https://instagram.example/harbour"), model.linkArray.map { it.link })
        assertEquals(1, model.checkLinkArrayItemSize())
        assertEquals("https://instagram.example/harbour", model.getFirstExistsItem())
    }

    /**
     * Only tag 11 reaches subTagArray: parent 1 and unnamed child 12 drop out, and 13 is not one
     * of the merchant's tags. The isMerchantUser flag follows whether the user has a merchantId,
     * true for mu1 and false for cu1.
     */
    @Test
    fun aMerchantIsToldApartAndItsTagsAreFlattened() = runBlocking {
        val merchant = client.query(CmuGetMerchantInfoQuery("mu1")).await().data!!.getUserInfo()!!.toMerchantUserData()
        assertEquals("Noodle House", merchant.name)
        assertEquals("Noodles Ltd", merchant.brandName)
        assertEquals(listOf("Noodles"), merchant.subTagArray)
        assertEquals("https://img.example/label.png", merchant.getFirstLabel())
        assertFalse(merchant.isDeletedUser())
        assertTrue(client.query(CmuGetIsMerchantQuery("mu1")).await().data!!.getUserInfo()!!.toMerchantUserData().isMerchantUser)
        assertFalse(client.query(CmuGetIsMerchantQuery("cu1")).await().data!!.getUserInfo()!!.toMerchantUserData().isMerchantUser)
    }

    /**
     * Post 5001 is the only post under ht-noodles, so the total is 1. Because its first medium is
     * a video, the image path comes from thumbnailUrl (/v.jpg) rather than src (/v.mp4).
     */
    @Test
    fun aHashtagWhoseLatestPostIsAVideoShowsTheVideoThumbnail() = runBlocking {
        val hashtag = client.query(CmuGetHashTagDetailQuery("ht-noodles", memberId)).await().data!!.toHashTagDetailObject()
        assertEquals("noodles", hashtag.hashTagName)
        assertEquals(1, hashtag.hashTagTotalPost)
        assertEquals("video", hashtag.imageType)
        assertEquals("/v.jpg", hashtag.videoImagePath)
    }

    /**
     * Both badges share theme-food, so they form one group. Of cu1's badges, b1 is awarded and b2
     * is not, which makes the received count 1.
     */
    @Test
    fun theBadgePageGroupsBadgesByThemeAndCountsTheAwardedOnes() = runBlocking {
        val themes = client.query(CmuGetAllThemeBadgesQuery("cu1", "awardedDate")).await()
            .data!!.allThemeBadges!!.toThemeBadgesDataModel(true)
        val page = themes.toBadgeListV2BadgeItemObject()
        assertEquals(1, page.totalNumOfBadgeReceived)
        val food = page.badgeList!!.single()
        assertEquals("Food", food.tagName)
        assertEquals(listOf(true, false), food.badgeList!!.map { it.awarded })
        assertEquals("/b1.png", food.badgeList!![0].normalImageUrl)
        assertTrue(food.badgeList!!.all { it.fromBadgeListingV2 })

        // The model crosses to the badge detail page in a parcel.
        val parcel = Parcel.obtain()
        themes.writeToParcel(parcel, 0)
        // The read position goes back to 0; otherwise createFromParcel would start reading at the
        // end of what was written.
        parcel.setDataPosition(0)
        assertEquals(themes, ThemeBadgesDataModel.createFromParcel(parcel))
        // Returns the parcel to Android's pool once the comparison is done.
        parcel.recycle()
    }

    /**
     * The two mission titles are fixed texts, because no entry in pointActions.json carries a
     * title. A point value of 2 reaches the model as the string "2".
     */
    @Test
    fun theLevelPageListsDailyAndOneOffMissionsAndThePointsEarnedPerDay() = runBlocking {
        val items = client.query(CmuLevelPointItemQuery()).await().data!!
        val daily = items.daily()!!.toMissionObj()
        val oneOff = items.oneOff()!!.toMissionObj()
        assertEquals("日常任務", daily.missionTitle)
        assertEquals(listOf("Like a post" to "2"), daily.missionItemArray!!.map { it.missionItemTitle to it.missionItemPoint })
        assertEquals("Once a day", daily.missionItemArray!![0].missionItemSubTitle)
        assertEquals("單次任務", oneOff.missionTitle)
        assertEquals(listOf("First post"), oneOff.missionItemArray!!.map { it.missionItemTitle })

        // A reaction earns the daily points, which the point record lists under today.
        client.mutate(CmuAddReactionMutation("5001", "like", token, "post", memberId)).await()
        // The only action this member has recorded is the reaction made just above, so the record
        // holds exactly one day, with pa-react's name and its 2 points.
        val record = client.query(CmuBadgeUpgradeQuery(memberId)).await().data!!.userPointActionRecords!!.toPointDetailObject()
        val today = record.dateArray!!.single()
        assertEquals(listOf("Like a post" to "2"), today.dailyRecordArray!!.map { it.dailyRecordTitle to it.point })
    }
}
