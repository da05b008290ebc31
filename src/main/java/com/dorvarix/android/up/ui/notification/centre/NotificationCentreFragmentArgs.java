/*
 * Navigation arguments for the notification centre screen, holding one String, pageBundleModel,
 * that defaults to empty and may not be null. Values come in from a Bundle or SavedStateHandle
 * through the static readers, or from Builder. They are kept in a private map and written back out
 * under the same key by toBundle or toSavedStateHandle.
 */
package com.dorvarix.android.up.ui.notification.centre;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NotificationCentreFragmentArgs implements NavArgs {
	/**
	 * Holds at most one entry, under "pageBundleModel"; the static readers always put it, but a
	 * Builder result may lack it.
	 */
	private final HashMap arguments = new HashMap();

	private NotificationCentreFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	private NotificationCentreFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	public static NotificationCentreFragmentArgs fromBundle(Bundle bundle) {
		NotificationCentreFragmentArgs __result = new NotificationCentreFragmentArgs();
		bundle.setClassLoader(NotificationCentreFragmentArgs.class.getClassLoader());
		// A missing key falls back to the empty string, while a key that is present with a null
		// value throws.
		if (bundle.containsKey("pageBundleModel")) {
			String pageBundleModel;
			pageBundleModel = bundle.getString("pageBundleModel");
			if (pageBundleModel == null) {
				throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("pageBundleModel", pageBundleModel);
		} else {
			__result.arguments.put("pageBundleModel", "");
		}
		return __result;
	}

	/**
	 * Follows the same missing-key and null rules as fromBundle, but has no class loader step.
	 */
	public static NotificationCentreFragmentArgs fromSavedStateHandle(
			SavedStateHandle savedStateHandle) {
		NotificationCentreFragmentArgs __result = new NotificationCentreFragmentArgs();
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
	public String getPageBundleModel() {
		// Returns null only for a Builder result on which setPageBundleModel was never called.
		return (String) arguments.get("pageBundleModel");
	}

	@SuppressWarnings("unchecked")
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		// The else branch runs only for a Builder result with no value set, so toBundle writes ""
		// even though getPageBundleModel returns null for it.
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
		NotificationCentreFragmentArgs that = (NotificationCentreFragmentArgs) object;
		// Key presence is compared first, so an empty Builder result never equals args read from a
		// bundle that lacks the key, which hold "".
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
		// Gives 31 plus the value's hash, or 31 when no value is stored; for example, "" gives 31
		// + 0 = 31.
		result = 31 * result + (getPageBundleModel() != null ? getPageBundleModel().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "NotificationCentreFragmentArgs{" +
				"pageBundleModel=" + getPageBundleModel() +
				"}";
	}

	/**
	 * Both constructors copy a map, so edits to a Builder never reach the args it came from, and
	 * build copies again.
	 */
	public static final class Builder {
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public Builder(NotificationCentreFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		public Builder() {
		}

		public NotificationCentreFragmentArgs build() {
			NotificationCentreFragmentArgs result = new NotificationCentreFragmentArgs(arguments);
			return result;
		}

		public NotificationCentreFragmentArgs.Builder setPageBundleModel(
				String pageBundleModel) {
			// Applies the same non-null rule as the readers; this setter is the only way a Builder
			// result gets the key.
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
