/*
 * Binds the fragment_core_vp2 layout, whose root is a MotionLayout holding a player control view
 * and an included core layout. bind finds both children and wraps the included one in its own
 * FragmentCoreVp2CoreBinding. The root is exposed twice: privately through getRoot and publicly as
 * parent.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.dorvarix.android.up.R;

public final class FragmentCoreVp2Binding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final PlayerControlView exoPlayerControlView;

  @NonNull
  public final FragmentCoreVp2CoreBinding fragmentVP2CoreView;

  @NonNull
  public final MotionLayout parent;

  private FragmentCoreVp2Binding(@NonNull MotionLayout rootView,
      @NonNull PlayerControlView exoPlayerControlView,
      @NonNull FragmentCoreVp2CoreBinding fragmentVP2CoreView, @NonNull MotionLayout parent) {
    this.rootView = rootView;
    this.exoPlayerControlView = exoPlayerControlView;
    this.fragmentVP2CoreView = fragmentVP2CoreView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoreVp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoreVp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so passing attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.fragment_core_vp2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoreVp2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.exoPlayerControlView;
      PlayerControlView exoPlayerControlView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControlView == null) {
        break missingId;
      }

      id = R.id.fragmentVP2CoreView;
      // Looked up as a plain View because it is the root of an included layout that gets its own
      // binding next.
      View fragmentVP2CoreView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVP2CoreView == null) {
        break missingId;
      }
      // The nested bind casts this view to ConstraintLayout and throws its own
      // NullPointerException, naming an id from the included layout, if one of that layout's
      // children is missing. Errors can therefore come from either layout.
      FragmentCoreVp2CoreBinding binding_fragmentVP2CoreView = FragmentCoreVp2CoreBinding.bind(fragmentVP2CoreView);

      // parent is the same object as the root, taken by cast because findChildViewById does not
      // match the root itself.
      MotionLayout parent = (MotionLayout) rootView;

      return new FragmentCoreVp2Binding((MotionLayout) rootView, exoPlayerControlView,
          binding_fragmentVP2CoreView, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
