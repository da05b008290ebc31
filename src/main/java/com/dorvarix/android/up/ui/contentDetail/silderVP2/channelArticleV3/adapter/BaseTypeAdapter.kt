/*
 * Base for adapters of BaseViewHolder2 that also report, through getAnnotationType, the annotation
 * class naming their item types.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import kotlin.reflect.KClass

abstract class BaseTypeAdapter: RecyclerView.Adapter<BaseViewHolder2>() {
        abstract fun getAnnotationType(): KClass<out Any>
}
