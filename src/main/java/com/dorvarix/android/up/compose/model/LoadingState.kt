/*
 * Singleton states that tell an initial load apart from a refresh.
 */
package com.dorvarix.android.up.compose.model

sealed interface LoadingState {
    object Loading: LoadingState
    object Refreshing: LoadingState
}
