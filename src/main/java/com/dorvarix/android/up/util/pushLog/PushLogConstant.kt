/*
 * Holds the fixed strings used for event logging, grouped into nested objects: event names, keys,
 * values, names grouped under SVName, content types and view types. Most members are const val, so
 * they are compile-time constants. A few top-level members are var, so one process-wide copy can
 * be reassigned and every later reader sees the new value. Two helpers turn runtime input into a
 * logged string: a nullable short-video flag and a Configuration orientation int. No member here
 * sends anything or calls PushLogCallBack. Many names in different groups share one string value,
 * so a value alone does not show which constant produced it.
 */
package com.dorvarix.android.up.util.pushLog

import android.content.res.Configuration

/**
 * A Kotlin object, so each nested group and each field exists once per process, and callers reach
 * them with dotted paths such as PushLogConstant.LogEventName.share.
 */
object PushLogConstant {

    /**
     * This and the next two fields are var rather than const val. They are read at runtime, cannot
     * appear where a compile-time constant is required, such as an annotation argument, and any
     * assignment changes them for every caller.
     */
    var BundleModel: String = "bundle_model"
    var BundlePosition: String = "bundle_position"

    /**
     * Its value is "model", not "bundle_model", so data stored under BundleModel is not found by
     * reading with Model, and the reverse holds too.
     */
    var Model: String = "model"

    /** Bundle key of a community post's main topic (the same text as the "main_topic" key). */
    const val cmuMainTopic: String = "main_topic"


    /**
     * Holds values rather than keys. Several match strings in other groups, for example gift_box
     * matches SVName.gift_box and video and image match ContentType, so a logged value cannot be
     * traced back to one constant.
     */
    object FBLogValue {

        /**
         * Most values in this group are the constant's own name in lowercase. Where a name and its
         * value differ, as with label_user below, search the code by name, not by value.
         */
        const val topic: String = "topic"
        const val user: String = "user"
        const val post_end: String = "post_end"
        const val banner: String = "banner"
        const val slider: String = "slider"
        /**
         * clap and unclap are separate values, so a consumer must check for both to pair a clap
         * with its undo.
         */
        const val clap: String = "clap"
        const val unclap: String = "unclap"
        const val bottom: String = "bottom"
        const val button: String = "button"
        const val facebook: String = "facebook"
        const val google: String = "google"
        const val bar: String = "bar"
        const val menu: String = "menu"

        /**
         * label_user holds "user", the same value as user above, so the two are interchangeable in
         * any output and a consumer cannot tell which label was chosen.
         */
        const val label_user: String = "user"
        const val label_merchant: String = "merchant"
        const val gift_box: String = "gift_box"

        /**
         * photo and image are different strings even though both name still media, so code that
         * compares against one will not match the other.
         */
        const val photo: String = "photo"
        const val video: String = "video"
        const val image: String = "image"
        const val camera: String = "camera"

        /**
         * A non-ASCII value, logged exactly as written. Nothing here localises it, so a comparison
         * must use this exact text.
         */
        const val templateCustom: String = "自訂"

        const val chatbot: String = "chatbot"

        /**
         * Like templateCustom, these two section labels are fixed non-ASCII text. Renaming a
         * section in the UI does not change what is logged unless these strings change too.
         */
        const val jsCalArticleSection = "今日至抵"
        const val jsCalJetsoSection = "人氣單品"

        const val scroll: String = "scroll"
        const val bubble: String = "bubble"

        /**
         * A single fixed string. Nothing in this object picks a different channel value per build
         * or per user.
         */
        const val channel_value: String = "ulifestyle"

        const val article = "article"
    }

    /**
     * Groups names under SVName. Most values equal the constant name, but the placedb_ block below
     * does not follow that pattern.
     */
    object SVName {
        const val comm_main = "comm_main"
        const val comm_topic = "comm_topic"
        const val comm_detail = "comm_detail"
        const val comm_merchant_detail = "comm_merchant_detail"
        const val merchant_listing = "merchant_listing"
        const val detail_end = "detail_end"
        const val detail_end_gallery_swipe = "detail_end_gallery_swipe"
        const val merchant_detail = "merchant_detail"
        const val membership_intro = "membership_intro"
        const val redeemed_reward = "redeemed_reward"
        const val gift_box = "gift_box"

        const val comm_media_template_listing = "comm_media_template_listing"
        const val comm_media_template_preview = "comm_media_template_preview"

        /**
         * tab and detail are short, generic values. detail is also the value of
         * ContentType.detail, so the same string appears in two groups with different roles.
         */
        const val tab: String = "tab"

        const val detail = "detail"

        const val comm_photo_edit = "comm_photo_edit"

        /**
         * ai_search matches LogEventName.ai_search, so the same string appears both here and as an
         * event name.
         */
        const val ai_search: String = "ai_search"

        const val merchant_detail_link_directory = "merchant_detail_link_directory"
        const val comm_profile_link_directory = "comm_profile_link_directory"
        /**
         * Also the value of LogEventName.social_media_link_tap, so this string is logged both as
         * an SVName entry and as an event name.
         */
        const val social_media_link_tap = "social_media_link_tap"
        const val social_media_setting = "social_media_setting"

        const val ai_search_detail = "ai_search_detail"

        const val about_comm = "about_comm"

        const val comm_video_upload_status = "comm_video_upload_status"
        /**
         * bookmark_folder_listing_shared and bookmark_folder_listing differ only by the suffix, so
         * a prefix match on the shorter value also matches the shared variant.
         */
        const val bookmark_folder_listing_shared: String = "bookmark_folder_listing_shared"
        const val bookmark_folder_listing: String = "bookmark_folder_listing"
        const val bookmark_delete_conf = "bookmark_delete_conf"
        const val bookmark_half_menu = "bookmark_half_menu"
        /**
         * Same value as LogEventName.bookmark.
         */
        const val bookmark = "bookmark"
        const val bookmark_bar_pop = "bookmark_bar_pop"

        const val comm_create = "comm_create"
        const val comm_draft = "comm_draft"

        const val comm_hashtag = "comm_hashtag"

        const val comm_all_topic = "comm_all_topic"

        const val comm_photo_album = "comm_photo_album"

        const val comm_content_listing = "comm_content_listing"

        const val comm_photo_pick = "comm_photo_pick"

        const val comm_select_sub_topic = "comm_select_sub_topic"

        /**
         * keyword here is also the value of placedb_search_result further down, so two SVName
         * constants resolve to one logged string.
         */
        const val gallery: String = "gallery"
        const val jetso: String = "jetso"
        const val keyword: String = "keyword"

        const val merchant_account_setting: String = "merchant_account_setting"

        /**
         * notification_center and notification_center_scroll follow the same pattern as the
         * placedb_..._scroll pairs: the base name plus a "_scroll" suffix.
         */
        const val notification_center: String = "notification_center"
        const val comm_text_edit = "comm_text_edit"
        const val comm_gallery_swipe = "comm_gallery_swipe"

        const val comm_reg_interest = "comm_reg_interest"
        const val comm_select_topic = "comm_select_topic"

        const val merchant_reward = "merchant_reward"

        /**
         * login and login_email repeat values from LogEventName, so a logged "login" cannot show
         * which group supplied it.
         */
        const val login = "login"
        const val login_email = "login_email"
        const val reg_info = "reg_info"
        const val gift_redemption_detail: String = "gift_redemption_detail"
        const val notification_center_scroll: String = "notification_center_scroll"

        const val reg_complete = "reg_complete"

        const val user_menu = "user_menu"
        const val account_setting = "account_setting"

        const val jetso_keyword = "jetso_keyword"
        const val jetso_calendar = "jetso_calendar"


        const val disclaimer = "disclaimer"
        const val policy = "policy"
        const val about_ufun = "about_ufun"

        /**
         * The placedb_ prefix is not in the value. For example, placedb_main yields "place_main"
         * and placedb_main_category_scroll yields "place_main_category_scroll", so grepping logs
         * for "placedb" finds nothing.
         */
        const val placedb_main: String = "place_main"
        const val placedb_main_scroll: String =
            "place_main_scroll"
        const val placedb_main_category =
            "place_main_category"
        const val placedb_main_category_scroll: String =
            "place_main_category_scroll"
        const val placedb_location: String = ""
        /**
         * Its value is "item_tap", the same as LogEventName.item_tap and FBLogKey.item_tap, not a
         * "segment" string, so this name cannot be found by searching logs for "segment".
         */
        const val placedb_segment_tap: String = "item_tap"
        const val placedb_search_tap =
            "place_search_tap"
        /**
         * The search-result pair reuses "keyword" (also SVName.keyword) and adds "_scroll". Place
         * search results and keyword screens therefore log identical strings.
         */
        const val placedb_search_result: String = "keyword"
        const val placedb_search_result_scroll: String =
            "keyword_scroll"
        const val placedb_place_tag: String = "place_tag"
        const val placedb_place_tag_scroll: String =
            "place_tag_scroll"
        /**
         * From here the place_ names carry the same text in value and name, unlike the placedb_
         * block above.
         */
        const val place_district_listing: String = "place_district_listing"
        const val place_district_detail: String = "place_district_detail"
        const val place_gallery: String = "place_gallery"
        const val place_search: String = "place_search"
        const val personal_profile: String = "personal_profile"
        const val place_detail_description: String = "place_detail_description"
        const val tool_menu: String = "tool_menu"

        /**
         * This trailing block is listed mostly in alphabetical order. Several entries, such as
         * login and search, also appear under LogEventName with the same value.
         */
        const val place_detail: String = "place_detail"
        const val place_scroll_down: String = "place_scroll_down"
        const val comm_create_warning: String = "comm_create_warning"
        const val comm_level_up: String = "comm_level_up"
        const val comm_media_preview: String = "comm_media_preview"
        const val comm_profile: String = "comm_profile"
        const val comm_user_ranking: String = "comm_user_ranking"
        const val comm_voting_full_ranking: String = "comm_voting_full_ranking"
        /**
         * ecoupon and listing are single-word values, so they match any consumer filtering on
         * exactly these words.
         */
        const val ecoupon: String = "ecoupon"
        const val listing: String = "listing"
        const val mission_listing: String = "mission_listing"
        const val notification_setting: String = "notification_setting"
        const val onboarding: String = "onboarding"
        const val reg_interest: String = "reg_interest"
        const val search: String = "search"
        const val video_listing: String = "video_listing"
        const val video_setting: String = "video_setting"
    }

    /**
     * Event name strings. Several constants alias one value: banner_tap, cmu_banner_tap and
     * article_v2_promo_banner_click all yield "banner_tap", so events from different features
     * arrive under one name.
     */
    object LogEventName {

        const val scroll_down: String = "scroll_down"
        const val tool_tap: String = "tool_tap"
        const val see_all_tool: String = "see_all_tool"
        const val place_category_tap: String = "place_category_tap"
        const val place_district_tap: String = "place_district_tap"
        const val place_item_tap: String = "place_item_tap"
        const val place_tap: String = "place_tap"
        const val place_entry: String = "place_entry"
        const val fine_sort_tap: String = "fine_sort_tap"
        const val personal_map_tap: String = "personal_map_tap"
        const val personal_map_share: String = "personal_map_share"

        /**
         * This block is column-aligned only. The alignment has no effect on the values.
         */
        const val advice_tap: String            = "advice_tap"
        const val setting_tap: String           = "setting_tap"
        const val share: String                 = "share"
        const val tv_tap: String                = "tv_tap"
        const val collection_add: String        = "collection_add"
        const val collection_delete: String     = "collection_delete"
        const val bookmark: String              = "bookmark"
        const val comment_bar_emotion_tap: String  = "comment_bar_emotion_tap"
        const val emotion: String               = "emotion"
        const val post_image_vote: String       = "post_image_vote"
        const val comment_trigger: String       = "comment_trigger"
        const val display_setting_tap: String   =  "display_setting_tap"
        /**
         * sort_tap is also the value of cmu_post_listing_sort_tap further down.
         */
        const val sort_tap: String              =  "sort_tap"
        const val see_all_author: String        =  "see_all_author"
        const val see_all_comment: String       =  "see_all_comment"
        const val intro_tap: String             =  "intro_tap"
        const val related_content: String       =  "related_content"
        /**
         * next_article and next_post are different strings, so article and post navigation log as
         * separate events.
         */
        const val next_article: String          =  "next_article"
        const val outlink_tap: String           =  "outlink_tap"
        const val close: String                 =  "close"
        const val next_post: String             =  "next_post"
        const val sub_topic_tap: String         =  "sub_topic_tap"
        const val post_bookmark: String         =  "post_bookmark"
        const val post_comment: String          =  "post_comment"
        const val video_detail: String          =  "video_detail"
        const val sign_up: String               =  "sign_up"
        const val login_email: String           =  "login_email"
        const val post_end_voting: String       =  "post_end_voting"
        const val login: String                 =  "login"
        const val calendar_tap: String          =  "calendar_tap"
        const val pop_up_back: String           =  "pop_up_back"
        const val back: String                  =  "back"
        const val item_tap: String              =  "item_tap"
        const val gift_tap: String              =  "gift_tap"
        const val grab_ufun: String             =  "grab_ufun"
        /**
         * Each value in this block equals the name of its constant, so the name can be used
         * directly when searching logs.
         */
        const val alert_pop: String = "alert_pop"
        const val get_reward: String = "get_reward"
        const val redeemed_gift: String = "redeemed_gift"
        const val notification_toggle: String = "notification_toggle"
        const val notification_toggle_dismiss: String = "notification_toggle_dismiss"
        const val new_account_edit: String = "new_account_edit"
        const val cta_button_tap: String = "cta_button_tap"
        const val floating_button_tap: String = "floating_button_tap"
        const val schedule_post: String = "schedule_post"
        const val social_media_setting_tap: String = "social_media_setting_tap"
        const val account_edit: String = "account_edit"
        const val ufun_pop_up: String = "ufun_pop_up"
        const val cover_tap: String = "cover_tap"

        const val location: String = "location"

        const val post_share: String = "post_share"
        const val hashtag_tap: String = "hashtag_tap"

        /**
         * Follow and unfollow are separate events per target, user or topic, giving four distinct
         * values. A consumer must combine all four to get a net follow state.
         */
        const val unfollow_user: String = "unfollow_user"
        const val unfollow_topic: String = "unfollow_topic"
        const val follow_user: String = "follow_user"
        const val follow_topic: String = "follow_topic"

        const val banner_tap: String = "banner_tap"
        const val map_banner_tap: String = "map_banner_tap"

        const val content_swipe: String = "content_swipe"
        /**
         * Same value as banner_tap above. Changing one of these aliases splits it from the others
         * in the logs.
         */
        const val cmu_banner_tap: String = "banner_tap"
        const val comm_tap: String = "comm_tap"
        const val comm_profile_tap: String = "comm_profile_tap"
        /**
         * The comm_ prefix is not in the value; the logged string is "create_schedule".
         */
        const val comm_create_schedule: String = "create_schedule"

        const val slider_end: String = "slider_end"

        const val channel_tap: String = "channel_tap"
        const val listing_swipe: String = "listing_swipe"
        const val view_type_tap: String = "view_type_tap"
        const val refresh_tap: String = "refresh_tap"

        const val post_like: String = "post_like"

        const val comment: String = "comment"
        /**
         * Add and delete are separate events for both bookmark and collection, matching the
         * collection_add and collection_delete pair higher up but with a post_ prefix.
         */
        const val post_bookmark_add: String = "post_bookmark_add"
        const val post_bookmark_delete: String = "post_bookmark_delete"
        const val post_collection_add: String = "post_collection_add"
        const val post_collection_delete: String = "post_collection_delete"

        const val content_tap: String = "content_tap"
        const val topic_tap: String = "topic_tap"
        const val user_menu_tap: String = "user_menu_tap"
        const val profile_pic: String = "profile_pic"

        const val search_tap: String = "search_tap"
        const val chatbot_tap: String = "chatbot_tap"
        const val notification_center_tap: String = "notification_center_tap"

        const val social_media_link_tap: String = "social_media_link_tap"
        const val social_media_link_directory_tap: String = "social_media_link_directory_tap"

        const val tab_tap: String = "tab_tap"
        const val check_record: String = "check_record"
        const val check_in: String = "check_in"
        const val point_detail: String = "point_detail"

        const val create_post: String = "create_post"

        const val add_social_media: String = "add_social_media"
        const val confirm: String = "confirm"
        const val confirm_social_media: String = "confirm_social_media"

        const val scroll_down_end: String = "scroll_down_end"
        const val related_tag_tap: String = "related_tag_tap"

        /**
         * create_draft, create_tap and draft_post_tap are distinct values. create_tap also has an
         * alias, cmu_location_post_listing_create_post, further down.
         */
        const val create_draft: String = "create_draft"
        const val draft_post_tap: String = "draft_post_tap"
        const val create_tap: String = "create_tap"
        const val update_post: String = "update_post"
        const val delete_post: String = "delete_post"

        const val hot_search_refresh: String = "hot_search_refresh"
        const val refresh: String = "refresh"
        /**
         * suggest_hashtag has the alias cmu_suggest_hashtag below, with the same value.
         */
        const val suggest_hashtag: String = "suggest_hashtag"

        const val add_template: String = "add_template"

        const val album_tap: String = "album_tap"
        const val image_tap: String = "image_tap"
        const val media_tap: String = "media_tap"
        const val cancel: String = "cancel"
        const val image_preview: String = "image_preview"
        const val image_delete: String = "image_delete"
        const val gallery_swipe: String = "gallery_swipe"
        const val image_edit: String = "image_edit"
        const val image_size: String = "image_size"
        const val media_position: String = "media_position"
        const val media_preview: String = "media_preview"
        const val media_edit: String = "media_edit"
        const val media_download: String = "media_download"
        const val media_delete: String = "media_delete"
        const val speech_bubble_tap: String = "speech_bubble_tap"
        /**
         * bookmark_delete here differs from post_bookmark_delete above, so deletes from the two
         * places log under different names.
         */
        const val bookmark_delete: String = "bookmark_delete"

        const val campaign_listing_tap: String = "campaign_listing_tap"
        const val do_mission: String = "do_mission"
        const val campaign_tap: String = "campaign_tap"
        const val ul_logo_tap: String = "ul_logo_tap"

        const val ranking_item_tap: String = "ranking_item_tap"
        const val merchant_tap: String = "merchant_tap"
        const val merchant_reward_tap: String = "merchant_reward_tap"

        const val coupon_tap: String = "coupon_tap"
        const val badge_record_tap: String = "badge_record_tap"
        const val gift_box_tap: String = "gift_box_tap"

        const val redeemed_reward_tap: String = "redeemed_reward_tap"
        const val get_all_reward: String = "get_all_reward"
        const val badge_listing_tap: String = "badge_listing_tap"
        const val badge_section_tap: String = "badge_section_tap"
        const val level_up_instruction: String = "level_up_instruction"
        const val level_tap: String = "level_tap"
        /**
         * Resolves to "create_tap", identical to create_tap above.
         */
        const val cmu_location_post_listing_create_post: String = "create_tap"
        const val bookmark_add: String = "bookmark_add"
        const val share_merchant: String = "share_merchant"
        const val background_tap: String = "background_tap"
        const val share_folder: String = "share_folder"
        const val display: String = "display"
        const val folder_edit: String = "folder_edit"

        const val about_tap: String = "about_tap"
        const val folder_tap: String = "folder_tap"
        const val folder_delete: String = "folder_delete"

        const val filter_tap: String = "filter_tap"
        const val segment_tap: String = "segment_tap"
        const val sort_item_tap: String = "sort_item_tap"

        /**
         * The article_v2 names reuse existing strings. The promo banner click logs as
         * "banner_tap", and article_v2_bottom_show matches articleBottom two lines below.
         */
        const val article_v2_promo_banner_click: String = "banner_tap"
        const val article_v2_bottom_show: String = "article_bottom"
        const val article_v2_bottom_tap: String = "article_bottom_tap"

        const val articleBottom: String = "article_bottom"



        /**
         * moreTap and more_tap further down both yield "more_tap"; only the casing of the constant
         * names differs.
         */
        const val moreTap: String = "more_tap"
        const val seeAll: String = "see_all"
        const val seeAllMerchant: String = "see_all_merchant"
        const val seeAllGift: String = "see_all_gift"

        /**
         * The cmu_ names in this block drop the prefix in their values, for example cmu_block_user
         * yields "block". cmu_post_listing_sort_tap equals sort_tap.
         */
        const val cmu_post_detail_about_author: String = "about_author"
        const val cmu_block_user: String = "block"
        const val cmu_unblock_user = "unblock"
        const val cmu_post_listing_sort_tap: String= "sort_tap"
        /**
         * The dropdown open and select events use topic_ values, not dropdown_ values, so look for
         * "topic_list_open" and "topic_select" in logs.
         */
        const val cmu_location_post_listing_dropdown_click: String= "topic_list_open"
        const val cmu_location_post_listing_dropdown_select: String= "topic_select"

        const val emotion_tap: String= "emotion_tap"

        const val author_tap: String= "author_tap"

        const val mission_listing_tap: String  = "mission_listing_tap"

        const val slide_selected_merchant: String = "slide_selected_merchant"

        const val gallery_tap: String = "gallery_tap"
        const val jetso_search_tap: String = "jetso_search_tap"

        /**
         * Same value as suggest_hashtag, so the two cannot be told apart in logs.
         */
        const val cmu_suggest_hashtag: String = "suggest_hashtag"
        const val scroll_next: String = "scroll_next"

        const val ai_related_content: String = "ai_related_content"
        const val post_address_tap: String = "post_address_tap"
        const val create_confirm: String = "create_confirm"

        const val ai_title: String = "ai_title"

        const val fail_personalise_4: String = "fail_personalise_4"

        /**
         * ai_title_apply and ai_title_cancel are separate from ai_title, so an apply or cancel
         * rate can be computed against ai_title events.
         */
        const val ai_title_apply: String = "ai_title_apply"
        const val ai_title_cancel: String = "ai_title_cancel"

        const val chain_tap: String = "chain_tap"
        const val merchant_joining_tap: String = "merchant_joining_tap"


        const val ai_search: String = "ai_search"

        /**
         * Same value as ai_related_content, with the same aliasing consequence as the other
         * duplicate pairs.
         */
        const val custom_select_ai_related_content: String = "ai_related_content"


        const val location_tap: String = "location_tap"

        /**
         * This trailing block is listed in alphabetical order. more_tap duplicates moreTap, and
         * the value of sv equals FBLogKey.sv.
         */
        const val ai_search_prompt: String = "ai_search_prompt"
        const val ai_suggest_prompt: String = "ai_suggest_prompt"
        const val bookmark_tap: String = "bookmark_tap"
        const val button_tap: String = "button_tap"
        const val coupon_tab_tap: String = "coupon_tab_tap"
        const val draft_tap: String = "draft_tap"
        const val follower_tap: String = "follower_tap"
        const val following_tap: String = "following_tap"
        const val max_folder_pop_up: String = "max_folder_pop_up"
        const val media_add: String = "media_add"
        const val more_tap: String = "more_tap"
        const val post_ranking_tap: String = "post_ranking_tap"
        const val post_tap: String = "post_tap"
        const val referral_listing_tap: String = "referral_listing_tap"
        const val schedule_post_tap: String = "schedule_post_tap"
        const val speech_bubble_pop_up: String = "speech_bubble_pop_up"
        const val sv: String = "sv"
        const val tag_tap: String = "tag_tap"
        const val template_tap: String = "template_tap"
        /**
         * These two theme_ names resolve to the existing "button_tap" and "share" values. Theme
         * gift and map events therefore merge with generic button and share events.
         */
        const val theme_gift_bottom_button: String = "button_tap"
        const val theme_map_share: String = "share"
        const val title_tap: String = "title_tap"
    }

    /**
     * Maps media kinds to strings. image and video match FBLogValue.image and FBLogValue.video.
     */
    object ContentType {

        const val video: String = "video"
        const val image: String = "image"
        const val detail: String = "detail"
        const val video_short: String = "video_short"

        /**
         * Returns only video or video_short, never image or detail. For example, true gives
         * "video_short", while false or null gives "video".
         */
        fun getContentType(isShortVideo: Boolean?): String {

            // Comparing the Boolean? with == true sends null to the else branch, so a missing flag
            // is logged as plain video.
            return if (isShortVideo == true) video_short
            else video
        }
    }

    /**
     * Key strings. Several value pairs repeat: postTitle and post_title, postType and post_type,
     * contentType and content_type. Either name of a pair reads and writes the same key.
     */
    object FBLogKey {

        const val user_id: String = "user_id"
        const val username: String = "username"
        const val gift_id: String = "gift_id"
        const val merchant_id: String = "merchant_id"
        const val gift_name: String = "gift_name"
        const val merchant_name: String = "merchant_name"
        const val url: String = "url"
        const val mission: String = "mission"
        const val title: String = "title"
        const val cover: String = "cover"
        const val published_date: String = "published_date"



        const val content_id: String = "content_id"
        const val content_type: String = "content_type"

        /**
         * postId, postTitle and postType use camelCase names but snake_case values, which are the
         * values that appear in logs.
         */
        const val postId: String = "post_id"
        const val postTitle: String = "post_title"
        const val postType: String = "post_type"
        const val username_tap: String = "username_tap"

        const val hashTagName: String = "hashtag_name"
        const val label: String = "label"

        const val position: String = "position"
        const val row: String = "row"

        /**
         * item_tap here is a key, but the same string is also LogEventName.item_tap, an event
         * name.
         */
        const val item_tap: String = "item_tap"

        const val map_banner_tap: String = "map_banner_tap"

        const val toggle: String = "toggle"

        /**
         * channel and channelCode further down are different keys, "channel" and "channel_code",
         * so values under one are not read under the other.
         */
        const val channel: String = "channel"
        const val viewType: String = "view_type"

        const val chain_id: String = "chain_id"
        const val follow_hashtag: String = "follow_hashtag"
        const val share_hashtag: String = "share_hashtag"
        /**
         * Same value as cmuMainTopic and CmuMainTopic at the outer level, so all three address one
         * key.
         */
        const val mainTopic: String = "main_topic"

        const val red_dot: String = "red_dot"
        const val place_name: String = "place_name"
        /**
         * place_district and place_distract, and their _id variants, are four distinct key
         * strings. Data written under one spelling is not found under the other.
         */
        const val place_district: String = "place_district"
        const val place_district_id: String = "place_district_id"
        const val place_distract: String = "place_distract"
        const val place_distract_id: String = "place_distract_id"
        const val place_id: String = "place_id"
        const val place_category: String = "place_category"
        const val main_tab: String = "main_tab"
        /**
         * sv has the same value as LogEventName.sv.
         */
        const val sv: String = "sv"

        const val text: String = "text"

        const val article_id: String = "article_id"
        const val owner: String = "owner"
        const val query: String = "query"
        const val screen_name: String = "screen_name"
        const val segment: String = "segment"

        /**
         * post_tap, see_all, follow_user and unfollow_user repeat LogEventName values, so the same
         * text can be a key in one place and an event name in another.
         */
        const val post_tap: String = "post_tap"
        const val see_all: String = "see_all"

        const val follow_user: String = "follow_user"

        const val unfollow_user: String = "unfollow_user"

        const val tool: String = "tool"

        const val program: String = "program"
        const val section: String = "section"

        const val method: String = "method"

        const val emotion: String = "emotion"

        const val subTopic: String = "sub_topic"

        const val category: String = "category"
        const val tag_list: String = "tag_list"

        const val personal_feed: String = "personal_feed"

        /**
         * Duplicates postTitle and postType above; both names yield identical keys.
         */
        const val post_title: String = "post_title"
        const val post_type: String = "post_type"

        const val follow_username: String = "follow_username"

        const val channelCode: String = "channel_code"
        const val author: String = "author"

        /**
         * The video_short_ keys pair in name with ContentType.video_short, but nothing here
         * connects them.
         */
        const val video_short_id: String = "video_short_id"

        const val video_short_title: String = "video_short_title"

        const val device_id: String = "device_id"

        const val logic: String = "logic"

        const val item: String = "item"

        /**
         * Same value as content_type above, with no explicit type, so it is inferred as String.
         */
        const val contentType = "content_type"

        const val location: String = "location"
        const val swipe: String = "swipe"
        const val tab: String = "tab"
        /**
         * unfollow_hashtag pairs with follow_hashtag above as two separate keys.
         */
        const val unfollow_hashtag: String = "unfollow_hashtag"
        const val video_detail: String = "video_detail"
    }

    /**
     * Turns a Configuration orientation into one of two strings.
     */
    object ViewType {

        const val portrait: String = "portrait"
        const val landscape: String = "landscape"

        /**
         * Returns "landscape" only for Configuration.ORIENTATION_LANDSCAPE. ORIENTATION_PORTRAIT,
         * ORIENTATION_UNDEFINED and any other int all give "portrait", so an unknown orientation
         * is logged as portrait.
         */
        fun getViewType(orientation: Int): String {

            return if (orientation == Configuration.ORIENTATION_LANDSCAPE) landscape
            else portrait
        }
    }

    //cmu
    var CustomCmuImagePostDisplayEvent: String = "CustomCmuImagePostDisplayEvent"

    /**
     * A var with the same value as the const cmuMainTopic and FBLogKey.mainTopic. Because it is
     * mutable, reassigning it moves only its own readers to a different key.
     */
    var CmuMainTopic: String = "main_topic"
}
