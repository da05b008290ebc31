/*
 * Carries one string navigation argument, "hashTag", between a Bundle or SavedStateHandle and
 * typed code. fromBundle and fromSavedStateHandle copy the key into a private map. They put an
 * empty string there when the key is absent and throw IllegalArgumentException when it is present
 * but null. toBundle and toSavedStateHandle write the value back out the same way. Builder fills
 * its own map, and build copies that map into a new instance.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HashTagDetailFragmentArgs implements NavArgs {
	/**
	 * Raw map keyed by argument name; the only key read or written is "hashTag".
	 */
	private final HashMap arguments = new HashMap();

	private HashTagDetailFragmentArgs() {
	}

	private HashTagDetailFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public static HashTagDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
		HashTagDetailFragmentArgs actionArgs = new HashTagDetailFragmentArgs();
		// Sets the class loader before reading so the Bundle unparcels its contents with this
		// app's classes.
		bundle.setClassLoader(HashTagDetailFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("hashTag")) {
			@NonNull String  hashTag;
			hashTag = bundle.getString("hashTag");
			if (hashTag == null) {
				throw new IllegalArgumentException("Argument \"hashTag\" is marked as non-null but was passed a null value.");
			}
			actionArgs.arguments.put("hashTag", hashTag);
		} else {
			// An absent key becomes "", so an empty Bundle yields getHashTag() == "" rather than
			// null.
			actionArgs.arguments.put("hashTag", "");
		}
		return actionArgs;
	}

	@SuppressWarnings({"unchecked", "GoodTime"})
	@NonNull
	public static HashTagDetailFragmentArgs fromSavedStateHandle(
			@NonNull SavedStateHandle savedStateHandle) {
		HashTagDetailFragmentArgs actionArgs = new HashTagDetailFragmentArgs();
		if (savedStateHandle.contains("hashTag")) {
			@NonNull String  hashTag;
			hashTag = (String)savedStateHandle.get("hashTag");
			if (hashTag == null) {
				throw new IllegalArgumentException("Argument \"hashTag\" is marked as non-null but was passed a null value.");
			}
			actionArgs.arguments.put("hashTag", hashTag);
		} else {
			actionArgs.arguments.put("hashTag", "");
		}
		return actionArgs;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public  String getHashTag() {
		// Returns null when the instance came from an empty Builder with setHashTag never called,
		// because the map then has no entry.
		return (String) arguments.get("hashTag");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle result = new Bundle();
		// The absent case still writes "", so the output always carries the key, and reading it
		// back gives "" instead of a missing argument.
		if (arguments.containsKey("hashTag")) {
			@NonNull String  hashTag = (String) arguments.get("hashTag");
			result.putString("hashTag", hashTag);
		} else {
			result.putString("hashTag", "");
		}
		return result;
	}

	@SuppressWarnings({"unchecked", "GoodTime"})
	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle result = new SavedStateHandle();
		if (arguments.containsKey("hashTag")) {
			@NonNull String  hashTag = (String) arguments.get("hashTag");
			result.set("hashTag", hashTag);
		} else {
			result.set("hashTag", "");
		}
		return result;
	}

	@Override
	@SuppressWarnings("EqualsReplaceableByObjectsCall")
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		HashTagDetailFragmentArgs that = (HashTagDetailFragmentArgs) object;
		// Key presence is compared before the value, so two instances from empty Builders are
		// equal: both lack the key and both return null.
		if (arguments.containsKey("hashTag") != that.arguments.containsKey("hashTag")) {
			return false;
		}
		if (getHashTag() != null ? !getHashTag().equals(that.getHashTag()) : that.getHashTag() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Starts from 1, so a null hashTag hashes to 31 and any other value to 31 plus its string
		// hash.
		result = 31 * result + (getHashTag() != null ? getHashTag().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "HashTagDetailFragmentArgs{"
				+ "hashTag=" + getHashTag()
				+ "}";
	}

	public static final class Builder {
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public Builder(@NonNull HashTagDetailFragmentArgs original) {
			// Copies the original's entries into this Builder's own map, so later setHashTag calls
			// leave the original unchanged.
			this.arguments.putAll(original.arguments);
		}

		public Builder() {
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public HashTagDetailFragmentArgs build() {
			// The constructor copies the map with putAll, so changing the Builder after build does
			// not affect the built instance.
			HashTagDetailFragmentArgs result = new HashTagDetailFragmentArgs(arguments);
			return result;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public Builder setHashTag(@NonNull String  hashTag) {
			if (hashTag == null) {
				throw new IllegalArgumentException("Argument \"hashTag\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("hashTag", hashTag);
			return this;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public  String getHashTag() {
			return (String) arguments.get("hashTag");
		}
	}
}
