/*
 * Carries one string argument, keyword, between a Bundle, a SavedStateHandle and a typed object.
 * fromBundle and fromSavedStateHandle read the "keyword" key, throw on a stored null and fall back
 * to the empty string when the key is absent, so instances built by them always hold a non-null
 * keyword. toBundle and toSavedStateHandle write the value back under the same key. Builder copies
 * or edits a map that build hands to the private map constructor. Equality and hashing depend only
 * on the keyword.
 */
package com.dorvarix.android.up.ui.community.searchResult;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/*
 * Navigation arguments for CmuSearchResultFragment
 */

public class CmuSearchResultFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; "keyword" is the only key any method here reads or writes, and
     * getKeyword casts its value to String.
     */
    private final HashMap arguments = new HashMap();

    private CmuSearchResultFragmentArgs() {
    }

    /**
     * putAll copies the builder's entries into this instance's own map, so a later setKeyword on
     * the same Builder leaves an already built instance unchanged.
     */
    private CmuSearchResultFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static CmuSearchResultFragmentArgs fromBundle(Bundle bundle) {
        CmuSearchResultFragmentArgs __result = new CmuSearchResultFragmentArgs();
        // The Bundle's class loader is set before any read so that it unparcels its contents with
        // this app's classes.
        bundle.setClassLoader(CmuSearchResultFragmentArgs.class.getClassLoader());
        // A missing key and a null value are treated differently: a Bundle without "keyword" gives
        // getKeyword() equal to "", but a Bundle holding putString("keyword", null) throws
        // IllegalArgumentException.
        if (bundle.containsKey("keyword")) {
            String keyword;
            keyword = bundle.getString("keyword");
            if (keyword == null) {
                throw new IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("keyword", keyword);
        } else {
            __result.arguments.put("keyword", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static CmuSearchResultFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        CmuSearchResultFragmentArgs __result = new CmuSearchResultFragmentArgs();
        // Follows the same rules as fromBundle: an absent key becomes "", and a key stored with a
        // null value throws.
        if (savedStateHandle.contains("keyword")) {
            String keyword;
            keyword = savedStateHandle.get("keyword");
            if (keyword == null) {
                throw new IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("keyword", keyword);
        } else {
            __result.arguments.put("keyword", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getKeyword() {
        return (String) arguments.get("keyword");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The output always contains "keyword". It holds the stored value, or "" when this
        // instance has no such key, as with one built from an empty Builder.
        if (arguments.containsKey("keyword")) {
            String keyword = (String) arguments.get("keyword");
            __result.putString("keyword", keyword);
        } else {
            __result.putString("keyword", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Follows the same rule as toBundle: the key is always set, and it defaults to "" when the
        // map lacks it.
        if (arguments.containsKey("keyword")) {
            String keyword = (String) arguments.get("keyword");
            __result.set("keyword", keyword);
        } else {
            __result.set("keyword", "");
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
        CmuSearchResultFragmentArgs that = (CmuSearchResultFragmentArgs) object;
        // Key presence is compared first. Then the values are compared with null handled on either
        // side, so two instances that both lack the key are equal.
        if (arguments.containsKey("keyword") != that.arguments.containsKey("keyword")) {
            return false;
        }
        if (getKeyword() != null ? !getKeyword().equals(that.getKeyword()) : that.getKeyword() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash is derived from the keyword alone. For example, for "a", whose String hashCode
        // is 97, the result is 31 * 1 + 97 = 128, and a null keyword gives 31.
        result = 31 * result + (getKeyword() != null ? getKeyword().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CmuSearchResultFragmentArgs{"
                + "keyword=" + getKeyword()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Starts from a copy of the existing instance's map, so setKeyword changes only the
         * builder's copy and never the original.
         */
        public Builder(CmuSearchResultFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public CmuSearchResultFragmentArgs build() {
            CmuSearchResultFragmentArgs result = new CmuSearchResultFragmentArgs(arguments);
            return result;
        }

        /**
         * Rejects null, which keeps the non-null rule on this path. A builder whose setKeyword is
         * never called builds an instance without the key; its getKeyword returns null, while
         * toBundle still writes "".
         */
        public Builder setKeyword(String keyword) {
            if (keyword == null) {
                throw new IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("keyword", keyword);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getKeyword() {
            return (String) arguments.get("keyword");
        }
    }
}
