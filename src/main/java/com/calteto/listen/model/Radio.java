/*
 * Stored radio station record, keyed by its title.
 */
package com.calteto.listen.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Radio extends RealmObject {

    /**
     * copyToRealmOrUpdate uses this key, so two stations with the same title collapse into one
     * row.
     */
    @PrimaryKey
    private String radioTitle;
    private String radioImageUrl;
    private String radioStreamUrl;
    /**
     * RealmController queries favorite and listened by their names as strings, so renaming these
     * fields breaks those queries.
     */
    private boolean favorite;
    private boolean listened;

    public String getRadioTitle() {
        return radioTitle;
    }

    public void setRadioTitle(String radioTitle) {
        this.radioTitle = radioTitle;
    }

    public String getRadioImageUrl() {
        return radioImageUrl;
    }

    public String getRadioStreamUrl() {
        return radioStreamUrl;
    }

    public void setRadioStreamUrl(String radioStreamUrl) {
        this.radioStreamUrl = radioStreamUrl;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }
}
