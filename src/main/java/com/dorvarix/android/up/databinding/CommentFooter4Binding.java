/*
 * Binds the comment_footer4 layout, whose ConstraintLayout root holds a RecyclerView, a plain
 * View, an inner ConstraintLayout and an ImageView. inflate delegates to bind, which finds the
 * four children by ID. It either builds the binding or throws a NullPointerException naming the
 * first missing one.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class CommentFooter4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cmuContainerRV;

  @NonNull
  public final ConstraintLayout commentFooterMain;

  @NonNull
  public final View commentLine;

  @NonNull
  public final ConstraintLayout footerMainConstraintLayout;

  @NonNull
  public final ImageView nextPageBtn;

  private CommentFooter4Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cmuContainerRV, @NonNull ConstraintLayout commentFooterMain,
      @NonNull View commentLine, @NonNull ConstraintLayout footerMainConstraintLayout,
      @NonNull ImageView nextPageBtn) {
    this.rootView = rootView;
    this.cmuContainerRV = cmuContainerRV;
    this.commentFooterMain = commentFooterMain;
    this.commentLine = commentLine;
    this.footerMainConstraintLayout = footerMainConstraintLayout;
    this.nextPageBtn = nextPageBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentFooter4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the root unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentFooter4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately, so the inflated root is what bind receives. Passing
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.comment_footer4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentFooter4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cmuContainerRV;
      RecyclerView cmuContainerRV = ViewBindings.findChildViewById(rootView, id);
      if (cmuContainerRV == null) {
        break missingId;
      }

      // The root is reused as commentFooterMain. The cast follows the RecyclerView lookup, so a
      // missing cmuContainerRV is reported before a wrong root type would throw
      // ClassCastException.
      ConstraintLayout commentFooterMain = (ConstraintLayout) rootView;

      id = R.id.comment_line;
      View commentLine = ViewBindings.findChildViewById(rootView, id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.footer_mainConstraintLayout;
      ConstraintLayout footerMainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerMainConstraintLayout == null) {
        break missingId;
      }

      // From here on id holds R.id.nextPageBtn. If only this view is absent, the error names it
      // after the three earlier lookups succeeded.
      id = R.id.nextPageBtn;
      ImageView nextPageBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextPageBtn == null) {
        break missingId;
      }

      return new CommentFooter4Binding((ConstraintLayout) rootView, cmuContainerRV,
          commentFooterMain, commentLine, footerMainConstraintLayout, nextPageBtn);
    }
    // Reached only via a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
