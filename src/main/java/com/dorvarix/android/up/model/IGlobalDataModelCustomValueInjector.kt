package com.dorvarix.android.up.model

/**
 * A data model that fills its display-only fields from the fields the server sent, once it has
 * been parsed.
 */
interface IGlobalDataModelCustomValueInjector<T> {
    fun fullCustomVariable(): T
}
