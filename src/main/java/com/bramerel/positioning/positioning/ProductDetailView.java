/*
 * Lists the product detail screen's callbacks: loading, failure and app-update signals, the loaded
 * product, like changes, and the share, call and buy actions.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;

/**
 * The product detail screen as its presenter (ProductDetailPresenter) sees it.
 */
public interface ProductDetailView {
    void onFail(com.valmera.projectsea.base.model.Error error);

    void onAppUpdate(Constants.APP_UPDATE mode);

    void showLoading();

    void hideLoading();

    void onGetProduct(ProductDetailViewModel product);

    void shareProduct(String webUrl);

    void callShop(String phone);

    /**
     * Both like callbacks carry the product id and its new like count already turned into text.
     */
    void onDislikeProduct(int productId, String likeCount);

    void onLikeProduct(int productId, String likeCount);

    void buyProduct(String buyUrl);
}
