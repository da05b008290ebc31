/*
 * Holds typed references to the views of the custom_community_alert_three_rows layout: a card root
 * with a title, a subtitle, three option text views and three separator views. Both inflate
 * overloads build the view tree and pass it to bind. bind casts the root, looks up every child by
 * ID, and builds the holder only when all of them are found. The fields are final and set once, so
 * a holder always points into the tree it was bound to.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class CustomCommunityAlertThreeRowsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking it
   * up, so this field and getRoot return one CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so the only way in is through bind, which has already checked that
   * each argument is non-null.
   */
  private CustomCommunityAlertThreeRowsBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull TextView option1, @NonNull TextView option2,
      @NonNull TextView option3, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCommunityAlertThreeRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCommunityAlertThreeRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params to the
    // root. The root is then added by hand, so bind receives the layout root and not the parent.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_community_alert_three_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCommunityAlertThreeRowsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    CardView cardView = (CardView) rootView;

    // This holds the ID of the lookup in progress, so after a break it names the child that came
    // back null. For example, if option1 through separator1 succeed and separator2 is absent, the
    // message names separator2.
    int id;
    missingId: {
      id = R.id.option1;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      TextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      TextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomCommunityAlertThreeRowsBinding((CardView) rootView, cardView, option1,
          option2, option3, separator1, separator2, separator3, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
