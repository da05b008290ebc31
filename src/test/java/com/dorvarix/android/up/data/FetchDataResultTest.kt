/*
 * Checks getResultOrNull and customFetchDataErrorHandler, which wrap a block or a flow and map
 * each outcome to a FetchDataResult. A value becomes Success, null becomes a ServerError with
 * empty fields, and thrown errors are sorted by their type. runBlocking drives the suspend and
 * flow calls on the test thread.
 */
package com.dorvarix.android.up.data

import java.net.UnknownHostException
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/** How the data layer turns a call's answer or failure into the result the screens branch on. */
@RunWith(RobolectricTestRunner::class)
class FetchDataResultTest {

    @Test
    fun answersFailuresAndMissingDataBecomeSuccessNetworkServerOrUnknownError() = runBlocking {
        assertEquals(FetchDataResult.Success("ok"), getResultOrNull { "ok" })
        // A null answer becomes a ServerError with empty code and message, not Success(null).
        assertEquals(FetchDataResult.Error.ServerError("", ""), getResultOrNull<String> { null })
        // An unreachable host and an HTTP 500 both count as NetworkError; only the type is
        // checked, not the content.
        assertTrue(getResultOrNull<String> { throw UnknownHostException("app.example") } is FetchDataResult.Error.NetworkError)
        val http500 = HttpException(Response.error<String>(500, "".toResponseBody()))
        assertTrue(getResultOrNull<String> { throw http500 } is FetchDataResult.Error.NetworkError)
        // An exception of any other type falls through to Unknown.
        assertEquals(FetchDataResult.Error.Unknown, getResultOrNull<String> { throw UnsupportedOperationException() })
    }

    @Test
    fun flowAnswersWithoutDataBecomeServerErrors() = runBlocking {
        // Each emitted item is mapped on its own, so a null after a value adds a ServerError
        // without dropping the earlier Success.
        val results = customFetchDataErrorHandler(flowOf("theme", null)).toList()
        assertEquals(listOf(FetchDataResult.Success("theme"), FetchDataResult.Error.ServerError("", "")), results)
        // toErrorMessage returns the message, not the code.
        assertEquals("no network", FetchDataResult.Error.AppFlowError("E1", "no network").toErrorMessage())
    }
}
