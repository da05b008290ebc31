/*
 * Gives typed access to the eight views of the fragment_cmu_mention_bottom_sheet layout. Both
 * inflate overloads inflate that layout and call bind, which looks up each view by ID in a fixed
 * order and hands them, with the root, to the private constructor. An absent ID ends bind with a
 * NullPointerException naming it, so a returned binding never holds a null field.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentCmuMentionBottomSheetBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the passed view to ConstraintLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMention;

  @NonNull
  public final ConstraintLayout clMentionTitle;

  @NonNull
  public final EditText etMentionSearch;

  @NonNull
  public final ProgressBar loadingHint;

  @NonNull
  public final RelativeLayout rlCMUReportTitle;

  @NonNull
  public final RecyclerView rvMention;

  @NonNull
  public final TextView tvMentionClose;

  @NonNull
  public final TextView tvMentionSearchIcon;

  /**
   * Private, so bind is the only way to build an instance. It stores the views as given.
   */
  private FragmentCmuMentionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMention, @NonNull ConstraintLayout clMentionTitle,
      @NonNull EditText etMentionSearch, @NonNull ProgressBar loadingHint,
      @NonNull RelativeLayout rlCMUReportTitle, @NonNull RecyclerView rvMention,
      @NonNull TextView tvMentionClose, @NonNull TextView tvMentionSearchIcon) {
    this.rootView = rootView;
    this.clMention = clMention;
    this.clMentionTitle = clMentionTitle;
    this.etMentionSearch = etMentionSearch;
    this.loadingHint = loadingHint;
    this.rlCMUReportTitle = rlCMUReportTitle;
    this.rvMention = rvMention;
    this.tvMentionClose = tvMentionClose;
    this.tvMentionSearchIcon = tvMentionSearchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuMentionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuMentionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root; passing parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_cmu_mention_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuMentionBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view, leaving its ID in "id".
    int id;
    // The first absent ID in this order is the one reported. If clMention is found but
    // etMentionSearch is not, id ends as R.id.etMentionSearch and the remaining five are never
    // searched.
    missingId: {
      id = R.id.clMention;
      // The search runs only beneath rootView, so the root's own ID never matches here.
      ConstraintLayout clMention = ViewBindings.findChildViewById(rootView, id);
      if (clMention == null) {
        break missingId;
      }

      id = R.id.clMentionTitle;
      ConstraintLayout clMentionTitle = ViewBindings.findChildViewById(rootView, id);
      if (clMentionTitle == null) {
        break missingId;
      }

      id = R.id.etMentionSearch;
      EditText etMentionSearch = ViewBindings.findChildViewById(rootView, id);
      if (etMentionSearch == null) {
        break missingId;
      }

      id = R.id.loading_hint;
      ProgressBar loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.rlCMUReportTitle;
      RelativeLayout rlCMUReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCMUReportTitle == null) {
        break missingId;
      }

      id = R.id.rvMention;
      RecyclerView rvMention = ViewBindings.findChildViewById(rootView, id);
      if (rvMention == null) {
        break missingId;
      }

      id = R.id.tvMentionClose;
      TextView tvMentionClose = ViewBindings.findChildViewById(rootView, id);
      if (tvMentionClose == null) {
        break missingId;
      }

      id = R.id.tvMentionSearchIcon;
      TextView tvMentionSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMentionSearchIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new FragmentCmuMentionBottomSheetBinding((ConstraintLayout) rootView, clMention,
          clMentionTitle, etMentionSearch, loadingHint, rlCMUReportTitle, rvMention, tvMentionClose,
          tvMentionSearchIcon);
    }
    // id holds the first missing view's ID, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
