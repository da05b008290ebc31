/*
 * Holds the navigation arguments for LLMSearchDirectFragment: one String, pageBundleModel, kept in
 * a raw HashMap under that key. Reading from a Bundle or SavedStateHandle throws if the key maps
 * to null and stores "" if the key is absent. Writing back to either form puts "" in place of a
 * missing value. Builder passes its map to the private copying constructor, so an instance can be
 * built without the key at all.
 */
package com.dorvarix.android.up.ui.search.llmSearchDirect;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class LLMSearchDirectFragmentArgs implements NavArgs {
    /**
     * After fromBundle or fromSavedStateHandle this map always holds pageBundleModel; a
     * Builder-built instance holds it only if setPageBundleModel was called.
     */
    private final HashMap arguments = new HashMap();
    private LLMSearchDirectFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private LLMSearchDirectFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static LLMSearchDirectFragmentArgs fromBundle(Bundle bundle) {
        LLMSearchDirectFragmentArgs __result = new LLMSearchDirectFragmentArgs();
        // Sets this class's loader on the bundle before reading from it.
        bundle.setClassLoader(LLMSearchDirectFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("pageBundleModel")) {
            String pageBundleModel;
            pageBundleModel = bundle.getString("pageBundleModel");
            // An explicit null fails while an absent key falls back to "": a bundle holding
            // pageBundleModel as null throws, and an empty bundle gives "".
            if (pageBundleModel == null) {
                throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("pageBundleModel", pageBundleModel);
        } else {
            __result.arguments.put("pageBundleModel", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static LLMSearchDirectFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        LLMSearchDirectFragmentArgs __result = new LLMSearchDirectFragmentArgs();
        if (savedStateHandle.contains("pageBundleModel")) {
            String pageBundleModel;
            // The untyped get result is assigned to a String, so a stored value of another type
            // fails with ClassCastException at this point.
            pageBundleModel = savedStateHandle.get("pageBundleModel");
            if (pageBundleModel == null) {
                throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("pageBundleModel", pageBundleModel);
        } else {
            __result.arguments.put("pageBundleModel", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getPageBundleModel() {
        // Null comes back only from a Builder-built instance whose setter was never called.
        return (String) arguments.get("pageBundleModel");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only a Builder-built instance can lack the key; it is written as "" so the returned
        // bundle always has the argument.
        if (arguments.containsKey("pageBundleModel")) {
            String pageBundleModel = (String) arguments.get("pageBundleModel");
            __result.putString("pageBundleModel", pageBundleModel);
        } else {
            __result.putString("pageBundleModel", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Same defaulting as toBundle, so a round trip through fromSavedStateHandle never throws
        // for an instance missing the key.
        if (arguments.containsKey("pageBundleModel")) {
            String pageBundleModel = (String) arguments.get("pageBundleModel");
            __result.set("pageBundleModel", pageBundleModel);
        } else {
            __result.set("pageBundleModel", "");
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LLMSearchDirectFragmentArgs that = (LLMSearchDirectFragmentArgs) object;
        // Whether the key exists is compared before the value. An args object built with no setter
        // call and one read from an empty bundle holding "" are therefore unequal, although both
        // serialize to "".
        if (arguments.containsKey("pageBundleModel") != that.arguments.containsKey("pageBundleModel")) {
            return false;
        }
        // Null-aware comparison: two missing values are equal, and a missing value never equals a
        // string.
        if (getPageBundleModel() != null ? !getPageBundleModel().equals(that.getPageBundleModel()) : that.getPageBundleModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hash is 31 plus the value's hash, so a missing value and "" both give 31, which equals
        // still tells apart.
        result = 31 * result + (getPageBundleModel() != null ? getPageBundleModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LLMSearchDirectFragmentArgs{"
                + "pageBundleModel=" + getPageBundleModel()
                + "}";
    }

    /**
     * Assembles arguments directly; leaving setPageBundleModel uncalled produces an instance
     * without the key rather than one holding "".
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(LLMSearchDirectFragmentArgs original) {
            // Copies the entries, so later setter calls do not alter the source instance.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public LLMSearchDirectFragmentArgs build() {
            // The constructor copies the map once more, so further builder changes do not reach
            // the returned instance.
            LLMSearchDirectFragmentArgs result = new LLMSearchDirectFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public Builder setPageBundleModel(String pageBundleModel) {
            // Rejects null as the from methods do, so the value is either absent or a non-null
            // String.
            if (pageBundleModel == null) {
                throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("pageBundleModel", pageBundleModel);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public String getPageBundleModel() {
            return (String) arguments.get("pageBundleModel");
        }
    }
}
