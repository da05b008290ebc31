/*
 * Binds the item_llm_hint layout, whose LinearLayout root must contain a TextView with id
 * tvFlipper. Both inflate overloads end in bind, so a binding is created only once that TextView
 * has been found; otherwise the call throws.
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

import com.dorvarix.android.up.R;

public final class ItemLlmHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlipper;

  private ItemLlmHintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFlipper) {
    this.rootView = rootView;
    this.tvFlipper = tvFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlmHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlmHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_llm_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlmHintBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup jump past the constructor to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.tvFlipper;
      TextView tvFlipper = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipper == null) {
        break missingId;
      }

      return new ItemLlmHintBinding((LinearLayout) rootView, tvFlipper);
    }
    // getResourceName turns the id into package:type/entry form, giving a message such as Missing
    // required view with ID: com.dorvarix.android.up:id/tvFlipper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
