/*
 * Holds one estate's data, passes it between Android components as a Parcelable, and answers the
 * AppMerchantEstateInterface and EstateInterface4Old contracts. The seven-argument constructor
 * fills the ids, name, codes and style. Display fields such as StartImage, LocationAxis, PSPhone
 * and CurrentServerTime are assigned only by the Parcel constructor, and the paging values only by
 * a parcel or by setPagination and setRowNumber. writeToParcel and the Parcel constructor handle
 * the same seventeen values in the same order. Several interface setters do nothing and the city
 * data is fixed, so copying from another EstateInterface changes only the estate id and the style.
 */
package com.welbelia.fun.basemoudle.pub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welbelia.Module.bean.AppMerchantEstateInterface;
import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.bean.EstateInterface4Old;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;

import java.util.Locale;

public class EstateBean implements Parcelable, AppMerchantEstateInterface, EstateInterface4Old {

    /**
     * Used by Parcel readers to rebuild instances. newArray only allocates, so every slot starts
     * as null.
     */
    public static final Creator<EstateBean> CREATOR = new Creator<EstateBean>() {
        @Override
        public EstateBean createFromParcel(Parcel in) {
            return new EstateBean(in);
        }

        @Override
        public EstateBean[] newArray(int size) {
            return new EstateBean[size];
        }
    };

    //region 变量
    //region 基础数据
    private String AppMerchantId;
    private String AppEstateId;

    /**
     * Both paging values are zero after the seven-argument constructor; a parcel carries them and
     * the setters change them.
     */
    private int mPagination;
    private int mRowNumber;

    //region 老版的固定属性
    private String CurrentServerTime; //当前的服务器时间
    private String PSPhone;
    private String Name;
    private String EstateId;
    private String EstateCode;
    private String AppCode;
    //endregion
    //endregion

    //region 小区其他的属性
    private String StartImage;
    private String LocationAxis;// 地图位置
    private boolean ClubhouseIsOpening;
    private String AndroidAppLogo;
    private boolean HasStartImage; //启动页面的图片
    private String EstateCss;
    private String AndroidBgImageUrl;
    //endregion
    //endregion

    public EstateBean(
            String appMerchantId, String appEstateId,
            String name,
            String estateId,
            String estateCode, String appCode, String estateCss
            ) {
        AppMerchantId = appMerchantId;
        AppEstateId = appEstateId;

        Name = name;
        EstateId = estateId;
        EstateCode = estateCode;
        AppCode = appCode;
        EstateCss = estateCss;
    }


    /**
     * Must read exactly in the order writeToParcel writes. If one side changes without the other,
     * every later value shifts; for example, swapping the AppEstateId and EstateId writes would
     * load each id into the other field.
     */
    public EstateBean(Parcel in) {
        Name = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false. Any byte that is not zero reads
        // back as true.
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

        // Row number is read before pagination to match the write order, even though the fields
        // are declared the other way round.
        mRowNumber = in.readInt();
        mPagination = in.readInt();
        CurrentServerTime = in.readString();
    }


    public String getIdStr() {
        // Gives the same value as getAppEstateId and getAppCode4Old.
        return getAppEstateId();
    }


    public boolean isHasStartImage() {
        return HasStartImage;
    }

    public boolean isClubhouseIsOpening() {
        return ClubhouseIsOpening;
    }

    public String getLocationAxis() {
        return LocationAxis;
    }

    public String getStartTag() {
        // Returns the stored server time string. Only a parcel supplies it, so after the
        // seven-argument constructor it is null.
        return CurrentServerTime;
    }

    public String getStartImage() {
        return StartImage;
    }

    public String getPSPhone() {
        return PSPhone;
    }

    public String getAndroidAppLogo() {
        return AndroidAppLogo;
    }

    public String getAndroidBgImageUrl() {
        return AndroidBgImageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeByte((byte) (HasStartImage ? 1 : 0));

        dest.writeString(StartImage);
        dest.writeString(LocationAxis);
        dest.writeString(PSPhone);
        dest.writeString(AndroidAppLogo);
        dest.writeString(AndroidBgImageUrl);

        dest.writeByte((byte) (ClubhouseIsOpening ? 1 : 0));
        dest.writeString(AppEstateId);
        dest.writeString(EstateId);
        dest.writeString(EstateCode);
        dest.writeString(AppCode);
        dest.writeString(EstateCss);
        dest.writeString(AppMerchantId);

        dest.writeInt(mRowNumber);
        dest.writeInt(mPagination);
        dest.writeString(CurrentServerTime);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    public String getName() {
        return Name;
    }

    @Override
    public String getAppEstateId() {
        return AppEstateId;
    }

    public int getPagination() {
        return mPagination;
    }

    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public String getEstateCss() {
        return EstateCss;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 实现相关接口
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // AppMerchantEstateInterface 接口
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public String getAppMerchantId() {
        return AppMerchantId;
    }

    @Override
    public void setAppMerchantId(String appMerchantId) {
        // Does nothing. The merchant id comes only from the constructor or a parcel.
        ;
    }

    @Override
    public long getAppCityId() {
        // City data is not stored here, so the city id is always 0 and the city name below is
        // always null.
        return 0;
    }

    @Override
    public void setAppCityId(long appCityId) {
        ;
    }

    @Override
    public String getCityName8LanguageMode(Locale languageMode) {
        return null;
    }

    @Override
    public void setCityName8LanguageMode(Locale languageMode, String name) {
        ;
    }

    @Override
    public void setAppEstateId(String appEstateId) {
        AppEstateId = appEstateId;
    }

    @Override
    public String getEstateCode() {
        return EstateCode;
    }

    @Override
    public void setEstateCode(String estateCode) {
        ;
    }

    @Override
    public String getEstateName8LanguageMode(Locale languageMode) {
        // Ignores the locale and always returns the single Name field.
        return Name;
    }

    @Override
    public void setEstateName8LanguageMode(Locale languageMode, String name) {
        ;
    }

    @Override
    public EstateInterface getEstateInterface() {
        return this;
    }

    @Override
    public void setEstateInterface(EstateInterface estateInterface) {
        // Trace: the city, code and name setters called here do nothing, so only setAppEstateId
        // and the direct EstateCss assignment change this object. A source with estate id B and
        // style C therefore leaves Name, EstateCode and the city values as they were, and sets
        // AppEstateId to B and EstateCss to C.
        this.setAppCityId(estateInterface.getAppCityId());
        // The locale is looked up once, so both name requests use the same language.
        Locale locale = BaseAppConfiguration.getInstance().getLanguageMode();
        this.setCityName8LanguageMode(
                locale, estateInterface.getCityName8LanguageMode(locale)
        );
        this.setAppEstateId(estateInterface.getAppEstateId());
        this.setEstateCode(estateInterface.getEstateCode());
        this.setEstateName8LanguageMode(
                locale, estateInterface.getEstateName8LanguageMode(locale));
        this.EstateCss = estateInterface.getEstateCss();
    }

    //region 老版 小区 Interface4Old
    @Override
    public String getEstateId4Old() {
        return EstateId;
    }

    @Override
    public String getEstateCode4Old() {
        return getEstateCode();
    }

    @Override
    public String getAppCode4Old() {
        // Answers with AppEstateId. The AppCode field has no getter and is only carried through
        // the parcel.
        return getAppEstateId();
    }
    //endregion
    ///////////////////////////////////////////////////////////////////////////
    // public 接口
    ///////////////////////////////////////////////////////////////////////////

    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }
}
