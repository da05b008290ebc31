/*
 * Carries the single navigation argument pageBundleModel, a non-null String for the compose host
 * fragment, and converts it to and from a Bundle or a SavedStateHandle. Both readers default a
 * missing key to an empty string and reject a key that is present but holds null, so every parsed
 * instance has the key. The Builder fills the same kind of map and is the only path that can leave
 * the key unset. Equality and hashing compare whether the key is present and the string value.
 */
package com.dorvarix.android.up.compose;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ComposeNavHostFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the readers fill it, and the Builder's map is copied into
   * it.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ComposeNavHostFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ComposeNavHostFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ComposeNavHostFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ComposeNavHostFragmentArgs __result = new ComposeNavHostFragmentArgs();
    // The class loader is set before reading so the Bundle can unparcel its contents.
    bundle.setClassLoader(ComposeNavHostFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pageBundleModel")) {
      String pageBundleModel;
      pageBundleModel = bundle.getString("pageBundleModel");
      // A key that is present but holds null fails fast instead of falling back to the default.
      if (pageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pageBundleModel", pageBundleModel);
    } else {
      // Example: an empty Bundle yields pageBundleModel equal to an empty string.
      __result.arguments.put("pageBundleModel", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ComposeNavHostFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ComposeNavHostFragmentArgs __result = new ComposeNavHostFragmentArgs();
    if (savedStateHandle.contains("pageBundleModel")) {
      String pageBundleModel;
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
  @NonNull
  public String getPageBundleModel() {
    return (String) arguments.get("pageBundleModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance built without the value still writes an empty string, so toBundle followed by
    // fromBundle gives back an empty string rather than null.
    if (arguments.containsKey("pageBundleModel")) {
      String pageBundleModel = (String) arguments.get("pageBundleModel");
      __result.putString("pageBundleModel", pageBundleModel);
    } else {
      __result.putString("pageBundleModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pageBundleModel")) {
      String pageBundleModel = (String) arguments.get("pageBundleModel");
      __result.set("pageBundleModel", pageBundleModel);
    } else {
      __result.set("pageBundleModel", "");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ComposeNavHostFragmentArgs that = (ComposeNavHostFragmentArgs) object;
    // Example: a Builder-made instance with no value and a parsed instance holding an empty string
    // are unequal here, even though their Bundles match.
    if (arguments.containsKey("pageBundleModel") != that.arguments.containsKey("pageBundleModel")) {
      return false;
    }
    if (getPageBundleModel() != null ? !getPageBundleModel().equals(that.getPageBundleModel()) : that.getPageBundleModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Single-field hash: 31 * 1 + the value's hash, or 31 when the value is absent.
    result = 31 * result + (getPageBundleModel() != null ? getPageBundleModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ComposeNavHostFragmentArgs{"
        + "pageBundleModel=" + getPageBundleModel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(ComposeNavHostFragmentArgs original) {
      // Copies the original's entries, so setter calls on the builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ComposeNavHostFragmentArgs build() {
      // The constructor copies the map again, so later setter calls do not change instances that
      // were already built.
      ComposeNavHostFragmentArgs result = new ComposeNavHostFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPageBundleModel(@NonNull String pageBundleModel) {
      // Checked at run time because the annotation alone does not stop a null passed in by Java
      // callers.
      if (pageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageBundleModel", pageBundleModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPageBundleModel() {
      return (String) arguments.get("pageBundleModel");
    }
  }
}
