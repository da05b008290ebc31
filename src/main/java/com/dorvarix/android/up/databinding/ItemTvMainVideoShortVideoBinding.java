/*
 * Wraps the inflated item_tv_main_video_short_video layout and gives typed access to its card, its
 * Fresco preview image and a nested time display, each found once so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind resolves each
 * child by id in a fixed order and returns the finished binding, or throws an exception that names
 * the first id it could not find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemTvMainVideoShortVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleDraweeView shortVideoPreview;

  /**
   * Holds the binding of the nested time-display layout rather than its raw root view; bind builds
   * it from the view found under the videoDisplayTimeInc id.
   */
  @NonNull
  public final VideoDisplayTimeBinding videoDisplayTimeInc;

  private ItemTvMainVideoShortVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull SimpleDraweeView shortVideoPreview,
      @NonNull VideoDisplayTimeBinding videoDisplayTimeInc) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.shortVideoPreview = shortVideoPreview;
    this.videoDisplayTimeInc = videoDisplayTimeInc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvMainVideoShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvMainVideoShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // view detached so attaching is decided below; when attachToParent is true, parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_tv_main_video_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvMainVideoShortVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.shortVideoPreview;
      SimpleDraweeView shortVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoPreview == null) {
        break missingId;
      }

      id = R.id.videoDisplayTimeInc;
      View videoDisplayTimeInc = ViewBindings.findChildViewById(rootView, id);
      if (videoDisplayTimeInc == null) {
        break missingId;
      }
      VideoDisplayTimeBinding binding_videoDisplayTimeInc = VideoDisplayTimeBinding.bind(videoDisplayTimeInc);

      return new ItemTvMainVideoShortVideoBinding((LinearLayout) rootView, cardView,
          shortVideoPreview, binding_videoDisplayTimeInc);
    }
    // getResourceName turns the int id into a readable "package:id/name" string, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
