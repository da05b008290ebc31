package com.dorvarix.android.up

import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.dorvarix.android.up.dao.ArticleDAO
import com.dorvarix.android.up.to.ArticleTO

import rx.Subscription

/**
 * Article page of the sample listing (HomeListingFragment): shows the title of the "article" extra
 * (an ArticleTO) and loads its content through ArticleDAO into a WebView. "colorTheme" is the
 * colour resource of the listing it came from.
 */
class ArticleDetailActivity : AppCompatActivity() {
    private var subscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)

        val article = intent.getSerializableExtra("article") as? ArticleTO ?: return finish()
        title = article.title
        subscription = ArticleDAO(this).getArticle(article).subscribe({ loaded ->
            webView.loadDataWithBaseURL(article.link, loaded.content?.body ?: "", "text/html", "utf-8", null)
        }, {
            // a failed load leaves the page empty
        })
    }

    override fun onDestroy() {
        subscription?.unsubscribe()
        super.onDestroy()
    }
}
