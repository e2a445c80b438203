// Stand-in for EasyRecyclerView, on no registry here: a pull-to-refresh list.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.ListView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EasyRecyclerView extends SwipeRefreshLayout {
    private final ListView listView;

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        listView.setId(android.R.id.list);
        addView(listView);
    }

    /**
     * Ignores the layout manager, unlike EasyRecyclerView, which hands it to its inner
     * RecyclerView.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
    }

    public void setAdapter(RecyclerArrayAdapter adapter) {
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                setRefreshing(false);
            }
        });
    }

    public void setRefreshListener(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }
}
