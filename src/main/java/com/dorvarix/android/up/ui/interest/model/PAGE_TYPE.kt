/*
 * Lists five page kinds, from INTRO through FINISH, in declaration order.
 */
package com.dorvarix.android.up.ui.interest.model

enum class PAGE_TYPE {
    INTRO, INTEREST, CMU_TOPIC, CMU_RECOMMEND_USER, FINISH
}
