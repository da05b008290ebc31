/*
 * Shows the global error alert with an empty title and the given message.
 */
package com.dorvarix.android.up.repository

import com.dorvarix.android.up.util.AlertDialogUtil

fun bookmarkRepoGetBookMarkInfoError2(it: String) {
    AlertDialogUtil.displayGlobalErrorAlert("",it)
}
