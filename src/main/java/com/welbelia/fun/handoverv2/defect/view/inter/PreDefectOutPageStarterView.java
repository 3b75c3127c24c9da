package com.welbelia.fun.handoverv2.defect.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.basic.fun.locationSelection.model.LocationObjInter;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayObj;

import rx.Observable;

import prinevio.Result;

/**
 * Starts pages outside the defect module. Both methods take the calling fragment and return
 * Observable<Result<T>> from prinevio, so the caller receives the started page's result
 * as a stream. The offline variant takes parent codes and type fields instead of remark id, remark
 * text and image flag.
 */
public interface PreDefectOutPageStarterView {
    <T extends Fragment> Observable<Result<T>> showPrehandoverItemEdition(
            Context context, T fragment
            , WorkTrayObj workTrayDetail
            , PrehandoverItemBean prehandoverItem
            , String parentId
            , String projectCode
            , String areaCode
            , String houseCode
            , String remarkId
            , String remark
            , String enableImages
            , LocationObjInter remarkLocation
            , String defaultImgPath
            , boolean isCreate
            , String parentName
            );

    <T extends Fragment> Observable<Result<T>> showPrehandoverItemEditionOffline(
            Context context, T fragment
            , WorkTrayObj workTrayDetail
            , PrehandoverItemBean prehandoverItem
            , String parentId
            , String parentPCode
            , String parentACode
            , String parentHouseCode
            , String titleStr
            , String typeCode
            , String typeName
            , LocationObjInter remarkLocation
            , String statusCode
            , boolean isCreate
            ,String defaultImgPath);
}
