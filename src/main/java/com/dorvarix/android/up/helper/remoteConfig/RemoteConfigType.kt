/*
 * Defines the allowed remote config type keys as string constants and a source-only annotation
 * that limits annotated strings, parameters, functions or properties to those three keys.
 */
package com.dorvarix.android.up.helper.remoteConfig

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(
    AnnotationTarget.TYPE,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.PROPERTY
)
/**
 * SOURCE retention keeps the annotation out of compiled classes, so it only serves compile-time
 * lint checks.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    RemoteConfigType.CAP_LOG,
    RemoteConfigType.CmuRecGrp,
    RemoteConfigType.CmuPostDetailNextLogic
)

annotation class RemoteConfigType {
    companion object {
        const val CAP_LOG = "CAP_LOG"
        const val CmuRecGrp = "community_recommend_group"
        const val CmuPostDetailNextLogic = "comm_post_detail_next_logic"
    }
}
