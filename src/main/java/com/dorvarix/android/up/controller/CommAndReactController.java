/*
 * Loads, posts and removes one article's comments and reactions, and sends the results to
 * whichever host was passed in: a channel article fragment or the all-comments activity. Each
 * public entry method records a request kind in apiType and calls callAPI. callAPI builds the
 * member credentials, sends the matching Retrofit request, and first records currentCommType or
 * currentReactType, because the comment and reaction callbacks are shared by several requests and
 * need to know which one answered. The callbacks store the returned lists and reaction id in
 * fields, set updateUiType, then call updateUI, which dispatches to the host. The constructors run
 * initCallback, so the callbacks exist before any request is sent.
 */
package com.dorvarix.android.up.controller;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.dorvarix.android.ul.ulifestyle.ArticleInformation;
import com.dorvarix.android.ul.ulifestyle.Comment;
import com.dorvarix.android.ul.ulifestyle.CommentList;
import com.dorvarix.android.ul.ulifestyle.PostReaction;
import com.dorvarix.android.ul.ulifestyle.Reaction;
import com.dorvarix.android.ul.util.SystemUtils;
import com.dorvarix.android.up.Constant;
import com.dorvarix.android.up.activity.ArticleAllCommentActivity;
import com.dorvarix.android.up.activity.ChannelArticleFragment;
import com.dorvarix.android.up.model.ArticleModel;
import com.dorvarix.android.up.model.ReactionModel;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommAndReactController extends BaseController {

    private String TAG = "CommAndReactController";
    private Context mContext;
    /**
     * Request kind chosen by the last public entry method; callAPI reads it, and the callbacks
     * never use it to branch.
     */
    private APIType apiType;
    /**
     * Which comment request was sent last: get or add. commentListCallback branches on this
     * because both requests share that callback.
     */
    private APIType currentCommType;
    /**
     * Which reaction request was sent last: get, add or delete. Only callAPI sets API_DEL_REACT,
     * and only here.
     */
    private APIType currentReactType;
    /**
     * Sent only with the combined article information request.
     */
    private String deviceId = "";
    /**
     * Holds the text from addComment until callAPI puts it into the add request.
     */
    private String commentText = "";

    private ArticleModel articleModel;
    private ReactionModel reactionModel;
    private RetrofitUtil retrofitUtil;
    private ULEncryptUtil ulEncryptUtil;
    private PreferencesUtils preferencesUtils;

    /**
     * Set just before each updateUI call, since updateUI takes no arguments and switches on this
     * field.
     */
    private UpdateUiType updateUiType;
    /**
     * Reaction id the member holds according to the last get response or the last completed add.
     * Null means no reaction is chosen.
     */
    private String currentReactionId;
    /**
     * Reaction id the member last tapped. callAPI compares it with currentReactionId to choose
     * between add and delete.
     */
    private String preCurrentReactionId;
    /**
     * Kept only for the hosts through the setter and getter; nothing in this class reads it.
     */
    private Drawable PreviousFooterReaction;
    /**
     * Stays null until the first successful response that carries comments.
     */
    private List<Comment> commentList;
    private List<Reaction> reactionList = new ArrayList<>();


    /**
     * Only one of these two hosts is non-null, depending on which constructor ran, so every UI
     * call checks both for null.
     */
    private ChannelArticleFragment view;
    private ArticleAllCommentActivity articleAllCommentActivity;


    /**
     * The three callbacks are built once in initCallback and reused for every request of their
     * kind.
     */
    private Callback<PostReaction> reactionCallback;
    private Callback<CommentList> commentListCallback;
    private Callback<ArticleInformation> getPostInformationsCallback;
    /**
     * Handle of the add or delete reaction call still in flight, kept so stopOtherReactionAsync
     * can cancel it. Each reaction callback clears it when it finishes.
     */
    private Call<PostReaction> call_PostReaction;

    /**
     * Builds a controller for the channel article fragment; articleAllCommentActivity stays null.
     */
    public CommAndReactController(Context context, ArticleModel articleModel, ReactionModel reactionModel, ChannelArticleFragment view, RetrofitUtil retrofitUtil, ULEncryptUtil ulEncryptUtil, PreferencesUtils preferencesUtils) {
        this.view = view;
        this.mContext = context;
        this.articleModel = articleModel;
        this.reactionModel = reactionModel;
        this.retrofitUtil = retrofitUtil;
        this.ulEncryptUtil = ulEncryptUtil;
        this.preferencesUtils = preferencesUtils;
        this.deviceId = SystemUtils.getUUID(context);

        // Must run before any entry method, because callAPI enqueues these callback fields and
        // would otherwise pass null.
        initCallback();
    }

    /**
     * Builds a controller for the all-comments activity; the fragment field stays null, so
     * bookmark and footer updates are skipped.
     */
    public CommAndReactController(Context context, ArticleModel articleModel, ReactionModel reactionModel, ArticleAllCommentActivity articleAllCommentActivity, RetrofitUtil retrofitUtil, ULEncryptUtil ulEncryptUtil, PreferencesUtils preferencesUtils) {
        this.articleAllCommentActivity = articleAllCommentActivity;
        this.mContext = context;
        this.articleModel = articleModel;
        this.reactionModel = reactionModel;
        this.retrofitUtil = retrofitUtil;
        this.ulEncryptUtil = ulEncryptUtil;
        this.preferencesUtils = preferencesUtils;
        this.deviceId = SystemUtils.getUUID(context);

        initCallback();
    }

    public void initCallback() {

        getPostInformationsCallback = new Callback<ArticleInformation>() {
            @Override
            public void onResponse(Call<ArticleInformation> call, Response<ArticleInformation> response) {
                try {
                    // A null body or a false success flag ignores the response. Any exception
                    // thrown while handling it is swallowed.
                    if (null != response.body() && response.body().getSuccess()) {

                        ArticleInformation articleInformation = response.body();

                        // Reactions, comments and bookmark are handled in that order, each with
                        // its own updateUiType and updateUI call. Because updateUI runs at once,
                        // overwriting the field between calls is harmless.
                        if (null != articleInformation.getReactions()) {
                            reactionList = articleInformation.getReactions();

                            // A null or empty id becomes null, which setReaction treats as no
                            // reaction chosen, marking every reaction as in focus.
                            if (TextUtils.isEmpty(articleInformation.getReaction_id())) {
                                currentReactionId = null;
                            } else {
                                currentReactionId = articleInformation.getReaction_id();
                            }

                            updateUiType = UpdateUiType.UI_GET_REACT;
                            updateUI();
                        }

                        if (null != articleInformation.getComments()) {
                            commentList = articleInformation.getComments();
                            updateUiType = UpdateUiType.UI_GET_COMM;
                            updateUI();
                        }

                        // Runs on every successful response, even when reactions or comments are
                        // missing.
                        articleModel.setBookmark(articleInformation.is_bookmarked());
                        updateUiType = UpdateUiType.UI_UPDATE_BOOKMARK_STATUS;
                        updateUI();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<ArticleInformation> call, Throwable t) {
            }
        };

        commentListCallback = new Callback<CommentList>() {
            @Override
            public void onResponse(Call<CommentList> call, Response<CommentList> response) {
                // A null body, such as from a non-2xx response, ends handling with no UI change.
                if (null != response.body()) {

                    Log.i(TAG, "commentListCallback  :: " + " " + response.body().getSuccess());
                    if (response.body().getSuccess()) {
                        // A successful response without comments keeps the previous list.
                        if (response.body().getComments() != null) {
                            commentList = response.body().getComments();
                        }
                        Log.i(TAG, "check apiType :: " + apiType.ordinal() + " " + APIType.API_ADD_COMM.ordinal() + " " +
                                APIType.API_GET_COMM.ordinal());
                        Log.i(TAG, "check apiType GET_COMM:: ");
                        // For an add, success does not refresh the list directly: it switches
                        // apiType to a get and calls callAPI again. That second response lands in
                        // the get branch and updates the UI, so a new comment appears only after
                        // two round trips.
                        switch (currentCommType) {
                            case API_GET_COMM:
                                Log.i(TAG, "check apiType GET_COMM:: ");
                                updateUiType = UpdateUiType.UI_GET_COMM;
                                updateUI();
                                break;
                            case API_ADD_COMM:
                                Log.i(TAG, "check apiType ADD_COMM:: ");
                                apiType = APIType.API_GET_COMM;
                                callAPI();
                                break;
                        }
                    } else {

                        // On a failed response only an add shows the server message; a failed get
                        // stays silent.
                        switch (currentCommType) {
                            case API_GET_COMM:
                                break;
                            case API_ADD_COMM:
                                if (response.body().getMessage() != null) {
                                    ToastUtils.show(response.body().getMessage());
                                }
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CommentList> call, Throwable t) {
            }
        };

        reactionCallback = new Callback<PostReaction>() {
            @Override
            public void onResponse(Call<PostReaction> call, Response<PostReaction> response) {

                if (null != response && null != response.body()) {

                    PostReaction postReactiion = response.body();

                    if (postReactiion.getSuccess()) {
                        // Replaced on every successful reaction response, whatever the request
                        // kind.
                        reactionList = postReactiion.getReactions();
                        switch (currentReactType) {
                            case API_GET_REACT:

                                if (TextUtils.isEmpty(postReactiion.getReaction_id())) {
                                    currentReactionId = null;
                                } else {
                                    currentReactionId = postReactiion.getReaction_id();
                                }

                                updateUiType = UpdateUiType.UI_GET_REACT;
                                updateUI();
                                break;
                            // updateReaction makes the tapped id the current one after telling the
                            // hosts the old and new ids.
                            case API_ADD_REACT:
                                Log.i(TAG, "check reaction add run ");
                                updateUiType = UpdateUiType.UI_UPDATE_REACT;
                                updateUI();
                                break;
                            // updateReaction runs before the ids are cleared, so the hosts see the
                            // removed id as both old and new. Clearing both ids afterwards makes
                            // the next tap on that reaction an add.
                            case API_DEL_REACT:
                                Log.i(TAG, "check reaction del run");
                                updateUiType = UpdateUiType.UI_UPDATE_REACT;
                                updateUI();
                                currentReactionId = null;
                                preCurrentReactionId = null;
                                break;
                        }
                    } else {
                        switch (currentReactType) {
                            case API_GET_REACT:
                                break;
                            case API_ADD_REACT:
                            case API_DEL_REACT:
                                if (postReactiion.getMessage() != null) {
                                    ToastUtils.show(postReactiion.getMessage());
                                }
                                // The server rejected the add or delete, so the fragment footer is
                                // reset.
                                updateUiType = UpdateUiType.UI_RESET_FOOTER_REACTION;
                                updateUI();
                                break;
                        }
                    }
                } else {
                    // Reached for a null body after any reaction request, including a get.
                    updateUiType = UpdateUiType.UI_RESET_FOOTER_REACTION;
                    updateUI();
                }

                // Cleared even after a get response, so stopOtherReactionAsync never cancels a
                // call that has already finished.
                call_PostReaction = null;
            }

            @Override
            public void onFailure(Call<PostReaction> call, Throwable t) {
                // A call canceled by stopOtherReactionAsync ends here. Returning early keeps the
                // footer reset from undoing the newer tap, and leaves call_PostReaction pointing
                // at the newer call.
                if (call.isCanceled()) {
                    return;
                }
                updateUiType = UpdateUiType.UI_RESET_FOOTER_REACTION;
                updateUI();

                call_PostReaction = null;
            }
        };
    }

    /**
     * One request that answers reactions, comments and bookmark state together.
     */
    public void getArticleInformation() {
        apiType = APIType.API_GET_ALL;
        callAPI();
    }

    public void getComment() {
        apiType = APIType.API_GET_COMM;
        callAPI();
    }

    /**
     * The text goes into a field because callAPI takes no arguments. A successful add then
     * triggers a get through the callback.
     */
    public void addComment(String comment) {
        commentText = comment;

        apiType = APIType.API_ADD_COMM;
        callAPI();
    }

    public void getReaction() {
        apiType = APIType.API_GET_REACT;
        callAPI();
    }

    /**
     * Cancels any pending add or delete and records the tapped id; callAPI then decides between
     * add and delete. Example: with current id "2", tapping "2" sends a delete and tapping "3"
     * sends an add.
     */
    public void addReaction(String reactionType) {
        stopOtherReactionAsync();
        preCurrentReactionId = reactionType;
        apiType = APIType.API_ADD_REACT;
        callAPI();
    }

    /**
     * Meant to stop an earlier in-flight add or delete before a new one starts. cancel() is only
     * reached when the call is executed and not yet canceled.
     */
    private void stopOtherReactionAsync() {
        if (null != call_PostReaction) {
            if (call_PostReaction.isExecuted()) {
                if (!call_PostReaction.isCanceled()) {
                    call_PostReaction.cancel();
                }
            }
        }
    }

    @Override
    public void callAPI() {
        articleModel.getAsyncUlStandardDocument();
        // The article id is sent as the post identifier in every request.
        String publishTime = articleModel.getArticleId();

        // Guests send null for both member fields; logged-in members send encrypted values. If
        // encryption throws, memberEmail becomes "" and memberId keeps "" or the already encrypted
        // id, depending on which call failed.
        String memberId = null;
        String memberEmail = null;
        if (preferencesUtils.getIsLogin()) {
            memberId = "";
            try {
                memberId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
                memberEmail = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
            } catch (Exception e) {
                e.printStackTrace();
                memberEmail = "";
            }
        }

        // A new ApiService is created on every call.
        ApiService apiService = retrofitUtil.getRetrofit("https://app05.service.example/app/").create(ApiService.class);
        switch (apiType) {
            // Both request kinds are set to their get values because this one response feeds both
            // the reaction and the comment paths.
            case API_GET_ALL:
                Log.i("test", "getpostinformations  call ");
                currentCommType = APIType.API_GET_COMM;
                currentReactType = APIType.API_GET_REACT;
                apiService.getpostinformations(Constant.APP_VERSION, publishTime, "APP_CODE_PLACEHOLDER", deviceId, memberEmail, articleModel.getFireBaseChannelName(), articleModel.getSignatureCodeDetail(), articleModel.isVideo() ? "video" : "article", "false", memberId)
                        .enqueue(getPostInformationsCallback);
                break;
            case API_GET_COMM:
                currentCommType = APIType.API_GET_COMM;
                apiService.getpostcomment(Constant.APP_VERSION, publishTime, "APP_CODE_PLACEHOLDER", memberEmail, articleModel.getFireBaseChannelName(), articleModel.getSignatureCodeDetail(), articleModel.isVideo() ? "video" : "article", "false", memberId)
                        .enqueue(commentListCallback);
                break;
            case API_GET_REACT:
                currentReactType = APIType.API_GET_REACT;
                apiService.getpostreactions(Constant.APP_VERSION, publishTime, "APP_CODE_PLACEHOLDER", memberEmail, articleModel.getFireBaseChannelName(), articleModel.getSignatureCodeDetail(), articleModel.isVideo() ? "video" : "article", "false", memberId)
                        .enqueue(reactionCallback);
                break;
            case API_ADD_COMM:
                currentCommType = APIType.API_ADD_COMM;
                apiService.addpostcomment(Constant.APP_VERSION, publishTime, "APP_CODE_PLACEHOLDER", commentText, memberEmail, articleModel.getFireBaseChannelName(), articleModel.getSignatureCodeDetail(), articleModel.isVideo() ? "video" : "article", "false", memberId)
                        .enqueue(commentListCallback);
                break;
            // API_DEL_REACT never reaches this switch as an apiType; a delete is chosen here when
            // the tapped id matches the current one, ignoring case. With currentReactionId null
            // the match fails, so the tap is sent as an add.
            case API_ADD_REACT:
                // Selecting the already chosen reaction removes it
                if (preCurrentReactionId.equalsIgnoreCase(currentReactionId)) {
                    currentReactType = APIType.API_DEL_REACT;
                    // The call is kept in call_PostReaction, unlike the get calls, so a later tap
                    // can cancel it.
                    call_PostReaction = apiService.deleteposreaction(Constant.APP_VERSION, publishTime, "APP_CODE_PLACEHOLDER", memberEmail, articleModel.getFireBaseChannelName(), articleModel.getSignatureCodeDetail(), articleModel.isVideo() ? "video" : "article", preCurrentReactionId, "false", memberId);
                    call_PostReaction.enqueue(reactionCallback);
                } else {
                    currentReactType = APIType.API_ADD_REACT;
                    call_PostReaction = apiService.addpostreactions(Constant.APP_VERSION, publishTime, "APP_CODE_PLACEHOLDER", memberEmail, articleModel.getFireBaseChannelName(), articleModel.getSignatureCodeDetail(), articleModel.isVideo() ? "video" : "article", preCurrentReactionId, "false", memberId);
                    call_PostReaction.enqueue(reactionCallback);
                }
                break;
        }
    }

    @Override
    public void updateUI() {
        // UI_UPDATE_COMM has no case here, so setting it would update nothing.
        switch (updateUiType) {
            case UI_GET_COMM:
                if (view != null) {
                    view.setCommentRecyclerView(commentList);
                }

                if (articleAllCommentActivity != null) {
                    articleAllCommentActivity.setRecyclerView(commentList);
                }
                break;
            case UI_GET_REACT:
                // Passes the fields as stored by the last reaction or information response.
                setReaction(currentReactionId, reactionList);
                break;
            case UI_UPDATE_REACT:
                updateReaction();
                break;
            case UI_UPDATE_BOOKMARK_STATUS:
                // Bookmark and footer updates go only to the fragment; the activity has no
                // matching calls.
                if (view != null) {
                    view.setFooterBookmark(articleModel.isBookmark());
                }
                break;
            case UI_RESET_FOOTER_REACTION:
                if (view != null) {
                    view.resetFooterReaction();
                }
                break;
        }
    }

    public String getCurrentReactionId() {
        return currentReactionId;
    }

    public void setPreviousFooterReaction(Drawable previousFooterReaction) {
        PreviousFooterReaction = previousFooterReaction;
    }

    public Drawable getPreviousFooterReaction() {
        return PreviousFooterReaction;
    }

    /**
     * Tells the hosts the old id first and the tapped id second, before currentReactionId takes
     * the tapped value, then starts their animation. For a delete both ids are the same.
     */
    private void updateReaction() {

        Log.i(TAG, "check reaction updateReaction");

        if (view != null) {
            view.updateReactionViewCountNum(currentReactionId, preCurrentReactionId);
        }
        if (articleAllCommentActivity != null) {
            articleAllCommentActivity.updateReactionViewCountNum(currentReactionId, preCurrentReactionId);
        }

        currentReactionId = preCurrentReactionId;

        if (view != null) {
            view.startReactionAnimation();
        }
        if (articleAllCommentActivity != null) {
            articleAllCommentActivity.startReactionAnimation();
        }
    }

    /**
     * The parameters shadow the fields; this.reactionList is overwritten with the passed list and
     * shared with reactionModel before the slots are filled.
     */
    private void setReaction(String currentReactionId, List<Reaction> reactionList) {
        this.reactionList = reactionList;
        reactionModel.setReactionList(reactionList);


        if (null != this.reactionList) {

            // Reactions fill slots 1 to 4 in list order. From the fifth on there is no case, so
            // those are only logged and counted.
            int type = 1;
            for (Reaction reaction : this.reactionList) {
                Log.i("test", "setReaction : " + reaction.getName());
                // With no chosen reaction every reaction is in focus; otherwise only the matching
                // id is. Example: three reactions with the second chosen give false, true, false.
                boolean reactionFocus = currentReactionId == null || currentReactionId.equalsIgnoreCase(reaction.getId()) ? true : false;

                switch (type) {
                    case 1:
                        reactionModel.setReactionId_1(reaction.getId());
                        // An empty name leaves the slot's earlier label in place, while the id is
                        // always replaced.
                        if (!TextUtils.isEmpty(reaction.getName())) {
                            reactionModel.setReactionStr1(reaction.getName());
                        }

                        if (view != null) {
                            view.updateReactionView(reactionModel.getReactionId_1(), reaction, "+1", reactionFocus, false);
                        }
                        if (articleAllCommentActivity != null) {
                            articleAllCommentActivity.updateReactionView(reactionModel.getReactionId_1(), reaction, "+1", reactionFocus);
                        }
                        break;
                    case 2:
                        reactionModel.setReactionId_2(reaction.getId());
                        if (!TextUtils.isEmpty(reaction.getName())) {
                            reactionModel.setReactionStr2(reaction.getName());
                        }

                        if (view != null) {
                            view.updateReactionView(reactionModel.getReactionId_2(), reaction, "+1", reactionFocus, false);
                        }
                        if (articleAllCommentActivity != null) {
                            articleAllCommentActivity.updateReactionView(reactionModel.getReactionId_2(), reaction, "+1", reactionFocus);
                        }
                        break;
                    case 3:
                        reactionModel.setReactionId_3(reaction.getId());
                        if (!TextUtils.isEmpty(reaction.getName())) {
                            reactionModel.setReactionStr3(reaction.getName());
                        }

                        if (view != null) {
                            view.updateReactionView(reactionModel.getReactionId_3(), reaction, "+1", reactionFocus, false);
                        }
                        if (articleAllCommentActivity != null) {
                            articleAllCommentActivity.updateReactionView(reactionModel.getReactionId_3(), reaction, "+1", reactionFocus);
                        }
                        break;
                    case 4:
                        reactionModel.setReactionId_4(reaction.getId());
                        if (!TextUtils.isEmpty(reaction.getName())) {
                            reactionModel.setReactionStr4(reaction.getName());
                        }

                        if (view != null) {
                            view.updateReactionView(reactionModel.getReactionId_4(), reaction, "+1", reactionFocus, false);
                        }
                        if (articleAllCommentActivity != null) {
                            articleAllCommentActivity.updateReactionView(reactionModel.getReactionId_4(), reaction, "+1", reactionFocus);
                        }
                        break;
                }

                type++;
            }

            // The footer is updated only for the fragment, and only when the list has at least two
            // entries and a non-null first one. With a chosen id, the matching reaction is shown
            // selected, and if nothing matches the footer stays unchanged. With no chosen id, the
            // first reaction is shown unselected.
            if (view != null) {
                if (!TextUtils.isEmpty(currentReactionId)) {
                    if (this.reactionList.size() > 1 && this.reactionList.get(0) != null) {
                        for (Reaction reaction : this.reactionList) {
                            if (!TextUtils.isEmpty(reaction.getId()) && reaction.getId().equalsIgnoreCase(currentReactionId)) {
                                view.updateFooterReactionView(reaction.getId(), reaction, "+1", true);
                                break;
                            }
                        }
                    }
                } else {
                    if (this.reactionList.size() > 1 && this.reactionList.get(0) != null) {
                        Reaction reaction = this.reactionList.get(0);
                        view.updateFooterReactionView(reaction.getId(), reaction, "+1", false);
                    }
                }
            }
        }
    }

    /**
     * Selects which branch updateUI runs; one value has no branch there.
     */
    private enum UpdateUiType {
        UI_GET_COMM,
        UI_GET_REACT,
        UI_UPDATE_REACT,
        UI_UPDATE_COMM,
        UI_UPDATE_BOOKMARK_STATUS,
        UI_RESET_FOOTER_REACTION
    }

    /**
     * API_GET_ALL is used only as apiType, and API_DEL_REACT only as currentReactType.
     */
    private enum APIType {
        API_GET_ALL,
        API_GET_COMM,
        API_GET_REACT,
        API_ADD_COMM,
        API_ADD_REACT,
        API_DEL_REACT
    }

}
