/*
 * Passes only for status "ok" in any letter case with statusCode 200; null values fail.
 */
@file:JvmName("ImageRekognitionKt")

package com.dorvarix.android.up.data.network.models

fun ImageRekognition.checkPassedRekognition() = kotlin.run {
    status?.lowercase() == "ok" && statusCode == 200
}
