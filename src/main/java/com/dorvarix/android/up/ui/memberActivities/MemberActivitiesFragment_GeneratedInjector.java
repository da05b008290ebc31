/*
 * Declares the component's entry point that injects fields into a MemberActivitiesFragment.
 */
package com.dorvarix.android.up.ui.memberActivities;

public interface MemberActivitiesFragment_GeneratedInjector {
    void injectMemberActivitiesFragment(MemberActivitiesFragment memberActivitiesFragment);
}
