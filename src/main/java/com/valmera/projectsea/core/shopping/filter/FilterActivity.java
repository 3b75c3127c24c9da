/*
 * Shows the shopping filter screen and sends the chosen filters back by broadcast. onCreate reads
 * the tab, the data lists and the current selections from the launching intent and passes them all
 * to a ShoppingFilterController, whose presenter calls back into this activity. The presenter
 * calls displayFilters to redraw every section and displayResultCount to relabel the result
 * button. Row taps, section clear/all buttons and the reset button all go through
 * controller.updateFilter. The result button logs one analytics event per floor/category pair,
 * then broadcasts the controller's final selections and closes the screen.
 */
package com.valmera.projectsea.core.shopping.filter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Shop;
import com.valmera.projectsea.common.model.ShopProduct;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.ShoppingFilterController;
import com.bramerel.positioning.positioning.ShoppingFilterOption;
import com.bramerel.positioning.positioning.ShoppingFilterPresenter;
import com.bramerel.positioning.positioning.ShoppingFilterView;
import com.bramerel.positioning.positioning.ShoppingFilterSection;

import java.util.ArrayList;

public class FilterActivity extends BaseAppCompatActivity implements ShoppingFilterView {

    public Context context;
    public LayoutInflater inflater;

    public Constants.SHOPPING_TAB tab;
    public ArrayList<Shop> shops;
    public ArrayList<ShopProduct> shopProducts;
    public ArrayList<Category> categories;
    public ArrayList<String> floors;
    public int selectedBrandId;
    public String searchShopKeyword;
    public ArrayList<Integer> selectedCategoryIds;
    public ArrayList<String> selectedFloors;
    public Constants.SUPPORT_K_DOLLAR supportKDollar;

    /**
     * Created in init(), so it is null until onCreate has run. Every click handler on this screen
     * depends on it.
     */
    public ShoppingFilterController controller;

    @BindView(R.id.tv_filter_title)
    public TextView titleView;
    @BindView(R.id.lo_filter_option)
    public LinearLayout optionLayout;
    @BindView(R.id.btn_filter_result)
    public Button resultButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter);
        context = this;
        ButterKnife.bind(this);

        inflater = LayoutInflater.from(context);
        // The intent is read before init() because the controller constructor takes every one of
        // these values. Only the list for the current tab is read, so the other of shops and
        // shopProducts stays null.
        tab = (Constants.SHOPPING_TAB) getIntent().getSerializableExtra("tab");
        if (tab == Constants.SHOPPING_TAB.SHOP) {
            shops = (ArrayList<Shop>) getIntent().getSerializableExtra("shops");
        } else if (tab == Constants.SHOPPING_TAB.PRODUCT) {
            shopProducts = (ArrayList<ShopProduct>) getIntent().getSerializableExtra("shop_products");
        }
        categories = (ArrayList<Category>) getIntent().getSerializableExtra("categories");
        floors = getIntent().getStringArrayListExtra("floors");
        // Defaults to 0 when the launching intent has no brand id.
        selectedBrandId = getIntent().getIntExtra("selected_brand_id", 0);
        searchShopKeyword = getIntent().getStringExtra("search_shop_keyword");
        selectedCategoryIds = getIntent().getIntegerArrayListExtra("selected_category_ids");
        selectedFloors = getIntent().getStringArrayListExtra("selected_floors");
        supportKDollar = (Constants.SUPPORT_K_DOLLAR) getIntent().getSerializableExtra("support_k_dollar");

        // init() must run first, because showFilters() is called on the controller that init()
        // creates.
        init();
        controller.showFilters();
    }

    public final void init() {
        // The activity registers itself as the presenter's view, so that controller updates come
        // back through displayFilters and displayResultCount.
        final ShoppingFilterPresenter presenter = new ShoppingFilterPresenter();
        presenter.setView(this);
        controller = new ShoppingFilterController(presenter, tab, shops, shopProducts, categories, floors, selectedBrandId, searchShopKeyword, selectedCategoryIds, selectedFloors, supportKDollar);

        ActionBarController actionBar = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBar.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBar.setTitleVisibility(View.GONE);
        actionBar.setRightButton(0, ResUtil.getString("common_reset"), R.color.button_enable, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reset calls updateFilter on sections 1, 2 and 3 with the same arguments that a
                // section's clear button passes when that section has a selection.
                controller.updateFilter(1, false, true, "");
                controller.updateFilter(2, false, true, "");
                controller.updateFilter(3, false, true, "");
            }
        });
        actionBar.setRightImageButtonVisibility(View.GONE);
        titleView.setText(ResUtil.getString("common_filter"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This is called after super so that the slide-down animation replaces the default close
        // transition.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    @OnClick(R.id.btn_filter_result)
    public void clickViewResult() {
        // Floors and category names are combined below into analytics labels; the filter values
        // actually sent are read again from the controller further down.
        ArrayList<String> selectedFloors = controller.copySelectedFloors();
        ArrayList<String> selectedCategories = controller.getSelectedCategoryNames();
        String accept_k_dollar_event = "";
        if (controller.getSupportKDollar() == Constants.SUPPORT_K_DOLLAR.ALL || controller.getSupportKDollar() == Constants.SUPPORT_K_DOLLAR.YES) {
            accept_k_dollar_event = " - Accept K Dollars";
        }

        // An empty list is padded with one blank entry so that the nested loop still logs when the
        // other list has entries. Example: no floors and categories ["Food", "Toys"] gives floors
        // [""], which logs "Food - " and "Toys - ". Otherwise the empty side would make the loop
        // run zero times.
        if (selectedFloors.size() == 0 && (selectedCategories.size() > 0 || !ObjectUtil.isNull(accept_k_dollar_event))) {
            selectedFloors.add("");
        }
        if (selectedCategories.size() == 0 && (selectedFloors.size() > 0 || !ObjectUtil.isNull(accept_k_dollar_event))) {
            selectedCategories.add("");
        }
        // One event is logged per floor/category pair, so 2 floors and 3 categories log 6 events.
        for (String floor : selectedFloors) {
            for (String category : selectedCategories) {
                FATracker.logEvent("Shop", "Shop", "Filter", category + " - " + floor + accept_k_dollar_event, null, null);
            }
        }

        Intent intent = null;

        if (tab == Constants.SHOPPING_TAB.SHOP) {
            intent = new Intent("get_filtered_shop_list_filter");
        } else if (tab == Constants.SHOPPING_TAB.PRODUCT) {
            intent = new Intent("get_filtered_shop_product_list_filter");
        }
        // Only the SHOP and PRODUCT tabs produce an intent. For any other tab nothing is broadcast
        // and the screen stays open.
        if (intent != null) {
            intent.putExtra("selected_category_ids", controller.getSelectedCategoryIds());
            intent.putExtra("selected_floors", controller.getSelectedFloors());
            intent.putExtra("support_k_dollar", controller.getSupportKDollar());
            sendBroadcast(intent);
            // The broadcast is sent before closing, so a listener registered for that action gets
            // the selections as this screen slides away.
            onBackPressed();
        }
    }

    /**
     * Gives outside code the controller of a given FilterActivity instance. It returns null if
     * that instance's onCreate has not reached init().
     */
    public static ShoppingFilterController getFilterController(FilterActivity view) {
        return view.controller;
    }

    @Override
    public void displayFilters(ArrayList<ShoppingFilterSection> sections) {
        // Each call rebuilds all section and option views from scratch, so no view from an earlier
        // state is reused.
        optionLayout.removeAllViews();

        for (ShoppingFilterSection section : sections) {
            // A final copy for the anonymous listeners, which read the section's selection state
            // when clicked.
            final ShoppingFilterSection originSection = section;

            View sectionView = inflater.inflate(R.layout.filter_section, optionLayout, false);

            TextView nameView = sectionView.findViewById(R.id.tv_filter_section_name);
            nameView.setText(section.getSectionName());

            Button actionView = sectionView.findViewById(R.id.btn_filter_section_action);
            actionView.setPaintFlags(actionView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // With nothing chosen, the button reads "all" and is disabled. The listener below
            // still checks hasSelectedOption() at click time, not when it is bound.
            if (section.hasSelectedOption()) {
                actionView.setText(ResUtil.getString("common_clear"));
                actionView.setEnabled(true);
                actionView.setTextColor(ResUtil.getColor(R.color.button_enable));
            } else {
                actionView.setText(ResUtil.getString("common_all"));
                actionView.setEnabled(false);
                actionView.setTextColor(Color.parseColor("#88857F"));
            }
            // A section with a selection passes (id, false, true, ""); one without passes (id,
            // true, false, ""). The second branch is reached only if the button is enabled.
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (originSection.hasSelectedOption()) {
                        controller.updateFilter(originSection.getSectionId(), false, true, "");
                    } else {
                        controller.updateFilter(originSection.getSectionId(), true, false, "");
                    }
                }
            });

            // This local name shadows the field, which is why the section is added through
            // this.optionLayout below.
            LinearLayout optionLayout = sectionView.findViewById(R.id.lo_filter_section_item);
            optionLayout.removeAllViews();
            for (int i = 0; i < section.getSectionOptions().size(); i++) {
                final ShoppingFilterOption option = (ShoppingFilterOption) section.getSectionOptions().get(i);

                View optionView = inflater.inflate(R.layout.filter_section_item, optionLayout, false);

                TextView optionNameView = optionView.findViewById(R.id.tv_filter_section_item_name);
                optionNameView.setText(option.getOptionName());

                ImageView optionActionView = optionView.findViewById(R.id.iv_filter_section_item_tick);
                if (option.isOptionSelected()) {
                    optionActionView.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the tick's space, so rows line up whether
                    // or not they are selected.
                    optionActionView.setVisibility(View.INVISIBLE);
                }

                View separatorView = optionView.findViewById(R.id.v_filter_section_item_separator);
                // The last option in a section has no separator below it.
                if (i == section.getSectionOptions().size() - 1) {
                    separatorView.setVisibility(View.GONE);
                } else {
                    separatorView.setVisibility(View.VISIBLE);
                }

                optionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An option tap passes both flags as false and sends the option's id;
                        // redrawing is left to the presenter's next displayFilters call.
                        controller.updateFilter(originSection.getSectionId(), false, false, option.getOptionId());
                    }
                });
                optionLayout.addView(optionView);
            }

            this.optionLayout.addView(sectionView);
        }
    }

    @Override
    public void displayResultCount(String count) {
        // The count is inserted into the localized "view result" template, so the template's
        // format specifier must take a string.
        resultButton.setText(String.format(ResUtil.getString("shops_n_products_filter_btn_view_result"), count));
    }
}
