package com.dorvarix.android.up.ui.search.llmSearchTAndC

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose content is the layout given to the constructor, as Fragment(layoutId)
 * does for plain fragments; a subclass may still inflate its own view in onCreateView.
 */
open class BaseBottomSheetDialogFragment(@LayoutRes private val contentLayoutId: Int) :
    BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (contentLayoutId != 0) {
            inflater.inflate(contentLayoutId, container, false)
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }
}
