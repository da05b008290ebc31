// Stand-in for com.stripe.android.paymentsheet.PaymentSheet (stripe-android, not served in a usable
// version). Payment: no Stripe server is reached and nothing is ever paid. Presenting the sheet
// answers PaymentSheetResult.Canceled on the main thread; only a test may set another answer for
// the next presentation, through PaymentSheet.nextResult.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.annotation.VisibleForTesting

class PaymentSheet(
    activity: ComponentActivity,
    private val callback: (PaymentSheetResult) -> Unit
) {
    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        val result = nextResult
        nextResult = PaymentSheetResult.Canceled
        Handler(Looper.getMainLooper()).post { callback(result) }
    }

    class Configuration(val merchantDisplayName: String)

    companion object {
        /** The answer of the next presentation; it goes back to Canceled once given. */
        @VisibleForTesting
        @JvmStatic
        var nextResult: PaymentSheetResult = PaymentSheetResult.Canceled
    }
}
