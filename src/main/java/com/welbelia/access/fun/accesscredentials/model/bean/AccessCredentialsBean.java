/*
 * Holds one access credential record with its area details, with timestamps kept as raw strings
 * and turned into Joda DateTime objects on each read. It fills the paging contract through id, row
 * number, pagination and a start tag, and implements Android Parcelable so instances can be passed
 * between components. Selection is stored as the time it was set, so a selection lapses one minute
 * later without any other call. The Parcel constructor and writeToParcel must read and write the
 * fields in the same order, so a new field has to be added at the same position in both.
 */
package com.welbelia.access.fun.accesscredentials.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.access.fun.accessarea.model.bean.AccessAreaBean;

import org.joda.time.DateTime;

public class AccessCredentialsBean implements Parcelable, PageBuzObj {

    private String AccessCredentialsId;
    private String Name;
    private int mRowNumber;
    private int mPagination;
    /**
     * Raw server time string, which getCurrentServerTime parses and getStartTag returns unchanged.
     */
    private String CurrentServerTime;
    private int AccessCredentialsTypeId;
    private int AccessAreaId;
    private String AccessCredentialsNo;
    private String StartTime;
    private String EndTime;
    private int AreaInOutType;
    private int AccessRecordMaximum;

    private AccessAreaBean AccessAreaDetails;


    /**
     * Epoch milliseconds of the last setSelected(true), or null when not selected. It is boxed so
     * that null can stand for "not selected".
     */
    private Long mSelectedMillis;

    /**
     * Returns true whenever the flag is false. When the flag is true, only type ids 1, 7 and 6
     * pass: type 7 with true gives true, and type 2 with true gives false.
     */
    public boolean isMatch8Type8RequestDataInstantly(boolean isBtServerInteractionInstantly){
        if(isBtServerInteractionInstantly){
            // 即时请求时只允许类型 1、7、6 的凭证
            if(AccessCredentialsTypeId == 1
                    || AccessCredentialsTypeId == 7
                    || AccessCredentialsTypeId == 6){
                return true;
            }else{
                return false;
            }
        }else {
            return true;
        }
    }

    /**
     * Leaves strings and the area null and ints 0. The time getters then parse null, which Joda's
     * DateTime(Object) treats as the current time.
     */
    public AccessCredentialsBean() {
    }

    /**
     * Sets only id and name; every other field keeps its default.
     */
    public AccessCredentialsBean(String id, String name) {
        this.AccessCredentialsId = id;
        this.Name = name;
    }

    public AccessAreaBean getAccessAreaDetails() {
        return AccessAreaDetails;
    }

    public void setAccessAreaDetails(AccessAreaBean accessAreaDetails) {
        AccessAreaDetails = accessAreaDetails;
    }

    public int getAccessAreaId() {
        return AccessAreaId;
    }

    public void setAccessAreaId(int accessAreaId) {
        AccessAreaId = accessAreaId;
    }

    public String getAccessCredentialsId() {
        return AccessCredentialsId;
    }

    public void setAccessCredentialsId(String accessCredentialsId) {
        AccessCredentialsId = accessCredentialsId;
    }

    public String getAccessCredentialsNo() {
        return AccessCredentialsNo;
    }

    public void setAccessCredentialsNo(String accessCredentialsNo) {
        AccessCredentialsNo = accessCredentialsNo;
    }

    public int getAccessCredentialsTypeId() {
        return AccessCredentialsTypeId;
    }

    public void setAccessCredentialsTypeId(int accessCredentialsTypeId) {
        AccessCredentialsTypeId = accessCredentialsTypeId;
    }

    public int getAccessRecordMaximum() {
        return AccessRecordMaximum;
    }

    public void setAccessRecordMaximum(int accessRecordMaximum) {
        AccessRecordMaximum = accessRecordMaximum;
    }

    public int getAreaInOutType() {
        return AreaInOutType;
    }

    public void setAreaInOutType(int areaInOutType) {
        AreaInOutType = areaInOutType;
    }

    /**
     * Parses the stored string on every call. A string Joda cannot parse as ISO 8601 throws
     * IllegalArgumentException.
     */
    public DateTime getCurrentServerTime() {
        return new DateTime(CurrentServerTime);
    }

    public void setCurrentServerTime(String currentServerTime) {
        CurrentServerTime = currentServerTime;
    }

    public DateTime getEndTime() {
        return new DateTime(EndTime);
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    @Override
    public String getIdStr() {
        return AccessCredentialsId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public String getStartTag(){
        return CurrentServerTime;
    }

    public DateTime getStartTime() {
        return new DateTime(StartTime);
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }

    @Override
    public String toString() {
        // Requires AccessAreaDetails to be set, because a null area throws NullPointerException
        // here. For an area named Lobby with start S and end E, the result is "Lobby(S-E)".
        return getAccessAreaDetails().getName()
                + "("
                + StartTime
                + "-"
                + EndTime
                + ")";
    }

    /**
     * True only if setSelected(true) ran less than 60,000 ms ago. Set at time t, a check at
     * t+59,999 ms gives true and a check at t+60,000 ms gives false.
     */
    public boolean isSelected(){
        if(mSelectedMillis == null){
            return false;
        }

        long selectedGap = DateTime.now().getMillis()-mSelectedMillis;
        boolean isSelected = selectedGap < 1000*60;
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        if(isSelected){
            // Each call with true restarts the one-minute window.
            mSelectedMillis = DateTime.now().getMillis();
        }else{
            mSelectedMillis = null;
        }
    }

    /**
     * -------------------------------------------------------------
     * public static value
     * -------------------------------------------------------------
     */
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_AccessCredentials";

    public static String getIdLocalAddition() {
        // Returns the ID_LOCAL_ADDITION constant.
        return ID_LOCAL_ADDITION;
    }

    /**
     * Parcelable implement below
     * **/
    public AccessCredentialsBean(Parcel in) {
        // Reads fields in exactly the order writeToParcel wrote them; any mismatch shifts every
        // later field.
        AccessCredentialsId = in.readString();
        Name = in.readString();
        this.mRowNumber = in.readInt();
        this.mPagination = in.readInt();
        CurrentServerTime = in.readString();
        AccessCredentialsTypeId = in.readInt();
        AccessAreaId = in.readInt();
        AccessCredentialsNo = in.readString();
        StartTime = in.readString();
        EndTime = in.readString();
        AreaInOutType = in.readInt();
        AccessRecordMaximum = in.readInt();
        // The nested Parcelable needs AccessAreaBean's class loader to be recreated.
        AccessAreaDetails = in.readParcelable(AccessAreaBean.class.getClassLoader());
        // readValue gives back either null or a Long, matching writeValue, so an unselected state
        // survives the round trip.
        this.mSelectedMillis = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android uses this factory to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AccessCredentialsBean> CREATOR = new Creator<AccessCredentialsBean>() {
        @Override
        public AccessCredentialsBean createFromParcel(Parcel in) {
            return new AccessCredentialsBean(in);
        }

        @Override
        public AccessCredentialsBean[] newArray(int size) {
            return new AccessCredentialsBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AccessCredentialsId);
        dest.writeString(Name);
        dest.writeInt(this.mRowNumber);
        dest.writeInt(this.mPagination);
        dest.writeString(CurrentServerTime);
        dest.writeInt(AccessCredentialsTypeId);
        dest.writeInt(AccessAreaId);
        dest.writeString(AccessCredentialsNo);
        dest.writeString(StartTime);
        dest.writeString(EndTime);
        dest.writeInt(AreaInOutType);
        dest.writeInt(AccessRecordMaximum);
        dest.writeParcelable(AccessAreaDetails, flags);
        // writeValue is used instead of writeLong so that a null selection time can be written.
        dest.writeValue(this.mSelectedMillis);
    }

    /**
     * ****   ****   本地添加数据时，构造空测事例
     * **/
    public static AccessCredentialsBean newAdditionInstance() {
        // Gives the same empty object as the no-arg constructor.
        AccessCredentialsBean accessCredentialsBean = new AccessCredentialsBean();
        return accessCredentialsBean;
    }
}
