/*
 * Turns template data into adapter rows: the model function tags templates with their type in
 * place and wraps each list in a Category row, and the list function expands templates into item
 * rows.
 */
@file:JvmName("CeTemplateModelKt")

package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model

import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.adapter.TemplateAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

fun CeTemplateModel.toGenAdapterModelList(): List<GenAdapterModel> {
    val list = ArrayList<GenAdapterModel>()
    // Mutates the caller's Template objects, so the tags remain on them after this call returns.
    image?.forEach {
        it.type = TemplateType.IMAGE
    }
    video?.forEach {
        it.type = TemplateType.VIDEO
    }
    // The result always has two rows, image then video, even when either list is null.
    list.add(GenAdapterModel(TemplateAdapter.TemplateViewType.Category.ordinal, image))
    list.add(GenAdapterModel(TemplateAdapter.TemplateViewType.Category.ordinal, video))
    return list
}

fun List<Template>.toGenAdapterModelList(type: TemplateType): List<GenAdapterModel> {
    val list = ArrayList<GenAdapterModel>()
    if(type==TemplateType.IMAGE){
        this@toGenAdapterModelList.forEach { template ->
            list.add(GenAdapterModel(TemplateAdapter.TemplateViewType.TemplateItem.ordinal, template))
        }
    }else{
        // Any type other than IMAGE yields one Empty row with no data, whatever the list holds.
        list.add(GenAdapterModel(TemplateAdapter.TemplateViewType.Empty.ordinal, null))
    }
    return list
}
