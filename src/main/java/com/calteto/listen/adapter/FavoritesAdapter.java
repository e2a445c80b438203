/*
 * Adds nothing to RadioAdapter: same construction, same single-title rows.
 */
package com.calteto.listen.adapter;

import android.content.Context;

public class FavoritesAdapter extends RadioAdapter {

    public FavoritesAdapter(Context context) {
        super(context);
    }
}
