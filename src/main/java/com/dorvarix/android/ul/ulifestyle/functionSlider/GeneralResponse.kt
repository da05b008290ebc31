package com.dorvarix.android.ul.ulifestyle.functionSlider

/**
 * An item that a functional slider container carries in its containerResponseList.
 */
interface GeneralResponse
