/*
 * Base scroll listener whose subclasses decide, through checkCanPlayVideo, whether video may play.
 */
package com.dorvarix.android.up.helper.scrollToCheckVideoCell

import androidx.recyclerview.widget.RecyclerView

abstract class VideoRVScrollListener :RecyclerView.OnScrollListener() {

    abstract fun checkCanPlayVideo(): Boolean
}
