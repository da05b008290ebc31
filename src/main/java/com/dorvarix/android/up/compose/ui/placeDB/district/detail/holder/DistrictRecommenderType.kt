/*
 * Limits string values to three recommender kinds through Android's StringDef lint check; it
 * annotates types and is kept at runtime.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
@StringDef(
    DistrictRecommenderType.Hotspot,
    DistrictRecommenderType.Restaurant,
    DistrictRecommenderType.Post,
)
annotation class DistrictRecommenderType {
    companion object {
        /**
         * Each constant's value equals its name, so the string alone identifies the kind.
         */
        const val Hotspot = "Hotspot"
        const val Restaurant = "Restaurant"
        const val Post = "Post"
    }
}
