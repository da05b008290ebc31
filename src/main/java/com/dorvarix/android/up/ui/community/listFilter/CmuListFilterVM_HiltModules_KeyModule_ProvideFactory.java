/*
 * Exposes KeyModule.provide as a Factory of String. get and the static provide both return
 * CmuListFilterVM's class name after a non-null check, and create always hands out one shared
 * instance.
 */
package com.dorvarix.android.up.ui.community.listFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CmuListFilterVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static CmuListFilterVM_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(CmuListFilterVM_HiltModules.KeyModule.provide());
    }

    // The holder is initialized only when create first runs, so INSTANCE is built lazily and
    // exactly once by JVM class initialization.
    private static final class InstanceHolder {
        private static final CmuListFilterVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuListFilterVM_HiltModules_KeyModule_ProvideFactory();
    }
}
