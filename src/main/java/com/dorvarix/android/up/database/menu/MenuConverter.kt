/*
 * Room type converters that store a menu's nested sub-menu, sub-sub-menu and sub-tag lists as JSON
 * text and rebuild them on read, creating a new Gson instance for each call.
 */
package com.dorvarix.android.up.database.menu

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.up.database.menu.model.SubMenuDBM
import com.dorvarix.android.up.database.menu.model.SubSubMenuDBM
import com.dorvarix.android.up.database.menu.model.SubTagDBM

class MenuConverter {

    @TypeConverter
    fun toSubMenuDBM(subMenuList: String?): List<SubMenuDBM>? {
        // The anonymous TypeToken keeps the list's element type at runtime, so Gson builds typed
        // elements instead of generic maps; a null column gives back null.
        val listType = object : TypeToken<List<SubMenuDBM>>() {}.type
        return Gson().fromJson(subMenuList, listType)
    }

    @TypeConverter
    fun toSubSubMenuDBM(subSubMenuList: String?): List<SubSubMenuDBM>? {
        val listType = object : TypeToken<List<SubSubMenuDBM>>() {}.type
        return Gson().fromJson(subSubMenuList, listType)
    }

    @TypeConverter
    fun toSubTagDBM(subTagList: String?): List<SubTagDBM>? {
        val listType = object : TypeToken<List<SubTagDBM>>() {}.type
        return Gson().fromJson(subTagList, listType)
    }

    /**
     * A null list is written as the text null.
     */
    @TypeConverter
    fun fromSubMenuDBM(subMenuList: List<SubMenuDBM>?): String? = Gson().toJson(subMenuList)

    @TypeConverter
    fun fromSubSubMenuDBM(subSubMenuList: List<SubSubMenuDBM>?): String? = Gson().toJson(subSubMenuList)

    @TypeConverter
    fun fromSubTagDBM(subTagList: List<SubTagDBM>?): String? = Gson().toJson(subTagList)
}
