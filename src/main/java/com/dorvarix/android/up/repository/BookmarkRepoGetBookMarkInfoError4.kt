/*
 * Shows the global error alert with both title and message empty.
 */
package com.dorvarix.android.up.repository

import com.dorvarix.android.up.util.AlertDialogUtil

fun bookmarkRepoGetBookMarkInfoError4() {
    AlertDialogUtil
        .displayGlobalErrorAlert("","")
}
