/*
 * Shows a list of mini programs, taken from MiniProgramViewModel's LiveData, in a RecyclerView,
 * and clears the mini-program red dot when created. Each resume checks connectivity first. When
 * offline, it shows a disconnect dialog whose callback can re-run onResume. When online, it
 * attaches a fresh list observer. A screen-view analytics event is logged once per resume cycle,
 * using a flag that onPause clears.
 */
package com.dorvarix.android.up.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.ULMiniProgramAdapter
import com.dorvarix.android.up.databinding.ActivityMiniProgramBinding
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.util.RedDotsUtil
import com.dorvarix.android.up.viewmodel.MiniProgramViewModel

class MiniProgramFragment : Fragment() {

    companion object {

        /**
         * Arguments start as an empty Bundle, so nothing is read from them later.
         */
        fun newInstance(): MiniProgramFragment {
            val args = Bundle()
            val fragment = MiniProgramFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val TAG: String? = MiniProgramFragment::class.simpleName

    private lateinit var binding: ActivityMiniProgramBinding

    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Scoped to this fragment, so the same ViewModel and its list survive configuration changes
     * while the fragment lives.
     */
    private val viewModel: MiniProgramViewModel by viewModels()

    private var redDotsUtil: RedDotsUtil? = null



    /**
     * Overrides
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        redDotsUtil = RedDotsUtil.getInstance(context)

        // Records the red-dot date each time the fragment is created, marking the mini-program
        // section as seen.
        redDotsUtil!!.updateLastDateShow(RedDotsUtil.RedDotType.MiniProgram)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val v =
            DataBindingUtil.inflate<ActivityMiniProgramBinding>(inflater, R.layout.activity_mini_program, container, false)
        binding = v
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back arrow is hidden when the fragment is embedded in MainActivity and shown in any
        // other host.
        requireView().findViewById<AppCompatImageView>(R.id.header_back).visibility =
            if (activity is MainActivity) View.GONE else View.VISIBLE
        binding.viewmodel = viewModel
        // The binding needs the view lifecycle owner so that LiveData-backed expressions in the
        // layout refresh and stop with the view, not the fragment.
        binding.apply {
            activity = this@MiniProgramFragment.activity
            lifecycleOwner = viewLifecycleOwner
        }
    }


    /**
     * True after the screen-view event is logged in the current resumed period; it prevents
     * duplicate events.
     */
    private var checkActivityOnResumed = false

    override fun onResume() {
        super.onResume()
        // Connectivity is checked on every resume, so returning online and resuming loads the list
        // again.
        if (!ConnectivityUtil.isConnected(context)) {
            showNetworkCheckingAlert()
        } else {
            setUpObserver()

        }

        // A second onResume call without an onPause in between, as the dialog callback can cause,
        // skips logging.
        if (!checkActivityOnResumed) {
            val bundle = Bundle()
            bundle.putString("channel", "ulifestyle")
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "tool_menu")
            firebaseAnalytics!!.logEvent("sv", bundle)

            checkActivityOnResumed = true
        }
    }

    override fun onPause() {
        super.onPause()
        checkActivityOnResumed = false
    }



    /**
     * Private functions
     */

    private var mpListObserver: Observer<List<MiniProgram>>? = null

    private fun setUpObserver() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed; the
        // previous one is removed before each resume while connected attaches a new one.
        mpListObserver?.let { viewModel.mpListLiveData.removeObserver(it) }
        mpListObserver = object : Observer<List<MiniProgram>> {
            override fun onChanged(list: List<MiniProgram>) {
                // An empty list is treated like a failed load and shows the same disconnect
                // dialog.
                if (list != null && list.isNotEmpty()) {
                    // Every emission builds a new layout manager and adapter from the whole list
                    // instead of updating the old adapter.
                    binding.recyclerViewMp.setLayoutManager(LinearLayoutManager(context))
                    binding.recyclerViewMp.setAdapter(ULMiniProgramAdapter(requireContext(), list))
                } else {
                    showNetworkCheckingAlert()
                }
            }
        }
        viewModel.mpListLiveData.observe(viewLifecycleOwner, mpListObserver!!)
    }

    private fun showNetworkCheckingAlert() {
        // When the dialog reports isCallResume true, onResume is invoked directly to retry the
        // connectivity check and observer setup.
        DisconnectUtil.showDisconnectDialogFragment(activity, null, object : ULDisconnectDialogFragment.DisconnectDialogCallback {
            override fun callback(isCallResume: Boolean) {
                if (isCallResume) {
                    this@MiniProgramFragment.onResume()
                }
            }
        })
    }

}
