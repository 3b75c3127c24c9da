/*
 * Drives the handover SDK's module page and the pages behind it under Robolectric, with a
 * MockWebServer answering the SOAP calls. Setup inits both SDKs and points sign-in at the server.
 * signIn queues the two sign-in answers, starts the module page with the extras the entry would
 * set, and pumps the main looper until the page finishes, starts another activity or shows a
 * message. Path tests then read the next started activity or the message dialog. The other tests
 * build single pages, dialogs, presenters and widgets directly and check one behaviour each.
 */
package com.welbelia.fun.handover;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.welbelia.api.SdkEntryTest.soap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.newworld.R;
import com.welbelia.api.AccessApi;
import com.welbelia.api.EnumLanguageType;
import com.welbelia.api.HandoverSystemApi;
import com.welbelia.api.SdkEntryTest;
import com.welbelia.fun.handover.creator.HandoverV2CreatorGuidancePageActivity;
import com.welbelia.fun.handover.creator.defect.HandoverV2DefectActivity;
import com.welbelia.fun.handover.creator.defectCreator.impl.HandoverV2DefectCreatorActivity;
import com.welbelia.fun.handover.creator.defectceator.view.widget.HandoverCreatorChooseSubmitDialog;
import com.welbelia.fun.handover.creator.followUpList.FollowUpListCreatorActivity;
import com.welbelia.fun.handover.creator.followUpList.defect.DefectCreatorActivity;
import com.welbelia.fun.handover.creator.handoveritem.impl.HandoverItemActivity;
import com.welbelia.fun.handover.offlineMatter.utils.OfflineMatterUtils;
import com.welbelia.fun.handover.creator.followUpList.followUpAppointment.FuaCreatorActivity;
import com.welbelia.fun.handover.creator.followUpList.malfunctionToDoBook.MalfunctionToDoBookCreatorActivity;
import com.welbelia.fun.basemoudle.pub.model.ServerUtil;
import com.welbelia.fun.handover.staff.followUpList.defect.view.base.DefectActivity;
import com.welbelia.fun.handover.creator.followUpList.defectState.view.page.DefectStateListFragment;
import com.welbelia.fun.handover.creator.handoverAppointment.HandoverAppointmentCreatorActivity;
import com.welbelia.fun.signature.SignatureActivity;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.FulModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverHouseSettingBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaDate;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaResult;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaSelectionPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaSelectionView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.page.MalfunctionToDoBookTimePicker;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.page.MalfunctionToDoBookWheelview;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.presenter.WorkIssueListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.view.inter.WorkIssueListView;
import com.welbelia.utils.imageMark.view.base.ImageMarkActivity;
import com.welbelia.utils.pdfViewer.view.base.PdfViewerActivity;
import com.welbelia.utils.widget.HandWrite;
import com.welbelia.utils.serverrequest.ServerOption;
import com.welbelia.utils.serverrequest.TranProgressDialog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The handover module page signs a member in and opens the page its AppPagePath names (KeyCardAppHelper's paths). */
@RunWith(RobolectricTestRunner.class)
public class HandoverPagesJobTest {
    /**
     * JUnit makes a new instance for each test, so queued answers and a dispatcher set by
     * answerEveryCall do not carry over to the next test.
     */
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server.start();
        AccessApi.init(app, false);
        HandoverSystemApi.init(app, false);
        // Follows the base entry test's order: the SDKs are initialised first, then sign-in is
        // redirected to this server.
        SdkEntryTest.signInAt(app, server);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** Signs the member in (token, then the user the server answers) and runs the page for the path. */
    private ToHandoverSystemMoudleActivity signIn(String path, String user) {
        // First answer, for the login-info call: a salt inside ResultData with state 1001, the
        // state these tests use for an accepted call (the entry tests show 1006 and 1009 refused).
        server.enqueue(soap("GetUserLoginInfo", "{\"ResultData\":\"{\\\"Salt\\\":\\\"s1\\\"}\",\"StateList\":[{\"StateCode\":1001,\"StateMsg\":\"OK\"}]}"));
        // [user] adds fields to a fixed user id and estate. For example, "\"IsOwner\":false" gives
        // {"UserId":"U1","AppEstateId":"E1","IsOwner":false}.
        String userJson = "{\"UserId\":\"U1\",\"AppEstateId\":\"E1\"," + user + "}";
        // ResultData is a JSON string, not an object, so the quotes of the user JSON are escaped
        // before it is embedded.
        server.enqueue(soap("UserLogin", "{\"ResultData\":\"" + userJson.replace("\"", "\\\"")
                + "\",\"StateList\":[{\"StateCode\":1001,\"StateMsg\":\"OK\"}]}"));
        // What openAppPage does before it starts the page (HandoverSystemApiTest covers that call).
        EnumLanguageType.initLanguageInMMKV(EnumLanguageType.ENGLISH);
        HandoverSystemApi.setLanguage(EnumLanguageType.ENGLISH);
        // These extras match what the entry test expects openAppPage to set (Account,
        // LanguageType, AppPagePath), plus a password and an estate id.
        Intent intent = new Intent(app, ToHandoverSystemMoudleActivity.class)
                .putExtra("Account", "C0001").putExtra("Password", "ticket").putExtra("AppEstateId", "1")
                .putExtra("LanguageType", EnumLanguageType.ENGLISH).putExtra("AppPagePath", path);
        ToHandoverSystemMoudleActivity page = Robolectric.buildActivity(ToHandoverSystemMoudleActivity.class, intent).setup().get();
        // Up to 200 rounds of 20 ms, about 4 s. Sleeping between idles lets work outside the main
        // looper, such as the HTTP calls, post its results. The loop stops at the first sign that
        // the page acted.
        for (int i = 0; i < 200 && !page.isFinishing() && shadowOf(page).peekNextStartedActivity() == null
                && message() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A timeout is not reported here; callers assert on what the page did, so it shows up as a
        // failed assertion there.
        return page;
    }

    /** The message dialog the page shows, if any (the loading dialog aside). */
    private static Dialog message() {
        // ShadowDialog keeps every dialog shown during the test, so only those still showing
        // count. The progress dialog is skipped so that only a message is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && !(d instanceof TranProgressDialog)) return d;
        }
        return null;
    }

    @Test
    public void theFollowUpListOpensTheDefectListInTheReportingPeriod() {
        // KeyCardAppHelper.openFollowUpList's path
        ToHandoverSystemMoudleActivity page = signIn("/cardappFollowUpList/malfunctionList",
                "\"IsOwner\":true,\"ReportProjectStatus\":2,\"MLPEndTime\":\"2999-01-01T00:00:00\"");
        // getNextStartedActivity consumes the intent, so each shadow yields a given intent once.
        Intent list = shadowOf(page).getNextStartedActivity();
        assertEquals(DefectCreatorActivity.class.getName(), list.getComponent().getClassName());
        // The page tag extra tells DefectCreatorActivity which page to show.
        assertEquals(DefectStateListFragment.PAGE_TAG, list.getStringExtra(DefectCreatorActivity.ABuilder.EXTRA_PAGE_TAG));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theOtherFollowUpPathsOpenTheirPages() {
        // KeyCardAppHelper.openCardApp hands the SDK the path the server gives
        String owner = "\"IsOwner\":true,\"ReportProjectStatus\":2,\"MLPEndTime\":\"2999-01-01T00:00:00\"";
        // Each row pairs a path with the activity class it must start; the path doubles as the
        // assertion message.
        String[][] pages = {
                {"/cardappFollowUpList/MalfunctionBook?malfunctionId=M1", FuaCreatorActivity.class.getName()},
                {"/cardappFollowUpList/malfunctionDetail?malfunctionId=M1", DefectActivity.class.getName()},
                {"/cardappFollowUpList/malfunctionMatterDetail?malfunctionId=M1", DefectActivity.class.getName()},
                {"/cardappFollowUpList/MalfunctionToDoBookRecordList", MalfunctionToDoBookCreatorActivity.class.getName()},
        };
        for (String[] page : pages) {
            // Each round signs in afresh: two more answers are queued and a new module page is
            // built.
            Intent next = shadowOf(signIn(page[0], owner)).getNextStartedActivity();
            assertEquals(page[0], page[1], next.getComponent().getClassName());
        }
    }

    // From here on the server answers every SOAP call, whatever its method, with [result].
    private void answerEveryCall(String result) {
        // Once this dispatcher is set, the queue of enqueued answers is no longer consulted. It is
        // therefore set only after signIn's queued answers have been used.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The method name is the SOAPAction header with everything up to the last / and
                // the quotes removed; for example, a quoted ".../ICardAppService/UserLogin" gives
                // UserLogin.
                return soap(request.getHeader("SOAPAction").replaceAll(".*/|\"", ""), result);
            }
        });
    }

    @Test
    public void theDefectInfoShowsThePhoneRowOfAVisitRecordWithoutEmail() throws Exception {
        // the detail path opens DefectActivity; its info tab draws the visit record (MalfunctionBookId 0:
        // not booked yet) of the defect detail and of GetMalfunctionBookSetting, here the same record
        ToHandoverSystemMoudleActivity page = signIn("/cardappFollowUpList/malfunctionDetail?malfunctionId=M7",
                "\"IsOwner\":true,\"ReportProjectStatus\":2,\"MLPEndTime\":\"2999-01-01T00:00:00\"");
        // the follow-up module's calls go to the local server too, as signInAt does for the sign-in
        FulModule.getInstance().init(app, new ServerOption(server.url("/CardAppService.svc").toString(),
                ServerUtil.REMOTE_INTERFACE), ServerUtil.getDefaultSelectedEstate(), true);
        // Every call gets this one result. Only ContactTel1 is given, with no email, which is what
        // the tel and email row checks below rely on.
        answerEveryCall("{\"ResultData\":{\"MalfunctionId\":\"M7\",\"Status\":1,\"FromType\":1,\"MalfunctionClass\":[],"
                + "\"MalfunctionBook\":{\"MalfunctionBookId\":\"0\",\"NameOfOwner\":\"Chan\",\"ContactTel1\":\"91234567\"}},"
                + "\"StateList\":[{\"StateCode\":1001,\"StateMsg\":\"OK\"}]}");
        // Built from the intent the module page started, which the path test above shows to be a
        // DefectActivity for the detail path.
        DefectActivity detail = Robolectric.buildActivity(DefectActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        TextView key = null; // the info tab's key row, written right after the record's rows
        // The key row's text is the sign that the info tab has drawn the record. Each of up to 200
        // rounds advances the clock 20 ms and sleeps 20 ms.
        for (int i = 0; i < 200 && (key == null || key.length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // frames lay the tab pager out
            Thread.sleep(20);
            key = detail.findViewById(R.id.SubmitKeyTv_ful_defect_fragment_detail_info);
        }
        assertEquals(detail.getString(R.string.ful_waiting_for_confirm), key.getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fua_ToDoor_record_detail_tel1_ly).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.fua_ToDoor_record_detail_email1_ly).getVisibility());
    }

    @Test
    public void aMemberWhoIsNotTheOwnerIsToldSo() {
        // A non-owner gets no next page; instead the message dialog carries the permission string.
        ToHandoverSystemMoudleActivity page = signIn("/cardappFollowUpList/malfunctionList", "\"IsOwner\":false");
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(page.getString(R.string.ful_defect_permission_no),
                ((TextView) message().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theAppointmentHomeShowsTheNoticeThenTheBooking() {
        // KeyCardAppHelper's handover-appointment path
        ToHandoverSystemMoudleActivity page = signIn("/cardappHandoverAppointment/appointmentHome",
                "\"IsOwner\":true,\"ReportProjectStatus\":1,\"CanHandoverHouseBook\":2");
        // message() returns the first showing dialog that is not the progress dialog, here the
        // reservation notice.
        AlertDialog notice = (AlertDialog) message();
        assertEquals(page.getString(R.string.handover_Notice_of_Handover_Reservation),
                ((TextView) notice.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Clicking the positive button and then idling lets the page start the booking activity.
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HandoverAppointmentCreatorActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewAdditionStateLeavesTheSharedSuccessStateAlone() {
        // a page list takes its addition item from newAdditionInstance and numbers it
        HoaStateBean hoa = HoaStateBean.newAdditionInstance();
        hoa.setPagination(3);
        hoa.setRowNumber(7);
        assertEquals(0, HoaStateBean.STATE_ho_succ.getPagination());
        assertEquals(0, HoaStateBean.STATE_ho_succ.getRowNumber());
        // The same check for the visit-appointment state, on pagination only.
        VaStateBean va = VaStateBean.newAdditionInstance();
        va.setPagination(3);
        assertEquals(0, VaStateBean.STATE_ho_succ.getPagination());
    }

    @Test
    public void aDateWithNoSlotsCannotBeBooked() {
        // the selection page's first date has an empty slot list; the member taps next
        HoaDataManager.HandoverAppointmentCache given = HoaDataManager.sCache;
        // The static cache is swapped for a fresh one and restored in finally, so other tests see
        // the cache they had.
        HoaDataManager.HandoverAppointmentCache cache = HoaDataManager.sCache = new HoaDataManager.HandoverAppointmentCache();
        try {
            // One date whose slot result has an empty HandoverHouseList; the 5 is passed as given.
            HoaDate date = new HoaDate("2030-01-07T00:00:00", 5);
            cache.setDateHoaResult(new HandoverHouseSettingBean());
            cache.setHandoverHouseDateList(new ArrayList<>(Collections.singletonList(date)));
            cache.setHoaSlotResult(date, new Gson().fromJson("{\"HandoverHouseList\":[]}", HoaResult.class));
            List<String> calls = new ArrayList<>();
            // A dynamic proxy records the name of every view method called. Methods returning
            // String get "" and all others get null, which also covers void methods.
            HoaSelectionView view = (HoaSelectionView) Proxy.newProxyInstance(HoaSelectionView.class.getClassLoader(),
                    new Class<?>[]{HoaSelectionView.class}, (proxy, method, args) -> {
                        calls.add(method.getName());
                        return method.getReturnType() == String.class ? "" : null;
                    });
            // The constructor argument is null; attachView supplies the view before
            // startReservation runs.
            HoaSelectionPresenter presenter = new HoaSelectionPresenter(null);
            presenter.attachView(view);
            presenter.startReservation();
            // With no slot, the presenter must not move on to the owner-info page, must leave no
            // selected slot and must show a message.
            assertFalse(calls.contains("go2commitOwnerInfoUi"));
            assertNull(cache.getSelectedHoaSlotBean());
            assertTrue(calls.contains("showInfo"));
        } finally {
            HoaDataManager.sCache = given;
        }
    }

    /** Builds the activity the last starter asked for and checks that it shows [page] with its views. */
    @SuppressWarnings("unchecked")
    private void opensOn(String page) throws Exception {
        // The starters below are given the application as their context, so the intent is read
        // from the application's shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        // The class is loaded by name so that whichever FragmentActivity subclass the starter
        // chose can be built; the cast to it is unchecked.
        FragmentActivity shown = Robolectric.buildActivity(
                (Class<FragmentActivity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        // Idling runs the pending fragment transactions before the fragments are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        boolean found = false;
        for (Fragment f : shown.getSupportFragmentManager().getFragments()) {
            // A fragment counts only if its simple class name matches and it has a view, that is,
            // it was created and inflated. The |= keeps a match once found.
            found |= f.getClass().getSimpleName().equals(page) && f.getView() != null;
        }
        assertTrue(page, found);
    }

    @Test
    public void theHandoverV2PagesOpenOnTheirPage() throws Exception {
        // a member signed in through the follow-up list, then the starters its pages call
        // (FulBaseCreatorActivity, BasePrehandoverCreatorActivity)
        signIn("/cardappFollowUpList/malfunctionList", "\"IsOwner\":true,\"ReportProjectStatus\":2,\"MLPEndTime\":\"2999-01-01T00:00:00\"");
        OfflineMatterUtils.setIsOfflineMatter(false); // as the defect list marks an online matter before its detail
        // Each starter is followed by opensOn, which consumes the started intent, so the next
        // starter's intent is the next one read.
        HandoverV2DefectActivity.start(app);
        opensOn("DefectCreatorStateListFragment");
        HandoverV2DefectActivity.startDetail(app, "D1", "T1");
        opensOn("HandoverDefectCreatorDetailFragment");
        HandoverV2DefectActivity.startPreDefectSubmitWayDetail(app);
        opensOn("DefectCreatorSubmitWayDetailFragment");
        // The ids D1, I1, T1 and "1" are passed through; only which fragment is shown is checked.
        HandoverV2DefectCreatorActivity.startPreDefectDetail(app, "D1", "I1");
        opensOn("HandoverV2CreatorMatterDetailFragment");
        HandoverItemActivity.startPrehandoverItemDetailPage(app, "1");
        opensOn("HandoverItemDetailFragment");

        // the prehandover pages' guidance icon, from their activity
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // This starter is given an activity, so its intent is read from that activity's shadow,
        // not from the application's.
        HandoverV2CreatorGuidancePageActivity.start(from);
        HandoverV2CreatorGuidancePageActivity guidance = Robolectric.buildActivity(HandoverV2CreatorGuidancePageActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        assertTrue(guidance.findViewById(R.id.pagerVp_pub_layout_viewpager) != null);
    }

    @Test
    public void theFollowUpListCreatorOpensWithItsViewAnimator() {
        // any launch runs initView before the page tag picks a page (none here: the bare layout)
        EnumLanguageType.initLanguageInMMKV(EnumLanguageType.ENGLISH);
        HandoverSystemApi.setLanguage(EnumLanguageType.ENGLISH);
        // The language is set first, as signIn does; setup runs onCreate, and the field is then
        // compared with the layout's view.
        FollowUpListCreatorActivity page = Robolectric.buildActivity(FollowUpListCreatorActivity.class,
                new Intent(app, FollowUpListCreatorActivity.class)).setup().get();
        // assertSame requires the field to hold the very view in the layout, not just some
        // non-null view.
        assertSame(page.findViewById(R.id.viewAnimator_ful_activity_main), page.mViewAnimator);
    }

    @Test
    public void theKeyBoxButtonOfTheSubmitChoiceIsTheKeyBoxChoice() {
        // HandoverOwnerInformationFragment's submit: the key-box choice commits the reservation
        List<String> calls = new ArrayList<>();
        // The dialog is given an AppCompat theme by wrapping the application context; the trailing
        // true is passed as given.
        HandoverCreatorChooseSubmitDialog dialog = new HandoverCreatorChooseSubmitDialog(
                new ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar),
                new HandoverCreatorChooseSubmitDialog.ViewLister() {
                    @Override
                    public void onKeyBoxBtnClick() {
                        calls.add("keyBox");
                    }

                    @Override
                    public void onDismissBtnClick() {
                        calls.add("dismiss");
                    }

                    @Override
                    public void onKeyAppointmentBtnClick() {
                        calls.add("keyAppointment");
                    }
                }, true);
        // create() builds the content, so findViewById finds the button without the dialog being
        // shown.
        dialog.create();
        dialog.findViewById(R.id.keyBoxBtn_prehandover_creator_key).performClick();
        // Exactly one call, keyBox, shows that the button reaches that callback and neither of the
        // other two.
        assertEquals(Collections.singletonList("keyBox"), calls);
    }

    @Test
    public void thePdfViewerShowsTheDefectPdfTitleAndSaysWhenTheFileCannotBeHad() throws Exception {
        // DefectSubPdfListFragment -> showPdfViewer(remark, PDF URL); the server has no such file
        server.enqueue(new MockResponse().setResponseCode(404));
        PdfViewerActivity.start(app, "Defect report", server.url("/pdf/D1.pdf").toString());
        PdfViewerActivity page = Robolectric.buildActivity(PdfViewerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView state = page.findViewById(R.id.stateTv_utils_activity_pdf_viewer);
        // Waits up to 200 rounds of 20 ms for the failure text and stops early once it matches.
        for (int i = 0; i < 200 && !page.getString(R.string.utils_pdf_failed).contentEquals(state.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Defect report", ((TextView) page.findViewById(R.id.titleTv_utils_activity_pdf_viewer)).getText().toString());
        assertEquals(page.getString(R.string.utils_pdf_failed), state.getText().toString());
    }

    /** Draws one stroke across [pad]. */
    private static void draw(View pad) {
        // All three events share the down time t, with the move and the up 10 and 20 ms later.
        // They trace a diagonal from (10,10) to (60,60); the last argument is the meta state.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 60, 0));
    }

    @Test
    public void aDrawnSignatureIsSavedAndItsPathHandedBack() {
        // DefectMainPdfInfoFragment's sign button: SignatureActivity.start(activity, fragment)
        SignatureActivity page = Robolectric.buildActivity(SignatureActivity.class,
                new Intent(app, SignatureActivity.class)).setup().get();
        // The stroke is drawn before confirm is clicked, and the saved file is then required to be
        // longer than zero.
        draw(page.findViewById(R.id.handWrite_fun_activity_signature));
        page.findViewById(R.id.confirmBtn_fun_activity_signature).performClick();
        ShadowActivity shown = shadowOf(page);
        assertEquals(android.app.Activity.RESULT_OK, shown.getResultCode());
        // The result extra names the saved file's path; a length above zero means the file exists
        // and holds bytes.
        assertTrue(new File(shown.getResultIntent().getStringExtra(SignatureActivity.EXTRA_SIGNATURE_PATH)).length() > 0);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theImageMarkPageWritesTheMarkedPictureOverTheFile() throws Exception {
        // the defect matter's photo: ImageMarkActivity.start4Result(activity, fragment, local path)
        File photo = new File(app.getCacheDir(), "matter.png");
        // A blank 40x40 PNG is written to the cache dir, and its bytes are kept for comparison
        // after marking.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        byte[] before = Files.readAllBytes(photo.toPath());
        ImageMarkActivity page = Robolectric.buildActivity(ImageMarkActivity.class,
                ImageMarkActivity.createIntent(app, photo.getPath())).setup().get();
        // The layout is reached by position. The content view's first child holds the HandWrite
        // pad at index 0 and a button bar at index 1, whose second child is confirm.
        ViewGroup root = (ViewGroup) page.findViewById(android.R.id.content);
        ViewGroup shown = (ViewGroup) root.getChildAt(0);
        assertTrue(shown.getChildAt(0) instanceof HandWrite);
        draw(shown.getChildAt(0));
        ((ViewGroup) shown.getChildAt(1)).getChildAt(1).performClick(); // confirm
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The file's bytes must differ from those read before, showing that the marked picture was
        // written over the same path.
        assertFalse(java.util.Arrays.equals(before, Files.readAllBytes(photo.toPath())));
    }

    @Test
    public void theToDoBookTimePickerReadsTwelvePmAsNoonAndTwelveAmAsMidnight() {
        // the to-do booking dialog's picker: wheels "1".."12", "0".."59", "AM"/"PM"
        MalfunctionToDoBookTimePicker picker = new MalfunctionToDoBookTimePicker(app);
        // Called directly because the picker is built in code rather than inflated, so nothing
        // else would call onFinishInflate.
        picker.onFinishInflate();
        ((MalfunctionToDoBookWheelview) picker.findViewById(R.id.HourWheelview_malfunction_to_do_book)).setDefault(11);
        MalfunctionToDoBookWheelview amPm = picker.findViewById(R.id.timeWheelview_malfunction_to_do_book);
        // Index 1 is PM, so 12 PM reads as hour 12; index 0 is AM, which makes the same 12 read as
        // hour 0.
        amPm.setDefault(1);
        assertEquals(12, picker.getSelectedTime().getHourOfDay());
        amPm.setDefault(0);
        assertEquals(0, picker.getSelectedTime().getHourOfDay());
    }

    @Test
    public void aTraysIssueListChecksTheGivenIssuesOnItsFirstLoad() {
        // WorkTrayListPresenter.selectWorkTrayWithoutUi hands the tray's issues and the ids to check
        WorkIssueListView view = (WorkIssueListView) java.lang.reflect.Proxy.newProxyInstance(
                WorkIssueListView.class.getClassLoader(), new Class<?>[]{WorkIssueListView.class}, (p, m, a) -> null);
        WorkIssueListPresenter issues = new WorkIssueListPresenter();
        issues.attachView(view);
        // Two issues with ids 1 and 2, and "2" as the id to check; the false is passed as given.
        // The checked array follows list order, so only the second entry is true.
        issues.updateWorkIssueList(java.util.Arrays.asList(new WorkIssueBean("1", "Wall"), new WorkIssueBean("2", "Door")), false, "2");
        assertArrayEquals(new boolean[]{false, true}, issues.getCheckedIssueItems());
    }
}
