/*
 * Supplies one shared implementation of the follow-up-list and visit-appointment page-starter
 * interfaces, which concrete activities inherit. Most methods pass their arguments straight to a
 * static starter on another activity class. Those returning Observable<Result<T>> give the calling
 * fragment a stream through which the opened page's result can come back. User data is read from
 * MMKV storage as a HandoverSystemUserBean. Back navigation goes either through AppBaseApplication
 * or through closeCurrentPage, which each subclass must provide.
 */
package com.welbelia.fun.handover.staff.followUpList.defect.view.base;

import android.content.Context;
import android.net.Uri;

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
import com.welbelia.fun.handover.creator.followUpList.FollowUpListCreatorActivity;
import com.welbelia.fun.handover.creator.followUpList.defect.DefectCreatorActivity;
import com.welbelia.fun.handover.creator.followUpList.visitAppointment.VaCreatorActivity;
import com.welbelia.fun.handover.creator.followUpList.visitAppointment.VaCreatorActivity4Reserve;
import com.welbelia.fun.handover.creator.handoverAppointment.HandoverAppointmentActivity4Reserve;
import com.welbelia.fun.handover.creator.handoveritem.impl.HandoverItemActivity;
import com.welbelia.fun.handover.staff.followUpList.view.base.FollowUpListActivity;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.FoaRecord;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.FulPageStarterView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaPageStarterView;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.pdfViewer.view.base.PdfViewerActivity;

import org.joda.time.DateTime;

import rx.Observable;

import prinevio.Result;

public abstract class FulBaseActivity extends AppBaseActivity implements FulPageStarterView, VaPageStarterView {
    public FulBaseActivity() {
    }

    /**
     * Builds the page URI by appending the segments "cardappFollowUpList" and "malfunctionList" to
     * the presenter's base builder, then starts it with the mode string "appLocal". It is static
     * so callers can use it with any presenter; showMalfunctionList passes this activity's own
     * presenter.
     */
    public static void startMalfunctionList(AppPageStarterPresenter appPageStarterPresenter) {
        Uri uri = appPageStarterPresenter.getAppUriBuilder().appendPath("cardappFollowUpList").appendPath("malfunctionList").build();
        appPageStarterPresenter.startAppPage(uri, "appLocal");
    }

    /**
     * Chooses how to leave the current page before a fresh visit-appointment selection is started.
     * If the caller is itself a VaCreatorActivity, that activity is finished. Otherwise
     * AppBaseApplication.back2Page does the stepping back. startVaSelection still runs with the
     * same activity as context after finish(), because finish() only schedules the activity's end
     * and does not stop this method.
     */
    @Override
    public void backAndStartVaSelection(FragmentActivity fragmentActivity, String str) {
        if (fragmentActivity instanceof VaCreatorActivity) {
            fragmentActivity.finish();
        } else {
            AppBaseApplication.back2Page();
        }
        VaCreatorActivity.startVaSelection(fragmentActivity, str);
    }

    /**
     * pageBack calls this, so each concrete activity decides how its current page is closed.
     */
    public abstract void closeCurrentPage();

    @Override
    public void exitFulModule() {
        AppBaseApplication.closeApp();
    }

    /**
     * Reads the stored user bean and casts it to HandoverV2UserInterface, so the stored bean must
     * implement that interface. Observable.just wraps a floor-plan value that is read at call
     * time, not when a subscriber arrives.
     */
    @Override
    public Observable<String> getHandoverV2User() {
        HandoverV2UserInterface handoverV2UserInterface = (HandoverV2UserInterface) MMKVHelper.getUserBean(HandoverSystemUserBean.class);
        return Observable.just(handoverV2UserInterface.getHandoverFloorPlan());
    }

    /**
     * Delegates to getUser_2, so both accessors return the same bean read from MMKV under
     * HandoverSystemUserBean. Both declare UserNotLoginException, which reaches the caller
     * unchanged.
     */
    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return getUser_2();
    }

    @Override
    public UserBean getUser_2() throws UserNotLoginException {
        return MMKVHelper.getUserBean(HandoverSystemUserBean.class);
    }

    @Override
    public void goBackPage(int i) {
        AppBaseApplication.goBackPage(i);
    }

    @Override
    public void pageBack() {
        closeCurrentPage();
    }

    /**
     * Returns the creator activity's Observable directly, so fragment t receives whatever Result
     * the defect state list page produces.
     */
    @Override
    public <T extends Fragment> Observable<Result<T>> showCreatorDefectListPage(Context context, T t, String str, String str2, String str3) {
        return DefectCreatorActivity.startDefectStateListPage(context, t, str, str2, str3);
    }

    @Override
    public void showDefectDetail(Context context, String str, String str2, boolean z) {
        DefectActivity.startDetail(context, str, str2, z);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectDetailClerk(Context context, T t, String str, String str2) {
        return DefectActivity.startDetail(context, t, str, str2);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectDetailEditorPage(Context context, T t, String str, String str2) {
        return Observable.empty();
    }

    /**
     * The offline and online matter-list starters take identical parameters. Each forwards to its
     * own HandoverItemActivity method with the same arguments, so only the target page differs.
     */
    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectMatterListOfflinePage(Context context, T t, String str, String str2, String str3, boolean z, String str4, String str5, LocationObjInter locationObjInter, PositionObjInter positionObjInter) {
        return HandoverItemActivity.startPrehandoverItemListOfflinePage(context, t, str, str2, str3, str4, str5, locationObjInter, positionObjInter);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectMatterListPage(Context context, T t, String str, String str2, String str3, boolean z, String str4, String str5, LocationObjInter locationObjInter, PositionObjInter positionObjInter) {
        return HandoverItemActivity.startPrehandoverItemListPage(context, t, str, str2, str3, str4, str5, locationObjInter, positionObjInter);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectRemarkList(Context context, T t, DefectBean defectBean, String str) {
        return DefectActivity.startDefectRemarkList(context, t, defectBean, str);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectSubmitCheck(Context context, T t, DefectBean defectBean) {
        return DefectActivity.startDefectSubmitCheck(context, t, defectBean);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectSubmitEvaluate(Context context, T t, String str, DefectBean defectBean) {
        return DefectActivity.startDefectSubmitEvaluate(context, t, str, defectBean);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectSubmitRemark(Context context, T t, String str, String str2) {
        return DefectActivity.startDefectSubmitRemark(context, t, str, str2);
    }

    @Override
    public void showDefectSubmitWayDetail(Context context) {
        DefectCreatorActivity.startDefectSubmitWayDetail(context);
    }

    /**
     * Copies the owner name, both contact phones and both contact emails from the defect's
     * malfunction book into a new PreDefectBean. It then attaches the defect's malfunction id and
     * opens the owner info detail page. The malfunction book must be non-null because its getters
     * are called directly. The page is opened on getActivity() rather than the passed context. The
     * returned Observable completes without emitting, so the caller gets no Result from this page.
     */
    @Override
    public <T extends Fragment> Observable<Result<T>> showFoaSelection(Context context, T t, String s, DefectBean defectBean, String str2) {
        FoaRecord foaRecord = defectBean.getMalfunctionBook();
        PreDefectBean preDefectBean = new PreDefectBean(foaRecord.getNameOfOwner(), foaRecord.getContactTel1(), foaRecord.getContactTel2(), foaRecord.getContactEmail1(), foaRecord.getContactEmail2());
        preDefectBean.setMalfunctionId(defectBean.getMalfunctionId());
        HandoverV2DefectActivity.startOwnerInfoDetailFragment(getActivity(), preDefectBean, str2);
        return Observable.empty();
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showFulDetailPage(Context context, T t, String str, String str2) {
        return Observable.empty();
    }

    @Override
    public void showFulGuidancePage(Context context) {

    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showFulItemDetailV2(Context context, T t, FulItem fulItem) {
        return Observable.empty();
    }

    /**
     * This is the overload keyed by four strings, and it forwards to FollowUpListActivity. The
     * FulItem overload above completes without opening anything.
     */
    @Override
    public <T extends Fragment> Observable<Result<T>> showFulItemDetailV2(Context context, T t, String str, String str2, String str3, String str4) {
        return FollowUpListActivity.startFulItemDetailV2(context, t, str, str2, str3, str4);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showFulOwnerReportList(Context context, T t, String str, FulItem fulItem) {
        return FollowUpListActivity.startFulOwnerReportList(context, t, str, fulItem);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showFulReportOwnerOps(Context context, T t, String str, String str2) {
        return FollowUpListActivity.startFulReportOwnerOps(context, t, str, str2);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showFulReportOwnerPicSelect(Context context, T t, String str, String str2) {
        return FollowUpListActivity.startFulReportOwnerPicSelect(context, t, str, str2);
    }

    @Override
    public void showHoaSelectionPage(DateTime dateTime) {

    }

    /**
     * Uses this activity from getActivity() as the launching context, since the method receives
     * none.
     */
    @Override
    public void showHoaTip(String str, String str2) {
        HandoverAppointmentActivity4Reserve.startHoaTip(getActivity(), str, str2);
    }

    /**
     * Routes through the static helper with this activity's presenter, so the URI-based launch is
     * built in a single place.
     */
    @Override
    public void showMalfunctionList() {
        startMalfunctionList(getAppPageStarterPresenter());
    }

    @Override
    public void showMalfunctionToDoBookRecordListPage(Context context) {

    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showMatterRemarkCreator(Context context, T t, String str) {
        return FollowUpListActivity.startMatterRemarkCreator(context, t, str);
    }

    /**
     * Forwards both strings unchanged to the PDF viewer's static starter.
     */
    @Override
    public void showPdfViewer(Context context, String str, String str2) {
        PdfViewerActivity.start(context, str, str2);
    }

    @Override
    public void showVaSelection(Context context, String str) {
        VaCreatorActivity.startVaSelection(context, str);
    }

    /**
     * The passed context is ignored here and getActivity() is used instead. The defect bean goes
     * to VaCreatorActivity so the selection page can work with that defect.
     */
    @Override
    public <T extends Fragment> Observable<Result<T>> showVaSelection(Context context, T t, String str, DefectBean defectBean) {
        return VaCreatorActivity.startVaSelection(getActivity(), t, str, defectBean);
    }

    /**
     * The reserve variant passes null in place of a defect bean, because reservations start
     * without one.
     */
    @Override
    public <T extends Fragment> Observable<Result<T>> showVaSelection4Reserve(Context context, T t, String str) {
        return VaCreatorActivity4Reserve.startVaSelection(getActivity(), t, str, null);
    }

    /**
     * The int is forwarded unchanged to the edition fragment starter, together with the target
     * fragment so the result comes back to it.
     */
    @Override
    public <T extends Fragment> Observable<Result<T>> startFulEditionPage(Context context, T t, String str, int i) {
        return FollowUpListCreatorActivity.startFulEditionFragment(context, t, str, i);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectDetail(Context context, T t, String str, String str2) {
        return Observable.empty();
    }

    @Override
    public void showDefectEditor(Context context, String str) {
        FollowUpListActivity.startDefectEditor(context, str);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showDefectEditor(Context context, T t, String str, boolean z, String str2, String str3, String str4, boolean z2) {
        return Observable.empty();
    }
}
