package com.dorvarix.android.up.data

/**
 * Declared out T, so Processing and Error, built on Nothing, fit any FetchDataResult<T>, and a
 * when over the sealed tree can be exhaustive.
 */
sealed class FetchDataResult<out T> {

    data class Success<out T>(val data: T) : FetchDataResult<T>()

    sealed class Processing : FetchDataResult<Nothing>() {
        data object NoObjectBack : Processing()
        data object Loading : Processing()
    }

    sealed class Error : FetchDataResult<Nothing>() {
        data class AppFlowError(val errMsg: AppFlowErrMsg): Error()
        data class ServerError(val errorCode: String, val errMsg: String) : Error()
        /**
         * Keeps the caught Throwable next to an integer code, unlike ServerError, which carries
         * only strings.
         */
        data class NetworkError(val exceptionCode: Int, val exception: Throwable) : Error()
        data object Unknown : Error()
    }

}
