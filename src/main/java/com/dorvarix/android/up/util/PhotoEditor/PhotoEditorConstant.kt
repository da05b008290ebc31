/*
 * Builds the filter menu tree for the img.ly PhotoEditor SDK. The result is a list whose first
 * entry is a "none" filter and whose other six entries are folders, each wrapping its own list of
 * filter items. Labels and folder icons come from the resource class of the SDK's basic filter
 * asset module, imported as R. getFilterPack does the whole build in one pass: it fills a working
 * list, wraps that list in a FolderItem, then swaps in a new list for the next folder. Nothing is
 * cached, so each call returns a freshly built tree.
 */
package com.dorvarix.android.up.util.PhotoEditor

import ly.img.android.pesdk.assets.filter.basic.R
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.FilterItem
import ly.img.android.pesdk.ui.panels.item.FolderItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

/**
 * Silences the IDE hint that members could be private; getFilterPack has no visibility modifier
 * and so stays public.
 */
@Suppress("MemberVisibilityCanBePrivate")
class PhotoEditorConstant {

    /**
     * Placing the method in a companion object lets callers reach it as
     * PhotoEditorConstant.getFilterPack() without creating an instance.
     */
    companion object{
        /**
         * Returns a root with seven entries: the none filter plus six folders holding 20, 4, 5, 2,
         * 3 and 4 filters, which is 38 nested filters in all. Items are added in sequence, so
         * moving a block changes where that folder sits in the returned list.
         */
        fun getFilterPack(): DataSourceIdItemList<AbstractIdItem> {
            // Holds the top level only; folder contents live in the lists handed to each
            // FolderItem, not here.
            val root = DataSourceIdItemList<AbstractIdItem>()
            // Each folder gets its own list; it is filled, handed to a FolderItem, then
            // replaced with a fresh list before the next group.
            var filters = DataSourceIdItemList<AbstractIdItem>()

            // Added straight to root before any folder, so the no-filter choice is a top-level
            // entry rather than part of a group.
            root.add(FilterItem(
                    "imgly_filter_none",
                    R.string.pesdk_filter_asset_none
            ))


            // Legacy group of twenty items. Each FilterItem pairs an id string with a string
            // resource used for its label.
            filters.add(FilterItem("imgly_lut_cottoncandy", R.string.pesdk_filter_asset_candy))
            filters.add(FilterItem("imgly_lut_colorful", R.string.pesdk_filter_asset_colorful))
            filters.add(FilterItem("imgly_lut_creamy", R.string.pesdk_filter_asset_creamy))
            filters.add(FilterItem("imgly_lut_food", R.string.pesdk_filter_asset_food))
            filters.add(FilterItem("imgly_lut_highcontrast", R.string.pesdk_filter_asset_hicon))
            filters.add(FilterItem("imgly_lut_highcarb", R.string.pesdk_filter_asset_carb))
            filters.add(FilterItem("imgly_lut_k1", R.string.pesdk_filter_asset_k1))
            filters.add(FilterItem("imgly_lut_k6", R.string.pesdk_filter_asset_k6))
            filters.add(FilterItem("imgly_lut_keen", R.string.pesdk_filter_asset_keen))
            filters.add(FilterItem("imgly_lut_lomo", R.string.pesdk_filter_asset_lomo))
            filters.add(FilterItem("imgly_lut_lomo100", R.string.pesdk_filter_asset_lomo100))
            filters.add(FilterItem("imgly_lut_lucid", R.string.pesdk_filter_asset_lucid))
            filters.add(FilterItem("imgly_lut_neat", R.string.pesdk_filter_asset_neat))
            filters.add(FilterItem("imgly_lut_pale", R.string.pesdk_filter_asset_pale))
            filters.add(FilterItem("imgly_lut_pitched", R.string.pesdk_filter_asset_pitched))
            filters.add(FilterItem("imgly_lut_pro400", R.string.pesdk_filter_asset_pro400))
            filters.add(FilterItem("imgly_lut_settled", R.string.pesdk_filter_asset_settled))
            filters.add(FilterItem("imgly_lut_soft", R.string.pesdk_filter_asset_soft))
            filters.add(FilterItem("imgly_lut_summer", R.string.pesdk_filter_asset_summer))
            filters.add(FilterItem("imgly_lut_tender", R.string.pesdk_filter_asset_tender))
            // The folder receives the filled list; this must come before the list is replaced
            // below.
            root.add(
                FolderItem(
                    "imgly_filter_category_legacy", R.string.pesdk_filter_folder_legacy,
                    ImageSource.create(R.drawable.pesdk_filter_category_legacy),
                    filters
                )
            )
            // Starts a fresh list so the warm group does not start with the legacy entries.
            filters = DataSourceIdItemList<AbstractIdItem>()


            // Warm group: four items.
            filters.add(FilterItem("imgly_lut_sunset", R.string.pesdk_filter_asset_sunset))
            filters.add(FilterItem("imgly_lut_evening", R.string.pesdk_filter_asset_evening))
            filters.add(FilterItem("imgly_lut_k2", R.string.pesdk_filter_asset_k2))
            filters.add(FilterItem("imgly_lut_nogreen", R.string.pesdk_filter_asset_noGreen))

            // FolderItem takes an id, a label resource, an icon built by ImageSource.create from a
            // drawable resource, and the list of child items.
            root.add(
                FolderItem(
                    "imgly_filter_category_warm", R.string.pesdk_filter_folder_warm,
                    ImageSource.create(R.drawable.pesdk_filter_category_warm),
                    filters
                )
            )
            // Replaced again before the smooth group is filled.
            filters = DataSourceIdItemList<AbstractIdItem>()

            // Smooth group: five items.
            filters.add(FilterItem("imgly_lut_chest", R.string.pesdk_filter_asset_chest))
            filters.add(FilterItem("imgly_lut_winter", R.string.pesdk_filter_asset_winter))
            filters.add(FilterItem("imgly_lut_kdynamic", R.string.pesdk_filter_asset_dynamic))
            filters.add(FilterItem("imgly_lut_fall", R.string.pesdk_filter_asset_fall))
            filters.add(FilterItem("imgly_lut_lenin", R.string.pesdk_filter_asset_lenin))
            root.add(
                FolderItem(
                    "imgly_filter_category_smooth", R.string.pesdk_filter_folder_smooth,
                    ImageSource.create(R.drawable.pesdk_filter_category_smooth),
                    filters
                )
            )
            // Replaced again before the cold group is filled.
            filters = DataSourceIdItemList<AbstractIdItem>()

            // Cold group, the smallest, with two items.
            filters.add(FilterItem("imgly_lut_elder", R.string.pesdk_filter_asset_elder))
            filters.add(FilterItem("imgly_lut_blueshadows", R.string.pesdk_filter_asset_blueShade))
            root.add(
                FolderItem(
                    "imgly_filter_category_cold", R.string.pesdk_filter_folder_cold,
                    ImageSource.create(R.drawable.pesdk_filter_category_cold),
                    filters
                )
            )
            // Replaced again before the vintage group is filled.
            filters = DataSourceIdItemList<AbstractIdItem>()

            // Vintage group: three items.
            filters.add(FilterItem("imgly_lut_blues", R.string.pesdk_filter_asset_blues))
            filters.add(FilterItem("imgly_lut_front", R.string.pesdk_filter_asset_front))
            filters.add(FilterItem("imgly_lut_cool", R.string.pesdk_filter_asset_cool))
            root.add(
                FolderItem(
                    "imgly_filter_category_vintage", R.string.pesdk_filter_folder_vintage,
                    ImageSource.create(R.drawable.pesdk_filter_category_vintage),
                    filters
                )
            )
            // Replaced again before the black-and-white group is filled.
            filters = DataSourceIdItemList<AbstractIdItem>()

            // Black-and-white group of four items; its folder is the last root entry, so no fresh
            // list is made after it.
            filters.add(FilterItem("imgly_lut_ad1920", R.string.pesdk_filter_asset_ad1920))
            filters.add(FilterItem("imgly_lut_bw", R.string.pesdk_filter_asset_bw))
            filters.add(FilterItem("imgly_lut_x400", R.string.pesdk_filter_asset_x400))
            filters.add(FilterItem("imgly_lut_plate", R.string.pesdk_filter_asset_plate))
            root.add(
                FolderItem(
                    "imgly_filter_category_bw", R.string.pesdk_filter_folder_b_and_w,
                    ImageSource.create(R.drawable.pesdk_filter_category_b_w),
                    filters
                )
            )

            // Only root goes back to the caller; each folder keeps the list it was given, and the
            // working variable ends with the method.
            return root
        }
    }
}
