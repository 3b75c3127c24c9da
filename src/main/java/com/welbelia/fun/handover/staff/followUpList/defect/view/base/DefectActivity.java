/*
 * Hosts one of six defect pages in a single activity: state list, clerk detail, remark list,
 * submit check, submit evaluate and submit remark. The page is picked by a tag carried in the
 * launching Intent. The static start methods fill an ABuilder with that tag and the page's
 * fragment builder, and ABuilder turns them into an Intent. That Intent is either started directly
 * or handed to RxActivityResult for a target fragment, which gives the caller an Observable of the
 * result. On creation the activity reads the tag, finds its views, sets up the toolbar and
 * displays the page by reading the matching builder back from the Intent. The fragment passed to
 * setCurrentFragment is held weakly, gets the first chance at back presses and receives activity
 * results.
 */
package com.welbelia.fun.handover.staff.followUpList.defect.view.base;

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
import com.welbelia.fun.handover.staff.followUpList.defect.view.page.DefectDetailClerkFragment;
import com.welbelia.fun.handover.staff.followUpList.defect.view.page.DefectRemarkListFragment;
import com.welbelia.fun.handover.staff.followUpList.defect.view.page.DefectSubmitCheckFragment;
import com.welbelia.fun.handover.staff.followUpList.defect.view.page.DefectSubmitEvaluateFragment;
import com.welbelia.fun.handover.staff.followUpList.defect.view.page.DefectSubmitRemarkFragment;
import com.welbelia.fun.handover.staff.followUpList.defectState.view.page.DefectStateListFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairContainerView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairTitleBarView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.lang.ref.WeakReference;

import rx.Observable;

import prinevio.Result;
import prinevio.RxActivityResult;

/**
 * Acts as the RepairContainerView for the shared repair fragments, supplying them with the current
 * user, the title bar and page closing.
 */
public class DefectActivity extends FulBaseActivity implements RepairContainerView {
    /**
     * Fragment back-stack depth at or below which closing a page finishes the whole activity
     * instead of popping one fragment. It is static and not final, so a change applies to every
     * instance.
     */
    public static int BACK_STACK_ENTRY_COUNT = 1;
    /**
     * Both views are looked up in initView, and AfterViews and showFragmentUi expect them to be
     * set by then.
     */
    public ViewAnimator mViewAnimator;
    public Toolbar mToolbar;
    /**
     * Read from EXTRA_PAGE_TAG in initData; it decides which builder extra showFragmentUi takes
     * from the Intent.
     */
    private String mPageTag;
    private com.welbelia.fun.handover.creator.followUpList.defect.view.base.DefectTitleBarManager mToolBarManager;
    private RepairFragmentBuilder mRepairFragmentBuilder;
    /**
     * Held weakly so the activity does not keep a removed fragment alive. A null or cleared
     * reference means back presses and results are not forwarded.
     */
    private WeakReference<RepairBaseFragment> mCurrentFragmentWeakRef;

    /**
     * Opens the activity on the defect state list for one inspection through startActivity, with
     * no result coming back.
     */
    public static void startDefectStateList(final Context context, final String mInspectionID) {
        final ABuilder aBuilder = new ABuilder(context, DefectStateListFragment.PAGE_TAG);
        final DefectStateListFragment.Builder builder = new DefectStateListFragment.Builder(context, mInspectionID);
        aBuilder.setRepairListFragmentBuilder(builder)
                .displayActivity();
    }

    /**
     * Opens the clerk detail page with tag 0; see the five-argument form.
     */
    public static void startDetail(final Context context, final String mDefectID, final String mFulID,
                                   final boolean isHOA) {
        startDetail(context, mDefectID, mFulID, isHOA, 0);
    }

    /**
     * Opens the clerk detail page for a defect within the given ful ID; isHOA and tag pass
     * unchanged into the fragment builder.
     */
    public static void startDetail(final Context context, final String mDefectID, final String mFulID,
                                   final boolean isHOA, int tag) {
        final ABuilder aBuilder = new ABuilder(context, DefectDetailClerkFragment.PAGE_TAG);
        final DefectDetailClerkFragment.Builder builder = new DefectDetailClerkFragment.Builder(context, mDefectID,
                mFulID, isHOA, tag);
        aBuilder.setRepairDetailFragmentBuilder(builder)
                .displayActivity();
    }

    /**
     * Opens the remark list for the given defect bean without waiting for a result.
     */
    public static void startDefectRemarkList(final Context context, DefectBean mDefectBean, String fulId) {
        final ABuilder aBuilder = new ABuilder(context, DefectRemarkListFragment.PAGE_TAG);
        final DefectRemarkListFragment.Builder builder = new DefectRemarkListFragment.Builder(context, fulId,
                mDefectBean);
        aBuilder.setDefectRemarkListFragmentBuilder(builder)
                .displayActivity();
    }

    /**
     * Opens the same page as above, but the Intent is started through RxActivityResult for the
     * target fragment, and the caller subscribes to the returned Observable for the Result.
     */
    public static <T extends Fragment> Observable<Result<T>> startDefectRemarkList(final Context context,
                                                                                   final T target,
                                                                                   final DefectBean mDefectBean,
                                                                                   String mFulID) {
        final ABuilder aBuilder = new ABuilder(context, DefectRemarkListFragment.PAGE_TAG);
        final DefectRemarkListFragment.Builder builder = new DefectRemarkListFragment.Builder(context, mFulID,
                mDefectBean);
        ABuilder fulBuilder = aBuilder.setDefectRemarkListFragmentBuilder(builder);
        Intent intent = ABuilder.toIntent(fulBuilder);
        return RxActivityResult.on(target).startIntent(intent);
    }

    /**
     * Result-returning form of the state-list launch; it is private, so only this class can call
     * it.
     */
    private static <T extends Fragment> Observable<Result<T>> startDefectStateList(final Context context,
                                                                                   final T target,
                                                                                   final String mInspectionID) {
        final ABuilder aBuilder = new ABuilder(context, DefectStateListFragment.PAGE_TAG);
        final DefectStateListFragment.Builder builder = new DefectStateListFragment.Builder(context, mInspectionID);
        ABuilder fulBuilder = aBuilder.setRepairListFragmentBuilder(builder);
        Intent intent = ABuilder.toIntent(fulBuilder);
        return RxActivityResult.on(target).startIntent(intent);
    }

    /**
     * Result-returning detail launch, which always passes isHOA as false and tag as 0.
     */
    public static <T extends Fragment> Observable<Result<T>> startDetail(final Context context, final T target,
                                                                         final String mDefectID,
                                                                         final String mFulID) {
        final ABuilder aBuilder = new ABuilder(context, DefectDetailClerkFragment.PAGE_TAG);
        final DefectDetailClerkFragment.Builder builder = new DefectDetailClerkFragment.Builder(context, mDefectID,
                mFulID, false, 0);
        ABuilder fulBuilder = aBuilder.setRepairDetailFragmentBuilder(builder);
        Intent intent = ABuilder.toIntent(fulBuilder);
        return RxActivityResult.on(target).startIntent(intent);
    }

    /**
     * Opens the submit-check page for a defect bean, with its Result delivered through the
     * returned Observable.
     */
    public static <T extends Fragment> Observable<Result<T>> startDefectSubmitCheck(Context context, T target,
                                                                                    DefectBean defectBean) {
        final ABuilder aBuilder = new ABuilder(context, DefectSubmitCheckFragment.PAGE_TAG);
        final DefectSubmitCheckFragment.Builder builder = new DefectSubmitCheckFragment.Builder(context, defectBean);
        ABuilder fulBuilder = aBuilder.setDefectSubmitCheckFragmentBuilder(builder);
        Intent intent = ABuilder.toIntent(fulBuilder);
        return RxActivityResult.on(target).startIntent(intent);
    }

    /**
     * Opens the submit-evaluate page for the defect ID and bean, with its Result delivered through
     * the returned Observable.
     */
    public static <T extends Fragment> Observable<Result<T>> startDefectSubmitEvaluate(Context context, T target,
                                                                                       String defectID,
                                                                                       DefectBean defectBean) {
        final ABuilder aBuilder = new ABuilder(context, DefectSubmitEvaluateFragment.PAGE_TAG);
        final DefectSubmitEvaluateFragment.Builder builder = new DefectSubmitEvaluateFragment.Builder(context,
                defectID, defectBean);
        ABuilder fulBuilder = aBuilder.setDefectSubmitEvaluateFragmentBuilder(builder);
        Intent intent = ABuilder.toIntent(fulBuilder);
        return RxActivityResult.on(target).startIntent(intent);
    }

    /**
     * The remark builder receives the defect ID before the inspection ID, the reverse of this
     * method's parameter order.
     */
    public static <T extends Fragment> Observable<Result<T>> startDefectSubmitRemark(Context context, T target,
                                                                                     String fulInspectionID,
                                                                                     String defectID) {
        final ABuilder aBuilder = new ABuilder(context, DefectSubmitRemarkFragment.PAGE_TAG);
        final DefectSubmitRemarkFragment.Builder builder = new DefectSubmitRemarkFragment.Builder(context,
                defectID, fulInspectionID);
        ABuilder fulBuilder = aBuilder.setDefectSubmitRemarkFragmentBuilder(builder);
        Intent intent = ABuilder.toIntent(fulBuilder);
        return RxActivityResult.on(target).startIntent(intent);
    }

    /**
     * Runs last in onCreate, because it needs mToolbar from initView and mPageTag from initData.
     * It builds the title-bar manager from the creator package, not the class of the same name in
     * this package. It then clears the title and shows the page.
     */
    public void AfterViews() {

        mToolBarManager = new com.welbelia.fun.handover.creator.followUpList.defect.view.base.DefectTitleBarManager(
                DefectActivity.this, mToolbar);
        mToolBarManager.init()
                .setTitle("");
        mToolbar.setNavigationOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Going through onBackPressed lets the current fragment consume the press before
                // any page closes, so the toolbar arrow behaves like the system back key.
                DefectActivity.this.onBackPressed();
            }
        });

        showFragmentUi();
    }

    @Override
    public void closeCurrentPage() {
        // Example: with one back-stack entry, 1 <= 1 finishes the activity; with two entries the
        // superclass handles the press and the activity stays. Calling super here rather than
        // onBackPressed avoids re-entering this class's override, which would call
        // closeCurrentPage again.
        if (getSupportFragmentManager().getBackStackEntryCount() <= BACK_STACK_ENTRY_COUNT) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public Observable<FulUserInterface> getFulUser() {
        // Reads the stored HandoverSystemUserBean from MMKV on each call and emits it once as the
        // FulUserInterface the fragments use.
        return Observable.just(MMKVHelper.getUserBean(HandoverSystemUserBean.class));
    }

    @Override
    public RepairTitleBarView getRepairToolBarView() {
        // Null until AfterViews has created the manager.
        return mToolBarManager;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result after the superclass has seen it; only the fragment last given to
        // setCurrentFragment receives it.
        callOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The current fragment answers first, and true from it means the press is consumed and
        // nothing closes.
        if (callOnBackPressed()) {
            return;
        }

        closeCurrentPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a launcher MAIN Intent arrives while this activity is not the root of its task, the
        // activity finishes at once, before any layout is set.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intentAction)) {
                finish();
                return;
            }
        }
        // The order of the calls below matters: initData must set mPageTag and initView the views
        // before AfterViews shows the page.
        setContentView(R.layout.ful_defect_activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 强制为竖屏
        initData();
        initView();
        AfterViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void pageBack() {
        closeCurrentPage();
    }

    @Override
    public void setCurrentFragment(final RepairBaseFragment fragment) {
        // Replaces any earlier reference, so only the latest fragment gets back presses and
        // results.
        mCurrentFragmentWeakRef = new WeakReference<>(fragment);
    }

    public void showFragmentUi() {
        // Shows child index 1 of the ViewAnimator before the page's fragment is displayed.
        mViewAnimator.setDisplayedChild(1);
        // Each tag maps to its own extra; the state-list and clerk-detail tags use the RepairList
        // and RepairDetail keys. A tag matching none of the six leaves mRepairFragmentBuilder
        // null, so the chain below needs one of these known tags.
        if (DefectStateListFragment.PAGE_TAG.equals(mPageTag)) {
            mRepairFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_RepairListFragmentBuilder);
        }
        if (DefectDetailClerkFragment.PAGE_TAG.equals(mPageTag)) {
            mRepairFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_RepairDetailFragmentBuilder);
        }
        if (DefectSubmitEvaluateFragment.PAGE_TAG.equals(mPageTag)) {
            mRepairFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_DefectSubmitEvaluateFragmentBuilder);
        }
        if (DefectSubmitRemarkFragment.PAGE_TAG.equals(mPageTag)) {
            mRepairFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_DefectSubmitRemarkFragmentBuilder);
        }
        if (DefectRemarkListFragment.PAGE_TAG.equals(mPageTag)) {
            mRepairFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_DefectRemarkListFragmentBuilder);
        }
        if (DefectSubmitCheckFragment.PAGE_TAG.equals(mPageTag)) {
            mRepairFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_DefectSubmitCheckFragmentBuilder);
        }
        mRepairFragmentBuilder
                .setContext(this)
                .clearFragmentStack()// 先清除fragment栈
                .display();
    }

    /**
     * Drops the result when no fragment was set or the fragment has already been collected.
     */
    private void callOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (mCurrentFragmentWeakRef == null) {
            return;
        }
        final RepairBaseFragment repairBaseFragment = mCurrentFragmentWeakRef.get();
        if (repairBaseFragment != null) {
            repairBaseFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns false, letting closeCurrentPage run, whenever there is no live current fragment.
     */
    private boolean callOnBackPressed() {
        if (mCurrentFragmentWeakRef != null) {
            final RepairBaseFragment repairBaseFragment = mCurrentFragmentWeakRef.get();
            if (repairBaseFragment != null) {
                return repairBaseFragment.onBackPressed();
            }
        }
        return false;
    }

    private void initData() {
        final Intent intent = getIntent();
        // Null when the extra is absent, and showFragmentUi then matches no page.
        mPageTag = intent.getStringExtra(ABuilder.EXTRA_PAGE_TAG);
    }

    private void initView() {
        // Both IDs come from ful_defect_activity_main, and the casts fail if the layout changes
        // these view types.
        mToolbar = (Toolbar) findViewById(R.id.toolbar_repair_title_bar);
        mViewAnimator = (ViewAnimator) findViewById(R.id.ViewAnimator_repair_activity_main);
    }

    @Override
    @Deprecated
    public <T extends Fragment> Observable<Result<T>> showVaOwnerInfo(Context context, T target, String id,
                                                                      DefectBean defectBean) {
        // Completes at once without emitting, so a subscriber never receives a Result.
        return Observable.empty();
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showFulDetailListPage(Context context, T target,
                                                                       String inspectionLocationID) {
        // Like showVaOwnerInfo, it completes immediately with no Result.
        return Observable.empty();
    }

    @Override
    public void toSaveUser(String saveDefectType) {
    }

    /**
     * Collects the page tag and that page's fragment builder before they are packed into an
     * Intent. Only the builder matching the tag is read back, so that is the one to set.
     */
    public static class ABuilder {
        /**
         * Extra keys written by getIntent and read by initData and showFragmentUi.
         */
        public static final String EXTRA_PAGE_TAG = "EXTRA_PAGE_TAG";
        public static final String EXTRA_RepairListFragmentBuilder = "EXTRA_RepairListFragmentBuilder";
        public static final String EXTRA_RepairDetailFragmentBuilder = "EXTRA_RepairDetailFragmentBuilder";
        public static final String EXTRA_DefectSubmitEvaluateFragmentBuilder =
                "EXTRA_DefectSubmitEvaluateFragmentBuilder";
        public static final String EXTRA_DefectSubmitRemarkFragmentBuilder = "EXTRA_DefectSubmitRemarkFragmentBuilder";
        public static final String EXTRA_DefectRemarkListFragmentBuilder = "EXTRA_DefectRemarkListFragmentBuilder";
        public static final String EXTRA_DefectSubmitCheckFragmentBuilder = "EXTRA_DefectSubmitCheckFragmentBuilder";
        private Context mContext;
        String pageTag;
        /**
         * Set by setFlagActivityNewTask; it forces FLAG_ACTIVITY_NEW_TASK even when the context is
         * an Activity.
         */
        private boolean mFlagActivityNewTask;
        private DefectStateListFragment.Builder mRepairListFragmentBuilder; // 列表
        private DefectDetailClerkFragment.Builder mRepairDetailFragmentBuilder; // 详情
        private DefectSubmitEvaluateFragment.Builder mDefectSubmitEvaluateFragmentBuilder;// 评价
        private DefectSubmitRemarkFragment.Builder mDefectSubmitRemarkFragmentBuilder;// 备注
        private DefectRemarkListFragment.Builder mDefectRemarkListFragmentBuilder;// 备注列表
        private DefectSubmitCheckFragment.Builder mDefectSubmitCheckFragmentBuilder;// 提交检查

        public ABuilder(final Context context, final String pageTag) {
            mContext = context;
            this.pageTag = pageTag;
        }

        @NonNull
        private Intent getIntent() {
            final Intent intent = new Intent(mContext, DefectActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
            // not an Activity, so the flag is added in that case or when requested.
            if (mFlagActivityNewTask || !(mContext instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(EXTRA_PAGE_TAG, pageTag);
            // All six builders are written, the unset ones as null, and showFragmentUi reads them
            // back with getParcelableExtra.
            intent.putExtra(EXTRA_RepairListFragmentBuilder, mRepairListFragmentBuilder);
            intent.putExtra(EXTRA_RepairDetailFragmentBuilder, mRepairDetailFragmentBuilder);
            intent.putExtra(EXTRA_DefectSubmitEvaluateFragmentBuilder, mDefectSubmitEvaluateFragmentBuilder);
            intent.putExtra(EXTRA_DefectSubmitRemarkFragmentBuilder, mDefectSubmitRemarkFragmentBuilder);
            intent.putExtra(EXTRA_DefectRemarkListFragmentBuilder, mDefectRemarkListFragmentBuilder);
            intent.putExtra(EXTRA_DefectSubmitCheckFragmentBuilder, mDefectSubmitCheckFragmentBuilder);
            return intent;
        }

        /**
         * Starts the activity from the constructor's context with no result expected.
         */
        public void displayActivity() {
            final Intent intent = getIntent();
            mContext.startActivity(intent);
        }

        public ABuilder setDefectRemarkListFragmentBuilder(final DefectRemarkListFragment.Builder val) {
            mDefectRemarkListFragmentBuilder = val;
            return this;
        }

        public ABuilder setDefectSubmitCheckFragmentBuilder(DefectSubmitCheckFragment.Builder val) {
            mDefectSubmitCheckFragmentBuilder = val;
            return this;
        }

        public ABuilder setDefectSubmitEvaluateFragmentBuilder(final DefectSubmitEvaluateFragment.Builder val) {
            mDefectSubmitEvaluateFragmentBuilder = val;
            return this;
        }

        public ABuilder setDefectSubmitRemarkFragmentBuilder(final DefectSubmitRemarkFragment.Builder val) {
            mDefectSubmitRemarkFragmentBuilder = val;
            return this;
        }

        public ABuilder setFlagActivityNewTask() {
            mFlagActivityNewTask = true;
            return this;
        }

        public ABuilder setRepairDetailFragmentBuilder(final DefectDetailClerkFragment.Builder val) {
            mRepairDetailFragmentBuilder = val;
            return this;
        }

        public ABuilder setRepairListFragmentBuilder(final DefectStateListFragment.Builder val) {
            mRepairListFragmentBuilder = val;
            return this;
        }

        /**
         * Exposes the private getIntent so the static result-returning launchers can hand the
         * Intent to RxActivityResult.
         */
        public static Intent toIntent(ABuilder fulBuilder) {
            return fulBuilder.getIntent();
        }
    }
}
