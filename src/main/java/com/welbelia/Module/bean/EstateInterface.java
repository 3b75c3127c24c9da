package com.welbelia.Module.bean;

import android.os.Parcelable;

import java.util.Locale;

/**
 * An estate (housing development) as the modules see it: ids, code, city and names by language.
 */
public interface EstateInterface extends Parcelable {
    String getAppEstateId();

    void setAppEstateId(String estateId);

    long getAppCityId();

    void setAppCityId(long cityId);

    String getCityName8LanguageMode(Locale locale);

    void setCityName8LanguageMode(Locale locale, String cityName);

    String getEstateCode();

    void setEstateCode(String estateCode);

    String getEstateName8LanguageMode(Locale locale);

    void setEstateName8LanguageMode(Locale locale, String estateName);

    String getEstateCss();
}
