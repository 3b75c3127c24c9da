/*
 * Holds the shop list's data and filter state for one mall and turns them into filtered shop lists
 * for a presenter. loadShops fetches shops, brands, categories and floors through a ShopWorker,
 * stores them, then hands brands and shops to the presenter. The keyword and brand setters store
 * their value and at once push a freshly filtered list. The category, floor and support-K-dollar
 * setters only store, so a later notifyFilteredShops call is needed. filterShops applies a
 * brand-and-keyword stage, then category, floor and support-K-dollar stages in that order.
 */
package com.valmera.projectsea.core.shopping.shop.list;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.Brand;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Shop;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.worker.ShopWorker;
import com.bramerel.positioning.positioning.ShopListPresenter;

import java.util.ArrayList;

public class ShopListInteractor {

  public DisposableManager disposableManager;
  public ShopListPresenter presenter;
  public ShopWorker shopWorker;

  /**
   * Zero means no brand filter; a positive id keeps only shops with that branding id.
   */
  public int selectedBrandId = 0;
  public String searchKeyword = "";
  /**
   * This list and selectedFloors must stay non-null, since filterShops calls size() and toString()
   * on them.
   */
  public ArrayList<Integer> selectedCategoryIds;
  public ArrayList<String> selectedFloors;
  public Constants.SUPPORT_K_DOLLAR supportKDollar;
  public String mallCode;
  /**
   * Created once in the constructor and refilled in place by loadShops, so a reference taken from
   * getAllShops keeps seeing the latest shops.
   */
  public ArrayList<Shop> shops;
  /**
   * brands, categories and floorList stay null until loadShops succeeds. They are then replaced by
   * reference with the fetched lists, or with empty lists.
   */
  public ArrayList<Brand> brands;
  public ArrayList<Category> categories;
  public ArrayList<String> floorList;

  public ShopListInteractor(DisposableManager disposableManager, ShopListPresenter presenter, String mallCode) {
    this.disposableManager = disposableManager;
    this.presenter = presenter;
    this.mallCode = mallCode;
    // A mall code that ObjectUtil.isNull reports as missing falls back to the current mall code
    // kept in shared preferences.
    if (ObjectUtil.isNull(this.mallCode)) this.mallCode = MySharedPreferences.getCurrentMallCode();

    shopWorker = new ShopWorker(new ServerSource());
    shops = new ArrayList<>();
    selectedCategoryIds = new ArrayList<>();
    selectedFloors = new ArrayList<>();
    // NONE switches the support-K-dollar stage off, so a new interactor starts with every filter
    // unset.
    supportKDollar = Constants.SUPPORT_K_DOLLAR.NONE;
  }

  public void loadShops() {
    shopWorker.getShops(disposableManager, mallCode, new ShopWorker.ShopListCallback() {
      @Override
      public void onSuccess(ArrayList<Shop> newShops, ArrayList<Brand> newBrands, ArrayList<Category> newCategories, ArrayList<String> newFloorList) {
        if(newShops == null){
          newShops = new ArrayList<>();
        }
        // Clearing and refilling keeps the same list object. All fields are set before the
        // presenter is told, so a filter run from inside onShopsLoaded sees the new data.
        shops.clear();
        shops.addAll(newShops);

        brands = (newBrands == null) ? new ArrayList<>() : newBrands;
        categories = (newCategories == null) ? new ArrayList<>() : newCategories;
        floorList = (newFloorList == null) ? new ArrayList<>() : newFloorList;

        // The presenter receives the unfiltered newShops; filtering happens only through
        // notifyFilteredShops and the keyword and brand setters.
        presenter.onShopsLoaded(mallCode, brands, newShops);
      }

      @Override
      public void onFail(com.valmera.projectsea.base.model.Error error) {
        presenter.onFail(error);
      }

      @Override
      public void onAppUpdate(Constants.APP_UPDATE check) {
        presenter.onAppUpdate(check);
      }
    });
  }


  public ArrayList<Shop> getAllShops() {
    return shops;
  }

  public String getSearchKeyword() {
    return searchKeyword;
  }

  public int getSelectedBrandId() {
    return selectedBrandId;
  }

  public ArrayList<Category> getCategories() {
    return categories;
  }

  public ArrayList<String> getFloors() {
    return floorList;
  }

  /**
   * Needed after the category, floor or support-K-dollar setters, which do not notify the
   * presenter themselves.
   */
  public void notifyFilteredShops() {
    presenter.presentShops(mallCode, filterShops());
  }

  public void setSearchKeyword(String keyword) {
    searchKeyword = keyword;
    presenter.onSearchKeywordChanged(mallCode, filterShops());
  }

  public void setSelectedBrandId(int brandId) {
    selectedBrandId = brandId;
    // brands is still null here if loadShops has not succeeded yet.
    presenter.onBrandSelected(mallCode, brands, selectedBrandId, filterShops());
  }

  public void setSelectedCategoryIds(ArrayList<Integer> categoryIds) {
    selectedCategoryIds = categoryIds;
  }

  public ArrayList<Integer> getSelectedCategoryIds() {
    return selectedCategoryIds;
  }

  public void setSelectedFloors(ArrayList<String> floors) {
    selectedFloors = floors;
  }

  public ArrayList<String> getSelectedFloors() {
    return selectedFloors;
  }

  public void setSupportKDollar(Constants.SUPPORT_K_DOLLAR support) {
    supportKDollar = support;
  }

  public Constants.SUPPORT_K_DOLLAR getSupportKDollar() {
    return supportKDollar;
  }

  public final ArrayList<Shop> filterShops() {
    DIYDebug.log("selectedShopBrandId: " + selectedBrandId + "\nsearchShopKeyword: " + searchKeyword + "\nselectedCategoryIds: " + selectedCategoryIds.toString() + "\nselectedFloors: " + selectedFloors.toString() + "\nsupportKDollar: " + supportKDollar);
    ArrayList<Shop> resultList = new ArrayList<>();
    // With no filter set, all shops are copied in their stored order and the staged filtering
    // below is skipped.
    if(selectedBrandId <= 0 && ObjectUtil.isNull(searchKeyword) && selectedCategoryIds.size() <= 0 && selectedFloors.size() <= 0 && supportKDollar == Constants.SUPPORT_K_DOLLAR.NONE){
      resultList.addAll(shops);
    }else{
      for (Shop shop: shops) {
        // First stage: the branches split on whether a brand is chosen and whether a keyword is
        // present. Keyword matches are case-insensitive substring tests on the indexing, Tc and Sc
        // names, and with both set a shop must match the brand and the keyword.
        if(selectedBrandId == 0 && ObjectUtil.isNull(searchKeyword)){
          resultList.add(shop);
        }
        else if(selectedBrandId > 0 && ObjectUtil.isNull(searchKeyword)){
          if(shop.getBrandingId() == selectedBrandId){
            resultList.add(shop);
          }
        }
        else if(selectedBrandId == 0 && !ObjectUtil.isNull(searchKeyword)){
          if(shop.getNameForIndexing().toLowerCase().contains(searchKeyword.toLowerCase())
                  || shop.getNameTc().toLowerCase().contains(searchKeyword.toLowerCase())
                  || shop.getNameSc().toLowerCase().contains(searchKeyword.toLowerCase()))
          {
            resultList.add(shop);
          }
        }
        else if(selectedBrandId > 0 && !ObjectUtil.isNull(searchKeyword)){
          if(shop.getBrandingId() == selectedBrandId && (
                  shop.getNameForIndexing().toLowerCase().contains(searchKeyword.toLowerCase())
                          || shop.getNameTc().toLowerCase().contains(searchKeyword.toLowerCase())
                          || shop.getNameSc().toLowerCase().contains(searchKeyword.toLowerCase())
          )
          ){
            resultList.add(shop);
          }
        }
      }

      // The category stage keeps a shop if any selected id is in its category ids, and break stops
      // it being added twice when several ids match. Example: with [2,3] selected, a shop with
      // categories [1,2] is kept and one with [4] is dropped.
      ArrayList<Shop> resultList2 = new ArrayList<>(); // category
      for(Shop shop: resultList){
        if(selectedCategoryIds.size() > 0){
          for(Integer catId: selectedCategoryIds){
            if(shop.getCategoryIds().contains(catId)){
              resultList2.add(shop);
              break;
            }
          }
        }
        else{
          resultList2.add(shop);
        }
      }

      ArrayList<Shop> resultList3 = new ArrayList<>(); // floor
      for(Shop shop: resultList2){
        // Keeps only shops whose floor string equals one of the selected floors.
        if(selectedFloors.size() > 0){
          if(selectedFloors.contains(shop.getFloor())){
            resultList3.add(shop);
          }
        }
        else{
          resultList3.add(shop);
        }
      }

      ArrayList<Shop> resultList4 = new ArrayList<>(); // support k-dollar
      for(Shop shop: resultList3){
        // YES keeps shops whose getSupportKDollar() is 1, NO keeps those with 0, and ALL keeps
        // every shop, as NONE does through the else branch.
        if(supportKDollar != Constants.SUPPORT_K_DOLLAR.NONE){
          if(supportKDollar == Constants.SUPPORT_K_DOLLAR.YES && shop.getSupportKDollar() == 1){
            resultList4.add(shop);
          }
          else if(supportKDollar == Constants.SUPPORT_K_DOLLAR.NO && shop.getSupportKDollar() == 0){
            resultList4.add(shop);
          }
          else if(supportKDollar == Constants.SUPPORT_K_DOLLAR.ALL){
            resultList4.add(shop);
          }
        }
        else{
          resultList4.add(shop);
        }
      }

      // Each stage reads the previous stage's output, so a shop survives only if it passes all of
      // them. Example: with brand 5 and floor "1" selected, shop A (brand 5, floor "G") and shop B
      // (brand 5, floor "1") both pass stage one, and the floor stage keeps only B.
      resultList.clear();
      resultList.addAll(resultList4);
    }

    return resultList;
  }

}
