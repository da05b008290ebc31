/*
 * Binds the views of the activity_article_all_comment layout, whose root must be a RelativeLayout.
 * inflate builds the tree from that layout and passes the root to bind. bind finds nine descendant
 * views by id: a RecyclerView, several layouts, text views, an image view and a Toolbar. It hands
 * them to the private constructor only when every one is present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id it could not find, and no
 * binding is returned.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

/**
 * Every field is assigned once in the private constructor, so a binding stays tied to the one tree
 * that bind received. The class sets no visibility, text or listeners on these views; that is left
 * to the code that uses it.
 */
public final class ActivityArticleAllCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field types must match the view types in the layout. findChildViewById returns the view
   * under the declared type, so a view of another class under the same id would fail when it is
   * assigned.
   */
  @NonNull
  public final RelativeLayout commentEmptyBg;

  @NonNull
  public final TextView commentEmptyTextView;

  @NonNull
  public final LinearLayout commentFooter;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerLogoButton;

  @NonNull
  public final TextView headerShare;

  @NonNull
  public final Toolbar toolbar;

  private ActivityArticleAllCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commentEmptyBg, @NonNull TextView commentEmptyTextView,
      @NonNull LinearLayout commentFooter, @NonNull RecyclerView commentRecycler,
      @NonNull LinearLayout header, @NonNull AppCompatImageView headerBack,
      @NonNull TextView headerLogoButton, @NonNull TextView headerShare, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.commentEmptyBg = commentEmptyBg;
    this.commentEmptyTextView = commentEmptyTextView;
    this.commentFooter = commentFooter;
    this.commentRecycler = commentRecycler;
    this.header = header;
    this.headerBack = headerBack;
    this.headerLogoButton = headerLogoButton;
    this.headerShare = headerShare;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. The root is added on the next
    // line only if attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_all_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleAllCommentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // Lookups follow a fixed order, and the first null breaks out to the throw. For example, a
    // layout lacking both comment_footer and toolbar reports comment_footer and never looks up the
    // views after it.
    missingId: {
      id = R.id.comment_empty_bg;
      RelativeLayout commentEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (commentEmptyBg == null) {
        break missingId;
      }

      id = R.id.comment_empty_textView;
      TextView commentEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentEmptyTextView == null) {
        break missingId;
      }

      id = R.id.comment_footer;
      LinearLayout commentFooter = ViewBindings.findChildViewById(rootView, id);
      if (commentFooter == null) {
        break missingId;
      }

      id = R.id.comment_recycler;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerLogoButton;
      TextView headerLogoButton = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoButton == null) {
        break missingId;
      }

      id = R.id.headerShare;
      TextView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and happens only after all nine lookups succeed. A
      // different root type raises ClassCastException rather than the missing-view message.
      return new ActivityArticleAllCommentBinding((RelativeLayout) rootView, commentEmptyBg,
          commentEmptyTextView, commentFooter, commentRecycler, header, headerBack, headerLogoButton,
          headerShare, toolbar);
    }
    // getResourceName gives the readable name of the id that failed, in the form package:id/entry,
    // so the message points to the exact view entry missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
