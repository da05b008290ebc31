/*
 * Maps a tag to its name for string joining; a null name becomes an empty string.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.`object`.CmuPostDetailTag

internal object BookmarkTagNameTransform : Function1<CmuPostDetailTag, CharSequence> {
    override fun invoke(it: CmuPostDetailTag): CharSequence {
        return it.name ?: ""
    }
}
