/*
 * Holds typed references to the views of item_cmu_post_create_choose_tag: a CheckBox with two
 * companion views, an image, a text label, a divider view and two RelativeLayouts. The layout's
 * root ConstraintLayout is held twice, as rootView and as constraintLayout. Both inflate overloads
 * delegate to bind. bind checks eight child ids in a fixed order and takes the root by a cast. It
 * returns a complete binding or throws naming the first id it could not find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemCmuPostCreateChooseTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout checkBoxLayout;

  @NonNull
  public final TextView checkBoxNonTicked;

  @NonNull
  public final SimpleDraweeView checkBoxTicked;

  /**
   * Always the same object as rootView; bind sets it by casting the root instead of looking it up
   * by id, so it is never reported as missing.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * Declared as plain View, so any view class under this id is accepted and no ClassCastException
   * can come from it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tagText;

  /**
   * Reached only from bind. checkBoxTicked and imageView are both SimpleDraweeViews, and
   * checkBoxLayout and itemLayout are both RelativeLayouts, so swapping either pair would compile
   * but bind the wrong views.
   */
  private ItemCmuPostCreateChooseTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull RelativeLayout checkBoxLayout,
      @NonNull TextView checkBoxNonTicked, @NonNull SimpleDraweeView checkBoxTicked,
      @NonNull ConstraintLayout constraintLayout, @NonNull SimpleDraweeView imageView,
      @NonNull RelativeLayout itemLayout, @NonNull View line, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxLayout = checkBoxLayout;
    this.checkBoxNonTicked = checkBoxNonTicked;
    this.checkBoxTicked = checkBoxTicked;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.itemLayout = itemLayout;
    this.line = line;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuPostCreateChooseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostCreateChooseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself rather than parent, which the casts in
    // bind rely on. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_cmu_post_create_choose_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuPostCreateChooseTagBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup either stores a local or breaks out with id left on the view that failed, so
    // the error below names exactly one id, the first missing in this order.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_box_layout;
      RelativeLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.check_box_non_ticked;
      TextView checkBoxNonTicked = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNonTicked == null) {
        break missingId;
      }

      id = R.id.check_box_ticked;
      SimpleDraweeView checkBoxTicked = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTicked == null) {
        break missingId;
      }

      // This cast runs after the first four lookups. A missing check_box is therefore still
      // reported by name, but a root of another class fails here with ClassCastException before
      // image_view and the later ids are checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.image_view;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The root is cast again and passed alongside constraintLayout, so both fields receive the
      // same ConstraintLayout.
      return new ItemCmuPostCreateChooseTagBinding((ConstraintLayout) rootView, checkBox,
          checkBoxLayout, checkBoxNonTicked, checkBoxTicked, constraintLayout, imageView,
          itemLayout, line, tagText);
    }
    // getResourceName gives the id's package:type/entry name, e.g. a missing tag_text produces a
    // message ending in id/tag_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
