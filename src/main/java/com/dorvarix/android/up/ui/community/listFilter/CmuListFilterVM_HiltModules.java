/*
 * Registers CmuListFilterVM with Dagger in two ways. BindsModule puts it into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 * The two literals must stay identical for a key from the set to find the map entry.
 */
package com.dorvarix.android.up.ui.community.listFilter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuListFilterVM_HiltModules {
    private CmuListFilterVM_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.dorvarix.android.up.ui.community.listFilter.CmuListFilterVM")
        public abstract ViewModel binds(CmuListFilterVM vm);

        private BindsModule() {
        }
    }

    @dagger.Module
    public static final class KeyModule {
        @Provides
        @IntoSet
        public static String provide() {
            return "com.dorvarix.android.up.ui.community.listFilter.CmuListFilterVM";
        }

        private KeyModule() {
        }
    }
}
