/*
 * Shows one restaurant's food-ordering menu: category tabs, the items of the chosen category with
 * the quantity already in the cart, and a cart summary bar. Loading runs as a chain, restaurant
 * first, then categories and items, then the user's cart, and each step starts only when the one
 * before it succeeds. Tapping an in-stock item fetches its options and opens either an option page
 * or a quantity page; if the cart belongs to a different restaurant, a clear-cart dialog comes
 * first. Broadcasts from those pages update the local cart map, running total and refresh flag,
 * which the render methods then read back.
 */
package com.valmera.projectsea.core.dining.fnbs.foodordering;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.GlobalData;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.FoodCategory;
import com.valmera.projectsea.common.model.FoodItem;
import com.valmera.projectsea.common.model.FoodItemOption;
import com.valmera.projectsea.common.model.FoodOrderCart;
import com.valmera.projectsea.common.model.FoodOrderReminder;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.dining.DiningRouter;
import com.valmera.projectsea.core.worker.DiningWorker;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

/**
 * Cart state is kept in cartItems, cartRestaurantId, cartTotalPrice and the global order id, and
 * every item tap and summary update compares cartRestaurantId with the loaded restaurant's id.
 */
public class FOMenuActivity extends BaseAppCompatActivity {
    public Context context;
    public LayoutInflater inflater;
    public LoadingController loadingController;
    public DiningRouter router;
    public DiningWorker worker;
    public ImageView restaurantImage;
    public TextView restaurantNameText;
    public TextView serviceUnavailableText;
    public View categoryScrollView;
    public LinearLayout categoryContainer;
    public View itemScrollView;
    public LinearLayout itemContainer;
    public View cartView;
    public TextView cartQuantityText;
    public TextView cartTotalPriceText;
    /**
     * Categories from the last product load; renderCategories reads it, so it must be set before
     * that call.
     */
    public ArrayList<FoodCategory> categories;
    /**
     * Items of the selected category, assigned inside renderCategories and read by renderItems and
     * loadItemOptions.
     */
    public ArrayList<FoodItem> foodItems;
    /**
     * Cart contents keyed by food item id, with quantities summed per id; created in onCreate and
     * replaced by loadCart.
     */
    public HashMap<Integer, FoodItem> cartItems;
    public Restaurant restaurant;
    public int restaurantId;
    /**
     * -1 means no tab chosen yet, and renderCategories then selects the first category.
     */
    public int selectedCategoryId = -1;
    /**
     * Stays -1 until loadCart answers, so until then no restaurant id matches and item taps lead
     * to the clear-cart dialog.
     */
    public int cartRestaurantId = -1;
    /**
     * Item tapped while the cart belonged to another restaurant, used once the clear-cart dialog
     * is confirmed.
     */
    public int pendingItemId = -1;
    /**
     * Set from the server's payment total in loadCart and increased by each add-to-cart broadcast.
     */
    public float cartTotalPrice = 0;
    /**
     * Set by the cart-update broadcast and used in onResume, so the cart reloads once this screen
     * is visible again.
     */
    public boolean needsCartRefresh = false;
    /**
     * One listener serves the back, allergy-info and view-cart buttons, told apart by view id.
     */
    public OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.ib_fo_menu_back:
                    onBackPressed();
                    break;
                case R.id.btn_fo_menu_allergy_info:
                    router.openFOAllergyInfoPage(restaurant.getId());
                    break;
                case R.id.btn_fo_menu_view_my_cart:
                    // Guests get a reminder dialog with a request code instead of the cart; a
                    // confirm returns through onActivityResult and opens the login page.
                    if (UserController.getInstance().getUser() != null) {
                        router.openFOCartPage(restaurant);
                    } else {
                        AppFlowController.openReminderDialog(context, Constants.DINING_FOOD_ORDERING_UNAVAILABLE_FOR_GUEST_REMINDER,
                                ResUtil.getString("common_reminder_title"),
                                ResUtil.getString("fo_lbl_unavailable_for_guest_reminder_message"),
                                ResUtil.getString("fo_lbl_unavailable_for_guest_reminder_action_button"),
                                ResUtil.getString("common_cancel"));
                    }
                    break;
            }
        }
    };
    /**
     * The same receiver is registered for three actions in onCreate, and each action takes its own
     * branch.
     */
    public BroadcastReceiver cartReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents with no action are ignored, which keeps the equals calls below safe.
            if (intent == null || ObjectUtil.isNull(intent.getAction())) {
                return;
            }
            // Add-to-cart success: merge the added item into the local map and add its price to
            // the running total without asking the server.
            if (intent.getAction().equals("add_to_fo_cart_success_filter")) {
                FoodItem selectedFoodItem = (FoodItem) intent.getSerializableExtra("food_item");
                cartTotalPrice += intent.getFloatExtra("total_price", 0);
                // An existing entry keeps its object and gets the added quantity: 2 in the cart
                // plus 1 added gives 3. A new id stores the broadcast's item object.
                if (cartItems.containsKey(selectedFoodItem.getId())) {
                    cartItems.get(selectedFoodItem.getId()).setSelectedQuantity(cartItems.get(selectedFoodItem.getId()).getSelectedQuantity() + selectedFoodItem.getSelectedQuantity());
                } else {
                    selectedFoodItem.setSelectedQuantity(selectedFoodItem.getSelectedQuantity());
                    cartItems.put(selectedFoodItem.getId(), selectedFoodItem);
                }
                // Only the matching row's badge is redrawn rather than rebuilding the whole list.
                updateItemQuantity(selectedFoodItem.getId());
                updateCartSummary();
                // A reminder sent with the broadcast is shown only when it reports that it must be
                // shown.
                FoodOrderReminder reminder = (FoodOrderReminder) intent.getSerializableExtra("reminder");
                if (reminder != null && reminder.requireToShow()) {
                    AppFlowController.openReminderDialog(FOMenuActivity.this.context, 1000, ResUtil.getString("common_reminder_title"), reminder.getMessage(), ResUtil.getString("common_ok"), null);
                }
            } else if (intent.getAction().equals("update_fo_cart_item_success_filter")) {
                // Only a flag is set here; the reload waits for onResume.
                needsCartRefresh = true;
            } else if (intent.getAction().equals("remove_fo_cart_unavailable_item_success_filter")) {
                // Reloading products also reloads the cart at the end of that chain, so removed
                // items drop out of both.
                loadFoodProducts();
            }
        }
    };

    /**
     * Fills the analytics bundle for the screen_view event logged in onResume.
     */
    private static Unit addScreenAttributes(Bundle bundle) {
        bundle.putString("screen_category_pageid", "acme-dining");
        bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
        bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        bundle.putString("screen_name", "acme-dining-order-menu");
        return null;
    }

    /**
     * Order matters: cartItems must exist before init and the receivers, and init must create
     * worker and loadingController before loadRestaurant uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fo_menu);
        context = this;
        inflater = LayoutInflater.from(this);
        cartItems = new HashMap<>();
        // A missing extra leaves -1, which is passed to the restaurant and product requests
        // unchanged.
        restaurantId = getIntent().getIntExtra("restaurant_id", -1);
        init();
        loadRestaurant();
        // RECEIVER_NOT_EXPORTED lets only broadcasts from this app reach the receiver.
        registerReceiver(cartReceiver, new IntentFilter("add_to_fo_cart_success_filter"), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(cartReceiver, new IntentFilter("update_fo_cart_item_success_filter"), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(cartReceiver, new IntentFilter("remove_fo_cart_unavailable_item_success_filter"), Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * One unregister call removes the receiver for all three filters because the same object was
     * registered each time; a failure is only printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(cartReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds the slide-out animation when leaving this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(com.valmera.projectsea.R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * The flag is cleared before loadCart so a single update broadcast triggers a single reload.
     * The screen_view event is logged on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needsCartRefresh) {
            needsCartRefresh = false;
            loadCart();
        }
        getAnalyticsTracker().logEvent("screen_view", FOMenuActivity::addScreenAttributes);
    }

    /**
     * First link of the load chain; only success continues to the header and product load, and
     * failure or an update prompt stops it.
     */
    private void loadRestaurant() {
        loadingController.show();
        worker.getRestaurantById(disposableManager, restaurantId, false, false, false, new DiningWorker.DiningDetailCallback() {
            @Override
            public void onSuccess(Restaurant data, ArrayList<Restaurant> relatedRestaurants) {
                loadingController.dismiss();
                restaurant = data;
                renderRestaurantHeader();
                loadFoodProducts();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                loadingController.dismiss();
                handleBasicError(context, error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                loadingController.dismiss();
                handleAppUpdate(context, appUpdate);
            }
        });
    }

    /**
     * Rebuilds the local cart from the server and decides whether the cart belongs to this
     * restaurant, which controls item taps and the summary bar.
     */
    private void loadCart() {
        loadingController.show();
        worker.getFOCart(disposableManager, new DiningWorker.FOCartCallback() {
            @Override
            public void onSuccess(FoodOrderCart data, ArrayList<FoodItem> cartItems, String token) {
                loadingController.dismiss();
                if (data != null) {
                    // A new map replaces the old one, so local entries not in the server cart
                    // disappear.
                    FOMenuActivity.this.cartItems = new HashMap<>();
                    if (data.getFoodItems() != null) {
                        // Each cart line becomes a FoodItem with id, quantity and unit price.
                        // Lines with the same item id are merged: lines of item 7 with quantities
                        // 1 and 2 give one entry of 3 that keeps the first line's price.
                        for (int i = 0; i < data.getFoodItems().size(); i++) {
                            FoodItem foodItem = new FoodItem();
                            foodItem.setId(data.getFoodItems().get(i).getItemId());
                            foodItem.setSelectedQuantity(data.getFoodItems().get(i).getQuantity());
                            foodItem.setPrice(data.getFoodItems().get(i).getUnitPrice());
                            if (FOMenuActivity.this.cartItems.isEmpty()) {
                                FOMenuActivity.this.cartItems.put(foodItem.getId(), foodItem);
                            } else {
                                if (FOMenuActivity.this.cartItems.containsKey(foodItem.getId())) {
                                    FoodItem cartItem = FOMenuActivity.this.cartItems.get(foodItem.getId());
                                    FOMenuActivity.this.cartItems.get(cartItem.getId()).setSelectedQuantity(cartItem.getSelectedQuantity() + foodItem.getSelectedQuantity());
                                } else {
                                    FOMenuActivity.this.cartItems.put(foodItem.getId(), foodItem);
                                }
                            }
                        }
                    }
                    // An empty cart counts as this restaurant's cart, so items can be tapped
                    // directly; the order id goes to -1 and the total to 0.
                    if (FOMenuActivity.this.cartItems.isEmpty()) {
                        cartRestaurantId = restaurant.getId();
                        GlobalData.foodOrderId = -1;
                        cartTotalPrice = 0;
                    } else {
                        // The cart's own restaurant id is kept. Total and order id are taken only
                        // when it matches this restaurant; otherwise the total keeps its old value
                        // and updateCartSummary hides the bar.
                        cartRestaurantId = data.getRemoteRestaurantId();
                        if (cartRestaurantId == restaurant.getId()) {
                            GlobalData.foodOrderId = data.getId();
                            cartTotalPrice = data.getPaymentTotal();
                        }
                    }
                    // Rows are rebuilt so every quantity badge reflects the new map before the
                    // summary is redrawn.
                    renderItems();
                    updateCartSummary();
                    FoodOrderReminder reminder = data.getReminder();
                    if (reminder != null && reminder.requireToShow()) {
                        AppFlowController.openReminderDialog(context, 1000, ResUtil.getString("common_reminder_title"), reminder.getMessage(), ResUtil.getString("common_ok"), null);
                    }
                } else {
                    cartRestaurantId = restaurant.getId();
                    GlobalData.foodOrderId = -1;
                    cartTotalPrice = 0;
                }
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                loadingController.dismiss();
                handleBasicError(context, error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                loadingController.dismiss();
                handleAppUpdate(context, appUpdate);
            }
        });
    }

    /**
     * Second link of the chain; also called again after the remove-unavailable broadcast.
     */
    public final void loadFoodProducts() {
        loadingController.show();
        worker.getFOFoodProducts(disposableManager, 1, restaurantId, new DiningWorker.FOFoodProductCallback() {
            @Override
            public void onSuccess(ArrayList<FoodCategory> data) {
                loadingController.dismiss();
                ArrayList<FoodCategory> categories = data;
                // A null category list becomes empty so renderCategories hides the tab bar instead
                // of failing on size.
                if (categories == null) {
                    categories = new ArrayList<>();
                }
                FOMenuActivity.this.categories = categories;
                // renderCategories must run first because it sets foodItems for the selected tab,
                // which renderItems then draws.
                renderCategories();
                renderItems();
                // The cart loads after the menu so its restaurant and quantities are applied to
                // rows that already exist.
                loadCart();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                loadingController.dismiss();
                handleBasicError(context, error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                loadingController.dismiss();
                handleAppUpdate(context, appUpdate);
            }
        });
    }

    /**
     * Fetches the options of one item and turns each option's values into FoodItem choices that
     * the option page can list.
     */
    public final void loadItemOptions(int id) {
        loadingController.show();
        worker.getFOFoodProductOptions(disposableManager, 1, restaurant.getId(), id, new DiningWorker.FOFoodProductOptionCallback() {
            @Override
            public void onSuccess(FoodItem data) {
                loadingController.dismiss();
                // A null option list becomes empty, which later routes the item to the quantity
                // page.
                if (data.getFoodItemOptions() == null) {
                    data.setFoodItemOptions(new ArrayList<>());
                }
                // The counter lives outside the option loop, so each optional option gets its own
                // negative id: the first optional one -1, the second -2.
                int missingOptionId = 0;
                for (int i = 0; i < data.getFoodItemOptions().size(); i++) {
                    FoodItemOption option = data.getFoodItemOptions().get(i);
                    ArrayList<FoodItem> optionItems = new ArrayList<>();
                    // Each value carries its id, max selection, price, name and stock state over;
                    // an option with no values gets an empty list.
                    if (option.getFoodItemOptionValues() != null) {
                        for (int j = 0; j < option.getFoodItemOptionValues().size(); j++) {
                            FoodItem optionItem = new FoodItem();
                            optionItem.setId(option.getFoodItemOptionValues().get(j).getId());
                            optionItem.setMaxSelection(option.getFoodItemOptionValues().get(j).getMaxSelection());
                            optionItem.setPrice(option.getFoodItemOptionValues().get(j).getPrice());
                            optionItem.setName(option.getFoodItemOptionValues().get(j).getOptionValue().getName());
                            optionItem.setCurrentInStock(option.getFoodItemOptionValues().get(j).getOptionValue().isCurrentInStock());
                            optionItems.add(optionItem);
                        }
                    }
                    if (option.isOptional()) {
                        // Optional options get an extra "do not select" choice with a negative id
                        missingOptionId++;
                        FoodItem optionItem = new FoodItem();
                        optionItem.setId(0 - missingOptionId);
                        optionItem.setMaxSelection(option.getMaxSelection());
                        optionItem.setPrice(0);
                        optionItem.setName(ResUtil.getString("fo_lbl_do_not_select"));
                        optionItem.setCurrentInStock(true);
                        optionItems.add(optionItem);
                    }
                    option.setFoodItems(optionItems);
                }
                // The fetched options are stored on the matching item in the current list, and the
                // fetched item is what gets passed on. If the id is not in foodItems, no page
                // opens.
                for (FoodItem foodItem : foodItems) {
                    if (foodItem.getId() == id) {
                        foodItem.setFoodItemOptions(data.getFoodItemOptions());
                        // Zero options goes straight to quantity selection; otherwise option
                        // selection.
                        if (foodItem.getFoodItemOptions().size() == 0) {
                            router.openFOSelectQuantityPage(restaurant.getId(), data);
                        } else {
                            router.openFOSelectFoodOptionPage(restaurant.getId(), data);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                loadingController.dismiss();
                handleBasicError(context, error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                loadingController.dismiss();
                handleAppUpdate(context, appUpdate);
            }
        });
    }

    private void renderRestaurantHeader() {
        // The image loads only when the logo URL is set and Glide accepts the context.
        if (!ObjectUtil.isNull(restaurant.getFoLogoUrl()) && ResUtil.isValidContextForGlide(context)) {
            Glide.with(context).load(restaurant.getFoLogoUrl()).placeholder(R.drawable.placeholder).into(restaurantImage);
        }
        restaurantNameText.setText(restaurant.getName());
        // The unavailable label shows only when the restaurant reports that food ordering is off.
        if (restaurant.isFoodOrderingServiceAvailable()) {
            serviceUnavailableText.setVisibility(View.GONE);
        } else {
            serviceUnavailableText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the router, worker and loading controller and binds the views; must run before any
     * load starts.
     */
    private void init() {
        router = new DiningRouter(context);
        worker = new DiningWorker(new ServerSource());
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        ImageButton backButton = findViewById(R.id.ib_fo_menu_back);
        backButton.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.back, Color.WHITE));
        backButton.setOnClickListener(clickListener);
        // Keeps the header at a 375:214 width-to-height ratio. Multiplying before dividing keeps
        // precision in integer math: width 1080 at density 3 gives 1080*642/1125 = 616.
        findViewById(R.id.lo_fo_menu_top).getLayoutParams().height = LayoutUtil.getScreenWidth(context) * LayoutUtil.dpToPx(214) / LayoutUtil.dpToPx(375);
        restaurantImage = findViewById(R.id.iv_fo_menu_restaurant_image);
        restaurantNameText = findViewById(R.id.tv_fo_menu_restaurant_name);
        serviceUnavailableText = findViewById(R.id.tv_fo_menu_service_unavailable);
        serviceUnavailableText.setText(ResUtil.getString("fo_lbl_unavailable"));
        categoryScrollView = findViewById(R.id.hsv_fo_menu_food_category);
        // The tab bar, item list and cart bar start hidden and appear only once data has been
        // rendered.
        categoryScrollView.setVisibility(View.GONE);
        categoryContainer = findViewById(R.id.lo_fo_menu_food_category);
        itemScrollView = findViewById(R.id.sv_fo_menu_food_item);
        itemScrollView.setVisibility(View.GONE);
        itemContainer = findViewById(R.id.lo_fo_menu_food_item);
        Button allergyInfoButton = findViewById(R.id.btn_fo_menu_allergy_info);
        allergyInfoButton.setText(ResUtil.getString("fo_btn_allergy_info"));
        allergyInfoButton.setOnClickListener(clickListener);
        cartView = findViewById(R.id.lo_fo_menu_view_my_cart);
        cartView.setVisibility(View.GONE);
        findViewById(R.id.btn_fo_menu_view_my_cart).setOnClickListener(clickListener);
        cartQuantityText = findViewById(R.id.tv_fo_menu_my_cart_quantity);
        cartTotalPriceText = findViewById(R.id.tv_fo_menu_my_cart_total_price);
    }

    /**
     * Rebuilds all tabs on each call, including after a tab tap, so selection colours and the
     * indicator are always redrawn.
     */
    public final void renderCategories() {
        if (categories.size() > 0) {
            categoryScrollView.setVisibility(View.VISIBLE);
            categoryContainer.removeAllViews();
            for (int i = 0; i < categories.size(); i++) {
                FoodCategory category = categories.get(i);
                View tabView = inflater.inflate(R.layout.fo_menu_food_category, categoryContainer, false);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                // The first tab gets 40dp on the left and the last 40dp on the right; a single tab
                // falls into the first case, giving 40dp left and 20dp right.
                if (i == 0) {
                    layoutParams.setMargins(LayoutUtil.dpToPx(40), 0, LayoutUtil.dpToPx(20), 0);
                } else if (i == categories.size() - 1) {
                    layoutParams.setMargins(LayoutUtil.dpToPx(20), 0, LayoutUtil.dpToPx(40), 0);
                } else {
                    layoutParams.setMargins(LayoutUtil.dpToPx(20), 0, LayoutUtil.dpToPx(20), 0);
                }
                TextView categoryName = tabView.findViewById(R.id.tv_fo_menu_food_category);
                categoryName.setText(category.getName());
                View indicator = tabView.findViewById(R.id.v_fo_menu_food_category);
                // With no selection yet, the first category seen becomes selected.
                if (selectedCategoryId == -1) {
                    selectedCategoryId = category.getId();
                }
                if (selectedCategoryId == category.getId()) {
                    categoryName.setTextColor(ResUtil.getColor(R.color.gold));
                    indicator.setVisibility(View.VISIBLE);
                    // If the selected id matches no category, foodItems keeps its previous list.
                    foodItems = category.getFoodItems();
                } else {
                    categoryName.setTextColor(ResUtil.getColor(R.color.placeholder));
                    indicator.setVisibility(View.GONE);
                }
                // Each tap handler holds its own category, so the selection changes before both
                // lists are redrawn.
                tabView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        selectedCategoryId = category.getId();
                        renderCategories();
                        renderItems();
                    }
                });
                categoryContainer.addView(tabView);
            }
        } else {
            categoryScrollView.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds every row of the selected category; an empty or missing list hides the list
     * instead.
     */
    private void renderItems() {
        if (foodItems != null && foodItems.size() > 0) {
            itemScrollView.setVisibility(View.VISIBLE);
            itemContainer.removeAllViews();
            for (int i = 0; i < foodItems.size(); i++) {
                FoodItem foodItem = foodItems.get(i);
                View rowView = inflater.inflate(R.layout.fo_menu_food_item, itemContainer, false);
                // The tag holds the item id, which updateItemQuantity matches to find the row.
                rowView.setTag(foodItem.getId());
                TextView itemPrice = rowView.findViewById(R.id.tv_fo_menu_food_item_price);
                itemPrice.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(foodItem.getPrice())));
                ImageView itemTag = rowView.findViewById(R.id.iv_fo_menu_food_item_tag);
                // Only the first tag's icon is shown, and only when its URL is set and Glide
                // accepts the context.
                if (foodItem.getTags() != null && foodItem.getTags().size() > 0 && !ObjectUtil.isNull(foodItem.getTags().get(0).getIconUrl()) && ResUtil.isValidContextForGlide(context)) {
                    itemTag.setVisibility(View.VISIBLE);
                    Glide.with(context).load(foodItem.getTags().get(0).getIconUrl()).into(itemTag);
                } else {
                    itemTag.setVisibility(View.GONE);
                }
                TextView itemName = rowView.findViewById(R.id.tv_fo_menu_food_item_name);
                itemName.setText(foodItem.getName());
                TextView itemDescription = rowView.findViewById(R.id.tv_fo_menu_food_item_description);
                if (!ObjectUtil.isNull(foodItem.getDescription())) {
                    itemDescription.setVisibility(View.VISIBLE);
                    itemDescription.setText(foodItem.getDescription());
                } else {
                    itemDescription.setVisibility(View.GONE);
                }
                // In-stock rows get dark text with strike-through cleared, a quantity badge when
                // the item is in the cart, and a tap handler.
                if (foodItem.isCurrentInStock()) {
                    itemPrice.setTextColor(Color.parseColor("#26313A"));
                    itemName.setTextColor(Color.parseColor("#26313A"));
                    itemDescription.setTextColor(Color.parseColor("#26313A"));
                    itemPrice.setPaintFlags(itemPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    itemName.setPaintFlags(itemName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    itemDescription.setPaintFlags(itemDescription.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    View quantityView = rowView.findViewById(R.id.lo_fo_menu_food_item_quantity);
                    TextView quantityText = rowView.findViewById(R.id.tv_fo_menu_food_item_quantity);
                    if (cartItems.containsKey(foodItem.getId())) {
                        quantityView.setVisibility(View.VISIBLE);
                        quantityText.setText(ObjectUtil.convertObjToStr(cartItems.get(foodItem.getId()).getSelectedQuantity()));
                    } else {
                        quantityView.setVisibility(View.GONE);
                    }
                    rowView.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            // A tap adds directly only while the cart belongs to this restaurant;
                            // otherwise the item is remembered and the clear-cart dialog opens,
                            // with its result handled in onActivityResult.
                            if (cartRestaurantId == restaurant.getId()) {
                                loadItemOptions(foodItem.getId());
                            } else {
                                pendingItemId = foodItem.getId();
                                AppFlowController.openReminderDialog(context, Constants.DINING_FOOD_ORDERING_CLEAR_CART_AND_ADD_FOOD_REMINDER,
                                        ResUtil.getString("common_reminder_title"),
                                        ResUtil.getString("fo_lbl_clear_cart_and_add_food_reminder_message"),
                                        ResUtil.getString("fo_lbl_clear_cart_and_add_food_reminder_action_button"),
                                        ResUtil.getString("common_cancel"));
                            }

                        }
                    });
                } else {
                    // Out-of-stock rows are greyed and struck through, and they get no tap
                    // handler, so they cannot be ordered.
                    itemPrice.setTextColor(Color.parseColor("#8E8E93"));
                    itemName.setTextColor(Color.parseColor("#8E8E93"));
                    itemDescription.setTextColor(Color.parseColor("#8E8E93"));
                    itemPrice.setPaintFlags(itemPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    itemName.setPaintFlags(itemName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    itemDescription.setPaintFlags(itemDescription.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                itemContainer.addView(rowView);
            }
        } else {
            itemScrollView.setVisibility(View.GONE);
        }
    }

    /**
     * Updates one row's badge in place by scanning rows for the matching tag and stopping at the
     * first match; an item not shown in the current category changes nothing.
     */
    public final void updateItemQuantity(int id) {
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            if ((int) itemContainer.getChildAt(i).getTag() == id) {
                View quantityView = itemContainer.getChildAt(i).findViewById(R.id.lo_fo_menu_food_item_quantity);
                TextView quantityText = itemContainer.getChildAt(i).findViewById(R.id.tv_fo_menu_food_item_quantity);
                if (cartItems.containsKey(id)) {
                    quantityView.setVisibility(View.VISIBLE);
                    quantityText.setText(ObjectUtil.convertObjToStr(cartItems.get(id).getSelectedQuantity()));
                } else {
                    quantityView.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * The bar shows only for a non-empty cart owned by this restaurant. The count adds up all
     * quantities, so entries of 2 and 3 show "(5)", while the total comes from cartTotalPrice.
     */
    public final void updateCartSummary() {
        if (!cartItems.isEmpty() && cartRestaurantId == restaurant.getId()) {
            cartView.setVisibility(View.VISIBLE);
            int cartQuantity = 0;
            for (Integer key : cartItems.keySet()) {
                FoodItem cartItem = cartItems.get(key);
                cartQuantity += cartItem.getSelectedQuantity();
            }
            cartQuantityText.setText(ResUtil.getString("fo_btn_view_my_cart") + " (" + cartQuantity + ")");
            cartTotalPriceText.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(cartTotalPrice)));
        } else {
            cartView.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the two reminder dialogs by request code; a cancel leaves state unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.DINING_FOOD_ORDERING_UNAVAILABLE_FOR_GUEST_REMINDER) {
            if (resultCode == RESULT_OK) {
                AppFlowController.openPage(this, Constants.PAGE_CODE_LOGIN_FROM_FOOD_ORDERING, null, MySharedPreferences.getCurrentMallCode());
            }
        } else if (requestCode == Constants.DINING_FOOD_ORDERING_CLEAR_CART_AND_ADD_FOOD_REMINDER) {
            // Confirming the clear-cart dialog empties the local cart, makes this restaurant the
            // cart owner, resets the order id, then continues with the item that was tapped.
            if (resultCode == RESULT_OK) {
                MySharedPreferences.setFOOrderTypeStatus(null);
                cartItems.clear();
                cartRestaurantId = restaurant.getId();
                GlobalData.foodOrderId = -1;
                loadItemOptions(pendingItemId);
            }
        }
    }
}
