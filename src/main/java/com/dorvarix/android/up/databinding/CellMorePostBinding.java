/*
 * Binds the cell_more_post layout, whose LinearLayout root is also exposed as llCellMorePost, to
 * an image view, author and time TextViews, and two ContentPatternTextViews. Both inflate
 * overloads route through bind, which searches for the five child views by id in a fixed order.
 * The first absent view stops the search and its id is reported in a NullPointerException, so a
 * returned binding has every field set.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.hashTagView.ContentPatternTextView;

public final class CellMorePostBinding implements ViewBinding {
  /**
   * Same object as llCellMorePost; bind stores the root in both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCellMorePost;

  @NonNull
  public final SimpleDraweeView sdvCellMorePostImage;

  @NonNull
  public final TextView tvCellMorePostAuthor;

  @NonNull
  public final ContentPatternTextView tvCellMorePostText;

  @NonNull
  public final TextView tvCellMorePostTime;

  @NonNull
  public final ContentPatternTextView tvCellMorePostTitle;

  private CellMorePostBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCellMorePost,
      @NonNull SimpleDraweeView sdvCellMorePostImage, @NonNull TextView tvCellMorePostAuthor,
      @NonNull ContentPatternTextView tvCellMorePostText, @NonNull TextView tvCellMorePostTime,
      @NonNull ContentPatternTextView tvCellMorePostTitle) {
    this.rootView = rootView;
    this.llCellMorePost = llCellMorePost;
    this.sdvCellMorePostImage = sdvCellMorePostImage;
    this.tvCellMorePostAuthor = tvCellMorePostAuthor;
    this.tvCellMorePostText = tvCellMorePostText;
    this.tvCellMorePostTime = tvCellMorePostTime;
    this.tvCellMorePostTitle = tvCellMorePostTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMorePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMorePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation instead of by the inflater, so the View passed to
    // bind is the layout root even when a parent is given. A true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.cell_more_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMorePostBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException before any id check.
      LinearLayout llCellMorePost = (LinearLayout) rootView;

      id = R.id.sdvCellMorePostImage;
      // A view under this id whose class is not SimpleDraweeView throws ClassCastException at this
      // assignment; only a missing view leads to the labeled exit.
      SimpleDraweeView sdvCellMorePostImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvCellMorePostImage == null) {
        break missingId;
      }

      id = R.id.tvCellMorePostAuthor;
      TextView tvCellMorePostAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvCellMorePostAuthor == null) {
        break missingId;
      }

      id = R.id.tvCellMorePostText;
      ContentPatternTextView tvCellMorePostText = ViewBindings.findChildViewById(rootView, id);
      if (tvCellMorePostText == null) {
        break missingId;
      }

      id = R.id.tvCellMorePostTime;
      TextView tvCellMorePostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCellMorePostTime == null) {
        break missingId;
      }

      id = R.id.tvCellMorePostTitle;
      ContentPatternTextView tvCellMorePostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCellMorePostTitle == null) {
        break missingId;
      }

      return new CellMorePostBinding((LinearLayout) rootView, llCellMorePost, sdvCellMorePostImage,
          tvCellMorePostAuthor, tvCellMorePostText, tvCellMorePostTime, tvCellMorePostTitle);
    }
    // For example, with only tvCellMorePostTitle absent, the four earlier lookups succeed, id is
    // left at R.id.tvCellMorePostTitle, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
