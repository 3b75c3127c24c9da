package com.welbelia.Module.bean;

/**
 * The ids by which the older servers know an estate.
 */
public interface EstateInterface4Old {
    String getEstateId4Old();

    String getEstateCode4Old();

    String getAppCode4Old();
}
