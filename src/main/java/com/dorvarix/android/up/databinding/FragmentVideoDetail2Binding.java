/*
 * Binds fragment_video_detail2, whose ConstraintLayout root holds an included layout and two
 * FrameLayout containers. bind turns the included layout into a nested VideoDetailContentBinding
 * and takes the root itself as videoDetailLayout. It then finds both containers, throwing with the
 * resource name of the first id it cannot find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentVideoDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final VideoDetailContentBinding videoContentInc;

  /**
   * Same object as the root returned by getRoot; bind assigns it from rootView rather than looking
   * it up by id.
   */
  @NonNull
  public final ConstraintLayout videoDetailLayout;

  @NonNull
  public final FrameLayout videoPlayerLayout;

  @NonNull
  public final FrameLayout videoPlayerLayoutFull;

  private FragmentVideoDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull VideoDetailContentBinding videoContentInc,
      @NonNull ConstraintLayout videoDetailLayout, @NonNull FrameLayout videoPlayerLayout,
      @NonNull FrameLayout videoPlayerLayoutFull) {
    this.rootView = rootView;
    this.videoContentInc = videoContentInc;
    this.videoDetailLayout = videoDetailLayout;
    this.videoPlayerLayout = videoPlayerLayout;
    this.videoPlayerLayoutFull = videoPlayerLayoutFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching, when requested, is done next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetail2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so after a break id names the first missing view and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.videoContentInc;
      View videoContentInc = ViewBindings.findChildViewById(rootView, id);
      if (videoContentInc == null) {
        break missingId;
      }
      // Bound before the other lookups, so this nested bind runs even when a later container is
      // missing and the outer bind throws.
      VideoDetailContentBinding binding_videoContentInc = VideoDetailContentBinding.bind(videoContentInc);

      // No lookup and no id update happen here, so a later failure can report only
      // videoPlayerLayout or videoPlayerLayoutFull; the cast throws if the root is not a
      // ConstraintLayout.
      ConstraintLayout videoDetailLayout = (ConstraintLayout) rootView;

      id = R.id.videoPlayerLayout;
      FrameLayout videoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerLayout == null) {
        break missingId;
      }

      id = R.id.videoPlayerLayoutFull;
      FrameLayout videoPlayerLayoutFull = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerLayoutFull == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through videoDetailLayout, as a field, so both
      // refer to one view.
      return new FragmentVideoDetail2Binding((ConstraintLayout) rootView, binding_videoContentInc,
          videoDetailLayout, videoPlayerLayout, videoPlayerLayoutFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
