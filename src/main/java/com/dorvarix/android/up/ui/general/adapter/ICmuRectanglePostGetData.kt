/*
 * Supplies a non-null list of CmuRectanglePostModel items.
 */
package com.dorvarix.android.up.ui.general.adapter

import com.dorvarix.android.up.ui.general.model.CmuRectanglePostModel

interface ICmuRectanglePostGetData {
    fun getAdapterDataList(): List<CmuRectanglePostModel>
}
