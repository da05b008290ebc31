package com.dorvarix.android.up.util

/**
 * Navigation modes
 */
const val NAVIGATION_MODE_STANDARD = 0
/**
 * In list mode an unmatched deep link is not opened in the in-app browser.
 */
const val NAVIGATION_MODE_LIST = 1
const val NAVIGATION_MODE_TABS = 2

const val FAST = 3
/**
 * Normal.
 */
const val NORMAL = 2

/**
 * Slow.
 */
const val SLOW = 1
