package com.dorvarix.android.up.data.model

import android.text.Editable
import android.text.SpannableString
import com.dorvarix.android.up.ui.community.postCreate.`object`.GooglePlaceModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.general.view.hashTagView.HashTagItem
import java.time.LocalDateTime

/**
 * Mutable state for a post being created or edited. Nullable lists start as null, so callers must
 * handle null as well as empty. Title and content hold Android span objects, and `copy()` shares
 * these instances rather than duplicating them.
 */
data class PostCreateDataModel(
    var selectedMainTag: PostCreateTagDetail? = null,
    var isShowSubTag: Boolean = false,
    var selectedSubTags: MutableList<PostCreateTagDetail>? = null,
    var mediaList: MutableList<PostCreateMediaDetail>? = null,
    var editCasePostId: String? = null,
    var deletedMediaList: MutableList<String>? = null,
    var rating: Int = 0,
    var price: Double = 0.0,
    var locationData: GooglePlaceModel = GooglePlaceModel(),
    var title: SpannableString = SpannableString(""),
    var contentTags: MutableList<String>? = mutableListOf(),
    var postState: String? = "",
    var scheduleTime: LocalDateTime? = null,
    var content: Editable = Editable.Factory.getInstance().newEditable(""),
    var hashTagItemList: MutableList<HashTagItem> = mutableListOf(),
)
