/*
 * Binds the fragment_llm_search_tandc layout. inflate builds the tree, and bind resolves seven
 * required views by id, throwing with the missing view's resource name if any is absent. The views
 * are a text view, a constraint Barrier, a header ConstraintLayout with its title, an image bar,
 * and two text buttons whose ids start with bookmarkHalfSheet.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

/**
 * Only bind creates instances; every field is final and non-null after a successful bind.
 */
public final class FragmentLlmSearchTandcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TAndCView;

  /**
   * A Barrier is a ConstraintLayout helper placed relative to other views; it is bound and
   * required like any visible view.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ImageView bookmarkHalfSheetCancelBar;

  @NonNull
  public final TextView bookmarkHalfSheetCancelBtn;

  @NonNull
  public final TextView bookmarkHalfSheetRightBtn;

  @NonNull
  public final ConstraintLayout llmHalfSheetHeader;

  @NonNull
  public final TextView llmHalfSheetTitle;

  /**
   * Assigns views that bind has already checked.
   */
  private FragmentLlmSearchTandcBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TAndCView, @NonNull Barrier barrierTop,
      @NonNull ImageView bookmarkHalfSheetCancelBar, @NonNull TextView bookmarkHalfSheetCancelBtn,
      @NonNull TextView bookmarkHalfSheetRightBtn, @NonNull ConstraintLayout llmHalfSheetHeader,
      @NonNull TextView llmHalfSheetTitle) {
    this.rootView = rootView;
    this.TAndCView = TAndCView;
    this.barrierTop = barrierTop;
    this.bookmarkHalfSheetCancelBar = bookmarkHalfSheetCancelBar;
    this.bookmarkHalfSheetCancelBtn = bookmarkHalfSheetCancelBtn;
    this.bookmarkHalfSheetRightBtn = bookmarkHalfSheetRightBtn;
    this.llmHalfSheetHeader = llmHalfSheetHeader;
    this.llmHalfSheetTitle = llmHalfSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is inflated without parent layout params and left unattached.
   */
  @NonNull
  public static FragmentLlmSearchTandcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLlmSearchTandcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the layout root as the return value; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_llm_search_tandc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLlmSearchTandcBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and id holds the id being searched whenever a break exits the
    // block, so only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.TAndCView;
      TextView TAndCView = ViewBindings.findChildViewById(rootView, id);
      if (TAndCView == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      // A missing Barrier fails bind just as a missing visible view would.
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.bookmarkHalfSheetCancelBar;
      ImageView bookmarkHalfSheetCancelBar = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkHalfSheetCancelBar == null) {
        break missingId;
      }

      id = R.id.bookmarkHalfSheetCancelBtn;
      TextView bookmarkHalfSheetCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkHalfSheetCancelBtn == null) {
        break missingId;
      }

      id = R.id.bookmarkHalfSheetRightBtn;
      TextView bookmarkHalfSheetRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkHalfSheetRightBtn == null) {
        break missingId;
      }

      id = R.id.llmHalfSheetHeader;
      ConstraintLayout llmHalfSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (llmHalfSheetHeader == null) {
        break missingId;
      }

      id = R.id.llmHalfSheetTitle;
      TextView llmHalfSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (llmHalfSheetTitle == null) {
        break missingId;
      }

      // All seven views were found; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new FragmentLlmSearchTandcBinding((ConstraintLayout) rootView, TAndCView, barrierTop,
          bookmarkHalfSheetCancelBar, bookmarkHalfSheetCancelBtn, bookmarkHalfSheetRightBtn,
          llmHalfSheetHeader, llmHalfSheetTitle);
    }
    // Resolves the id to its resource name so the NullPointerException message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
