/*
 * Presents an ArticleTO as an ArticleVM, reading each property from the wrapped object on every
 * access instead of copying it.
 */
package com.dorvarix.android.up.views.viewAdapters

import com.dorvarix.android.up.to.ArticleTO
import com.dorvarix.android.up.views.VM.ArticleVM

class ArticleVMAdapter(val articleTO: ArticleTO): ArticleVM {

    override val title: String?
        get() = articleTO.title

    override val link: String?
        get() = articleTO.link

    override val thumbnailUrl: String?
        get() = articleTO.thumbnailUrl

    override val id: String
        get() = articleTO.id
}
