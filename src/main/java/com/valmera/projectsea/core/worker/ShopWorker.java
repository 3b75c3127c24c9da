/*
 * Sends shop and shop-product requests through the inherited serverSource and turns each generic
 * ServerCallback reply into a typed callback. Each method forwards the DisposableManager plus an
 * id or query string to the ServerSource call of the same name. On success it casts the
 * BaseResponse to ShopResponse or ShopProductResponse and spreads that response's getters into the
 * callback's arguments; a reply of another type throws ClassCastException. onFail and onAppUpdate
 * are passed through unchanged. Like and dislike requests ignore the response body and report
 * success with no data through GeneralCallback.
 */
package com.valmera.projectsea.core.worker;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants.APP_UPDATE;
import com.valmera.projectsea.common.model.Brand;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.model.Shop;
import com.valmera.projectsea.common.model.ShopProduct;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.ShopProductResponse;
import com.valmera.projectsea.common.response.ShopResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;

public class ShopWorker extends Worker {

    public ShopWorker(ServerSource serverSource) {
        super(serverSource);
    }

    /**
     * The response contents are discarded, and only the fact of success reaches
     * callback.onSuccess().
     */
    public void dislikeShopProduct(DisposableManager disposableManager, int id, GeneralCallback callback) {
        serverSource.dislikeShopProduct(disposableManager, id, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                callback.onSuccess();
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }
        });
    }

    /**
     * Detail request by numeric id; the reply must be a ShopResponse.
     */
    public void getShopById(DisposableManager disposableManager, int id, ShopDetailCallback callback) {
        serverSource.getShopById(disposableManager, id, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Every argument has a distinct element type (Shop, ShopProduct, Brand, Shop list,
                // Integer), so the compiler checks this order against ShopDetailCallback. The
                // brands argument is filled from getShopProductBrands, not from getShopBrands.
                callback.onSuccess(((ShopResponse) response).getShop(), ((ShopResponse) response).getShopProducts(),
                        ((ShopResponse) response).getShopProductBrands(), ((ShopResponse) response).getRelatedShops(),
                        ((ShopResponse) response).getUserFavourites());
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }
        });
    }

    public void getShopProductById(DisposableManager disposableManager, int id, ProductDetailCallback callback) {
        serverSource.getShopProductById(disposableManager, id, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Shares its response class with getShopProducts, but this detail path reads the
                // single getShopProduct and getRelatedShopProducts. The list path instead reads
                // getShopProducts, getCategories and getFloors.
                callback.onSuccess(((ShopProductResponse) response).getShopProduct(), ((ShopProductResponse) response).getShops(),
                        ((ShopProductResponse) response).getRelatedShopProducts(), ((ShopProductResponse) response).getShopProductBrands(),
                        ((ShopProductResponse) response).getUserFavourites());
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }
        });
    }

    /**
     * query is passed on unchanged as a single string, and its contents are not checked here.
     */
    public void getShopProducts(DisposableManager disposableManager, String query, ProductListCallback callback) {
        serverSource.getShopProducts(disposableManager, query, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                callback.onSuccess(((ShopProductResponse) response).getShopProducts(), ((ShopProductResponse) response).getShops(),
                        ((ShopProductResponse) response).getShopProductBrands(), ((ShopProductResponse) response).getCategories(),
                        ((ShopProductResponse) response).getFloors(), ((ShopProductResponse) response).getUserFavourites());
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }
        });
    }

    public void getShops(DisposableManager disposableManager, String query, ShopListCallback callback) {
        serverSource.getShops(disposableManager, query, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The list request reads getShopBrands, whereas getShopById reads
                // getShopProductBrands from the same response class.
                callback.onSuccess(((ShopResponse) response).getShops(), ((ShopResponse) response).getShopBrands(),
                        ((ShopResponse) response).getCategories(), ((ShopResponse) response).getFloors());
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }
        });
    }

    /**
     * Same structure as dislikeShopProduct, with the same data-free success signal.
     */
    public void likeShopProduct(DisposableManager disposableManager, int id, GeneralCallback callback) {
        serverSource.likeShopProduct(disposableManager, id, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                callback.onSuccess();
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }
        });
    }

    /**
     * Receives one product plus its shops, related products, brands, and the Integer list from
     * getUserFavourites.
     */
    public interface ProductDetailCallback{
        void onSuccess(ShopProduct shopProduct, ArrayList<Shop> shops, ArrayList<ShopProduct> relatedProducts, ArrayList<Brand> brands, ArrayList<Integer> userFavourited);

        void onFail(Error error);

        void onAppUpdate(APP_UPDATE updateType);
    }

    /**
     * Search results: floors arrive as plain strings, and the user-favourite Integer list comes
     * last, as in the detail callbacks.
     */
    public interface ProductListCallback{
        void onSuccess(ArrayList<ShopProduct> products, ArrayList<Shop> shops, ArrayList<Brand> brands, ArrayList<Category> categories, ArrayList<String> floors, ArrayList<Integer> userFavourited);

        void onFail(Error error);

        void onAppUpdate(APP_UPDATE updateType);
    }

    /**
     * The only shop or product success callback without a user-favourites list, because getShops
     * does not read one.
     */
    public interface ShopListCallback{
        void onSuccess(ArrayList<Shop> shops, ArrayList<Brand> brands, ArrayList<Category> categories, ArrayList<String> floors);

        void onFail(Error error);

        void onAppUpdate(APP_UPDATE updateType);
    }

    /**
     * Receives one shop, its products, the product brands, related shops and the user-favourite
     * Integer list.
     */
    public interface ShopDetailCallback{
        void onSuccess(Shop shop, ArrayList<ShopProduct> products, ArrayList<Brand> brands, ArrayList<Shop> relatedShops, ArrayList<Integer> userFavourited);

        void onFail(Error error);

        void onAppUpdate(APP_UPDATE updateType);
    }
}
