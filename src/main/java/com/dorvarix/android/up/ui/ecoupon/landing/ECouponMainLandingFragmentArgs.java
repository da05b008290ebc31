/*
 * Holds the single navigation argument couponListType in a private map and converts it to and from
 * a Bundle or a SavedStateHandle. Both from* factories fall back to an empty string when the key
 * is absent. The to* methods write it back under the same key, so a fromBundle then toBundle round
 * trip keeps the value. Builder sets the value directly.
 */
package com.dorvarix.android.up.ui.ecoupon.landing;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ECouponMainLandingFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. It only ever holds couponListType, and it stays empty for an
   * instance built by a Builder that never set the value.
   */
  private final HashMap arguments = new HashMap();

  private ECouponMainLandingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ECouponMainLandingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ECouponMainLandingFragmentArgs fromBundle(Bundle bundle) {
    ECouponMainLandingFragmentArgs __result = new ECouponMainLandingFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(ECouponMainLandingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("couponListType")) {
      String couponListType;
      couponListType = bundle.getString("couponListType");
      // A key that is present with a null value is rejected rather than defaulted, so only a
      // missing key yields the empty string.
      if (couponListType == null) {
        throw new IllegalArgumentException("Argument \"couponListType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("couponListType", couponListType);
    } else {
      __result.arguments.put("couponListType", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ECouponMainLandingFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ECouponMainLandingFragmentArgs __result = new ECouponMainLandingFragmentArgs();
    if (savedStateHandle.contains("couponListType")) {
      String couponListType;
      couponListType = (String) savedStateHandle.get("couponListType");
      if (couponListType == null) {
        throw new IllegalArgumentException("Argument \"couponListType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("couponListType", couponListType);
    } else {
      __result.arguments.put("couponListType", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getCouponListType() {
    // Returns null only for an instance from a Builder whose setCouponListType was never called,
    // because both from* factories always store a value.
    return (String) arguments.get("couponListType");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("couponListType")) {
      String couponListType = (String) arguments.get("couponListType");
      __result.putString("couponListType", couponListType);
    } else {
      __result.putString("couponListType", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("couponListType")) {
      String couponListType = (String) arguments.get("couponListType");
      __result.set("couponListType", couponListType);
    } else {
      __result.set("couponListType", "");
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
    ECouponMainLandingFragmentArgs that = (ECouponMainLandingFragmentArgs) object;
    // Key presence is compared first, so a Builder-made instance with no key is unequal to one
    // read from an empty Bundle, which holds an empty string.
    if (arguments.containsKey("couponListType") != that.arguments.containsKey("couponListType")) {
      return false;
    }
    if (getCouponListType() != null ? !getCouponListType().equals(that.getCouponListType()) : that.getCouponListType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For couponListType equal to the empty string, the string's hashCode is 0, giving 31 * 1 + 0
    // = 31.
    result = 31 * result + (getCouponListType() != null ? getCouponListType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ECouponMainLandingFragmentArgs{"
        + "couponListType=" + getCouponListType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(ECouponMainLandingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public ECouponMainLandingFragmentArgs build() {
      // The private constructor copies the builder's map, so later setter calls on the same
      // Builder do not change this result.
      ECouponMainLandingFragmentArgs result = new ECouponMainLandingFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setCouponListType(String couponListType) {
      // Null is refused here just as in fromBundle, which keeps the stored value non-null whenever
      // the key is present.
      if (couponListType == null) {
        throw new IllegalArgumentException("Argument \"couponListType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("couponListType", couponListType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getCouponListType() {
      return (String) arguments.get("couponListType");
    }
  }
}
