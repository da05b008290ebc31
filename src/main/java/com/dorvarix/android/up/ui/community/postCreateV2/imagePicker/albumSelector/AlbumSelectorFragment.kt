/*
 * Shows the albums held by the activity-scoped ImagePickerViewModel in a vertical list. Tapping an
 * album asks the view model to load that album's media and then closes the page. The cancel button
 * only closes the page. Closing calls outThisPage() on whichever known activity hosts the fragment
 * and otherwise finishes the activity. On each resume the fragment logs a screen-view event tagged
 * with the common channel and screen name.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.albumSelector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.databinding.ActivityAlbumSelectorBinding
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerMasterActivity
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerViewModel
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.albumSelector.adapter.AlbumListAdapter
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.Album
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.ui.navDeepLinkHandle.NavDeepLinkHandleActivity
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlbumSelectorFragment : Hilt_AlbumSelectorFragment(), PushLogCallBack {
    /**
     * Set in onCreateView and cleared in onDestroy; the non-null getter below throws if it is read
     * outside that window.
     */
    private var _binding: ActivityAlbumSelectorBinding? = null
    private val binding get() = _binding!!
    private val TAG = "AlbumSelectorFragment"

    /**
     * Scoped to the activity, so album data is shared with the host activity. Being lazy,
     * requireActivity() is only called on first use, after the fragment is attached.
     */
    private val viewModel: ImagePickerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ImagePickerViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivityAlbumSelectorBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Waits until the view lifecycle is started. If albumList is null, no adapter is set and
        // the list stays empty.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.imagePickerModel.albumList?.let {
                initRV(it)
            }
        }
        // The cancel listener is set right away and does not wait for the album list.
        initListener()
    }

    private fun initRV(albumList: List<Album>) {
        val albumListAdapter = AlbumListAdapter(albumList, object : AlbumListAdapter.AlbumListAdapterListener {
            override fun onClicked(album: Album) {
                LoggerUtil.devDebugLogger(TAG, "clicked album: $album")

                // The load request is made before quitPage(), so it is already started when the
                // page closes.
                viewModel.getAlbumList(requireContext(), album.albumId)
                quitPage()
            }
        })
        binding.recyclerView.adapter = albumListAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun initListener() {
        binding.headerCancel.setOnClickListener {
            quitPage()
        }
    }

    private fun quitPage() {
        // Each branch casts to the matched activity type. An unknown host is simply finished.
        when (requireActivity()) {
            is ImagePickerMasterActivity -> (requireActivity() as ImagePickerMasterActivity).outThisPage()
            is MainActivity -> (requireActivity() as MainActivity).outThisPage()
            is NavDeepLinkHandleActivity -> (requireActivity() as NavDeepLinkHandleActivity).outThisPage()
            else -> requireActivity().finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Passes an empty bundle, so the "sv" event carries only the common properties.
        loggingEvent("sv", bundleOf())
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val commonPropBundle = bundleOf(
            "channel" to "ulifestyle",
            "screen_name" to "comm_photo_album",
        )

        // Merges the common properties and passedValue into one bundle before sending the event.
        PushLogUtil.getInstance(requireContext()).event(eventName, PushLogUtil.mergeBundle(listOf(commonPropBundle, passedValue)))
    }

    override fun pageFBBundle(): Bundle {
        return Bundle()
    }
}
