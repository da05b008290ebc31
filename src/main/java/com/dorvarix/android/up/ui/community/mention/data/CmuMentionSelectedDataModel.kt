/*
 * Holds selected mentions as a string-to-string map, empty by default, nullable.
 */
package com.dorvarix.android.up.ui.community.mention.data

data class CmuMentionSelectedDataModel(
    var selectedMentionUserList : HashMap<String,String> ?= hashMapOf()
)
