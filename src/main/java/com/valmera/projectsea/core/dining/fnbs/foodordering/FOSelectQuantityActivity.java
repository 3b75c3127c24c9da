/*
 * Shows a bottom panel where the user picks how many of one food item to add to the cart, then
 * sends the item to the server. onCreate reads the restaurant id and the item from the intent,
 * init wires the views, and showWithAnimation slides the panel up from below the screen. The minus
 * and plus handlers keep quantity at 1 or more and redraw the count and the total price. The add
 * button stores the quantity on the item and calls addToCart. On success that records the order
 * id, broadcasts the result and closes through the same slide-down animation used by back and by a
 * tap on the root layout.
 */
package com.valmera.projectsea.core.dining.fnbs.foodordering;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.GlobalData;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.FoodItem;
import com.valmera.projectsea.common.model.FoodOrderCart;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.worker.DiningWorker;

import java.util.ArrayList;
import java.util.HashMap;

public class FOSelectQuantityActivity extends BaseAppCompatActivity {
    public DiningWorker diningWorker;
    public LoadingController loadingController;

    public Context context;

    public int restaurantId;
    public FoodItem foodItem;

    public View panel;

    /**
     * Starts at 1, and the minus handler never takes it below 1, so the shown total is always at
     * least one item's price.
     */
    public int quantity = 1;
    public ImageButton minusButton;
    public TextView quantityView;
    public ImageButton plusButton;

    public TextView totalPriceView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fo_select_quantity);

        context = this;

        // -1 is the value when the extra is absent; it is passed unchanged to addToFOCart.
        restaurantId = getIntent().getIntExtra("restaurant_id", -1);
        // init reads this item's name and price straight away with no null check, so the caller
        // must supply the extra.
        foodItem = (FoodItem) getIntent().getSerializableExtra("food_item");

        // init must run before showWithAnimation, because the animation reads panel and init is
        // what assigns it.
        init();

        showWithAnimation();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish at once; it plays the slide-down animation, whose end callback
        // finishes the activity.
        dismissWithAnimation();
    }

    private void init() {
        diningWorker = new DiningWorker(new ServerSource());

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        /* Initialize views */
        findViewById(R.id.lo_fo_select_quantity_root).setOnClickListener(clickListener);

        panel = findViewById(R.id.lo_fo_select_quantity);

        ((TextView) findViewById(R.id.tv_fo_select_quantity_food_item_name)).setText(foodItem.getName());

        ((TextView) findViewById(R.id.tv_fo_select_quantity_food_item_price)).setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"),
                DataUtil.formatNumber(foodItem.getPrice())));

        ((TextView) findViewById(R.id.tv_fo_select_quantity_quantity_title)).setText(ResUtil.getString("fo_lbl_quantity"));

        minusButton = findViewById(R.id.ib_fo_quantity_widget_minus);
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements only above 1, so a tap at 1 leaves the count alone and just refreshes
                // the views.
                if (quantity > 1) {
                    quantity--;
                }

                // The dimmed icon marks the floor: going from 2 to 1 dims it, and 3 to 2 keeps the
                // normal icon.
                if (quantity == 1) {
                    minusButton.setImageResource(R.drawable.minus_dim);
                } else {
                    minusButton.setImageResource(R.drawable.minus);
                }

                quantityView.setText(ObjectUtil.convertObjToStr(quantity));
                // Total is unit price times quantity, for example price 12 with quantity 3 shows
                // 36 inside the dollar-sign template.
                totalPriceView.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"),
                        DataUtil.formatNumber(foodItem.getPrice() * quantity)));
            }
        });
        // Starts dimmed because quantity starts at 1.
        minusButton.setImageResource(R.drawable.minus_dim);

        // quantityView and totalPriceView are assigned after the listeners above are registered;
        // the listeners only read them on a click, after init has finished.
        quantityView = findViewById(R.id.tv_fo_quantity_widget_count);
        quantityView.setText(ObjectUtil.convertObjToStr(quantity));

        plusButton = findViewById(R.id.ib_fo_quantity_widget_plus);
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus has no upper bound, and after any increment quantity is at least 2, so the
                // minus icon is always set back to its active form.
                quantity++;

                minusButton.setImageResource(R.drawable.minus);

                quantityView.setText(ObjectUtil.convertObjToStr(quantity));
                totalPriceView.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"),
                        DataUtil.formatNumber(foodItem.getPrice() * quantity)));
            }
        });
        plusButton.setImageResource(R.drawable.plus);

        totalPriceView = findViewById(R.id.tv_fo_select_quantity_total_price);
        totalPriceView.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"),
                DataUtil.formatNumber(foodItem.getPrice())));

        findViewById(R.id.lo_fo_select_quantity_add_to_cart).setOnClickListener(clickListener);

        ((TextView) findViewById(R.id.tv_fo_select_quantity_add_to_cart)).setText(ResUtil.getString("fo_btn_add_to_cart"));
    }

    /**
     * Shows the loader, then sends the item to the server through diningWorker under the base
     * class's disposableManager. The item already carries the quantity set by the click handler.
     * Each of the three callback branches dismisses the loader before doing anything else.
     */
    private void addToCart() {
        loadingController.show();

        diningWorker.addToFOCart(disposableManager, restaurantId, foodItem, new DiningWorker.FOCartCallback() {
            @Override
            public void onSuccess(FoodOrderCart foodOrderCart, ArrayList<FoodItem> recommendationList, String noticeStr) {
                loadingController.dismiss();

                // Keeps the cart id in GlobalData, where other code can read it after this screen
                // closes.
                GlobalData.foodOrderId = foodOrderCart.getId();

                // Listeners registered for this action receive the item, the total computed here
                // as price times quantity, and the cart's reminder text.
                Intent intent = new Intent("add_to_fo_cart_success_filter");
                intent.putExtra("food_item", foodItem);
                intent.putExtra("total_price", foodItem.getPrice() * quantity);
                intent.putExtra("reminder", foodOrderCart.getReminder());
                sendBroadcast(intent);

                // Closes through the slide-down animation rather than finishing directly.
                onBackPressed();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                loadingController.dismiss();

                handleBasicError(context, error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE type) {
                loadingController.dismiss();

                handleAppUpdate(context, type);
            }
        });
    }

    /**
     * Posted to the panel so its measured height is used. Moves the panel's y from its resting
     * spot to just off the bottom over 250 ms. For a 1920 px screen and a 600 px panel, that is
     * 1320 to 1920. When it ends, the activity finishes with a fade transition.
     */
    public final void dismissWithAnimation() {
        panel.post(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(panel, "y", LayoutUtil.getScreenHeight(context) - panel.getHeight(), LayoutUtil.getScreenHeight(context));
                objectAnimator.setDuration(250);
                objectAnimator.setInterpolator(new LinearInterpolator());
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ((Activity) context).finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                objectAnimator.start();
            }
        });
    }

    public final void showWithAnimation() {
        // Hidden until the slide starts, so the panel does not flash at its layout position;
        // onAnimationStart makes it visible again.
        panel.setAlpha(0);

        // Posting defers the work until after layout, so getHeight returns the measured height
        // rather than 0.
        panel.post(new Runnable() {
            @Override
            public void run() {
                // Mirror of the dismiss motion: from just below the screen (screen height) up to
                // screen height minus panel height.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(panel, "y", LayoutUtil.getScreenHeight(context), LayoutUtil.getScreenHeight(context) - panel.getHeight());
                objectAnimator.setDuration(250);
                objectAnimator.setInterpolator(new LinearInterpolator());
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        panel.setAlpha(1);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                objectAnimator.start();
            }
        });
    }

    public OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.lo_fo_select_quantity_root:
                    onBackPressed();
                    break;
                case R.id.lo_fo_select_quantity_add_to_cart:
                    // The quantity and an empty selection map are stored on the shared foodItem
                    // before the request, and the broadcast later sends this same object.
                    foodItem.setSelectedQuantity(quantity);
                    foodItem.setSelectedFoodItemMap(new HashMap<>());

                    addToCart();
                    break;
                default:
                    break;
            }
        }
    };
}
