/*
 * Hosts one of five defect and handover pages inside a single activity, chosen by a page tag
 * carried in the launching intent. Static start methods fill an ABuilder with the tag and a
 * matching fragment builder. ABuilder packs both into an intent and either starts the activity
 * directly or hands the intent to RxActivityResult, so the caller gets the result as an
 * Observable. On creation the activity reads the tag, sets up the toolbar, pulls the matching
 * builder back out of the intent and displays its fragment. Back presses and activity results go
 * first to the current fragment, held through a weak reference, before the activity's own
 * back-stack handling.
 */
package com.welbelia.fun.handover.creator.followUpList.defect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.welbelia.fun.handover.HandoverSystemUserBean;
import com.welbelia.fun.handover.creator.followUpList.FulBaseCreatorActivity;
import com.welbelia.fun.handover.creator.followUpList.defect.view.base.DefectTitleBarManager;
import com.welbelia.fun.handover.creator.followUpList.defect.view.page.DefectDetailFragment;
import com.welbelia.fun.handover.creator.followUpList.defect.view.page.DefectDetailListFragment;
import com.welbelia.fun.handover.creator.followUpList.defect.view.page.DefectSubmitWayDetailFragment;
import com.welbelia.fun.handover.creator.followUpList.defectState.view.page.DefectStateListFragment;
import com.welbelia.fun.handover.creator.followUpList.visitAppointment.VaCreatorActivity;
import com.welbelia.fun.handover.creator.handoverAppointment.view.page.HoaFulHomeFragment;
import com.welbelia.fun.handoverv2.other.presenter.GetMalfunctionLocationClassPresenter;
import com.welbelia.fun.handoverv2.other.view.inter.GetMalfunctionLocationClassView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairContainerView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairTitleBarView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.view.OnDebouncedClickListener;

import java.lang.ref.WeakReference;

import rx.Observable;

import prinevio.Result;
import prinevio.RxActivityResult;

/**
 * Acts as the RepairContainerView for the hosted fragments, giving them the stored user, the title
 * bar manager and a route to the visit-appointment owner page.
 */
public class DefectCreatorActivity extends FulBaseCreatorActivity implements RepairContainerView {

    /**
     * Back-stack size at or below which a back press finishes the activity instead of popping a
     * fragment; with 1, a stack of two entries pops to one and a stack of one finishes. Being
     * public, static and mutable, a change here affects every instance.
     */
    public static int BACK_STACK_ENTRY_COUNT = 1;

    /**
     * Page tag read from the launching intent; decides which builder extra showFragmentUi unpacks.
     */
    private String mPageTag;

    /**
     * Builder restored from the intent for the current page; stays null until showFragmentUi runs.
     */
    private RepairFragmentBuilder mRepairFragmentBuilder;
    public Toolbar mToolbar;
    public ViewAnimator mViewAnimator;

    /**
     * Weak so the activity does not keep a replaced fragment alive; null until setCurrentFragment
     * is called, and get() may return null once the fragment is collected.
     */
    private WeakReference<RepairBaseFragment> mCurrentFragmentWeakRef;


    /**
     * Created in AfterViews; getRepairToolBarView returns null before then.
     */
    private DefectTitleBarManager mToolBarManager;


    /**
     * Starts loading malfunction location classes without needing this activity; the presenter is
     * not kept, so results reach only the attached view.
     */
    public static void preloadingDefectData(GetMalfunctionLocationClassView view) {
        GetMalfunctionLocationClassPresenter presenter = new GetMalfunctionLocationClassPresenter();
        presenter.attachView(view);
        presenter.GetMalfunctionLocationClass(false);

    }

    /**
     * Fire-and-forget start: no result is delivered back to the caller.
     */
    public static void startDefectStateListPage(Context context) {
        new ABuilder(context, DefectStateListFragment.PAGE_TAG)
                .setRepairListFragmentBuilder(new DefectStateListFragment.Builder())
                .displayActivity();
    }

    public static void startDetail(Context context, String reportNo) {
        new ABuilder(context, DefectDetailFragment.PAGE_TAG)
                .setRepairDetailFragmentBuilder(new DefectDetailFragment.Builder(context, reportNo))
                .displayActivity();
    }

    public static void startHoaFulHome(Context context) {
        new ABuilder(context, HoaFulHomeFragment.PAGE_TAG)
                .setHoaFulHomeFragmentBuilder(new HoaFulHomeFragment.Builder(context))
                .displayActivity();
    }

    public static void startDefectSubmitWayDetail(Context context) {
        new ABuilder(context, DefectSubmitWayDetailFragment.PAGE_TAG)
                .setDefectSubmitWayDetailFragmentBuilder(new DefectSubmitWayDetailFragment.Builder(context))
                .displayActivity();
    }

    /**
     * Builds the same intent displayActivity would, but launches it through RxActivityResult bound
     * to the fragment, so the result arrives as an Observable<Result<T>> rather than through the
     * caller's onActivityResult.
     */
    public static <T extends Fragment> Observable<Result<T>> startDetailList(Context context, T fragment, String defectNo) {
        Intent intent = ABuilder.toIntent(
                new ABuilder(context, DefectDetailListFragment.PAGE_TAG)
                        .setRepairDetailListFragmentBuilder(new DefectDetailListFragment.Builder(context, defectNo))
        );

        return RxActivityResult.on(fragment).startIntent(intent);
    }

    public static <T extends Fragment> Observable<Result<T>> startDefectStateListPage(Context context, T fragment) {
        Intent intent = ABuilder.toIntent(
                new ABuilder(context, DefectStateListFragment.PAGE_TAG)
                        .setRepairListFragmentBuilder(new DefectStateListFragment.Builder())
        );

        return RxActivityResult.on(fragment).startIntent(intent);
    }

    public static <T extends Fragment> Observable<Result<T>> startDetail(Context context, T fragment, String reportNo) {
        Intent intent = ABuilder.toIntent(
                new ABuilder(context, DefectDetailFragment.PAGE_TAG)
                        .setRepairDetailFragmentBuilder(new DefectDetailFragment.Builder(context, reportNo))
        );

        return RxActivityResult.on(fragment).startIntent(intent);
    }

    public static <T extends Fragment> Observable<Result<T>> startHoaFulHome(Context context, T fragment, String txnNo) {
        Intent intent = ABuilder.toIntent(
                new ABuilder(context, HoaFulHomeFragment.PAGE_TAG)
                        .setHoaFulHomeFragmentBuilder(new HoaFulHomeFragment.Builder(context))
        );

        return RxActivityResult.on(fragment).startIntent(intent);
    }

    public static <T extends Fragment> Observable<Result<T>> startDefectStateListPage(Context context, T fragment,
                                                                                      String defectState, String monthYearFrom, String monthYearTo) {
        Intent intent = ABuilder.toIntent(
                new ABuilder(context, DefectStateListFragment.PAGE_TAG)
                        .setRepairListFragmentBuilder(new DefectStateListFragment.Builder(context))
        );

        return RxActivityResult.on(fragment).startIntent(intent);
    }

    /**
     * Forwards results to the current fragment; does nothing when no fragment was registered or it
     * has been collected.
     */
    private void callOnActivityResult(int requestCode, int resultCode, Intent intent) {
        if (mCurrentFragmentWeakRef == null) {
            return;
        }

        RepairBaseFragment fragment = mCurrentFragmentWeakRef.get();
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Returns true only when a live current fragment consumed the back press.
     */
    private boolean callOnBackPressed() {
        if (mCurrentFragmentWeakRef != null) {
            RepairBaseFragment fragment = mCurrentFragmentWeakRef.get();
            if (fragment != null && fragment.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Must run before showFragmentUi, which branches on mPageTag.
     */
    private void initData() {
        mPageTag = getIntent().getStringExtra(ABuilder.EXTRA_PAGE_TAG);
    }

    private void initView() {

        mToolbar = findViewById(com.newworld.R.id.toolbar_repair_title_bar);
        mViewAnimator = findViewById(com.newworld.R.id.ViewAnimator_repair_activity_main);
    }

    /**
     * Requires initView to have run, since both the toolbar and the view animator are used here.
     * The navigation icon goes through onBackPressed, so it follows the same fragment-first, then
     * back-stack rule as the hardware back key.
     */
    public void AfterViews() {
        (mToolBarManager = new DefectTitleBarManager(this, mToolbar)).init().setTitle("");

        mToolbar.setNavigationOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                super.showMethodPathInLogCat();
                DefectCreatorActivity.this.onBackPressed();
            }
        });

        // 内容
        showFragmentUi();
    }

    @Override
    public Observable<FulUserInterface> getFulUser() {
        // Observable.just reads the stored user when this method is called, not when the
        // Observable is subscribed, so each call takes a fresh snapshot.
        return Observable.just(MMKVHelper.getUserBean(HandoverSystemUserBean.class));
    }

    @Override
    public Observable<String> getHandoverV2User() {
        // The stored bean is cast to HandoverV2UserInterface, so HandoverSystemUserBean must
        // implement it or the cast throws ClassCastException.
        return Observable.just(((HandoverV2UserInterface) MMKVHelper.getUserBean(HandoverSystemUserBean.class)).getHandoverFloorPlan());
    }

    @Override
    public RepairTitleBarView getRepairToolBarView() {
        return mToolBarManager;
    }

    /**
     * Delegates to VaCreatorActivity with the context, fragment and owner source; the result comes
     * back through the returned Observable.
     */
    @Override
    public <T extends Fragment> Observable<Result<T>> showVaOwnerInfo(Context context, T fragment, String vaOwnerFrom, DefectBean addVaInfoBean) {
        return VaCreatorActivity.startVaOwnerInformation(context, fragment, vaOwnerFrom);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Super runs first so the framework can route results to fragments before the current
        // fragment is told directly.
        super.onActivityResult(requestCode, resultCode, intent);
        callOnActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // The current fragment gets first chance; only if it declines does the back-stack rule in
        // closeCurrentPage apply.
        if (callOnBackPressed()) {
            return;
        }
        closeCurrentPage();
    }

    //###################
    // overwriting methods.
    //###################
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Drop a duplicate launcher start when the app task is already running
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }

            intent.hasCategory(Intent.CATEGORY_LAUNCHER);
            intent.getAction();

        }

        // The layout is set before initView so findViewById can find the toolbar and animator;
        // initData, initView and AfterViews must run in this order because each uses what the
        // previous one set.
        setContentView(com.newworld.R.layout.ful_creator_defect_activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // To lock the screen orientation.

        initData();
        initView();
        AfterViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void closeCurrentPage() {
        // Pops a fragment while more than BACK_STACK_ENTRY_COUNT entries remain, otherwise closes
        // the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > BACK_STACK_ENTRY_COUNT) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    /**
     * The registered fragment receives back presses and activity results; a later call replaces
     * the previous one.
     */
    public void setCurrentFragment(RepairBaseFragment fragment) {
        mCurrentFragmentWeakRef = new WeakReference<>(fragment);
    }

    public void showFragmentUi() {
        // Shows the animator's child at index 1 before the page fragment is displayed.
        mViewAnimator.setDisplayedChild(1);
        // Each tag maps to its own extra key. The tag must match one of these five, since
        // mRepairFragmentBuilder is only set when one matches and is used unconditionally below.
        if (DefectStateListFragment.PAGE_TAG.equals(mPageTag)) {
            mRepairFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_RepairListFragmentBuilder);
        }
        if (DefectDetailFragment.PAGE_TAG.equals(mPageTag)) {
            mRepairFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_RepairDetailFragmentBuilder);
        }

        if (DefectSubmitWayDetailFragment.PAGE_TAG.equals(mPageTag)) {
            mRepairFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_DefectSubmitWayDetailFragmentBuilder);
        }

        if (DefectDetailListFragment.PAGE_TAG.equals(mPageTag)) {
            mRepairFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_DefectDetailListFragmentBuilder);
        }

        if (HoaFulHomeFragment.PAGE_TAG.equals(mPageTag)) {
            mRepairFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_HoaFulHomeFragmentBuilder);
        }
        // Binds the unpacked builder to this activity before clearing the fragment stack and
        // displaying the page.
        mRepairFragmentBuilder.setContext(this).clearFragmentStack().display();
    }

    @Override
    public void toSaveUser(String user) {

    }

    /**
     * Collects the page tag and at most one fragment builder per page type, then turns them into
     * an intent for this activity.
     */
    public static class ABuilder {

        /**
         * Keys shared between getIntent and showFragmentUi; renaming one side alone breaks the
         * lookup.
         */
        public static final String EXTRA_PAGE_TAG = "EXTRA_PAGE_TAG";
        public final static String EXTRA_RepairListFragmentBuilder = "EXTRA_RepairListFragmentBuilder";
        public static final String EXTRA_RepairDetailFragmentBuilder = "EXTRA_RepairDetailFragmentBuilder";
        public static final String EXTRA_DefectSubmitWayDetailFragmentBuilder = "EXTRA_DefectSubmitWayDetailFragmentBuilder";
        public static final String EXTRA_DefectDetailListFragmentBuilder = "EXTRA_DefectDetailListFragmentBuilder";
        public static final String EXTRA_HoaFulHomeFragmentBuilder = "EXTRA_HoaFulHomeFragmentBuilder";

        private Context mContext;
        private DefectStateListFragment.Builder mRepairListFragmentBuilder;
        private DefectDetailFragment.Builder mRepairDetailFragmentBuilder;

        private DefectSubmitWayDetailFragment.Builder mDefectSubmitWayDetailFragmentBuilder;
        private DefectDetailListFragment.Builder mDefectDetailListFragmentBuilder;
        private HoaFulHomeFragment.Builder mHoaFulHomeFragmentBuilder;

        /**
         * Set by setFlagActivityNewTask; NEW_TASK is also added whenever the context is not an
         * Activity, as Android requires for starts from such contexts.
         */
        private boolean mFlagActivityNewTask;
        String pageTag;

        public ABuilder(Context context, String pageTag) {
            mContext = context;
            this.pageTag = pageTag;
        }

        /**
         * Static access point for the private getIntent, used by the result-returning start
         * methods.
         */
        public static Intent toIntent(ABuilder aBuilder) {
            return aBuilder.getIntent();
        }

        @NonNull
        private Intent getIntent() {
            Intent intent = new Intent(mContext, DefectCreatorActivity.class);
            if (mFlagActivityNewTask || !(mContext instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Every builder is written, unset ones as null; the receiver reads only the extra
            // matching the page tag, so the others are ignored.
            intent.putExtra(EXTRA_PAGE_TAG, pageTag);
            intent.putExtra(EXTRA_RepairListFragmentBuilder, mRepairListFragmentBuilder);
            intent.putExtra(EXTRA_RepairDetailFragmentBuilder, mRepairDetailFragmentBuilder);
            intent.putExtra(EXTRA_DefectDetailListFragmentBuilder, mDefectDetailListFragmentBuilder);
            intent.putExtra(EXTRA_DefectSubmitWayDetailFragmentBuilder, mDefectSubmitWayDetailFragmentBuilder);
            intent.putExtra(EXTRA_HoaFulHomeFragmentBuilder, mHoaFulHomeFragmentBuilder);
            return intent;
        }

        /**
         * Plain startActivity, so no result reaches the caller; use toIntent with RxActivityResult
         * when one is needed.
         */
        public void displayActivity() {
            Intent intent = getIntent();
            mContext.startActivity(intent);
        }

        public ABuilder setDefectSubmitWayDetailFragmentBuilder(DefectSubmitWayDetailFragment.Builder defectSubmitWayDetailFragmentBuilder) {
            mDefectSubmitWayDetailFragmentBuilder = defectSubmitWayDetailFragmentBuilder;
            return this;
        }

        /**
         * Forces NEW_TASK even when the context is an Activity.
         */
        public ABuilder setFlagActivityNewTask() {
            mFlagActivityNewTask = true;
            return this;
        }

        public ABuilder setHoaFulHomeFragmentBuilder(HoaFulHomeFragment.Builder hoaFulHomeFragmentBuilder) {
            mHoaFulHomeFragmentBuilder = hoaFulHomeFragmentBuilder;
            return this;
        }

        public ABuilder setRepairDetailFragmentBuilder(DefectDetailFragment.Builder repairDetailFragmentBuilder) {
            mRepairDetailFragmentBuilder = repairDetailFragmentBuilder;
            return this;
        }

        public ABuilder setRepairDetailListFragmentBuilder(DefectDetailListFragment.Builder repairDetailListFragmentBuilder) {
            mDefectDetailListFragmentBuilder = repairDetailListFragmentBuilder;
            return this;
        }

        public ABuilder setRepairListFragmentBuilder(DefectStateListFragment.Builder repairListFragmentBuilder) {
            mRepairListFragmentBuilder = repairListFragmentBuilder;
            return this;
        }
    }
}
