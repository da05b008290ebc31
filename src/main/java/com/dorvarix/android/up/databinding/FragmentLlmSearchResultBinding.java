/*
 * Binds the fragment_llm_search_result layout. inflate builds the tree, and bind resolves the
 * included header, a loading ProgressBar, a WebView and a header ConstraintLayout by id. The
 * included header is wrapped in a nested HeaderLlmStyleBinding, and any missing view makes bind
 * throw with that view's resource name.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentLlmSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view found under the id llmHeaderInc.
   */
  @NonNull
  public final HeaderLlmStyleBinding llmHeaderInc;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout webViewHeader;

  private FragmentLlmSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderLlmStyleBinding llmHeaderInc, @NonNull ProgressBar pbLoading,
      @NonNull WebView webView, @NonNull ConstraintLayout webViewHeader) {
    this.rootView = rootView;
    this.llmHeaderInc = llmHeaderInc;
    this.pbLoading = pbLoading;
    this.webView = webView;
    this.webViewHeader = webViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLlmSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLlmSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; passing attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_llm_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLlmSearchResultBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the failure path names whichever view was missing
    // first.
    int id;
    missingId: {
      id = R.id.llmHeaderInc;
      // Fetched as a plain View and null-checked before wrapping, so HeaderLlmStyleBinding.bind
      // never gets null.
      View llmHeaderInc = ViewBindings.findChildViewById(rootView, id);
      if (llmHeaderInc == null) {
        break missingId;
      }
      HeaderLlmStyleBinding llmHeaderIncBinding = HeaderLlmStyleBinding.bind(llmHeaderInc);

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewHeader;
      ConstraintLayout webViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (webViewHeader == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentLlmSearchResultBinding((ConstraintLayout) rootView, llmHeaderIncBinding,
          pbLoading, webView, webViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
