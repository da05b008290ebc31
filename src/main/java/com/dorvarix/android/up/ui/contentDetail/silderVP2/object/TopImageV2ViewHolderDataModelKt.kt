/*
 * Turns an ArticleModelV2 into a TopImageV2ViewHolderDataModel. Each nullable article field falls
 * back to an empty string. The ad-hoc tag list is joined into one string by adHocTagsToString.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.model.getFBPVCategory

fun ArticleModelV2.toTopImageV2ViewHolderDataModel(firebaseMainTabName: String): TopImageV2ViewHolderDataModel {
    return TopImageV2ViewHolderDataModel(
            imageUrl = this.thumbnail?.src.orEmpty(),
            firebaseChannelName = this.fireBaseChannelName.orEmpty(),
            firebaseMainTabName = firebaseMainTabName,
            articleId = this.id.orEmpty(),
            title = this.title.orEmpty(),
            imageName = this.imageList?.getOrNull(0)?.src.orEmpty(),
            signatureCodeDetail = this.signatureCodeDetail.orEmpty(),
            publishDateStr = this.publishDate.orEmpty(),
            bundleTag = this.adHocTagsToString(),
            displayChannelIcon = this.display?.icon.orEmpty(),
            postType = this.postType.orEmpty(),
            fbCategory = this.getFBPVCategory()
    )
}

/**
 * Joins the tags with bare commas and no spaces, so [a, b, c] gives "a,b,c"; a null list gives an
 * empty string.
 */
fun ArticleModelV2.adHocTagsToString(): String {
    var string = ""
    this.adHocTags?.forEach {
        string += if (string.equals("", true)) {
            it
        } else {
            ",$it"
        }
    }
    return string
}
