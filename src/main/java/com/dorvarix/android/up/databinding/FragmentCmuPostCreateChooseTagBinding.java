/*
 * Binds the choose-tag layout to typed fields so callers reach its views without casting. Both
 * inflate overloads build the tree from R.layout.fragment_cmu_post_create_choose_tag and pass it
 * to bind. bind looks up seven required child views by id and hands them, with the RelativeLayout
 * root, to the private constructor. Code that already holds an inflated tree calls bind directly,
 * so every path runs the same lookups and can fail in the same way. A missing view ends
 * construction with a NullPointerException that names the first absent id, so a returned instance
 * has every field set.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentCmuPostCreateChooseTagBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the incoming view to RelativeLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseTagTitle;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerClose;

  @NonNull
  public final TextView headerSubmit;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only through bind, after each argument has been checked for null.
   */
  private FragmentCmuPostCreateChooseTagBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseTagTitle, @NonNull RelativeLayout header,
      @NonNull TextView headerClose, @NonNull TextView headerSubmit, @NonNull TextView headerTitle,
      @NonNull ProgressBar loadingView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.chooseTagTitle = chooseTagTitle;
    this.header = header;
    this.headerClose = headerClose;
    this.headerSubmit = headerSubmit;
    this.headerTitle = headerTitle;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuPostCreateChooseTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent the inflater has no container from which to take
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuPostCreateChooseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only reads layout params from parent and does not attach;
    // addView below does the attaching. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cmu_post_create_choose_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuPostCreateChooseTagBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the view that was not found. For
    // example, if header is absent, id stays R.id.header and the message below names it.
    missingId: {
      id = R.id.choose_tag_title;
      // findChildViewById searches the children of rootView, not rootView itself, so the root's
      // own id is never matched here.
      TextView chooseTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTagTitle == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_close;
      TextView headerClose = ViewBindings.findChildViewById(rootView, id);
      if (headerClose == null) {
        break missingId;
      }

      id = R.id.header_submit;
      TextView headerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (headerSubmit == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new FragmentCmuPostCreateChooseTagBinding((RelativeLayout) rootView, chooseTagTitle,
          header, headerClose, headerSubmit, headerTitle, loadingView, recyclerView);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, which is easier
    // to trace in a crash report than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
