/*
 * Converts the single navigation argument webviewDataModel, a String, between a Bundle or
 * SavedStateHandle and typed access. The two factory methods copy the key into a private map. They
 * put an empty string there when the key is missing and throw IllegalArgumentException when it is
 * present with a null value. toBundle and toSavedStateHandle write the value out again, with an
 * empty string as fallback. Builder creates an instance from scratch or from a copy of another,
 * and equality and hashing depend only on the stored value.
 */
package com.dorvarix.android.up.ui.community.webview;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuMerchantWebViewFragmentArgs implements NavArgs {
  /**
   * A raw map from argument name to value, which is why reads cast to String. Both factory methods
   * always leave the key present.
   */
  private final HashMap arguments = new HashMap();

  private CmuMerchantWebViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CmuMerchantWebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CmuMerchantWebViewFragmentArgs fromBundle(Bundle bundle) {
    CmuMerchantWebViewFragmentArgs __result = new CmuMerchantWebViewFragmentArgs();
    // Sets this class's loader on the Bundle before anything is read out of it.
    bundle.setClassLoader(CmuMerchantWebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("webviewDataModel")) {
      String webviewDataModel;
      webviewDataModel = bundle.getString("webviewDataModel");
      if (webviewDataModel == null) {
        throw new IllegalArgumentException("Argument \"webviewDataModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("webviewDataModel", webviewDataModel);
    } else {
      // An absent key becomes an empty string, so the getter does not return null for such a
      // Bundle.
      __result.arguments.put("webviewDataModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CmuMerchantWebViewFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CmuMerchantWebViewFragmentArgs __result = new CmuMerchantWebViewFragmentArgs();
    // Uses the same rules as fromBundle: a missing key yields an empty string, and a present key
    // holding null throws.
    if (savedStateHandle.contains("webviewDataModel")) {
      String webviewDataModel;
      webviewDataModel = savedStateHandle.get("webviewDataModel");
      if (webviewDataModel == null) {
        throw new IllegalArgumentException("Argument \"webviewDataModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("webviewDataModel", webviewDataModel);
    } else {
      __result.arguments.put("webviewDataModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getWebviewDataModel() {
    // Yields null only when the instance came from a new Builder without a setter call. Values
    // read by either factory method are never null.
    return (String) arguments.get("webviewDataModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch handles a Builder-made instance lacking the value. An empty string is
    // written, so the key is never missing from the result.
    if (arguments.containsKey("webviewDataModel")) {
      String webviewDataModel = (String) arguments.get("webviewDataModel");
      __result.putString("webviewDataModel", webviewDataModel);
    } else {
      __result.putString("webviewDataModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("webviewDataModel")) {
      String webviewDataModel = (String) arguments.get("webviewDataModel");
      __result.set("webviewDataModel", webviewDataModel);
    } else {
      __result.set("webviewDataModel", "");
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
    CmuMerchantWebViewFragmentArgs that = (CmuMerchantWebViewFragmentArgs) object;
    // An instance with the key never equals one without it.
    if (arguments.containsKey("webviewDataModel") != that.arguments.containsKey("webviewDataModel")) {
      return false;
    }
    // Compares with null handling: both missing counts as equal, and otherwise String.equals
    // decides.
    if (getWebviewDataModel() != null ? !getWebviewDataModel().equals(that.getWebviewDataModel()) : that.getWebviewDataModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Computes 31 times 1 plus the value's hash. For example, the value "a" (hash 97) gives 128,
    // and an absent value gives 31.
    result = 31 * result + (getWebviewDataModel() != null ? getWebviewDataModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CmuMerchantWebViewFragmentArgs{"
        + "webviewDataModel=" + getWebviewDataModel()
        + "}";
  }

  public static final class Builder {
    /**
     * Begins empty. build() passes this map to the private constructor, which copies it, so
     * setting values afterward does not affect instances already built.
     */
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(CmuMerchantWebViewFragmentArgs original) {
      // Takes a copy of the original's entries, so edits here do not reach the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public CmuMerchantWebViewFragmentArgs build() {
      CmuMerchantWebViewFragmentArgs result = new CmuMerchantWebViewFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setWebviewDataModel(String webviewDataModel) {
      // Throws on null before storing, so no stored value is ever null.
      if (webviewDataModel == null) {
        throw new IllegalArgumentException("Argument \"webviewDataModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webviewDataModel", webviewDataModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getWebviewDataModel() {
      // Null until setWebviewDataModel runs, unless the Builder was created from an instance that
      // held a value.
      return (String) arguments.get("webviewDataModel");
    }
  }
}
