/*
 * Wraps a mutable ArrayList of ShortVideoKOLListItem whose reference can also be replaced.
 */
package com.dorvarix.android.up.ui.tv.videoListing.data

import java.util.ArrayList

data class ShortVideoKOLList(
    var kolList:ArrayList<ShortVideoKOLListItem>
)
