/*
 * Declares Retrofit endpoints that return pages of articles as Observables; each takes offset and
 * size query parameters, some add a category or id, and the relative paths resolve against the
 * client's base URL.
 */
package com.dorvarix.android.up.dao.api

import com.dorvarix.android.up.to.ArticleTO
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface ArticleListAPI {
    @GET("article/list.html")
    fun getHKLatestArticles(@Query("offset") offset: Int, @Query("size") size: Int): Observable<List<ArticleTO>>

    /**
     * For example, getUFoodArticles(3, 0, 20) requests news/list?category=3&offset=0&size=20.
     */
    @GET("news/list")
    fun getUFoodArticles(@Query("category") category: Int, @Query("offset") offset: Int, @Query("size") size: Int): Observable<List<ArticleTO>>

    @GET("package-list-xml.php")
    fun getPackageArticles(@Query("offset") offset: Int, @Query("size") size: Int): Observable<List<ArticleTO>>

    @GET("news-list-xml.php")
    fun getActivityArticles(@Query("offset") offset: Int, @Query("size") size: Int): Observable<List<ArticleTO>>

    @GET("article/malllist.html")
    fun getHKMallArticles(@Query("offset") offset: Int, @Query("size") size: Int): Observable<List<ArticleTO>>

    @GET("article_listing")
    fun getUBeautyArticles(@Query("id") id: Int, @Query("offset") offset: Int, @Query("size") size: Int): Observable<List<ArticleTO>>
}
