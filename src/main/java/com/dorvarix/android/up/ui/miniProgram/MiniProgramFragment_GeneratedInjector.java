/*
 * Method the Hilt component uses to fill MiniProgramFragment's injected members.
 */
package com.dorvarix.android.up.ui.miniProgram;

public interface MiniProgramFragment_GeneratedInjector {
  void injectMiniProgramFragment(MiniProgramFragment miniProgramFragment);
}
