/*
 * Holds one row's display data, such as icon, badge, name, follow state and level image, as
 * mutable properties that default to empty, zero or false.
 */
package com.dorvarix.android.up.ui.general.model

/**
 * Being a data class, equals, hashCode and copy cover all eleven constructor properties.
 */
data class CmuHotUserModel(
  var iconUrl: String? = "",
  var badgeUrl: String? = "",
  var width: Int? = 0,
  var height: Int? = 0,
  var userName: String? = "",
  var fdCount: Int? = 0,
  var isFollowed: Boolean = false,
  var userId: String? = "",
  var levelImage: String? = "",
  var levelWidth: Int = 0,
  var levelHeight: Int = 0
)
