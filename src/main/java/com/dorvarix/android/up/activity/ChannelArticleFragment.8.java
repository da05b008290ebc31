package com.dorvarix.android.up.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.customexoplayer.PlayerManager;
import com.dorvarix.android.ul.ulifestyle.Comment;
import com.dorvarix.android.ul.ulifestyle.Reaction;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.ULCommentAdapter;
import com.dorvarix.android.up.fragment.BaseFragment;
import com.dorvarix.android.up.controller.CommAndReactController;
import com.dorvarix.android.up.model.ArticleModel;
import com.dorvarix.android.up.model.ReactionModel;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.widget.ScrollableWebView;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

import pl.droidsonroids.gif.GifImageView;

public class ChannelArticleFragment extends BaseFragment implements PlayerManager.PlayerManagerCallBack {

    private String headline;
    public ScrollableWebView myBrowser;

    private PreferencesUtils preferencesUtils;
    private FirebaseAnalytics firebaseAnalytics;
    private Tracker tracker;
    private Resources resources;
    // Reaction
    private ArticleModel articleModel;
    private ReactionModel reactionModel;
    private CommAndReactController commAndReactController;

    private Animation slideInBottom;
    private Animation slideOutBottom;
    private boolean isSlidedIn;

    private Animation fadeIn, zoomInOut;

    private ConstraintLayout tagButton;

    private RecyclerView commentRecycler;
    private TextView noOfComment, showAllComment;
    private FancyButton firstCommentBtn;
    private AppCompatEditText commentText;

    private LinearLayoutManager linearLayoutManager;
    private ULCommentAdapter ulCommentAdapter;


    private TextView footerReactionText;
    private GifImageView footerReactionImage;
    private TextView footerBookmark;
    private Guideline submitGuideline;

    private ConstraintLayout fullCommentLayout;
    private TextView submit;
    private AppCompatEditText commentWrite;
    private NestedScrollView scrollView;

    private void setTagButtonAnimation() {
        slideInBottom = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom);
        slideInBottom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // isSlidedIn flips when the animation starts, while visibility only changes when
                // it ends, so the flag leads the view state for the length of the animation.
                isSlidedIn = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tagButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        slideOutBottom = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_bottom);
        slideOutBottom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isSlidedIn = false;

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tagButton.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void setAnimation() {
        fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_out);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                footerReactionText.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        zoomInOut = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_in_out);
    }

    private void setComment() {
        // comment

        firstCommentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();

                // Scrolling is posted so it runs after the layout pass, when the web view's bottom
                // has its final value.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, myBrowser.getBottom());
                    }
                });
                // GA
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "detail");
                if (articleModel.isVideo()) {
                    bundle.putString("content_type", "video");
                } else {
                    bundle.putString("content_type", "article");
                }
                // Falls back to the fixed channel name when the document has not loaded yet or
                // carries no channel name.
                if (ulStandardDocument != null && ulStandardDocument.getFireBaseChannelName() != null) {
                    bundle.putString("channel", ulStandardDocument.getFireBaseChannelName());
                } else {
                    bundle.putString("channel", "ulifestyle");
                }
                bundle.putString("title", headline);
                bundle.putString("content_id", articleModel.getArticleId());
                // comment
                firebaseAnalytics.logEvent("first_comment_tap", bundle);


                fullCommentLayout.setVisibility(View.VISIBLE);

                // click button 就彈keyboard
                commentWrite.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(commentWrite, 0);

            }
        });

        commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, myBrowser.getBottom());
                    }
                });

                fullCommentLayout.setVisibility(View.VISIBLE);

                // click button 就彈keyboard
                commentWrite.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(commentWrite, 0);

                // GA
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "detail");
                if (articleModel.isVideo()) {
                    bundle.putString("content_type", "video");
                } else {
                    bundle.putString("content_type", "article");
                }
                if (ulStandardDocument != null && ulStandardDocument.getFireBaseChannelName() != null) {
                    bundle.putString("channel", ulStandardDocument.getFireBaseChannelName());
                } else {
                    bundle.putString("channel", "ulifestyle");
                }
                bundle.putString("title", headline);
                bundle.putString("content_id", articleModel.getArticleId());
                // comment
                firebaseAnalytics.logEvent("comment_trigger", bundle);

                TrackHelper.track().event("detail", "Tap on comment bar")
                        .name("comment_trigger").with(tracker);
            }
        });

        commentWrite.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides both the input panel and the keyboard through hideKeyboard.
                if (!hasFocus) {
                    hideKeyboard();
                }
            }
        });

        commentWrite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty, so the submit icon appears only for real
                // content.
                if (!TextUtils.isEmpty(s.toString().trim())){
                    submit.setVisibility(View.VISIBLE);
                    if (submitGuideline.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) submitGuideline.getLayoutParams();
                        // Moves the guideline to 90% of the width to make room for the submit
                        // icon; 1.0 below pushes it to the edge when the icon is gone.
                        layoutParams.guidePercent = 0.9f; // range: 0 <-> 1
                        submitGuideline.setLayoutParams(layoutParams);
                    }
                } else {
                    submit.setVisibility(View.GONE);
                    if (submitGuideline.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) submitGuideline.getLayoutParams();
                        layoutParams.guidePercent = 1.0f; // range: 0 <-> 1
                        submitGuideline.setLayoutParams(layoutParams);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        submit.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "ul_native_app_icon.ttf"));
        submit.setText(String.valueOf((char) 0xe824));
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A logged-out tap opens login and keeps the typed text, since the field is
                // cleared only after a post.
                if (preferencesUtils.getIsLogin()) {
                    UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();
                    String articleId = articleModel.getArticleId();

                    // GA
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", "detail");
                    if (articleModel.isVideo()) {
                        bundle.putString("content_type", "video");
                    } else {
                        bundle.putString("content_type", "article");
                    }
                    if (ulStandardDocument != null && ulStandardDocument.getFireBaseChannelName() != null) {
                        bundle.putString("channel", ulStandardDocument.getFireBaseChannelName());
                    } else {
                        bundle.putString("channel", "ulifestyle");
                    }
                    bundle.putString("title", headline);
                    // This event uses the key contentId, while the tap events above use
                    // content_id.
                    bundle.putString("contentId", articleId);
                    // comment
                    firebaseAnalytics.logEvent("comment", bundle);
                    TrackHelper.track().event("detail", "Post a comment")
                            .name("comment").with(tracker);

                    // The text is read before the field is cleared two lines down; reversing the
                    // order would post an empty comment.
                    commAndReactController.addComment(commentWrite.getText().toString());
                    hideKeyboard();
                    commentWrite.setText("");
                } else {
                    // call login activity.
                    articleCallLoginActivity();
                }


            }
        });
    }

    public void hideKeyboard() {
        // The panel is hidden even when commentWrite is null; only the keyboard call needs the
        // view's window token.
        fullCommentLayout.setVisibility(View.GONE);

        if (commentWrite != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(commentWrite.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void initComment() {
        // comment
        ulCommentAdapter = new ULCommentAdapter(getActivity(), commentWrite, fullCommentLayout);
        // Vertical and horizontal scrolling are turned off so the list does not scroll on its own
        // inside the outer NestedScrollView.
        linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

        };
        commentRecycler.setLayoutManager(linearLayoutManager);
        commentRecycler.setAdapter(ulCommentAdapter);

        showAllComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UlStandardDocument ulStandardDocument = articleModel.getAsyncUlStandardDocument();

                String articleId = articleModel.getArticleId();

                // GA
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "detail");
                if (articleModel.isVideo()) {
                    bundle.putString("content_type", "video");
                } else {
                    bundle.putString("content_type", "article");
                }
                if (ulStandardDocument != null && ulStandardDocument.getFireBaseChannelName() != null) {
                    bundle.putString("channel", ulStandardDocument.getFireBaseChannelName());
                } else {
                    bundle.putString("channel", "ulifestyle");
                }
                bundle.putString("title", headline);
                bundle.putString("contentId", articleId);
                // comment
                firebaseAnalytics.logEvent("see_all_comment", bundle);

                TrackHelper.track().event("detail", "Tap on see all comments")
                        .name("see_all_comment").with(tracker);

                // call another activity
                Intent intent = new Intent(getContext(), ArticleAllCommentActivity.class);
                // The channel extra is left out when no channel name is known, unlike the
                // analytics bundle which uses a fallback.
                if (ulStandardDocument != null && ulStandardDocument.getFireBaseChannelName() != null) {
                    intent.putExtra("fireBaseChannelName", ulStandardDocument.getFireBaseChannelName());
                }
                intent.putExtra("articleId", articleId);
                intent.putExtra("ugc", "false");
                intent.putExtra("postType", articleModel.isVideo() ? "video" : "article");
                // Started for a result so this fragment is called back with
                // REQUEST_CODE_ACTIVITY_ALL_COMMENT when the comment list closes.
                startActivityForResult(intent, ChannelArticleActivity.REQUEST_CODE_ACTIVITY_ALL_COMMENT);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
            }
        });
    }


    // 係咪有機會用緊Reaction
    public void previousUpdateFooterReaction(String reactionId, Drawable drawable, boolean isDefault) {
        // An empty or null current reaction id means the user has never picked one; only then is
        // the passed drawable or the clap default shown as selected.
        if (TextUtils.isEmpty(commAndReactController.getCurrentReactionId())) {
            // 重來都冇揀
            if (isDefault) {
                // 預設用 bottom_clap
                footerReactionImage.setImageDrawable(resources.getDrawable(R.drawable.bottom_clap));
            } else {
                // 用番原本個 drawable
                footerReactionImage.setImageDrawable(drawable);
            }

        } else {
            // 有用緊其他Reaction
            if (isDefault || commAndReactController.getCurrentReactionId().equalsIgnoreCase(reactionId)) {
                footerReactionImage.setImageDrawable(resources.getDrawable(R.drawable.bottom_unselect_clap));

            } else {
                footerReactionImage.setImageDrawable(drawable);
            }
        }
    }

    public void resetFooterReaction() {
        Log.i("ChannelArticleFragment", "resetFooterReaction");
        // Restores the icon saved before the last change, then clears it below, so a second reset
        // without a new save falls back to the unselected clap.
        if (commAndReactController.getPreviousFooterReaction() != null) {
            footerReactionImage.setImageDrawable(commAndReactController.getPreviousFooterReaction());
        } else {
            footerReactionImage.setImageDrawable(resources.getDrawable(R.drawable.bottom_unselect_clap));
        }

        // reset
        commAndReactController.setPreviousFooterReaction(null);
    }

    public void setFooterBookmark(boolean isActive) {
        Log.i("test", "setFooterBookmark " + isActive);
        // The font is loaded from assets on every call; the glyphs set below only render correctly
        // with this typeface.
        footerBookmark.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "ul_native_app_icon.ttf"));
        if (isActive) {
            footerBookmark.setText(String.valueOf((char) 0xe845));
            footerBookmark.setTextColor(Color.parseColor("#3087d9"));
        } else {
            footerBookmark.setText(String.valueOf((char) 0xe828));
            footerBookmark.setTextColor(Color.parseColor("#333333"));
        }
    }

    // comment

    public void setCommentRecyclerView(List<Comment> list) {
        if (list != null) {
            int sizeOfComment = list.size();
            if (sizeOfComment != 0) {
                commentRecycler.setVisibility(View.VISIBLE);
                noOfComment.setVisibility(View.VISIBLE);
                showAllComment.setVisibility(View.VISIBLE);
                firstCommentBtn.setVisibility(View.GONE);

                noOfComment.setText(sizeOfComment + resources.getString(R.string.no_of_comment));
                showAllComment.setText(resources.getString(R.string.show_all_comment_prefix) + sizeOfComment + resources.getString(R.string.show_all_comment_suffix));

                List<Comment> newList = new ArrayList<>();
                // 直入最多4個comment
                if (sizeOfComment < 4) {
                    newList.addAll(list);
                } else {
                    for (int i = 0; i < 4; i++) {
                        newList.add(list.get(i));
                    }
                }

                ulCommentAdapter.setUpCommentData(newList);

            } else {
                // empty view display for click
                commentRecycler.setVisibility(View.VISIBLE);
                noOfComment.setVisibility(View.VISIBLE);
                showAllComment.setVisibility(View.VISIBLE);
                firstCommentBtn.setVisibility(View.GONE);
            }
        } else {
            commentRecycler.setVisibility(View.VISIBLE);
            noOfComment.setVisibility(View.VISIBLE);
            showAllComment.setVisibility(View.VISIBLE);
            firstCommentBtn.setVisibility(View.GONE);

        }
    }

    // Animation

    public void startReactionAnimation() {
        Log.i("ChannelArticleFragment", "startReactionAnimation check run ~~~ ");
        // The animation only runs when the current reaction id matches one of the four configured
        // ids, ignoring case; empty ids are skipped so an empty current id never matches. The loop
        // stops at the first match so it plays once.
        String reactionId = commAndReactController.getCurrentReactionId();
        List<String> reactionIds = new ArrayList<>();
        reactionIds.add(reactionModel.getReactionId_1());
        reactionIds.add(reactionModel.getReactionId_2());
        reactionIds.add(reactionModel.getReactionId_3());
        reactionIds.add(reactionModel.getReactionId_4());
        for (String s : reactionIds) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }

            if (s.equalsIgnoreCase(reactionId)) {
                footerReactionImage.startAnimation(zoomInOut);
                footerReactionText.setVisibility(View.VISIBLE);
                // The fadeIn listener hides the text again when the animation ends, so it must be
                // made visible before starting.
                footerReactionText.startAnimation(fadeIn);
                break;
            }
        }
    }


    /**
     * Picks the icon by substring of type, checked in order Clap, Oh, Punch, Scared; the first
     * match wins, and a type matching none leaves both views unchanged. A null type throws.
     * mainView is only filled when it has no drawable yet, so an icon already set is never
     * replaced. footerView is not null-checked and must be non-null whenever needFooterView is
     * true.
     */
    private void setUpReactionImage(ImageView mainView, ImageView footerView, String type, boolean isDefault, boolean needFooterView) {
        if (type.contains("Clap")) {
            if (mainView != null) {
                if (mainView.getDrawable() == null) {
                    mainView.setImageDrawable(resources.getDrawable(R.drawable.bottom_clap));
                }
            }
            if (needFooterView) {
                // Every non-default footer case falls back to the unselected clap icon, not an
                // unselected variant of its own reaction.
                footerView.setImageDrawable(resources.getDrawable(isDefault ? R.drawable.bottom_clap : R.drawable.bottom_unselect_clap));
            }
        } else if (type.contains("Oh")) {
            if (mainView != null) {
                if (mainView.getDrawable() == null) {
                    mainView.setImageDrawable(resources.getDrawable(R.drawable.bottom_oh));
                }
            }
            if (needFooterView) {
                footerView.setImageDrawable(resources.getDrawable(isDefault ? R.drawable.bottom_oh : R.drawable.bottom_unselect_clap));
            }

        } else if (type.contains("Punch")) {
            if (mainView != null) {
                if (mainView.getDrawable() == null) {
                    mainView.setImageDrawable(resources.getDrawable(R.drawable.bottom_punch));
                }
            }
            if (needFooterView) {
                footerView.setImageDrawable(resources.getDrawable(isDefault ? R.drawable.bottom_punch : R.drawable.bottom_unselect_clap));
            }

        } else if (type.contains("Scared")) {
            if (mainView != null) {
                if (mainView.getDrawable() == null) {
                    mainView.setImageDrawable(resources.getDrawable(R.drawable.bottom_scared));
                }
            }
            if (needFooterView) {
                footerView.setImageDrawable(resources.getDrawable(isDefault ? R.drawable.bottom_scared : R.drawable.bottom_unselect_clap));
            }
        }
    }

    /**
     * reaction must be non-null. The label is the name with totalNo appended directly, with no
     * separator, so a name "Clap" and totalNo "12" show "Clap12".
     */
    public void updateFooterReactionView(String reactionId, Reaction reaction, String totalNo, boolean isDefault) {

        footerReactionText.setText(reaction.getName() + totalNo);
        if (!isDefault) {
            List<Reaction> reactionList = reactionModel.getReactionList();
            // Uses the first list entry's icon only when the list holds at least two reactions;
            // with exactly one it uses the passed reaction's icon instead. reactionList itself
            // must not be null.
            if (reactionList.size() > 1 && reactionList.get(0) != null) {
                setUpReactionImage(null, footerReactionImage, reactionList.get(0).getIcon(), isDefault, true);
            } else {
                setUpReactionImage(null, footerReactionImage, reaction.getIcon(), isDefault, true);
            }
        } else {
            setUpReactionImage(null, footerReactionImage, reaction.getIcon(), isDefault, true);
        }
    }

}
