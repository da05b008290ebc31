/*
 * Binds the video_detail_bookmark_view layout, a ConstraintLayout root holding one required
 * TextView, tvQuickBookmark. inflate builds the view and passes its root to bind. bind either
 * returns a binding that holds both references or throws NullPointerException naming the missing
 * resource.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class VideoDetailBookmarkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuickBookmark;

  private VideoDetailBookmarkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvQuickBookmark) {
    this.rootView = rootView;
    this.tvQuickBookmark = tvQuickBookmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailBookmarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailBookmarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets its root. It is added to parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.video_detail_bookmark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailBookmarkViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvQuickBookmark;
      // The search covers only views beneath rootView, so an ID placed on the root itself would
      // not satisfy it.
      TextView tvQuickBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickBookmark == null) {
        break missingId;
      }

      // The cast is reached only after tvQuickBookmark is found; a root of any other type throws
      // ClassCastException instead of the missing-ID error.
      return new VideoDetailBookmarkViewBinding((ConstraintLayout) rootView, tvQuickBookmark);
    }
    // With a single lookup, any break means tvQuickBookmark was not found, and the message carries
    // its full package:id/tvQuickBookmark name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
