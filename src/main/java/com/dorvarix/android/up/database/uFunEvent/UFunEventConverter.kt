/*
 * Room type converters that store lottie lists and UFunEventDisplayDataDBM values as Gson JSON
 * text. Each to-method parses the text that the matching from-method wrote, and a new Gson
 * instance is created on every call.
 */
package com.dorvarix.android.up.database.uFunEvent

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class UFunEventConverter {

    @TypeConverter
    fun toUFunEventBeforeLoginLottieDBM(
        beforeLoginLottieList: String
    ): List<UFunEventBeforeLoginLottieDBM> {

        // The TypeToken keeps the list's element type at runtime, so Gson builds
        // UFunEventBeforeLoginLottieDBM objects instead of generic maps.
        val type = object : TypeToken<List<UFunEventBeforeLoginLottieDBM>>() {}.type
        return Gson().fromJson(beforeLoginLottieList, type)
    }

    @TypeConverter
    fun fromUFunEventBeforeLoginLottieDBM(
        uFunEventBeforeLoginLottieDBM: List<UFunEventBeforeLoginLottieDBM>?
    ): String {
        // A null list is written as the JSON text null.
        return Gson().toJson(uFunEventBeforeLoginLottieDBM)
    }

    @TypeConverter
    fun toUFunEventDisplayDataDBM(
        uFunEventDisplayDataDBMString: String
    ): UFunEventDisplayDataDBM {
        // A TypeToken tells Gson which class to build from the JSON.
        val type =
            object : TypeToken<UFunEventDisplayDataDBM>() {}.type
        return Gson().fromJson(uFunEventDisplayDataDBMString, type)
    }

    @TypeConverter
    fun fromUFunEventDisplayDataDBM(
        uFunEventDisplayDataDBM: UFunEventDisplayDataDBM?
    ): String {
        // A null value is written as the text null.
        return Gson().toJson(uFunEventDisplayDataDBM)
    }
}
