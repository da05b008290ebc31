/*
 * Holds the navigation arguments for SearchJetsoFragment: one String, searchBarText, kept in a raw
 * HashMap under that key. fromBundle and fromSavedStateHandle read the value, throwing on an
 * explicit null and storing "" when the key is absent. toBundle and toSavedStateHandle write the
 * value back, using "" when it is missing. Builder fills its own map and passes it to the private
 * copying constructor, so values set through it skip the read-side defaulting.
 */
package com.dorvarix.android.up.ui.search.jetso;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class SearchJetsoFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. After fromBundle or fromSavedStateHandle it always holds
     * searchBarText; an instance built by Builder holds it only if setSearchBarText was called.
     */
    private final HashMap arguments = new HashMap();
    private SearchJetsoFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SearchJetsoFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static SearchJetsoFragmentArgs fromBundle(Bundle bundle) {
        SearchJetsoFragmentArgs __result = new SearchJetsoFragmentArgs();
        // Points the bundle at this class's loader before any value is read from it.
        bundle.setClassLoader(SearchJetsoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("searchBarText")) {
            String searchBarText;
            searchBarText = bundle.getString("searchBarText");
            // A key that is present but null is rejected rather than defaulted: a bundle with
            // searchBarText set to null throws, while an empty bundle yields "".
            if (searchBarText == null) {
                throw new IllegalArgumentException("Argument \"searchBarText\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("searchBarText", searchBarText);
        } else {
            __result.arguments.put("searchBarText", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static SearchJetsoFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        SearchJetsoFragmentArgs __result = new SearchJetsoFragmentArgs();
        if (savedStateHandle.contains("searchBarText")) {
            String searchBarText;
            // The untyped get is assigned to a String, so a non-String value stored under this key
            // fails here with ClassCastException.
            searchBarText = savedStateHandle.get("searchBarText");
            if (searchBarText == null) {
                throw new IllegalArgumentException("Argument \"searchBarText\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("searchBarText", searchBarText);
        } else {
            __result.arguments.put("searchBarText", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getSearchBarText() {
        // Returns null only for an instance built by Builder without setSearchBarText; both from
        // methods always store a value.
        return (String) arguments.get("searchBarText");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // A missing key, which only Builder can produce, is written as "", so the bundle always
        // carries the argument.
        if (arguments.containsKey("searchBarText")) {
            String searchBarText = (String) arguments.get("searchBarText");
            __result.putString("searchBarText", searchBarText);
        } else {
            __result.putString("searchBarText", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("searchBarText")) {
            String searchBarText = (String) arguments.get("searchBarText");
            __result.set("searchBarText", searchBarText);
        } else {
            __result.set("searchBarText", "");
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
        SearchJetsoFragmentArgs that = (SearchJetsoFragmentArgs) object;
        // Presence of the key is compared on its own. For example, new Builder().build() has no
        // key while fromBundle(new Bundle()) holds "", so the two are unequal even though both
        // write "" to a bundle.
        if (arguments.containsKey("searchBarText") != that.arguments.containsKey("searchBarText")) {
            return false;
        }
        // Handles null on either side: two missing values match, and a missing value never matches
        // a string.
        if (getSearchBarText() != null ? !getSearchBarText().equals(that.getSearchBarText()) : that.getSearchBarText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the value is hashed, giving 31 plus the string's hash. A missing value and "" both
        // give 31, which stays consistent with equals.
        result = 31 * result + (getSearchBarText() != null ? getSearchBarText().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchJetsoFragmentArgs{"
                + "searchBarText=" + getSearchBarText()
                + "}";
    }

    /**
     * Collects the argument without reading a bundle; if setSearchBarText is never called, the
     * built instance lacks the key instead of holding "".
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(SearchJetsoFragmentArgs original) {
            // Copies the entries, so setter calls on this builder leave the original args
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public SearchJetsoFragmentArgs build() {
            // The constructor copies the map again, so the built instance does not change when the
            // builder is used afterwards.
            SearchJetsoFragmentArgs result = new SearchJetsoFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public Builder setSearchBarText(String searchBarText) {
            // Null is rejected here just as in the from methods, so searchBarText is either absent
            // or a non-null String.
            if (searchBarText == null) {
                throw new IllegalArgumentException("Argument \"searchBarText\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("searchBarText", searchBarText);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public String getSearchBarText() {
            return (String) arguments.get("searchBarText");
        }
    }
}
