/*
 * Shows a full-screen category listing: a header with a title and a back button above a view
 * pager. The pager's adapter gets the view model's main tag id and title. Both createViewPager and
 * getTitle are open, so subclasses can replace the adapter and the header text. Both run during
 * onViewCreated.
 */
package com.dorvarix.android.up.ui.placeDB.category

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorvarix.android.up.databinding.FragmentPlacedbCategoryListingBinding
import com.dorvarix.android.up.ui.placeDB.category.adapter.PlaceDBCategoryListingVM
import com.dorvarix.android.up.ui.placeDB.category.adapter.PlaceDBCategoryListingViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class PlaceDBCategoryListingFragment : Hilt_PlaceDBCategoryListingFragment() {
    @SuppressLint("NewInstance")
    companion object {
        /**
         * Takes no arguments, and the screen reads its data only from its view model.
         */
        fun create(): PlaceDBCategoryListingFragment  = PlaceDBCategoryListingFragment()
    }


    private var _binding: FragmentPlacedbCategoryListingBinding? = null

    /**
     * Throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * viewModels() scopes this to the fragment, so it survives configuration changes and is not
     * shared with other fragments.
     */
    open val placeDBListingVM: PlaceDBCategoryListingVM by viewModels()

    private var placeDbCategoryListingViewPagerAdapter: PlaceDBCategoryListingViewPagerAdapter? =
        null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setIsFullScreenStyle(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPlacedbCategoryListingBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    private fun initView() {
        // The adapter is built first and kept in a field so it is ready before the pager is
        // configured.
        placeDbCategoryListingViewPagerAdapter = createViewPager()

        binding.vpPlaceDBCategoryListing.apply {
            adapter = placeDbCategoryListingViewPagerAdapter
            // Swiping is disabled, so pages change only when code sets the current item.
            isUserInputEnabled = false

        }

        Log.d("PlaceDBcategoryListingFragment", "pm: ${placeDBListingVM.pageModel}")
        binding.headerMainText.text = getTitle()

        binding.headerBack.let {
            it.setOnClickListener {
                navBackPressed()
            }
        }

    }

    open fun createViewPager(): PlaceDBCategoryListingViewPagerAdapter {
        // If pageModel is null, an empty main tag id is passed, so the adapter can still be built.
        return PlaceDBCategoryListingViewPagerAdapter(this,
            (placeDBListingVM.pageModel?.mainTagId ?: ""),
        getTitle())
    }

    /**
     * The header and the adapter both take their title from here, so they always match.
     */
    open fun getTitle(): String {
        return placeDBListingVM.getTitle()
    }

}
