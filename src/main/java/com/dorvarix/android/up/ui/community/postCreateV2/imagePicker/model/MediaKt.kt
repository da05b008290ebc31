/*
 * Converts bytes to mebibytes, e.g. 3,145,728 bytes gives 3.0.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model

fun Media.fileSizeInMB() = fileSize.toDouble().div(1024).div(1024)
