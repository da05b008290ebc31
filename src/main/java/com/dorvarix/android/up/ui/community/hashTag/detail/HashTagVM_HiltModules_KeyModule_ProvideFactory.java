/*
 * Exposes KeyModule.provide as a Factory of String. get and the static provide both return
 * HashTagVM's class name after a non-null check, and create always hands out one shared instance.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HashTagVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static HashTagVM_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(HashTagVM_HiltModules.KeyModule.provide());
    }

    // The holder class is initialized only on the first create call, so INSTANCE is built lazily
    // and once under the JVM's class initialization rules.
    private static final class InstanceHolder {
        private static final HashTagVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HashTagVM_HiltModules_KeyModule_ProvideFactory();
    }
}
