/*
 * Subclasses FileProvider with no overrides, so it behaves exactly like FileProvider.
 */
package com.dorvarix.android.up.util

import androidx.core.content.FileProvider

class NewFileProvider : FileProvider() {

}
