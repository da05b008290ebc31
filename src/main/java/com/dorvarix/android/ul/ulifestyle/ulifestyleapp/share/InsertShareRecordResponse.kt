/*
 * Carries an error code, message and status, each nullable with no default.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.share

data class InsertShareRecordResponse(var errorCode: String?, var message: String?, var status: String?)
