package com.dorvarix.android.up.ui

// A generic class that contains data and status
sealed class UiState<out T> {
    /**
     * Success carries the page result; Error may hold a null cause.
     */
    data class Success<out R>(val pageStatus: R) : UiState<R>()
    data class Error<out R>(val exception: Throwable?) : UiState<R>()

}
