/*
 * Gives typed access to the five named views of the item_new_merchant_container layout and to its
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks each view up by
 * id in a fixed order and either returns a holder with all of them or throws a
 * NullPointerException naming the first id it did not find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.NestedScrollableHost;

public final class ItemNewMerchantContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id name imageView matches one in ItemNewMediaBinding, but here the view must be a
   * SimpleDraweeView; any other class under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final ConstraintLayout imageViewLayout;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  /**
   * bind checks only that recyclerView and nestedScrollableHost both exist under the root, not how
   * they are nested relative to each other.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTV;

  private ItemNewMerchantContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imageView, @NonNull ConstraintLayout imageViewLayout,
      @NonNull NestedScrollableHost nestedScrollableHost, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewLayout = imageViewLayout;
    this.nestedScrollableHost = nestedScrollableHost;
    this.recyclerView = recyclerView;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMerchantContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMerchantContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so the binding's root is always
    // the layout root and never parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_merchant_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMerchantContainerBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view.
    int id;
    // The label lets any failed lookup jump straight to the error path with id still set; for
    // example, a layout lacking titleTV passes four lookups and then breaks with id equal to
    // R.id.titleTV.
    missingId: {
      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewLayout;
      ConstraintLayout imageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollableHost;
      NestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root cast is unguarded, so a root of another type throws ClassCastException only after
      // all five lookups have succeeded.
      return new ItemNewMerchantContainerBinding((ConstraintLayout) rootView, imageView,
          imageViewLayout, nestedScrollableHost, recyclerView, titleTV);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
