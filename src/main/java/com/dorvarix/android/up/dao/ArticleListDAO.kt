/*
 * Fetches pages of ArticleTO lists for several categories. Each method reads a host string
 * resource and builds a Retrofit client with a new APIArticleListAdapter converter. It then calls
 * one ArticleListAPI endpoint with offset and size. The result is returned through asyncOnAndroid,
 * so the request runs on the io scheduler and is delivered on the main thread. The default size of
 * 10 matches the adapter's ITEMS_PER_PAGE, whose offset steps are passed in here.
 */
package com.dorvarix.android.up.dao

import android.content.Context

import com.dorvarix.android.up.R
import com.dorvarix.android.up.dao.adapters.APIArticleListAdapter
import com.dorvarix.android.up.dao.api.ArticleListAPI
import com.dorvarix.android.up.to.ArticleTO

import rx.Observable

class ArticleListDAO(context: Context) : BaseDAO(context) {


    /**
     * getBeautyArticles and getFashionArticles use the same endpoint and host and differ only in
     * the first integer argument, 7 or 8.
     */
    fun getBeautyArticles(offset: Int = 0, size: Int = 10): Observable<List<ArticleTO>> {
        val host = context.getString(R.string.ubeauty_api_host)
        val taskObservable = getDefaultAPI(host, APIArticleListAdapter()).create(ArticleListAPI::class.java).getUBeautyArticles(7, offset, size)
        return asyncOnAndroid(taskObservable)
    }

    fun getFashionArticles(offset: Int = 0, size: Int = 10): Observable<List<ArticleTO>> {
        val host = context.getString(R.string.ubeauty_api_host)
        val taskObservable = getDefaultAPI(host, APIArticleListAdapter()).create(ArticleListAPI::class.java).getUBeautyArticles(8, offset, size)
        return asyncOnAndroid(taskObservable)
    }

    fun getActivityArticles(offset: Int = 0, size: Int = 10): Observable<List<ArticleTO>> {
        val host = context.getString(R.string.utravel_api_host)
        val taskObservable = getDefaultAPI(host, APIArticleListAdapter()).create(ArticleListAPI::class.java).getActivityArticles(offset, size)
        return asyncOnAndroid(taskObservable)
    }

    fun getPackageArticles(offset: Int = 0, size: Int = 10): Observable<List<ArticleTO>> {
        val host = context.getString(R.string.utravel_api_host)
        val taskObservable = getDefaultAPI(host, APIArticleListAdapter()).create(ArticleListAPI::class.java).getPackageArticles(offset, size)
        return asyncOnAndroid(taskObservable)
    }

    /**
     * getFoodArticles and getWineArticles share getUFoodArticles and the ufood host, and differ
     * only by the integer passed first.
     */
    fun getFoodArticles(offset: Int = 0, size: Int = 10): Observable<List<ArticleTO>> {
        val host = context.getString(R.string.ufood_api_host)
        val taskObservable = getDefaultAPI(host, APIArticleListAdapter()).create(ArticleListAPI::class.java).getUFoodArticles(502011, offset, size)
        return asyncOnAndroid(taskObservable)
    }

    fun getWineArticles(offset: Int = 0, size: Int = 10): Observable<List<ArticleTO>> {
        val host = context.getString(R.string.ufood_api_host)
        val taskObservable = getDefaultAPI(host, APIArticleListAdapter()).create(ArticleListAPI::class.java).getUFoodArticles(502016, offset, size)
        return asyncOnAndroid(taskObservable)
    }

    /**
     * The HK methods use the ul_api_host resource, the same host ArticleDAO uses for article
     * content.
     */
    fun getHKLatestArticles(offset: Int = 0, size: Int = 10): Observable<List<ArticleTO>> {
        val host = context.getString(R.string.ul_api_host)
        val taskObservable = getDefaultAPI(host, APIArticleListAdapter()).create(ArticleListAPI::class.java).getHKLatestArticles(offset, size)
        return asyncOnAndroid(taskObservable)
    }

    fun getHKMallArticles(offset: Int = 0, size: Int = 10): Observable<List<ArticleTO>> {
        val host = context.getString(R.string.ul_api_host)
        val taskObservable = getDefaultAPI(host, APIArticleListAdapter()).create(ArticleListAPI::class.java).getHKMallArticles(offset, size)
        return asyncOnAndroid(taskObservable)
    }
}
