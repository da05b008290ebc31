/*
 * Hosts the login flow in one fragment container. On first creation it reads entry flags from the
 * intent and adds the fragment picked by a PageType extra. Each navigation method adds a new
 * fragment over the current one and records it on the back stack, so Back returns to the screen
 * below. The flags must be set before any fragment is created, because two of the fragment
 * factories copy them in. outThisPage either pops back to the master screen or finishes the
 * activity.
 */
package com.dorvarix.android.up.ui.login

import android.os.Bundle
import androidx.fragment.app.commit
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ActivityLoginMasterBinding
import com.dorvarix.android.up.ui.login.fragment.EmailLoginFragment
import com.dorvarix.android.up.ui.login.fragment.LoginMasterFragment
import com.dorvarix.android.up.ui.login.fragment.RegisterFragment

class LoginMasterActivity : BaseSlidingMenuFragmentActivity() {
    private lateinit var binding: ActivityLoginMasterBinding
    var inProfileLogin = false
    var gotoInterest = false

    var userGuideIn = false
    var campaignLinkIn = false
    var rewardLinkIn = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginMasterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra leaves its flag false.
        if (intent != null) {
            userGuideIn = intent.getBooleanExtra(USER_GUIDE_IN, false)
            val params = intent.extras
            if (params != null) {
                campaignLinkIn = params.getBoolean("pnCampaignIn", false)
                rewardLinkIn = params.getBoolean("pnRewardIn", false)
            }
        }
        // After recreation the fragment manager restores the existing fragments, so adding one
        // again here would stack a duplicate.
        if (savedInstanceState == null) {
            val pageType = intent.getSerializableExtra(pageType)
            // The safe cast gives null when the extra is absent or of another type, and then no
            // fragment is added.
            val page = if (pageType is PageType) pageType else null
            if (page != null) {
                when (page) {
                    PageType.LOGIN_MASTER -> {
                        goToLoginMaster()
                    }
                    PageType.REGISTER -> {
                        goToRegister()
                    }
                    PageType.EMAIL_LOGIN -> {
                        goToEmailLogin()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun goToLoginMaster() {
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            // The add keeps earlier fragments alive beneath the new one rather than replacing
            // them.
            add(
                binding!!.fragmentContainerView.id, LoginMasterFragment.newInstance(
                    inProfileLogin,
                    userGuideIn,
                    campaignLinkIn,
                    rewardLinkIn
                )
            )
            addToBackStack(null)
        }
    }

    fun goToEmailLogin() {
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            add(
                binding!!.fragmentContainerView.id, EmailLoginFragment.newInstance(
                    inProfileLogin,
                    userGuideIn,
                    campaignLinkIn,
                    rewardLinkIn
                )
            )
            addToBackStack(null)
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.fade_out,
                R.anim.slide_in_right,
                R.anim.fade_out
            )
        }
    }

    fun goToRegister() {
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            // Unlike the other two screens, RegisterFragment is built without the entry flags.
            add(binding!!.fragmentContainerView.id, RegisterFragment())
            addToBackStack(null)
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.fade_out,
                R.anim.slide_in_right,
                R.anim.fade_out
            )
        }
    }

    override fun outThisPage() {
        try {
            // Example: with LoginMasterFragment at index 0 and EmailLoginFragment above it (size
            // 2), the back stack is popped to show the master screen again. With one fragment, or
            // a different first fragment, the activity finishes. Any exception thrown during this
            // check also finishes.
            if (supportFragmentManager.fragments.size > 1)
                if (supportFragmentManager.fragments[0] is LoginMasterFragment)
                    supportFragmentManager.popBackStack()
                else
                    finish()
            else
                finish()
        } catch (e: Exception) {
            finish()
        }

        // This runs after both the pop branch and the finish branch, so link entries always
        // trigger the reset.
        if(campaignLinkIn || rewardLinkIn) {
            appInUtil.reset()
        }
    }

    enum class PageType {
        LOGIN_MASTER, EMAIL_LOGIN, REGISTER
    }

    companion object {
        /**
         * pageType and USER_GUIDE_IN are the extra keys that onCreate reads.
         */
        const val pageType = "pageType"
        const val USER_GUIDE_IN = "userGuideIn"
        const val IN_PROFILE_LOGIN = "inProfileLogin"
        const val CAMPAIGN_LINK_IN = "campaignLinkIn"
        const val REWARD_LINK_IN = "rewardLinkIn"
    }
}
