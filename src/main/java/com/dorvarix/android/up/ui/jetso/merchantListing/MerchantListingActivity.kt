/*
 * Hosts a MerchantListSliderFragment built from the "DefaultMap" extra in the activity's fragment
 * container, and closes with a fade and slide-out animation.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing

import android.os.Bundle

import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ActivityMerchantListBinding
import com.dorvarix.android.up.ui.jetso.merchantListing.slider.MerchantListSliderFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MerchantListingActivity: Hilt_MerchantListingActivity() {

    private lateinit var binding: ActivityMerchantListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMerchantListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The value is null when the extra is missing or is not a HashMap; newInstance receives it
        // either way.
        val tagList = (intent.extras?.get("DefaultMap") as? HashMap<String, String>).let { data ->
            MerchantListSliderFragment.newInstance(data)
        }
        // The fragment is added on first creation only; after recreation the restored one is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            replace(binding.fragmentContainerView.id, tagList)
        }.commit()
    }

    override fun outThisPage() {
        // The transition is set right after finish so it applies to this close.
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }
}
