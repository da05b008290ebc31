/*
 * Hook through which Hilt injects dependencies into ScheduledPostFragment instances.
 */
package com.dorvarix.android.up.ui.community.draftList.scheduled;

public interface ScheduledPostFragment_GeneratedInjector {
  void injectScheduledPostFragment(ScheduledPostFragment scheduledPostFragment);
}
