/*
 * Binds the views of the fragment_channel_article_v2 layout to typed final fields, so callers
 * reach them without repeated id lookups. Either inflate overload inflates the layout and passes
 * its root to bind. bind looks up each required child by id in a fixed order, wraps three included
 * sub-layouts in their own binding classes, and hands everything to the private constructor. The
 * first id that is not found stops the lookup and becomes a NullPointerException naming that id,
 * so a returned binding has every field set. An instance holds only these references and keeps no
 * other state.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.NestedScrollableHost;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;
import com.nhaarman.supertooltips.ToolTipRelativeLayout;

public final class FragmentChannelArticleV2Binding implements ViewBinding {
    /**
     * Root of the inflated layout, cast to ConstraintLayout in bind; getRoot returns it.
     */
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind assigns the cast root here instead of searching for a child
     * with its own id.
     */
    public final ConstraintLayout articleDetailConstraintLayout;

    public final RecyclerView channelArticleRV;

    public final NestedScrollableHost channelArticleRVRoot;

    public final ConstraintLayout clChannelArticleLoading;

    public final LinearLayout commentFooter;

    /**
     * Binding of an included sub-layout, made by CommentFooter3Binding.bind from the view found
     * under R.id.commentFooter3; that layout's inner views are reached through this object, not
     * through fields of this class.
     */
    public final CommentFooter3Binding commentFooter3;

    /**
     * Sub-binding built the same way from the view under R.id.disconnect_popup.
     */
    public final DisconnectPopupBinding disconnectPopup;

    /**
     * Sub-binding built from the view under R.id.includeFloatingView by
     * ViewEarnPointFloatingBinding.bind.
     */
    public final ViewEarnPointFloatingBinding includeFloatingView;

    public final SimpleDraweeView ivTagButton;

    public final LinearLayout llCalendarMessage;

    public final RefreshRecyclerView refreshRVChannelArticleV2;

    public final ConstraintLayout tagButton;

    public final LottieAnimationView tagButtonAnimView;

    public final Guideline tagButtonLeftGuideline;

    public final Guideline tagButtonRightGuideline;

    public final TextView tagButtonText;

    public final ToolTipRelativeLayout tooltipRelativeLayout;

    public final ToolTipRelativeLayout tooltipRelativeLayout2;

    public final TextView tvTagButtonIconLeft;

    public final LottieAnimationView uDollar;

    /**
     * Private, so bind, which checks each reference for null first, is the only way an instance is
     * built here; the constructor stores the references as given and does no checks of its own.
     */
    private FragmentChannelArticleV2Binding(ConstraintLayout rootView,
            ConstraintLayout articleDetailConstraintLayout, RecyclerView channelArticleRV,
            NestedScrollableHost channelArticleRVRoot, ConstraintLayout clChannelArticleLoading,
            LinearLayout commentFooter, CommentFooter3Binding commentFooter3,
            DisconnectPopupBinding disconnectPopup, ViewEarnPointFloatingBinding includeFloatingView,
            SimpleDraweeView ivTagButton, LinearLayout llCalendarMessage,
            RefreshRecyclerView refreshRVChannelArticleV2, ConstraintLayout tagButton,
            LottieAnimationView tagButtonAnimView, Guideline tagButtonLeftGuideline,
            Guideline tagButtonRightGuideline, TextView tagButtonText,
            ToolTipRelativeLayout tooltipRelativeLayout, ToolTipRelativeLayout tooltipRelativeLayout2,
            TextView tvTagButtonIconLeft, LottieAnimationView uDollar) {
        this.rootView = rootView;
        this.articleDetailConstraintLayout = articleDetailConstraintLayout;
        this.channelArticleRV = channelArticleRV;
        this.channelArticleRVRoot = channelArticleRVRoot;
        this.clChannelArticleLoading = clChannelArticleLoading;
        this.commentFooter = commentFooter;
        this.commentFooter3 = commentFooter3;
        this.disconnectPopup = disconnectPopup;
        this.includeFloatingView = includeFloatingView;
        this.ivTagButton = ivTagButton;
        this.llCalendarMessage = llCalendarMessage;
        this.refreshRVChannelArticleV2 = refreshRVChannelArticleV2;
        this.tagButton = tagButton;
        this.tagButtonAnimView = tagButtonAnimView;
        this.tagButtonLeftGuideline = tagButtonLeftGuideline;
        this.tagButtonRightGuideline = tagButtonRightGuideline;
        this.tagButtonText = tagButtonText;
        this.tooltipRelativeLayout = tooltipRelativeLayout;
        this.tooltipRelativeLayout2 = tooltipRelativeLayout2;
        this.tvTagButtonIconLeft = tvTagButtonIconLeft;
        this.uDollar = uDollar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout object that bind cast from its argument and also
        // stored as articleDetailConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FragmentChannelArticleV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to build layout params from the root's
        // layout_ attributes, and the result is not attached to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChannelArticleV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and parent only supplies layout params. With true,
        // inflate would return the parent rather than the layout root, and bind would then search
        // the wrong view.
        View root = inflater.inflate(R.layout.fragment_channel_article_v2, parent, false);
        // attachToParent set to true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The argument must be this layout's root and a ConstraintLayout; otherwise the first cast
     * throws ClassCastException before any child is searched.
     */
    @NonNull
    public static FragmentChannelArticleV2Binding bind(@NonNull View rootView) {
        // Keeps the id currently being looked up, so that after a break out of the block it still
        // names the lookup that failed.
        int id;
        // Labeled block: each failed lookup breaks out to the throw after it, and only a run in
        // which every lookup succeeds reaches the return inside.
        missingId: {
            ConstraintLayout articleDetailConstraintLayout = (ConstraintLayout) rootView;
            id = R.id.channelArticleRV;
            // findChildViewById searches the children of rootView and casts the match to the
            // declared type. A view with this id but another class therefore throws
            // ClassCastException rather than counting as missing.
            RecyclerView channelArticleRV = ViewBindings.findChildViewById(rootView, id);
            if (channelArticleRV == null) {
                break missingId;
            }

            id = R.id.channelArticleRVRoot;
            NestedScrollableHost channelArticleRVRoot = ViewBindings.findChildViewById(rootView, id);
            if (channelArticleRVRoot == null) {
                break missingId;
            }

            id = R.id.clChannelArticleLoading;
            ConstraintLayout clChannelArticleLoading = ViewBindings.findChildViewById(rootView, id);
            if (clChannelArticleLoading == null) {
                break missingId;
            }

            id = R.id.comment_footer;
            LinearLayout commentFooter = ViewBindings.findChildViewById(rootView, id);
            if (commentFooter == null) {
                break missingId;
            }

            id = R.id.commentFooter3;
            // Looked up as a plain View, because only the included layout's own binding class
            // knows its inner views.
            View commentFooter3 = ViewBindings.findChildViewById(rootView, id);
            if (commentFooter3 == null) {
                break missingId;
            }
            // The sub-binding is built as soon as its view is found, so a later missing id
            // discards this work along with the exception.
            CommentFooter3Binding binding_commentFooter3 = CommentFooter3Binding.bind(commentFooter3);

            id = R.id.disconnect_popup;
            View disconnectPopup = ViewBindings.findChildViewById(rootView, id);
            if (disconnectPopup == null) {
                break missingId;
            }
            DisconnectPopupBinding binding_disconnectPopup = DisconnectPopupBinding.bind(disconnectPopup);

            id = R.id.includeFloatingView;
            View includeFloatingView = ViewBindings.findChildViewById(rootView, id);
            if (includeFloatingView == null) {
                break missingId;
            }
            ViewEarnPointFloatingBinding binding_includeFloatingView = ViewEarnPointFloatingBinding.bind(includeFloatingView);

            id = R.id.ivTagButton;
            SimpleDraweeView ivTagButton = ViewBindings.findChildViewById(rootView, id);
            if (ivTagButton == null) {
                break missingId;
            }

            id = R.id.llCalendarMessage;
            LinearLayout llCalendarMessage = ViewBindings.findChildViewById(rootView, id);
            if (llCalendarMessage == null) {
                break missingId;
            }

            id = R.id.refreshRVChannelArticleV2;
            // Example: if refreshRVChannelArticleV2 is absent, every earlier lookup and the three
            // sub-bindings have already succeeded, and id holds R.id.refreshRVChannelArticleV2 at
            // the break.
            RefreshRecyclerView refreshRVChannelArticleV2 = ViewBindings.findChildViewById(rootView, id);
            if (refreshRVChannelArticleV2 == null) {
                break missingId;
            }

            id = R.id.tagButton;
            ConstraintLayout tagButton = ViewBindings.findChildViewById(rootView, id);
            if (tagButton == null) {
                break missingId;
            }

            id = R.id.tagButtonAnimView;
            LottieAnimationView tagButtonAnimView = ViewBindings.findChildViewById(rootView, id);
            if (tagButtonAnimView == null) {
                break missingId;
            }

            id = R.id.tagButtonLeftGuideline;
            Guideline tagButtonLeftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (tagButtonLeftGuideline == null) {
                break missingId;
            }

            id = R.id.tagButtonRightGuideline;
            Guideline tagButtonRightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (tagButtonRightGuideline == null) {
                break missingId;
            }

            id = R.id.tagButtonText;
            TextView tagButtonText = ViewBindings.findChildViewById(rootView, id);
            if (tagButtonText == null) {
                break missingId;
            }

            id = R.id.tooltipRelativeLayout;
            ToolTipRelativeLayout tooltipRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (tooltipRelativeLayout == null) {
                break missingId;
            }

            id = R.id.tooltipRelativeLayout2;
            ToolTipRelativeLayout tooltipRelativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (tooltipRelativeLayout2 == null) {
                break missingId;
            }

            id = R.id.tvTagButtonIconLeft;
            TextView tvTagButtonIconLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTagButtonIconLeft == null) {
                break missingId;
            }

            id = R.id.uDollar;
            LottieAnimationView uDollar = ViewBindings.findChildViewById(rootView, id);
            if (uDollar == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field; it is the same object already
            // passed as articleDetailConstraintLayout.
            return new FragmentChannelArticleV2Binding((ConstraintLayout) rootView,
                    articleDetailConstraintLayout, channelArticleRV, channelArticleRVRoot,
                    clChannelArticleLoading, commentFooter, binding_commentFooter3,
                    binding_disconnectPopup, binding_includeFloatingView, ivTagButton,
                    llCalendarMessage, refreshRVChannelArticleV2, tagButton, tagButtonAnimView,
                    tagButtonLeftGuideline, tagButtonRightGuideline, tagButtonText,
                    tooltipRelativeLayout, tooltipRelativeLayout2, tvTagButtonIconLeft, uDollar);
        }
        // getResourceName turns the numeric id kept in id into its package:type/entry name, so the
        // message is readable. If the id has no name in these resources, it throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException with the view's name in the message;
        // nothing is retried and no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
