/*
 * Serializable image items that expose a low and a high image URL.
 */
package com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean;

import java.io.Serializable;

public  interface RvImageInterface  extends Serializable{
    public String getLowImageUrl();
    public String getHighImageUrl();
}
