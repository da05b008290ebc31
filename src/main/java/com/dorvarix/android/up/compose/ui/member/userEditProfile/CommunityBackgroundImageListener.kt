/*
 * Implements Coil's ImageRequest.Listener with empty start, cancel, error and success callbacks,
 * so attaching it leaves how a request loads unchanged.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class CommunityBackgroundImageListener: ImageRequest.Listener {
    override fun onStart(request: ImageRequest): Unit { }
    override fun onCancel(request: ImageRequest): Unit { }
    override fun onError(request: ImageRequest, result: ErrorResult): Unit { }
    override fun onSuccess(request: ImageRequest, result: SuccessResult): Unit { }
}
