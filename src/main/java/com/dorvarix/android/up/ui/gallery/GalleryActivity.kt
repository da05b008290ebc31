package com.dorvarix.android.up.ui.gallery

import android.os.Bundle
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.ui.gallery.slider.GallerySliderFragment

/**
 * The full-screen image gallery of an article or a gift: hosts GallerySliderFragment, which reads
 * the GallerySliderModel that the opener puts in the intent under "GallerySliderModelKey".
 */
class GalleryActivity : BaseSlidingMenuFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, GallerySliderFragment(), GallerySliderFragment.TAG)
                .commit()
        }
    }

    override fun outThisPage() {
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }
}
