package com.dorvarix.android.up.util

/**
 * Every field is mutable and defaults to an empty string, except sourceType, which defaults to
 * NON.
 */
data class VideoPlayerSource(var sourceType:String= "NON",
                             var videoUrl:String="",
                             var url360p:String="",
                             var url480p:String="",
                             var url720p:String="",
                             var url1080p:String="",
                             var specialCaseHardCodeUrl:String=""
)
