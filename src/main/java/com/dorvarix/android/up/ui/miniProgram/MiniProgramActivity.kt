/*
 * Hosts MiniProgramFragment on its own screen. onCreate inflates the layout and puts a new
 * fragment into the container, and outThisPage closes the activity with a fade-in and
 * slide-out-right animation.
 */
package com.dorvarix.android.up.ui.miniProgram

import android.os.Bundle
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ActivityMiniProgramBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MiniProgramActivity : Hilt_MiniProgramActivity() {
    private lateinit var binding: ActivityMiniProgramBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMiniProgramBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val miniProgramFragment = MiniProgramFragment.newInstance()
        // This runs on every onCreate, so after the activity is recreated the restored fragment is
        // swapped for a new one.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.miniProgram_container, miniProgramFragment, "")
            .commit()
    }

    override fun outThisPage() {
        finish()
        // The transition must be set right after finish so that it applies to this exit.
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }
}
