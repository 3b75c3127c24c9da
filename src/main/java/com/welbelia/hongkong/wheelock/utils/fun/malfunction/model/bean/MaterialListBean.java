package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One material of a material class, as the clerk picks it when finishing a malfunction.
 */
public class MaterialListBean implements Serializable {
    private String MaterialId;
    private String Name;
    private BigDecimal Price;

    public String getMaterialId() {
        return MaterialId;
    }

    public String getName() {
        return Name;
    }

    public BigDecimal getPrice() {
        return Price;
    }
}
