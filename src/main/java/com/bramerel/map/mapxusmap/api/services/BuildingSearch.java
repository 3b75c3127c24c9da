/*
 * Wraps an IBuildingSearch taken from the map service provider, checks the search options and then
 * forwards detail, bound, global and nearby building searches to it. Each search has two forms:
 * one takes a BuildingResponseListener for that call, and the other takes no listener.
 * setBuildingSearchResultListener registers a listener on the implementation. Because the
 * constructor is private, instances are made only through newInstance. The boolean result is
 * whatever the implementation returns, except that a nearby search returns false at once when
 * neither radius nor distance is positive.
 */
package com.bramerel.map.mapxusmap.api.services;

import androidx.annotation.NonNull;

import com.bramerel.map.mapxusmap.api.map.BramerelMapContext;
import com.bramerel.map.mapxusmap.api.services.interfaces.IBuildingSearch;
import com.bramerel.map.mapxusmap.api.services.model.BoundSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.DetailSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.GlobalSearchOption;
import com.bramerel.map.mapxusmap.api.services.model.NearbySearchOption;
import com.bramerel.map.mapxusmap.api.services.model.building.BuildingDetailResult;
import com.bramerel.map.mapxusmap.api.services.model.building.BuildingResult;

/**
 * 建筑搜索获取搜索服务实现类
 */
public class BuildingSearch {

  /**
   * Set once in the constructor from newInstance. Every search and listener call throws
   * IllegalStateException when it is null.
   */
  private final IBuildingSearch buildingSearchImpl;
  /**
   * Makes destroy take effect only once.
   */
  private boolean destroyed = false;
  private static final String SEARCHER_NULL_INFO = "searcher is null, please call newInstance first.";


  /**
   * 建筑详情搜索的接口,建筑搜索
   *
   * @param detailSearchOption 建筑详情搜索参数类
   * @return 是否成功，成功返回true，失败返回false
   */
  public boolean searchBuildingDetail(@NonNull DetailSearchOption detailSearchOption, @NonNull BuildingResponseListener responseListener) {
    if (buildingSearchImpl == null) {
      throw new IllegalStateException(SEARCHER_NULL_INFO);
    }

    // Either a single id or an id list is enough; the option is rejected only when both are null.
    if (detailSearchOption.id == null && detailSearchOption.ids == null) {
      throw new IllegalArgumentException("option or uid can not be null");
    }
    return buildingSearchImpl.searchBuildingDetail(detailSearchOption, responseListener);
  }

  /**
   * 区域内搜索的接口,建筑搜索
   *
   * @param searchOption 区域内搜索参数类
   * @return 是否成功，成功返回true，失败返回false
   */
  public boolean searchInBound(@NonNull BoundSearchOption searchOption, @NonNull BuildingResponseListener responseListener) {
    if (buildingSearchImpl == null) {
      throw new IllegalStateException(SEARCHER_NULL_INFO);
    }

    // Only null is rejected, so an empty keyword is still passed on.
    if (searchOption.mBound == null || searchOption.mKeyword == null) {
      throw new IllegalArgumentException("option or bound or keyword can not be null");
    }

    return buildingSearchImpl.searchInBound(searchOption,  responseListener);
  }

  /**
   * 全局搜索
   *
   * @param searchOption 全局搜索参数类
   * @return 是否成功，成功返回true，失败返回false
   */
  public boolean searchInGlobal(@NonNull GlobalSearchOption searchOption, @NonNull BuildingResponseListener responseListener) {
    if (buildingSearchImpl == null) {
      throw new IllegalStateException(SEARCHER_NULL_INFO);
    }

    // A global search needs only a keyword; unlike a bound search, it needs no area.
    if (searchOption.mKeyword == null) {
      throw new IllegalArgumentException("option or bound or keyword can not be null");
    }


    return buildingSearchImpl.searchInGlobal(searchOption, responseListener);
  }

  /**
   * 附近搜索，建筑搜索
   *
   * @param searchOption 附近搜索的参数类
   * @return 是否成功，成功返回true，失败返回false
   */
  public boolean searchNearby(@NonNull NearbySearchOption searchOption, @NonNull BuildingResponseListener responseListener) {
    if (buildingSearchImpl == null) {
      throw new IllegalStateException(SEARCHER_NULL_INFO);
    }

    if (searchOption.mLocation == null || searchOption.mKeyword == null) {
      throw new IllegalArgumentException("option or location or keyword can not be null");
    }

    // Any positive value allows the search: radius 0 with distance 50 goes ahead, but radius 0
    // with distance 0 returns false without calling the implementation.
    if (!(searchOption.mRadius > 0 || searchOption.mDistance > 0)) {
      return false;
    }

    return buildingSearchImpl.searchNearby(searchOption, responseListener);
  }

  /**
   * 建筑详情搜索的接口
   *
   * @param searchOption 建筑详情搜索参数类
   * @return 是否成功，成功返回true，失败返回false
   */
  public boolean searchBuildingDetail(DetailSearchOption searchOption) {
    if (buildingSearchImpl == null) {
      throw new IllegalStateException(SEARCHER_NULL_INFO);
    }

    // Unlike the listener overloads, the overloads without a listener check the option object
    // itself for null.
    if (searchOption == null) {
      throw new IllegalArgumentException("option or uid can not be null");
    }

    if (searchOption.id == null && searchOption.ids == null) {
      throw new IllegalArgumentException("option or uid can not be null");
    }

    return buildingSearchImpl.searchBuildingDetail(searchOption);
  }

  /**
   * 区域内搜索的接口
   *
   * @param searchOption 区域内搜索参数类
   * @return 是否成功，成功返回true，失败返回false
   */
  public boolean searchInBound(BoundSearchOption searchOption) {
    if (buildingSearchImpl == null) {
      throw new IllegalStateException(SEARCHER_NULL_INFO);
    }

    if (searchOption == null || searchOption.mBound == null || searchOption.mKeyword == null) {
      throw new IllegalArgumentException("option or bound or keyword can not be null");
    }

    return buildingSearchImpl.searchInBound(searchOption);
  }

  /**
   * 全局搜索
   *
   * @param searchOption 全局搜索参数类
   * @return 是否成功，成功返回true，失败返回false
   */
  public boolean searchInGlobal(GlobalSearchOption searchOption) {
    if (buildingSearchImpl == null) {
      throw new IllegalStateException(SEARCHER_NULL_INFO);
    }

    if (searchOption == null || searchOption.mKeyword == null) {
      throw new IllegalArgumentException("option or bound or keyword can not be null");
    }

    return buildingSearchImpl.searchInGlobal(searchOption);
  }

  /**
   * 附近搜索，建筑搜索
   *
   * @param searchOption 附近搜索的参数类
   * @return 是否成功，成功返回true，失败返回false
   */
  public boolean searchNearby(NearbySearchOption searchOption) {
    if (buildingSearchImpl == null) {
      throw new IllegalStateException(SEARCHER_NULL_INFO);
    }

    if (searchOption == null || searchOption.mLocation == null || searchOption.mKeyword == null) {
      throw new IllegalArgumentException("option or location or keyword can not be null");
    }

    if (!(searchOption.mRadius > 0 || searchOption.mDistance > 0)) {
      return false;
    }

    return buildingSearchImpl.searchNearby(searchOption);
  }

  private BuildingSearch(IBuildingSearch buildingSearch) {
    this.buildingSearchImpl = buildingSearch;
  }

  /**
   * 创建BuildingSearch实例
   */
  public static BuildingSearch newInstance() {
    // The implementation is whatever the provider returns at this moment, and it is kept for the
    // life of the wrapper.
    IBuildingSearch buildingSearch = BramerelMapContext.getMapServiceProvider().getBuildingSearch();
    return new BuildingSearch(buildingSearch);
  }

  /**
   * 销毁Impl实例，回收资源
   */
  public void destroy() {
    // Repeated calls return here, so the implementation's destroy is not called again.
    if (destroyed) {
      return;
    }
    destroyed = true;
    this.buildingSearchImpl.destroy();
  }

  /**
   * 设置建筑搜索结果监听
   */
  public void setBuildingSearchResultListener(BuildingSearchResultListener listener) {
    if (buildingSearchImpl == null) {
      throw new IllegalStateException(SEARCHER_NULL_INFO);
    }

    // A null listener is rejected before anything reaches the implementation.
    if (listener == null) {
      throw new IllegalArgumentException("listener can not be null");
    }
    this.buildingSearchImpl.setBuildingSearchResultListener(listener);
  }

  /**
   * 建筑搜索结果监听接口
   */
  public interface BuildingSearchResultListener {

    /**
     * 建筑搜索结果回调
     *
     * @param result 建筑搜索结果
     */
    void onGetBuildingResult(BuildingResult result);

    /**
     * 室内地图建筑id搜索的结果
     *
     * @param buildingDetailResult 建筑详情
     */
    void onGetBuildingDetailResult(BuildingDetailResult buildingDetailResult);
  }

  /**
   * 建筑搜索结果监听适配器
   */
  public static class BuildingSearchResultListenerAdapter implements BuildingSearchResultListener {

    /**
     * With empty bodies, a subclass only needs to override the callback it uses.
     */
    @Override
    public void onGetBuildingResult(BuildingResult result) {

    }

    @Override
    public void onGetBuildingDetailResult(BuildingDetailResult buildingDetailResult) {

    }
  }

  /**
   * 建筑搜索结果监听接口
   */
  public interface BuildingResponseListener {

    /**
     * 建筑搜索结果回调
     *
     * @param result 建筑搜索结果
     */
    void onGetBuildingResult(@NonNull BuildingResult result);

  }

}
