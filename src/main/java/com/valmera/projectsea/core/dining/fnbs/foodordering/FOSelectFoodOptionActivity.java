/*
 * Lets the user choose the options for one dish, either as a new cart line or to edit a line
 * already in the cart, and sends that choice to the server through DiningWorker. onCreate picks
 * the mode by checking whether the incoming dish carries a selection map, seeds the per-group
 * counters, and then calls init, which builds the views and has populateOptions render each option
 * group. Every row tap or remove changes three shared structures: the id-keyed map of chosen
 * option items, and two per-group lists holding the last chosen id and the total count. It then
 * redraws that group, recomputes the price and rechecks the buttons. updateButtonsEnabled turns
 * the action buttons on only when every group's count has reached its maxSelection; on success a
 * broadcast reports the result and the screen closes.
 */
package com.valmera.projectsea.core.dining.fnbs.foodordering;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.GlobalData;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.FoodItem;
import com.valmera.projectsea.common.model.FoodItemOption;
import com.valmera.projectsea.common.model.FoodOrderCart;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.worker.DiningWorker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FOSelectFoodOptionActivity extends BaseAppCompatActivity {
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Restaurant id from the intent, -1 when the extra is absent; it is passed unchanged to both
     * cart requests.
     */
    int restaurantId;
    DiningWorker diningWorker;
    LoadingController loadingController;
    /**
     * The dish being configured, read from the intent; before an add-to-cart request its own
     * selected quantity and selection map are overwritten.
     */
    FoodItem foodItem;

    LinearLayout optionsLayout;

    View quantityLayout;
    ImageButton minusButton;
    /**
     * Number of dishes to add; the minus button keeps it at 1 or more, plus has no upper bound,
     * and it multiplies the whole line price including options.
     */
    int quantity = 1;
    TextView quantityText;
    ImageButton plusButton;
    TextView totalPriceText;

    View addToCartButton;
    Button updateButton;

    /**
     * Chosen option items across all groups, keyed by item id, each carrying its own
     * selectedQuantity; it drives the price total and is what gets sent to the server.
     */
    HashMap<Integer, FoodItem> selectedFoodItemMap;
    /**
     * One slot per option group, by group position: id of the item last chosen in that group, 0
     * when none; single-choice groups use it to find the item to replace.
     */
    ArrayList<Integer> selectedItemIds;
    /**
     * One slot per option group: total units chosen across that group's items, compared with the
     * group's maxSelection to decide whether the buttons are enabled.
     */
    ArrayList<Integer> selectedQuantities;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fo_select_food_option);

        context = this;
        layoutInflater = LayoutInflater.from(this);

        restaurantId = getIntent().getIntExtra("restaurant_id", -1);
        foodItem = (FoodItem) getIntent().getSerializableExtra("food_item");

        //get selected food item id and quantity
        selectedItemIds = new ArrayList<>();
        selectedQuantities = new ArrayList<>();
        // A non-null selection map means the dish is already in the cart and is being edited;
        // otherwise this is a fresh add.
        if (foodItem.getSelectedFoodItemMap() != null) {
            // A shallow copy, so entries can be added and removed here without changing the dish's
            // map, though the FoodItem values are the same objects.
            selectedFoodItemMap = new HashMap<>(foodItem.getSelectedFoodItemMap());
            // Rebuilds the counters from the stored selection: each group's count is the sum of
            // the quantities of its items found in the map, and its id is the last such item in
            // list order.
            for (int i = 0; i < foodItem.getFoodItemOptions().size(); i++) {
                selectedItemIds.add(0);
                selectedQuantities.add(0);
                for (FoodItem foodItemOption : foodItem.getFoodItemOptions().get(i).getFoodItems()) {
                    if (selectedFoodItemMap.containsKey(foodItemOption.getId())) {
                        selectedItemIds.set(i, foodItemOption.getId());
                        selectedQuantities.set(i, selectedQuantities.get(i) + selectedFoodItemMap.get(foodItemOption.getId()).getSelectedQuantity());
                    }
                }
                // A group below its maxSelection gets the remainder added to its last item's
                // existing quantity, so every group starts at its limit. For example, maxSelection 3
                // with 1 already chosen on another item gives the last item a quantity of 2.
                if (selectedQuantities.get(i) < foodItem.getFoodItemOptions().get(i).getMaxSelection()) {
                    FoodItem lastItem = foodItem.getFoodItemOptions().get(i).getFoodItems().get(foodItem.getFoodItemOptions().get(i).getFoodItems().size() - 1);
                    int existingQuantity = selectedFoodItemMap.containsKey(lastItem.getId()) ? selectedFoodItemMap.get(lastItem.getId()).getSelectedQuantity() : 0;
                    lastItem.setSelectedQuantity(existingQuantity + foodItem.getFoodItemOptions().get(i).getMaxSelection() - selectedQuantities.get(i));
                    selectedFoodItemMap.put(lastItem.getId(), lastItem);
                    selectedItemIds.set(i, lastItem.getId());
                    selectedQuantities.set(i, foodItem.getFoodItemOptions().get(i).getMaxSelection());
                }
            }
            // init must run before these visibility calls because it is what assigns
            // quantityLayout, addToCartButton and updateButton.
            init();
            // Edit mode hides the dish quantity and the add button, so only the option choice can
            // change, through the update button.
            quantityLayout.setVisibility(View.GONE);
            addToCartButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);
        } else {
            selectedFoodItemMap = new HashMap<>();
            // Fresh add: every group starts with no chosen item (id 0) and a count of 0, which
            // keeps the add button disabled until each group is filled.
            for (int i = 0; i < foodItem.getFoodItemOptions().size(); i++) {
                selectedItemIds.add(0);
                selectedQuantities.add(0);
            }
            init();
            quantityLayout.setVisibility(View.VISIBLE);
            addToCartButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the slide-down animation to the closing transition; both success callbacks also
        // close the screen through this method.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    /**
     * Function to initialize.
     **/
    private void init() {
        // A new worker and loading overlay for this screen; both are used by the two server
        // requests further down.
        diningWorker = new DiningWorker(new ServerSource());
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        findViewById(R.id.ib_fo_select_food_option_back).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.tv_fo_select_food_option_title)).setText(ResUtil.getString("fo_select_option_lbl_title"));

        ((TextView) findViewById(R.id.tv_fo_select_food_option_food_item_name)).setText(foodItem.getName());
        TextView foodItemDescription = findViewById(R.id.tv_fo_select_food_option_food_item_description);
        // The description row is hidden when the dish has none.
        if (!ObjectUtil.isNull(foodItem.getDescription())) {
            foodItemDescription.setVisibility(View.VISIBLE);
            foodItemDescription.setText(foodItem.getDescription());
        } else {
            foodItemDescription.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.tv_fo_select_food_option_food_item_price)).setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(foodItem.getPrice())));

        // Options
        optionsLayout = findViewById(R.id.lo_fo_select_food_option_options);
        // Draws one widget per option group from the selection state that onCreate has already set
        // up.
        populateOptions();

        //Quantity
        quantityLayout = findViewById(R.id.lo_fo_select_food_option_quantity);
        ((TextView) findViewById(R.id.tv_fo_select_food_option_quantity)).setText(ResUtil.getString("fo_lbl_quantity"));
        minusButton = findViewById(R.id.ib_fo_quantity_widget_minus);
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity never goes below 1; the dimmed minus icon shows that this floor has
                // been reached.
                if (quantity > 1) {
                    quantity--;
                }
                if (quantity == 1) {
                    minusButton.setImageResource(R.drawable.minus_dim);
                } else {
                    minusButton.setImageResource(R.drawable.minus);
                }
                quantityText.setText(ObjectUtil.convertObjToStr(quantity));
                updateTotalPrice();
            }
        });
        // Starts dimmed because quantity starts at 1.
        minusButton.setImageResource(R.drawable.minus_dim);
        quantityText = findViewById(R.id.tv_fo_quantity_widget_count);
        quantityText.setText(ObjectUtil.convertObjToStr(quantity));
        plusButton = findViewById(R.id.ib_fo_quantity_widget_plus);
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper limit is applied to the quantity.
                quantity++;
                minusButton.setImageResource(R.drawable.minus);
                quantityText.setText(ObjectUtil.convertObjToStr(quantity));
                updateTotalPrice();
            }
        });
        plusButton.setImageResource(R.drawable.plus);

        // Total price section
        ((TextView) findViewById(R.id.tv_fo_select_food_option_add_to_cart)).setText(ResUtil.getString("fo_btn_add_to_cart"));
        totalPriceText = findViewById(R.id.tv_fo_select_food_option_total_price);
        // Starts at the dish's base price alone; option prices and quantity are added in by
        // updateTotalPrice on the first change.
        totalPriceText.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(foodItem.getPrice())));
        addToCartButton = findViewById(R.id.btn_fo_select_food_option_add_to_cart);
        // Disabled until updateButtonsEnabled finds every option group filled to its maxSelection.
        addToCartButton.setBackgroundColor(ResUtil.getColor(R.color.button_disable));
        addToCartButton.setEnabled(false);
        addToCartButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //drop entries with an invalid item id
                for (Iterator<Map.Entry<Integer, FoodItem>> it = selectedFoodItemMap.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<Integer, FoodItem> entry = it.next();
                    if (entry.getKey() <= 0) {
                        // Entries keyed 0 or below are dropped through the iterator; calling
                        // remove on the map while iterating over it would throw
                        // ConcurrentModificationException.
                        it.remove();
                    }
                }

                // The quantity and option map travel to the server on the dish object itself.
                foodItem.setSelectedQuantity(quantity);
                foodItem.setSelectedFoodItemMap(selectedFoodItemMap);
                addToCart();
            }
        });
        updateButton = findViewById(R.id.btn_fo_select_food_option_update);
        updateButton.setText(ResUtil.getString("fo_select_option_btn_update"));
        updateButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //drop entries with an invalid item id
                for (Iterator<Map.Entry<Integer, FoodItem>> it = selectedFoodItemMap.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<Integer, FoodItem> entry = it.next();
                    if (entry.getKey() <= 0) {
                        it.remove();
                    }
                }

                // Same key filtering as the add button, but here the map is passed to the server
                // as a separate argument.
                updateCartItemOption();
            }
        });
    }

    private void addToCart() {
        // The overlay stays up until one of the three callbacks dismisses it.
        loadingController.show();
        diningWorker.addToFOCart(
                disposableManager, restaurantId, foodItem, new DiningWorker.FOCartCallback() {
                    @Override
                    public void onSuccess(FoodOrderCart foodOrderCart, ArrayList<FoodItem> recommendedItems, String message) {
                        loadingController.dismiss();

                        // Stores the cart id returned by the server in shared global state.
                        GlobalData.foodOrderId = foodOrderCart.getId();

                        Intent successIntent = new Intent("add_to_fo_cart_success_filter");

                        successIntent.putExtra("food_item", foodItem);
                        // Same formula as updateTotalPrice, (dish price + option total) ×
                        // quantity: a 10.00 dish with 3.00 of options and quantity 2 reports
                        // 26.00.
                        successIntent.putExtra("total_price", (foodItem.getPrice() + calculateSelectedTotal()) * quantity);
                        successIntent.putExtra("reminder", foodOrderCart.getReminder());
                        // After the broadcast is sent, the next step closes this screen with the
                        // slide-down animation.
                        sendBroadcast(successIntent);

                        // Return to the previous screen
                        onBackPressed();
                    }

                    @Override
                    public void onFail(com.valmera.projectsea.base.model.Error basicError) {
                        loadingController.dismiss();

                        // Error display is left to the base activity, and the screen stays open so
                        // the user can try again.
                        handleBasicError(context, basicError);
                    }

                    @Override
                    public void onAppUpdate(Constants.APP_UPDATE mandatory) {
                        loadingController.dismiss();

                        handleAppUpdate(context, mandatory);
                    }
                }
        );
    }

    /**
     * Function to update total price.
     **/
    private void updateTotalPrice() {
        // Example: a dish at 8.00 with two chosen options at 1.50 each gives an option total of
        // 3.00, so quantity 3 shows (8 + 3) × 3 = 33, formatted by DataUtil.formatNumber.
        totalPriceText.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber((foodItem.getPrice() + calculateSelectedTotal()) * quantity)));
    }


    /**
     * Function to update enable status of the action buttons.
     **/
    private void updateButtonsEnabled() {
        // Checks groups in order and stops at the first one whose count is below its maxSelection,
        // disabling both buttons; a count equal to or above the limit passes.
        for (int i = 0; i < selectedQuantities.size(); i++) {
            if (selectedQuantities.get(i) < foodItem.getFoodItemOptions().get(i).getMaxSelection()) {
                addToCartButton.setEnabled(false);
                addToCartButton.setBackgroundColor(ResUtil.getColor(R.color.button_disable));
                updateButton.setEnabled(false);
                updateButton.setBackgroundColor(ResUtil.getColor(R.color.button_disable));
                return;
            }
        }
        // Both buttons share one state; only the one made visible in onCreate can actually be
        // tapped.
        addToCartButton.setEnabled(true);
        addToCartButton.setBackgroundColor(ResUtil.getColor(R.color.button_enable));
        updateButton.setEnabled(true);
        updateButton.setBackgroundColor(ResUtil.getColor(R.color.button_enable));
    }

    /**
     * Function to calculate selected total order price.
     **/
    private float calculateSelectedTotal() {
        // Sums price × selectedQuantity over every chosen option in all groups: one item at 2.00 ×
        // 1 plus one at 0.50 × 2 gives 3.00, and free options add nothing.
        float total = 0f;
        for (Integer id : selectedFoodItemMap.keySet()) {
            total += selectedFoodItemMap.get(id).getPrice() * selectedFoodItemMap.get(id).getSelectedQuantity();
        }
        return total;
    }

    /**
     * Function to display the items of an option.
     **/
    private void populateOptionItems(LinearLayout container, int index, int maxSelect, ArrayList<FoodItem> foodItems) {
        // Clears and rebuilds the whole group each time, so every click handler below ends by
        // calling this again. Inside this method foodItem is the option row's item, which hides
        // the dish field of the same name.
        container.removeAllViews();
        for (int j = 0; j < foodItems.size(); j++) {
            FoodItem foodItem = foodItems.get(j);
            View optionItem = layoutInflater.inflate(R.layout.fo_food_option_item, container, false);
            TextView name = optionItem.findViewById(R.id.tv_fo_food_option_item_name);
            // Only options with a price show a surcharge after their name.
            if (foodItem.getPrice() > 0) {
                name.setText(foodItem.getName() + " (+" + String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(foodItem.getPrice())) + ")");
            } else {
                name.setText(foodItem.getName());
            }
            View quantityLayout = optionItem.findViewById(R.id.lo_fo_food_option_item_quantity);
            TextView quantityText = optionItem.findViewById(R.id.tv_fo_food_option_item_quantity);
            ImageButton removeButton = optionItem.findViewById(R.id.ib_fo_food_option_item_remove);
            ImageView tickIcon = optionItem.findViewById(R.id.ib_fo_food_option_item_tick);

            // A selected row in a single-choice group shows a tick; in a multi-choice group it
            // shows its count and a remove button.
            if (!selectedFoodItemMap.isEmpty() && selectedFoodItemMap.containsKey(foodItem.getId())) {
                if (maxSelect == 1) {
                    quantityLayout.setVisibility(View.GONE);
                    removeButton.setVisibility(View.GONE);
                    tickIcon.setVisibility(View.VISIBLE);
                } else {
                    quantityLayout.setVisibility(View.VISIBLE);
                    quantityText.setText(ObjectUtil.convertObjToStr(selectedFoodItemMap.get(foodItem.getId()).getSelectedQuantity()));
                    removeButton.setVisibility(View.VISIBLE);
                    tickIcon.setVisibility(View.GONE);
                    removeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the item entirely: its full quantity is subtracted from the
                            // group count before it leaves the map, so the count keeps matching
                            // the map's entries.
                            selectedQuantities.set(index, selectedQuantities.get(index) - selectedFoodItemMap.get(foodItem.getId()).getSelectedQuantity());
                            selectedFoodItemMap.remove(foodItem.getId());

                            populateOptionItems(container, index, maxSelect, foodItems);
                            updateTotalPrice();
                            updateButtonsEnabled();
                        }
                    });
                }
            }

            // Set enabled/disabled state
            if (foodItem.isCurrentInStock()) {
                // In-stock rows get normal styling and a click listener; the else branch strikes
                // out-of-stock rows through and gives them no listener, so they cannot be chosen.
                name.setTextColor(Color.parseColor("#27313B")); // Enabled color
                name.setPaintFlags(name.getPaintFlags() & ~android.graphics.Paint.STRIKE_THRU_TEXT_FLAG); // Remove strikethrough
                optionItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // First choice anywhere in the dish: with the map empty there is nothing
                        // to replace or limit, so the group starts at 1.
                        if (selectedFoodItemMap.isEmpty()) {
                            selectedItemIds.set(index, foodItem.getId());
                            selectedQuantities.set(index, 1);
                            foodItem.setSelectedQuantity(1);
                            selectedFoodItemMap.put(foodItem.getId(), foodItem);
                        } else {
                            // Single choice: tapping a different item swaps it in, removing the
                            // previous one found through selectedItemIds (nothing is removed when
                            // the id is 0). Tapping the chosen item again does nothing.
                            if (maxSelect == 1) {
                                if (!selectedFoodItemMap.containsKey(foodItem.getId())) {
                                    selectedQuantities.set(index, 1);
                                    selectedFoodItemMap.remove(selectedItemIds.get(index));
                                    foodItem.setSelectedQuantity(1);
                                    selectedFoodItemMap.put(foodItem.getId(), foodItem);
                                    selectedItemIds.set(index, foodItem.getId());
                                }
                            } else if (selectedQuantities.get(index) < maxSelect) {
                                // Multi-choice group with room left: a new item joins at 1, and a
                                // chosen item goes up by 1 only while it is below its own
                                // maxSelection. Example: with a group maximum of 3 and item A at
                                // 2, tapping B gives B 1 and the group 3; after that taps are
                                // ignored and only remove frees room.
                                if (!selectedFoodItemMap.containsKey(foodItem.getId())) {
                                    selectedQuantities.set(index, selectedQuantities.get(index) + 1);
                                    foodItem.setSelectedQuantity(1);
                                    selectedFoodItemMap.put(foodItem.getId(), foodItem);
                                } else if (selectedFoodItemMap.get(foodItem.getId()).getSelectedQuantity() < foodItem.getMaxSelection()) {
                                    selectedQuantities.set(index, selectedQuantities.get(index) + 1);
                                    // Reads the current count from the map's entry instead of this
                                    // row's object, then stores this row's object in its place
                                    // with the count plus one.
                                    foodItem.setSelectedQuantity(selectedFoodItemMap.get(foodItem.getId()).getSelectedQuantity() + 1);
                                    selectedFoodItemMap.put(foodItem.getId(), foodItem);
                                }
                            }
                        }
                        // Only this group's container is redrawn; the other groups keep their
                        // views.
                        populateOptionItems(container, index, maxSelect, foodItems);
                        updateTotalPrice();
                        updateButtonsEnabled();
                    }
                });
            } else {
                name.setTextColor(Color.parseColor("#8E8E93")); // Disabled color
                name.setPaintFlags(name.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG); // Strikethrough
            }

            container.addView(optionItem);
        }
    }

    /**
     * Function to display fo widget.
     **/
    private void populateOptions() {
        // Rebuilds every group widget from scratch, in the same order as the per-group counter
        // lists.
        optionsLayout.removeAllViews();
        for (int i = 0; i < foodItem.getFoodItemOptions().size(); i++) {
            View foOptionWidget = layoutInflater.inflate(R.layout.fo_food_option_widget, optionsLayout, false);
            ((TextView) foOptionWidget.findViewById(R.id.tv_fo_food_option_widget_title))
                    .setText(String.format(ResUtil.getString("fo_lbl_option_title"), foodItem.getFoodItemOptions().get(i).getTitle(), foodItem.getFoodItemOptions().get(i).getMaxSelection()));
            LinearLayout optionItemsContainer = foOptionWidget.findViewById(R.id.lo_fo_food_option_widget_items);
            // index and maxSelect are copied into locals so the row listeners capture fixed values
            // for their own group.
            int index = i;
            int maxSelect = foodItem.getFoodItemOptions().get(i).getMaxSelection();
            ArrayList<FoodItem> foodItems = foodItem.getFoodItemOptions().get(index).getFoodItems();
            populateOptionItems(optionItemsContainer, index, maxSelect, foodItems);
            optionsLayout.addView(foOptionWidget);
        }
    }

    /**
     * Function to update cart item option.
     **/
    private void updateCartItemOption() {
        // Sends the dish and the map with its non-positive keys removed; unlike addToCart, neither
        // the quantity nor the dish's own map is set first.
        loadingController.show();
        diningWorker.updateFOCartItemOption(
                disposableManager, restaurantId, foodItem, selectedFoodItemMap, new DiningWorker.FOCartCallback() {
                    @Override
                    public void onSuccess(FoodOrderCart foodOrderCart, ArrayList<FoodItem> recommendedItems, String message) {
                        loadingController.dismiss();

                        // The broadcast carries no extras, so listeners only learn that the update
                        // succeeded.
                        sendBroadcast(new Intent("update_fo_cart_item_option_success_filter"));

                        // Return to the previous screen
                        onBackPressed();
                    }

                    @Override
                    public void onFail(com.valmera.projectsea.base.model.Error basicError) {
                        loadingController.dismiss();

                        // Same error handling as addToCart: the overlay closes and the screen
                        // stays open.
                        handleBasicError(context, basicError);
                    }

                    @Override
                    public void onAppUpdate(Constants.APP_UPDATE mandatory) {
                        loadingController.dismiss();

                        handleAppUpdate(context, mandatory);
                    }
                }
        );
    }
}
