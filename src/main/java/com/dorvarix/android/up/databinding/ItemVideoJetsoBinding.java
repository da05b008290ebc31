/*
 * Gives typed access to the item_video_jetso view tree: a root ConstraintLayout and one
 * ScrollableWebView child, wvVideoJetso. The inflate methods create the tree from the layout and
 * pass it to bind. bind finds the web view by id and throws a NullPointerException naming that id
 * if it is absent.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.ScrollableWebView;

/**
 * A view binding for item_video_jetso layout.
 */
public final class ItemVideoJetsoBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ScrollableWebView found below the root; this class only holds the reference and sets nothing
   * on it.
   */
  @NonNull
  public final ScrollableWebView wvVideoJetso;

  private ItemVideoJetsoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollableWebView wvVideoJetso) {
    this.rootView = rootView;
    this.wvVideoJetso = wvVideoJetso;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view binding from layout.
   */
  @NonNull
  public static ItemVideoJetsoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view binding from layout.
   */
  @NonNull
  public static ItemVideoJetsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_jetso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view binding to rootView.
   */
  @NonNull
  public static ItemVideoJetsoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wvVideoJetso;
      // The generic result is cast to ScrollableWebView on assignment, so a view of another class
      // with this id throws ClassCastException rather than taking the missing-id path.
      ScrollableWebView wvVideoJetso = ViewBindings.findChildViewById(rootView, id);
      if (wvVideoJetso == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemVideoJetsoBinding((ConstraintLayout) rootView, wvVideoJetso);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
