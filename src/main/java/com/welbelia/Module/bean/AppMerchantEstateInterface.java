package com.welbelia.Module.bean;

/**
 * An estate as seen by one merchant (the app that serves it).
 */
public interface AppMerchantEstateInterface extends EstateInterface {
    String getAppMerchantId();

    void setAppMerchantId(String merchantId);

    EstateInterface getEstateInterface();

    void setEstateInterface(EstateInterface estateInterface);
}
