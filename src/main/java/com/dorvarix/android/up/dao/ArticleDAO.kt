/*
 * Fetches the full content of one article and attaches it to the ArticleTO that was passed in.
 * getArticle requests the content by the article's link from the ul_api_host client. The request
 * is made on the io scheduler and the result is delivered on the Android main thread.
 */
package com.dorvarix.android.up.dao

import android.content.Context

import com.dorvarix.android.up.R
import com.dorvarix.android.up.dao.adapters.APIArticleAdapter
import com.dorvarix.android.up.dao.api.ArticleAPI
import com.dorvarix.android.up.to.ArticleContentTO
import com.dorvarix.android.up.to.ArticleTO

import rx.Observable

class ArticleDAO(context: Context) : BaseDAO(context) {



    /**
     * Changes the given article in place and emits that same instance for each content value.
     */
    fun assignContent(source: Observable<ArticleContentTO>, article: ArticleTO): Observable<ArticleTO> {
        return source.map { parseArticleContent ->
            article.content = parseArticleContent
            article
        }
    }

    fun getArticle(article: ArticleTO): Observable<ArticleTO> {
        val host = context.getString(R.string.ul_api_host)
        val interceptor = getDefaultAPI(host, APIArticleAdapter()).create(ArticleAPI::class.java)
        val taskObservable = interceptor.getArticle(article.link)
        val taskObservableWrapper = assignContent(taskObservable, article)
        return asyncOnAndroid(taskObservableWrapper)
    }
}
