/*
 * Holds one process-wide wrapper around the default Realm, seeds it once from string-array
 * resources, and answers the station queries. Call with() before getInstance(), which returns null
 * until then.
 */
package com.calteto.listen.db;

import android.support.v4.app.Fragment;

import com.calteto.listen.R;
import com.calteto.listen.model.Radio;

import io.realm.Realm;
import io.realm.RealmResults;

public class RealmController {

    private static RealmController instance;
    private final Realm realm = Realm.getDefaultInstance();

    /**
     * Only the first call uses the fragment, and it seeds rows only if none exist; later calls
     * return the cached instance. Titles and URLs pair by index, so radio_stream_urls needs at
     * least as many entries as radio_titles.
     */
    public static RealmController with(Fragment fragment) {
        if (instance == null) {
            instance = new RealmController();
            if (instance.getRadios().isEmpty()) {
                String[] titles = fragment.getResources().getStringArray(R.array.radio_titles);
                String[] streamUrls = fragment.getResources().getStringArray(R.array.radio_stream_urls);
                instance.realm.beginTransaction();
                for (int i = 0; i < titles.length; i++) {
                    Radio radio = new Radio();
                    radio.setRadioTitle(titles[i]);
                    radio.setRadioStreamUrl(streamUrls[i]);
                    // Title is the primary key, so a duplicate title overwrites the earlier row.
                    instance.realm.copyToRealmOrUpdate(radio);
                }
                instance.realm.commitTransaction();
            }
        }
        return instance;
    }

    public static RealmController getInstance() {
        return instance;
    }

    public Realm getRealm() {
        return realm;
    }

    public void refresh() {
        realm.refresh();
    }

    public RealmResults<Radio> getRadios() {
        return realm.where(Radio.class).findAll();
    }

    public RealmResults<Radio> getFavoriteRadios() {
        return realm.where(Radio.class).equalTo("favorite", true).findAll();
    }

    public RealmResults<Radio> getListenedRadios() {
        return realm.where(Radio.class).equalTo("listened", true).findAll();
    }
}
