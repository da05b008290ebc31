/*
 * Holds the starting state of a post-creation page and fixes the string values for a post's
 * status, the dialog to show and the launch destination. The data class carries the values; each
 * annotation class in the companion lists its allowed strings and exposes them as constants in its
 * own companion.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import androidx.annotation.StringDef
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Every field is mutable with a default, so a bare instance can be filled in later; launchType
 * starts as ToImagePicker.
 */
data class PostCreateV2PageModel(
    var postId: String = "",
    var postCreateTagDetail: PostCreateTagDetail? = null,
    var prefillContent: String = "",
    var launchType: String? = PostCreateDeeplinkType.ToImagePicker
) {
    companion object {

        /**
         * StringDef lets lint flag a String typed with this annotation that is not one of the
         * listed constants.
         */
        @StringDef(
            CreatePostStatus.Active,
            CreatePostStatus.CreatePost,
            CreatePostStatus.DraftPost,
            CreatePostStatus.SchedulePost,
            CreatePostStatus.VideoPending
        )
        @Retention(AnnotationRetention.RUNTIME)
        @Target(AnnotationTarget.TYPE)
        annotation class CreatePostStatus {
            companion object {
                const val CreatePost = ""
                const val Active = "active"
                const val DraftPost = "draft"
                const val SchedulePost = "scheduled"
                const val VideoPending = "videoPending"
            }
        }

        @StringDef(
            CreatePostDialogType.CreatePost,
            CreatePostDialogType.UpdatePost,
            CreatePostDialogType.QuitPageWithDraft,
            CreatePostDialogType.QuitPageWithoutDraft,
            CreatePostDialogType.None
        )
        @Retention(AnnotationRetention.RUNTIME)
        @Target(AnnotationTarget.TYPE)
        annotation class CreatePostDialogType {
            /**
             * CreatePost here differs in value from CreatePostStatus.CreatePost, so callers must
             * qualify it by its annotation.
             */
            companion object {
                const val CreatePost = "CreatePost"
                const val UpdatePost = "UpdatePost"
                const val QuitPageWithDraft = "QuitPageWithDraft"
                const val QuitPageWithoutDraft = "QuitPageWithoutDraft"
                const val None = "None"
            }
        }

        @StringDef(
            PostCreateDeeplinkType.ToImagePicker,
            PostCreateDeeplinkType.ToPost
        )
        @Retention(AnnotationRetention.RUNTIME)
        @Target(AnnotationTarget.TYPE)
        annotation class PostCreateDeeplinkType {
            companion object {
                const val ToImagePicker = "ToImagePicker"
                const val ToPost = "ToPost"
            }
        }
    }
}
