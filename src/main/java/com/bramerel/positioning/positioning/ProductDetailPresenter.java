/*
 * Builds the product detail view model from a loaded product and passes it on to the view given by
 * setView. Like changes and the share, call and buy actions reach the view the same way. setView
 * must be called first, since every method uses view directly. Loading is hidden before a product,
 * like change, failure or app update is shown.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Banner;
import com.valmera.projectsea.common.model.Brand;
import com.valmera.projectsea.common.model.Shop;
import com.valmera.projectsea.common.model.ShopProduct;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.util.ArrayList;

/**
 * Product detail presenter: hands the loaded product, its likes and the screen's actions to the
 * product detail screen (given through setView()).
 */
public class ProductDetailPresenter {
    public ProductDetailView view;

    public void setView(ProductDetailView view) {
        this.view = view;
    }

    public void onAppUpdate(Constants.APP_UPDATE mode) {
        view.hideLoading();
        view.onAppUpdate(mode);
    }

    public void onFail(com.valmera.projectsea.base.model.Error error) {
        view.hideLoading();
        view.onFail(error);
    }

    /** The loaded product with its shop (found among the shops by its shop id) and related products. */
    public void presentProduct(ShopProduct product, ArrayList<Shop> shops, ArrayList<ShopProduct> relatedProducts, ArrayList<Brand> brands,
            ArrayList<Integer> likedProductIds) {
        // The shop is chosen as in the interactor: the product's own shop unless a listed shop has
        // its shop id. The mall code, address, telephone, name and opening hour below all come
        // from the shop chosen here.
        Shop shop = product.getShop();
        if (shops != null) {
            for (Shop candidate : shops) {
                if (candidate.getId() == product.getShopId()) {
                    shop = candidate;
                    break;
                }
            }
        }
        // Each related product gets the listed shop with its shop id set on it, and its card's
        // shop name then comes from that shop. A related product with no matching shop keeps the
        // shop it had.
        if (relatedProducts != null) {
            for (ShopProduct related : relatedProducts) {
                if (shops != null) {
                    for (Shop candidate : shops) {
                        if (candidate.getId() == related.getShopId()) {
                            related.setShop(candidate);
                            break;
                        }
                    }
                }
            }
        }
        ProductDetailViewModel model = new ProductDetailViewModel();
        if (product.getBanners() != null) {
            for (Banner banner : product.getBanners()) {
                model.imageUrls.add(banner.getImageUrl());
            }
        }
        model.description = product.getDescription();
        // With no analytics info the title falls back to the product name and the category is left
        // blank.
        model.gaTitle = product.getGa() != null ? product.getGa().getTitle() : product.getName();
        model.gaCategory = product.getGa() != null ? product.getGa().getCategory() : "";
        model.gaLocation = shop.getMallCode();
        model.likeCount = String.valueOf(product.getLikeCount());
        // formatPrice gives null when the product has no price; the related cards all get this
        // shop's mall code as their analytics location.
        model.price = ProductListPresenter.formatPrice(product.getPrice());
        model.name = product.getName();
        model.relatedProducts = ProductListPresenter.mapProducts(shop.getMallCode(), relatedProducts, brands, likedProductIds);
        model.shopAddress = shop.getCombinedAddressString();
        model.shopContact = shop.getTelephone();
        model.shopName = shop.getName();
        model.shopOpeningHour = shop.getOpeningHour();
        // The product counts as buyable unless ObjectUtil.isNull reports its purchase link as
        // null.
        model.buyable = !ObjectUtil.isNull(product.getPurchaseLink());
        // Same rule as in the interactor: liked only when the id list is present and holds this
        // product's id.
        model.liked = likedProductIds != null && likedProductIds.contains(product.getId());
        view.hideLoading();
        view.onGetProduct(model);
    }

    public void presentLike(int productId, boolean liked, int likeCount) {
        view.hideLoading();
        // The new state picks the callback, and the count is passed as text.
        if (liked) {
            view.onLikeProduct(productId, String.valueOf(likeCount));
        } else {
            view.onDislikeProduct(productId, String.valueOf(likeCount));
        }
    }

    public void shareProduct(String shareLink) {
        view.shareProduct(shareLink);
    }

    public void callShop(String telephone) {
        view.callShop(telephone);
    }

    public void buyProduct(String purchaseLink) {
        view.buyProduct(purchaseLink);
    }
}
