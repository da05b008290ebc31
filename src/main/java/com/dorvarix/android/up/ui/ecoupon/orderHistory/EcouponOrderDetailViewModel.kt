/*
 * Holds state for the e-coupon order screen and publishes order details and a saved PDF path
 * through two LiveData fields that the UI observes. Each request method launches in
 * viewModelScope, so its work is cancelled when the ViewModel is cleared. Each one calls
 * OrderDetailRepository and handles exceptions by logging them or posting null. downloadPDF
 * streams the response body to a file path given by the caller through saveFile, and posts that
 * path only when the write succeeded.
 */
package com.dorvarix.android.up.ui.ecoupon.orderHistory

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.ul.ulifestyle.ecoupon.OrderDetail
import com.dorvarix.android.ul.ulifestyle.ecoupon.ReceiptDetail
import com.dorvarix.android.up.viewmodel.DataHandler
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class EcouponOrderDetailViewModel : ViewModel(), DataHandler<Any?> {
    private val orderDetailRepository: OrderDetailRepository
    /**
     * Receives the parsed order, or null after an error response or an exception, so observers
     * must handle null.
     */
    var orderDetailLiveData: MutableLiveData<OrderDetail>
    /**
     * Receives a local file path only after a PDF was fully written; a failure posts nothing.
     */
    var downloadPathLiveData: MutableLiveData<String>

    init {
        orderDetailRepository = OrderDetailRepository()
        orderDetailLiveData = MutableLiveData()
        downloadPathLiveData = MutableLiveData()
        fetchData(null)
    }

    override fun fetchData(data: Any?) {}

    fun downloadPDF(path: String, url: String?, userId: String?, deviceId: String?, auth: String?) {
        viewModelScope.launch {
            try {
                val body = orderDetailRepository.downloadPDF(url, userId, deviceId, auth)
                if (body != null && body!!.isSuccessful()) {
                    // saveFile returns an empty string on failure, so a path is posted only when
                    // it is non-empty.
                    val pdfPath = saveFile(body.body(), path)
                    if (!pdfPath.isEmpty()) downloadPathLiveData!!.value = pdfPath
                }
            } catch (e: java.lang.Exception) {
                Log.d("EcouponOrderDetail", e.toString())
            }
        }
    }

    /**
     * Returns path on success, and an empty string when body is null or any read or write throws;
     * a failed write can leave a partial file at path.
     */
    fun saveFile(body: ResponseBody?, path: String): String {
        if (body == null) return ""
        var input: InputStream? = null
        try {
            input = body.byteStream()
            val fos = FileOutputStream(File(path))
            fos.use { output ->
                val buffer = ByteArray(4 * 1024)
                var read: Int
                while (input.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
            return path
        } catch (e: Exception) {
            Log.d("saveFile", e.toString())
        } finally {
            // Closing the input in finally releases it on both success and failure, while use
            // closes the output.
            input?.close()
        }
        return ""
    }

    fun getReceiptByRedemId(redemId: String?, memberId: String?, deviceId: String?, auth: String?) {
        // If any of the four values is null or empty, no request is made.
        if (redemId.isNullOrEmpty() || memberId.isNullOrEmpty() || deviceId.isNullOrEmpty() || auth.isNullOrEmpty())
            return
        viewModelScope.launch {
            try {
                val response = orderDetailRepository.getReceipt(redemId, memberId, deviceId, auth)
                if (response != null && response.isSuccessful) {
                    val receiptData: ReceiptDetail? = response.body()

                }
            } catch (exception: Exception) {
                Log.d("EcouponOrderDetail", exception.toString())
            }
        }
    }
    fun getOrderDetailByRedemId(redemId: String?, memberId: String?, deviceId: String?, auth: String?) {
        // If any argument is null or empty, nothing is fetched and orderDetailLiveData keeps its
        // current value.
        if (redemId.isNullOrEmpty() || memberId.isNullOrEmpty() || deviceId.isNullOrEmpty() || auth.isNullOrEmpty())
            return
        viewModelScope.launch {
            try {
                val response = orderDetailRepository.getOrderInfo(redemId, memberId, deviceId, auth)
                // A null response posts nothing, so observers keep the previous value.
                if (response == null) return@launch
                if (response.isSuccessful) {
                    val orderDetail: OrderDetail? = response.body()
                    orderDetailLiveData.value = orderDetail
                } else {
                    orderDetailLiveData.value = null
                }
            } catch (exception: Exception) {
                orderDetailLiveData.value = null
            }
        }
    }
}
