/*
 * Declares how item detail pages and defect matter list pages are opened from a fragment. Each
 * method is generic in the calling fragment type T and returns an rx Observable of Result<T>,
 * which the caller subscribes to for the outcome of that launch. The longer detail overload also
 * takes the item's local id, flags for the edit and delete icons, and project and parent ids.
 */
package com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.basic.fun.locationSelection.model.LocationObjInter;
import com.welbelia.basic.fun.position.model.PositionObjInter;

import rx.Observable;

import prinevio.Result;

/**
 * The online and offline defect list launchers take identical parameters, including isOffline.
 */
public interface PrehandoverItemOutPageStarterView {
    /**
     * 呼出物品详情界面
     *
     * @param packageContext 跳转后界面使用的上下文
     * @param fragment       当前所在的fragment
     * @return 该跳转的发射器
     */
    <T extends Fragment> Observable<Result<T>> showPrehandoverItemDetailPage(Context packageContext, T fragment, String matterType);

    /**
     * 呼出物品详情界面
     *
     * @param packageContext 跳转后界面使用的上下文
     * @param fragment       当前所在的fragment
     * @param canEdit        是否显示编辑图标
     * @param canDelete      是否显示删除图标
     * @return 该跳转的发射器
     */
    <T extends Fragment> Observable<Result<T>> showPrehandoverItemDetailPage(Context packageContext, T fragment, String prehandoverItemBeanLocalId, boolean canEdit, boolean canDelete, String matterType, String projectId, String parentId);

    <T extends Fragment> Observable<Result<T>> showDefectMatterListPage(Context packageContext, final T fragment, String preId, String matterId, String matterType, boolean isOffline, String parentName
            , String parentId, LocationObjInter location, PositionObjInter position);

    <T extends Fragment> Observable<Result<T>> showDefectMatterListOfflinePage(Context packageContext, final T fragment, String preId, String matterId, String matterType, boolean isOffline, String parentName
            , String parentId, LocationObjInter location, PositionObjInter position);
}
