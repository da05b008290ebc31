/*
 * Carries the single integer navigation argument page for the view pager fragment. The value is
 * stored in a map and moved between Bundle, SavedStateHandle and a Builder. fromBundle and
 * fromSavedStateHandle read the value or fall back to 0, and toBundle and toSavedStateHandle write
 * it back with the same fallback. equals, hashCode and toString all read the value through
 * getPage.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuLevelUpgradeViewPagerFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value; only the key "page" is ever used.
     */
    private final HashMap arguments;

    private CmuLevelUpgradeViewPagerFragmentArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    private CmuLevelUpgradeViewPagerFragmentArgs(HashMap argumentsMap) {
        // Copies into a fresh map, so later setPage calls on the Builder that produced this
        // instance leave it unchanged.
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static CmuLevelUpgradeViewPagerFragmentArgs fromBundle(Bundle bundle) {
        CmuLevelUpgradeViewPagerFragmentArgs __result = new CmuLevelUpgradeViewPagerFragmentArgs();
        // Sets the class loader before any read so that parcelled values in the bundle resolve
        // against this class's loader.
        bundle.setClassLoader(CmuLevelUpgradeViewPagerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("page")) {
            int page;
            page = bundle.getInt("page");
            __result.arguments.put("page", page);
        } else {
            // A missing key yields page 0, so an instance returned from here always holds a page
            // entry.
            __result.arguments.put("page", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static CmuLevelUpgradeViewPagerFragmentArgs fromSavedStateHandle(
        SavedStateHandle savedStateHandle) {
        CmuLevelUpgradeViewPagerFragmentArgs __result = new CmuLevelUpgradeViewPagerFragmentArgs();
        if (savedStateHandle.contains("page")) {
            int page;
            page = savedStateHandle.get("page");
            __result.arguments.put("page", page);
        } else {
            __result.arguments.put("page", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPage() {
        // Requires a page entry. Instances from fromBundle or fromSavedStateHandle always have
        // one, but an instance built from a no-argument Builder has one only after setPage has
        // been called.
        return (int) arguments.get("page");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("page")) {
            int page = (int) arguments.get("page");
            __result.putInt("page", page);
        } else {
            __result.putInt("page", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("page")) {
            int page = (int) arguments.get("page");
            __result.set("page", page);
        } else {
            __result.set("page", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CmuLevelUpgradeViewPagerFragmentArgs that = (CmuLevelUpgradeViewPagerFragmentArgs) object;
        // Compares key presence first and then the value, so two instances that both hold page 3
        // are equal.
        if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
            return false;
        }
        if (getPage() != that.getPage()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and folds in the page with the usual 31 multiplier; page 2 gives 31 + 2 =
        // 33.
        result = 31 * result + getPage();
        return result;
    }

    @Override
    public String toString() {
        return "CmuLevelUpgradeViewPagerFragmentArgs{"
            + "page=" + getPage()
            + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(CmuLevelUpgradeViewPagerFragmentArgs original) {
            // Starts from a copy of the original's arguments, so edits made through this Builder
            // do not change the original.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public CmuLevelUpgradeViewPagerFragmentArgs build() {
            CmuLevelUpgradeViewPagerFragmentArgs result = new CmuLevelUpgradeViewPagerFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setPage(int page) {
            // Replaces any earlier page and returns the builder so that calls can be chained
            // before build.
            this.arguments.put("page", page);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getPage() {
            return (int) arguments.get("page");
        }
    }
}
