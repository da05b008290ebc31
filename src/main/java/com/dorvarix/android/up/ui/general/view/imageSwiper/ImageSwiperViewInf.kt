/*
 * Supplies the fragment that owns the swiper, or null when there is none.
 */
package com.dorvarix.android.up.ui.general.view.imageSwiper

import androidx.fragment.app.Fragment

interface ImageSwiperViewInf {
    fun getFragmentOwner(): Fragment?
}
