/*
 * Builds CmuListFilterVM from a SavedStateHandle provider. get fetches a handle and forwards it to
 * newInstance, which calls the constructor. The constructor and create only store the provider.
 */
package com.dorvarix.android.up.ui.community.listFilter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CmuListFilterVM_Factory implements Factory<CmuListFilterVM> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public CmuListFilterVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public CmuListFilterVM get() {
        // Makes a new view model on every call; nothing is cached here.
        return newInstance(savedStateHandleProvider.get());
    }

    public static CmuListFilterVM_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new CmuListFilterVM_Factory(savedStateHandleProvider);
    }

    // Usable directly when a SavedStateHandle is already at hand.
    public static CmuListFilterVM newInstance(SavedStateHandle savedStateHandle) {
        return new CmuListFilterVM(savedStateHandle);
    }
}
