/*
 * A parcelable estate record that serves both as an estate/merchant-estate interface and as a row
 * in paged lists. Values arrive either through the field-by-field constructor or through the
 * Parcel constructor, and writeToParcel must write exactly the fields, types and order that the
 * Parcel constructor reads back. Name, AppEstateId and CurrentServerTime double as the localized
 * estate name, the paging id and the paging start tag. The localized getters ignore the requested
 * Locale, so getName always yields the stored Name.
 */
package com.welbelia.fun.basemoudle.pub.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.welbelia.Module.bean.AppMerchantEstateInterface;
import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.basic.pub.view.newbase.AppConfiguration;

import java.util.Locale;

/**
 * Because it implements both interfaces, one instance can be handed to code expecting either an
 * estate or a pageable business object.
 */
public class EstateBean implements AppMerchantEstateInterface, PageBuzObj {
    private boolean HasStartImage;
    private String StartImage;
    private String LocationAxis;
    private String Name;
    private String PSPhone;
    private String AndroidAppLogo;
    private String AndroidBgImageUrl;
    private boolean ClubhouseIsOpening;
    private String AppEstateId;
    private String EstateId;
    private String EstateCode;
    private String AppCode;
    private String EstateCss;
    private String AppMerchantId;
    /**
     * mRowNumber and mPagination hold the list position written by setRowNumber and setPagination,
     * and they survive parceling.
     */
    private int mRowNumber;
    private int mPagination;
    /**
     * CurrentServerTime is only filled from a Parcel. A bean built with the public constructor
     * returns null from getStartTag.
     */
    private String CurrentServerTime;

    /**
     * Only the seven passed values are stored. The image, phone and flag fields, the paging ints
     * and CurrentServerTime keep their defaults of null, false or 0.
     */
    public EstateBean(String appMerchantId, String appEstateId, String estateName, String estateId, String estateCode, String appCode, String estateCss) {
        AppMerchantId = appMerchantId;
        AppEstateId = appEstateId;
        EstateId = estateId;
        EstateCode = estateCode;
        AppCode = appCode;
        EstateCss = estateCss;

        Name = estateName;
    }

    public String getAndroidAppLogo() {
        return AndroidAppLogo;
    }

    public String getAndroidBgImageUrl() {
        return AndroidBgImageUrl;
    }

    public boolean isClubhouseIsOpening() {
        return ClubhouseIsOpening;
    }

    public String getEstateCode() {
        return EstateCode;
    }

    public String getEstateCss() {
        return EstateCss;
    }

    /**
     * Returns null for every locale, so callers of this interface method must handle a missing
     * city name.
     */
    @Override
    @Nullable
    public String getCityName8LanguageMode(Locale languageMode) {
        return null;
    }

    @Override
    public long getAppCityId() {
        return 0;
    }

    public String getAppEstateId() {
        return AppEstateId;
    }

    public String getAppMerchantId() {
        return AppMerchantId;
    }

    /**
     * The locale is ignored, so every language mode receives the same Name.
     */
    @Override
    public String getEstateName8LanguageMode(Locale languageMode) {
        return Name;
    }

    /**
     * Reads the current language mode from AppConfiguration, but because the lookup ignores the
     * locale the result is always Name.
     */
    public String getName() {
        return getEstateName8LanguageMode(AppConfiguration.getInstance().getLanguageMode());
    }

    public boolean isHasStartImage() {
        return HasStartImage;
    }

    public String getStartImage() {
        return StartImage;
    }

    public String getLocationAxis() {
        return LocationAxis;
    }

    public String getPSPhone() {
        return PSPhone;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    public void setAppCityId(long appCityId) {

    }

    public void setAppEstateId(String appEstateId) {
        // 暂时没用
    }

    public void setAppMerchantId(String appMerchantId) {
        AppMerchantId = appMerchantId;
    }

    public void setCityName8LanguageMode(Locale languageMode, String cityName8LanguageMode) {
        //暂时不用
    }

    public void setEstateCode(String estateCode) {
        // 暂时不用
    }

    public void setEstateName8LanguageMode(Locale languageMode, String estateName8LanguageMode) {
        // 暂时不用
    }

    /**
     * The bean itself implements EstateInterface, so it returns itself rather than a separate
     * object.
     */
    public EstateInterface getEstateInterface() {
        return this;
    }

    public void setEstateInterface(EstateInterface buz) {
        setAppCityId(buz.getAppCityId());
        // The language mode here comes from BaseAppConfiguration, not from the AppConfiguration
        // singleton that getName uses.
        Locale languageMode = BaseAppConfiguration.getInstance().getLanguageMode();
        setCityName8LanguageMode(languageMode, buz.getCityName8LanguageMode(languageMode));
        setAppEstateId(buz.getAppEstateId());
        setEstateCode(buz.getEstateCode());
        setEstateName8LanguageMode(languageMode, buz.getEstateName8LanguageMode(languageMode));

        // 只用到了这个属性
        EstateCss = buz.getEstateCss();
    }

    /**
     * Paging code identifies this row by AppEstateId, so beans that share that id look like the
     * same item.
     */
    @Override
    public String getIdStr() {
        return getAppEstateId();
    }

    /**
     * The Android framework uses CREATOR to rebuild beans, and arrays of beans, from a Parcel.
     */
    public static final Parcelable.Creator<EstateBean> CREATOR = new Parcelable.Creator<EstateBean>() {
        public EstateBean createFromParcel(Parcel source) {
            return new EstateBean(source);
        }

        public EstateBean[] newArray(int size) {
            return new EstateBean[size];
        }
    };

    /**
     * Each read must match the corresponding write in writeToParcel in both order and type.
     * Inserting or reordering one field shifts every later value.
     */
    public EstateBean(Parcel in) {
        Name = in.readString();
        // A boolean travels as one byte, and any nonzero byte reads back as true.
        HasStartImage = in.readByte() != 0;
        StartImage = in.readString();
        LocationAxis = in.readString();
        PSPhone = in.readString();
        AndroidAppLogo = in.readString();
        AndroidBgImageUrl = in.readString();
        ClubhouseIsOpening = in.readByte() != 0;
        AppEstateId = in.readString();
        EstateId = in.readString();
        EstateCode = in.readString();
        AppCode = in.readString();
        EstateCss = in.readString();
        AppMerchantId = in.readString();
        mRowNumber = in.readInt();
        mPagination = in.readInt();
        CurrentServerTime = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted, and every field is written on each call.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(Name);
        // true is written as byte 1 and false as 0, which matches the != 0 test on read.
        out.writeByte((byte) (HasStartImage ? 1 : 0));
        out.writeString(StartImage);
        out.writeString(LocationAxis);
        out.writeString(PSPhone);
        out.writeString(AndroidAppLogo);
        out.writeString(AndroidBgImageUrl);
        out.writeByte((byte) (ClubhouseIsOpening ? 1 : 0));
        out.writeString(AppEstateId);
        out.writeString(EstateId);
        out.writeString(EstateCode);
        out.writeString(AppCode);
        out.writeString(EstateCss);
        out.writeString(AppMerchantId);
        out.writeInt(mRowNumber);
        out.writeInt(mPagination);
        out.writeString(CurrentServerTime);
    }

    /**
     * The server time string serves as the paging start tag. It is null unless the bean came from
     * a Parcel.
     */
    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }
}
