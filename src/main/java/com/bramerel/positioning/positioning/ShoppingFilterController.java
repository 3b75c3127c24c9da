/*
 * Keeps the filter state handed over from the list screen (tab, brand, search keyword and the
 * chosen categories, floors and K Dollar support) and reports the three sections with a result
 * count to the presenter. Each updateFilter call changes one part of the selection, then calls
 * showFilters, so the sections and the count the presenter receives always come from the same
 * state. Selection lists passed in are kept by reference, and the getters return them as they are.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Shop;
import com.valmera.projectsea.common.model.ShopProduct;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;

import java.util.ArrayList;

import unnamed.FilterPresenter;

/**
 * The old shop/product filter: categories (filter 1, by id), floors (filter 2) and K Dollar
 * (filter 3: accepting, not accepting; both chosen is ALL, none is NONE). showFilters() shows the
 * sections; updateFilter() is a section's select-all or clear, or one option's tap toggling it.
 * The count is of the shops (or products, by their shop) of the list's brand and search that the
 * choice keeps: in a chosen category, on a chosen floor, with the chosen K Dollar support; a
 * filter with nothing chosen keeps all.
 */
public class ShoppingFilterController {
    /**
     * Receives every presentFilters call, once per showFilters.
     */
    public ShoppingFilterPresenter presenter;
    /**
     * PRODUCT counts shopProducts; any other tab counts shops.
     */
    public Constants.SHOPPING_TAB tab;
    public ArrayList<Shop> shops;
    public ArrayList<ShopProduct> shopProducts;
    public ArrayList<Category> categories;
    public ArrayList<String> floors;
    /**
     * 0 means no brand filter; any other id keeps only that brand.
     */
    public int selectedBrandId;
    /**
     * A keyword ObjectUtil.isNull accepts matches every shop.
     */
    public String searchShopKeyword;
    public ArrayList<Integer> selectedCategoryIds;
    public ArrayList<String> selectedFloors;
    public Constants.SUPPORT_K_DOLLAR supportKDollar;

    public ShoppingFilterController(ShoppingFilterPresenter presenter, Constants.SHOPPING_TAB tab, ArrayList<Shop> shops, ArrayList<ShopProduct> shopProducts,
               ArrayList<Category> categories, ArrayList<String> floors, int selectedBrandId, String searchShopKeyword,
               ArrayList<Integer> selectedCategoryIds, ArrayList<String> selectedFloors, Constants.SUPPORT_K_DOLLAR supportKDollar) {
        this.presenter = presenter;
        this.tab = tab;
        // Null lists become empty ones, so the loops and contains checks below never meet null.
        this.shops = shops != null ? shops : new ArrayList<>();
        this.shopProducts = shopProducts != null ? shopProducts : new ArrayList<>();
        this.categories = categories != null ? categories : new ArrayList<>();
        this.floors = floors != null ? floors : new ArrayList<>();
        this.selectedBrandId = selectedBrandId;
        this.searchShopKeyword = searchShopKeyword;
        // A non-null selection list is kept as given, so later updates change the caller's list
        // too.
        this.selectedCategoryIds = selectedCategoryIds != null ? selectedCategoryIds : new ArrayList<>();
        this.selectedFloors = selectedFloors != null ? selectedFloors : new ArrayList<>();
        // A null choice becomes NONE, which keeps every shop.
        this.supportKDollar = supportKDollar != null ? supportKDollar : Constants.SUPPORT_K_DOLLAR.NONE;
    }

    public void showFilters() {
        ArrayList<ShoppingFilterSection> sections = new ArrayList<>();
        // Section ids 1, 2 and 3 are the filter numbers updateFilter switches on.
        ShoppingFilterSection categorySection = new ShoppingFilterSection(1, ResUtil.getString("common_category"));
        for (Category category : categories) {
            // The option id is the category id as text; updateFilter turns it back into an int.
            categorySection.getOptions().add(new ShoppingFilterOption(String.valueOf(category.getId()), category.getName(), selectedCategoryIds.contains(category.getId())));
        }
        sections.add(categorySection);
        ShoppingFilterSection floorSection = new ShoppingFilterSection(2, ResUtil.getString("common_floor"));
        for (String floor : floors) {
            // Floors use the same string as id and label, and are compared as strings.
            floorSection.getOptions().add(new ShoppingFilterOption(floor, floor, selectedFloors.contains(floor)));
        }
        sections.add(floorSection);
        ShoppingFilterSection kDollarSection = new ShoppingFilterSection(3, ResUtil.getString("common_k_dollar"));
        // The option ids are the enum names YES and NO, which updateFilter compares the tapped
        // value against.
        kDollarSection.getOptions().add(new ShoppingFilterOption(Constants.SUPPORT_K_DOLLAR.YES.name(), ResUtil.getString("common_accept_k_dollar"),
                acceptingChosen()));
        kDollarSection.getOptions().add(new ShoppingFilterOption(Constants.SUPPORT_K_DOLLAR.NO.name(), ResUtil.getString("common_not_accept_k_dollar"),
                notAcceptingChosen()));
        sections.add(kDollarSection);
        // The count is worked out from the state just shown.
        presenter.presentFilters(sections, resultCount());
    }

    public void updateFilter(int filter, boolean isSelectAll, boolean isClearAll, String value) {
        // A filter number other than 1, 2 or 3 changes nothing, though the sections are still
        // shown again.
        switch (filter) {
            case 1:
                // Every category id, for the section's select-all.
                ArrayList<Integer> categoryIds = new ArrayList<>();
                for (Category category : categories) categoryIds.add(category.getId());
                // The tapped value arrives as text and is converted to an int id before the
                // selection is updated.
                FilterPresenter.updateSelection(selectedCategoryIds, categoryIds, isSelectAll, isClearAll, ObjectUtil.convertStrToInt(value));
                break;
            case 2:
                FilterPresenter.updateSelection(selectedFloors, floors, isSelectAll, isClearAll, value);
                break;
            case 3:
                if (isSelectAll) {
                    supportKDollar = Constants.SUPPORT_K_DOLLAR.ALL;
                } else if (isClearAll) {
                    supportKDollar = Constants.SUPPORT_K_DOLLAR.NONE;
                } else {
                    boolean yes = acceptingChosen();
                    boolean no = notAcceptingChosen();
                    // Any value other than YES toggles the not-accepting side. From YES, tapping
                    // NO gives yes and no both true, so ALL; from ALL, tapping YES leaves only no,
                    // so NO.
                    if (Constants.SUPPORT_K_DOLLAR.YES.name().equals(value)) yes = !yes; else no = !no;
                    supportKDollar = yes && no ? Constants.SUPPORT_K_DOLLAR.ALL : yes ? Constants.SUPPORT_K_DOLLAR.YES
                            : no ? Constants.SUPPORT_K_DOLLAR.NO : Constants.SUPPORT_K_DOLLAR.NONE;
                }
                break;
        }
        // Shows the sections again after every update, so the screen and the count follow each
        // change.
        showFilters();
    }

    /**
     * ALL counts as both options chosen.
     */
    private boolean acceptingChosen() {
        return supportKDollar == Constants.SUPPORT_K_DOLLAR.YES || supportKDollar == Constants.SUPPORT_K_DOLLAR.ALL;
    }

    private boolean notAcceptingChosen() {
        return supportKDollar == Constants.SUPPORT_K_DOLLAR.NO || supportKDollar == Constants.SUPPORT_K_DOLLAR.ALL;
    }

    public int resultCount() {
        int count = 0;
        if (tab == Constants.SHOPPING_TAB.PRODUCT) {
            for (ShopProduct product : shopProducts) {
                // A product is counted by its brand and by its shop's search and filters; a
                // product with no shop is counted on brand alone.
                if ((selectedBrandId == 0 || product.getBrandingId() == selectedBrandId) && (product.getShop() == null || (matchesSearch(product.getShop()) && keeps(product.getShop())))) count++;
            }
        } else {
            for (Shop shop : shops) {
                // A shop needs the brand, the keyword and all three filters to match.
                if ((selectedBrandId == 0 || shop.getBrandingId() == selectedBrandId) && matchesSearch(shop) && keeps(shop)) count++;
            }
        }
        return count;
    }

    public boolean matchesSearch(Shop shop) {
        // A case-insensitive substring match, lowercased in the default locale; a shop with no
        // name never matches a keyword.
        return ObjectUtil.isNull(searchShopKeyword)
                || (shop.getName() != null && shop.getName().toLowerCase().contains(searchShopKeyword.toLowerCase()));
    }

    public boolean keeps(Shop shop) {
        // No chosen category keeps every shop; with categories chosen, a shop without category ids
        // fails.
        boolean inCategory = selectedCategoryIds.isEmpty();
        if (!inCategory && shop.getCategoryIds() != null) {
            for (Integer id : shop.getCategoryIds()) {
                if (selectedCategoryIds.contains(id)) {
                    inCategory = true;
                    break;
                }
            }
        }
        // A floor must equal a chosen floor string exactly.
        boolean onFloor = selectedFloors.isEmpty() || selectedFloors.contains(shop.getFloor());
        // ALL and NONE keep every shop. YES keeps shops whose flag is 1, and NO keeps all others:
        // a shop with flag 0 under NO compares false with false, so it is kept.
        boolean kDollar = supportKDollar == Constants.SUPPORT_K_DOLLAR.ALL || supportKDollar == Constants.SUPPORT_K_DOLLAR.NONE
                || (supportKDollar == Constants.SUPPORT_K_DOLLAR.YES) == (shop.getSupportKDollar() == 1);
        return inCategory && onFloor && kDollar;
    }

    /**
     * The chosen floors, as the screen logs them.
     */
    public ArrayList<String> copySelectedFloors() {
        // A copy, so changes made to the logged list leave the selection as it is.
        return new ArrayList<>(selectedFloors);
    }

    /**
     * The chosen categories' names, as the screen logs them.
     */
    public ArrayList<String> getSelectedCategoryNames() {
        ArrayList<String> names = new ArrayList<>();
        for (Category category : categories) {
            // Names follow the order of categories, not of selection; a chosen id with no matching
            // category gives no name.
            if (selectedCategoryIds.contains(category.getId())) names.add(category.getName());
        }
        return names;
    }

    public ArrayList<Integer> getSelectedCategoryIds() {
        // The live list the filters change, not a copy.
        return selectedCategoryIds;
    }

    public ArrayList<String> getSelectedFloors() {
        return selectedFloors;
    }

    public Constants.SUPPORT_K_DOLLAR getSupportKDollar() {
        return supportKDollar;
    }
}
