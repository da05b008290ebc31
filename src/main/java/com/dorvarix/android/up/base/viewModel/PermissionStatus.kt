package com.dorvarix.android.up.base.viewModel

/**
 * UNDETERMINED is the default before any grant or denial is recorded.
 */
enum class PermissionStatus {
    GRANTED, DENIED, UNDETERMINED
}
