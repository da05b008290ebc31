/*
 * Declares TVSeriesSliderAdapter as an empty class with no members.
 */
package com.dorvarix.android.up.ui.tv.series

class TVSeriesSliderAdapter
