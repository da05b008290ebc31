/*
 * Binds the fragment_add_post_content layout, whose root is a ConstraintLayout, to a nested
 * ConstraintLayout, a TagEditText, a RecyclerView and three TextViews. The inflate methods inflate
 * that layout and pass the root to bind. bind resolves the six children by id one after another
 * and throws at the first gap, naming that id. Once it returns, every public field refers to a
 * view inside the same tree that getRoot returns.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.hashTagView.TagEditText;

/**
 * Instances exist only through bind, because the constructor is private, so all six views were
 * present when the binding was made.
 */
public final class FragmentAddPostContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id, unlike the root. A layout that lacks clAddPostContent fails bind even
   * though its root is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clAddPostContent;

  @NonNull
  public final TagEditText contentInput;

  @NonNull
  public final RecyclerView rvCmuAddPostContent;

  @NonNull
  public final TextView tvAddPostContentConfirm;

  @NonNull
  public final TextView tvAddPostContentTitle;

  @NonNull
  public final TextView tvCmuAddPostContentTextRemain;

  private FragmentAddPostContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddPostContent, @NonNull TagEditText contentInput,
      @NonNull RecyclerView rvCmuAddPostContent, @NonNull TextView tvAddPostContentConfirm,
      @NonNull TextView tvAddPostContentTitle, @NonNull TextView tvCmuAddPostContentTextRemain) {
    this.rootView = rootView;
    this.clAddPostContent = clAddPostContent;
    this.contentInput = contentInput;
    this.rvCmuAddPostContent = rvCmuAddPostContent;
    this.tvAddPostContentConfirm = tvAddPostContentConfirm;
    this.tvAddPostContentTitle = tvAddPostContentTitle;
    this.tvCmuAddPostContentTextRemain = tvCmuAddPostContentTextRemain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPostContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false; it is then added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_post_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPostContentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      // The lookup order is clAddPostContent, content_input, rvCmuAddPostContent, the confirm
      // text, the title text, and the remaining-text view. For example, if content_input and
      // tvAddPostContentTitle are both missing, the error names content_input.
      id = R.id.clAddPostContent;
      ConstraintLayout clAddPostContent = ViewBindings.findChildViewById(rootView, id);
      if (clAddPostContent == null) {
        break missingId;
      }

      // The view with id content_input must be a TagEditText, since that is the type it is
      // assigned to.
      id = R.id.content_input;
      TagEditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.rvCmuAddPostContent;
      RecyclerView rvCmuAddPostContent = ViewBindings.findChildViewById(rootView, id);
      if (rvCmuAddPostContent == null) {
        break missingId;
      }

      id = R.id.tvAddPostContentConfirm;
      TextView tvAddPostContentConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPostContentConfirm == null) {
        break missingId;
      }

      id = R.id.tvAddPostContentTitle;
      TextView tvAddPostContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPostContentTitle == null) {
        break missingId;
      }

      id = R.id.tvCmuAddPostContentTextRemain;
      TextView tvCmuAddPostContentTextRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuAddPostContentTextRemain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // six lookups have passed.
      return new FragmentAddPostContentBinding((ConstraintLayout) rootView, clAddPostContent,
          contentInput, rvCmuAddPostContent, tvAddPostContentConfirm, tvAddPostContentTitle,
          tvCmuAddPostContentTextRemain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error carries the resource name of the missing view's id, so the failing entry in
    // fragment_add_post_content can be found by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
