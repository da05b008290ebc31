/*
 * Holds one int navigation argument, invoiceId, in a private map and converts it to and from a
 * Bundle or a SavedStateHandle. Reading from either source stores 0 when the key is missing, and
 * writing back puts 0 when the map lacks it, so once serialized an absent id and an id of 0 look
 * the same. Builder sets the value directly, and build() copies its map.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RedeemedRewardDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RedeemedRewardDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RedeemedRewardDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RedeemedRewardDetailFragmentArgs fromBundle(Bundle bundle) {
    RedeemedRewardDetailFragmentArgs __result = new RedeemedRewardDetailFragmentArgs();
    bundle.setClassLoader(RedeemedRewardDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("invoiceId")) {
      int invoiceId;
      // getInt cannot yield null, so unlike a String argument there is no null check here.
      invoiceId = bundle.getInt("invoiceId");
      __result.arguments.put("invoiceId", invoiceId);
    } else {
      __result.arguments.put("invoiceId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RedeemedRewardDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    RedeemedRewardDetailFragmentArgs __result = new RedeemedRewardDetailFragmentArgs();
    if (savedStateHandle.contains("invoiceId")) {
      int invoiceId;
      // The cast unboxes the stored Object. A null value throws NullPointerException, and a
      // non-Integer throws ClassCastException.
      invoiceId = (int) savedStateHandle.get("invoiceId");
      __result.arguments.put("invoiceId", invoiceId);
    } else {
      __result.arguments.put("invoiceId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getInvoiceId() {
    // Unboxing a missing entry throws NullPointerException. That can happen only for a
    // Builder-built instance where setInvoiceId was never called, and hashCode and toString go
    // through this getter too.
    return (int) arguments.get("invoiceId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("invoiceId")) {
      int invoiceId = (int) arguments.get("invoiceId");
      __result.putInt("invoiceId", invoiceId);
    } else {
      __result.putInt("invoiceId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("invoiceId")) {
      int invoiceId = (int) arguments.get("invoiceId");
      __result.set("invoiceId", invoiceId);
    } else {
      __result.set("invoiceId", 0);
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
    RedeemedRewardDetailFragmentArgs that = (RedeemedRewardDetailFragmentArgs) object;
    // Presence is compared first, so an instance without invoiceId never equals one whose
    // invoiceId came from the default 0.
    if (arguments.containsKey("invoiceId") != that.arguments.containsKey("invoiceId")) {
      return false;
    }
    if (getInvoiceId() != that.getInvoiceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With invoiceId 5 this gives 31 * 1 + 5 = 36. Very large ids wrap around under int overflow.
    result = 31 * result + getInvoiceId();
    return result;
  }

  @Override
  public String toString() {
    return "RedeemedRewardDetailFragmentArgs{"
        + "invoiceId=" + getInvoiceId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(RedeemedRewardDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public RedeemedRewardDetailFragmentArgs build() {
      // The constructor copies the map, so the built args are unaffected by later setInvoiceId
      // calls on this Builder.
      RedeemedRewardDetailFragmentArgs result = new RedeemedRewardDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setInvoiceId(int invoiceId) {
      this.arguments.put("invoiceId", invoiceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getInvoiceId() {
      return (int) arguments.get("invoiceId");
    }
  }
}
