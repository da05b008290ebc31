/*
 * Binds the theme-listing layout to typed fields. It covers a header with cancel, confirm and
 * title text, a loading area with a ProgressBar, and the project's RefreshRecyclerView. inflate
 * builds the tree from R.layout.fragment_cmu_post_create_theme_listing and passes it to bind. bind
 * resolves seven required child views by id and builds the instance around the ConstraintLayout
 * root. Both inflate paths end in bind, so a layout missing any of these ids fails the same way.
 * That failure is a NullPointerException naming the first absent id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentCmuPostCreateThemeListingBinding implements ViewBinding {
  /**
   * Root of this layout, a ConstraintLayout, unlike the RelativeLayout roots of the other
   * post-create screens; bind casts to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerCancel;

  @NonNull
  public final TextView headerConfirm;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerTitle;

  /**
   * A container separate from progressBar; both are bound so each can be shown or hidden on its
   * own.
   */
  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  private FragmentCmuPostCreateThemeListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerCancel, @NonNull TextView headerConfirm,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView headerTitle,
      @NonNull ConstraintLayout loadingLayout, @NonNull ProgressBar progressBar,
      @NonNull RefreshRecyclerView refreshRV) {
    this.rootView = rootView;
    this.headerCancel = headerCancel;
    this.headerConfirm = headerConfirm;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.refreshRV = refreshRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the result's root has no layout params from a
   * container.
   */
  @NonNull
  public static FragmentCmuPostCreateThemeListingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuPostCreateThemeListingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here; when attachToParent is set, the next step adds the root to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_cmu_post_create_theme_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuPostCreateThemeListingBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup and read after the block, so at a failure it holds the id
    // of the view just found missing.
    missingId: {
      id = R.id.headerCancel;
      // Searches below rootView only; a child carrying this id anywhere in the subtree matches,
      // but rootView itself does not.
      TextView headerCancel = ViewBindings.findChildViewById(rootView, id);
      if (headerCancel == null) {
        break missingId;
      }

      id = R.id.headerConfirm;
      TextView headerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (headerConfirm == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshRV;
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      // Only reached with all seven views non-null. The cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new FragmentCmuPostCreateThemeListingBinding((ConstraintLayout) rootView, headerCancel,
          headerConfirm, headerLayout, headerTitle, loadingLayout, progressBar, refreshRV);
    }
    // Resolves the failing int id to its resource name, e.g. the name for R.id.refreshRV when the
    // list view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
