/*
 * Binds the item_cmu_hashtag layout, whose root is itself a TextView, so bind needs no child
 * lookup and has no missing-id error.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.android.up.R;

public final class ItemCmuHashtagBinding implements ViewBinding {
  /**
   * rootView and txvHashtag always hold the same TextView, since bind passes the one root view for
   * both.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txvHashtag;

  private ItemCmuHashtagBinding(@NonNull TextView rootView, @NonNull TextView txvHashtag) {
    this.rootView = rootView;
    this.txvHashtag = txvHashtag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cmu_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuHashtagBinding bind(@NonNull View rootView) {
    // bind checks for null itself, because casting null would succeed in Java and would otherwise
    // build a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched for; a root that is not a TextView throws ClassCastException
    // here.
    TextView txvHashtag = (TextView) rootView;

    return new ItemCmuHashtagBinding((TextView) rootView, txvHashtag);
  }
}
