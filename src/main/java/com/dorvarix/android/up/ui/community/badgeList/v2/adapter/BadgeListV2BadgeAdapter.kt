/*
 * Declares an empty class with no members, supertype or behaviour.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.adapter

class BadgeListV2BadgeAdapter
