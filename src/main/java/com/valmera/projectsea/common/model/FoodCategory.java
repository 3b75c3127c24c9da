/*
 * Groups the food items of one category as read from JSON, where the products key fills the item
 * list; setters let code build or replace a category after parsing.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FoodCategory {
    @SerializedName("products")
    private ArrayList<FoodItem> foodItems;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;


    /**
     * Returns null when the products key was absent, because no default list is created here.
     */
    public ArrayList<FoodItem> getFoodItems() {
        return foodItems;
    }


    public int getId() {
        return id;
    }


    public String getName() {
        return name;
    }


    public void setFoodItems(ArrayList<FoodItem> foodItems) {
        this.foodItems = foodItems;
    }


    public void setId(int id) {
        this.id = id;
    }


    public void setName(String name) {
        this.name = name;
    }
}
