/*
 * Dagger factory for ULCampaignVM. create wraps a provider of the upload use case. Each get call
 * takes a use case from that provider and hands it to newInstance, which calls the constructor.
 * Callers that already hold a use case can call newInstance directly.
 */
package com.dorvarix.android.up.activity.campaign;

import com.dorvarix.android.up.domain.community.UploadToImageServiceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ULCampaignVM_Factory implements Factory<ULCampaignVM> {
    private final Provider<UploadToImageServiceUseCase> uploadToImageServiceUseCaseProvider;

    public ULCampaignVM_Factory(Provider<UploadToImageServiceUseCase> uploadToImageServiceUseCaseProvider) {
        this.uploadToImageServiceUseCaseProvider = uploadToImageServiceUseCaseProvider;
    }

    @Override
    public ULCampaignVM get() {
        // Each call builds a new view model; whether the use case is shared is up to the provider.
        return newInstance(this.uploadToImageServiceUseCaseProvider.get());
    }

    public static ULCampaignVM_Factory create(Provider<UploadToImageServiceUseCase> uploadToImageServiceUseCaseProvider) {
        return new ULCampaignVM_Factory(uploadToImageServiceUseCaseProvider);
    }

    public static ULCampaignVM newInstance(UploadToImageServiceUseCase uploadToImageServiceUseCase) {
        return new ULCampaignVM(uploadToImageServiceUseCase);
    }
}
