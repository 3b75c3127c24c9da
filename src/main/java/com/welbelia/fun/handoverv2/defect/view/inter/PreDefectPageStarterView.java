/*
 * Navigation contract for the defect module. It inherits the prehandover item and out-of-module
 * starters. Most starters are generic in the calling Fragment type T and return
 * Observable<Result<T>>, so the opened page's result comes back typed to that fragment. The void
 * methods, such as the Context-only pages, give the caller no result stream.
 */
package com.welbelia.fun.handoverv2.defect.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemOutPageStarterView;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayObj;

import rx.Observable;

import prinevio.Result;

/**
 * Implementers must also supply both the online and offline prehandover item edition starters
 * inherited from PreDefectOutPageStarterView.
 */
public interface  PreDefectPageStarterView extends PrehandoverItemOutPageStarterView, PreDefectOutPageStarterView {



    void exitPrehandoverModule();

    void pageBack();

    /**
     * Unlike pageBack, this method takes an int page argument.
     */
    void goBackPage(int page);

    <T extends Fragment> Observable<Result<T>> showPreDefectDetail(Context context, T fragment, String matterId,String projectId);


    <T extends Fragment> Observable<Result<T>> showPreDefectRemarkList(Context context, T fragment, PreDefectBean preDefect, String projectId);

    <T extends Fragment> Observable<Result<T>> showPreDefectSubmitRemark(Context context, T fragment, String matterId,String projectId);

    <T extends Fragment> Observable<Result<T>> showStaffPreDefectCreatorPage(Context context,
                                                                             T fragment,
                                                                             String name,
                                                                             String projectId,
                                                                             String areaId,
                                                                             String houseId,
                                                                             boolean isGetPreHandMatterList,
                                                                             String projectStr,
                                                                             String houseStr);

    <T extends Fragment> Observable<Result<T>> showPreDefectSubmitCheck(Context context, T fragment, PreDefectBean preDefect, String via);

    <T extends Fragment> Observable<Result<T>> showFoaSelection(Context context, T fragment, String matterId,PreDefectBean preDefect, String projectId);

    <T extends Fragment> Observable<Result<T>> showFoaSelection4Reserve(Context context, T fragment, String projectId);

    /**
     * Overload taking only a Context and project id, returning nothing. The other showFoaSelection
     * overload needs a fragment, matter id and PreDefectBean and returns a result stream.
     */
    void showFoaSelection(Context context, String projectId);

    <T extends Fragment> Observable<Result<T>> showPreDefectSubmitEvaluate(Context context, T fragment, String matterId, PreDefectBean preDefect, String projectId);



    <T extends Fragment> Observable<Result<T>> showOwnerInformation(Context context, T fragment, PreDefectBean preDefect, String matterStatus);


    /**
     * Takes only a Context and returns void, like the guidance and to-do record pages, so no
     * result reaches the caller.
     */
    void showPreDefectSubmitWayDetail(Context context);

    void showMalfunctionToDoBookRecordListPage(Context context);


    <T extends Fragment> Observable<Result<T>> showPreDefectEditor(Context context, T fragment, String matterId, boolean isDeleteEnable);


    /**
     * Returns void and takes an int requestCode instead of returning an Observable; all ids, flags
     * and the work-tray detail are passed as separate arguments.
     */
    void startPrehandoverCreatorMatterEditionFragment(Context context, String matterId, boolean isStaff, int requestCode, String projectId, String houseId,String workTrayId, WorkTrayObj workTrayDetail, String remark, String watermark, boolean isCreate);


    /**
     * Takes a FragmentActivity rather than a Context, and only a work-tray id.
     */
    void backAndStartFoaSelection(FragmentActivity activity,String workTrayId);

    <T extends Fragment> Observable<Result<T>> showPrehandoverDetailPage(Context context, T fragment, String matterId, String refreshKey);



    <T extends Fragment> Observable<Result<T>> showDetail(Context context, T fragment, String title, String type);

    <T extends Fragment> Observable<Result<T>> showPrehandoverDetailListPage(Context context, T fragment, String matterId);


    <T extends Fragment> Observable<Result<T>> showMatterRemarkCreator(Context context, T fragment, String itemId, String itemTitle, boolean isEdit);

    <T extends Fragment> Observable<Result<T>> showDefectCreatorLocationSelect(Context context, T fragment, String item);


    /**
     * Context-only and void, so opening the guidance page yields no result.
     */
    void showPrehandoverGuidancePage(Context context);

    <T extends Fragment> Observable<Result<T>> showPrehandoverItemDetailV2(Context context, T fragment, PrehandoverItemBean itemBean);

}
