/*
 * Generic callback through which an implementer receives one value of type T.
 */
package com.dorvarix.android.up.viewmodel

interface DataHandler<T> {
     fun fetchData(data:T)
}
