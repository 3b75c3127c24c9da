/*
 * Loads one mall's products through ShopWorker and caches them, each linked to its shop, together
 * with the brands, categories, floors and liked product ids. Each public operation ends by calling
 * the presenter with the mall code and the current lists. Likes update the cache in place. Brand,
 * category, floor and K-dollar selections narrow the cached products in filterProducts.
 * loadProducts must succeed before updateLike, because likedProductIds, categories and floors are
 * only set there.
 */
package com.valmera.projectsea.core.shopping.product.list;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.Brand;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Shop;
import com.valmera.projectsea.common.model.ShopProduct;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.worker.ShopWorker;
import com.bramerel.positioning.positioning.ProductListPresenter;

import java.util.ArrayList;

/**
 * Holds one mall's loaded products, brand, category and floor options and current filter
 * selections, and reports results to the ProductListPresenter.
 */
public class ProductListInteractor {
    public String mallCode;
    /**
     * products and brands are created once and refilled in place on each load. categories, floors
     * and likedProductIds are replaced by the latest load's lists and are null until a load
     * succeeds.
     */
    public ArrayList<ShopProduct> products;
    public ArrayList<Brand> brands;
    public ArrayList<Category> categories;
    public ArrayList<String> floors;
    /**
     * These hold the current filter selections. The setters store the caller's lists directly, and
     * an empty list turns that filter off.
     */
    public ArrayList<Integer> selectedCategoryIds;
    public ArrayList<String> selectedFloors;
    public ArrayList<Integer> likedProductIds;
    /**
     * NONE turns the K-dollar filter off. YES keeps products whose shop's support flag is 1 and NO
     * keeps those whose flag is 0. ALL keeps every product but still counts as an active filter.
     */
    public Constants.SUPPORT_K_DOLLAR supportKDollar;

    public DisposableManager disposableManager;
    public ProductListPresenter presenter;
    public ShopWorker shopWorker;

    /**
     * Zero means no brand is selected; filterProducts treats only ids above zero as a brand
     * selection.
     */
    public int selectedBrandId = 0;

    public ProductListInteractor(DisposableManager disposableManager, ProductListPresenter presenter, String mallCode) {
        this.disposableManager = disposableManager;
        this.presenter = presenter;

        this.mallCode = mallCode;
        // Falls back to the stored current mall code when ObjectUtil.isNull reports the given
        // code.
        if (ObjectUtil.isNull(this.mallCode))
            this.mallCode = MySharedPreferences.getCurrentMallCode();

        this.shopWorker = new ShopWorker(new ServerSource());

        this.products = new ArrayList<>();
        this.brands = new ArrayList<>();
        this.selectedCategoryIds = new ArrayList<>();
        this.selectedFloors = new ArrayList<>();
        // With no selections at start, filterProducts returns every product until something is
        // chosen.
        this.supportKDollar = Constants.SUPPORT_K_DOLLAR.NONE;
    }

    public int getSelectedBrandId() {
        return selectedBrandId;
    }

    public ArrayList<Integer> getSelectedCategoryIds() {
        return selectedCategoryIds;
    }

    public ArrayList<String> getSelectedFloors() {
        return selectedFloors;
    }

    public Constants.SUPPORT_K_DOLLAR getSupportKDollar() {
        return supportKDollar;
    }

    public ArrayList<ShopProduct> getProducts() {
        return products;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public ArrayList<String> getFloors() {
        return floors;
    }

    public void setSelectedCategoryIds(ArrayList<Integer> selectedCategoryIds) {
        this.selectedCategoryIds = selectedCategoryIds;
    }

    public void setSelectedFloors(ArrayList<String> selectedFloors) {
        this.selectedFloors = selectedFloors;
    }

    public void setSupportKDollar(Constants.SUPPORT_K_DOLLAR supportKDollar) {
        this.supportKDollar = supportKDollar;
    }

    public void loadProducts() {
        // The worker is given the fragment's DisposableManager. Update and failure callbacks go
        // straight to the presenter.
        this.shopWorker.getShopProducts(this.disposableManager, mallCode, new ShopWorker.ProductListCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE type) {
                presenter.onAppUpdate(type);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                presenter.onFail(error);
            }

            @Override
            public void onSuccess(ArrayList<ShopProduct> products, ArrayList<Shop> shops, ArrayList<Brand> brands, ArrayList<Category> categories, ArrayList<String> floors, ArrayList<Integer> likedProductIds) {
                // Assign products
                if (products == null)
                    products = new ArrayList<>();

                ProductListInteractor.this.products.clear();
                ProductListInteractor.this.products.addAll(products);

                // Assign shops to products.
                if (shops == null)
                    shops = new ArrayList<>();

                // Links each product to the first shop whose id equals its shopId. A product with
                // no matching shop gets no shop here, so the category, floor and K-dollar YES or
                // NO filters later drop it.
                for (ShopProduct product : products) {
                    for (Shop shop : shops) {
                        if (product.getShopId() == shop.getId()) {
                            product.setShop(shop);
                            break;
                        }
                    }
                }

                // Assign brands filter.
                if (brands == null)
                    brands = new ArrayList<>();

                ProductListInteractor.this.brands.clear();
                ProductListInteractor.this.brands.addAll(brands);

                // Assign categories filter.
                if (categories == null)
                    categories = new ArrayList<>();

                // Stored by reference, unlike products and brands, which keep their own list
                // objects.
                ProductListInteractor.this.categories = categories;

                // Assign floors filter.
                if (floors == null)
                    floors = new ArrayList<>();

                ProductListInteractor.this.floors = floors;

                // Assign liked product IDs
                if (likedProductIds == null)
                    likedProductIds = new ArrayList<>();

                ProductListInteractor.this.likedProductIds = likedProductIds;

                // Pass the loaded products and brands on for display.
                presenter.onProductsLoaded(ProductListInteractor.this.mallCode, products, brands, likedProductIds);
            }
        });
    }

    /**
     * Keeps likedProductIds free of duplicates: a like adds the id only if it is absent, and an
     * unlike removes its single entry. remove is given indexOf's position because productId is an
     * int, so remove(productId) would remove by position rather than by value.
     */
    public void updateLike(int productId, boolean liked, int likeCount) {
        if (liked) {
            if (!this.likedProductIds.contains(productId))
                this.likedProductIds.add(productId);
        } else {
            if (this.likedProductIds.contains(productId))
                this.likedProductIds.remove(this.likedProductIds.indexOf(productId));
        }

        // The new count is set on every product with this id in the full list, not only the
        // filtered ones, and the presenter then receives the full list.
        for (ShopProduct product : this.products) {
            if (product.getId() == productId) {
                product.setLikeCount(likeCount);
            }
        }

        this.presenter.onLikeChanged(this.mallCode, this.products, this.brands, this.likedProductIds);
    }

    public void selectBrand(int id) {
        // The id is stored before filterProducts runs, so the new brand takes part in the
        // filtering.
        this.selectedBrandId = id;
        this.presenter.onBrandSelected(this.mallCode, this.brands, id, filterProducts(), this.likedProductIds);
    }

    public void applyFilters() {
        // The category, floor and K-dollar selections must already have been set through the
        // setters.
        this.presenter.onFiltersApplied(this.mallCode, filterProducts(), this.brands, this.likedProductIds);
    }

    /**
     * Applies up to four filters in turn, each narrowing the last result: brand, then category,
     * floor and K-dollar. For example, with brand 7, category ids [3], no floors and YES, a
     * product is kept only if its brandingId is 7, its shop's category ids contain 3 and its
     * shop's flag is 1. The result is a new list even when no filter is active.
     */
    public final ArrayList<ShopProduct> filterProducts() {
        DIYDebug.log("selectedShopProductBrandId: " + this.selectedBrandId +"\n" +
                "selectedCategoryIds: " + this.selectedCategoryIds.toString() + "\n" +
                "selectedFloors: " + this.selectedFloors.toString() + "\n" +
                "supportKDollar: " + this.supportKDollar);

        ArrayList<ShopProduct> filteredProducts = new ArrayList<>();
        // When there is no brand, category, floor or K-dollar selection, the whole chain is
        // skipped and every product is copied over.
        if (this.selectedBrandId > 0 ||
                this.selectedCategoryIds.size() > 0 ||
                this.selectedFloors.size() > 0 ||
                this.supportKDollar != Constants.SUPPORT_K_DOLLAR.NONE) {
            if (this.selectedBrandId > 0) {
                for (ShopProduct product : this.products) {
                    if (product.getBrandingId() == this.selectedBrandId)
                        filteredProducts.add(product);
                }
            } else filteredProducts.addAll(this.products);

            ArrayList<ShopProduct> categoryFilteredProducts = new ArrayList<>();
            if (this.selectedCategoryIds.size() > 0) {
                for (ShopProduct product : filteredProducts) {
                    for (Integer categoryId : this.selectedCategoryIds) {
                        // The break stops a product from being added once for each selected
                        // category that its shop has.
                        if (product.getShop() != null && product.getShop().getCategoryIds().contains(categoryId)) {
                            categoryFilteredProducts.add(product);
                            break;
                        }
                    }
                }
            } else categoryFilteredProducts.addAll(filteredProducts);

            ArrayList<ShopProduct> floorFilteredProducts = new ArrayList<>();
            for (ShopProduct product : categoryFilteredProducts) {
                // A product whose shop is null fails any floor selection.
                if (this.selectedFloors.size() > 0) {
                    if (product.getShop() != null && this.selectedFloors.contains(product.getShop().getFloor()))
                        floorFilteredProducts.add(product);
                } else floorFilteredProducts.add(product);
            }

            ArrayList<ShopProduct> supportKDollarFilteredProducts = new ArrayList<>();
            for (ShopProduct product : floorFilteredProducts) {
                if (this.supportKDollar != Constants.SUPPORT_K_DOLLAR.NONE) {
                    if (this.supportKDollar == Constants.SUPPORT_K_DOLLAR.YES) {
                        if (product.getShop() != null && product.getShop().getSupportKDollar() == 1)
                            supportKDollarFilteredProducts.add(product);
                    } else if (this.supportKDollar == Constants.SUPPORT_K_DOLLAR.NO) {
                        if (product.getShop() != null && product.getShop().getSupportKDollar() == 0)
                            supportKDollarFilteredProducts.add(product);
                    } else if (this.supportKDollar == Constants.SUPPORT_K_DOLLAR.ALL) {
                        supportKDollarFilteredProducts.add(product);
                    }
                } else supportKDollarFilteredProducts.add(product);
            }

            // filteredProducts is reused as the returned list, now holding the result of the last
            // stage.
            filteredProducts.clear();
            filteredProducts.addAll(supportKDollarFilteredProducts);
        } else filteredProducts.addAll(this.products);

        return filteredProducts;
    }
}
