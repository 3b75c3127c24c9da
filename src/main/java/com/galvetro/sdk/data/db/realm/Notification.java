/*
 * Realm record for a notification tied to a place: a coordinate list and an anchor list of
 * doubles, a level number, a related occupant string, a translatable title and message, an event
 * type, and a show time kept as a string. Every field has a plain getter and setter and no Gson
 * annotation, so Gson would map each one by its field name.
 */
package com.galvetro.sdk.data.db.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Notification extends RealmObject {

    /**
     * The getters return the stored list itself rather than a copy.
     */
    private RealmList<Double> coordinates;

    private Integer level;

    private RealmList<Double> anchor;

    private String relatedOccupant;

    private Translatable title;

    private Translatable message;

    private String eventType;

    /**
     * The time is stored as text, and nothing here parses it.
     */
    private String showNotificationTime;

    public RealmList<Double> getCoordinates() {return coordinates; }

    public Integer getLevel() {return level; }

    public RealmList<Double> getAnchor() {return anchor; }

    public String getRelatedOccupant() {return relatedOccupant; }

    public Translatable getTitle() { return title; }

    public Translatable getMessage() { return message; }

    public String getEventType() { return eventType; }

    public String getShowNotificationTime() { return showNotificationTime; }

    public void setCoordinates(RealmList<Double> coordinates) { this.coordinates = coordinates; }

    public void setLevel(Integer level) { this.level = level; }

    public void setAnchor(RealmList<Double> anchor) { this.anchor = anchor; }

    public void setRelatedOccupant(String relatedOccupant) { this.relatedOccupant = relatedOccupant; }

    public void setTitle(Translatable title) { this.title = title; }

    public void setMessage(Translatable message) { this.message = message; }

    public void setEventType(String eventType) { this.eventType = eventType; }

    public void setShowNotificationTime(String showNotificationTime) { this.showNotificationTime = showNotificationTime; }
}
