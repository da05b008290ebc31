/*
 * Converts an XML list response into ArticleTO objects, one per item element in document order.
 * Placeholders #{b1} to #{b9} are collected once from the whole document. Each item's link and
 * thumbnail then go through replaceVar, while its title is taken as is.
 */
package com.dorvarix.android.up.dao.adapters

import com.dorvarix.android.up.to.ArticleTO
import java.io.StringReader
import java.lang.reflect.Type
import java.nio.charset.Charset
import javax.xml.parsers.DocumentBuilderFactory
import okhttp3.ResponseBody
import org.w3c.dom.Document
import org.xml.sax.InputSource
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Returns the list converter whatever type is requested.
 */
class APIArticleListAdapter : Converter.Factory() {
    override fun responseBodyConverter(type: Type?, annotations: Array<out Annotation>?, retrofit: Retrofit?): Converter<ResponseBody, List<ArticleTO>> {

        val converter = Converter<ResponseBody, List<ArticleTO>> { body ->
            val selectElementText: org.w3c.dom.Element.(String) -> String? ; selectElementText = {
                if (getElementsByTagName(it).length > 0) getElementsByTagName(it).item(0).textContent else null
            }

            val selectContent: Document.(String) -> String? ; selectContent = {
                if (getElementsByTagName(it).length > 0) getElementsByTagName(it).item(0).textContent else null
            }

            val docBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            docBuilder.setEntityResolver { _, _ -> InputSource(StringReader("")) }
            val bs = body.string().toByteArray(Charset.forName("UTF-8"))

            val xmlDoc = docBuilder.parse(bs.inputStream())
            xmlDoc.documentElement.normalize()

            // Built once per response and shared by all items, so a bN element anywhere in the
            // document fills that placeholder in every item; a missing bN becomes "".
            val variables = (1..9).map { "b$it" }.map {
                return@map Pair(it, xmlDoc.selectContent(it) ?: "")
            }

            // Holds item elements at any depth, in document order.
            val nodeList = xmlDoc.getElementsByTagName("item")

            // Replaces each #{bN} placeholder with the value of the document's bN element
            val replaceVar: String.() -> String ; replaceVar = {
                var resultString = this
                for (pair in variables) {
                    resultString = resultString.replace("#{${pair.first}}", pair.second)
                }
                resultString
            }

            // With no items the range is 0..-1, which is empty, so the result is an empty list.
            return@Converter (0..(nodeList.length - 1)).map {
                val elem = nodeList.item(it) as org.w3c.dom.Element
                ArticleTO(
                        id = elem.attributes.getNamedItem("id").textContent,
                        title = elem.selectElementText("title") ?: "",
                        link = elem.selectElementText("link")?.replaceVar() ?: "",
                        thumbnailUrl = elem.selectElementText("thumbnail")?.replaceVar() ?: ""
                )
            }
        }

        return converter
    }
}
