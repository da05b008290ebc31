package com.github.ajalt.colormath.extensions.android.composecolor;

public final class R {
  private R() {
  }
}
