/*
 * Binds the fragment_llm_search_direct layout. inflate builds the view tree, and bind resolves
 * eleven required views by id, throwing with the missing view's resource name if any is absent.
 * The header include is found as a plain view and wrapped in a nested HeaderLlmStyleBinding, so
 * its children are reached through headerInc rather than as fields here. The other fields cover
 * the search card, its edit text, the submit control and its text, the clear button, the animated
 * logo with its hint, a hint RecyclerView and a limit hint.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;

/**
 * Only bind constructs instances, through the private constructor; all references are final and
 * non-null once bind returns.
 */
public final class FragmentLlmSearchDirectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearSearchBarButton;

  @NonNull
  public final LinearLayout header;

  /**
   * A nested binding rather than a view; call getRoot on it to reach the header's root view.
   */
  @NonNull
  public final HeaderLlmStyleBinding headerInc;

  @NonNull
  public final LottieAnimationView llmDirectLogo;

  @NonNull
  public final TextView llmDirectLogoHint;

  @NonNull
  public final CardView llmDirectSearchCard;

  @NonNull
  public final AppCompatEditText llmDirectSearchET;

  @NonNull
  public final CardView llmDirectSearchSubmit;

  @NonNull
  public final TextView llmDirectSearchSubmitText;

  @NonNull
  public final RecyclerView llmSearchHintRV;

  @NonNull
  public final TextView llmSearchLimitHint;

  /**
   * Stores views that bind has already validated; no checks happen here.
   */
  private FragmentLlmSearchDirectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearSearchBarButton, @NonNull LinearLayout header,
      @NonNull HeaderLlmStyleBinding headerInc, @NonNull LottieAnimationView llmDirectLogo,
      @NonNull TextView llmDirectLogoHint, @NonNull CardView llmDirectSearchCard,
      @NonNull AppCompatEditText llmDirectSearchET, @NonNull CardView llmDirectSearchSubmit,
      @NonNull TextView llmDirectSearchSubmitText, @NonNull RecyclerView llmSearchHintRV,
      @NonNull TextView llmSearchLimitHint) {
    this.rootView = rootView;
    this.clearSearchBarButton = clearSearchBarButton;
    this.header = header;
    this.headerInc = headerInc;
    this.llmDirectLogo = llmDirectLogo;
    this.llmDirectLogoHint = llmDirectLogoHint;
    this.llmDirectSearchCard = llmDirectSearchCard;
    this.llmDirectSearchET = llmDirectSearchET;
    this.llmDirectSearchSubmit = llmDirectSearchSubmit;
    this.llmDirectSearchSubmitText = llmDirectSearchSubmitText;
    this.llmSearchHintRV = llmSearchHintRV;
    this.llmSearchLimitHint = llmSearchLimitHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static FragmentLlmSearchDirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLlmSearchDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value equal to the layout root; attaching,
    // when requested, happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_llm_search_direct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLlmSearchDirectBinding bind(@NonNull View rootView) {
    // Checks run in field order and stop at the first miss; id is set just before each lookup, so
    // it names the view being searched for when break runs.
    int id;
    missingId: {
      id = R.id.clearSearchBarButton;
      TextView clearSearchBarButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchBarButton == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerInc;
      // The include is fetched as a generic View; its typed children are resolved by
      // HeaderLlmStyleBinding.bind.
      View headerInc = ViewBindings.findChildViewById(rootView, id);
      if (headerInc == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null, and a missing
      // headerInc is reported like any other required view.
      HeaderLlmStyleBinding headerIncBinding = HeaderLlmStyleBinding.bind(headerInc);

      id = R.id.llmDirectLogo;
      LottieAnimationView llmDirectLogo = ViewBindings.findChildViewById(rootView, id);
      if (llmDirectLogo == null) {
        break missingId;
      }

      id = R.id.llmDirectLogoHint;
      TextView llmDirectLogoHint = ViewBindings.findChildViewById(rootView, id);
      if (llmDirectLogoHint == null) {
        break missingId;
      }

      id = R.id.llmDirectSearchCard;
      CardView llmDirectSearchCard = ViewBindings.findChildViewById(rootView, id);
      if (llmDirectSearchCard == null) {
        break missingId;
      }

      id = R.id.llmDirectSearchET;
      AppCompatEditText llmDirectSearchET = ViewBindings.findChildViewById(rootView, id);
      if (llmDirectSearchET == null) {
        break missingId;
      }

      id = R.id.llmDirectSearchSubmit;
      CardView llmDirectSearchSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llmDirectSearchSubmit == null) {
        break missingId;
      }

      id = R.id.llmDirectSearchSubmitText;
      TextView llmDirectSearchSubmitText = ViewBindings.findChildViewById(rootView, id);
      if (llmDirectSearchSubmitText == null) {
        break missingId;
      }

      id = R.id.llmSearchHintRV;
      RecyclerView llmSearchHintRV = ViewBindings.findChildViewById(rootView, id);
      if (llmSearchHintRV == null) {
        break missingId;
      }

      id = R.id.llmSearchLimitHint;
      TextView llmSearchLimitHint = ViewBindings.findChildViewById(rootView, id);
      if (llmSearchLimitHint == null) {
        break missingId;
      }

      // All eleven views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentLlmSearchDirectBinding((ConstraintLayout) rootView, clearSearchBarButton,
          header, headerIncBinding, llmDirectLogo, llmDirectLogoHint, llmDirectSearchCard,
          llmDirectSearchET, llmDirectSearchSubmit, llmDirectSearchSubmitText, llmSearchHintRV,
          llmSearchLimitHint);
    }
    // Converts the int id to its resource name for the message; for example, a missing
    // llmDirectSearchET is reported by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
