/*
 * Holds three optional strings, status, message and error, each defaulting to null.
 */
package com.dorvarix.android.ul.ulifestyle.ecoupon

class ReceiptDetail(val status: String? = null,
               val message: String? = null,
               val error: String? = null){
}
