/*
 * Binds the views of the activity_album_selector layout. inflate builds that layout and hands the
 * root to bind, which finds the two header text views, the header layout and the RecyclerView by
 * id, then stores them with the root cast to ConstraintLayout. A binding is built only when all
 * four views exist; otherwise bind throws a NullPointerException naming the first id it could not
 * find.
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

public final class ActivityAlbumSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerCancel;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAlbumSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerCancel, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView headerTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerCancel = headerCancel;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent
    // without adding it. attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_album_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumSelectorBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // Lookups stop at the first null. If headerTitle and recyclerView were both absent, only
    // headerTitle would be reported. Returning from inside the block skips the throw below it.
    missingId: {
      id = R.id.headerCancel;
      TextView headerCancel = ViewBindings.findChildViewById(rootView, id);
      if (headerCancel == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. It runs only after all four
      // lookups have succeeded, so a wrong root type raises ClassCastException rather than the
      // missing-view message.
      return new ActivityAlbumSelectorBinding((ConstraintLayout) rootView, headerCancel,
          headerLayout, headerTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
