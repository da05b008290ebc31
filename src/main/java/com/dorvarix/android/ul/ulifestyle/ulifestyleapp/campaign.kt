/*
 * Holds one campaign's details in a mutable data class: text, URLs and dates as strings, question
 * and delivery settings, share texts, and grouped income and education choices.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments
 * and filled in later.
 */
data class campaign (
    var id: String? = null,
    var title: String? = null,
    var member_only: String? = null,
    var announce_date: String? = null,
    var end_date: String? = null,
    var publish_date: String? = null,
    var banner_url: String? = null,
    var description: String? = null,
    var question_description: String? = null,
    var campaign_description: String? = null,
    var questionList: List<questionFormat>? = null,
    var address:  questionFormat? = null,
    var delivery: List<DeliveryDetail>? = null,
    var delivery_intro: String? = null,
    var income: questionFormat? = null,
    var education: questionFormat? = null,
    var birth_date: questionFormat? = null,
    var gender: questionFormat? = null,
    var income_education: income_education? = null,
    var terms: String? = null,
    var submit_url: String? = null,
    var shareTitle: String? = null,
    var shareUrl: String? = null,
    var shareRemark: String? = null
)
