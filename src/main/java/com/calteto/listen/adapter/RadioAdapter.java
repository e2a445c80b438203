/*
 * Binds Radio items to list rows, each row an item_radio layout that shows only the station title.
 */
package com.calteto.listen.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calteto.listen.R;
import com.calteto.listen.model.Radio;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class RadioAdapter extends RecyclerArrayAdapter<Radio> {

    public RadioAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // A new holder is built on each call, and the layout's root view must be a TextView or the
        // cast in setData throws ClassCastException.
        return new BaseViewHolder<Radio>(parent, R.layout.item_radio) {
            @Override
            public void setData(Radio radio) {
                ((TextView) itemView).setText(radio.getRadioTitle());
            }
        };
    }
}
