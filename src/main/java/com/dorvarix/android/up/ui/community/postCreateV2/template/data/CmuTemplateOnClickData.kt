/*
 * Bundles what one template click carries: a list position, the chosen template item and an
 * editable text buffer.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.template.data

import android.text.Editable
import com.dorvarix.android.up.ui.community.postDetail.`object`.SearchContentTemplateItem

/**
 * Position defaults to -1 and the other fields to null, so a default instance carries no item or
 * text.
 */
data class CmuTemplateOnClickData(var position: Int = -1,
                                  var searchContentTemplateItem: SearchContentTemplateItem? = null,
                                  var editable: Editable? = null)
