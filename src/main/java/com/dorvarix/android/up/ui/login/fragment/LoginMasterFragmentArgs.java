/*
 * Holds the four boolean navigation arguments of the login master screen in a string-keyed map.
 * The keys are the same as those of EmailLoginFragmentArgs: userGuideIn, campaignLinkIn,
 * rewardLinkIn and inProfileLogin. fromBundle and fromSavedStateHandle fill every key and fall
 * back to false when one is absent. toBundle and toSavedStateHandle write the keys back under the
 * same names. Builder stages values, and build copies them into a new instance that the class's
 * own methods never modify afterwards.
 */
package com.dorvarix.android.up.ui.login.fragment;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginMasterFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to a boxed Boolean. Getters cast and unbox on every read, so each
     * key a getter reads needs a Boolean value stored.
     */
    private final HashMap arguments = new HashMap();

    private LoginMasterFragmentArgs() {
    }

    /**
     * Takes a copy of the passed map, so later Builder setter calls do not leak into instances
     * already built.
     */
    private LoginMasterFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Each flag comes from the bundle when its key is present and is false otherwise. For example,
     * an empty bundle yields all four flags false, and one holding inProfileLogin=true yields only
     * that flag true.
     */
    public static LoginMasterFragmentArgs fromBundle(Bundle bundle) {
        LoginMasterFragmentArgs __result = new LoginMasterFragmentArgs();
        // Done before the first containsKey call, since that is when a bundle received from
        // elsewhere may unpack its contents.
        bundle.setClassLoader(LoginMasterFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("userGuideIn")) {
            boolean userGuideIn = bundle.getBoolean("userGuideIn");
            __result.arguments.put("userGuideIn", Boolean.valueOf(userGuideIn));
        } else {
            __result.arguments.put("userGuideIn", Boolean.valueOf(false));
        }
        if (bundle.containsKey("campaignLinkIn")) {
            boolean campaignLink = bundle.getBoolean("campaignLinkIn");
            __result.arguments.put("campaignLinkIn", Boolean.valueOf(campaignLink));
        } else {
            __result.arguments.put("campaignLinkIn", Boolean.valueOf(false));
        }
        if (bundle.containsKey("rewardLinkIn")) {
            boolean rewardLinkIn = bundle.getBoolean("rewardLinkIn");
            __result.arguments.put("rewardLinkIn", Boolean.valueOf(rewardLinkIn));
        } else {
            __result.arguments.put("rewardLinkIn", Boolean.valueOf(false));
        }
        if (bundle.containsKey("inProfileLogin")) {
            boolean inProfileLogin = bundle.getBoolean("inProfileLogin");
            __result.arguments.put("inProfileLogin", Boolean.valueOf(inProfileLogin));
        } else {
            __result.arguments.put("inProfileLogin", Boolean.valueOf(false));
        }
        return __result;
    }

    /**
     * Applies the same false defaults as fromBundle. The handle returns plain objects, so each
     * present value is cast to Boolean and unboxed.
     */
    public static LoginMasterFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        LoginMasterFragmentArgs __result = new LoginMasterFragmentArgs();
        if (savedStateHandle.contains("userGuideIn")) {
            boolean userGuideIn = ((Boolean) savedStateHandle.get("userGuideIn")).booleanValue();
            __result.arguments.put("userGuideIn", Boolean.valueOf(userGuideIn));
        } else {
            __result.arguments.put("userGuideIn", Boolean.valueOf(false));
        }
        if (savedStateHandle.contains("campaignLinkIn")) {
            boolean campaignLink = ((Boolean) savedStateHandle.get("campaignLinkIn")).booleanValue();
            __result.arguments.put("campaignLinkIn", Boolean.valueOf(campaignLink));
        } else {
            __result.arguments.put("campaignLinkIn", Boolean.valueOf(false));
        }
        if (savedStateHandle.contains("rewardLinkIn")) {
            boolean rewardLinkIn = ((Boolean) savedStateHandle.get("rewardLinkIn")).booleanValue();
            __result.arguments.put("rewardLinkIn", Boolean.valueOf(rewardLinkIn));
        } else {
            __result.arguments.put("rewardLinkIn", Boolean.valueOf(false));
        }
        if (savedStateHandle.contains("inProfileLogin")) {
            boolean inProfileLogin = ((Boolean) savedStateHandle.get("inProfileLogin")).booleanValue();
            __result.arguments.put("inProfileLogin", Boolean.valueOf(inProfileLogin));
        } else {
            __result.arguments.put("inProfileLogin", Boolean.valueOf(false));
        }
        return __result;
    }

    /**
     * Reads the map directly. A value is there for instances from fromBundle or
     * fromSavedStateHandle, or from a Builder on which all four setters were called.
     */
    public boolean getUserGuideIn() {
        return ((Boolean) this.arguments.get("userGuideIn")).booleanValue();
    }

    public boolean getCampaignLinkIn() {
        return ((Boolean) this.arguments.get("campaignLinkIn")).booleanValue();
    }

    public boolean getRewardLinkIn() {
        return ((Boolean) this.arguments.get("rewardLinkIn")).booleanValue();
    }

    public boolean getInProfileLogin() {
        return ((Boolean) this.arguments.get("inProfileLogin")).booleanValue();
    }

    /**
     * Always writes all four keys to a fresh bundle, using false where the map lacks a key.
     * Reading the result with fromBundle returns the same flags.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("userGuideIn")) {
            boolean userGuideIn = ((Boolean) this.arguments.get("userGuideIn")).booleanValue();
            __result.putBoolean("userGuideIn", userGuideIn);
        } else {
            __result.putBoolean("userGuideIn", false);
        }
        if (this.arguments.containsKey("campaignLinkIn")) {
            boolean campaignLink = ((Boolean) this.arguments.get("campaignLinkIn")).booleanValue();
            __result.putBoolean("campaignLinkIn", campaignLink);
        } else {
            __result.putBoolean("campaignLinkIn", false);
        }
        if (this.arguments.containsKey("rewardLinkIn")) {
            boolean rewardLinkIn = ((Boolean) this.arguments.get("rewardLinkIn")).booleanValue();
            __result.putBoolean("rewardLinkIn", rewardLinkIn);
        } else {
            __result.putBoolean("rewardLinkIn", false);
        }
        if (this.arguments.containsKey("inProfileLogin")) {
            boolean inProfileLogin = ((Boolean) this.arguments.get("inProfileLogin")).booleanValue();
            __result.putBoolean("inProfileLogin", inProfileLogin);
        } else {
            __result.putBoolean("inProfileLogin", false);
        }
        return __result;
    }

    /**
     * Counterpart of toBundle that targets a new SavedStateHandle. The literal false in the else
     * branches is autoboxed, so every stored value is a Boolean.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("userGuideIn")) {
            boolean userGuideIn = ((Boolean) this.arguments.get("userGuideIn")).booleanValue();
            __result.set("userGuideIn", Boolean.valueOf(userGuideIn));
        } else {
            __result.set("userGuideIn", false);
        }
        if (this.arguments.containsKey("campaignLinkIn")) {
            boolean campaignLink = ((Boolean) this.arguments.get("campaignLinkIn")).booleanValue();
            __result.set("campaignLinkIn", Boolean.valueOf(campaignLink));
        } else {
            __result.set("campaignLinkIn", false);
        }
        if (this.arguments.containsKey("rewardLinkIn")) {
            boolean rewardLinkIn = ((Boolean) this.arguments.get("rewardLinkIn")).booleanValue();
            __result.set("rewardLinkIn", Boolean.valueOf(rewardLinkIn));
        } else {
            __result.set("rewardLinkIn", false);
        }
        if (this.arguments.containsKey("inProfileLogin")) {
            boolean inProfileLogin = ((Boolean) this.arguments.get("inProfileLogin")).booleanValue();
            __result.set("inProfileLogin", Boolean.valueOf(inProfileLogin));
        } else {
            __result.set("inProfileLogin", false);
        }
        return __result;
    }

    /**
     * Compares getClass rather than using instanceof, so only objects of exactly this class can be
     * equal.
     */
    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LoginMasterFragmentArgs that = (LoginMasterFragmentArgs) object;
        // Each flag must match both in key presence and in value. Evaluation stops at the first
        // difference.
        if (this.arguments.containsKey("userGuideIn") != that.arguments.containsKey("userGuideIn") || getUserGuideIn() != that.getUserGuideIn() || this.arguments.containsKey("campaignLinkIn") != that.arguments.containsKey("campaignLinkIn") || getCampaignLinkIn() != that.getCampaignLinkIn() || this.arguments.containsKey("rewardLinkIn") != that.arguments.containsKey("rewardLinkIn") || getRewardLinkIn() != that.getRewardLinkIn() || this.arguments.containsKey("inProfileLogin") != that.arguments.containsKey("inProfileLogin") || getInProfileLogin() != that.getInProfileLogin()) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = 1;
        // Combines the flags in order with multiplier 31, adding 1 for each true flag. Starting
        // from 1, all true steps through 32, 993 and 30784 to 954305; all false gives 923521.
        // Equal instances share getter values, so their hashes agree.
        return (31 * ((31 * ((31 * (31 * result + (getUserGuideIn() ? 1 : 0)) + (getCampaignLinkIn() ? 1 : 0))) + (getRewardLinkIn() ? 1 : 0))) + (getInProfileLogin() ? 1 : 0));
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints the flags in declaration order, e.g. LoginMasterFragmentArgs{userGuideIn=true,
        // campaignLinkIn=false, rewardLinkIn=false, inProfileLogin=true}.
        return "LoginMasterFragmentArgs{userGuideIn=" + getUserGuideIn() + ", campaignLinkIn=" + getCampaignLinkIn() + ", rewardLinkIn=" + getRewardLinkIn() + ", inProfileLogin=" + getInProfileLogin() + "}";
    }

    /**
     * Mutable holder for staging flag values. Setters return the builder, so they can be chained
     * before build.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Begins with an empty map, unlike fromBundle, so only flags passed to setters are present
         * in the built instance.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        /**
         * Copies the original's map, so changing this builder leaves the original instance as it
         * was.
         */
        public Builder(LoginMasterFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        /**
         * Every call produces a separate instance holding a copy of the staged values, so one
         * builder can produce several variants.
         */
        public LoginMasterFragmentArgs build() {
            LoginMasterFragmentArgs __result = new LoginMasterFragmentArgs(this.arguments);
            return __result;
        }

        public Builder setUserGuideIn(boolean userGuideIn) {
            this.arguments.put("userGuideIn", Boolean.valueOf(userGuideIn));
            return this;
        }

        public Builder setCampaignLinkIn(boolean campaignLinkIn) {
            this.arguments.put("campaignLinkIn", Boolean.valueOf(campaignLinkIn));
            return this;
        }

        public Builder setRewardLinkIn(boolean rewardLinkIn) {
            this.arguments.put("rewardLinkIn", Boolean.valueOf(rewardLinkIn));
            return this;
        }

        public Builder setInProfileLogin(boolean inProfileLogin) {
            this.arguments.put("inProfileLogin", Boolean.valueOf(inProfileLogin));
            return this;
        }

        /**
         * Returns the currently staged value, which may have come from a setter or from an
         * original copied in the constructor.
         */
        public boolean getUserGuideIn() {
            return ((Boolean) this.arguments.get("userGuideIn")).booleanValue();
        }

        public boolean getCampaignLinkIn() {
            return ((Boolean) this.arguments.get("campaignLinkIn")).booleanValue();
        }

        public boolean getRewardLinkIn() {
            return ((Boolean) this.arguments.get("rewardLinkIn")).booleanValue();
        }

        public boolean getInProfileLogin() {
            return ((Boolean) this.arguments.get("inProfileLogin")).booleanValue();
        }
    }
}
