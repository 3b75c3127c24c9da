/*
 * Realm record that pairs a list of coordinate values with a type string; Section holds one as its
 * bounding. Both fields have a plain getter and setter and no Gson annotations.
 */
package com.galvetro.sdk.data.db.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Bounding extends RealmObject {

    @SuppressWarnings("unused")
    private RealmList<Double> coordinates;
    @SuppressWarnings("unused")
    private String type;

    public RealmList<Double> getCoordinates() {
        return coordinates;
    }

    public String getType() {
        return type;
    }

    public void setCoordinates(RealmList<Double> coordinates) {
        this.coordinates = coordinates;
    }
    public void setType(String type) {
        this.type = type;
    }
}
