/*
 * Shows the detail screen for one place: a header with logo, name, back and share buttons, above a
 * list whose rows come from PlaceDBInfoVM. When the view is created, the fragment reads the place
 * payload from an app-scoped PlaceDBInfoDetailVM. It then builds the adapter and header, wires the
 * listeners and the LiveData observer, and finally asks the view model to generate the list rows
 * from that payload. The fragment acts as the PushLogCallBack passed to the adapter, so taps
 * logged from rows go through loggingEvent alongside its own share event. placeInfoModelPayload is
 * shared by the header, the share button and both logging paths, and stays null if the app-scoped
 * model holds none.
 */
package com.dorvarix.android.up.ui.placeDB.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentPlaceInfoDetailBinding
import com.dorvarix.android.up.ui.placeDB.info.master.adapter.PlaceDBMasterAdapter
import com.dorvarix.android.up.ui.placeDB.info.model.PhotoCollectionV2
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoDetailVM
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoVM
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.PlaceDBInfoUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaceDBInfoDetailFragment: Hilt_PlaceDBInfoDetailFragment(), PushLogCallBack {

    private var _binding: FragmentPlaceInfoDetailBinding? = null
    /**
     * Valid only after onCreateView assigns _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<PlaceDBInfoVM>()

    private var adapter: PlaceDBMasterAdapter? = null
    private lateinit var pushLogUtil: PushLogUtil

    private lateinit var placeDBInfoUtil: PlaceDBInfoUtil

    private var placeInfoModelPayload: PlaceInfoModelPayload? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPlaceInfoDetailBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        placeDBInfoUtil = PlaceDBInfoUtil.getInstance(requireContext())
        pushLogUtil = PushLogUtil(requireContext())

        // Must run before initView and the listeners, because the header, share button and logging
        // all read placeInfoModelPayload.
        EpcApp().getAppViewModelProvider(requireActivity())[PlaceDBInfoDetailVM::class.java].let {
            placeInfoModelPayload = it.payload
        }

        initView()
        initListener()
        viewModelBinding()

        viewModel.genAdapterModelListForDetail(placeInfoModelPayload)
    }

    private fun initView() {
        // The adapter lives in a fragment field, so it is built once and reused if the view is
        // recreated. Its dataList is reset to empty so rows from an earlier view are not shown
        // until the observer delivers new ones.
        if (adapter == null) {
            this.adapter = PlaceDBMasterAdapter(
                requireContext(),
                placeDBInfoUtil.getPlaceDBInfoListener(this),
                placeDBInfoUtil,
                this,
                viewModel,
            )
        }

        this.adapter?.dataList = arrayListOf()

        binding.recyclerViewNew.adapter = adapter
        binding.recyclerViewNew.layoutManager = LinearLayoutManager(requireContext())

        placeInfoModelPayload?.also {
            setupLogo(it.photoCollection)
            setupName(it)
        }
    }

    private fun viewModelBinding() {
        // Each emission replaces the whole list with a mutable copy and redraws every row.
        viewModel.placeDBMasterAdapterModelLD.observe(viewLifecycleOwner) {
            adapter?.dataList = it.toMutableList()
            adapter?.notifyDataSetChanged()
        }
    }

    private fun setupLogo(photoCollection: PhotoCollectionV2?) {
        // Only the first logo photo is used; a null collection or an empty list leaves headerLogo
        // unchanged.
        photoCollection?.logoPhotos?.getOrNull(0)?.also {
            val imagePath = ImageUtils.imagePathVerify(it.src.toString())

            // The drawable id is turned into a string because setUpImageFromResources takes it in
            // that form.
            val defaultLogoRes = R.drawable.placedb_icon_placeholder.toString()

            ImageUtils.setSimpleDraweeViewImageWithCallback(
                binding.headerLogo,
                imagePath,
                callback = object: BaseControllerListener<ImageInfo?>() {
                    // If the remote logo fails to load, the placeholder drawable is shown instead.
                    override fun onFailure(id: String?, throwable: Throwable?) {
                            ImageUtils.setUpImageFromResources(defaultLogoRes, binding.headerLogo, false, false)
                    }
                }
            )
        }
    }

    private fun setupName(payload: PlaceInfoModelPayload) {
        // Missing names become empty strings. For example, name1 "Cafe" with a null name2 shows
        // "Cafe " with a trailing space.
        val name1 = payload.name1 ?: ""
        val name2 = payload.name2 ?: ""
        binding.headerName.text = "$name1 $name2"
    }

    private fun initListener() {
        binding.headerBack.setOnClickListener {
            navBackPressed()
        }

        binding.headerShare.setOnClickListener {
            // Nothing is shared or logged when the payload or its shareInfo is null. The "share"
            // event only adds device_id here, and loggingEvent adds the place fields.
            placeInfoModelPayload?.shareInfo?.also {
                placeDBInfoUtil.share(it)

                val passedValue = bundleOf(
                    "device_id" to SystemUtils.getUUID(requireContext()),
                )
                loggingEvent("share", passedValue)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Without a payload the screen view is still logged, with an empty place_id.
        val placeId = placeInfoModelPayload?.placeId ?: ""

        val svValue = Bundle()
        svValue.putAll(bundleOf(
            "place_id" to placeId,
            "place_name" to placeDBInfoUtil.getFirebasePlaceName(placeInfoModelPayload?.name1),
            "place_category" to placeDBInfoUtil.getFirebaseCategory(placeInfoModelPayload?.category?.getOrNull(0)),
            "device_id" to SystemUtils.getUUID(requireContext()),
        ))

        val svBundle = PushLogUtil.genNormalSVBundle(
            null,
            "place_detail_description",
            svValue,
        )

        pushLogUtil.sv(svBundle)
    }

    /**
     * Builds a base bundle for this screen and adds fields chosen by event name, then merges it
     * with the caller's passedValue. Names other than the four listed get only the base fields.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val base = PushLogUtil.genNormalSVBundle(
            null,
            "place_detail_description",
            null,
        )

        // place-related events carry the place's id, name and category
        when(eventName) {
            "place_item_tap", "share", "chain_tap" -> {
                val placeId = placeInfoModelPayload?.placeId ?: ""
                base.putAll(bundleOf(
                    "place_id" to placeId,
                    "place_name" to placeDBInfoUtil.getFirebasePlaceName(placeInfoModelPayload?.name1),
                    "place_category" to placeDBInfoUtil.getFirebaseCategory(placeInfoModelPayload?.category?.getOrNull(0)),
                ))
            }
            "content_tap" -> base.putAll(bundleOf(
                "channel" to "ulifestyle",
                "screen_name" to "place_detail",
            ))
        }

        val svBundle = PushLogUtil.mergeBundle(listOf(
            base,
            passedValue,
        ))

        pushLogUtil.event(eventName, svBundle)
    }

    /**
     * Always returns an empty bundle.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle()
    }
}
