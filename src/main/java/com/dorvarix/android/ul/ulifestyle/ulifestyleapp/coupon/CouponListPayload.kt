/*
 * Models one coupon in a list as a data class. Every property is nullable and defaults to null, so
 * an instance can be built empty and filled in field by field.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon

/**
 * Dates and times stay as raw strings; only used and maxRedeem are numbers.
 */
data class CouponListPayload(var expire: String? = null,
                        var photo: String? = null,
                        var type: String? = null,
                        var id: String? = null,
                        var name2: String? = null,
                        var name1: String? = null,
                        var start: String? = null,
                        var publishOn: String? = null,
                        var acquiredAt: String? = null,
                        var used: Int? = null,
                        var usedAt: String? = null,
                        var maxRedeem: Int? = null,
                        var status: String? = null,
                        var displayStatus: String? = null)
