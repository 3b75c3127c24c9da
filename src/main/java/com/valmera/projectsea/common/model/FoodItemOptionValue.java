/*
 * Holds one selectable value inside an option group, read only from JSON. There are no setters.
 * Its option_value key is parsed into a full FoodItem, so a value carries its own name, prices and
 * further options, while price is a separate float read alongside it.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FoodItemOptionValue implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("max_selection")
    private int maxSelection;

    @SerializedName("option_value")
    private FoodItem optionValue;

    @SerializedName("price")
    private float price;


    public int getId() {
        return id;
    }


    public int getMaxSelection() {
        return maxSelection;
    }


    public FoodItem getOptionValue() {
        return optionValue;
    }


    public float getPrice() {
        return price;
    }
}
