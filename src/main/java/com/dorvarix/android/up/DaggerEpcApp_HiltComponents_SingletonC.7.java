package com.dorvarix.android.up;

import androidx.fragment.app.Fragment;

// The one part of this piece that DaggerEpcApp_HiltComponents_SingletonC.java does not take: a
// FragmentCImpl constructor that keeps only the singleton component. The merged class keeps the
// constructor that also stores the activity-retained and activity components, because
// getHiltInternalFactoryFactory() and viewWithFragmentComponentBuilder() read them.
public final class DaggerEpcApp_HiltComponents_SingletonC {
  private static final class FragmentCImpl extends EpcApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      // Only the singleton component is stored; the retained and activity components and the
      // fragment are accepted but not kept.
      this.singletonCImpl = singletonCImpl;
    }
  }
}
