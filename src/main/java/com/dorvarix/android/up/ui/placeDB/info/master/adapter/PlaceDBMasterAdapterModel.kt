/*
 * Pairs a row kind, which picks the holder, with that row's bound data.
 */
package com.dorvarix.android.up.ui.placeDB.info.master.adapter

data class PlaceDBMasterAdapterModel(
    var itemType: PlaceDBMasterAdapter.PLACEDB_TYPE,
    var itemData: Any?
)
