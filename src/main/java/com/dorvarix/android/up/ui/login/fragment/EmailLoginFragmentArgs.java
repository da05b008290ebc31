/*
 * Holds the four boolean navigation arguments of the email login screen in a string-keyed map:
 * userGuideIn, campaignLinkIn, rewardLinkIn and inProfileLogin. fromBundle and
 * fromSavedStateHandle read them in and store false for each absent key, so instances built that
 * way always hold all four keys. toBundle and toSavedStateHandle write them back out under the
 * same keys. Builder stages values and build copies them into a new instance; the class's own
 * methods never change that instance's map afterwards.
 */
package com.dorvarix.android.up.ui.login.fragment;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EmailLoginFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed Boolean. Every read casts and unboxes, so each key that
     * a getter reads needs a Boolean stored under it.
     */
    private final HashMap arguments = new HashMap();

    private EmailLoginFragmentArgs() {
    }

    /**
     * Copies the given map rather than keeping a reference to it, so a Builder that keeps setting
     * values after build leaves instances it already built unchanged.
     */
    private EmailLoginFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads each flag when the bundle has its key and stores false otherwise. For example, a
     * bundle holding only rewardLinkIn=true yields userGuideIn=false, campaignLinkIn=false,
     * rewardLinkIn=true and inProfileLogin=false.
     */
    public static EmailLoginFragmentArgs fromBundle(Bundle bundle) {
        EmailLoginFragmentArgs __result = new EmailLoginFragmentArgs();
        // The loader is set before the first containsKey call, which is when a bundle received
        // from elsewhere may unpack its contents.
        bundle.setClassLoader(EmailLoginFragmentArgs.class.getClassLoader());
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
     * Uses the same false defaults as fromBundle. A handle stores plain objects, though, so each
     * present key is cast to Boolean and unboxed instead of being read with a typed getter.
     */
    public static EmailLoginFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        EmailLoginFragmentArgs __result = new EmailLoginFragmentArgs();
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
     * Getters read the map directly. They have a value for instances from fromBundle or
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
     * Writes all four keys to a new bundle on every call, using false for any key the map lacks.
     * Passing the result to fromBundle therefore gives back the same four flags.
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
     * Mirrors toBundle for a new SavedStateHandle. In the else branches the literal false is
     * autoboxed, so the stored type matches the Boolean.valueOf results in the other branches.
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
     * Matches only another object of exactly this class. getClass is compared rather than using
     * instanceof, so a subclass instance never matches.
     */
    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EmailLoginFragmentArgs that = (EmailLoginFragmentArgs) object;
        // For each flag, both sides must agree on whether the key is present and on its value. The
        // checks stop at the first mismatch.
        if (this.arguments.containsKey("userGuideIn") != that.arguments.containsKey("userGuideIn") || getUserGuideIn() != that.getUserGuideIn() || this.arguments.containsKey("campaignLinkIn") != that.arguments.containsKey("campaignLinkIn") || getCampaignLinkIn() != that.getCampaignLinkIn() || this.arguments.containsKey("rewardLinkIn") != that.arguments.containsKey("rewardLinkIn") || getRewardLinkIn() != that.getRewardLinkIn() || this.arguments.containsKey("inProfileLogin") != that.arguments.containsKey("inProfileLogin") || getInProfileLogin() != that.getInProfileLogin()) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = 1;
        // Folds the flags in order with multiplier 31, adding 1 for each true flag. All true gives
        // 954305 (1, 32, 993, 30784, 954305); all false gives 923521. Equal instances have equal
        // getter values, so their hashes match.
        return (31 * ((31 * ((31 * (31 * result + (getUserGuideIn() ? 1 : 0)) + (getCampaignLinkIn() ? 1 : 0))) + (getRewardLinkIn() ? 1 : 0))) + (getInProfileLogin() ? 1 : 0));
    }

    @Override // java.lang.Object
    public String toString() {
        // Lists the flags in declaration order, e.g. EmailLoginFragmentArgs{userGuideIn=false,
        // campaignLinkIn=true, rewardLinkIn=false, inProfileLogin=false}.
        return "EmailLoginFragmentArgs{userGuideIn=" + getUserGuideIn() + ", campaignLinkIn=" + getCampaignLinkIn() + ", rewardLinkIn=" + getRewardLinkIn() + ", inProfileLogin=" + getInProfileLogin() + "}";
    }

    /**
     * Mutable staging area for the flags. Each setter returns the builder, so calls can be chained
     * before build.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts with no keys at all, unlike fromBundle, so only flags passed to setters are
         * present in the built instance.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        /**
         * Copies the original's map, so setters on this builder leave the original instance
         * unchanged.
         */
        public Builder(EmailLoginFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        /**
         * Each call yields a separate instance with its own copy of the current values, so one
         * builder can produce several variants in turn.
         */
        public EmailLoginFragmentArgs build() {
            EmailLoginFragmentArgs __result = new EmailLoginFragmentArgs(this.arguments);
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
         * Reads the currently staged value, including any value copied from an original through
         * the copying constructor.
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
