/*
 * Lists mini programs from MiniProgramViewModel in a RecyclerView. On creation it passes the
 * MiniProgram red-dot type to updateLastDateShow. When the launching intent carries two non-empty
 * animation extras, it also calls initUDollarViewForArticle. On each resume it checks connectivity
 * and then either shows a disconnect dialog or observes the list. The dialog callback can call
 * onResume again to retry. A Firebase screen-view event is logged once per resume cycle, gated by
 * a flag that onPause clears.
 */
package com.dorvarix.android.up.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.ULMiniProgramAdapter
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ActivityMiniProgramBinding
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.util.RedDotsUtil
import com.dorvarix.android.up.viewmodel.MiniProgramViewModel

class MiniProgramActivity : BaseSlidingMenuFragmentActivity() {

    private val TAG = MiniProgramActivity::class.simpleName
    private val viewModel by viewModels<MiniProgramViewModel>()

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var binding: ActivityMiniProgramBinding
    private lateinit var redDotsUtil: RedDotsUtil
    private var animMsg: String? = null
    private var animPath: String? = null
    private var checkActivityOnResumed = false

    /**
     * Back closes the screen with a fade-in and slide-out-to-the-right transition.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        redDotsUtil = RedDotsUtil.getInstance(this)

        // This runs on every onCreate, including recreation after a configuration change, before
        // the layout is set.
        redDotsUtil.updateLastDateShow(RedDotsUtil.RedDotType.MiniProgram)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mini_program)
        binding.viewmodel = viewModel
        binding.activity = this
        // The lifecycle owner lets LiveData bound in the layout refresh the views.
        binding.lifecycleOwner = this

        if (intent != null) {
            animMsg = intent.getStringExtra("animMsg")
            animPath = intent.getStringExtra("animPath")
            // Both extras must be non-null and non-empty. For example, animMsg "hi" with animPath
            // "" skips the call, so the !! operators run only after the null checks.
            if (animMsg != null && animPath != null && animMsg != "" && animPath != "") {
                initUDollarViewForArticle(animMsg!!, animPath!!)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Offline skips registering the observer, so no list loads until a retry succeeds.
        if (!ConnectivityUtil.isConnected(this))
            showNetworkCheckingAlert()
        else
            setUpObserver()

        // google analytics
        if(!checkActivityOnResumed) {
            // The flag keeps a direct onResume call from the dialog callback from logging a second
            // screen view; onPause resets it for the next real resume.
            val firebaseBundle = Bundle()
            firebaseBundle.putString("channel", "ulifestyle")
            firebaseBundle.putString("screen_name", "tool_menu")
            firebaseAnalytics.logEvent("sv", firebaseBundle)

            checkActivityOnResumed = true
        }
    }

    override fun onPause() {
        super.onPause()
        checkActivityOnResumed = false
    }

    private fun setUpObserver() {
        viewModel.mpListLiveData.observe(this, Observer<List<MiniProgram>> { list ->
            if (!list.isNullOrEmpty()) {
                binding.recyclerViewMp.apply {
                    layoutManager = LinearLayoutManager(this@MiniProgramActivity)
                    // A new layout manager and adapter are set for each non-empty list the
                    // LiveData emits.
                    adapter = ULMiniProgramAdapter(this@MiniProgramActivity, list)
                }
            } else {
                // An empty or null list gets the same retry dialog as a lost connection.
                showNetworkCheckingAlert()
            }
        })
    }

    private fun showNetworkCheckingAlert() {
        DisconnectUtil.showDisconnectDialogFragment(this@MiniProgramActivity, null, object : ULDisconnectDialogFragment.DisconnectDialogCallback {
            override fun callback(isCallResume: Boolean) {
                if (isCallResume)
                    // Calling onResume directly repeats the connectivity check and the observer
                    // setup without sending analytics again.
                    onResume()
            }
        }
        )
    }
}
