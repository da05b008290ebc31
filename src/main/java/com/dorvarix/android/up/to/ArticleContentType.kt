/*
 * Content categories available for ArticleContentTO.type, including an UNKNOWN value.
 */
package com.dorvarix.android.up.to

enum class ArticleContentType {
    BEAUTY,
    HK,
    FOOD,
    TRAVEL,
    UNKNOWN
}
