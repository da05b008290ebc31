package com.dorvarix.android.up.fragment

import android.content.Intent
import androidx.fragment.app.Fragment

import com.dorvarix.android.up.R

/**
 * Every activity launched from a subclass gets the same slide-in transition; the fragment must be
 * attached, or activity is null and the call throws.
 */
open class BaseFragment : Fragment() {
    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        activity!!.overridePendingTransition(R.anim.right_enter, R.anim.left_exit)

    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        activity!!.overridePendingTransition(R.anim.right_enter, R.anim.left_exit)
    }

}
