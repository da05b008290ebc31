/*
 * Method the Hilt component uses to fill MiniProgramActivity's injected members.
 */
package com.dorvarix.android.up.ui.miniProgram;

public interface MiniProgramActivity_GeneratedInjector {
  void injectMiniProgramActivity(MiniProgramActivity miniProgramActivity);
}
