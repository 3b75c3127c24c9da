package com.bramerel.positioning.positioning;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Brand;
import com.valmera.projectsea.common.model.Shop;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.shopping.BrandViewModel;
import com.valmera.projectsea.core.shopping.shop.list.ShopListViewModel;
import com.viethoa.models.AlphabetItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Shop list presenter: turns the interactor's shops and brands into the rows, sections and brand
 * chips the shop list screen (given through setView()) shows.
 */
public class ShopListPresenter {
    public ShopListView view;

    public void setView(ShopListView view) {
        this.view = view;
    }

    public void onFail(com.valmera.projectsea.base.model.Error error) {
        view.hideLoading();
        view.onFail(error);
    }

    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        view.hideLoading();
        view.onAppUpdate(appUpdate);
    }

    /** First load: brands with none selected, and every shop. */
    public void onShopsLoaded(String mallCode, ArrayList<Brand> brands, ArrayList<Shop> shops) {
        view.hideLoading();
        view.displayBrands(mapBrands(brands, 0));
        presentShops(mallCode, shops);
    }

    /** The filtered shops after the filter screen's choice. */
    public void presentShops(String mallCode, ArrayList<Shop> shops) {
        // Sections by the first letter of the indexing name, A to Z, then "#" for the rest.
        ArrayList<Shop> sorted = new ArrayList<>(shops);
        Collections.sort(sorted, (first, second) -> getIndexingName(first).compareToIgnoreCase(getIndexingName(second)));
        LinkedHashMap<String, ArrayList<ShopListViewModel>> sections = new LinkedHashMap<>();
        ArrayList<ShopListViewModel> others = new ArrayList<>();
        for (Shop shop : sorted) {
            String letter = getSectionLetter(getIndexingName(shop));
            if (letter.equals("#")) {
                others.add(mapShop(shop, mallCode));
            } else {
                if (!sections.containsKey(letter)) {
                    sections.put(letter, new ArrayList<>());
                }
                sections.get(letter).add(mapShop(shop, mallCode));
            }
        }
        if (others.size() > 0) {
            sections.put("#", others);
        }
        // Each letter jumps to its section's header: a header and its rows before it.
        ArrayList<AlphabetItem> alphabetItems = new ArrayList<>();
        int position = 0;
        for (String letter : sections.keySet()) {
            alphabetItems.add(new AlphabetItem(position, letter, false));
            position += 1 + sections.get(letter).size();
        }
        view.displayShops(sections, alphabetItems);
    }

    /** The shops matching the search keyword. */
    public void onSearchKeywordChanged(String mallCode, ArrayList<Shop> shops) {
        presentShops(mallCode, shops);
    }

    /** A brand chip was chosen: the chips with it selected, and its shops. */
    public void onBrandSelected(String mallCode, ArrayList<Brand> brands, int selectedBrandId, ArrayList<Shop> shops) {
        view.displayBrands(mapBrands(brands, selectedBrandId));
        presentShops(mallCode, shops);
    }

    public static ArrayList<BrandViewModel> mapBrands(ArrayList<Brand> brands, int selectedBrandId) {
        ArrayList<BrandViewModel> models = new ArrayList<>();
        if (brands == null) {
            return models;
        }
        for (Brand brand : brands) {
            BrandViewModel model = new BrandViewModel();
            model.setId(brand.getId());
            model.setName(brand.getName());
            model.setBackgroundResId(R.drawable.placeholder);
            model.setSelected(brand.getId() == selectedBrandId);
            models.add(model);
        }
        return models;
    }

    /** The name a shop is sorted and sectioned by: its indexing name, else its name. */
    public static String getIndexingName(Shop shop) {
        return ObjectUtil.isNull(shop.getNameForIndexing()) ? (shop.getName() == null ? "" : shop.getName()) : shop.getNameForIndexing();
    }

    public static String getSectionLetter(String name) {
        if (ObjectUtil.isNull(name)) {
            return "#";
        }
        String letter = name.trim().isEmpty() ? "#" : name.trim().substring(0, 1).toUpperCase(Locale.ENGLISH);
        return letter.charAt(0) >= 'A' && letter.charAt(0) <= 'Z' ? letter : "#";
    }

    /** One shop's row; the mall code is the row's analytics location. */
    public static ShopListViewModel mapShop(Shop shop, String mallCode) {
        ShopListViewModel model = new ShopListViewModel();
        model.setId(shop.getId());
        model.setName(shop.getName());
        model.setAddress(shop.getCombinedAddressString());
        model.setLogoUrl(shop.getLogoUrl());
        model.setSupportKDollar(shop.getSupportKDollar() == 1);
        model.setDisplayNewTag(shop.getDisplayNewTag() == 1);
        model.setGaLocation(mallCode);
        ArrayList<String> categories = new ArrayList<>();
        String title = shop.getName();
        if (shop.getGa() != null) {
            if (shop.getGa().getCategories() != null) {
                categories.addAll(shop.getGa().getCategories());
            }
            if (!ObjectUtil.isNull(shop.getGa().getTitle())) {
                title = shop.getGa().getTitle();
            }
        }
        model.setGaCategories(categories);
        model.setGaTitle(title);
        return model;
    }
}
