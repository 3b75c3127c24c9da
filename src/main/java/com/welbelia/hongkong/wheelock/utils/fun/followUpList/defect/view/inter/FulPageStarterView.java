/*
 * Gathers the navigation entry points of the follow-up-list module into one contract, which
 * RepairContainerView extends. By signature the members fall into four groups: void openers that
 * take a Context, void actions that take no Context, fragment-typed starters that return
 * Observable<Result<T>>, and getHandoverV2User. The identifiers passed in are all plain Strings,
 * so ownerId, fulId, defectId, matterId or locationId can be swapped by mistake without a compile
 * error. showDefectDetail and showDefectDetailClerk share one signature, as do
 * showFulReportOwnerOps and showFulReportOwnerPicSelect, so a wrong pick also compiles silently.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.basic.fun.locationSelection.model.LocationObjInter;
import com.welbelia.basic.fun.position.model.PositionObjInter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;

import org.joda.time.DateTime;

import rx.Observable;

import prinevio.Result;

/**
 * Page starter for the follow-up-list module. Methods that return Observable<Result<T>> start a
 * page through prinevio. They hand back the outcome wrapped in its Result, typed to the
 * fragment passed in, so the caller can act on the result in that fragment. Void methods give no
 * result back. Several names are overloaded with different meanings: showDefectDetail,
 * showDefectEditor and showFulItemDetailV2 each have a void or id-based form and a fragment-based
 * form. Check the parameter list before swapping one for another. showDefectMatterListPage and
 * showDefectMatterListOfflinePage take identical parameters, including isOffline. In both, the
 * parameter named position is a LocationObjInter and positionClass is a PositionObjInter, so go by
 * the types, not the names. startFulEditionPage is the only starter that takes an explicit
 * requestCode.
 */
public interface FulPageStarterView {
    /**
     * The Context parameter is named content here rather than context as in its siblings; it is
     * still an android Context, and nothing is returned.
     */
    void                showFulGuidancePage(Context content);
    /**
     * Takes no arguments, not even a Context, so whatever it opens depends only on state the
     * implementation already holds.
     */
    void                showMalfunctionList();
    /**
     * Takes a Context like showFulGuidancePage but, unlike the Result-returning starters, gives
     * the caller no stream to wait on for an outcome.
     */
    void                showMalfunctionToDoBookRecordListPage(Context context);
    /**
     * Title and message are plain Strings and no Context is passed, so the implementation supplies
     * whatever host it needs to show them.
     */
    void                showHoaTip(String title, String message);
    /**
     * The visit time is a Joda DateTime rather than a String or epoch value; no Context or
     * fragment is passed and nothing comes back.
     */
    void                showHoaSelectionPage(DateTime visitedTime);
    /**
     * No arguments and no return value, so this contract gives a caller no signal of when the
     * module has closed.
     */
    void                exitFulModule();
    /**
     * url and title are plain Strings with no declared format; being void, the call hands no
     * result back to the caller.
     */
    void                showPdfViewer(Context           context,
                                      String            url,
                                      String            title);

    /**
     * pDepth is a plain int count with no declared range, so handling of zero, negative or
     * too-large depths is left to the implementation.
     */
    void                goBackPage(int pDepth);
    /**
     * The no-argument sibling of goBackPage. This contract does not define it as goBackPage(1), so
     * check the implementation before substituting one for the other.
     */
    void                pageBack();


    <T extends Fragment> Observable<Result<T>> showFulDetailListPage(
                                              Context      context,
                                              T            fragment,
                                              String       ownerId);

    <T extends Fragment> Observable<Result<T>> showFoaSelection(
                                              Context      context,
                                              T            fragment,
                                              String       ownerId,
                                              DefectBean   defectBean,
                                              String       visitId);


    <T extends Fragment> Observable<Result<T>> showMatterRemarkCreator(Context             context,
                                                               T                   fragment,
                                                               String              requestMatterId);

    /**
     * This void overload keys the detail by ownerId and defectId plus an exposeEdit flag. The
     * fragment-based overload further down takes defectId and matterId instead and returns an
     * Observable<Result<T>>.
     */
    void                showDefectDetail(Context context, String ownerId, String defectId, boolean exposeEdit);

    /**
     * Takes only a Context and ownerId. The eight-parameter fragment overload below adds fulId,
     * isOffline, defectId, locationId, positionId and isMatterNew, and returns a Result stream.
     */
    void                showDefectEditor(Context context, String ownerId);

    <T extends Fragment> Observable<Result<T>> startFulEditionPage(Context context, T fragment, String ownerId, int requestCode);

    <T extends Fragment> Observable<Result<T>> showCreatorDefectListPage(Context context, T fragment, String editionId, String locationId, String positionId);

    <T extends Fragment> Observable<Result<T>> showFulDetailPage(Context context, T fragment, String ownerId, String fulId);

    <T extends Fragment> Observable<Result<T>> showDefectDetailEditorPage(Context context, T fragment, String fulId, String defectId);

    <T extends Fragment> Observable<Result<T>> showDefectEditor(Context context, T fragment, String fulId, boolean isOffline, String defectId, String locationId, String positionId, boolean isMatterNew);

    <T extends Fragment> Observable<Result<T>> showDefectRemarkList(Context context, T fragment, DefectBean defectBean, String defectId);

    <T extends Fragment> Observable<Result<T>> showDefectMatterListPage(Context           context,
                                                                        T                   fragment,
                                                                        String              classId,
                                                                        String              defectId,
                                                                        String              locationId,
                                                                        boolean             isOffline,
                                                                        String              positionId,
                                                                        String              matterId,
                                                                        LocationObjInter position,
                                                                        PositionObjInter    positionClass);

    <T extends Fragment> Observable<Result<T>> showDefectMatterListOfflinePage(Context           context,
                                                                        T                   fragment,
                                                                        String              classId,
                                                                        String              defectId,
                                                                        String              locationId,
                                                                        boolean             isOffline,
                                                                        String              positionId,
                                                                        String              matterId,
                                                                        LocationObjInter position,
                                                                        PositionObjInter    positionClass);

    <T extends Fragment> Observable<Result<T>> showDefectDetail(Context context, T fragment, String defectId, String matterId);

    <T extends Fragment> Observable<Result<T>> showDefectDetailClerk(Context context, T fragment, String defectId, String matterId);



    <T extends Fragment> Observable<Result<T>> showDefectSubmitEvaluate(Context context, T fragment, String defectId, DefectBean defect);

    <T extends Fragment> Observable<Result<T>> showDefectSubmitRemark(Context context, T fragment, String defectId, String remarkType);

    <T extends Fragment> Observable<Result<T>> showDefectSubmitCheck(Context context, T fragment, DefectBean defect);

    /**
     * Needs only a Context and returns nothing, unlike showDefectSubmitEvaluate,
     * showDefectSubmitRemark and showDefectSubmitCheck above, which all return
     * Observable<Result<T>>.
     */
    void                showDefectSubmitWayDetail(Context context);

    <T extends Fragment> Observable<Result<T>> showFulItemDetailV2(Context context,
                                                                   T           fragment,
                                                                   FulItem item);

    <T extends Fragment> Observable<Result<T>> showFulItemDetailV2(Context context,
                                                                   T           fragment,
                                                                   String      fulId,
                                                                   String      editionId,
                                                                   String      roomId,
                                                                   String      positionClassId);

    <T extends Fragment> Observable<Result<T>> showFulOwnerReportList(Context           context,
                                                                      T                   fragment,
                                                                      String              reportId,
                                                                      FulItem fulItem);

    <T extends Fragment> Observable<Result<T>> showFulReportOwnerOps(Context           context,
                                                                     T                   fragment,
                                                                     String              _id,
                                                                     String              removeFromRoomId);

    <T extends Fragment> Observable<Result<T>> showFulReportOwnerPicSelect(Context             context,
                                                                           T                   fragment,
                                                                           String              _id,
                                                                           String              removeFromRoomId);

    /**
     * The only non-void member that takes no arguments, and the only one whose Observable carries
     * a String instead of a Result.
     */
    Observable<String>  getHandoverV2User();
}
