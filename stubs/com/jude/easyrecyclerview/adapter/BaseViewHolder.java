// Stand-in for EasyRecyclerView's view holder: one row.
package com.jude.easyrecyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder<M> {
    public final View itemView;

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public void setData(M data) {
    }
}
