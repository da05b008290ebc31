/*
 * Base for holders of BaseViewHolder2 that report clicks to onClickCallBack as a pair of a string
 * and a T.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter

import android.view.View
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2

abstract class BaseTypeViewHolder<T>(itemView: View, val onClickCallBack: (Pair<String, T>) -> Unit ): BaseViewHolder2(itemView) {

}
