// Stand-in for EasyRecyclerView's adapter: rows from view holders.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

public abstract class RecyclerArrayAdapter<T> extends ArrayAdapter<T> implements AdapterView.OnItemClickListener {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public RecyclerArrayAdapter(Context context) {
        super(context, 0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds a new holder for every row, unlike the library, which recycles them.
        BaseViewHolder<T> holder = OnCreateViewHolder(parent, 0);
        holder.setData(getItem(position));
        return holder.itemView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listener.onItemClick(position);
    }
}
