/*
 * Maps a tag to its name as text for joining sub-topics; a null name gives an empty string.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.`object`.CmuPostDetailTag

internal object SubTopicStringTransform : Function1<CmuPostDetailTag, CharSequence> {
    override fun invoke(it: CmuPostDetailTag): CharSequence {
        return it.name?.toString() ?: ""
    }
}
