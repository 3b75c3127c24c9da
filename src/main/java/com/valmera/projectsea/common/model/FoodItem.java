/*
 * Describes one food product, or one chosen option of a product, as read from JSON by Gson. Items
 * nest: the option list leads to FoodItemOption, then FoodItemOptionValue, whose option_value is
 * again a FoodItem. line_item_options also holds FoodItems, so one item can contain others of its
 * own type. A few fields carry no JSON key binding. These hold selection state that callers set
 * through the setters, next to the parsed product data.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class FoodItem implements Serializable {
    @SerializedName("current_in_stock")
    private boolean currentInStock;

    @SerializedName("description")
    private String description;

    @SerializedName("is_editable")
    private boolean editable;

    /**
     * Each option lists FoodItemOptionValue entries whose option_value is again a FoodItem, which
     * gives a tree of item, option, value and item. Null when product_options was absent.
     */
    @SerializedName("product_options")
    private ArrayList<FoodItemOption> foodItemOptions;

    @SerializedName("id")
    private int id;

    /**
     * itemId and optionId have no setters, so they only ever hold what the JSON supplied, or 0.
     */
    @SerializedName("item_id")
    private int itemId;

    private int maxSelection;

    @SerializedName("name")
    private String name;

    @SerializedName("option_id")
    private int optionId;

    private int orderId;

    /**
     * originalPrice, price and unitPrice are read separately, and no method here derives one from
     * another.
     */
    @SerializedName("original_price")
    private float originalPrice;

    @SerializedName("price")
    private float price;

    /**
     * quantity comes only from JSON and has no setter, while selectedQuantity is kept apart and
     * changed through setSelectedQuantity; nothing here keeps the two in step.
     */
    @SerializedName("quantity")
    private int quantity;

    /**
     * Null until setSelectedFoodItemMap supplies a map; this class only stores and returns the
     * reference it is given.
     */
    private HashMap<Integer, FoodItem> selectedFoodItemMap;

    /**
     * Chosen options come back as FoodItem objects, each with its own name, price and quantity
     * fields.
     */
    @SerializedName("line_item_options")
    private ArrayList<FoodItem> selectedFoodItemOptions;

    private int selectedQuantity;

    @SerializedName("product_tags")
    private ArrayList<FoodItemTag> tags;

    @SerializedName("unit_price")
    private float unitPrice;


    public String getDescription() {
        return description;
    }


    public ArrayList<FoodItemOption> getFoodItemOptions() {
        return foodItemOptions;
    }


    public int getId() {
        return id;
    }


    public int getItemId() {
        return itemId;
    }


    public int getMaxSelection() {
        return maxSelection;
    }


    public String getName() {
        return name;
    }


    public int getOptionId() {
        return optionId;
    }


    public int getOrderId() {
        return orderId;
    }


    public float getOriginalPrice() {
        return originalPrice;
    }


    public float getPrice() {
        return price;
    }


    public int getQuantity() {
        return quantity;
    }


    public HashMap<Integer, FoodItem> getSelectedFoodItemMap() {
        return selectedFoodItemMap;
    }


    public ArrayList<FoodItem> getSelectedFoodItemOptions() {
        return selectedFoodItemOptions;
    }


    public int getSelectedQuantity() {
        return selectedQuantity;
    }


    public ArrayList<FoodItemTag> getTags() {
        return tags;
    }


    public float getUnitPrice() {
        return unitPrice;
    }


    public boolean isCurrentInStock() {
        return currentInStock;
    }


    public boolean isEditable() {
        return editable;
    }


    public void setCurrentInStock(boolean currentInStock) {
        this.currentInStock = currentInStock;
    }


    public void setDescription(String description) {
        this.description = description;
    }


    public void setEditable(boolean editable) {
        this.editable = editable;
    }


    public void setFoodItemOptions(ArrayList<FoodItemOption> foodItemOptions) {
        this.foodItemOptions = foodItemOptions;
    }


    public void setId(int id) {
        this.id = id;
    }


    public void setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }


    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }


    public void setPrice(float price) {
        this.price = price;
    }


    public void setSelectedFoodItemMap(HashMap<Integer, FoodItem> selectedFoodItemMap) {
        this.selectedFoodItemMap = selectedFoodItemMap;
    }


    public void setSelectedQuantity(int selectedQuantity) {
        this.selectedQuantity = selectedQuantity;
    }
}
