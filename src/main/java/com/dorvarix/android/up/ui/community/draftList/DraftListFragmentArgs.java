/*
 * Holds the int navigation argument tabType for the draft list screen in a private map, and
 * converts it to and from Bundle and SavedStateHandle. Both from methods store the supplied int
 * when the key is present and 0 when it is absent. The to methods write the value back under the
 * same key. Builder copies or edits an equivalent map, and build passes it to the private
 * constructor, which copies the entries.
 */
package com.dorvarix.android.up.ui.community.draftList;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DraftListFragmentArgs implements NavArgs {
  /**
   * Maps the name tabType to a boxed Integer; no other key is used in this class.
   */
  private final HashMap arguments = new HashMap();

  private DraftListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DraftListFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DraftListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DraftListFragmentArgs __result = new DraftListFragmentArgs();
    bundle.setClassLoader(DraftListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tabType")) {
      int tabType;
      // Bundle.getInt returns 0 when the stored value is not an int, which matches the default
      // used for an absent key.
      tabType = bundle.getInt("tabType");
      __result.arguments.put("tabType", tabType);
    } else {
      __result.arguments.put("tabType", 0);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DraftListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DraftListFragmentArgs __result = new DraftListFragmentArgs();
    if (savedStateHandle.contains("tabType")) {
      int tabType;
      tabType = savedStateHandle.get("tabType");
      __result.arguments.put("tabType", tabType);
    } else {
      __result.arguments.put("tabType", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTabType() {
    // Unboxes the stored Integer; every instance made by the two from methods holds the key, so
    // for those the call always yields a number.
    return (int) arguments.get("tabType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes 0 when the key is missing, so the returned Bundle always carries tabType.
    if (arguments.containsKey("tabType")) {
      int tabType = (int) arguments.get("tabType");
      __result.putInt("tabType", tabType);
    } else {
      __result.putInt("tabType", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("tabType")) {
      int tabType = (int) arguments.get("tabType");
      __result.set("tabType", tabType);
    } else {
      __result.set("tabType", 0);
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
    DraftListFragmentArgs that = (DraftListFragmentArgs) object;
    // Compares whether each instance holds the key first, and then compares the two int values
    // directly.
    if (arguments.containsKey("tabType") != that.arguments.containsKey("tabType")) {
      return false;
    }
    if (getTabType() != that.getTabType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a tabType of 2, this gives 31 * 1 + 2 = 33.
    result = 31 * result + getTabType();
    return result;
  }

  @Override
  public String toString() {
    return "DraftListFragmentArgs{"
        + "tabType=" + getTabType()
        + "}";
  }

  /**
   * Works on its own map; the copy constructor lets a caller change tabType on a copy while the
   * original stays unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DraftListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DraftListFragmentArgs build() {
      DraftListFragmentArgs result = new DraftListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTabType(int tabType) {
      // Accepts any int without a range check and stores it boxed in the map.
      this.arguments.put("tabType", tabType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getTabType() {
      return (int) arguments.get("tabType");
    }
  }
}
