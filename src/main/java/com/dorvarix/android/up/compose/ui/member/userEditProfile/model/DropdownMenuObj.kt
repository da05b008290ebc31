/*
 * Holds one dropdown option as a mutable key/value pair, both defaulting to empty strings.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile.model

data class DropdownMenuObj(var key: String = "", var value: String = "")
