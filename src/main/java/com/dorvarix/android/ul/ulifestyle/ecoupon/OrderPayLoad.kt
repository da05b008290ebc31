/*
 * Wraps one optional order, which is null when constructed with no argument.
 */
package com.dorvarix.android.ul.ulifestyle.ecoupon

class OrderPayLoad (val order : OrderReceiptOrder?=null)
