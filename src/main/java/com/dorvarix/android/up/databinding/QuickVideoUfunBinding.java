/*
 * Binds the quick_video_ufun layout, whose root is a CardView, to typed references for its two
 * buttons, progress bar, icon and two text views. inflate builds the tree and passes its root to
 * bind. bind checks six child IDs in order and throws NullPointerException naming the first one
 * that is absent. The root itself is bound twice, as the private rootView and as the public
 * quickUFunLayout.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class QuickVideoUfunBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView; it is exposed as a field so callers can reach the card
   * directly, and getRoot also returns it.
   */
  @NonNull
  public final CardView quickUFunLayout;

  @NonNull
  public final FancyButton uFunBtn;

  @NonNull
  public final FancyButton uFunBtnIsGet;

  @NonNull
  public final ProgressBar uFunBtnProgressBar;

  @NonNull
  public final ImageView videoGetUFunIcon;

  @NonNull
  public final TextView videoGetUFunTitle;

  @NonNull
  public final TextView videoGetUFunValue;

  /**
   * Private; it is reached only from bind after all six lookups have succeeded, so none of these
   * fields is null.
   */
  private QuickVideoUfunBinding(@NonNull CardView rootView, @NonNull CardView quickUFunLayout,
      @NonNull FancyButton uFunBtn, @NonNull FancyButton uFunBtnIsGet,
      @NonNull ProgressBar uFunBtnProgressBar, @NonNull ImageView videoGetUFunIcon,
      @NonNull TextView videoGetUFunTitle, @NonNull TextView videoGetUFunValue) {
    this.rootView = rootView;
    this.quickUFunLayout = quickUFunLayout;
    this.uFunBtn = uFunBtn;
    this.uFunBtnIsGet = uFunBtnIsGet;
    this.uFunBtnProgressBar = uFunBtnProgressBar;
    this.videoGetUFunIcon = videoGetUFunIcon;
    this.videoGetUFunTitle = videoGetUFunTitle;
    this.videoGetUFunValue = videoGetUFunValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickVideoUfunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickVideoUfunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the CardView root and parent only supplies
    // layout params; if attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.quick_video_ufun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickVideoUfunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from rootView with no lookup and before id is first assigned, so a root that is not
      // a CardView throws ClassCastException at once rather than being reported as missing.
      CardView quickUFunLayout = (CardView) rootView;

      id = R.id.uFunBtn;
      // Both buttons are typed as FancyButton; a view under either ID with another class throws
      // ClassCastException at the assignment.
      FancyButton uFunBtn = ViewBindings.findChildViewById(rootView, id);
      if (uFunBtn == null) {
        break missingId;
      }

      id = R.id.uFunBtnIsGet;
      FancyButton uFunBtnIsGet = ViewBindings.findChildViewById(rootView, id);
      if (uFunBtnIsGet == null) {
        break missingId;
      }

      id = R.id.uFunBtnProgressBar;
      ProgressBar uFunBtnProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uFunBtnProgressBar == null) {
        break missingId;
      }

      id = R.id.videoGetUFunIcon;
      ImageView videoGetUFunIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoGetUFunIcon == null) {
        break missingId;
      }

      id = R.id.videoGetUFunTitle;
      TextView videoGetUFunTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoGetUFunTitle == null) {
        break missingId;
      }

      id = R.id.videoGetUFunValue;
      TextView videoGetUFunValue = ViewBindings.findChildViewById(rootView, id);
      if (videoGetUFunValue == null) {
        break missingId;
      }

      return new QuickVideoUfunBinding((CardView) rootView, quickUFunLayout, uFunBtn, uFunBtnIsGet,
          uFunBtnProgressBar, videoGetUFunIcon, videoGetUFunTitle, videoGetUFunValue);
    }
    // id holds whichever of the six IDs failed; for example, if uFunBtnIsGet is absent, uFunBtn
    // has already been found and the message ends in :id/uFunBtnIsGet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
