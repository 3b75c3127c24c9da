package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A material class and its materials (the server's material class list).
 */
public class MaterialClassListBean implements Serializable {
    private String Name;
    private ArrayList<MaterialListBean> Material;

    public String getName() {
        return Name;
    }

    public ArrayList<MaterialListBean> getMaterial() {
        return Material;
    }
}
