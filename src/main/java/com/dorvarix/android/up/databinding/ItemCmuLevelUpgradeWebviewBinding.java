/*
 * Binds the item_cmu_level_upgrade_webview layout, a ConstraintLayout root carrying a ProgressBar,
 * an ImageView background and a WebView. inflate turns the layout into an unattached root,
 * optionally adds it to parent, and passes it to bind. bind resolves the three children in that
 * order and builds the holder only when all are present. The first absent child stops the lookups
 * and is reported by its resource name.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemCmuLevelUpgradeWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbCmuLevelUpgradeWebview;

  @NonNull
  public final ImageView sdvCmuLevelUpgradeItemBackground;

  @NonNull
  public final WebView wvCmuLevelUpgrade;

  private ItemCmuLevelUpgradeWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbCmuLevelUpgradeWebview,
      @NonNull ImageView sdvCmuLevelUpgradeItemBackground, @NonNull WebView wvCmuLevelUpgrade) {
    this.rootView = rootView;
    this.pbCmuLevelUpgradeWebview = pbCmuLevelUpgradeWebview;
    this.sdvCmuLevelUpgradeItemBackground = sdvCmuLevelUpgradeItemBackground;
    this.wvCmuLevelUpgrade = wvCmuLevelUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuLevelUpgradeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuLevelUpgradeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the layout root itself, not parent. The flag is
    // applied by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cmu_level_upgrade_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuLevelUpgradeWebviewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID still in `id`.
    int id;
    missingId: {
      // Order matters only for the error: with both the progress bar and the WebView absent, the
      // message names pbCmuLevelUpgradeWebview.
      id = R.id.pbCmuLevelUpgradeWebview;
      ProgressBar pbCmuLevelUpgradeWebview = ViewBindings.findChildViewById(rootView, id);
      if (pbCmuLevelUpgradeWebview == null) {
        break missingId;
      }

      id = R.id.sdvCmuLevelUpgradeItemBackground;
      ImageView sdvCmuLevelUpgradeItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (sdvCmuLevelUpgradeItemBackground == null) {
        break missingId;
      }

      id = R.id.wvCmuLevelUpgrade;
      WebView wvCmuLevelUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (wvCmuLevelUpgrade == null) {
        break missingId;
      }

      return new ItemCmuLevelUpgradeWebviewBinding((ConstraintLayout) rootView,
          pbCmuLevelUpgradeWebview, sdvCmuLevelUpgradeItemBackground, wvCmuLevelUpgrade);
    }
    // Throwing keeps every public field of a returned holder non-null, as the @NonNull annotations
    // state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
