/*
 * Hosts the new merchant page fragment in a full-screen activity. It passes the "DefaultMap"
 * intent extra to the fragment. The fragment is added only on first creation, since the fragment
 * manager restores it after recreation. `outThisPage` closes the activity with a fade/slide
 * animation.
 */
package com.dorvarix.android.up.ui.jetso.newMerchantPage

import android.os.Bundle
import androidx.fragment.app.commit
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ActivityNewMerchantPageBinding
import com.dorvarix.android.up.util.HeaderUtil

class NewMerchantPageActivity : BaseSlidingMenuFragmentActivity() {

    private lateinit var binding: ActivityNewMerchantPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewMerchantPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        HeaderUtil.setToFullScreenStyle(this)

        // `as?` gives null when the extra is missing or is not a HashMap. The String generic types
        // are not checked at runtime.
        val newMerchantPageData: HashMap<String, String>? = intent.extras?.get("DefaultMap") as? HashMap<String, String>

        // Without this guard, a recreated activity would stack a second fragment on top of the
        // restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(binding.fragmentContainerView.id, NewMerchantPageFragment.newInstance(newMerchantPageData))
                addToBackStack(null)
            }
        }
    }

    override fun outThisPage() {
        finish()
        // The exit animation is set right after `finish` so it applies to this activity's closing
        // transition.
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }
}
