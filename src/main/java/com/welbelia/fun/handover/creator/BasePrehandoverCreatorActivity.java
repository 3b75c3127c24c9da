/*
 * Defines the navigation actions that the pre-handover screens can request, as a base class for
 * activities. Each request is forwarded to a static starter on HandoverV2DefectCreatorActivity,
 * HandoverV2DefectActivity, HandoverItemActivity, FollowUpListActivity or the guidance page. Most
 * starters hand back an Observable of Result that the calling fragment subscribes to, while a few
 * requests only launch a page or complete empty. The current user comes from the stored
 * HandoverSystemUserBean. Subclasses supply closeCurrentPage, which pageBack relies on.
 */
package com.welbelia.fun.handover.creator;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.basic.AppBaseApplication;
import com.welbelia.basic.fun.locationSelection.model.LocationObjInter;
import com.welbelia.basic.fun.position.model.PositionObjInter;
import com.welbelia.basic.pub.view.newbase.AppBaseActivity;
import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.fun.handover.HandoverSystemUserBean;
import com.welbelia.fun.handover.creator.defect.HandoverV2DefectActivity;
import com.welbelia.fun.handover.creator.defectCreator.handoverMatter.HandoverV2CreatorMatterEditionFragment;
import com.welbelia.fun.handover.creator.defectCreator.impl.HandoverV2DefectCreatorActivity;
import com.welbelia.fun.handover.creator.handoveritem.impl.HandoverItemActivity;
import com.welbelia.fun.handover.staff.followUpList.view.base.FollowUpListActivity;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.defect.model.bean.FoaRecord;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectPageStarterView;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayObj;
import com.welbelia.utils.mmkv.MMKVHelper;

import rx.Observable;

import prinevio.Result;

public abstract class BasePrehandoverCreatorActivity extends AppBaseActivity implements PreDefectPageStarterView {
    @Override
    public <T extends Fragment> Observable<Result<T>> showDetail(Context context, T targetFragment, String title, String prehandoverCreator_PrehandoverId) {
        return null;
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showPreDefectDetail(Context context, T targetFragment, String title, String prehandoverCreator_PrehandoverId) {
        // The title and id pass through unchanged, and the starter's Observable is returned as is,
        // so the caller receives the detail page's Result through it.
        return HandoverV2DefectCreatorActivity.startPreDefectDetail(context, targetFragment, title, prehandoverCreator_PrehandoverId);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showPreDefectRemarkList(Context context, T targetFragment, PreDefectBean preDefectBean, String title) {
        return null;
    }

    @Override
    public void showPreDefectSubmitWayDetail(Context context) {
        // This starter returns nothing, so the caller gets no result back from the submit-way
        // page.
        HandoverV2DefectActivity.startPreDefectSubmitWayDetail(context);
    }

    @Override
    public void showFoaSelection(Context context, String tHandoverId) {
    }

    /**
     * Opens the owner information page of HandoverV2DefectActivity, filled from the
     * malfunction book of the given pre-defect.
     */
    @Override
    public <T extends Fragment> Observable<Result<T>> showFoaSelection(Context context, T targetFragment, String malfunctionID, PreDefectBean preDefectBean, String preDefectId) {
        // preDefectBean and its malfunction book must be non-null, because both are dereferenced
        // here before any page opens.
        FoaRecord malfunctionBook = preDefectBean.getMalfunctionBook();
        // The five owner and contact fields are copied in constructor order: owner name, tel 1,
        // tel 2, email 1, email 2.
        PreDefectBean bean = new PreDefectBean(
                malfunctionBook.getNameOfOwner(),
                malfunctionBook.getContactTel1(),
                malfunctionBook.getContactTel2(),
                malfunctionBook.getContactEmail1(),
                malfunctionBook.getContactEmail2());

        // The constructor takes only owner and contact fields, so the malfunction id is set
        // separately to keep the new bean tied to the same malfunction.
        bean.setMalfunctionId(preDefectBean.getMalfunctionId());
        // The page is opened with getActivity() rather than the passed context, and targetFragment
        // is not handed on.
        HandoverV2DefectActivity.startOwnerInfoDetailFragment(getActivity(), bean, preDefectId);
        // The returned Observable completes at once without emitting, so a subscriber's onNext
        // never runs for this page.
        return Observable.empty();
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showFoaSelection4Reserve(Context context, T fragment, String tMalfunctionID) {
        // The result completes without emitting any Result.
        return Observable.empty();
    }

    @Override
    public void backAndStartFoaSelection(FragmentActivity fragmentActivity, String tMalfunctionID) {
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showOwnerInformation(Context context, T targetFragment, PreDefectBean preDefectBean, String preDefectId) {
        // The owner page is started from getActivity(), and its Observable is returned to the
        // caller.
        return HandoverV2DefectActivity.startOwnerInformationFragment(getActivity(), targetFragment, preDefectBean, preDefectId);
    }

    @Override
    public void goBackPage(int PagesGoBack) {
        // The page count is passed unchanged to the application-wide back navigation.
        AppBaseApplication.goBackPage(PagesGoBack);
    }

    @Override
    public void pageBack() {
        // What closing means is left to the subclass's closeCurrentPage.
        closeCurrentPage();
    }

    @Override
    public void exitPrehandoverModule() {
        // Exiting the module closes the whole app through AppBaseApplication, not just this
        // activity.
        AppBaseApplication.closeApp();
    }

    @Override
    public void showPrehandoverGuidancePage(Context context) {
        // The guidance page is opened without a result channel.
        HandoverV2CreatorGuidancePageActivity.start(context);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showStaffPreDefectCreatorPage(Context context, T starterFragment, String preDefectId, String supervisorId, String ffl_Assigned_Pre_Defect_Staff, String title, boolean isCanEdit, String preDefectStaffRequestPageType, String isCanShowSubmitButton) {
        // The arguments are re-ordered for startPreDefectEditor: title moves ahead of isCanEdit,
        // and null fills the slot after the assigned staff id. The last two arguments are fixed at
        // 0 and false.
        return HandoverV2DefectCreatorActivity.startPreDefectEditor(context, starterFragment, title, isCanEdit, preDefectId, supervisorId, ffl_Assigned_Pre_Defect_Staff, null, preDefectStaffRequestPageType, isCanShowSubmitButton, 0, false);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showPreDefectEditor(Context context, T starterFragment, String prehandoverId, boolean isCanEdit) {
        return Observable.empty();
    }

    @Override
    public void showMalfunctionToDoBookRecordListPage(Context context) {
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showPreDefectSubmitRemark(Context context, T targetFragment, String prehandoverId, String preDefectId) {
        return null;
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showMatterRemarkCreator(Context context, T targetFragment, String preDefectId, String prehandoverId, boolean isCanEdit) {
        return null;
    }

    @Override
    public void startPrehandoverCreatorMatterEditionFragment(Context context, String preDefectId, boolean isCanEdit, int preDefectId_Position, String ffl_Assigned_Pre_Defect_Staff, String iSManager, String supervisorId, WorkTrayObj workTrayObj, String staffInitPageType, String requestItemEditForfollowUpType, boolean isCanEdit_) {
        // The Builder creates and displays the fragment directly. Of the two edit flags, only
        // isCanEdit is passed, and preDefectId_Position is not among the arguments. The final
        // Builder arguments are fixed at 0L and false.
        new HandoverV2CreatorMatterEditionFragment.Builder(context, preDefectId, isCanEdit, ffl_Assigned_Pre_Defect_Staff, iSManager, supervisorId, workTrayObj, staffInitPageType, requestItemEditForfollowUpType, 0L, false).display();
    }

    /**
     * start HandoverItemActivity with the pre-defect item list
     */
    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectMatterListPage(Context context, T fragment, String preDefectId, String supervisorId, String iSManager, boolean isCanShowSubmitButton, String staffInitPageType, String requestItemEditForfollowUpType, LocationObjInter locationObjInter, PositionObjInter positionObjInter) {
        // isCanShowSubmitButton is not among the arguments forwarded to the item list page.
        return HandoverItemActivity.startPrehandoverItemListPage(context, fragment, preDefectId, supervisorId, iSManager, staffInitPageType, requestItemEditForfollowUpType, locationObjInter, positionObjInter);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectMatterListOfflinePage(Context context, T fragment, String preDefectId, String supervisorId, String iSManager, boolean isCanShowSubmitButton, String staffInitPageType, String requestItemEditForfollowUpType, LocationObjInter locationObjInter, PositionObjInter positionObjInter) {
        // The argument list is the same as the online list page, but it goes to the offline
        // starter.
        return HandoverItemActivity.startPrehandoverItemListOfflinePage(context, fragment, preDefectId, supervisorId, iSManager, staffInitPageType, requestItemEditForfollowUpType, locationObjInter, positionObjInter);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showPrehandoverDetailPage(Context context, T targetFragment, String preDefectId, String requestItemEditForfollowUpType) {
        // The follow-up request type is passed through so the detail page can tell how it was
        // reached.
        return HandoverV2DefectActivity.startDetail(context, targetFragment, preDefectId, requestItemEditForfollowUpType);
    }

    @Override
    public  <T extends Fragment> Observable<Result<T>> showPreDefectSubmitEvaluate(Context context, T targetFragment, String preDefectId, PreDefectBean preDefectBean, String requestItemEditForfollowUpType) {
        return null;
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showPreDefectSubmitCheck(Context context, T targetFragment, PreDefectBean predefectBean, String predefectId) {
        return null;
    }


    @Override
    public UserInterface getUser() throws UserNotLoginException {
        // getUser delegates to getUser_2, so both methods return the same stored bean and throw
        // the same UserNotLoginException.
        return getUser_2();
    }

    @Override
    public UserBean getUser_2() throws UserNotLoginException {
        // The user is read from MMKV storage as a HandoverSystemUserBean.
        return MMKVHelper.getUserBean(HandoverSystemUserBean.class);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showPrehandoverDetailListPage(Context context, T starterFragment, String prehandover_creator_pre_handover_id) {
        // The pre-handover id is the only key the detail list page receives.
        return HandoverV2DefectActivity.startDetailList(context, starterFragment, prehandover_creator_pre_handover_id);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showPrehandoverItemDetailPage(Context context, T targetFragment, String preHandoverItemId) {
        // This overload opens the item detail in HandoverItemActivity by item id alone.
        return HandoverItemActivity.startPrehandoverItemDetailPage(context, targetFragment, preHandoverItemId);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showPrehandoverItemDetailPage(Context context, T targetFragment, String clickItemId, boolean isManagerView, boolean isRequestSystem, String suType, String sourceData, String dataType) {
        // This overload goes to the follow-up list's V2 item detail instead; isManagerView and
        // isRequestSystem are not forwarded.
        return FollowUpListActivity.startFulItemDetailV2(context, targetFragment, clickItemId, suType, sourceData, dataType);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showPrehandoverItemEdition(Context context, T starterFragment, WorkTrayObj matterObj, PrehandoverItemBean prehandoverItemBean, String preHandoverItemId, String supervisorId, String ffl_Assigned_Pre_Defect_Staff, String ffl_Assigned_Pre_Defect_staff_full_name, String supervisorName, String preHandoverId, String preDefectId, LocationObjInter locationObjInter, String requestItemEditForfollowUpType, boolean isCanEdit, String personInvolvedObj) {
        // null is inserted between preHandoverId and preDefectId to fill the starter's extra
        // parameter, and the other arguments keep their order.
        return HandoverV2DefectCreatorActivity.startPrehandoverItemEdition(context, starterFragment, matterObj, prehandoverItemBean, preHandoverItemId, supervisorId, ffl_Assigned_Pre_Defect_Staff, ffl_Assigned_Pre_Defect_staff_full_name, supervisorName, preHandoverId, null, preDefectId, locationObjInter, requestItemEditForfollowUpType, isCanEdit, personInvolvedObj);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showPrehandoverItemEditionOffline(Context context, T starterFragment, WorkTrayObj matterObj, PrehandoverItemBean prehandoverItemBean, String preHandoverItemId, String supervisorId, String ffl_Assigned_Pre_Defect_Staff, String ffl_Assigned_Pre_Defect_staff_full_name, String supervisorName, String preHandoverId, String preDefectId, LocationObjInter locationObjInter, String requestItemEditForfollowUpType, boolean isCanEdit, String personInvolvedObj) {
        // This mirrors the online item edition call argument for argument, but it routes to the
        // offline starter.
        return HandoverV2DefectCreatorActivity.startPrehandoverItemEditionOffline(context, starterFragment, matterObj, prehandoverItemBean, preHandoverItemId, supervisorId, ffl_Assigned_Pre_Defect_Staff, ffl_Assigned_Pre_Defect_staff_full_name, supervisorName, preHandoverId, null, preDefectId, locationObjInter, requestItemEditForfollowUpType, isCanEdit, personInvolvedObj);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showPrehandoverItemDetailV2(Context context, T targetFragment, PrehandoverItemBean bean) {
        // The whole item bean is handed to the V2 detail page instead of an id.
        return HandoverV2DefectCreatorActivity.startPrehandoverItemDetailV2(context, targetFragment, bean);
    }

    /**
     * Each concrete subclass implements this, and pageBack depends on it to close the visible
     * page.
     */
    public abstract void closeCurrentPage();

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectCreatorLocationSelect(Context context, T targetFragment, String title) {
        // The location selection completes without emitting a Result.
        return Observable.empty();
    }
}
