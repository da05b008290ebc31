/*
 * Dagger factory for the view-model key string. create returns one instance, built lazily the
 * first time the holder class is loaded. Both get and provide return KeyModule.provide's value
 * after a not-null check, which throws if that value is null.
 */
package com.dorvarix.android.up.activity.campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ULCampaignVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    private static final class InstanceHolder {
        private static final ULCampaignVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ULCampaignVM_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public String get() {
        return provide();
    }

    public static ULCampaignVM_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ULCampaignVM_HiltModules.KeyModule.provide());
    }
}
