/*
 * Holds the state of one shop detail screen and turns its actions into presenter calls. loadShop
 * asks ShopWorker for a shop by id; on success the callback replaces the kept shop, products,
 * brands and liked ids, then hands them to presentShop, while failure and app-update answers go
 * straight to the presenter. updateProductLike edits what the last load stored and re-presents
 * only the products. callShop and shareShop do nothing until a load has set shop.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.base.content.user.K11UserManager;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Brand;
import com.valmera.projectsea.common.model.Shop;
import com.valmera.projectsea.common.model.ShopProduct;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.worker.ShopWorker;

import java.util.ArrayList;

/**
 * Shop detail interactor: loads a shop by ShopWorker, keeps it and its products' likes, and
 * answers the screen's actions through the presenter (ShopDetailPresenter).
 */
public class ShopDetailInteractor {
    /**
     * Passed to every ShopWorker request this interactor makes.
     */
    public DisposableManager disposableManager;
    public ShopDetailPresenter presenter;
    public ShopWorker shopWorker;

    /**
     * Null until the first successful load; callShop, shareShop, logProductClick and
     * updateProductLike all check for that.
     */
    public Shop shop;
    public ArrayList<ShopProduct> products = new ArrayList<>();
    public ArrayList<Brand> brands = new ArrayList<>();
    /**
     * Boxed ids, so removal goes through indexOf (see updateProductLike).
     */
    public ArrayList<Integer> likedProductIds = new ArrayList<>();

    public ShopDetailInteractor(DisposableManager disposableManager, ShopDetailPresenter presenter) {
        this.disposableManager = disposableManager;
        this.presenter = presenter;
        // The worker is built here on a new ServerSource rather than passed in.
        this.shopWorker = new ShopWorker(new ServerSource());
    }

    /** Loads the shop of this id (also when a related shop is tapped). */
    public void loadShop(int shopId) {
        shopWorker.getShopById(disposableManager, shopId, new ShopWorker.ShopDetailCallback() {
            @Override
            public void onSuccess(Shop newShop, ArrayList<ShopProduct> newProducts, ArrayList<Brand> newBrands,
                    ArrayList<Shop> relatedShops, ArrayList<Integer> userFavourited) {
                // Each success replaces every kept list outright, so loading a related shop drops
                // the previous shop's products and likes instead of merging them.
                shop = newShop;
                products = newProducts == null ? new ArrayList<>() : newProducts;
                brands = newBrands == null ? new ArrayList<>() : newBrands;
                likedProductIds = userFavourited == null ? new ArrayList<>() : userFavourited;
                // Related shops are passed on but not kept; a null list from the worker becomes an
                // empty one for the presenter.
                presenter.presentShop(shop, products, brands, relatedShops == null ? new ArrayList<>() : relatedShops, likedProductIds);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                presenter.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                presenter.onAppUpdate(updateType);
            }
        });
    }

    /** A product's like changed on its own screen: keep the list and its count in step. */
    public void updateProductLike(int productId, boolean liked, int likeCount) {
        if (liked) {
            // The contains check stops a repeated like from adding the same id twice.
            if (!likedProductIds.contains(productId)) likedProductIds.add(productId);
        } else if (likedProductIds.contains(productId)) {
            // remove(productId) with an int would pick the remove-by-index overload; indexOf boxes
            // the id and finds its position. For ids [7, 3] and productId 3, indexOf gives 1 and
            // the 3 is removed.
            likedProductIds.remove(likedProductIds.indexOf(productId));
        }
        // Every product with the id gets the new count; if none matches, the list is re-presented
        // unchanged.
        for (ShopProduct product : products) {
            if (product.getId() == productId) {
                product.setLikeCount(likeCount);
            }
        }
        // With no shop loaded the mall code passed on is null.
        presenter.presentProducts(shop == null ? null : shop.getMallCode(), products, brands, likedProductIds);
    }

    /** A product card was tapped. */
    public void logProductClick(String gaTitle) {
        // The label reads "Product - <mall code> - <title>", with an empty mall code when no shop
        // is loaded.
        FATracker.logEvent("Shop", "Shop", "Click", "Product - " + (shop == null ? "" : shop.getMallCode()) + " - " + gaTitle, null, null);
    }

    public void callShop() {
        if (shop != null) presenter.callShop(shop.getTelephone());
    }

    public void shareShop() {
        if (shop != null) presenter.shareShop(shop.getShareLink());
    }

    public void openUseKDollarPage() {
        // Login state is read at tap time, so signing in elsewhere is seen on the next tap.
        presenter.openUseKDollarPage(K11UserManager.INSTANCE.isLogin());
    }
}
