/*
 * Registers HashTagVM with Dagger in two ways. BindsModule puts it into a map of ViewModel keyed
 * by its fully qualified class name, and KeyModule adds that same name to a set of strings. The
 * two string literals must stay identical for a key from the set to find the map entry.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HashTagVM_HiltModules {
    /**
     * The private constructor keeps this holder of the two modules from being instantiated.
     */
    private HashTagVM_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.dorvarix.android.up.ui.community.hashTag.detail.HashTagVM")
        public abstract ViewModel binds(HashTagVM vm);

        private BindsModule() {
        }
    }

    @dagger.Module
    public static final class KeyModule {
        @Provides
        @IntoSet
        public static String provide() {
            return "com.dorvarix.android.up.ui.community.hashTag.detail.HashTagVM";
        }

        private KeyModule() {
        }
    }
}
