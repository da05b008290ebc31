/*
 * Shows the notification settings screen by placing NotificationSettingsFragment in the layout's
 * container, and passes the base class's outThisPage call on to that fragment's leaveAlert.
 */
package com.dorvarix.android.up.ui.notification.settings

import android.os.Bundle
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity

class NotificationSettingsActivity : BaseSlidingMenuFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_settings)
        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores the existing fragment and adding it again would create a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<NotificationSettingsFragment>(R.id.fragment_container_view)
            }
        }
    }

    override fun outThisPage() {
         supportFragmentManager.fragments.forEach {
             if (it is NotificationSettingsFragment) {
                 it.leaveAlert()
             }
         }
    }
}
