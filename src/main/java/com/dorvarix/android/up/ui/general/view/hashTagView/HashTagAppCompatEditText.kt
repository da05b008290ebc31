package com.dorvarix.android.up.ui.general.view.hashTagView

import android.content.Context
import android.util.AttributeSet

/**
 * The hashtag edit field under the name the older HashTagConvertHelper overloads take: a
 * [TagEditText] (hashtag and user-tag spans, the mention sheet on "@").
 */
class HashTagAppCompatEditText : TagEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
