package com.dorvarix.android.up.ui.navDeepLinkHandle

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity

/**
 * A second host of the main navigation graph, for internal links opened while MainActivity is not
 * on screen (ToPageUtil.toNavFragment). It is started with an ACTION_VIEW intent whose data is the
 * link; its NavHostFragment opens the matching destination as the only entry of its back stack.
 * Back returns through the destinations opened here, then leaves the activity.
 */
class NavDeepLinkHandleActivity : BaseSlidingMenuFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The link opens in this task: with a new-task flag the NavController would restart the
        // whole task for it.
        intent.flags = intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK.inv()
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.content_fragment })
        if (savedInstanceState == null) {
            val navHostFragment = NavHostFragment.create(R.navigation.nav_group_all_destination)
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_fragment, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commitNow()
        }
    }

    /** Pops the destination on screen, or closes the activity when it is the last one. */
    fun onBackPressedHandle() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.content_fragment) as? NavHostFragment
        val navController = navHostFragment?.navController
        if (navController?.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            super.outThisPage()
        }
    }

    override fun outThisPage() {
        onBackPressedHandle()
    }
}
