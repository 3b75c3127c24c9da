/*
 * Holds one merchant's estate record, made of a merchant id plus city and estate details, and
 * passes it between Android components as a Parcelable. It can be filled from any EstateInterface,
 * which copies the city and estate names in the app's current language mode. When asked for its
 * EstateInterface, it returns itself. The Parcel constructor and writeToParcel must read and write
 * the seven fields in the same order, or values land in the wrong fields.
 */
package com.welbelia.Module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;

import java.util.Locale;

public class AppMerchantEstateImplBean implements AppMerchantEstateInterface{

    /**
     * The only numeric field; it is written with writeLong, while all the others are strings.
     */
    private long AppCityId;
    private String AppMerchantId;
    private String CityName;
    private String AppEstateId;
    private String EstateCode;
    private String EstateName;
    private String EstateCss;

	/* --------------------------------------------------------------------
	 *  Constructor Method Region
	 * -------------------------------------------------------------------- */

    public AppMerchantEstateImplBean() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them: merchant id, city id, city
     * name, estate id, code, name, css. A new field must go at the same position in both methods.
     */
    public AppMerchantEstateImplBean(Parcel in) {
        AppMerchantId = in.readString();
        AppCityId = in.readLong();
        CityName = in.readString();
        AppEstateId = in.readString();
        EstateCode = in.readString();
        EstateName = in.readString();
        EstateCss = in.readString();
    }

    public static final Parcelable.Creator<AppMerchantEstateImplBean> CREATOR = new Parcelable.Creator<AppMerchantEstateImplBean>() {
        @Override
        public AppMerchantEstateImplBean createFromParcel(Parcel in) {
            return new AppMerchantEstateImplBean(in);
        }

        @Override
        public AppMerchantEstateImplBean[] newArray(int size) {
            return new AppMerchantEstateImplBean[size];
        }
    };


    /**
     * The estate must not be null, because setEstateInterface calls its getters straight away.
     */
    public AppMerchantEstateImplBean(String merchantId, EstateInterface estateInterface) {
        this.AppMerchantId = merchantId;
        setEstateInterface(estateInterface);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public long getAppCityId() {
        return AppCityId;
    }

    @Override
    public String getAppEstateId() {
        return AppEstateId;
    }

    @Override
    public String getAppMerchantId() {
        return AppMerchantId;
    }

    @Override
    public String getCityName8LanguageMode(Locale locale) {
        return CityName;
    }

    @Override
    public String getEstateCode() {
        return EstateCode;
    }

    @Override
    public String getEstateCss() {
        return EstateCss;
    }

    @Override
    public EstateInterface getEstateInterface() {
        // Returns this object, since it implements the estate accessors itself, so changes made
        // through the result change this bean.
        return this;
    }

    @Override
    public String getEstateName8LanguageMode(Locale locale) {
        return EstateName;
    }

    @Override
    public void setAppCityId(long cityId) {
        this.AppCityId = cityId;
    }

    @Override
    public void setAppEstateId(String estateId) {
        this.AppEstateId = estateId;
    }

    @Override
    public void setAppMerchantId(String merchantId) {
        this.AppMerchantId = merchantId;
    }

    @Override
    public void setCityName8LanguageMode(Locale locale, String cityName) {
        this.CityName = cityName;
    }

    @Override
    public void setEstateCode(String estateCode) {
        this.EstateCode = estateCode;
    }

    @Override
    public void setEstateInterface(EstateInterface estateInterface) {
        setAppCityId(estateInterface.getAppCityId());
        Locale locale = BaseAppConfiguration.getInstance().getLanguageMode();
        setCityName8LanguageMode(locale,estateInterface.getCityName8LanguageMode(locale));
        setAppEstateId(estateInterface.getAppEstateId());
        setEstateCode(estateInterface.getEstateCode());
        setEstateName8LanguageMode(locale,estateInterface.getEstateName8LanguageMode(locale));
        this.EstateCss = estateInterface.getEstateCss();
    }

    @Override
    public void setEstateName8LanguageMode(Locale locale, String estateName) {
        this.EstateName = estateName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AppMerchantId);
        dest.writeLong(AppCityId);
        dest.writeString(CityName);
        dest.writeString(AppEstateId);
        dest.writeString(EstateCode);
        dest.writeString(EstateName);
        dest.writeString(EstateCss);
    }
}
