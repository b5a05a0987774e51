/*
 * Shows banner pages that each pair one comment with the name of the person who wrote it. The
 * constructor loads both string arrays from resources once. Each holder made by createViewHolder
 * finds its two text views in initView. In bindData it reads the entry at the page index from both
 * arrays through the outer adapter, so comment i is always shown with commenter i.
 */
package com.cylarix.loseweight.ui.sub.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import bannerholder.ViewHolderFactory;

import kotlin.collections.ArraysKt;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.view.banner.holder.CBViewHolder;

public final class CommentAdapter implements ViewHolderFactory {
    public final Context context;
    /**
     * Matched to commenters by index; nothing checks that the two arrays are the same length.
     */
    public final String[] comments;
    public final String[] commenters;

    public CommentAdapter(Context context) {
        this.context = context;
        String[] comments = context.getResources().getStringArray(R.array.comment_arr);
        this.comments = comments;
        String[] commenters = context.getResources().getStringArray(R.array.commenter_arr);
        this.commenters = commenters;
    }

    @Override
    public CBViewHolder createViewHolder(View itemView) {
        return new CommentHolder(itemView);
    }

    @Override
    public void init() {
        // Do nothing
    }

    public final class CommentHolder extends CBViewHolder {
        public TextView commentTv;
        public TextView commenterTv;

        public CommentHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            this.commentTv = itemView.findViewById(R.id.comment_tv);
            this.commenterTv = itemView.findViewById(R.id.commenter_tv);
        }

        @Override
        public void bindData(int i) {
            // getOrNull returns null past the end of an array, and setText(null) shows empty text,
            // so an index beyond either array blanks that view instead of throwing. A view that is
            // still null, because initView has not run or the id is missing, is skipped.
            TextView commentView = this.commentTv;
            if (commentView != null) {
                commentView.setText(ArraysKt.getOrNull(CommentAdapter.this.comments, i));
            }
            TextView commenterView = this.commenterTv;
            if (commenterView != null) {
                commenterView.setText(ArraysKt.getOrNull(CommentAdapter.this.commenters, i));
            }
        }
    }
}
