/*
 * A subclass of CmuWebViewFragment that adds nothing, so it inherits all of that fragment's
 * behaviour.
 */
package com.dorvarix.android.up.ui.placeDB.webview

import com.dorvarix.android.up.ui.community.webview.CmuWebViewFragment

class PlaceDBWebviewFragment : CmuWebViewFragment() {}
