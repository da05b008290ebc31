/*
 * Shows the channel menu list in a RecyclerView, filled from MenuViewModel's LiveData, and checks
 * connectivity each time the screen resumes. onCreate binds the layout to the view model and the
 * activity. onResume either shows the disconnect dialog or starts observing the menu list. The
 * dialog's callback can call onResume again to retry. Screen-view events go to Firebase and Matomo
 * once per resume, gated by a flag that onPause clears.
 */
package com.dorvarix.android.up.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.EditChannelAdapter
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.databinding.SettingBinding
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.viewmodel.MenuViewModel
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

class MenuActivity : BaseSlidingMenuFragmentActivity() {

    private val TAG = MenuActivity::class.java.simpleName
    private val viewModel: MenuViewModel by viewModels()

    private lateinit var binding: SettingBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var application: EpcApp
    private var tracker: Tracker? = null
    private var checkActivityOnResumed = false

    /**
     * Back closes the screen with a fade-in and slide-out-to-bottom transition in place of the
     * default one.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires EpcApp to be the manifest's application class, and its tracker is read
        // in onResume.
        application = getApplication() as EpcApp
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        binding = DataBindingUtil.setContentView(this, R.layout.setting)
        binding.viewmodel = viewModel
        binding.activity = this
        // Setting the lifecycle owner lets LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        // When offline, the data observer is not registered and only the retry dialog appears.
        if (!ConnectivityUtil.isConnected(this))
            showNetworkCheckingAlert()
        else
            setRecyclerView()

        // google analytics
        if(!checkActivityOnResumed) {
            // The flag stops a second screen view when the dialog callback calls onResume directly
            // without a pause in between; onPause resets it, so each real return to the screen
            // logs once.
            val firebaseBundle = Bundle()
            firebaseBundle.putString("channel", "ulifestyle")
            firebaseBundle.putString("screen_name", "tab_edit_menu")
            firebaseAnalytics.logEvent("sv", firebaseBundle)

            tracker = application.tracker
            TrackHelper.track().screen("/menu").title("menu").with(tracker)
            checkActivityOnResumed = true
        }
    }

    override fun onPause() {
        super.onPause()
        checkActivityOnResumed = false
    }

    private fun showNetworkCheckingAlert() {
        DisconnectUtil.showDisconnectDialogFragment(this@MenuActivity, null, object : ULDisconnectDialogFragment.DisconnectDialogCallback {
            override fun callback(isCallResume: Boolean) {
                if (isCallResume)
                    // Re-running onResume repeats the connectivity check and the data load, but
                    // analytics are not re-sent because the flag is still set.
                    onResume()
            }
        }
        )
    }

    private fun setRecyclerView() {
        viewModel.getMenuListLiveData().observe(this, Observer { list ->
            if (!list.isNullOrEmpty()) {
                binding.channelRecycleView.apply {
                    layoutManager = LinearLayoutManager(this@MenuActivity)
                    // The layout manager and adapter are rebuilt each time the observer receives a
                    // non-empty list.
                    adapter = EditChannelAdapter(this@MenuActivity, list as ArrayList<MenuDBM>)
                }
            } else {
                // A null or empty list is handled like a lost connection and offers the same retry
                // dialog.
                showNetworkCheckingAlert()
            }
        })
    }
}
