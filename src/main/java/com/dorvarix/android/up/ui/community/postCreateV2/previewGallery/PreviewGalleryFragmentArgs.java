/*
 * Carries one int navigation argument, position, between a Bundle or SavedStateHandle and a typed
 * getter, defaulting to 0 whenever the key is absent. The readers copy it into a private map, the
 * writers copy it back out, and Builder assembles the map that build copies into a new instance.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PreviewGalleryFragmentArgs implements NavArgs {
  /**
   * Values are boxed Integers; a Builder-built instance whose setPosition was never called lacks
   * the key, and getPosition then throws NullPointerException on unboxing.
   */
  private final HashMap arguments = new HashMap();

  private PreviewGalleryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PreviewGalleryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PreviewGalleryFragmentArgs fromBundle(Bundle bundle) {
    PreviewGalleryFragmentArgs __result = new PreviewGalleryFragmentArgs();
    bundle.setClassLoader(PreviewGalleryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("position")) {
      int position;
      // Bundle.getInt returns 0 for a key present with a non-int value, so such input reads as 0
      // rather than failing.
      position = bundle.getInt("position");
      __result.arguments.put("position", position);
    } else {
      __result.arguments.put("position", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PreviewGalleryFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PreviewGalleryFragmentArgs __result = new PreviewGalleryFragmentArgs();
    if (savedStateHandle.contains("position")) {
      int position;
      // Unlike the bundle path, a null or non-Integer value here fails on unboxing or cast instead
      // of defaulting to 0.
      position = savedStateHandle.get("position");
      __result.arguments.put("position", position);
    } else {
      __result.arguments.put("position", 0);
    }
    return __result;
  }

  public int getPosition() {
    return (int) arguments.get("position");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("position")) {
      int position = (int) arguments.get("position");
      __result.putInt("position", position);
    } else {
      __result.putInt("position", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("position")) {
      int position = (int) arguments.get("position");
      __result.set("position", position);
    } else {
      __result.set("position", 0);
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
    PreviewGalleryFragmentArgs that = (PreviewGalleryFragmentArgs) object;
    if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Example: position 3 gives 31 * 1 + 3 = 34, and since 31 + p is one-to-one in int arithmetic,
    // distinct positions always hash differently.
    result = 31 * result + getPosition();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "PreviewGalleryFragmentArgs{"
        + "position=" + getPosition()
        + "}";
  }

  /**
   * Each build copies the current map into a new instance, so an args object is unaffected by
   * later setPosition calls on the same builder.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(PreviewGalleryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public PreviewGalleryFragmentArgs build() {
      PreviewGalleryFragmentArgs result = new PreviewGalleryFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      // Unboxes the stored Integer, so it throws NullPointerException when no position has been
      // set or copied in.
      return (int) arguments.get("position");
    }
  }
}
