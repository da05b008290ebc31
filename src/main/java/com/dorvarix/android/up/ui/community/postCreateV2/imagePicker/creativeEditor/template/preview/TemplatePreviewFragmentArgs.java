/*
 * Carries one navigation argument, the string pageBundleModel, between a Bundle or
 * SavedStateHandle and a typed getter. The static readers copy it into a private map, defaulting
 * to an empty string when the key is absent and throwing when it holds null; the writers copy it
 * back out the same way. Builder fills its own map, which build copies into a new instance.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.preview;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TemplatePreviewFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Instances from fromBundle or fromSavedStateHandle always
   * contain pageBundleModel, but one built by a Builder whose setter was never called does not, so
   * getPageBundleModel then returns null.
   */
  private final HashMap arguments = new HashMap();

  private TemplatePreviewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TemplatePreviewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TemplatePreviewFragmentArgs fromBundle(Bundle bundle) {
    TemplatePreviewFragmentArgs __result = new TemplatePreviewFragmentArgs();
    bundle.setClassLoader(TemplatePreviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pageBundleModel")) {
      String pageBundleModel;
      pageBundleModel = bundle.getString("pageBundleModel");
      if (pageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pageBundleModel", pageBundleModel);
    } else {
      // A missing key is not an error: the argument defaults to the empty string, unlike a key
      // present with a null value, which throws above.
      __result.arguments.put("pageBundleModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TemplatePreviewFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    TemplatePreviewFragmentArgs __result = new TemplatePreviewFragmentArgs();
    if (savedStateHandle.contains("pageBundleModel")) {
      String pageBundleModel;
      // Unchecked assignment: a stored value of another type fails here with ClassCastException
      // before the null check below is reached.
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

  public String getPageBundleModel() {
    return (String) arguments.get("pageBundleModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pageBundleModel")) {
      String pageBundleModel = (String) arguments.get("pageBundleModel");
      __result.putString("pageBundleModel", pageBundleModel);
    } else {
      // Writes the empty string when the key is absent, so a round trip through fromBundle yields
      // "" rather than null.
      __result.putString("pageBundleModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TemplatePreviewFragmentArgs that = (TemplatePreviewFragmentArgs) object;
    // Presence is compared first; the value test then treats two nulls as equal, so two instances
    // built without the setter are equal.
    if (arguments.containsKey("pageBundleModel") != that.arguments.containsKey("pageBundleModel")) {
      return false;
    }
    if (getPageBundleModel() != null ? !getPageBundleModel().equals(that.getPageBundleModel()) : that.getPageBundleModel() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // An absent value hashes as 0, the same as "": both give 31 * 1 + 0 = 31.
    result = 31 * result + (getPageBundleModel() != null ? getPageBundleModel().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "TemplatePreviewFragmentArgs{"
        + "pageBundleModel=" + getPageBundleModel()
        + "}";
  }

  /**
   * Each build call copies the current map, so later setter calls leave already built instances
   * unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(TemplatePreviewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public TemplatePreviewFragmentArgs build() {
      TemplatePreviewFragmentArgs result = new TemplatePreviewFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPageBundleModel(String pageBundleModel) {
      if (pageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageBundleModel", pageBundleModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPageBundleModel() {
      return (String) arguments.get("pageBundleModel");
    }
  }
}
