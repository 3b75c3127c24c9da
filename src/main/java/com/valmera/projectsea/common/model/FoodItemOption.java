/*
 * Describes one option group of a food product, such as a set of choices, as read from JSON. Its
 * product_option_values list holds the values a user may pick. maxSelection and optional describe
 * how many of them may be chosen and whether any must be. A separate foodItems list is not read
 * from a snake_case key; it is filled through setFoodItems.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FoodItemOption implements Serializable {
    @SerializedName("product_option_values")
    private ArrayList<FoodItemOptionValue> foodItemOptionValues;

    private ArrayList<FoodItem> foodItems;

    @SerializedName("id")
    private int id;

    /**
     * Read as an int, so a group without max_selection reports 0.
     */
    @SerializedName("max_selection")
    private int maxSelection;

    /**
     * Defaults to false when is_optional is absent.
     */
    @SerializedName("is_optional")
    private boolean optional;

    @SerializedName("title")
    private String title;


    public ArrayList<FoodItemOptionValue> getFoodItemOptionValues() {
        return foodItemOptionValues;
    }


    public ArrayList<FoodItem> getFoodItems() {
        return foodItems;
    }


    public int getId() {
        return id;
    }


    public int getMaxSelection() {
        return maxSelection;
    }


    public String getTitle() {
        return title;
    }


    public boolean isOptional() {
        return optional;
    }


    public void setFoodItems(ArrayList<FoodItem> foodItems) {
        this.foodItems = foodItems;
    }


    public void setId(int id) {
        this.id = id;
    }


    public void setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
    }


    public void setOptional(boolean optional) {
        this.optional = optional;
    }


    public void setTitle(String title) {
        this.title = title;
    }
}
