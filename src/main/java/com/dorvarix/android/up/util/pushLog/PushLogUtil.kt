/*
 * Builds Firebase Analytics event parameter bundles for user actions across the app, sends them as
 * events, and sets user properties for login state, video autoplay and notification permission.
 * Most event methods fill a fresh Bundle with a channel key, a screen_name key and string keys for
 * that event. They then pass it to pushFirebaseLog, which skips empty bundles and otherwise calls
 * logEvent on the shared firebaseAnalytics handle. Some methods take a bundle the caller has
 * already built and only choose the event name. The companion object holds a lazily created single
 * instance and stateless helpers. These helpers merge bundles, turn zero-based indexes into logged
 * row or position strings, and classify article signature codes.
 */
package com.dorvarix.android.up.util.pushLog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.ULVideoPlaySettingActivity
import com.dorvarix.android.up.util.FCMUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Keeps no per-event state. Each event method builds and sends its own bundle, so calls do not
 * depend on one another or on pushUserProperty having run first.
 */
class PushLogUtil
constructor(@ApplicationContext val context: Context) {

    // Read once from the application object when the instance is built. The cast throws
    // ClassCastException if the application is not an EpcApp. Because it is a var, reassigning it
    // sends every later logEvent and setUserProperty call from this instance to the new handle.
    var firebaseAnalytics = (context.applicationContext as EpcApp)
        .firebaseAnalytics

    // Sets login, member, autoplay and notification user properties from stored preferences. Each
    // setUserProperty call overwrites the earlier value for that property name, so running the
    // method again refreshes all of them from the current preferences.
    fun pushUserProperty() {
        val preferencesUtils = PreferencesUtils.getInstance(context)
        val isLogin = preferencesUtils.isLogin
        if (isLogin) {
            // Exact, case-sensitive match. Any other logged-in type, including a differently cased
            // spelling of this one, falls through to the else branch.
            if (preferencesUtils.loginType == "general") {
                firebaseAnalytics.setUserProperty("login_status", "member");
                firebaseAnalytics.setUserProperty("login_method", "email");
            } else {
                firebaseAnalytics.setUserProperty("login_status", "member");
                // A logged-in type that is neither google nor facebook, ignoring case, still sets
                // login_status to member. In that case login_method is not written and keeps
                // whatever value was last set.
                if ("google".equals(preferencesUtils.loginType, ignoreCase = true)) {
                    firebaseAnalytics.setUserProperty("login_method", "google");
                } else if ("facebook".equals(preferencesUtils.loginType, ignoreCase = true)) {
                    firebaseAnalytics.setUserProperty("login_method", "facebook");
                }
            }

            // Sent for every logged-in branch, including the case where login_method was left
            // untouched.
            firebaseAnalytics.setUserProperty("member_id", preferencesUtils.memberId);
        } else {
            firebaseAnalytics.setUserProperty("login_status", "guest");
            firebaseAnalytics.setUserProperty("login_method", "guest");
            // Guests get an empty member_id, so a member id set during an earlier login is
            // replaced rather than kept.
            firebaseAnalytics.setUserProperty("member_id", "");
        }

        // Stays empty when the stored setting matches none of the three VideoSettings constants.
        // The autoplay property is then set to an empty string.
        var autoPlaySetting = "";
        val videoAutoPlaySetting = preferencesUtils.videoAutoPlaySetting;
        // The stored preference is compared with each enum constant's toString. The value logged
        // is the matching string resource text, not the enum name.
        if (videoAutoPlaySetting == ULVideoPlaySettingActivity.VideoSettings.AUTOPLAY_DATA.toString()) {
            autoPlaySetting = context.resources.getString(R.string.data_wifi_auto_play)
        } else if (videoAutoPlaySetting == ULVideoPlaySettingActivity.VideoSettings.AUTOPLAY_WIFI.toString()) {
            autoPlaySetting = context.resources.getString(R.string.wifi_auto_play)
        } else if (videoAutoPlaySetting == ULVideoPlaySettingActivity.VideoSettings.AUTOPLAY_OFF.toString()) {
            autoPlaySetting = context.resources.getString(R.string.no_auto_play)
        }

        firebaseAnalytics.setUserProperty("autoplay", autoPlaySetting);
        // The permission state is read at call time, so this property follows the device setting
        // at the moment the method runs.
        firebaseAnalytics.setUserProperty(
            "notification",
            if (FCMUtil.isOpenNotificationPermission(context)) "on" else "off"
        );

        // Developer log output only. The second line asks for the permission state again instead
        // of reusing the value sent to Firebase.
        LoggerUtil.devInfoLogger("PushLogUtil", "autoplay $autoPlaySetting")
        LoggerUtil.devInfoLogger(
            "PushLogUtil",
            "notification ${if (FCMUtil.isOpenNotificationPermission(context)) "on" else "off"}"
        )
    }

    // Logs an event named sv with a bundle built by the caller. An empty bundle is skipped, the
    // same rule pushFirebaseLog applies.
    fun sv(bundle: Bundle) {
        if (!bundle.isEmpty) {
            firebaseAnalytics.logEvent("sv", bundle)
        }
    }

    // Public variant of pushFirebaseLog with a caller-chosen event name. An empty bundle sends
    // nothing.
    fun event(name: String, bundle: Bundle) {
        if (!bundle.isEmpty) {
            firebaseAnalytics.logEvent(name, bundle)
        }
    }

    // Builds a channel_tap event. screen_name is required, and every other optional argument adds
    // its key only when it is non-null. position is logged exactly as given with no one-based
    // shift, so position = 3 logs "3".
    fun channelTap(
        channel: String? = null,
        screenName: String,
        row: String? = null,
        position: Int? = null,
        title: String? = null,
        contentId: String? = null,
        segment: String? = null,
        mainTab: String? = null,
        program: String? = null,
        section: String? = null,
        contentType: String? = null,
        merchantName: String? = null,
        merchantId: String? = null,
        query: String? = null,
        personalFeed: String? = null
    ) {
        val bundle = Bundle()

        // Only null falls back to the fixed default channel. An empty channel string is logged as
        // an empty value.
        if (channel != null) {
            bundle.putString("channel",channel)
        } else {
            bundle.putString("channel","ulifestyle")
        }
        bundle.putString("screen_name", screenName)
        row?.let { bundle.putString("row", it) }
        position?.let { bundle.putString("position", it.toString()) }
        title?.let { bundle.putString("title", it) }
        contentId?.let { bundle.putString("content_id", it) }
        segment?.let { bundle.putString("segment", it) }
        mainTab?.let { bundle.putString("main_tab", it) }
        program?.let { bundle.putString("program", it) }
        section?.let { bundle.putString("section", it) }
        contentType?.let { bundle.putString("content_type", it) }
        merchantName?.let { bundle.putString("merchant_name", it) }
        merchantId?.let { bundle.putString("merchant_id", it) }
        query?.let { bundle.putString("query", it) }
        personalFeed?.let { bundle.putString("personal_feed", it) }
        pushFirebaseLog("channel_tap", bundle)
    }

    // Same key mapping and defaults as channelTap, plus an author key, logged as author_tap.
    // position is likewise written without a shift.
    fun authorTap(
        channel: String? = null,
        screenName: String,
        row: String? = null,
        position: Int? = null,
        title: String? = null,
        contentId: String? = null,
        segment: String? = null,
        mainTab: String? = null,
        program: String? = null,
        section: String? = null,
        contentType: String? = null,
        merchantName: String? = null,
        merchantId: String? = null,
        query: String? = null,
        personalFeed: String? = null,
        author: String? = null
    ) {
        val bundle = Bundle()
        if (channel != null){
            bundle.putString("channel",channel)
        }else{
            bundle.putString("channel","ulifestyle")
        }
        bundle.putString("screen_name", screenName)
        row?.let { bundle.putString("row", it) }
        position?.let { bundle.putString("position", it.toString()) }
        title?.let { bundle.putString("title", it) }
        contentId?.let { bundle.putString("content_id", it) }
        segment?.let { bundle.putString("segment", it) }
        mainTab?.let { bundle.putString("main_tab", it) }
        program?.let { bundle.putString("program", it) }
        section?.let { bundle.putString("section", it) }
        contentType?.let { bundle.putString("content_type", it) }
        merchantName?.let { bundle.putString("merchant_name", it) }
        merchantId?.let { bundle.putString("merchant_id", it) }
        query?.let { bundle.putString("query", it) }
        personalFeed?.let { bundle.putString("personal_feed", it) }
        author?.let { bundle.putString("author", it) }
        pushFirebaseLog("author_tap", bundle)
    }

    // Same keys as channelTap, but position arrives as a String. Callers therefore decide its
    // format, for example whether to pass it through getRowOrPositionIndex first.
    fun contentTap(
        channel: String? = null,
        screenName: String,
        row: String? = null,
        position: String? = null,
        title: String? = null,
        contentId: String? = null,
        segment: String? = null,
        mainTab: String? = null,
        program: String? = null,
        section: String? = null,
        contentType: String? = null,
        merchantName: String? = null,
        merchantId: String? = null,
        query: String? = null,
        personalFeed: String? = null
    ) {
        val bundle = Bundle()
        if (channel != null) {
            bundle.putString("channel", channel)
        } else {
            bundle.putString("channel", "ulifestyle")
        }
        bundle.putString("screen_name", screenName)
        row?.let { bundle.putString("row", it) }
        position?.let { bundle.putString("position", it) }
        title?.let { bundle.putString("title", it) }
        contentId?.let { bundle.putString("content_id", it) }
        segment?.let { bundle.putString("segment", it) }
        mainTab?.let { bundle.putString("main_tab", it) }
        program?.let { bundle.putString("program", it) }
        section?.let { bundle.putString("section", it) }
        contentType?.let { bundle.putString("content_type", it) }
        merchantName?.let { bundle.putString("merchant_name", it) }
        merchantId?.let { bundle.putString("merchant_id", it) }
        query?.let { bundle.putString("query", it) }
        personalFeed?.let { bundle.putString("personal_feed", it) }
        pushFirebaseLog("content_tap", bundle)
    }


    // Adds gift_name, gift_id and position to the caller's bundle and returns that same object,
    // not a copy. A null bundle returns null and nothing is added. Nothing is logged here; the
    // result is meant for giftTap or another sender.
    fun giftTapBundleForJsInCmu(
        extBundle: Bundle?,
        giName: String,
        giId: String,
        pos: String,
    ): Bundle? {
        // bundle and extBundle are the same object, so the caller sees the new keys even if it
        // ignores the return value.
        val bundle = extBundle
        bundle?.putString("gift_name", giName)
        bundle?.putString("gift_id", giId)
        bundle?.putString("position", pos)
        return bundle
    }

    // Sends the caller's bundle unchanged as gift_tap. An empty bundle sends nothing.
    fun giftTap(bundle: Bundle) {
        pushFirebaseLog("gift_tap", bundle)
    }

    // Every argument is required. Channel is always the fixed default value.
    fun articleBottom( sn: String,contType: String,contId: String,title: String) {
       var bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", sn)
        bundle.putString("content_type", contType)
        bundle.putString("content_id", contId)
        bundle.putString("title", title)
        pushFirebaseLog("article_bottom", bundle)
    }

    // Caller supplies every parameter. The event name see_all_gift is also used by
    // articleDetailGiftMoreClick.
    fun seeAllGiftTap(bundle: Bundle) {
        pushFirebaseLog("see_all_gift", bundle)
    }

    // position goes to the row key without a one-based shift, so position 0 logs row "0". The tag
    // argument is written under the tab key.
    fun merchantTap(screenName: String,position: Int,merName: String,merId: String,segment: String,tag:String) {
        var bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", screenName)
        bundle.putString("row", position.toString())
        bundle.putString("merchant_id", merId)
        bundle.putString("merchant_name", merName)
        bundle.putString("segment", segment)
        bundle.putString("tab", tag)
        pushFirebaseLog("merchant_tap", bundle)
    }

    // Screen name is fixed to merchant_listing. The tag is written under the tab key, as in
    // merchantTap.
    fun tagTap(tag: String) {
        var bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "merchant_listing")
        bundle.putString("tab", tag)
        pushFirebaseLog("tag_tap", bundle)
    }

    // Fixed merchant_listing screen. bookmarkListSegmentTap and searchResultSegmentTab send the
    // same segment_tap event name with other screen names.
    fun segmentTap(segment: String) {
        var bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "merchant_listing")
        bundle.putString("segment", segment)
        pushFirebaseLog("segment_tap", bundle)
    }

    // The event name comes from logEventName, so this one bundle layout is sent under whatever
    // name the caller passes. row is converted with toString only, so row 0 logs "0".
    fun cmuBookmarkPost(
        screenName: String, postId: String, postTitle: String, mainTopic: String,
        segment: String, row: Int, viewType: String, logEventName: String, postType: String
    ) {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", screenName)
        bundle.putString("post_id", postId)
        bundle.putString("post_title", postTitle)
        bundle.putString("main_topic", mainTopic)
        bundle.putString("segment", segment)
        bundle.putString("row", row.toString())
        bundle.putString("view_type", viewType)
        bundle.putString("post_type", postType)
        pushFirebaseLog(logEventName, bundle)
    }

    // Same event name and keys as segmentTap, except that the screen name is supplied by the
    // caller instead of being fixed.
    fun bookmarkListSegmentTap(screenName: String, segment: String) {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", screenName)
        bundle.putString("segment", segment)
        pushFirebaseLog("segment_tap", bundle)
    }

    // Both indexes go through getRowOrPositionIndex to become one-based strings. For position 0
    // and row 2 the bundle holds position "1" and row "3". The tag is written under the tab key.
    fun bookmarkArticleTapOnTag(screenName: String, tag: String, position: Int, row: Int, segment: String) {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", screenName)
        bundle.putString("tab", tag)
        bundle.putString("position", getRowOrPositionIndex(position))
        bundle.putString("row", getRowOrPositionIndex(row))
        bundle.putString("segment", segment)
        pushFirebaseLog("tag_tap", bundle)
    }

    // Unlike channelTap, channel is required with no default. Every key is always present, and row
    // is logged as the string given.
    fun bookmarkArticleChannelTap(
        channel: String, screenName: String, row: String, contentType: String,
        title: String, contentId: String, segment: String
    ) {
        val bundle = Bundle()
        bundle.putString("channel", channel)
        bundle.putString("screen_name", screenName)
        bundle.putString("row", row)
        bundle.putString("content_type", contentType)
        bundle.putString("title", title)
        bundle.putString("content_id", contentId)
        bundle.putString("segment", segment)
        pushFirebaseLog("channel_tap", bundle)
    }

    // Same fixed-key layout as bookmarkArticleChannelTap, but the channel is always the default
    // value and the event is content_tap.
    fun bookmarkArticleContentTap(
        screenName: String, row: String, contentType: String,
        title: String, contentId: String, segment: String
    ) {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", screenName)
        bundle.putString("row", row)
        bundle.putString("content_type", contentType)
        bundle.putString("title", title)
        bundle.putString("content_id", contentId)
        bundle.putString("segment", segment)
        pushFirebaseLog("content_tap", bundle)
    }

    // item and toggle are passed through as strings. The caller chooses how the toggle state is
    // spelled.
    fun notificationToggle(screenName: String, item: String, toggle: String) {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", screenName)
        bundle.putString("item", item)
        bundle.putString("toggle", toggle)
        pushFirebaseLog("notification_toggle", bundle)
    }

    // Takes no arguments. Every call sends the same bundle with the fixed comm_main screen name.
    fun cmuFloatingButtonTap() {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "comm_main")
        pushFirebaseLog("comm_floating_button_tap", bundle)
    }

    // The segment is a fixed escaped literal. cmuTopicListingClickGreenDot sends the same
    // badge_record_tap event name; the two are told apart only by screen_name.
    fun cmuProfileBadgeListingAllBadge() {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "comm_status")
        bundle.putString("segment", "\u52f3\u7ae0")
        pushFirebaseLog("badge_record_tap", bundle)
    }

    /**
     * click on sort button
     */
    fun cmuBadgeSortingClick() {
        // Takes no arguments. It sends sort_tap for the comm_badge_record screen.
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "comm_badge_record")
        pushFirebaseLog("sort_tap", bundle)
    }

    /**
     * select sorting item
     */
    fun cmuBadgeSortingItemClick(sortingItem: String) {
        // An empty sortingItem sends nothing at all, rather than an event without an item.
        if (sortingItem.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("channel", "ulifestyle")
            bundle.putString("screen_name", "comm_badge_record")
            bundle.putString("item", sortingItem)
            pushFirebaseLog("sort_item_tap", bundle)
        }
    }

    // Fixed bundle for the comm_badge_record screen.
    fun cmuBadgeNumBadgeClick() {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "comm_badge_record")
        pushFirebaseLog("badge_listing_tap", bundle)
    }

    fun cmuBadgeItemClick(mainTopic: String) {
        // Empty mainTopic sends nothing. Otherwise badge_section_tap is logged for the
        // comm_badge_record screen.
        if (mainTopic.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("channel", "ulifestyle")
            bundle.putString("screen_name", "comm_badge_record")
            bundle.putString("main_topic", mainTopic)
            pushFirebaseLog("badge_section_tap", bundle)
        }
    }

    /**
     * exit badge detail page
     */
    fun cmuBadgeListDetailClose(mainTopic: String) {
        // Logs the generic event name close for comm_badge_detail. An empty mainTopic suppresses
        // the event.
        if (mainTopic.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("channel", "ulifestyle")
            bundle.putString("screen_name", "comm_badge_detail")
            bundle.putString("main_topic", mainTopic)
            pushFirebaseLog("close", bundle)
        }
    }

    fun cmuBadgeListDetailClickTopic(mainTopic: String) {
        // Same empty-topic guard. Sends topic_tap, which cmuTopicListingTopicTap and
        // funcSliderCmuPostThemeTap also use with other screen names.
        if (mainTopic.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("channel", "ulifestyle")
            bundle.putString("screen_name", "comm_badge_detail")
            bundle.putString("main_topic", mainTopic)
            pushFirebaseLog("topic_tap", bundle)
        }
    }

    // Fixed bundle for comm_all_topic, sharing the badge_record_tap event name with
    // cmuProfileBadgeListingAllBadge.
    fun cmuTopicListingClickGreenDot() {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "comm_all_topic")
        pushFirebaseLog("badge_record_tap", bundle)
    }

    fun cmuTopicListingTopicTap(mainTopic: String) {
        // Empty mainTopic sends nothing. Otherwise topic_tap is logged for comm_all_topic.
        if (mainTopic.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("channel", "ulifestyle")
            bundle.putString("screen_name", "comm_all_topic")
            bundle.putString("main_topic", mainTopic)
            pushFirebaseLog("topic_tap", bundle)
        }
    }

    fun cmuTopicListingFollowTopic(mainTopic: String) {
        // Same guard. Sends follow_topic, which followTopic also sends for the comm_reg_interest
        // screen.
        if (mainTopic.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("channel", "ulifestyle")
            bundle.putString("screen_name", "comm_all_topic")
            bundle.putString("main_topic", mainTopic)
            pushFirebaseLog("follow_topic", bundle)
        }
    }

    // Common exit for the event builders in this class. sv and event repeat the same check
    // themselves. A bundle holding any key, even one whose value is null, counts as non-empty and
    // is sent.
    private fun pushFirebaseLog(logEventName: String, bundle: Bundle) {
        if (!bundle.isEmpty) {
            firebaseAnalytics.logEvent(logEventName, bundle)
        }
    }

    // Every key is required. section and item are passed through as given.
    fun checkbox_tap(screenName: String, section: String, item: String) {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", screenName)
        bundle.putString("section", section)
        bundle.putString("item", item)
        pushFirebaseLog("checkbox_tap", bundle)
    }

    // row is converted with toString only, with no one-based shift, so callers pass the value they
    // want logged.
    fun followTopic(mainTopic: String, row: Int) {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "comm_reg_interest")
        bundle.putString("main_topic", mainTopic)
        bundle.putString("row", row.toString())
        pushFirebaseLog("follow_topic", bundle)
    }

    // Same layout as followTopic, with username in place of main_topic, under follow_user.
    fun followUser(username: String, row: Int) {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "comm_reg_interest")
        bundle.putString("username", username)
        bundle.putString("row", row.toString())
        pushFirebaseLog("follow_user", bundle)
    }

    // The caller's svName becomes screen_name. Channel is fixed.
    fun commTap(svName: String) {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", svName)
        pushFirebaseLog("comm_tap", bundle)
    }
    /*
    * 註冊按钮
    *
    * */
    fun signUpTap() {
        // Takes no arguments and always reports the membership_intro screen.
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "membership_intro")
        pushFirebaseLog("sign_up_tap", bundle)
    }

    // The login type string goes under the method key as given.
    fun loginTap(type: String) {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "membership_intro")
        bundle.putString("method", type)
        pushFirebaseLog("login_tap", bundle)
    }

    // Fixed membership_intro bundle, logged as calendar_tap.
    fun calendarTap() {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "membership_intro")
        pushFirebaseLog("calendar_tap", bundle)
    }

    // Fixed reg_complete screen. articleDetailHomeBtnClick sends the same home_tap event name for
    // the detail screen.
    fun homeTap() {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "reg_complete")
        pushFirebaseLog("home_tap", bundle)
    }

    // Fixed reg_complete bundle, logged as account_edit.
    fun accountEdit() {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "reg_complete")
        pushFirebaseLog("account_edit", bundle)
    }
    /*
     * 一键关注所有用户
     *
     * */
    fun interestFollowAllUser() {
        // Fixed comm_reg_interest bundle, logged as follow_all_user.
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "comm_reg_interest")
        pushFirebaseLog("follow_all_user", bundle)
    }

    // Sends the generic event name reset for the comm_reg_interest screen.
    fun interestResetFollowAllUser() {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "comm_reg_interest")
        pushFirebaseLog("reset", bundle)
    }

    // Fixed reg_complete bundle, logged as mission_listing_tap.
    fun missionListingTap() {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "reg_complete")
        pushFirebaseLog("mission_listing_tap", bundle)
    }

    // Forwards the caller's params unchanged. An empty bundle sends nothing.
    fun notificationTap(params: Bundle) {
        pushFirebaseLog("notification_tap", params)
    }

    // The event name is caller-chosen. screen_name is always notification_center, and title, url
    // and segment are required.
    fun notificationCentreItemTap(
        title: String,
        url: String,
        segment: String,
        logEventName: String
    ) {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "notification_center")
        bundle.putString("title", title)
        bundle.putString("url", url)
        bundle.putString("segment", segment)
        pushFirebaseLog(logEventName, bundle)
    }

    // Fixed notification_center screen, with the segment from the caller.
    fun notificationCentreSettingTap(segment: String) {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "notification_center")
        bundle.putString("segment", segment)
        pushFirebaseLog("setting_tap", bundle)
    }

    // Screen name comes from the caller, so this event can be sent from any screen that opens the
    // notification centre.
    fun notificationCentreTap(screenName: String) {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", screenName)
        pushFirebaseLog("notification_center_tap", bundle)
    }

    // Titles longer than 20 characters are cut to their first 20 UTF-16 units before logging. A
    // 25-character title keeps characters 0 to 19, while a title of exactly 20 is sent whole.
    fun funcSliderCmuPostTap(
        svName: String, mainTab: String,
        section: String, pId: String, p_Ti: String, mainTopic: String,
        subTopic: String, postType: String
    ) {
        val truncatedTitle = if (p_Ti.length > 20) p_Ti.substring(0, 20) else p_Ti
        val cfb = Bundle()
        cfb.putString("channel", "ulifestyle")
        cfb.putString("screen_name", svName)
        cfb.putString("main_tab", mainTab)
        cfb.putString("section", section)
        cfb.putString("post_id", pId)
        cfb.putString("post_title", truncatedTitle)
        cfb.putString("main_topic", mainTopic)
        cfb.putString("sub_topic", subTopic)
        cfb.putString("post_type", postType)
        pushFirebaseLog("post_tap", cfb)
    }

    // No truncation here. The username is logged as given.
    fun funcSliderCmuUserNameTap(
        svName: String,
        mainTab: String,
        section: String,
        uName: String
    ) {
        val cfb = Bundle()
        cfb.putString("channel", "ulifestyle")
        cfb.putString("screen_name", svName)
        cfb.putString("main_tab", mainTab)
        cfb.putString("section", section)
        cfb.putString("username", uName)
        pushFirebaseLog("username_tap", cfb)
    }

    // Same 20-character title cut as the other slider post events. This bundle has no section key.
    fun funcSliderCmuPostLikeTap(
        svName: String,
        mainTab: String,
        pId: String,
        title: String,
        mainTopic: String,
        subTopic: String,
        postType: String
    ) {
        val truncatedTitle = if (title.length > 20) title.substring(0, 20) else title
        val cfb = Bundle()
        cfb.putString("channel", "ulifestyle")
        cfb.putString("screen_name", svName)
        cfb.putString("main_tab", mainTab)
        cfb.putString("post_id", pId)
        cfb.putString("post_title", truncatedTitle)
        cfb.putString("main_topic", mainTopic)
        cfb.putString("sub_topic", subTopic)
        cfb.putString("post_type", postType)
        pushFirebaseLog("post_like", cfb)
    }

    // Same keys and title cut as funcSliderCmuPostTap, but logged under topic_tap.
    fun funcSliderCmuPostThemeTap(
        svName: String,
        mainTab: String,
        section: String,
        pId: String,
        p_Ti: String,
        mainTopic: String,
        subTopic: String,
        postType: String
    ) {
        val truncatedTitle = if (p_Ti.length > 20) p_Ti.substring(0, 20) else p_Ti
        val cfb = Bundle()
        cfb.putString("channel", "ulifestyle")
        cfb.putString("screen_name", svName)
        cfb.putString("main_tab", mainTab)
        cfb.putString("section", section)
        cfb.putString("post_id", pId)
        cfb.putString("post_title", truncatedTitle)
        cfb.putString("main_topic", mainTopic)
        cfb.putString("sub_topic", subTopic)
        cfb.putString("post_type", postType)
        pushFirebaseLog("topic_tap", cfb)
    }

    // Same keys and title cut as funcSliderCmuPostTap, logged as post_comment.
    fun funcSliderCmuPostCommentTap(
        svName: String,
        mainTab: String,
        section: String,
        pId: String,
        p_Ti: String,
        mainTopic: String,
        subTopic: String,
        postType: String
    ) {
        val truncatedTitle = if (p_Ti.length > 20) p_Ti.substring(0, 20) else p_Ti
        val cfb = Bundle()
        cfb.putString("channel", "ulifestyle")
        cfb.putString("screen_name", svName)
        cfb.putString("main_tab", mainTab)
        cfb.putString("section", section)
        cfb.putString("post_id", pId)
        cfb.putString("post_title", truncatedTitle)
        cfb.putString("main_topic", mainTopic)
        cfb.putString("sub_topic", subTopic)
        cfb.putString("post_type", postType)
        pushFirebaseLog("post_comment", cfb)
    }

    // Carries only channel, screen, main tab and section, with no post fields.
    fun funcSliderCmuSlideEnd(
        svName: String,
        mainTab: String,
        section: String
    ) {
        val cfb = Bundle()
        cfb.putString("channel", "ulifestyle")
        cfb.putString("screen_name", svName)
        cfb.putString("main_tab", mainTab)
        cfb.putString("section", section)
        pushFirebaseLog("slider_end", cfb)
    }

    /**
     * generate firebase bundle for normal event
     */
    fun genNormalEventBundle(channel: String, screenName: String, extraBundle: Bundle?): Bundle {
        // channel and screen_name are written first and the extra keys after, so an extra bundle
        // carrying either key overrides them. Each extra value is read with getString, so a
        // non-String value becomes a null entry. runCatching swallows any exception from the copy
        // loop and keeps the keys copied so far. A null extraBundle yields just the two base keys.
        val cfb = Bundle()
        cfb.putString("channel", channel)
        cfb.putString("screen_name", screenName)
        runCatching {
            extraBundle?.keySet()?.forEach { k ->
                cfb.putString(k, extraBundle.getString(k))
            }
        }
        return cfb
    }

    /**
     * 圖點
     */
    fun articleDetailImageClick(channel: String, headline: String, id: String) {
        // Goes through genNormalEventBundle with screen name detail, so the content keys are
        // copied after channel and screen_name.
        val cfb = Bundle()
        cfb.putString("content_type", "article");
        cfb.putString("title", headline);
        cfb.putString("content_id", id);
        pushFirebaseLog(
            "image_tap",
            genNormalEventBundle(channel, "detail", cfb),
        )
    }

    /**
     * 頭像點擊
     */
    fun articleDetailChannelIconClick(channel: String, headline: String, id: String) {
        // Sends channel_tap for the detail screen. articleDetailAuthorIconClick builds an
        // identical bundle under the same name.
        val cfb = Bundle()
        cfb.putString("content_type", "article");
        cfb.putString("title", headline);
        cfb.putString("content_id", id);
        pushFirebaseLog(
            "channel_tap",
            genNormalEventBundle(channel, "detail", cfb),
        )
    }

    /**
     * AUTHOR
     */
    fun articleDetailAuthorClick(
        channel: String,
        mainTab: String,
        title: String,
        authorNameListString: String,
        id: String,
        signatureCodeDetail: String,
    ) {
        // main_tab is added and then removed from the merged bundle for column articles, meaning
        // signatureCodeDetail ends with -column. For "x-column" the event has no main_tab; for "x"
        // it keeps it. The removal targets cb because cfb has already been copied into it.
        val cfb = Bundle()
        cfb.putString("content_type", "article");
        cfb.putString("main_tab", mainTab)
        cfb.putString("title", title);
        cfb.putString("content_id", id);
        cfb.putString("author", authorNameListString)
        val cb = genNormalEventBundle(channel, "detail", cfb)
        if (isColumnArt(signatureCodeDetail)) {
            cb.remove("main_tab")
        }
        pushFirebaseLog(
            "author_tap",
            cb,
        )
    }

    /**
     * 頭像點擊
     */
    fun articleDetailAuthorIconClick(channel: String, headline: String, id: String) {
        // Produces exactly the same event name and bundle as articleDetailChannelIconClick for the
        // same arguments.
        val cfb = Bundle()
        cfb.putString("content_type", "article");
        cfb.putString("title", headline);
        cfb.putString("content_id", id);
        pushFirebaseLog(
            "channel_tap",
            genNormalEventBundle(channel, "detail", cfb),
        )
    }

    /**
     * 相关標簽
     */
    fun articleDetailRelatedTagClick(
        channel: String,
        headline: String,
        id: String,
        tag: String,
        position: String,
    ) {
        // The tag is written under the tab key. position is logged as the string given, with no
        // shift.
        val cfb = Bundle()
        cfb.putString("content_type", "article");
        cfb.putString("title", headline)
        cfb.putString("content_id", id);
        cfb.putString("tab", tag)
        cfb.putString("position", position)
        pushFirebaseLog(
            "related_tag_tap",
            genNormalEventBundle(channel, "detail", cfb),
        )
    }

    /**
     * 広告点
     */
    fun articleDetailBannerClick(
        channel: String,
        headline: String,
        id: String,
        url: String,
        position: String,
    ) {
        // url and position are passed through unchanged on a detail-screen banner_tap event.
        val cfb = Bundle()
        cfb.putString("content_type", "article");
        cfb.putString("title", headline)
        cfb.putString("content_id", id)
        cfb.putString("url", url)
        cfb.putString("position", position)
        pushFirebaseLog(
            "banner_tap",
            genNormalEventBundle(channel, "detail", cfb),
        )
    }

    /**
     * 体内鏈接
     */
    fun articleDetailLinksClick(
        channel: String,
        headline: String,
        id: String,
        url: String,
        item: String = "",
        logEventName: String = "button_tap",
    ) {
        // Defaults give item an empty string and the event name button_tap. Callers can reuse this
        // layout for other link events by passing logEventName.
        val cfb = Bundle()
        cfb.putString("content_type", "article");
        cfb.putString("title", headline)
        cfb.putString("content_id", id)
        cfb.putString("url", url)
        cfb.putString("item", item)
        pushFirebaseLog(
            logEventName,
            genNormalEventBundle(channel, "detail", cfb),
        )
    }

    /**
     * 点击底部内容和AI相关文章
     */
    fun articleDetailMoreArticleClick(
        id: String,
        type: String,
        fbChannelName: String,
        title: String,
        position: Int,
        cellType: String,
    ) {
        // Builds the bundle directly instead of through genNormalEventBundle. row is position plus
        // one, so the first cell at index 0 logs "1". The event name is related_content only when
        // cellType exactly equals the escaped literal; every other value, including empty, logs
        // ai_related_content.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail")
        cfb.putString("content_id", id)
        cfb.putString("content_type", type)
        cfb.putString("channel", fbChannelName)
        cfb.putString("title", title)
        cfb.putString("row", getRowOrPositionIndex(position))
        pushFirebaseLog(
            if (cellType == "\u5176\u4ed6\u4eba\u90fd\u5728\u770b") "related_content" else "ai_related_content",
            cfb,
        )
    }

    /**
     * 点击底部三点收藏
     */
    fun articleDetailMoreArticle3DotBookmarkClick(
        id: String,
        type: String,
        firebaseChannelName: String,
        title: String
    ) {
        // Same bookmark_tap event name that searchResultBookmarkTap and jetsoBookmarkTap use. The
        // bundle is told apart by the detail screen name.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail")
        cfb.putString("content_id", id)
        cfb.putString("content_type", type)
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        pushFirebaseLog("bookmark_tap", cfb)
    }

    /**
     * 点击底部三点分享
     */
    fun articleDetailMoreArticle3DotShareClick(
        id: String,
        type: String,
        firebaseChannelName: String,
        title: String
    ) {
        // Sends the generic share event. searchResultShare sends the same name with a caller-built
        // bundle.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail")
        cfb.putString("content_id", id)
        cfb.putString("content_type", type)
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        pushFirebaseLog("share", cfb)
    }

    /**
     * 表情点赞
     */
    fun articleDetailReactionClick(
        isFooter: Boolean,
        firebaseChannelName: String,
        title: String,
        articleId: String,
        position: Int,
        reactionStr: String,
    ) {
        // position is shifted to one-based, so index 0 logs "1". isFooter picks the event name:
        // true gives comment_bar_emotion_tap, false gives emotion_tap.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail")
        cfb.putString("content_type", "article")
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        cfb.putString("content_id", articleId)
        cfb.putString("position", getRowOrPositionIndex(position))
        cfb.putString("emotion", reactionStr)
        pushFirebaseLog(
            if (isFooter) "comment_bar_emotion_tap" else "emotion_tap",
            cfb,
        )
    }

    /**
     * 点击第一條評論進入
     */
    fun articleDetailFirstCommentClick(
        firebaseChannelName: String,
        title: String,
        articleId: String,
    ) {
        // Fixed article content type with the caller's channel, title and id, logged as
        // first_comment_tap.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail")
        cfb.putString("content_type", "article")
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        cfb.putString("content_id", articleId)
        pushFirebaseLog("first_comment_tap", cfb)
    }

    /**
     * 点击查看全部評論
     */
    fun articleDetailAllCommentClick(
        firebaseChannelName: String,
        title: String,
        articleId: String,
    ) {
        // Same article keys, logged as see_all_comment.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail")
        cfb.putString("content_type", "article")
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        cfb.putString("content_id", articleId)
        pushFirebaseLog("see_all_comment", cfb)
    }

    /**
     * 写評論后点击撳发
     */
    fun articleDetailSubmitCommentClick(
        firebaseChannelName: String,
        title: String,
        articleId: String,
    ) {
        // Same article keys, logged under the event name comment.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail")
        cfb.putString("content_type", "article")
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        cfb.putString("content_id", articleId)
        pushFirebaseLog("comment", cfb)
    }
    // general fb log
    fun articleDetailGeneral(
        gaName: String,
        firebaseChannelName: String,
        title: String,
        articleId: String,
        signatureCodeDetail: String
    ) {
        // The event name is supplied by the caller, and the bundle carries the standard article
        // keys for the detail screen.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail")
        cfb.putString("content_type", "article")
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        cfb.putString("content_id", articleId)
        if (isColumnArt(signatureCodeDetail)) {
            cfb.remove("main_tab")
        }
        pushFirebaseLog(gaName, cfb)
    }

    /**
     * 点击查看更多按鈕
     */
    fun articleDetailMoreBtnClick(
        firebaseChannelName: String,
        title: String,
        articleId: String
    ) {
        // row is always the literal "0" here, not derived from an index.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail")
        cfb.putString("content_type", "article")
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        cfb.putString("content_id", articleId)
        cfb.putString("row", "0")
        pushFirebaseLog("more_tap", cfb)
    }

    /**
     * 点击返回首页
     */
    fun articleDetailHomeBtnClick(
        firebaseChannelName: String,
        title: String,
        articleId: String
    ) {
        // Same home_tap event name as homeTap, told apart by the detail screen name and the
        // article keys.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail")
        cfb.putString("content_type", "article")
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        cfb.putString("content_id", articleId)
        pushFirebaseLog("home_tap", cfb)
    }

    /**
     * 点击右上角社群按鈕
     */
    fun articleDetailTopRightCommunityClick(
        firebaseChannelName: String,
        title: String,
        articleId: String
    ) {
        // location is fixed to top and item to an escaped literal. Only the article fields vary
        // between calls.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail")
        cfb.putString("content_type", "article")
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        cfb.putString("content_id", articleId)
        cfb.putString("location", "top")
        cfb.putString("item", "\u793e\u7fa4")
        pushFirebaseLog("top_right_button_tap", cfb)
    }

    /**
     * 点击底部U FUN
     */
    fun uFunBottomBarTap(
        firebaseChannelName: String,
        title: String,
        articleId: String
    ) {
        // Standard detail-screen article keys, logged as ufun_bottom_bar_tap.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail")
        cfb.putString("content_type", "article")
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        cfb.putString("content_id", articleId)
        pushFirebaseLog("ufun_bottom_bar_tap", cfb)
    }

    /**
     * 进入到U Fun页面
     */
    fun uFunGrabSV(
        firebaseChannelName: String,
        contentID: String,
        contentType: String,
        title: String
    ) {
        // Sends a screen-view sv event for the grab_ufun screen. Channel, content type and id come
        // from the caller instead of being fixed.
        val cfb = Bundle()
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("screen_name", "grab_ufun")
        cfb.putString("content_type", contentType)
        cfb.putString("content_id", contentID)
        cfb.putString("title", title)
        pushFirebaseLog("sv", cfb)
    }

    /**
     * 浮点uFun按鈕弹窗
     */
    fun uFunButtonShow(
        firebaseChannelName: String,
        title: String,
        articleId: String
    ) {
        // Standard detail-screen article keys, logged as ufun_pop_up.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail")
        cfb.putString("content_type", "article")
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        cfb.putString("content_id", articleId)
        pushFirebaseLog("ufun_pop_up", cfb)
    }

    /**
     * 浮点uFun按鈕弹窗 点击登入按鈕
     */
    fun articleDetailNonLoginUFunClick(
        firebaseChannelName: String,
        title: String,
        articleId: String,
    ) {
        // item is a fixed escaped literal. kolFloatingButtonTap sends the same floating_button_tap
        // event name for video content.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail")
        cfb.putString("content_type", "article")
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        cfb.putString("content_id", articleId)
        cfb.putString("item", "\u767b\u5165\u8cfaU Fun\u63db\u734e\u8cde")
        pushFirebaseLog("floating_button_tap", cfb)
    }

    /**
     * 点击U Fun按钮
     */
    fun articleDetailUFunClick(
        firebaseChannelName: String,
        title: String,
        articleId: String,
        url: String,
    ) {
        // Adds the target url to the standard article keys and logs grab_ufun.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail")
        cfb.putString("content_type", "article")
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        cfb.putString("content_id", articleId)
        cfb.putString("url", url)
        pushFirebaseLog("grab_ufun", cfb)
    }

    fun articleDetailCommentClick(
        firebaseChannelName: String,
        title: String,
        articleId: String
    ) {
        // Standard detail-screen article keys, logged as comment_trigger.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail")
        cfb.putString("content_type", "article")
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        cfb.putString("content_id", articleId)
        pushFirebaseLog("comment_trigger", cfb)
    }

    fun articleDetailGiftMoreClick(
        firebaseChannelName: String,
        title: String,
        articleId: String
    ) {
        // Same see_all_gift event name as seeAllGiftTap, but this method builds its own article
        // bundle.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail")
        cfb.putString("content_type", "article")
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        cfb.putString("content_id", articleId)
        pushFirebaseLog("see_all_gift", cfb)
    }

    fun articleDetailRelatedTagListingTapClick(
        firebaseChannelName: String,
        title: String,
        articleId: String
    ) {
        // Standard detail-screen article keys, logged as related_tag_listing_tap.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail")
        cfb.putString("content_type", "article")
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        cfb.putString("content_id", articleId)
        pushFirebaseLog("related_tag_listing_tap", cfb)
    }

    fun articleDetailArticleBottomTap(
        url: String
    ) {
        // Only channel, the detail_end screen and the url are sent.
        var bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "detail_end")
        bundle.putString("url", url)
        pushFirebaseLog("article_bottom_tap", bundle)
    }

    fun articleDetailArticleBottomShows(
        url: String
    ) {
        // One of two article_bottom overloads. Kotlin picks this one when only a url is passed,
        // and the channel is then the fixed default.
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "detail_end")
        bundle.putString("url", url)
        pushFirebaseLog("article_bottom", bundle)
    }

    fun articleDetailArticleBottomShows(
        firebaseChannelName: String,
        title: String,
        articleId: String,
        url: String,
    ) {
        // Overload taking article fields. Channel comes from the caller, and content_type is fixed
        // to article, unlike the url-only variant.
        val cfb = Bundle()
        cfb.putString("screen_name", "detail_end")
        cfb.putString("content_type", "article")
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        cfb.putString("content_id", articleId)
        cfb.putString("url", url)
        pushFirebaseLog("article_bottom", cfb)
    }

    // Sends the sv screen view for an article page. content_type comes from postType rather than
    // being fixed, and screen_name is always detail here; getArtScreenNameType is not applied.
    fun articleDetailPageVisibleLog(
        firebaseChannelName: String,
        mainTab: String,
        title: String,
        articleId: String,
        tagListString: String,
        signatureCodeDetail: String,
        publishDateStr: String,
        author: String,
        postType: String,
    ) {
        var svName = "detail"
        val cfb = Bundle()
        cfb.putString("screen_name", svName)
        cfb.putString("content_type", postType)
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        cfb.putString("main_tab", mainTab)
        cfb.putString("tag_list", tagListString)
        cfb.putString("content_id", articleId)
        cfb.putString("channel_code", signatureCodeDetail)
        cfb.putString("published_date", publishDateStr)
        cfb.putString("author", author)
        pushFirebaseLog("sv", cfb)

    }

    // Video variant of the page view. content_type is fixed to video and seriesName goes under the
    // program key.
    fun articleDetailPageVisibleLogVideo(
        seriesName: String,
        firebaseChannelName: String,
        title: String,
        articleId: String,
        tagListString: String,
        signatureCodeDetail: String,
        publishDateStr: String,
        author: String,
    ) {
        var svName = "detail"
        val cfb = Bundle()
        cfb.putString("screen_name", svName)
        cfb.putString("program", seriesName)
        cfb.putString("content_type", "video")
        cfb.putString("channel", firebaseChannelName)
        cfb.putString("title", title)
        cfb.putString("main_tab", title);
        cfb.putString("tag_list", tagListString)
        cfb.putString("content_id", articleId)
        cfb.putString("channel_code", signatureCodeDetail)
        cfb.putString("published_date", publishDateStr)
        cfb.putString("author", author)
        pushFirebaseLog("sv", cfb)

    }

    // Returns a new bundle on each call without logging it. hashTagDetailSV and hashTagDetailShare
    // both send it, so the two events always carry the same keys.
    fun hashTagDetailBundle(
        hashTagName: String,
        tabName: String,
    ): Bundle {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "comm_hashtag")
        bundle.putString("hashtag_name", hashTagName)
        bundle.putString("tab", tabName)
        return bundle
    }

    // Sends a screen view for the comm_hashtag screen.
    fun hashTagDetailSV(
        hashTagName: String,
        tabName: String,
    ) {
        pushFirebaseLog("sv", hashTagDetailBundle(hashTagName, tabName))
    }

    // Sends share_hashtag with the same bundle as the screen view.
    fun hashTagDetailShare(
        hashTagName: String,
        tabName: String,
    ) {
        pushFirebaseLog("share_hashtag", hashTagDetailBundle(hashTagName, tabName))
    }

    // position is shifted by one inline, matching getRowOrPositionIndex, so position 2 logs row
    // "3".
    fun toolTap(position: Int) {
        val cfb = Bundle()
        cfb.putString("channel", "ulifestyle")
        cfb.putString("screen_name", "tool_menu")
        cfb.putString("row", (position + 1).toString())
        pushFirebaseLog("tool_tap", cfb)
    }

    // Video-specific floating_button_tap for the detail screen, carrying program and author keys.
    fun kolFloatingButtonTap(
        contentID: String,
        title: String,
        program: String,
        author: String
    ) {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "detail")
        bundle.putString("content_type", "video")
        bundle.putString("content_id", contentID)
        bundle.putString("title", title)
        bundle.putString("program", program)
        bundle.putString("author", author)
        pushFirebaseLog("floating_button_tap", bundle)
    }

    // This and the following search-result methods only pick the event name. The caller's bundle
    // supplies every parameter, including channel and screen_name, and an empty bundle sends
    // nothing.
    fun searchResultTagTap(bundle: Bundle) {
        pushFirebaseLog("tag_tap", bundle)
    }

    fun searchResultContentTap(bundle: Bundle) {
        pushFirebaseLog("content_tap", bundle)
    }

    fun searchResultBookmarkTap(bundle: Bundle) {
        pushFirebaseLog("bookmark_tap", bundle)
    }

    fun searchResultShare(bundle: Bundle) {
        pushFirebaseLog("share", bundle)
    }

    fun searchResultGiftTap(bundle: Bundle){
        pushFirebaseLog("gift_tap", bundle)
    }

    fun searchResultMerchantTap(bundle: Bundle) {
        pushFirebaseLog("merchant_tap", bundle)
    }

    fun searchResultSeeAll(bundle: Bundle) {
        pushFirebaseLog("see_all", bundle)
    }

    // bundleOf builds the bundle from the two pairs, so this always sends the same fixed jetso
    // bookmark event.
    fun jetsoBookmark() {
        pushFirebaseLog(
            "bookmark",
            bundleOf(
                "channel" to "ulifestyle",
                "screen_name" to "jetso"
            )
        )
    }

    fun jetsoBookmarkTap(
        giftName: String? = null,
        giftId: String? = null,
        merchantId: String? = null,
        section:String? = null,
        segment: String? = null
    ) {
        // bundleOf() starts empty. Each null argument is left out instead of being stored as a
        // null value, and channel and screen_name are always present.
        val bundle = bundleOf().apply {
            putString("channel", "ulifestyle")
            putString("screen_name", "jetso")
            if (giftName != null) putString("gift_name", giftName)
            if (giftId != null) putString("gift_id", giftId)
            if (merchantId != null) putString("merchant_id", merchantId)
            if (section != null) putString("section", section)
            if (segment != null) putString("segment", segment)
        }
        pushFirebaseLog("bookmark_tap", bundle)
    }

    // The raw search text goes under the query key without fbLogLimitString being applied.
    fun searchResultSegmentTab(searchText: String, segment: String) {
        val bundle = Bundle().apply {
            putString("channel","ulifestyle")
            putString("screen_name","keyword")
            putString("query",searchText)
            putString("segment",segment)
        }
        pushFirebaseLog("segment_tap", bundle)
    }

    // Logs block for the comm_profile screen with the blocked username.
    fun cmuBlockUser(username: String) {
        val bundle = Bundle().apply {
            putString("channel","ulifestyle")
            putString("screen_name", "comm_profile")
            putString("username", username)
        }
        pushFirebaseLog("block", bundle)
    }

    // Mirror of cmuBlockUser, logged as unblock.
    fun cmuUnBlockUser(username: String) {
        val bundle = Bundle().apply {
            putString("channel","ulifestyle")
            putString("screen_name", "comm_profile")
            putString("username", username)
        }
        pushFirebaseLog("unblock", bundle)
    }

    fun deferredDeepLink(url: String) {
    }

    // Shared state lives only in instance. Every other member of the companion is a pure helper
    // working on its arguments.
    companion object {
        @Volatile
        private var instance: PushLogUtil? = null

        /**
         * Double-checked locking. The volatile read avoids locking once the instance exists, and
         * the second null check inside synchronized stops two racing threads from each creating
         * one. The first caller's application context is kept, and later context arguments are
         * ignored.
         */
        fun getInstance(context: Context): PushLogUtil = instance ?: synchronized(this) {
            instance ?: PushLogUtil(context.applicationContext).also {
                instance = it
            }
        }

        fun getFirebaseAnalytics(context: Context?): FirebaseAnalytics = EpcApp().firebaseAnalytics

        /**
         * Unlike genNormalEventBundle, a null or empty channel falls back to the fixed default
         * value. Extra keys are copied the same way and override channel or screen_name on a
         * clash; any exception during copying is swallowed.
         */
        fun genNormalSVBundle(channel: String?, screenName: String, extraBundle: Bundle?): Bundle {
            val cfb = Bundle()
            cfb.putString("channel", if (channel.isNullOrEmpty()) "ulifestyle" else channel)
            cfb.putString("screen_name", screenName)
            runCatching {
                extraBundle?.keySet()?.forEach { k ->
                    cfb.putString(k, extraBundle.getString(k))
                }
            }
            return cfb
        }

        /**
         * 合併bundel
         */
        fun mergeBundle(bundleList: List<Bundle>): Bundle {
            // Later bundles overwrite earlier ones key by key, but only with non-empty strings.
            // Merging [{a:"1"}, {a:""}] gives a = "1", while [{a:"1"}, {a:"2"}] gives a = "2". An
            // empty list returns an empty bundle.
            val result = Bundle()
            bundleList.forEach { cb ->
                cb.keySet().forEach {
                    // getString returns null for missing or non-String values, so those entries
                    // are dropped from the result.
                    val value = cb.getString(it)
                    if (!value.isNullOrEmpty()) {
                        result.putString(it, cb.getString(it))
                    }
                }
            }
            return result
        }

        /**
         * 合併包含非string類型的bundel
         */
        fun mergeBundleAll(bundleList: List<Bundle>): Bundle {
            // putAll copies every value of any type, including nulls and empty strings. On a key
            // clash the later bundle in the list wins.
            val result = Bundle()
            bundleList.forEach { cb ->
                result.putAll(cb)
            }
            return result
        }

        /**
         * shortVideoValue "1" overrides postType entirely. getContentType("article", "1") returns
         * "video_short", and getContentType(null, "0") returns an empty string. The result is
         * non-null on every path despite the nullable return type.
         */
        fun getContentType(postType: String?, shortVideoValue: String?): String? {
            var contentType = postType ?: ""
            if (shortVideoValue == "1") {
                contentType = "video_short"
            }
            return contentType
        }

        /**
         * Converts a zero-based index to the one-based string logged as row or position. Index 0
         * gives "1".
         */
        fun getRowOrPositionIndex(actualIndex: Int): String {
            return (actualIndex + 1).toString()
        }

        /**
         * Shifts by two instead of one, so index 0 gives "2" and index 3 gives "5".
         */
        fun getInfiniteScrollRowOrPositionIndex(actualIndex: Int): String {
            return (actualIndex + 2).toString()
        }

        /**
         * Exact, case-sensitive comparison with the fixed list code.
         */
        fun checkIsPersonaliseList(signatureCode: String): Boolean {
            return signatureCode == "ul-personalise-list"
        }

        /**
         * Returns "1" only when the user is logged in and has a non-empty stored interest.
         * TextUtils.isEmpty treats null as empty, so a missing interest gives "0".
         */
        fun getPersonalFeed(preferencesUtils: PreferencesUtils): String {
            val isLogin: Boolean = preferencesUtils.isLogin
            var userInterest = preferencesUtils.userInterest
            return if (isLogin && !TextUtils.isEmpty(userInterest)) "1" else "0"
        }

        // Column Art 使用 column_article 作為 screen name
        fun getArtScreenNameType(signatureCodeDetail: String): String {
            // Uses the same -column suffix test as isColumnArt, so both must change together.
            // "abc-column" gives column_article, and "abc" or "abc-Column" gives detail.
            var signatureCodeDetail = signatureCodeDetail;
            return if (signatureCodeDetail.endsWith("-column")) "column_article" else "detail";
        }

        //判断是否Column Art
        fun isColumnArt(signatureCodeDetail: String): Boolean {
            // Case-sensitive suffix check. articleDetailAuthorClick uses it to drop main_tab for
            // column articles.
            return signatureCodeDetail.endsWith("-column")
        }

        /**字数限制 */
        fun fbLogLimitString(text: String): String {
            // Cuts text longer than 100 UTF-16 units to its first 100. A 150-character string
            // keeps 100, and strings of 100 or fewer are returned unchanged.
            return if (text.length > 100) text.substring(0, 100) else text;
        }

        /**
         * Writes only when getString returns null. A key that exists with a null value, or with a
         * non-String value, is therefore overwritten too.
         */
        fun Bundle.putIfNotExist(key: String, value: String) {
            if (this.getString(key) == null) {
                this.putString(key, value)
            }
        }

        /**
         * The size is only a capacity hint. When a key repeats, the later pair's value wins.
         */
        fun bundleOfString(vararg pairs: Pair<String, String>): Bundle {
            val bundle = Bundle(pairs.size)
            for ((key, value) in pairs) {
                bundle.putString(key, value)
            }
            return bundle
        }
    }

}
