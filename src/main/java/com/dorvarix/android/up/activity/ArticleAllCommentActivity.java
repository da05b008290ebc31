/*
 * Shows every comment on one article together with four reaction buttons and a comment composer.
 * onCreate reads the article id, channel name and post type from the intent, wires up the views,
 * list, animations and composer listeners, then builds an ArticleModel, a ReactionModel and a
 * CommAndReactController and asks the controller to load comments and reactions. The controller is
 * given this activity, and the public methods here are the entry points that fill the list, redraw
 * reaction labels and icons, play the reaction animation and close the composer. reactionModel
 * holds the four reaction ids that tie each button slot to a reaction. The visibility of
 * fullCommentLayout decides whether Back closes the composer or the screen.
 */
package com.dorvarix.android.up.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.ul.ulifestyle.Comment;
import com.dorvarix.android.ul.ulifestyle.Reaction;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.ULCommentAdapter;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.controller.CommAndReactController;
import com.dorvarix.android.up.model.ArticleModel;
import com.dorvarix.android.up.model.ReactionModel;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;

import java.util.ArrayList;
import java.util.List;

import org.matomo.sdk.Tracker;

import pl.droidsonroids.gif.GifImageView;

public class ArticleAllCommentActivity extends BaseSlidingMenuFragmentActivity {
    public static String TAG = "ArticleAllCommentActivity";
    private EpcApp application;
    public TextView headerLogoButton;
    private AppCompatImageView headerBack;
    private RecyclerView commentRecycler;
    private ULCommentAdapter ulCommentAdapter;
    private TextView addReactionFoot1, addReactionFoot2, addReactionFoot3, addReactionFoot4, submit;
    private GifImageView commentFoot1, commentFoot2, commentFoot3, commentFoot4;
    private AppCompatEditText commentText, commentWrite;
    private LinearLayoutManager linearLayoutManager;
    private ConstraintLayout fullCommentLayout;
    private Guideline submitGuideline;
    private View selectView, fadingReactionLabel;
    private Animation zoomInOut, fadeIn;
    private Tracker tracker;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * reactionList is not touched by any method here; reactions are read from reactionModel
     * instead.
     */
    private List<Reaction> reactionList = new ArrayList<>();
    /**
     * Holds the reversed copy last handed to the adapter, replaced on every setRecyclerView call.
     */
    private List<Comment> commentList = new ArrayList<>();
    private PreferencesUtils preferencesUtils;
    private RetrofitUtil retrofitUtil;
    private ULEncryptUtil ulEncryptUtil;
    private CommAndReactController commAndReactController;
    private ArticleModel articleModel;
    private ReactionModel reactionModel;
    private String articleId;
    private String fireBaseChannelName;
    private String ugc;
    private String postType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_all_comment);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        // Bundle.getString with a default returns the default when the key is missing or null, so
        // articleId and postType fall back to empty strings, the channel to "ulifestyle" and ugc
        // to "false".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            articleId = bundle.getString("articleId", "");
            fireBaseChannelName = bundle.getString("fireBaseChannelName", "ulifestyle");
            ugc = bundle.getString("ugc", "false");
            postType = bundle.getString("postType", "");
        }
        application = (EpcApp) getApplication();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        tracker = application.getTracker();
        preferencesUtils = PreferencesUtils.getInstance(this);
        retrofitUtil = RetrofitUtil.getInstance(this);
        ulEncryptUtil = ULEncryptUtil.getInstance(this);

        headerLogoButton = findViewById(R.id.headerLogoButton);
        headerLogoButton.setText("所有留言");

        this.headerBack = findViewById(R.id.headerBack);
        // The header back arrow closes the screen with the same exit animation as onBackPressed.
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called right after finish so the exit uses the fade-in and slide-out-right pair
                // instead of the default transition.
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
            }
        });

        // Order matters: initView must fill the view fields before initCommentRecyclerView,
        // setAnimation and setComment use them, and initController must create the controller and
        // reactionModel before getComment, getReaction and the reaction click handlers use them.
        initView();
        initCommentRecyclerView();
        setAnimation();

        setComment();
        initController();
        commAndReactController.getComment();
        commAndReactController.getReaction();
        setReactionClick();
    }

    private void initController() {
        // setup model
        articleModel = new ArticleModel();
        // Matches postType case-insensitively, so "video" and "VIDEO" both mark a video article;
        // any other value, including the empty default, marks a normal one.
        articleModel.setCheckIsVideoArticle(postType.equalsIgnoreCase("video") ? true : false);
        articleModel.setFireBaseChannelName(fireBaseChannelName);
        articleModel.setArticleId(articleId);
        // Created empty here; the click handlers and update methods read its reaction ids, so a
        // slot with no id yet cannot react.
        reactionModel = new ReactionModel();

        // setup controller
        commAndReactController = new CommAndReactController(this, articleModel, reactionModel, this, retrofitUtil, ulEncryptUtil, preferencesUtils);
    }

    /**
     * Opens the login screen with flags saying it was started from an article rather than from the
     * profile, sliding it up from the bottom.
     */
    private void articleCallLoginActivity() {
        Intent intent = new Intent(ArticleAllCommentActivity.this, LoginActivity.class);
        intent.putExtra("inProfileLogin", false);
        intent.putExtra("inArticleLogin", true);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
    }

    /**
     * Each of the four buttons follows the same rule: a logged-out user is sent to login, and a
     * logged-in user adds the reaction whose id sits in the matching reactionModel slot. The id is
     * read at tap time, so tapping before that slot has an id does nothing. A button missing from
     * the layout is skipped.
     */
    private void setReactionClick() {
        if (commentFoot1 != null) {
            commentFoot1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isLogin = preferencesUtils.getIsLogin();
                    if (isLogin) {
                        if (!TextUtils.isEmpty(reactionModel.getReactionId_1()))
                            commAndReactController.addReaction(reactionModel.getReactionId_1());
                    } else {
                        articleCallLoginActivity();
                    }
                }
            });
        }
        if (commentFoot2 != null) {
            commentFoot2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isLogin = preferencesUtils.getIsLogin();
                    if (isLogin) {
                        if (!TextUtils.isEmpty(reactionModel.getReactionId_2()))
                            commAndReactController.addReaction(reactionModel.getReactionId_2());
                    } else {
                        articleCallLoginActivity();
                    }
                }
            });
        }
        if (commentFoot3 != null) {
            commentFoot3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isLogin = preferencesUtils.getIsLogin();
                    if (isLogin) {
                        if (!TextUtils.isEmpty(reactionModel.getReactionId_3()))
                            commAndReactController.addReaction(reactionModel.getReactionId_3());
                    } else {
                        articleCallLoginActivity();
                    }
                }
            });
        }
        if (commentFoot4 != null) {
            commentFoot4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isLogin = preferencesUtils.getIsLogin();
                    if (isLogin) {
                        if (!TextUtils.isEmpty(reactionModel.getReactionId_4()))
                            commAndReactController.addReaction(reactionModel.getReactionId_4());
                    } else {
                        articleCallLoginActivity();
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // While the composer is open, Back only closes it and the keyboard; a second Back then
        // leaves the screen.
        if (fullCommentLayout.getVisibility() == View.VISIBLE) {
            hideKeyboard();
        } else {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
        }
    }

    /**
     * Looks up every view this activity uses; the other setup methods assume these fields are
     * already set.
     */
    private void initView() {
        commentRecycler = findViewById(R.id.comment_recycler);
        addReactionFoot1 = findViewById(R.id.add_reaction_foot1);
        addReactionFoot2 = findViewById(R.id.add_reaction_foot2);
        addReactionFoot3 = findViewById(R.id.add_reaction_foot3);
        addReactionFoot4 = findViewById(R.id.add_reaction_foot4);
        commentFoot1 = findViewById(R.id.comment_foot1);
        commentFoot2 = findViewById(R.id.comment_foot2);
        commentFoot3 = findViewById(R.id.comment_foot3);
        commentFoot4 = findViewById(R.id.comment_foot4);
        commentText = findViewById(R.id.comment_text);
        commentWrite = findViewById(R.id.comment_write);
        fullCommentLayout = findViewById(R.id.full_comment_layout);
        submit = findViewById(R.id.submit);
        submitGuideline = findViewById(R.id.guideline8);
    }

    private void initCommentRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(this);
        // The adapter is handed the composer input and its layout as well as the context.
        ulCommentAdapter = new ULCommentAdapter(this, commentWrite, fullCommentLayout);
        commentRecycler.setLayoutManager(linearLayoutManager);
        commentRecycler.setAdapter(ulCommentAdapter);
    }

    private void setComment() {
        commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the bottom of the list scroll to the last visible item, otherwise to the first visible one
                if (linearLayoutManager != null && commentRecycler != null) {
                    int position;
                    // canScrollVertically(1) is false when the list cannot move further down,
                    // which means it is at the bottom. Example: at the bottom with items 7 to 9
                    // visible, the list is pinned to item 9; otherwise to the first visible item.
                    // This keeps the current place when the composer opens over the list.
                    if (!commentRecycler.canScrollVertically(1)) {
                        position = linearLayoutManager.findLastVisibleItemPosition();
                    } else {
                        position = linearLayoutManager.findFirstVisibleItemPosition();
                    }
                    commentRecycler.scrollToPosition(position);
                }
                fullCommentLayout.setVisibility(View.VISIBLE);
                // Focus has to be on the input before showSoftInput, or the keyboard may not
                // attach to it.
                commentWrite.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(commentWrite, 0);
            }
        });

        commentWrite.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus closes the whole composer, not only the keyboard, through
                // hideKeyboard.
                if (!hasFocus)
                    hideKeyboard();
            }
        });

        commentWrite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means whitespace-only text counts as empty. Example: "  " leaves submit
                // hidden and the guideline at 1, while "hi" shows submit and moves the guideline
                // to 0.9 so the button has room.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    submit.setVisibility(View.VISIBLE);
                    if (submitGuideline.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) submitGuideline.getLayoutParams();
                        // Layout params are changed in place and set back, which makes the layout
                        // apply the new guideline percent.
                        params.guidePercent = 0.9f;
                        submitGuideline.setLayoutParams(params);
                    }
                } else {
                    submit.setVisibility(View.GONE);
                    if (submitGuideline.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) submitGuideline.getLayoutParams();
                        params.guidePercent = 1f;
                        submitGuideline.setLayoutParams(params);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        commentRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hide the comment input when the RecyclerView is touched
                hideKeyboard();
                return false;
            }
        });

        // The submit button shows a glyph from the bundled icon font instead of text, so the
        // typeface must be set before the character.
        submit.setTypeface(Typeface.createFromAsset(getAssets(), "ul_native_app_icon.ttf"));
        submit.setText(String.valueOf('\ue824'));
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isLogin = preferencesUtils.getIsLogin();
                if (isLogin) {
                    // The text is sent untrimmed. Clearing the input afterwards fires the
                    // TextWatcher with empty text, which hides submit and resets the guideline. A
                    // logged-out user keeps the typed text and is sent to login.
                    commAndReactController.addComment(commentWrite.getText().toString());
                    commentWrite.setText("");
                } else {
                    articleCallLoginActivity();
                }
            }
        });
    }

    /**
     * fadeIn is shared by all four reaction labels, so its end listener hides whichever label
     * fadingReactionLabel pointed to when the fade ended. zoomInOut is the icon pulse that plays
     * alongside it.
     */
    private void setAnimation() {
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_out);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                fadingReactionLabel.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        zoomInOut = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out);
    }

    /**
     * Always hides the composer layout. The keyboard call is guarded on commentWrite, and
     * HIDE_NOT_ALWAYS keeps a keyboard the user opened explicitly from being forced closed.
     */
    public void hideKeyboard() {
        fullCommentLayout.setVisibility(View.GONE);
        if (commentWrite != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(commentWrite.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void setRecyclerView(List<Comment> commentList) {
        // A null list is ignored and leaves the current list on screen. Any other list, even an
        // empty one, replaces the adapter data.
        if (commentList != null) {
            // Comments are shown in reverse of the order received; see sortData.
            this.commentList = sortData(commentList, false);
            ulCommentAdapter.setUpCommentData(this.commentList);
        }
    }

    /**
     * With isServerSorted true the same list object is returned unchanged. With false a new list
     * is built from the last element back. Example: [a, b, c] becomes [c, b, a], and an empty list
     * gives an empty list. Only false is passed here, so the caller's list itself is never
     * reordered.
     */
    private List<Comment> sortData(List<Comment> mDataset, boolean isServerSorted) {
        List<Comment> newDataset = new ArrayList<Comment>();
        if (isServerSorted)
            return mDataset;
        else {
            for (int i = mDataset.size() - 1; i >= 0;
                 i--) {
                newDataset.add(mDataset.get(i));
            }
            return newDataset;
        }
    }

    /**
     * Picks the icon by case-sensitive substring tests in the order Clap, Oh, Punch, Scared, so
     * the first match wins; a title matching none leaves the image as it was. The selected or
     * unselected drawable follows isSelected.
     */
    private void setUpReactionImage(ImageView iconImage, ImageView img, String reactionTitle, boolean isSelected) {
        if (reactionTitle.contains("Clap")) {
            if (isSelected)
                img.setImageDrawable(getResources().getDrawable(R.drawable.selected_clap));
            else
                img.setImageDrawable(getResources().getDrawable(R.drawable.unselected_clap));
        } else if (reactionTitle.contains("Oh")) {
            if (isSelected)
                img.setImageDrawable(getResources().getDrawable(R.drawable.selected_oh));
            else
                img.setImageDrawable(getResources().getDrawable(R.drawable.unselected_oh));
        } else if (reactionTitle.contains("Punch")) {
            if (isSelected)
                img.setImageDrawable(getResources().getDrawable(R.drawable.selected_punch));
            else
                img.setImageDrawable(getResources().getDrawable(R.drawable.unselected_punch));
        } else if (reactionTitle.contains("Scared")) {
            if (isSelected)
                img.setImageDrawable(getResources().getDrawable(R.drawable.selected_scared));
            else
                img.setImageDrawable(getResources().getDrawable(R.drawable.unselected_scared));
        }
    }

    /**
     * Finds which of the four slots holds selectedId, compared case-insensitively, then sets that
     * slot's label to the reaction name followed by textString and redraws its icon from
     * reaction.getIcon(). Example: name "Clap" and "+1" shows "Clap+1". An id that is in no slot
     * changes nothing.
     */
    public void updateReactionView(String selectedId, Reaction reaction, String textString, boolean isSelectedReaction) {
        String reactionId_1 = reactionModel.getReactionId_1();
        String reactionId_2 = reactionModel.getReactionId_2();
        String reactionId_3 = reactionModel.getReactionId_3();
        String reactionId_4 = reactionModel.getReactionId_4();
        // load saved reaction name and string
        String reactionName_1Str = reactionModel.getReactionStr1();
        String reactionName_2Str = reactionModel.getReactionStr2();
        String reactionName_3Str = reactionModel.getReactionStr3();
        String reactionName_4Str = reactionModel.getReactionStr4();

        if (selectedId.equalsIgnoreCase(reactionId_1)) {
            // set saved reaction strings +1 or -1
            addReactionFoot1.setText(reaction.getName() + textString);
            setUpReactionImage(null, commentFoot1, reaction.getIcon(), isSelectedReaction);
        } else if (selectedId.equalsIgnoreCase(reactionId_2)) {
            // set saved reaction strings +1 or -1
            addReactionFoot2.setText(reaction.getName() + textString);
            setUpReactionImage(null, commentFoot2, reaction.getIcon(), isSelectedReaction);
        } else if (selectedId.equalsIgnoreCase(reactionId_3)) {
            // set saved reaction strings +1 or -1
            addReactionFoot3.setText(reaction.getName() + textString);
            setUpReactionImage(null, commentFoot3, reaction.getIcon(), isSelectedReaction);
        } else if (selectedId.equalsIgnoreCase(reactionId_4)) {
            // set saved reaction strings +1 or -1
            addReactionFoot4.setText(reaction.getName() + textString);
            setUpReactionImage(null, commentFoot4, reaction.getIcon(), isSelectedReaction);
        }
    }

    public void updateReactionViewCountNum(String oldSelectedId, String newSelectedId) {
        List<Reaction> topFiveList = new ArrayList<>();
        List<Reaction> reactions = reactionModel.getReactionList();

        // No earlier choice: the new reaction's count goes up by one and it is drawn selected, and
        // every other reaction is redrawn unselected. Example: count "5" becomes "6". Counts are
        // parsed with Integer.parseInt, so a non-numeric count throws NumberFormatException.
        if (TextUtils.isEmpty(oldSelectedId)) {
            for (Reaction updatedReaction : reactions) {
                if (updatedReaction.getId().equalsIgnoreCase(newSelectedId)) {
                    updatedReaction.setCount(String.valueOf(Integer.parseInt(updatedReaction.getCount()) + 1));
                    updateReactionView(newSelectedId, updatedReaction, "+1", true);
                } else {
                    updateReactionView(updatedReaction.getId(), updatedReaction, "+1", false);
                }
            }
        } else if (oldSelectedId.equalsIgnoreCase(newSelectedId)) {
            for (Reaction updatedReaction : reactions) {
                if (updatedReaction.getId().equalsIgnoreCase(newSelectedId)) {
                    int count = Integer.parseInt(updatedReaction.getCount());
                    if (count >= 1) {
                        count -= 1;
                        updatedReaction.setCount(String.valueOf(count));
                    }
                }
                updateReactionView(updatedReaction.getId(), updatedReaction, "-1", true);
            }
        } else {
            for (Reaction updatedReaction : reactions) {
                if (updatedReaction.getId().equalsIgnoreCase(oldSelectedId)) {
                    int count = Integer.parseInt(updatedReaction.getCount());
                    if (count >= 1) {
                        count -= 1;
                        updatedReaction.setCount(String.valueOf(count));
                    }
                    updateReactionView(oldSelectedId, updatedReaction, "-1", false);
                }
                if (updatedReaction.getId().equalsIgnoreCase(newSelectedId)) {
                    updatedReaction.setCount(String.valueOf(Integer.parseInt(updatedReaction.getCount()) + 1));
                    updateReactionView(newSelectedId, updatedReaction, "+1", true);
                }
            }
        }
    }

    /**
     * Finds the slot whose saved id matches the controller's current reaction id, ignoring case,
     * then pulses that icon and fades in its label. Empty slots are skipped, so an empty slot
     * cannot match. Only the first matching slot animates, and if none match nothing plays.
     */
    public void startReactionAnimation() {
        String savedReactionId1 = reactionModel.getReactionId_1();
        String savedReactionId2 = reactionModel.getReactionId_2();
        String savedReactionId3 = reactionModel.getReactionId_3();
        String savedReactionId4 = reactionModel.getReactionId_4();

        // get the current selected reaction id
        String currentReactionId = commAndReactController.getCurrentReactionId();
        if (!TextUtils.isEmpty(savedReactionId1) && savedReactionId1.equalsIgnoreCase(currentReactionId)) {
            commentFoot1.startAnimation(zoomInOut);
            // Record the label before the fade starts, because the fade's end listener hides
            // whatever fadingReactionLabel holds at that moment.
            fadingReactionLabel = addReactionFoot1;
            addReactionFoot1.setVisibility(View.VISIBLE);
            addReactionFoot1.startAnimation(fadeIn);
        } else if (!TextUtils.isEmpty(savedReactionId2) && savedReactionId2.equalsIgnoreCase(currentReactionId)) {
            commentFoot2.startAnimation(zoomInOut);
            fadingReactionLabel = addReactionFoot2;
            addReactionFoot2.setVisibility(View.VISIBLE);
            addReactionFoot2.startAnimation(fadeIn);
        } else if (!TextUtils.isEmpty(savedReactionId3) && savedReactionId3.equalsIgnoreCase(currentReactionId)) {
            commentFoot3.startAnimation(zoomInOut);
            fadingReactionLabel = addReactionFoot3;
            addReactionFoot3.setVisibility(View.VISIBLE);
            addReactionFoot3.startAnimation(fadeIn);
        } else if (!TextUtils.isEmpty(savedReactionId4) && savedReactionId4.equalsIgnoreCase(currentReactionId)) {
            commentFoot4.startAnimation(zoomInOut);
            fadingReactionLabel = addReactionFoot4;
            addReactionFoot4.setVisibility(View.VISIBLE);
            addReactionFoot4.startAnimation(fadeIn);
        }
    }
}
