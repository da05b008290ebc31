// Stand-in for com.stripe.android.paymentsheet.PaymentSheetResult (stripe-android, not served in a
// usable version): how a payment sheet ended.
package com.stripe.android.paymentsheet

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()

    object Canceled : PaymentSheetResult()

    data class Failed(val error: Throwable) : PaymentSheetResult()
}
