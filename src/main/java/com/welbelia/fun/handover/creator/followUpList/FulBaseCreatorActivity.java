/*
 * Gives follow-up-list creator screens one shared set of page-navigation callbacks. It implements
 * FulPageStarterView and VaPageStarterView by forwarding each callback to a static starter on
 * another activity class or to the AppBaseApplication navigation helpers. Fragment-based callbacks
 * return the starter's Observable of Result, so the calling fragment subscribes for the outcome.
 * Several callbacks return Observable.empty(), which completes without emitting, so their
 * subscribers never receive a Result. Both user accessors read the stored HandoverSystemUserBean
 * from MMKV. Subclasses must supply closeCurrentPage, which pageBack depends on.
 */
package com.welbelia.fun.handover.creator.followUpList;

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
import com.welbelia.fun.appPage.presenter.AppPageStarterPresenter;
import com.welbelia.fun.handover.HandoverSystemUserBean;
import com.welbelia.fun.handover.creator.defect.HandoverV2DefectActivity;
import com.welbelia.fun.handover.creator.defectCreator.impl.HandoverV2DefectCreatorActivity;
import com.welbelia.fun.handover.creator.followUpList.defect.DefectCreatorActivity;
import com.welbelia.fun.handover.creator.followUpList.followUpAppointment.FuaCreatorActivity;
import com.welbelia.fun.handover.creator.followUpList.malfunctionToDoBook.MalfunctionToDoBookCreatorActivity;
import com.welbelia.fun.handover.creator.followUpList.visitAppointment.VaCreatorActivity;
import com.welbelia.fun.handover.creator.followUpList.visitAppointment.VaCreatorActivity4Reserve;
import com.welbelia.fun.handover.creator.handoverAppointment.HandoverAppointmentActivity4Reserve;
import com.welbelia.fun.handover.creator.handoverAppointment.HandoverAppointmentCreatorActivity;
import com.welbelia.fun.handover.creator.handoveritem.impl.HandoverItemActivity;
import com.welbelia.fun.handover.staff.followUpList.defect.view.base.DefectActivity;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.FulPageStarterView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaPageStarterView;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.pdfViewer.view.base.PdfViewerActivity;

import org.joda.time.DateTime;

import rx.Observable;

import prinevio.Result;

/**
 * Abstract only because of closeCurrentPage; this class keeps no fields, so every routing method
 * works from its arguments, getActivity() or the app-level helpers.
 */
abstract public class FulBaseCreatorActivity extends AppBaseActivity implements FulPageStarterView, VaPageStarterView {

    /**
     * pageBack calls this, so what "back" means through the FulPageStarterView interface is
     * decided by each concrete subclass's override.
     */
    abstract public void closeCurrentPage();

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        // Delegates to getUser_2 so both accessors return the same MMKV-stored bean, and the
        // declared UserNotLoginException propagates unchanged.
        return this.getUser_2();
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectDetail(Context context, T fragment, String position, String matterId) {
        // position and matterId are passed through to FollowUpListCreatorActivity untouched.
        return FollowUpListCreatorActivity.startClassMatterListDetail(context, fragment, position, matterId);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectEditor(Context context, T fragment, String detailId, boolean isCreated, String matterId,
                                                                       String itemId,
                                                                       String itemName, boolean isSystem) {
        // Of the caller's arguments, only context, fragment, matterId, itemId, itemName and
        // isSystem reach the editor. detailId and isCreated are replaced by "0" and false, and the
        // other positional slots are fixed as null, "-1", "0" and 0, so every editor opened here
        // starts from the same preset values whatever detailId the caller passes.
        return HandoverV2DefectCreatorActivity.startPreDefectEditor(context, fragment, "0", false, matterId, itemId, itemName, null,
                "-1", "0", 0, isSystem);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showFulItemDetailV2(Context context, T fragment, FulItem item) {
        return FollowUpListCreatorActivity.startFulItemDetailV2(context, fragment, item);
    }

    @Override
    public void showVaSelection(Context context, String roomId) {
        VaCreatorActivity.startVaSelection(context, roomId);
    }

    @Override
    public UserBean getUser_2() throws UserNotLoginException {
        // The user is read from MMKV as a HandoverSystemUserBean; getUser relies on this method,
        // so changing the bean class here changes both accessors.
        return MMKVHelper.getUserBean(HandoverSystemUserBean.class);
    }

    @Override
    public void showDefectDetail(Context context, String defectId, String summaryTitle, boolean inEditMode) {
        // Only defectId is forwarded; summaryTitle and inEditMode do not reach
        // DefectCreatorActivity.
        DefectCreatorActivity.startDetail(context, defectId);
    }

    @Override
    public void showDefectEditor(Context context, String defectId) {
        FollowUpListCreatorActivity.startDefectEditor(context, defectId);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showFulItemDetailV2(Context context, T fragment, String elementId, String summaryTitle,
                                                                          String classId, String className) {
        // Observable.empty() completes at once without emitting, so for this overload a
        // subscriber's onNext never runs, unlike the FulItem overload above.
        return Observable.empty();
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showVaSelection(Context context, T fragment, String roomId, DefectBean defectBean) {
        // The launch uses getActivity() rather than the context argument, and the defectBean is
        // handed to the selection page.
        return VaCreatorActivity.startVaSelection(getActivity(), fragment, roomId, defectBean);
    }

    /**
     * Appends the path segments cardappFollowUpList then malfunctionList to the presenter's base
     * URI builder and opens the result with the "appLocal" tag. It is static so code holding only
     * a presenter can open the list; showMalfunctionList passes this instance's presenter.
     */
    public static void startMalfunctionList(AppPageStarterPresenter appPageStarterPresenter) {
        appPageStarterPresenter.startAppPage(appPageStarterPresenter.getAppUriBuilder()
                .appendPath("cardappFollowUpList")
                .appendPath("malfunctionList")
                .build(), "appLocal");
    }

    @Override
    public void backAndStartVaSelection(FragmentActivity fragmentActivity, String roomId) {
        // When the caller is itself a VaCreatorActivity, finishing it drops the old selection
        // page. Otherwise back2Page performs the application-level back step.
        if (fragmentActivity instanceof VaCreatorActivity) {
            fragmentActivity.finish();
        } else {
            AppBaseApplication.back2Page();
        }
        // Runs after either back step and uses fragmentActivity as the launch context in both
        // branches.
        VaCreatorActivity.startVaSelection(fragmentActivity, roomId);
    }

    @Override
    public void exitFulModule() {
        // Leaving the follow-up module closes the whole app through AppBaseApplication, not just
        // this screen.
        AppBaseApplication.closeApp();
    }

    @Override
    public void goBackPage(int pageCount) {
        // pageCount goes straight to the application helper; no range check happens here.
        AppBaseApplication.goBackPage(pageCount);
    }

    @Override
    public void pageBack() {
        this.closeCurrentPage();
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showCreatorDefectListPage(Context context, T fragment, String roomId, String defectId, String itemId) {
        // roomId, defectId and itemId are not forwarded, so the state list page opens with only
        // context and fragment.
        return DefectCreatorActivity.startDefectStateListPage(context, fragment);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectDetailClerk(Context context, T fragment, String elementId, String summaryTitle) {
        return Observable.empty();

    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectDetailEditorPage(Context context, T fragment, String defectId, String matterName) {
        // defectId and matterName are forwarded to the HandoverV2DefectActivity detail.
        return HandoverV2DefectActivity.startDetail(context, fragment, defectId, matterName);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectMatterListOfflinePage(Context context, T fragment,
                                                                                      String roomId, String matterId,
                                                                                      String matterName, boolean inEditMode,
                                                                                      String sectionId, String sectionName,
                                                                                      LocationObjInter locationSelect,
                                                                                      PositionObjInter positionSelect) {
        // inEditMode is not forwarded to the offline item list; matterName and sectionId are.
        return HandoverItemActivity.startPrehandoverItemListOfflinePage(context, fragment, roomId, matterId, matterName, sectionId, sectionName,
                locationSelect, positionSelect);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectMatterListPage(Context context, T fragment, String roomId, String matterId,
                                                                               String defectId, boolean inEditMode, String fulRemarkInfo,
                                                                               String sectionName, LocationObjInter locationFilterBean,
                                                                               PositionObjInter classifyFilterBean) {

        // inEditMode is again not forwarded. This online variant receives defectId and
        // fulRemarkInfo, where the offline one receives matterName and sectionId.
        return HandoverItemActivity.startPrehandoverItemListPage(context, fragment, roomId, matterId, defectId, fulRemarkInfo, sectionName,
                locationFilterBean, classifyFilterBean);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectRemarkList(Context context, T fragment, DefectBean defectBean, String remark) {
        // This method and the submit-check, submit-evaluate and submit-remark callbacks below each
        // return Observable.empty(), so their subscribers see only completion.
        return Observable.empty();
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectSubmitCheck(Context context, T fragment, DefectBean defectBean) {
        return Observable.empty();
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectSubmitEvaluate(Context context, T fragment, String s, DefectBean defectBean) {
        return Observable.empty();
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectSubmitRemark(Context context, T fragment, String defectId, String remark) {
        return Observable.empty();
    }

    @Override
    public void showDefectSubmitWayDetail(Context context) {
        // No result flows back; the detail page is simply started.
        DefectCreatorActivity.startDefectSubmitWayDetail(context);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showFoaSelection(Context context, T fragment, String roomId, DefectBean defectBean, String defectId) {
        // The defectId argument is not passed on, and the launch uses getActivity() instead of
        // context.
        return FuaCreatorActivity.startFoaSelection(getActivity(), fragment, roomId, defectBean);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showFulDetailListPage(Context context, T fragment, String defectId) {
        return DefectCreatorActivity.startDetailList(context, fragment, defectId);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showFulDetailPage(Context context, T fragment, String defectId, String matterId) {
        // Forwards defectId and matterId to DefectActivity.startDetail, not to a creator activity.
        return DefectActivity.startDetail(context, fragment, defectId, matterId);
    }

    @Override
    public void showFulGuidancePage(Context context) {
        // Opens the guidance walkthrough defined by FulGuidancePageCreatorActivity.
        FulGuidancePageCreatorActivity.start(context);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showFulOwnerReportList(Context context, T fragment, String remark, FulItem item) {
        return FollowUpListCreatorActivity.startFulOwnerReportList(context, fragment, remark, item);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showFulReportOwnerOps(Context context, T fragment, String reportId, String ownerId) {
        // This callback and the owner-picture selection below both return Observable.empty().
        return Observable.empty();
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showFulReportOwnerPicSelect(Context context, T fragment, String id, String name) {
        return Observable.empty();
    }

    @Override
    public void showHoaSelectionPage(DateTime currentTime) {

        // Joda's DateTime.toString() produces ISO 8601 text including the zone offset, and the
        // selection page receives that string.
        String currentDateTime = currentTime.toString();
        HandoverAppointmentCreatorActivity.startHoaSelection(getActivity(), currentDateTime);
    }

    @Override
    public void showHoaTip(String title, String content) {
        // Uses getActivity() as the launch context for the tip page.
        HandoverAppointmentActivity4Reserve.startHoaTip(getActivity(), title, content);
    }

    @Override
    public void showMalfunctionList() {

        // Reuses the static URI-building helper with this activity's own presenter.
        startMalfunctionList(this.getAppPageStarterPresenter());
    }

    @Override
    public void showMalfunctionToDoBookRecordListPage(Context context) {
        MalfunctionToDoBookCreatorActivity.startGetMalfunctionToDoBookRecordListPage(context);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showMatterRemarkCreator(Context context, T fragment, String matterId) {
        return Observable.empty();
    }

    @Override
    public void showPdfViewer(Context context, String pdfPath, String fileName) {
        PdfViewerActivity.start(context, pdfPath, fileName);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showVaSelection4Reserve(Context context, T fragment, String remark) {
        // The remark is forwarded, and null is passed in the starter's defectBean slot.
        return VaCreatorActivity4Reserve.startVaSelection(getActivity(), fragment, remark, null);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> startFulEditionPage(Context context, T fragment, String defectId, int pageNo) {
        // pageNo is passed through unchanged to select the edition fragment's page.
        return FollowUpListCreatorActivity.startFulEditionFragment(context, fragment, defectId, pageNo);
    }

}
