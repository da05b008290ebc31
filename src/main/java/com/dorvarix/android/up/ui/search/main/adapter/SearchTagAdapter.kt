/*
 * Declares SearchTagAdapter as an empty class with no constructor parameters, members or
 * supertype.
 */
package com.dorvarix.android.up.ui.search.main.adapter

class SearchTagAdapter
