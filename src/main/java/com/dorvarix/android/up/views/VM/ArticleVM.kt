/*
 * Contract for an article view model with optional title, link and thumbnail.
 */
package com.dorvarix.android.up.views.VM

interface ArticleVM : BaseVM {
    val title: String?
    val link: String?
    val thumbnailUrl: String?
}
