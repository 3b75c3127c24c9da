/*
 * Loads one shop product by id and keeps the product, its shop and the member's like state as
 * fields, handing each result to ProductDetailPresenter. The later actions (like toggle, share,
 * call, buy) read these fields, so they do nothing until a load has succeeded. A load of another
 * id replaces the fields. Every server call goes through one ShopWorker and is tied to the shared
 * disposable manager.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Brand;
import com.valmera.projectsea.common.model.Shop;
import com.valmera.projectsea.common.model.ShopProduct;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.ShopWorker;

import java.util.ArrayList;

/**
 * Product detail interactor: loads a product by ShopWorker, keeps it and whether the member likes
 * it, likes and dislikes it, and answers the screen's actions through the presenter
 * (ProductDetailPresenter).
 */
public class ProductDetailInteractor {
    public DisposableManager disposableManager;
    public ProductDetailPresenter presenter;
    public ShopWorker shopWorker;

    /**
     * product and shop stay null until the first successful load; toggleLike, shareProduct,
     * buyProduct and callShop each check for that.
     */
    public ShopProduct product;
    public Shop shop;
    public boolean liked;

    public ProductDetailInteractor(DisposableManager disposableManager, ProductDetailPresenter presenter) {
        this.disposableManager = disposableManager;
        this.presenter = presenter;
        this.shopWorker = new ShopWorker(new ServerSource());
    }

    /** Loads the product of this id (also when a related product is tapped). */
    public void loadProduct(int productId) {
        shopWorker.getShopProductById(disposableManager, productId, new ShopWorker.ProductDetailCallback() {
            @Override
            public void onSuccess(ShopProduct shopProduct, ArrayList<Shop> shops, ArrayList<ShopProduct> relatedProducts,
                    ArrayList<Brand> brands, ArrayList<Integer> userFavourited) {
                product = shopProduct;
                // The product's own shop is the default; a shop in the returned list with the same
                // id replaces it, so callShop uses the listed shop's telephone when one matches.
                shop = product.getShop();
                if (shops != null) {
                    for (Shop candidate : shops) {
                        if (candidate.getId() == product.getShopId()) {
                            shop = candidate;
                            break;
                        }
                    }
                }
                // liked is true only when the favourited id list is present and contains this
                // product's id; a null list counts as not liked.
                liked = userFavourited != null && userFavourited.contains(product.getId());
                // A null related-product list is passed on as an empty list, so the presenter gets
                // a list even when the server sends none.
                presenter.presentProduct(product, shops, relatedProducts == null ? new ArrayList<>() : relatedProducts, brands, userFavourited);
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

    /** Likes the product, or takes the like back when it is liked; the count follows. */
    public void toggleLike() {
        if (product == null) {
            return;
        }
        // liked and the count change only on success; after a failure both stay as they were, so
        // the next tap sends the same request again. Example: liked false with a count of 5; a
        // successful like makes liked true and the count 6, and a successful dislike afterwards
        // brings it back to 5.
        Worker.GeneralCallback callback = new Worker.GeneralCallback() {
            @Override
            public void onSuccess() {
                liked = !liked;
                product.setLikeCount(product.getLikeCount() + (liked ? 1 : -1));
                presenter.presentLike(product.getId(), liked, product.getLikeCount());
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                presenter.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                presenter.onAppUpdate(appUpdate);
            }
        };
        // The current state picks the request: a liked product is disliked, otherwise it is liked.
        if (liked) {
            shopWorker.dislikeShopProduct(disposableManager, product.getId(), callback);
        } else {
            shopWorker.likeShopProduct(disposableManager, product.getId(), callback);
        }
    }

    public void shareProduct() {
        if (product != null) presenter.shareProduct(product.getShareLink());
    }

    public void callShop() {
        // Uses the shop chosen in loadProduct, which may be the listed shop rather than the
        // product's own.
        if (shop != null) presenter.callShop(shop.getTelephone());
    }

    public void buyProduct() {
        if (product != null) presenter.buyProduct(product.getPurchaseLink());
    }
}
