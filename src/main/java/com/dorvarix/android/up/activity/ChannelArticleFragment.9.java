package com.dorvarix.android.up.activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.toast.ToastUtils;
import com.dorvarix.android.customexoplayer.PlayerManager;
import com.dorvarix.android.ul.ulifestyle.Reaction;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.fragment.BaseFragment;
import com.dorvarix.android.up.controller.BookMarkController;
import com.dorvarix.android.up.controller.CommAndReactController;
import com.dorvarix.android.up.model.ArticleModel;
import com.dorvarix.android.up.model.ReactionModel;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.WebViewSettingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

import pl.droidsonroids.gif.GifImageView;

/**
 * Article detail screen that draws the reaction bar and footer (bookmark, share, more, reaction),
 * sends analytics for taps, and handles back presses while the comment panel or a full-screen web
 * view is showing.
 */
public class ChannelArticleFragment extends BaseFragment implements PlayerManager.PlayerManagerCallBack {

    private Tracker tracker;
    private String title;
    private FirebaseAnalytics firebaseAnalytics;

    private BookMarkController bookMarkController;
    private ArticleModel articleModel;
    private String headline;
    private ConstraintLayout fullCommentLayout;
    private ReactionModel reactionModel;

    private Resources resources;

    //footer reaction
    private TextView footerBookmark, footerShare, footerMore;
    private GifImageView footerReactionImage;

    //reaction buttons and counts
    private GifImageView commentBtn1, commentBtn2, commentBtn3, commentBtn4;
    private TextView commentCount1, commentCount2, commentCount3, commentCount4;

    private CommAndReactController commAndReactController;

    private int randomValue;

    public WebViewSettingUtil.myWebChromeClient myWebChromeClient;
    private PreferencesUtils preferencesUtils;


    //simple counter holder
    public static class WebFinishCountHolder {
        private int count = 0;

        public void addCount() {
            count++;
        }

        public int getCount() {
            return count;
        }

        public void resetCount() {
            count = 0;
        }
    }


    /**
     * nextInt(100) returns 0..99, so adding 1 gives a value from 1 to 100 inclusive.
     */
    private void initRandomValue() {
        //random value in 1..100
        Random rand = new Random();
        randomValue = rand.nextInt(100) + 1;
    }

    /**
     * Redraws the label and icon of whichever of the four slots matches countReactionId, ignoring
     * case. If no slot matches, nothing changes. The footer is touched only when setFooterReaction
     * is true. addCount chooses the selected or unselected colour and icon state.
     */
    public void updateReactionView(String countReactionId, Reaction reaction, String countNum, boolean addCount, boolean setFooterReaction) {
        String reac1Id = reactionModel.getReactionId_1();
        String reac2Id = reactionModel.getReactionId_2();
        String reac3Id = reactionModel.getReactionId_3();
        String reac4Id = reactionModel.getReactionId_4();

        if (countReactionId.equalsIgnoreCase(reac1Id)) {
            commentCount1.setTextColor(resources.getColor(addCount ? R.color.ul_reaction_selected : R.color.ul_reaction_unselected));

            // A zero count shows only the name. Otherwise the label is name and count, for example
            // "Like x 3".
            if (reaction.getCount().equalsIgnoreCase("0")) {
                commentCount1.setText(reaction.getName());
            } else {
                commentCount1.setText(reaction.getName() + " x " + reaction.getCount());
            }

            if (setFooterReaction) {
                updateFooterReactionView(countReactionId, reaction, countNum, addCount);
            }
            setUpReactionImage(commentBtn1, footerReactionImage, reaction.getIcon(), addCount, false);

        } else if (countReactionId.equalsIgnoreCase(reac2Id)) {
            commentCount2.setTextColor(resources.getColor(addCount ? R.color.ul_reaction_selected : R.color.ul_reaction_unselected));

            if (reaction.getCount().equalsIgnoreCase("0")) {
                commentCount2.setText(reaction.getName());
            } else {
                commentCount2.setText(reaction.getName() + " x " + reaction.getCount());
            }

            if (setFooterReaction) {
                updateFooterReactionView(countReactionId, reaction, countNum, addCount);
            }
            setUpReactionImage(commentBtn2, footerReactionImage, reaction.getIcon(), addCount, false);

        } else if (countReactionId.equalsIgnoreCase(reac3Id)) {
            commentCount3.setTextColor(resources.getColor(addCount ? R.color.ul_reaction_selected : R.color.ul_reaction_unselected));

            if (reaction.getCount().equalsIgnoreCase("0")) {
                commentCount3.setText(reaction.getName());
            } else {
                commentCount3.setText(reaction.getName() + " x " + reaction.getCount());
            }

            if (setFooterReaction) {
                updateFooterReactionView(countReactionId, reaction, countNum, addCount);
            }
            setUpReactionImage(commentBtn3, footerReactionImage, reaction.getIcon(), addCount, false);

        } else if (countReactionId.equalsIgnoreCase(reac4Id)) {
            commentCount4.setTextColor(resources.getColor(addCount ? R.color.ul_reaction_selected : R.color.ul_reaction_unselected));

            if (reaction.getCount().equalsIgnoreCase("0")) {
                commentCount4.setText(reaction.getName());
            } else {
                commentCount4.setText(reaction.getName() + " x " + reaction.getCount());
            }

            if (setFooterReaction) {
                updateFooterReactionView(countReactionId, reaction, countNum, addCount);
            }
            setUpReactionImage(commentBtn4, footerReactionImage, reaction.getIcon(), addCount, false);
        }
    }

    /**
     * Applies one reaction change to the local counts and redraws the bar. An empty
     * cancelReactionId means the user had no reaction and is adding addReactionId. An equal pair
     * means the user tapped the reaction they already hold, so it is withdrawn. Different ids mean
     * the user is moving from one reaction to another. Counts are stored as strings, so a count
     * that is not numeric makes Integer.parseInt throw NumberFormatException.
     */
    public void updateReactionViewCountNum(String cancelReactionId, String addReactionId) {
        List<String> reactionIdList = new ArrayList<>();
        List<Reaction> reactionList = reactionModel.getReactionList();
        if (TextUtils.isEmpty(cancelReactionId)) {
            // The footer shows a single reaction, so a repeated id in the list must not redraw it
            // twice.
            boolean setFooterView = true; //update the footer only for the first match
            for (Reaction reaction : reactionList) {
                if (reaction.getId().equalsIgnoreCase(addReactionId)) {
                    // For example, a count of "4" becomes "5". No upper bound is applied.
                    reaction.setCount(String.valueOf(Integer.parseInt(reaction.getCount()) + 1));
                    updateReactionView(addReactionId, reaction, "+1", true, false);

                    if (setFooterView) {
                        updateFooterReactionView(addReactionId, reaction, "+1", true);
                        setFooterView = false;
                    }
                } else {
                    // Reactions that were not chosen are still redrawn, in the unselected colour.
                    updateReactionView(reaction.getId(), reaction, "+1", false, false);
                }
            }
        } else {
            // Tapping the held reaction again withdraws it rather than adding a second one.
            if (cancelReactionId.equalsIgnoreCase(addReactionId)) {
                boolean setFooterView = true; //update the footer only for the first match
                for (Reaction reaction : reactionList) {
                    if (reaction.getId().equalsIgnoreCase(addReactionId)) {
                        int countNum = Integer.parseInt(reaction.getCount());
                        // The count never drops below zero. For example, "1" becomes "0", and "0"
                        // stays "0".
                        if (countNum >= 1) {
                            countNum--;
                            reaction.setCount(String.valueOf(countNum));
                        }

                        if (setFooterView) {
                            updateFooterReactionView(addReactionId, reaction, "-1", false);
                            setFooterView = false;
                        }
                    }
                    // Every reaction in the list is redrawn on this path, not only the one that
                    // was withdrawn.
                    updateReactionView(reaction.getId(), reaction, "-1", true, false);
                }
            } else {
                // When switching reactions, the old one is decremented and the new one incremented
                // in the same pass. The footer follows only the newly added reaction.
                boolean setFooterView = true;
                for (Reaction reaction : reactionList) {
                    if (reaction.getId().equalsIgnoreCase(cancelReactionId)) {
                        int countNum = Integer.parseInt(reaction.getCount());
                        if (countNum >= 1) {
                            countNum--;
                            reaction.setCount(String.valueOf(countNum));
                        }
                        updateReactionView(cancelReactionId, reaction, "-1", false, false);
                    }
                    if (reaction.getId().equalsIgnoreCase(addReactionId)) {
                        reaction.setCount(String.valueOf(Integer.parseInt(reaction.getCount()) + 1));
                        updateReactionView(addReactionId, reaction, "+1", true, false);
                        if (setFooterView) {
                            updateFooterReactionView(addReactionId, reaction, "+1", true);
                            setFooterView = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens login marked as coming from an article, not from the profile, with a slide-up
     * entrance.
     */
    public void articleCallLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("inProfileLogin", false);
        intent.putExtra("inArticleLogin", true);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
    }

    private void setFooterClick() {

        if (footerBookmark != null) {
            footerBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // skip while a toggle is in progress
                    if (!bookMarkController.isCallingToggleBookMark()) {

                        // The icon is flipped before the request so the tap shows at once. The
                        // isCallingToggleBookMark guard above stops a second tap from starting an
                        // overlapping toggle.
                        setFooterBookmark(!articleModel.isBookmark());

                        toggleBookMark();
                    }
                }
            });
        }

        if (footerShare != null) {
            footerShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    articleShare();
                }
            });
        }

        if (footerMore != null) {
            footerMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", "detail");
                    bundle.putString("content_id", getArticleId());

                    if (getIsVideo()) {
                        bundle.putString("content_type", "video");
                    } else {
                        bundle.putString("content_type", "article");
                    }
                    // Falls back to "ulifestyle" when there is no channel name, matching
                    // setReactionFirebase.
                    if (getFireBaseChannelName() != null) {
                        bundle.putString("channel", getFireBaseChannelName());
                    } else {
                        bundle.putString("channel", "ulifestyle");
                    }

                    bundle.putString("title", getTitleName());
                    bundle.putString("row", "0");

                    firebaseAnalytics.logEvent("more_tap", bundle);

                    TrackHelper.track().event("detail", "Tap on Share Button").name(title).with(tracker);

                    String articleId = getArticleId();
                    String signatureCode = getSignatureCodeDetail();
                    boolean isVideo = getIsVideo();

                    // When offline, a toast is shown and the bookmark status is not fetched.
                    if (!ConnectivityUtil.isConnected(getContext())) {
                        ToastUtils.show(getResources().getString(R.string.no_network_title4));
                    } else {
                        //fetch bookmark status
                        getBookMarkStatus();
                    }
                }
            });
        }
    }

    private void articleShare() {
        // The value held in this local is the share URL, not a headline. It also shadows the title
        // field.
        String title = getShareDesktopUrl();
        // The shared text is prefix + URL + remarks. Nothing is shared when the URL is empty, even
        // if prefix or remarks are set.
        String shareUrl = getShareDesktopUrlTitle() + title + getShareDesktopUrlRemarks();
        if (!TextUtils.isEmpty(title)) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, shareUrl);
            startActivity(Intent.createChooser(share, "Share URL"));
        }
    }

    private void setReactionClick() {

        if (commentBtn1 != null) {
            commentBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("ChannelArticleFragment", "check commentBtn ~~ ");
                    if (preferencesUtils.getIsLogin()) {
                        // The current footer drawable is saved before any change so the controller
                        // can put it back later. It must be read before
                        // previousUpdateFooterReaction alters the footer.
                        commAndReactController.setPreviousFooterReaction(footerReactionImage.getDrawable());
                        previousUpdateFooterReaction(reactionModel.getReactionId_1(), commentBtn1.getDrawable(), false);
                        setReactionFirebase(1, reactionModel.getReactionStr1(), false);
                        // A slot with no reaction id sends no request and only resets the footer.
                        if (!TextUtils.isEmpty(reactionModel.getReactionId_1())) {
                            commAndReactController.addReaction(reactionModel.getReactionId_1());
                        } else {
                            resetFooterReaction();
                        }
                    } else {
                        // Users who are not logged in are sent to login instead of reacting.
                        articleCallLoginActivity();
                    }
                }
            });
        }

        if (commentBtn2 != null) {
            commentBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (preferencesUtils.getIsLogin()) {
                        commAndReactController.setPreviousFooterReaction(footerReactionImage.getDrawable());
                        previousUpdateFooterReaction(reactionModel.getReactionId_2(), commentBtn2.getDrawable(), false);
                        setReactionFirebase(2, reactionModel.getReactionStr2(), false);
                        if (!TextUtils.isEmpty(reactionModel.getReactionId_2())) {
                            commAndReactController.addReaction(reactionModel.getReactionId_2());
                        } else {
                            resetFooterReaction();
                        }
                    } else {
                        articleCallLoginActivity();
                    }
                }
            });
        }

        if (commentBtn3 != null) {
            commentBtn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (preferencesUtils.getIsLogin()) {
                        commAndReactController.setPreviousFooterReaction(footerReactionImage.getDrawable());
                        previousUpdateFooterReaction(reactionModel.getReactionId_3(), commentBtn3.getDrawable(), false);
                        setReactionFirebase(3, reactionModel.getReactionStr3(), false);
                        if (!TextUtils.isEmpty(reactionModel.getReactionId_3())) {
                            commAndReactController.addReaction(reactionModel.getReactionId_3());
                        } else {
                            resetFooterReaction();
                        }
                    } else {
                        articleCallLoginActivity();
                    }
                }
            });
        }

        if (commentBtn4 != null) {
            commentBtn4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (preferencesUtils.getIsLogin()) {
                        commAndReactController.setPreviousFooterReaction(footerReactionImage.getDrawable());
                        previousUpdateFooterReaction(reactionModel.getReactionId_4(), commentBtn4.getDrawable(), false);
                        setReactionFirebase(4, reactionModel.getReactionStr4(), false);
                        if (!TextUtils.isEmpty(reactionModel.getReactionId_4())) {
                            commAndReactController.addReaction(reactionModel.getReactionId_4());
                        } else {
                            resetFooterReaction();
                        }
                    } else {
                        articleCallLoginActivity();
                    }
                }
            });
        }

        if (footerReactionImage != null) {
            footerReactionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("ChannelArticleFragment", "check footerReactionImage ~~ ");
                    if (preferencesUtils.getIsLogin()) {
                        commAndReactController.setPreviousFooterReaction(footerReactionImage.getDrawable());
                        // A null id marks this as a footer tap rather than a slot tap.
                        previousUpdateFooterReaction(null, footerReactionImage.getDrawable(), true);

                        // If a reaction is already held, the same id is sent again.
                        // updateReactionViewCountNum treats a matching pair as a withdrawal.
                        if (!TextUtils.isEmpty(commAndReactController.getCurrentReactionId())) {
                            String reactionName = "";
                            int reactionId = 0;
                            // There is no break, so when ids repeat the last match supplies the
                            // name and id.
                            for (Reaction reaction : reactionModel.getReactionList()) {
                                if (reaction.getId().equalsIgnoreCase(commAndReactController.getCurrentReactionId())) {
                                    reactionName = reaction.getName();
                                    try {
                                        // A non-numeric id leaves the analytics position at 0. The
                                        // reaction is still sent.
                                        reactionId = Integer.parseInt(reaction.getId());
                                    } catch (Exception ignored) {
                                    }
                                }
                            }

                            setReactionFirebase(reactionId, reactionName, true);
                            commAndReactController.addReaction(commAndReactController.getCurrentReactionId());
                        } else {
                            // With no reaction held, a footer tap defaults to the first slot's
                            // reaction.
                            if (!TextUtils.isEmpty(reactionModel.getReactionId_1())) {
                                int reactionId = 0;
                                try {
                                    reactionId = Integer.parseInt(reactionModel.getReactionId_1());
                                } catch (Exception ignored) {
                                }
                                setReactionFirebase(reactionId, reactionModel.getReactionStr1(), true);
                                commAndReactController.addReaction(reactionModel.getReactionId_1());
                            } else {
                                resetFooterReaction();
                            }
                        }
                    } else {
                        articleCallLoginActivity();
                    }
                }
            });
        }
    }

    public void getBookMarkStatus() {
        Log.i("ChannelArticleFragment", "API_GET_BOOKMARK  " + getSignatureCodeDetail());

        bookMarkController.getBookmarkStatus();
    }


    public void toggleBookMark() {
        bookMarkController.toggleBookmark();
    }

    /**
     * Logs a reaction tap to Firebase and Matomo. isFooter only changes the Firebase event name,
     * to "comment_bar_emotion_tap" instead of "emotion_tap". The Matomo event is identical for
     * both.
     */
    private void setReactionFirebase(int reactionId, String reactionStr, Boolean isFooter) {

        UlStandardDocument ulstd = articleModel.getAsyncUlStandardDocument();

        String articleId = articleModel.getArticleId();

        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "detail");
        // The numeric reaction id is sent as "position". Slot taps pass 1 to 4 here instead.
        bundle.putInt("position", reactionId);


        if (articleModel.isVideo()) {
            bundle.putString("content_type", "video");
        } else {
            bundle.putString("content_type", "article");
        }

        // ulstd may be null before the async document loads, so the channel falls back to
        // "ulifestyle".
        if (ulstd != null && ulstd.getFireBaseChannelName() != null) {
            bundle.putString("channel", ulstd.getFireBaseChannelName());
        } else {
            bundle.putString("channel", "ulifestyle");
        }

        bundle.putString("title", headline);
        bundle.putString("content_id", articleId);
        bundle.putString("emotion", reactionStr);

        Log.i("ChannelArticleFragment", "check reaction : " + reactionStr);

        if (!isFooter) {
            firebaseAnalytics.logEvent("emotion_tap", bundle);
        } else {
            firebaseAnalytics.logEvent("comment_bar_emotion_tap", bundle);
        }

        TrackHelper.track().event("detail", "Tap on emotion button on article").name("emotion_tap").value((float) reactionId).with(tracker);
    }

    public void initAppbarLayout() {

    }

    @Override
    public void requestData() {

    }


    @Override
    protected void lazyLoad() {

    }

    /**
     * Returns true when back was consumed. The open comment panel is checked first, then a
     * full-screen custom web view. Only when neither applies does the host handle back.
     */
    @Override
    public boolean interceptBackPressed() {
        Log.d("ChannelArticleFragment", "interceptBackPressed");

        // fullCommentLayout must already be assigned here, since it is dereferenced without a null
        // check.
        if (fullCommentLayout.getVisibility() == View.VISIBLE) {
            hideKeyboard();
            return true;
        } else if (myWebChromeClient != null && myWebChromeClient.getmCustomView() != null) {
            myWebChromeClient.onHideCustomView();
            return true;
        }

        return false;
    }

    private void initTVAppBarSetting() {
    }

    private void setWebViewCanCheckSwipe() {
    }


}
