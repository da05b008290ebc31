/*
 * Defines the ways a reward can be delivered. Each constant pairs a string resource id, a fixed
 * display text and a lowercase key returned by toString.
 */
package com.dorvarix.android.up.data.model

import androidx.annotation.StringRes
import com.dorvarix.android.up.R

enum class DeliveryMethod {
    SF {
        override fun toDisplayStringSrc()    = R.string.reward_summary_delivery_sf
        override fun toDisplayText()         = "順豐到付"
        override fun toString()              = "sf"
    },
    OFFICE {
        override fun toDisplayStringSrc()    = R.string.reward_summary_delivery_office_pick_up
        override fun toDisplayText()         = "辦公室領取"
        override fun toString()              = "office"
    },
    POST {
        override fun toDisplayStringSrc()    = R.string.reward_summary_delivery_post
        override fun toDisplayText()         = "平郵"
        override fun toString()              = "post"
    },
    OTHER {
        override fun toDisplayStringSrc()    = R.string.reward_summary_delivery_other
        override fun toDisplayText()         = "其他領取方法"
        override fun toString()              = "other"
    };

    /**
     * This gives the resource id of a label to show in the UI. It is separate from toDisplayText,
     * which returns a literal that is not read from resources.
     */
    @StringRes
    abstract fun toDisplayStringSrc(): Int
    abstract fun toDisplayText(): String
    /**
     * toString is abstract, so every constant must supply its key. getDeliveryText compares stored
     * values against these keys, so editing a key changes which data matches it.
     */
    abstract override fun toString(): String
}
