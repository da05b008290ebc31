/*
 * Hilt injector interface whose one method injects a NewULProfileActivity.
 */
package com.dorvarix.android.up.activity;

public interface NewULProfileActivity_GeneratedInjector {
  void injectNewULProfileActivity(NewULProfileActivity newULProfileActivity);
}
