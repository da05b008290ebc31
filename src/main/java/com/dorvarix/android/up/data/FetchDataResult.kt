/*
 * Models the outcome of a data fetch as success, in-progress or error states, and converts raw
 * results into them. getResultOrNull runs a suspending block and maps its value or thrown
 * exception to a state. The Flow form of customFetchDataErrorHandler does the same for each
 * emitted item. Error and NoObjectBack are typed with Nothing, so through the out variance they
 * fit any FetchDataResult<T>.
 */
package com.dorvarix.android.up.data

import com.google.gson.JsonSyntaxException
import com.dorvarix.android.up.util.LoggerUtil
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException

typealias ParseErrorMsg = String
typealias AppFlowErrMsg = String

/**
 * A class which represents the result of fetching data
 */
sealed class FetchDataResult<out T> {
    data class Success<out T>(val data: T): FetchDataResult<T>()
    sealed class Processing<out T>: FetchDataResult<T>() {
        /**
         * Intermediate state that carries a value plus the uploadedIndex and total counts supplied
         * by its producer.
         */
        data class ProcessingObject<out T>(val data: T,
                                           val uploadedIndex: Int,
                                           val total: Int): Processing<T>()
        object NoObjectBack: Processing<Nothing>()
    }
    sealed class Error: FetchDataResult<Nothing>() {
        data class AppFlowError(val statusCode: String, val errMsg: String): Error()
        object NeedLogin: Error()
        data class NetworkError(val code: Int, val throwable: Throwable): Error()
        data class ServerError(val statusCode: String, val errMsg: String): Error()
        object Timeout: Error()
        object Unknown: Error()
    }
}

/**
 * Switches to the given dispatcher and reports NoObjectBack to the callback; if that call throws,
 * the callback is invoked again with Unknown, and any exception from the second call propagates.
 */
suspend fun <T> customFetchDataErrorHandler(
    coroutineDispatcher: CoroutineDispatcher,
    callback: (FetchDataResult<T>) -> Unit,
) {
    withContext(coroutineDispatcher) {
        try {
            callback(FetchDataResult.Processing.NoObjectBack)
        } catch (e: Exception) {
            callback(FetchDataResult.Error.Unknown)
        }
    }
}

suspend fun <T : Any> getResultOrNull(
    block: suspend () -> T?,
): FetchDataResult<T> {
    // runCatching catches every Throwable from the block, including coroutine cancellation, which
    // is why cancellation is rethrown below.
    val result = runCatching {
        block.invoke()
    }

    if (result.isSuccess) {
        val value: T? = result.getOrNull()
        return if (value != null) {
            FetchDataResult.Success(value)
        } else {
            // A block that completes but returns null is reported as a ServerError with empty
            // status and message.
            FetchDataResult.Error.ServerError("", "")
        }
    }

    val exception = result.exceptionOrNull()
    if (exception is CancellationException) throw exception

    return if (exception != null) {
        // Known connection, HTTP and parsing failures are reported as NetworkError; anything else is Unknown.
        val isNetworkError = exception is UnknownHostException ||
                exception is HttpException ||
                exception is ConnectException ||
                exception is SocketTimeoutException ||
                exception is SocketException ||
                exception is NumberFormatException ||
                exception is IllegalArgumentException ||
                exception is IllegalStateException

        if (isNetworkError || exception is JsonSyntaxException) {
            LoggerUtil.devInfoLogger("getResultOrNull", "getResult exception: ${exception.message}")
            // The code is the exception's hashCode, not an HTTP status; fillInStackTrace resets
            // the trace to this point and returns the same exception.
            FetchDataResult.Error.NetworkError(exception.hashCode(), exception.fillInStackTrace())
        } else {
            LoggerUtil.devInfoLogger("getResultOrNull", "getResult other exception: ${exception.message}")
            FetchDataResult.Error.Unknown
        }
    } else {
        FetchDataResult.Processing.NoObjectBack
    }
}

/**
 * Only AppFlowError and ServerError carry a message; every other error yields an empty string, as
 * does a ServerError built from a null result.
 */
fun FetchDataResult.Error.toErrorMessage(): String {
    return if (this is FetchDataResult.Error.AppFlowError) {
        this.errMsg
    } else if (this is FetchDataResult.Error.ServerError) {
        this.errMsg
    } else ""
}


/**
 * Wraps each non-null item in Success and each null item in a ServerError with empty fields.
 */
fun <T> customFetchDataErrorHandler(source: Flow<T?>): Flow<FetchDataResult<T>> {
    return source.let { flow ->
        flow {
            flow.collect { emitData ->
                try {
                    if (emitData == null) emit(FetchDataResult.Error.ServerError("", ""))
                    else {
                        emit(FetchDataResult.Success(emitData))
                    }
                } catch (e: Exception) {
                    LoggerUtil.devInfoLogger("customFetchDataErrorHandler", "Exception $e")
                    throw e
                }
            }
        }
    }
}
