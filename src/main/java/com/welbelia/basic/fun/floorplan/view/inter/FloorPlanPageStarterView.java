package com.welbelia.basic.fun.floorplan.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.fun.appPage.view.inter.AppPageStarterView;

import rx.Observable;

import prinevio.Result;

/**
 * 项目页面跳转
 * 是container的一个扩展
 * 相当于一个子模块
 * 一般只与业务结构相关
 */
public interface FloorPlanPageStarterView extends AppPageStarterView {
    /**
     * 跳转到某个平面图详情的页面
     * @param context
     * @param fragment
     * @param floorPlanId
     */
    <T extends Fragment> Observable<Result<T>> showFloorPlanDetailPage(Context context, T fragment, String floorPlanId);

    /**
     * 跳转到平面图列表页面
     * @param context
     * @param fragment
     */
    <T extends Fragment> Observable<Result<T>> showFloorPlanListPage(Context context, T fragment);

    /**
     * 返回
     */
    void pageBack();

    /**
     * 返回到页面的前n级
     */
    void goBackPage(int levels);

    /**
     * 退出指定类型的模块
     */
    void exitFloorPlanModule();

}
