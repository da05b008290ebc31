/*
 * Holds article reactions, comments and bookmark state with a success flag; nullable fields
 * default to non-null values.
 */
package com.dorvarix.android.ul.ulifestyle

data class ArticleInformation (
        var success: Boolean? = false,
        var message: String? = "",
        var reactions: List<Reaction>? = ArrayList(),
        var reaction_id: String? = "",
        var is_bookmarked: Boolean? = false,
        var comments: List<Comment>? = ArrayList()
)
