/*
 * Adds nothing to RadioAdapter; rows render exactly as they do in its parent.
 */
package com.calteto.listen.adapter;

import android.content.Context;

public class ListenedAdapter extends RadioAdapter {

    public ListenedAdapter(Context context) {
        super(context);
    }
}
