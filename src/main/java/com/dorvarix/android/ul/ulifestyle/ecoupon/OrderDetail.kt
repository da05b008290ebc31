/*
 * Carries a response's status, message, error and optional order, each defaulting to null.
 */
package com.dorvarix.android.ul.ulifestyle.ecoupon

class OrderDetail (val status : String? =null, val msg :String? =null, val error :String?=null, val payload : OrderReceiptOrder?=null)
