/*
 * Holds one remote config entry as three mutable strings: its type, its case and its value.
 */
package com.dorvarix.android.up.helper.remoteConfig

data class RemoteConfigModel(
   var remoteConfigType:String,
   var remoteConfigCase:String,
   var remoteConfigValue:String,
)
