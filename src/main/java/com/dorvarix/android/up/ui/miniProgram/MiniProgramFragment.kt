/*
 * Shows mini-program sections as a vertical list with a horizontal tag strip above it, and tapping
 * a tag scrolls the list to its section. The view model supplies the sections. Each onResume
 * either shows a disconnect dialog when offline or re-attaches the observer. Each emission
 * rebuilds both adapters, with one tag per section in the same order. initTagView must run before
 * setTagView, because the tag click listener it creates is only attached when setTagView builds
 * the adapter.
 */
package com.dorvarix.android.up.ui.miniProgram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentMiniProgramBinding
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.ui.miniProgram.adapter.MiniProgramSectionAdapter
import com.dorvarix.android.up.ui.miniProgram.adapter.MiniProgramSectionItemAdapter
import com.dorvarix.android.up.ui.miniProgram.adapter.MiniProgramTagViewAdapter
import com.dorvarix.android.up.ui.miniProgram.model.MiniProgramSection
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MiniProgramFragment : Hilt_MiniProgramFragment() {
    private val TAG = MiniProgramFragment::class.simpleName

    private var _binding: FragmentMiniProgramBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView, and reading it outside
     * that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var appDateInUtil: AppDateInUtil

    private val viewModel: MiniProgramViewModel by viewModels()

    var mListenerSectionItem: MiniProgramSectionItemAdapter.MiniProgramItemListener? = null
    private var mListenerTag: MiniProgramTagViewAdapter.MiniProgramTagViewListener? = null
    /**
     * Logs the screen view once per resume cycle. onPause resets the flag, so each return to the
     * screen logs again, but an onResume triggered by the disconnect dialog while already resumed
     * does not log twice.
     */
    private var checkActivityOnResumed = false
    
    @Inject lateinit var pushLogUtil: PushLogUtil

    companion object {
        fun newInstance(): MiniProgramFragment {
            val args: Bundle = Bundle()
            val fragment = MiniProgramFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isShowBottomNavBar = true
        
        // update last redDot show date
        appDateInUtil.updateLastDateShow(
            AppDateInUtil.AppDateInCheckType.MiniProgramRedDot
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMiniProgramBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back header is shown only when the fragment is hosted outside MainActivity, for
        // example in MiniProgramActivity.
        val isHomeActivity = activity is MainActivity
        binding.headerBack.visibility = if (isHomeActivity) View.GONE else View.VISIBLE

        binding.viewmodel = viewModel
        // This throws if the host activity is not a BaseSlidingMenuFragmentActivity.
        binding.activity = activity as BaseSlidingMenuFragmentActivity
        binding.lifecycleOwner = viewLifecycleOwner

        initTagView()
        initRV()
    }

    override fun onResume() {
        super.onResume()
        // When offline, no observer is attached; the dialog's retry callback runs onResume again
        // to re-check the connection.
        if (!ConnectivityUtil.isConnected(context)) {
            showNetworkCheckingAlert()
        } else {
            setUpObserver()
        }
        if (!checkActivityOnResumed) {
            val bundle = Bundle()
            bundle.putString("channel", "ulifestyle")
            bundle.putString("screen_name", "tool_menu")
            pushLogUtil.sv(bundle)
            checkActivityOnResumed = true
        }
    }

    override fun onPause() {
        super.onPause()
        checkActivityOnResumed = false
    }

    private fun setUpObserver() {

        // This runs on every resume; the observer of an earlier resume is removed first, so only
        // one is attached.
        viewModel.mpListLiveData.removeObservers(viewLifecycleOwner)
        viewModel.mpListLiveData.observe(viewLifecycleOwner) {
     
            // A null or empty list is handled like a connection problem and shows the same
            // disconnect dialog.
            if (!it.isNullOrEmpty()) {
                if (activity != null) {
                    // Tag i maps to section i in the list. With sections [A, B, C], tapping tag 2
                    // scrolls to C. A section without a type gets an empty tag.
                    val tagList = it.map { item -> item.type ?: "" }
                    setTagView(tagList)
                    setRV(it)
                }
            } else {
                showNetworkCheckingAlert()
            }
        }
    }

    private fun showNetworkCheckingAlert() {
        DisconnectUtil.showDisconnectDialogFragment(activity, null) { isCallResume ->
            if (isCallResume)
                onResume()
        }
    }

    fun initRV() {
        binding.refreshRV.layoutManager = LinearLayoutManager(requireContext())
    }

    fun setRV(mpList: List<MiniProgramSection>) {

        val adapter = MiniProgramSectionAdapter(requireActivity(), mpList)

        // The listener forwards the tapped item's position to the tool-tap log.
        mListenerSectionItem = object : MiniProgramSectionItemAdapter.MiniProgramItemListener {
            override fun onMiniProgramItemClicked(position: Int) {
                pushLogUtil.toolTap(position)
            }
        }
        adapter.mListener = mListenerSectionItem
        binding.refreshRV.adapter = adapter
    }

    private fun initTagView() {
        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.tagViewRV.layoutManager = linearLayoutManager

        // Stored rather than attached here because the tag adapter is only created later, in
        // setTagView.
        mListenerTag = object : MiniProgramTagViewAdapter.MiniProgramTagViewListener {
            override fun onTagItemClicked(tag: String, position: Int) {
                val linearLayoutManager = binding.refreshRV.layoutManager
                if (linearLayoutManager != null && linearLayoutManager is LinearLayoutManager)
                    // An offset of 0 places the section's first row at the top edge of the list.
                    linearLayoutManager.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    private fun setTagView(tagList: List<String>) {
        val tagViewAdapter = MiniProgramTagViewAdapter(requireContext(), tagList)

        mListenerTag?.let { tagViewAdapter.mListener = it }
        binding.tagViewRV.adapter = tagViewAdapter
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed views are not held while the fragment lives on.
        _binding = null
        super.onDestroyView()
    }
}
