/*
 * Builds HashTagVM instances from three providers: the app sync repository, preferences, and a
 * SavedStateHandle. The constructor and create only store the providers. get takes one value from
 * each provider in that order and passes them to newInstance, which calls the HashTagVM
 * constructor.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HashTagVM_Factory implements Factory<HashTagVM> {
    private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

    private final Provider<PreferencesUtils> preferencesUtilsProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public HashTagVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
                             Provider<PreferencesUtils> preferencesUtilsProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        this.appSyncRepoImplProvider = appSyncRepoImplProvider;
        this.preferencesUtilsProvider = preferencesUtilsProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public HashTagVM get() {
        // Makes a new HashTagVM on every call with whatever the providers return at that moment;
        // nothing is cached here.
        return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get(), savedStateHandleProvider.get());
    }

    public static HashTagVM_Factory create(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
                                           Provider<PreferencesUtils> preferencesUtilsProvider,
                                           Provider<SavedStateHandle> savedStateHandleProvider) {
        return new HashTagVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider, savedStateHandleProvider);
    }

    // Lets callers that already hold all three values build the view model without going through
    // providers.
    public static HashTagVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
                                        PreferencesUtils preferencesUtils, SavedStateHandle savedStateHandle) {
        return new HashTagVM(appSyncRepoImpl, preferencesUtils, savedStateHandle);
    }
}
