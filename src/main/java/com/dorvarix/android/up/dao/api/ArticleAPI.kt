/*
 * Declares a Retrofit call that fetches one article's content from a full URL.
 */
package com.dorvarix.android.up.dao.api

import com.dorvarix.android.up.to.ArticleContentTO
import retrofit2.http.GET
import retrofit2.http.Url
import rx.Observable

interface ArticleAPI {
    @GET
    fun getArticle(@Url url: String): Observable<ArticleContentTO>
}
