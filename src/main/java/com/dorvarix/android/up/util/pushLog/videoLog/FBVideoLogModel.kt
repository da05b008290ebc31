package com.dorvarix.android.up.util.pushLog.videoLog

/**
 * Every field is a mutable String defaulting to "", so unset values stay empty rather than null,
 * and numeric values such as durations and positions are held as text.
 */
data class FBVideoLogModel(
  var screen_name:String = "",
  var main_tab:String = "",
  var channel:String = "",
  var content_type:String = "",
  var content_id:String = "",
  var embed_content_id:String = "",
  var title:String = "",
  var program:String = "",
  var published_date:String = "",
  var author:String = "",
  var source:String = "",
  var video_type:String = "",
  var video_duration:String = "",
  var aisid:String = "",
  var user_id:String = "",
  var author_id:String = "",
  var bot_tab:String = "",
  var event_id:String = "",
  var view_type:String = "",
  var final_position:String = "",
  var progress_position:String = ""
)
