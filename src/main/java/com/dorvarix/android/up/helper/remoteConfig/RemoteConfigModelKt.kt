/*
 * Gives Java callers a stable class name and returns the model's value field unchanged as its log
 * value.
 */
@file:JvmName("RemoteConfigModelKt")

package com.dorvarix.android.up.helper.remoteConfig

fun RemoteConfigModel.getFBValueLog():String{
    return this.remoteConfigValue
}
