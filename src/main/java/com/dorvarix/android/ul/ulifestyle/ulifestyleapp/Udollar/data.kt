/*
 * Holds one video record as immutable values: ids, channel, plain and HTML descriptions, publish
 * and view details, per-resolution and m3u8 stream URLs, counters, and nested display fields.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

/**
 * The generated equals, hashCode, copy and toString cover every constructor property. Durations,
 * dates and view totals are strings; only attempted, remain and streak are integers.
 */
data class data(
    val attempted: Int,
    val channel: String,
    val channel_name: String,
    val description: String,
    val description_html: String,
    val display: display,
    val `data`: `data`,
    val display_duration: String,
    val duration_seconds: String,
    val hero_video_ratio: String,
    val id: String,
    val last_modified: String,
    val member_only: String,
    val publish_date: String,
    val remain: Int,
    val streak: Int,
    val thumbnail_url: String,
    val title: String,
    val total_view: String,
    val url_360p: String,
    val url_480p: String,
    val url_720p: String,
    val url_m3u8: String,
    val video_url: String
)
