/*
 * Converts an XML article response into one ArticleContentTO. The body is parsed into a DOM. The
 * channel element picks the content type, and the first item element supplies the body, share
 * fields and image list. Share URLs go through replaceVar, which reads the variables list, so that
 * list must be built first.
 */
package com.dorvarix.android.up.dao.adapters

import com.dorvarix.android.up.to.ArticleContentTO
import com.dorvarix.android.up.to.ArticleContentType
import java.io.StringReader
import java.lang.reflect.Type
import java.nio.charset.Charset
import javax.xml.parsers.DocumentBuilderFactory
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import org.w3c.dom.Document
import org.xml.sax.InputSource
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Ignores type, annotations and retrofit and always returns the article converter, so any response
 * type routed through this factory is parsed as article XML.
 */
class APIArticleAdapter : Converter.Factory() {

    override fun responseBodyConverter(type: Type?,
                                       annotations: Array<Annotation>?,
                                       retrofit: Retrofit?): Converter<ResponseBody, ArticleContentTO> {

        val converter = Converter<ResponseBody, ArticleContentTO> { body ->

            val selectElement: Document.(String) -> org.w3c.dom.Element? ; selectElement = {
                if (getElementsByTagName(it).length > 0) getElementsByTagName(it).item(0) as org.w3c.dom.Element else null
            }

            val selectElementText: org.w3c.dom.Element.(String) -> String? ; selectElementText = {
                if (getElementsByTagName(it).length > 0) getElementsByTagName(it).item(0).textContent else null
            }

            // Searches the whole document and returns the text of the first match in document
            // order, or null when there is none; selectElementText above does the same below one
            // element.
            val selectContent: Document.(String) -> String? ; selectContent = {
                if (getElementsByTagName(it).length > 0) getElementsByTagName(it).item(0).textContent else null
            }

            // Matches case-insensitively, so "Travel" gives TRAVEL; a null or unlisted channel
            // gives UNKNOWN.
            val getType: (String?) -> ArticleContentType ; getType = {
                when (it?.lowercase()) {
                    "hk" -> ArticleContentType.HK
                    "travel" -> ArticleContentType.TRAVEL
                    "food" -> ArticleContentType.FOOD
                    "beauty" -> ArticleContentType.BEAUTY
                    else -> ArticleContentType.UNKNOWN
                }
            }

            val docBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            // Any external entity resolves to empty input, so nothing outside the body is loaded
            // while parsing.
            docBuilder.setEntityResolver { _, _ -> InputSource(StringReader("")) }
            // The body is encoded to exactly its UTF-8 bytes, so the parser sees only the
            // document.
            val bs = body.string().toByteArray(Charset.forName("UTF-8"))

            val xmlDoc = docBuilder.parse(bs.inputStream())
            xmlDoc.documentElement.normalize()

            // Pairs b1..b9 with their text, or "" when absent: with <b2>abc</b2>, "#{b2}" becomes
            // "abc", and "#{b5}" with no b5 element becomes empty.
            val variables = (1..9).map { "b$it" }.map {
                return@map Pair(it, xmlDoc.selectContent(it) ?: "")
            }

            // Replaces each #{bN} placeholder with the value of the document's bN element
            val replaceVar: String.() -> String ; replaceVar = {
                var resultString = this
                for (pair in variables) {
                    resultString = resultString.replace("#{${pair.first}}", pair.second)
                }
                resultString
            }

            val channel = xmlDoc.selectContent("channel")
            // Only the first item is used; without one, body is "", the share fields are null and
            // imageList is empty.
            val contentElem = xmlDoc.selectElement("item")

            // imageList parses the content as HTML and keeps each img src not ending in "gif":
            // "a.png" stays, "b.gif" is dropped.
            return@Converter ArticleContentTO(
                type = getType(channel),
                body = contentElem?.selectElementText("content") ?: "",
                shareUrl = contentElem?.selectElementText("share")?.replaceVar(),
                shareImgUrl = contentElem?.selectElementText("share_img")?.replaceVar(),
                shareDesc = contentElem?.selectElementText("share_desc"),
                imageList = Jsoup.parse(contentElem?.selectElementText("content") ?: "")?.select("img")?.filter { !it.attr("src").endsWith("gif") }?.map { it.attr("src") }
            )
        }

        return converter
    }
}
