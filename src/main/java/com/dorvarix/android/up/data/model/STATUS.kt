/*
 * Defines five fixed status constants, each giving three views of itself: a hard-coded display
 * literal, an Android string resource id, and a plain name.
 */
package com.dorvarix.android.up.data.model

import com.dorvarix.android.up.R

enum class STATUS {
    PENDING{
        override fun toDisplayText(): String {
            return "\uE890 \u8655\u7406\u4e2d"
        }
        override fun toDisplayStringSrc(): Int {
            return R.string.reward_detail_status_pending
        }
        override fun toString(): String {
            return "PENDING"
        }
    },
    CONFIRMED{
        override fun toDisplayText(): String {
            return "\uE88E \u5df2\u78ba\u8a8d"
        }
        override fun toDisplayStringSrc(): Int {
            return R.string.reward_detail_status_confirmed
        }
        override fun toString(): String {
            return "CONFIRMED"
        }
    },
    DELIVERED{
        override fun toDisplayText(): String {
            return "\uE88F \u5df2\u5bc4\u51fa"
        }
        override fun toDisplayStringSrc(): Int {
            return R.string.reward_detail_status_delivered
        }
        override fun toString(): String {
            return "DELIVERED"
        }
    },
    COLLECTED{
        override fun toDisplayText(): String {
            return "\uE891 \u5df2\u9818\u53d6"
        }
        override fun toDisplayStringSrc(): Int {
            return R.string.reward_detail_status_collected
        }
        override fun toString(): String {
            return "COLLECTED"
        }
    },
    CANCELLED{
        override fun toDisplayText(): String {
            return "\uE88D \u5df2\u53d6\u6d88"
        }
        override fun toDisplayStringSrc(): Int {
            return R.string.reward_detail_status_cancelled
        }
        override fun toString(): String {
            return "CANCELLED"
        }
    };
    /**
     * Declared abstract so each constant must supply its own text; every one returns exactly its
     * constant name, so valueOf(status.toString()) gives back the same constant.
     */
    abstract override fun toString(): String
    /**
     * Returns a literal compiled into the code, so unlike the resource id it does not change with
     * the device locale.
     */
    abstract fun toDisplayText(): String
    /**
     * Returns an R.string id, not text; callers must resolve it through a Context or Resources to
     * get a string.
     */
    abstract fun toDisplayStringSrc(): Int
}
