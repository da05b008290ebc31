/*
 * Holds typed references to the views of the item_cmu_slide_post layout, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each required child by id in a fixed order and hands the results to the private
 * constructor, which sets every final field once. If a child is absent, bind throws a
 * NullPointerException that names the first id it could not find. The topIconLayout child is not
 * stored as a raw view: it is wrapped by CmuShortIcon1Binding.bind, and that result is what the
 * field holds.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.hashTagView.ContentPatternTextView;

public final class ItemCmuSlidePostBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the passed view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cmuCmtCount;

  @NonNull
  public final TextView cmuCmtIcon;

  @NonNull
  public final TextView cmuLikeCount;

  @NonNull
  public final TextView cmuLikeIcon;

  @NonNull
  public final SimpleDraweeView cmuPostImageBG;

  @NonNull
  public final ConstraintLayout cmuPostImageDetailLayout;

  @NonNull
  public final TextView cmuPostTime;

  @NonNull
  public final ContentPatternTextView cmuPostTitle;

  @NonNull
  public final LinearLayout cmuSubTypeLayout;

  @NonNull
  public final TextView cmuThemeName;

  /**
   * Unlike the other fields, this holds a binding, not a view: bind builds it from the child with
   * id topIconLayout.
   */
  @NonNull
  public final CmuShortIcon1Binding topIconLayout;

  /**
   * Filled from the layout id video_play_icon, which is spelled differently from this field name.
   */
  @NonNull
  public final TextView videoPlayIcon;

  /**
   * Private, so bind is the only way an instance is made; each argument goes to the field of the
   * same name.
   */
  private ItemCmuSlidePostBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cmuCmtCount,
      @NonNull TextView cmuCmtIcon, @NonNull TextView cmuLikeCount, @NonNull TextView cmuLikeIcon,
      @NonNull SimpleDraweeView cmuPostImageBG, @NonNull ConstraintLayout cmuPostImageDetailLayout,
      @NonNull TextView cmuPostTime, @NonNull ContentPatternTextView cmuPostTitle,
      @NonNull LinearLayout cmuSubTypeLayout, @NonNull TextView cmuThemeName,
      @NonNull CmuShortIcon1Binding topIconLayout, @NonNull TextView videoPlayIcon) {
    this.rootView = rootView;
    this.cmuCmtCount = cmuCmtCount;
    this.cmuCmtIcon = cmuCmtIcon;
    this.cmuLikeCount = cmuLikeCount;
    this.cmuLikeIcon = cmuLikeIcon;
    this.cmuPostImageBG = cmuPostImageBG;
    this.cmuPostImageDetailLayout = cmuPostImageDetailLayout;
    this.cmuPostTime = cmuPostTime;
    this.cmuPostTitle = cmuPostTitle;
    this.cmuSubTypeLayout = cmuSubTypeLayout;
    this.cmuThemeName = cmuThemeName;
    this.topIconLayout = topIconLayout;
    this.videoPlayIcon = videoPlayIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuSlidePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuSlidePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater can derive the root's
    // layout params from it without adding the root; adding happens below only when asked.
    View root = inflater.inflate(R.layout.item_cmu_slide_post, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, after inflation and before bind, so parent must be
      // non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuSlidePostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both cmuLikeIcon and cmuPostTime were missing, id would
    // still hold R.id.cmuLikeIcon at the break and only that id would be reported.
    missingId: {
      id = R.id.cmuCmtCount;
      TextView cmuCmtCount = ViewBindings.findChildViewById(rootView, id);
      if (cmuCmtCount == null) {
        break missingId;
      }

      id = R.id.cmuCmtIcon;
      TextView cmuCmtIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuCmtIcon == null) {
        break missingId;
      }

      id = R.id.cmuLikeCount;
      TextView cmuLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (cmuLikeCount == null) {
        break missingId;
      }

      id = R.id.cmuLikeIcon;
      TextView cmuLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuLikeIcon == null) {
        break missingId;
      }

      id = R.id.cmuPostImageBG;
      SimpleDraweeView cmuPostImageBG = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostImageBG == null) {
        break missingId;
      }

      id = R.id.cmuPostImageDetailLayout;
      ConstraintLayout cmuPostImageDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostImageDetailLayout == null) {
        break missingId;
      }

      id = R.id.cmuPostTime;
      TextView cmuPostTime = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostTime == null) {
        break missingId;
      }

      id = R.id.cmuPostTitle;
      ContentPatternTextView cmuPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostTitle == null) {
        break missingId;
      }

      id = R.id.cmuSubTypeLayout;
      LinearLayout cmuSubTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuSubTypeLayout == null) {
        break missingId;
      }

      id = R.id.cmuThemeName;
      TextView cmuThemeName = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeName == null) {
        break missingId;
      }

      id = R.id.topIconLayout;
      View topIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (topIconLayout == null) {
        break missingId;
      }
      // Wraps the found view before the next lookup; the constructor receives this binding, not
      // the view.
      CmuShortIcon1Binding binding_topIconLayout = CmuShortIcon1Binding.bind(topIconLayout);

      id = R.id.video_play_icon;
      TextView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ItemCmuSlidePostBinding((ConstraintLayout) rootView, cmuCmtCount, cmuCmtIcon,
          cmuLikeCount, cmuLikeIcon, cmuPostImageBG, cmuPostImageDetailLayout, cmuPostTime,
          cmuPostTitle, cmuSubTypeLayout, cmuThemeName, binding_topIconLayout, videoPlayIcon);
    }
    // For example, if only cmuPostTitle is missing, id equals R.id.cmuPostTitle here, and
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
