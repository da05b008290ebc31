/*
 * Holds the single navigation argument pageBundleModel for the template listing screen, stored in
 * an untyped map under that key. Instances come from a Bundle, a SavedStateHandle or the Builder,
 * and can be written back to either form. A missing key becomes an empty string, while a key
 * holding null is rejected. Equality and hashing depend only on that one value.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TemplateListingFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TemplateListingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TemplateListingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TemplateListingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TemplateListingFragmentArgs __result = new TemplateListingFragmentArgs();
    // The class loader is set before any value is read, so the bundle can unparcel its contents.
    bundle.setClassLoader(TemplateListingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pageBundleModel")) {
      String pageBundleModel;
      pageBundleModel = bundle.getString("pageBundleModel");
      // A key that is present but holds null throws. An absent key instead falls back to an empty
      // string below.
      if (pageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pageBundleModel", pageBundleModel);
    } else {
      // Default for an argument that was never supplied. For example, an empty bundle yields
      // getPageBundleModel() equal to "".
      __result.arguments.put("pageBundleModel", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TemplateListingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TemplateListingFragmentArgs __result = new TemplateListingFragmentArgs();
    // Follows the same rules as fromBundle: an absent key gives an empty string, and a null value
    // throws.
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

  @NonNull
  public String getPageBundleModel() {
    // Returns null for an instance built from a fresh Builder on which setPageBundleModel was
    // never called, because build copies an empty map.
    return (String) arguments.get("pageBundleModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent, as in such a Builder result, the empty-string default is written
    // instead, so the output always carries the key.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TemplateListingFragmentArgs that = (TemplateListingFragmentArgs) object;
    // Key presence is compared first, so an instance without the key is unequal to one that holds
    // an empty string.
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
    // A missing value hashes as 0, giving 31. Any other value gives 31 plus its string hash.
    result = 31 * result + (getPageBundleModel() != null ? getPageBundleModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TemplateListingFragmentArgs{"
        + "pageBundleModel=" + getPageBundleModel()
        + "}";
  }

  /**
   * Mutable builder whose map starts empty unless it is copied from an existing instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TemplateListingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TemplateListingFragmentArgs build() {
      // The private constructor copies the map, so later setter calls on this builder do not
      // change instances already built.
      TemplateListingFragmentArgs result = new TemplateListingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPageBundleModel(@NonNull String pageBundleModel) {
      // Null is rejected here at run time, because the non-null annotation alone does not stop it.
      if (pageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageBundleModel", pageBundleModel);
      return this;
    }

    @NonNull
    public String getPageBundleModel() {
      return (String) arguments.get("pageBundleModel");
    }
  }
}
