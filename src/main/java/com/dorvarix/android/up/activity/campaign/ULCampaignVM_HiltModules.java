/*
 * Hilt modules that register ULCampaignVM. BindsModule adds the view model to the map of ViewModel
 * bindings under a string key. KeyModule adds that same string to a set of keys. Both use one
 * constant, so the map key and the set entry always match.
 */
package com.dorvarix.android.up.activity.campaign;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ULCampaignVM_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey(ULCampaignVM_HiltModules.KeyModule.ViewModel)
        public abstract ViewModel binds(ULCampaignVM vM);
    }

    private ULCampaignVM_HiltModules() {
    }

    @dagger.Module
    public static final class KeyModule {
        private static final String ViewModel = "com.dorvarix.android.up.activity.campaign.ULCampaignVM";

        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return ViewModel;
        }
    }
}
