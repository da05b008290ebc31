/*
 * A source-only marker for parameters or types that hold one of the four call-state strings below.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class VideoDetailCallStatus {

    companion object {

        const val NotCall = "NotCall"
        const val Calling = "Calling"
        const val Success = "Success"
        const val Fail = "Fail"
    }
}
