package com.cylarix.loseweight.core.view.banner.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data holder
 */
public abstract class CBViewHolder extends RecyclerView.ViewHolder {

    public CBViewHolder(@NonNull View itemView) {
        super(itemView);
        // initView runs inside the superclass constructor, before the subclass's own field
        // initializers. Fields a subclass initializes are not yet set when initView runs.
        initView(itemView);
    }

    /** Initializes the item views */
    public abstract void initView(View view);

    /**
     * Bind data to the UI component
     * @param position The position in the dataset
     */
    public abstract void bindData(int position);
}
