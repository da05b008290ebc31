/*
 * Binds the views of the fragment_channel_article_v3 layout to typed final fields that callers use
 * in place of their own id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind searches for each required child by id in a fixed order, wraps three included
 * sub-layouts in their own binding classes, and passes all references to the private constructor.
 * Compared with the v2 layout, it adds header, title and error views and a different comment
 * footer include, and it has no refresh list. Any missing id aborts bind with a
 * NullPointerException naming it, so an instance never holds a null view field.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.NestedScrollableHost;
import com.nhaarman.supertooltips.ToolTipRelativeLayout;

public final class FragmentChannelArticleV3Binding implements ViewBinding {
    /**
     * Root of the inflated layout after bind casts it to ConstraintLayout; getRoot returns this
     * reference.
     */
    private final ConstraintLayout rootView;

    /**
     * Not searched for: bind stores the cast root itself here, so this field and rootView point to
     * one object.
     */
    public final ConstraintLayout articleDetailConstraintLayout;

    public final RecyclerView channelArticleRV;

    public final NestedScrollableHost channelArticleRVRoot;

    /**
     * Found by id like the other views; this class only holds it and never changes its visibility
     * or content.
     */
    public final ConstraintLayout clChannelArticleErrorLayout;

    public final TextView clChannelArticleErrorMsg;

    public final ConstraintLayout clChannelArticleLoading;

    public final LinearLayout commentFooter;

    /**
     * Binding of the include found under R.id.commentFooter4, built by CommentFooter4Binding.bind;
     * views inside that include are reached through it.
     */
    public final CommentFooter4Binding commentFooter4;

    public final ConstraintLayout detailContentHeader;

    /**
     * Sub-binding created from the view under R.id.disconnect_popup.
     */
    public final DisconnectPopupBinding disconnectPopup;

    /**
     * Typed as AppCompatImageView, so the view under R.id.headerBack must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    public final AppCompatImageView headerBack;

    public final TextView headerMore;

    public final TextView headerReload;

    /**
     * Sub-binding created from the view under R.id.includeFloatingView by
     * ViewEarnPointFloatingBinding.bind.
     */
    public final ViewEarnPointFloatingBinding includeFloatingView;

    public final SimpleDraweeView ivTagButton;

    public final LinearLayout llCalendarMessage;

    public final ConstraintLayout tagButton;

    public final LottieAnimationView tagButtonAnimView;

    public final Guideline tagButtonLeftGuideline;

    public final Guideline tagButtonRightGuideline;

    public final TextView tagButtonText;

    public final TextView titleBarTitle;

    public final ToolTipRelativeLayout tooltipRelativeLayout;

    public final ToolTipRelativeLayout tooltipRelativeLayout2;

    public final TextView tvTagButtonIconLeft;

    public final LottieAnimationView uDollar;

    /**
     * Private, so only bind, which null-checks every lookup beforehand, creates instances here;
     * the constructor copies the references without checks.
     */
    private FragmentChannelArticleV3Binding(ConstraintLayout rootView,
            ConstraintLayout articleDetailConstraintLayout, RecyclerView channelArticleRV,
            NestedScrollableHost channelArticleRVRoot, ConstraintLayout clChannelArticleErrorLayout,
            TextView clChannelArticleErrorMsg, ConstraintLayout clChannelArticleLoading,
            LinearLayout commentFooter, CommentFooter4Binding commentFooter4,
            ConstraintLayout detailContentHeader, DisconnectPopupBinding disconnectPopup,
            AppCompatImageView headerBack, TextView headerMore, TextView headerReload,
            ViewEarnPointFloatingBinding includeFloatingView, SimpleDraweeView ivTagButton,
            LinearLayout llCalendarMessage, ConstraintLayout tagButton,
            LottieAnimationView tagButtonAnimView, Guideline tagButtonLeftGuideline,
            Guideline tagButtonRightGuideline, TextView tagButtonText, TextView titleBarTitle,
            ToolTipRelativeLayout tooltipRelativeLayout, ToolTipRelativeLayout tooltipRelativeLayout2,
            TextView tvTagButtonIconLeft, LottieAnimationView uDollar) {
        this.rootView = rootView;
        this.articleDetailConstraintLayout = articleDetailConstraintLayout;
        this.channelArticleRV = channelArticleRV;
        this.channelArticleRVRoot = channelArticleRVRoot;
        this.clChannelArticleErrorLayout = clChannelArticleErrorLayout;
        this.clChannelArticleErrorMsg = clChannelArticleErrorMsg;
        this.clChannelArticleLoading = clChannelArticleLoading;
        this.commentFooter = commentFooter;
        this.commentFooter4 = commentFooter4;
        this.detailContentHeader = detailContentHeader;
        this.disconnectPopup = disconnectPopup;
        this.headerBack = headerBack;
        this.headerMore = headerMore;
        this.headerReload = headerReload;
        this.includeFloatingView = includeFloatingView;
        this.ivTagButton = ivTagButton;
        this.llCalendarMessage = llCalendarMessage;
        this.tagButton = tagButton;
        this.tagButtonAnimView = tagButtonAnimView;
        this.tagButtonLeftGuideline = tagButtonLeftGuideline;
        this.tagButtonRightGuideline = tagButtonRightGuideline;
        this.tagButtonText = tagButtonText;
        this.titleBarTitle = titleBarTitle;
        this.tooltipRelativeLayout = tooltipRelativeLayout;
        this.tooltipRelativeLayout2 = tooltipRelativeLayout2;
        this.tvTagButtonIconLeft = tvTagButtonIconLeft;
        this.uDollar = uDollar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received and cast, the same object as
        // articleDetailConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FragmentChannelArticleV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes have no parent to produce layout
        // params from, and the new view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChannelArticleV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, and the parent is used only for layout params. Attaching
        // here would make inflate return the parent, and bind would then run on it instead of on
        // the layout root.
        View root = inflater.inflate(R.layout.fragment_channel_article_v3, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of this layout, a ConstraintLayout; any other class fails at the first cast
     * with ClassCastException before children are searched.
     */
    @NonNull
    public static FragmentChannelArticleV3Binding bind(@NonNull View rootView) {
        // Set before each lookup, so when control breaks out of the labeled block it holds the id
        // that was not found.
        int id;
        // Every failed lookup breaks out of this block to the throw after it; the return inside is
        // reached only when all lookups succeed.
        missingId: {
            ConstraintLayout articleDetailConstraintLayout = (ConstraintLayout) rootView;
            id = R.id.channelArticleRV;
            // findChildViewById searches rootView's children and casts the result to the declared
            // type. A view with a matching id but an incompatible class fails with
            // ClassCastException, not with the missing-id error.
            RecyclerView channelArticleRV = ViewBindings.findChildViewById(rootView, id);
            if (channelArticleRV == null) {
                break missingId;
            }

            id = R.id.channelArticleRVRoot;
            NestedScrollableHost channelArticleRVRoot = ViewBindings.findChildViewById(rootView, id);
            if (channelArticleRVRoot == null) {
                break missingId;
            }

            id = R.id.clChannelArticleErrorLayout;
            ConstraintLayout clChannelArticleErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (clChannelArticleErrorLayout == null) {
                break missingId;
            }

            id = R.id.clChannelArticleErrorMsg;
            TextView clChannelArticleErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (clChannelArticleErrorMsg == null) {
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

            id = R.id.commentFooter4;
            // Kept as a plain View because the included layout's inner views are known only to its
            // own binding class.
            View commentFooter4 = ViewBindings.findChildViewById(rootView, id);
            if (commentFooter4 == null) {
                break missingId;
            }
            // Built right after its view is found; if a later lookup fails, this sub-binding is
            // dropped along with the exception.
            CommentFooter4Binding binding_commentFooter4 = CommentFooter4Binding.bind(commentFooter4);

            id = R.id.detailContentHeader;
            ConstraintLayout detailContentHeader = ViewBindings.findChildViewById(rootView, id);
            if (detailContentHeader == null) {
                break missingId;
            }

            id = R.id.disconnect_popup;
            View disconnectPopup = ViewBindings.findChildViewById(rootView, id);
            if (disconnectPopup == null) {
                break missingId;
            }
            DisconnectPopupBinding binding_disconnectPopup = DisconnectPopupBinding.bind(disconnectPopup);

            id = R.id.headerBack;
            AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
            if (headerBack == null) {
                break missingId;
            }

            id = R.id.headerMore;
            TextView headerMore = ViewBindings.findChildViewById(rootView, id);
            if (headerMore == null) {
                break missingId;
            }

            id = R.id.headerReload;
            // Example: with headerReload absent, the lookups from channelArticleRV through
            // headerMore succeed and the commentFooter4 and disconnectPopup sub-bindings are
            // built. Then the break leaves id equal to R.id.headerReload, and the message reports
            // that name.
            TextView headerReload = ViewBindings.findChildViewById(rootView, id);
            if (headerReload == null) {
                break missingId;
            }

            id = R.id.includeFloatingView;
            View includeFloatingView = ViewBindings.findChildViewById(rootView, id);
            if (includeFloatingView == null) {
                break missingId;
            }
            // Third and last sub-binding; the views after it are looked up by their own classes,
            // with no further includes.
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

            id = R.id.titleBarTitle;
            TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (titleBarTitle == null) {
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

            // Casts the root again for the rootView field; the same object is also passed as
            // articleDetailConstraintLayout.
            return new FragmentChannelArticleV3Binding((ConstraintLayout) rootView,
                    articleDetailConstraintLayout, channelArticleRV, channelArticleRVRoot,
                    clChannelArticleErrorLayout, clChannelArticleErrorMsg, clChannelArticleLoading,
                    commentFooter, binding_commentFooter4, detailContentHeader,
                    binding_disconnectPopup, headerBack, headerMore, headerReload,
                    binding_includeFloatingView, ivTagButton, llCalendarMessage, tagButton,
                    tagButtonAnimView, tagButtonLeftGuideline, tagButtonRightGuideline,
                    tagButtonText, titleBarTitle, tooltipRelativeLayout, tooltipRelativeLayout2,
                    tvTagButtonIconLeft, uDollar);
        }
        // Resolves the numeric id still held in id to its package:type/entry name for the message.
        // For an id with no name in these resources, getResourceName throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException; no partial binding is returned and
        // no fallback view is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
