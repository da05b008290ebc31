/*
 * A RecyclerView adapter that shows user comments. Each new list is diffed against a private
 * snapshot of the list shown before, so only changed rows get updates. Tapping any comment row
 * closes the full comment layout, hides the soft keyboard for the comment input and notifies an
 * optional listener.
 */
package com.dorvarix.android.up.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.ul.ulifestyle.Comment;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import java.util.ArrayList;
import java.util.List;

public class ULCommentAdapter extends RecyclerView.Adapter<ULCommentAdapter.CommentHolder> {

    private final LayoutInflater mLayoutInflater;
    private final Activity mContext;

    /**
     * This holds the same list object last passed to setUpCommentData, not a copy.
     */
    private List<Comment> adapterDataList = new ArrayList<>();
    /**
     * A copy of the previous contents, kept so the next update can be diffed against what is on
     * screen.
     */
    private List<Comment> oldAdapterDataList = new ArrayList<>();

    ULCommentAdapter.ULCommentAdapterListener mListener ;
    private FirebaseAnalytics firebaseAnalytics;
    private Animation fadeIn;
    private ConstraintLayout fullCommentLayout;
    private AppCompatEditText commentWrite;

    public ULCommentAdapter(Activity context, AppCompatEditText comment, ConstraintLayout fullCommentLayout) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.commentWrite = comment;
        this.fullCommentLayout = fullCommentLayout;
        firebaseAnalytics = PushLogUtil.Companion.getFirebaseAnalytics(mContext);

        fadeIn = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
    }

    /**
     * This also empties the caller's list last passed to setUpCommentData. Because the snapshot is
     * cleared as well, the next setUpCommentData diffs from empty and dispatches every item as an
     * insertion.
     */
    public void clearCommentData() {
        if(adapterDataList != null && oldAdapterDataList != null) {
            adapterDataList.clear();
            oldAdapterDataList.clear();
        }
    }

    /**
     * The diff must be calculated before the snapshot is overwritten, because the callback reads
     * the old list. Move detection is off, so a reordered item shows up as a removal plus an
     * insertion.
     */
    public void setUpCommentData(List<Comment> responseList) {
        this.adapterDataList = responseList;
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ULCommentDataDiffCallBack(this.oldAdapterDataList, this.adapterDataList), false);
        oldAdapterDataList.clear();
        oldAdapterDataList.addAll(adapterDataList);
        // Updates are dispatched after the snapshot is refreshed, so a rebind triggered by these
        // updates already reads the new adapterDataList.
        diffResult.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.ul_commet_item, parent, false);
        return new ULCommentAdapter.CommentHolder(view);
    }

    /**
     * The three steps run independently, and each is skipped when its target is null. The listener
     * is called even when there was no layout or input to act on.
     */
    public void hideKeyboard() {
        if(fullCommentLayout != null) {
            fullCommentLayout.setVisibility(View.GONE);
        }


        if(commentWrite != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            inputMethodManager.hideSoftInputFromWindow(
                    commentWrite.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        if(mListener != null) {
            mListener.onHideKeyboard();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        Comment comment = adapterDataList.get(position);
        // If any setter throws, the error is only printed. Views set before the failing step keep
        // their new values, and the rest keep whatever the recycled holder last showed.
        try{
            holder.userName.setText(comment.getUserName());
            holder.comment.setText(comment.getCommentString());
            holder.commentTime.setText(comment.getDisplayDate());
            holder.userIcon.setImageURI(Uri.parse(comment.getUserImageUrl()));

            // A new listener replaces the previous one on each bind, so a recycled row never keeps
            // a stale click action.
            holder.commentItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard();
                }
            });
            
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return adapterDataList.size();
    }

    public static class CommentHolder extends RecyclerView.ViewHolder {

        CardView cvItem;
        SimpleDraweeView userIcon;
        TextView userName;
        TextView comment;
        TextView commentTime;
        ConstraintLayout commentItem;

        /**
         * Looks up the row's views once, so binding does not repeat the findViewById lookups.
         */
        CommentHolder(@NonNull View itemView) {
            super(itemView);
            cvItem = itemView.findViewById(R.id.cv_item);
            commentItem = itemView.findViewById(R.id.comment_item);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            comment = itemView.findViewById(R.id.comment);
            commentTime = itemView.findViewById(R.id.comment_time);
        }
    }

    public void setListener (ULCommentAdapterListener listener) {
    this.mListener = listener ;
    }

    public interface ULCommentAdapterListener {
        void onHideKeyboard();
    }
}
