/*
 * Holds the current lock's details as strings in a single shared instance, created on the first
 * getInstance call. clear empties every field of that instance without replacing it, so references
 * obtained earlier see the cleared values.
 */
package com.velnevia.lib.common.base;

public class LockModel {
    public String lockname;
    public String blename;
    public String description;
    public String lockkey;
    public String unitname;
    public String lockid;
    public String fingerindex;

    /**
     * Goes through getInstance, so calling it before any instance exists creates one just to null
     * its fields.
     */
    public static void clear() {
        LockModel model = LockModel.getInstance();
        model.lockname = null;
        model.blename = null;
        model.description = null;
        model.lockkey = null;
        model.unitname = null;
        model.lockid = null;
        model.fingerindex = null;
    }

    public static LockModel instance;

    public static LockModel getInstance() {

        if (instance == null) {
            instance = new LockModel();

        }

        return instance;

    }

    public String getBlename() {
        return blename;
    }

    public String getDescription() {
        return description;
    }

    public String getFingerindex() {
        return fingerindex;
    }

    /**
     * Parses lockkey as a decimal int and returns lowercase hex, e.g. "255" gives "ff". A null or
     * non-numeric lockkey throws NumberFormatException, and negative values come out in
     * two's-complement form, e.g. "-1" gives "ffffffff".
     */
    public String getLockKeyHex() {
        return Integer.toHexString(Integer.parseInt(lockkey));
    }

    public String getLockid() {
        return lockid;
    }

    public String getLockkey() {
        return lockkey;
    }

    public String getLockname() {
        return lockname;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setBlename(String blename) {
        this.blename = blename;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFingerindex(String fingerindex) {
        this.fingerindex = fingerindex;
    }

    public void setLockid(String lockid) {
        this.lockid = lockid;
    }

    public void setLockkey(String lockkey) {
        this.lockkey = lockkey;
    }

    public void setLockname(String lockname) {
        this.lockname = lockname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }
}
