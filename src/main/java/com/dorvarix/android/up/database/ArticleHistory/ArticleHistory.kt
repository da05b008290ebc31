package com.dorvarix.android.up.database.ArticleHistory

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is null until Room assigns it on insert.
 */
@Entity
data class ArticleHistory(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
        @ColumnInfo(name = "article_Id") val articleId: String?,
    @ColumnInfo(name = "signature_Code") val signatureCode: String?
)
