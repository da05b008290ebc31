package com.dorvarix.android.up.data

/**
 * A class which represents the result of fetching data
 */
sealed class FetchDataResult<out T> {
    data class Success<out T>(val data: T): FetchDataResult<T>()
    sealed class Processing<out T>: FetchDataResult<T>() {
        /**
         * Partial data plus progress: uploadedIndex out of total.
         */
        data class ProcessingObject<out T>(val data: T,
                                           val uploadedIndex: Int,
                                           val total: Int): Processing<T>()
        /**
         * Typed as Nothing so this single object fits every Processing<T>, through covariant out
         * T.
         */
        object NoObjectBack: Processing<Nothing>()
    }
    /**
     * Errors carry no data, so extending FetchDataResult<Nothing> lets them match any T.
     */
    sealed class Error: FetchDataResult<Nothing>() {
        data class AppFlowError(val statusCode: String, val errMsg: String): Error()
        object NeedLogin: Error()
        data class NetworkError(val code: Int, val throwable: Throwable): Error()
        data class ServerError(val statusCode: String, val errMsg: String): Error()
        object Timeout: Error()
        object Unknown: Error()
    }
}
