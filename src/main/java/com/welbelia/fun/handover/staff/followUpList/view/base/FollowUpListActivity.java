/*
 * Hosts every follow-up list page in one activity, choosing the page from a tag in the launching
 * intent. The static start methods use ABuilder to build an Intent that carries a page tag and one
 * Parcelable fragment builder. They either start it directly from a Context or hand it to
 * RxActivityResult so that a fragment receives the result. In onCreate the activity reads the tag,
 * picks the matching builder and calls display on it. The fragment that registers through
 * setCurrentFragment is held weakly and gets the first chance at back presses. Closing the last
 * page clears the FulDataManager cache and finishes the activity.
 */
package com.welbelia.fun.handover.staff.followUpList.view.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.welbelia.fun.handover.HandoverSystemUserBean;
import com.welbelia.fun.handover.staff.followUpList.defect.view.base.FulBaseActivity;
import com.welbelia.fun.handover.staff.followUpList.view.page.FulItemDetailFragment;
import com.welbelia.fun.handover.staff.followUpList.view.page.FulItemDetailFragmentV2;
import com.welbelia.fun.handover.staff.followUpList.view.page.FulMatterDetailFragment;
import com.welbelia.fun.handover.staff.followUpList.view.page.FulMatterEditionFragment;
import com.welbelia.fun.handover.staff.followUpList.view.page.FulMatterListFragment;
import com.welbelia.fun.handover.staff.followUpList.view.page.FulOwnerReportListFragment;
import com.welbelia.fun.handover.staff.followUpList.view.page.FulReportOwnerOpsFragment;
import com.welbelia.fun.handover.staff.followUpList.view.page.FulReportOwnerPicSelectFragment;
import com.welbelia.fun.handover.staff.followUpList.view.page.MatterRemarkCreatorFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.FulDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulContainerView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulTitleBarView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaAndFulTipDialogView;
import com.welbelia.utils.fragment.FragmentBuilder;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.lang.ref.WeakReference;

import rx.Observable;

import prinevio.Result;
import prinevio.RxActivityResult;

public class FollowUpListActivity extends FulBaseActivity implements FulContainerView, HoaAndFulTipDialogView {
    /**
     * closePage pops the fragment back stack only while its entry count is above this value.
     * Example with 1: two entries pop one page, and one entry finishes the activity. The field is
     * public, static and mutable, so a change affects every instance.
     */
    public static int BACKSTACKENTRYCOUNT = 1;
    /**
     * Weak, so the activity does not keep a replaced fragment alive. It is null until
     * setCurrentFragment runs, and both readers check for null and for a collected referent.
     */
    private WeakReference<FulBaseFragment> mCurrentFragmentWeakRef;
    /**
     * Filled in initData from intent extras and used by goToFragment only for the list and detail
     * tags. The other page builders are read from the intent inside goToFragment itself.
     */
    private FulMatterListFragment.Builder mFulRecordListFragmentBuilder;
    private FulMatterDetailFragment.Builder mFulRecordDetailFragmentBuilder;
    /**
     * Tag taken from ABuilder.EXTRA_PAGE_TAG. goToFragment compares it against each page's
     * PAGE_TAG to decide what to display.
     */
    private String mPageTag;
    /**
     * Created in AfterViews, so getToolBarManager and getFulToolBarView return null before
     * onCreate reaches that call.
     */
    private FulToolBarManager mToolBarManager;
    /**
     * These three views are bound in initView and stay null until onCreate has called
     * setContentView.
     */
    public Toolbar mToolbar;
    public TextView mFailTv;
    public ViewAnimator mViewAnimator;

    /**
     * Holds the tip dialog currently shown, if any. showHoaAndFulTipDialog replaces it on every
     * call.
     */
    private AlertDialog mHoaTipDialog;

    /* *
     * 启动缺陷项编辑
     * */
    public static void startDefectEditor(Context context, String defectId) {
        // Delegates with showCommitApprovalBtn set to false. The fragment-result overload further
        // down passes true instead.
        startDefectEditor(context, defectId, false);
    }


    /*
     * 进入FUL功能项详情页面
     * */
    public static void startFulItemDetailV2(Context context, String matterId, String itemTitle, String submitResultKey, String submitResultKeyValue) {
        // Only starts the page through the context and returns nothing. To receive the page's
        // result, use the overload that takes a fragment.
        new ABuilder(context,
                FulItemDetailFragmentV2.PAGE_TAG)
                .setFulItemDetailFragmentV2Builder(new FulItemDetailFragmentV2.Builder(context, matterId, itemTitle, submitResultKey, submitResultKeyValue))
                .displayActivity();
    }

    /**
     * 进入Owner汇报任务列表
     */
    public static void startFulOwnerReportList(Context context, String matterId, FulItem fulItem) {
        // Starts the owner report list with the matter id and item packed into the fragment
        // builder, with no result routed back.
        new ABuilder(context,
                FulOwnerReportListFragment.PAGE_TAG)
                .setFulOwnerReportListFragmentBuilder(new FulOwnerReportListFragment.Builder(context, matterId, fulItem))
                .displayActivity();
    }

    /**
     * 进入缺陷的业委执行-业委选择-页面
     */
    public static void startFulReportOwnerOps(Context context, String matterId, String ownersId) {
        // Starts the owner selection page for the given matter and owners id, with no result
        // routed back.
        new ABuilder(context,
                FulReportOwnerOpsFragment.PAGE_TAG)
                .setFulReportOwnerOpsFragmentBuilder(new FulReportOwnerOpsFragment.Builder(context, matterId, ownersId))
                .displayActivity();
    }

    /**
     * 进入缺陷的业委执行-Pic选择-页面
     */
    public static void startFulReportOwnerPicSelect(Context context, String matterId, String prioritizationId) {
        // Starts the picture selection page for the given matter and prioritization id, with no
        // result routed back.
        new ABuilder(context,
                FulReportOwnerPicSelectFragment.PAGE_TAG)
                .setFulReportOwnerPicSelectFragmentBuilder(new FulReportOwnerPicSelectFragment.Builder(context, matterId, prioritizationId))
                .displayActivity();
    }

    /**
     * 进入缺陷的处理进展-创建进展任务-页面
     */
    public static void startMatterRemarkCreator(Context context, String taskId) {
        // Starts the progress remark creator for the given task id, with no result routed back.
        new ABuilder(context,
                MatterRemarkCreatorFragment.PAGE_TAG)
                .setMatterRemarkCreatorFragmentBuilder(new MatterRemarkCreatorFragment.Builder(context, taskId))
                .displayActivity();
    }

    /* *
     * 启动缺陷项编辑
     * */
    public static void startDefectEditor(Context context, String defectId, boolean showCommitApprovalBtn) {
        // All other defect editor entries end here. The flag is passed unchanged into the edition
        // fragment's builder.
        new ABuilder(context,
                FulMatterEditionFragment.PAGE_TAG)
                .setFulMatterEditionFragmentBuilder(new FulMatterEditionFragment.Builder(context, defectId, showCommitApprovalBtn))
                .displayActivity();
    }

    /*
     * 进入FUL功能项详情页面
     * */
    public static <T extends Fragment> Observable<Result<T>> startFulItemDetailV2(Context context, T fragment, String matterId, String itemTitle, String submitResultKey, String submitResultKeyValue) {
        // getIntent builds the same intent that displayActivity would start, but starting it is
        // left to RxActivityResult.
        Intent fulItemDetailIntent = new ABuilder(context,
                FulItemDetailFragmentV2.PAGE_TAG)
                .setFulItemDetailFragmentV2Builder(new FulItemDetailFragmentV2.Builder(context, matterId, itemTitle, submitResultKey, submitResultKeyValue))
                .getIntent();
        // The returned Observable comes from RxActivityResult bound to the given fragment, which
        // is how the caller receives this page's Result.
        return RxActivityResult.on(fragment).startIntent(fulItemDetailIntent);
    }

    /**
     * 进入Owner汇报任务列表
     */
    public static <T extends Fragment> Observable<Result<T>> startFulOwnerReportList(Context context, T fragment, String matterId, FulItem fulItem) {
        // Same intent as the Context-only overload; only the start path differs, so the caller
        // gets a Result back.
        Intent intent = new ABuilder(context,
                FulOwnerReportListFragment.PAGE_TAG)
                .setFulOwnerReportListFragmentBuilder(new FulOwnerReportListFragment.Builder(context, matterId, fulItem))
                .getIntent();
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    /**
     * 进入缺陷的业委执行-业委选择-页面
     */
    public static <T extends Fragment> Observable<Result<T>> startFulReportOwnerOps(Context context, T fragment, String matterId, String ownersId) {
        // Same intent as the Context-only owner selection overload, started through the fragment
        // so the Result reaches the caller.
        Intent fulReportOwnerOpsIntent = new ABuilder(context,
                FulReportOwnerOpsFragment.PAGE_TAG)
                .setFulReportOwnerOpsFragmentBuilder(new FulReportOwnerOpsFragment.Builder(context, matterId, ownersId))
                .getIntent();
        return RxActivityResult.on(fragment).startIntent(fulReportOwnerOpsIntent);
    }

    /**
     * 进入缺陷的业委执行-Pic选择-页面
     */
    public static <T extends Fragment> Observable<Result<T>> startFulReportOwnerPicSelect(Context context, T fragment, String matterId, String prioritizationId) {
        // Same intent as the Context-only picture selection overload, started through the fragment
        // so the Result reaches the caller.
        Intent fulReportOwnerPicSelectIntent = new ABuilder(context,
                FulReportOwnerPicSelectFragment.PAGE_TAG)
                .setFulReportOwnerPicSelectFragmentBuilder(new FulReportOwnerPicSelectFragment.Builder(context, matterId, prioritizationId))
                .getIntent();
        return RxActivityResult.on(fragment).startIntent(fulReportOwnerPicSelectIntent);
    }

    /**
     * 进入缺陷的处理进展-创建进展任务-页面
     */
    public static <T extends Fragment> Observable<Result<T>> startMatterRemarkCreator(Context context, T fragment, String taskId) {
        // Same intent as the Context-only remark creator overload, started through the fragment so
        // the Result reaches the caller.
        Intent matterRemarkCreatorIntent = new ABuilder(context,
                MatterRemarkCreatorFragment.PAGE_TAG)
                .setMatterRemarkCreatorFragmentBuilder(new MatterRemarkCreatorFragment.Builder(context, taskId))
                .getIntent();
        return RxActivityResult.on(fragment).startIntent(matterRemarkCreatorIntent);
    }

    /* *
     * 启动缺陷项编辑
     * */
    public static <T extends Fragment> Observable<Result<T>> startDefectEditor(Context context, T fragment, String defectId) {
        // The third builder argument is fixed to true here, while the two-argument Context
        // overload passes false.
        Intent defectEditorIntent = new ABuilder(context,
                FulMatterEditionFragment.PAGE_TAG)
                .setFulMatterEditionFragmentBuilder(new FulMatterEditionFragment.Builder(context, defectId, true))
                .getIntent();
        return RxActivityResult.on(fragment).startIntent(defectEditorIntent);
    }

    @Override
    @Deprecated
    public <T extends Fragment> Observable<Result<T>> showFulDetailListPage(Context context, T fragment, String matterId) {
        // Observable.empty completes without emitting, so a subscriber never gets a Result and no
        // page opens from this activity.
        return Observable.empty();
    }

    @Override
    @Deprecated
    public <T extends Fragment> Observable<Result<T>> showVaOwnerInfo(Context context, T fragment, String userId, DefectBean defectBean) {
        // Also completes at once without emitting or opening any page.
        return Observable.empty();
    }

    /**
     * Forwards a result to the registered fragment. It returns quietly when no fragment was
     * registered or the fragment has been collected.
     */
    private void callOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (mCurrentFragmentWeakRef == null) return;
        FulBaseFragment registerFragment = mCurrentFragmentWeakRef.get();
        if (registerFragment != null) {
            registerFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns true only when the registered fragment still exists and its own onBackPressed
     * handled the press. Any other case lets the activity close the page.
     */
    private boolean callOnBackPressed() {
        if (mCurrentFragmentWeakRef != null) {
            FulBaseFragment fragment = mCurrentFragmentWeakRef.get();
            if (fragment != null && fragment.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each tag check runs in turn, and a match replaces builder. A tag that matches nothing leaves
     * builder null, and no fragment is displayed in the container.
     */
    private void goToFragment() {
        FragmentBuilder builder = null;
        if (FulMatterListFragment.PAGE_TAG.equals(mPageTag)) {
            builder = mFulRecordListFragmentBuilder;
        }
        if (FulMatterDetailFragment.PAGE_TAG.equals(mPageTag)) {
            builder = mFulRecordDetailFragmentBuilder;
        }
        if (FulMatterEditionFragment.PAGE_TAG.equals(mPageTag)) {
            // A missing extra makes getParcelableExtra return null, and a cast of null succeeds,
            // so builder ends up null rather than throwing.
            builder = (FulFragmentBuilder) getIntent().getParcelableExtra(ABuilder.EXTRA_FulMatterEditionFragmentBuilder);
        }
        if (FulItemDetailFragment.PAGE_TAG.equals(mPageTag)) {
            builder = (FulFragmentBuilder) getIntent().getParcelableExtra(ABuilder.EXTRA_FulItemDetailFragmentBuilder);
        }
        if (FulOwnerReportListFragment.PAGE_TAG.equals(mPageTag)) {
            builder = (FulFragmentBuilder) getIntent().getParcelableExtra(ABuilder.EXTRA_FulOwnerReportListFragmentBuilder);
        }
        if (FulReportOwnerOpsFragment.PAGE_TAG.equals(mPageTag)) {
            builder = (FulFragmentBuilder) getIntent().getParcelableExtra(ABuilder.EXTRA_FulReportOwnerOpsFragmentBuilder);
        }
        if (FulReportOwnerPicSelectFragment.PAGE_TAG.equals(mPageTag)) {
            builder = (FulFragmentBuilder) getIntent().getParcelableExtra(ABuilder.EXTRA_FulReportOwnerPicSelectFragmentBuilder);
        }
        if (MatterRemarkCreatorFragment.PAGE_TAG.equals(mPageTag)) {
            builder = (FulFragmentBuilder) getIntent().getParcelableExtra(ABuilder.EXTRA_MatterRemarkCreatorFragmentBuilder);
        }
        if (FulItemDetailFragmentV2.PAGE_TAG.equals(mPageTag)) {
            builder = (FulFragmentBuilder) getIntent().getParcelableExtra(ABuilder.EXTRA_FulItemDetailFragmentV2Builder);
        }
        // The builder was rebuilt from intent extras, which cannot carry a Context. It is
        // therefore given this activity before display.
        if (builder != null) {
            builder.setContext(this).display();
        }
    }

    /**
     * Must run before goToFragment, because goToFragment reads mPageTag and the two builders
     * stored here.
     */
    private void initData() {
        // The extra keys are the ABuilder constants, so getIntent and this method stay in step
        // only while both use those same constants.
        mPageTag = getIntent().getStringExtra(ABuilder.EXTRA_PAGE_TAG);
        mFulRecordListFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_AC_HOME_FRAGMENT_BUILDER);
        mFulRecordDetailFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_PRIZE_REOCRD_LIST_FRAGMENT_BUILDER);
    }

    /**
     * Must follow setContentView, because findViewById finds nothing before the layout is set.
     */
    private void initView() {
        mToolbar = findViewById(R.id.hoa_toolbar);
        mViewAnimator = findViewById(R.id.viewAnimator_ful_activity_main);
        mFailTv = findViewById(R.id.failTv_ful_activity_main);
    }

    /**
     * Opens the list page. Its builder travels under EXTRA_AC_HOME_FRAGMENT_BUILDER and is read
     * back in initData.
     */
    public static void start(Context context, String defectItemName, String defectItem) {
        new ABuilder(context, FulMatterListFragment.PAGE_TAG)
                .setHoaSelectionBuilder(new FulMatterListFragment.Builder(context, defectItemName, defectItem))
                .displayActivity();

    }

    /**
     * Opens the detail page for a defect and user. Its builder travels under the detail key read
     * in initData.
     */
    public static void startDefectDetail(Context context, String defect, String user) {
        new ABuilder(context, FulMatterDetailFragment.PAGE_TAG)
                .setFulRecordDetailFragmentBuilder(new FulMatterDetailFragment.Builder(context, defect, user))
                .displayActivity();
    }

    /* *
     * 启动Defect Item详情
     * */
    public static void startFulItemDetail(Context context, FulItem fulItem) {
        // Opens the first item detail page. Its builder is read from the intent in goToFragment.
        new ABuilder(context, FulItemDetailFragment.PAGE_TAG)
                .setFulItemDetailFragmentBuilder(new FulItemDetailFragment.Builder(context, fulItem))
                .displayActivity();

    }

    /**************************************************************************************************
     **************************************************************************************************
     ***********************************ACTIVITY LIFE CYCLE********************************************
     **************************************************************************************************
     **************************************************************************************************/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 如果不是在task的根栈里面,就是已经启动了主页面,再次点击图标时直接结束自身
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // The early return skips setContentView and all initialization, so nothing else in
            // onCreate runs for this duplicate launch.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
            boolean hasCategary = intent.hasCategory(Intent.CATEGORY_LAUNCHER);
            String intentAction = intent.getAction();
        }
        // The order matters: views must exist before initView, and AfterViews needs mToolbar from
        // initView. goToFragment needs the tag and builders from initData.
        setContentView(R.layout.ful_activity_main);
        // Locks this activity to portrait for every page it hosts.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initData();
        initView();
        AfterViews();
        // Shows the ViewAnimator's first child before the chosen fragment is displayed.
        mViewAnimator.setDisplayedChild(0);
        goToFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The registered fragment can consume the press, for example to close its own overlay,
        // before any page is popped.
        if (callOnBackPressed()) return;
        closePage();
    }

    /**
     * Pops one fragment page while the back stack holds more entries than BACKSTACKENTRYCOUNT.
     * Otherwise it clears FulDataManager's cache and finishes. The cache therefore survives moving
     * back between pages and is dropped only when the activity ends.
     */
    public void closePage() {
        if (getSupportFragmentManager().getBackStackEntryCount() > BACKSTACKENTRYCOUNT) {
            super.onBackPressed();
        } else {
            FulDataManager.destroyAllCache();
            finish();
        }
    }

    @Override
    public void closeCurrentPage() {

    }

    /**************************************************************************************************
     **************************************************************************************************
     ***********************************ACTIVITY LIFE CYCLE END****************************************
     **************************************************************************************************
     **************************************************************************************************/

    @Override
    public void toSaveUser(String userId) {

    }

    public FulToolBarManager getToolBarManager() {
        return mToolBarManager;
    }

    // 样式设置请全部误在此处设置、或添加方法文件设置、或者设置在父类中
    public void AfterViews() {
        // mToolbar is set in initView, so this method must run after it.
        mToolBarManager = new FulToolBarManager(this, mToolbar);
        mToolBarManager.setTitle(getString(R.string.home_follow_up_list)).init();
        mToolbar.setNavigationOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                onBackPressed();
            }
        });
    }

    @Override
    public void pageBack() {
        // Calls closePage directly, so the registered fragment's onBackPressed is not consulted.
        closePage();
    }

    @Override
    public FulTitleBarView getFulToolBarView() {
        // Returns the same manager as getToolBarManager, typed as the title bar view for
        // fragments.
        return mToolBarManager;
    }

    @Override
    public Observable<FulUserInterface> getFulUser() {
        // The user bean is read from MMKV when this method is called, and Observable.just then
        // emits that already-read value.
        return Observable.just(MMKVHelper.getUserBean(HandoverSystemUserBean.class));
    }

    @Override
    public void setCurrentFragment(FulBaseFragment currentFragment) {
        // Replaces any earlier registration, so only the most recently set fragment receives back
        // presses and forwarded results.
        this.mCurrentFragmentWeakRef = new WeakReference<>(currentFragment);
    }

    @Override
    public void showHoaAndFulTipDialog(String tipMsg, HoaAndFulTipDialogListener onButtonListener) {
        // Any earlier dialog is dismissed and a new one is built, so each call shows its own
        // tipMsg and runs its own onButtonListener.
        if (mHoaTipDialog != null) {
            mHoaTipDialog.dismiss();
            mHoaTipDialog = null;
        }
        if (mHoaTipDialog == null) {
            // The view is inflated with no parent, because the dialog supplies its own container
            // through setView.
            View view = LayoutInflater.from(this).inflate(R.layout.hoa_dialog_tip, null, false);
            TextView tipTv = view.findViewById(R.id.tv_hoa_dialog_tip);
            Button confirmBtn = view.findViewById(R.id.btn_hoa_dialog_tip);

            tipTv.setText(tipMsg);
            confirmBtn.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    // The listener may be null. In that case the button only dismisses the dialog.
                    if (onButtonListener != null) {
                        onButtonListener.onConfirmBanClick();
                    }
                    // Dismissal happens after the listener has run, so the listener sees the
                    // dialog still showing.
                    mHoaTipDialog.dismiss();
                }
            });
            // setCancelable(false) stops the back key and outside taps from dismissing the dialog.
            // It closes through the confirm button or a later call to this method.
            mHoaTipDialog = (new AlertDialog.Builder(getContext()))
                    .setCancelable(false)
                    .setView(view).create();
        }
        mHoaTipDialog.show();
    }

    /**
     * Gathers a page tag and the fragment builders that were set, and turns them into an Intent
     * for this activity. Each setter stores one builder and returns this for chaining. getIntent
     * writes every builder, including unset ones as null.
     */
    public static class ABuilder {
        /**
         * The extra key is the constant's string value, so the readers in initData and
         * goToFragment must use these same constants.
         */
        public static final String EXTRA_PAGE_TAG = "EXTRA_PAGE_TAG";
        public static final String EXTRA_AC_HOME_FRAGMENT_BUILDER = "EXTRA_AC_HOME_FRAGMENT_BUILDER";
        public static final String EXTRA_PRIZE_REOCRD_LIST_FRAGMENT_BUILDER = "EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER";
        public static final String EXTRA_FulMatterEditionFragmentBuilder = "EXTRA_FulMatterEditionFragmentBuilder";
        public static final String EXTRA_FulItemDetailFragmentBuilder = "EXTRA_FulItemDetailFragmentBuilder";
        public static final String EXTRA_FulItemDetailFragmentV2Builder = "EXTRA_FulItemDetailFragmentV2Builder";
        public static final String EXTRA_MatterRemarkCreatorFragmentBuilder = "EXTRA_MatterRemarkCreatorFragmentBuilder";
        public static final String EXTRA_FulOwnerReportListFragmentBuilder = "EXTRA_FulOwnerReportListFragmentBuilder";
        public static final String EXTRA_FulReportOwnerOpsFragmentBuilder = "EXTRA_FulReportOwnerOpsFragmentBuilder";
        public static final String EXTRA_FulReportOwnerPicSelectFragmentBuilder = "EXTRA_FulReportOwnerPicSelectFragmentBuilder";
        String pageTag;
        private Context mContext;
        private boolean mFlagActivityNewTask;
        private FulMatterListFragment.Builder mFulRecordListFragmentBuilder;
        private FulMatterDetailFragment.Builder mFulRecordDetailFragmentBuilder;
        private FulMatterEditionFragment.Builder mFulMatterEditionFragmentBuilder;
        private FulItemDetailFragment.Builder mFulItemDetailFragmentBuilder;
        private FulOwnerReportListFragment.Builder mFulOwnerReportListFragmentBuilder;
        private FulReportOwnerOpsFragment.Builder mFulReportOwnerOpsFragmentBuilder;
        private FulReportOwnerPicSelectFragment.Builder mFulReportOwnerPicSelectFragmentBuilder;
        private MatterRemarkCreatorFragment.Builder mMatterRemarkCreatorFragmentBuilder;
        private FulItemDetailFragmentV2.Builder mFulItemDetailFragmentV2Builder;
        /**
         * Stored by setUserEnterable. getIntent does not copy this value into the intent.
         */
        private boolean mIsUserEnterable;

        public ABuilder(Context context, String pageTag) {
            this.mContext = context;
            this.pageTag = pageTag;
        }

        /**
         * Forces FLAG_ACTIVITY_NEW_TASK even when the context is an Activity.
         */
        public ABuilder setFlagActivityNewTask() {
            this.mFlagActivityNewTask = true;
            return this;
        }

        public ABuilder setUserEnterable(boolean isUserEnterable) {
            this.mIsUserEnterable = isUserEnterable;
            return this;
        }

        /**
         * Starts through mContext and returns nothing. Callers that need a result use getIntent
         * with RxActivityResult instead.
         */
        public void displayActivity() {
            Intent intent = getIntent();
            mContext.startActivity(intent);
        }

        public ABuilder setHoaSelectionBuilder(FulMatterListFragment.Builder builder) {
            this.mFulRecordListFragmentBuilder = builder;
            return this;
        }

        public ABuilder setFulRecordDetailFragmentBuilder(FulMatterDetailFragment.Builder builder) {
            this.mFulRecordDetailFragmentBuilder = builder;
            return this;
        }

        public ABuilder setFulMatterEditionFragmentBuilder(FulMatterEditionFragment.Builder builder) {
            this.mFulMatterEditionFragmentBuilder = builder;
            return this;
        }

        public ABuilder setFulItemDetailFragmentBuilder(FulItemDetailFragment.Builder builder) {
            this.mFulItemDetailFragmentBuilder = builder;
            return this;
        }

        public ABuilder setFulOwnerReportListFragmentBuilder(FulOwnerReportListFragment.Builder builder) {
            this.mFulOwnerReportListFragmentBuilder = builder;
            return this;
        }

        public ABuilder setFulReportOwnerOpsFragmentBuilder(FulReportOwnerOpsFragment.Builder builder) {
            this.mFulReportOwnerOpsFragmentBuilder = builder;
            return this;
        }

        public ABuilder setFulReportOwnerPicSelectFragmentBuilder(FulReportOwnerPicSelectFragment.Builder builder) {
            this.mFulReportOwnerPicSelectFragmentBuilder = builder;
            return this;
        }

        public ABuilder setMatterRemarkCreatorFragmentBuilder(MatterRemarkCreatorFragment.Builder builder) {
            this.mMatterRemarkCreatorFragmentBuilder = builder;
            return this;
        }

        public ABuilder setFulItemDetailFragmentV2Builder(FulItemDetailFragmentV2.Builder builder) {
            this.mFulItemDetailFragmentV2Builder = builder;
            return this;
        }

        @NonNull
        public Intent getIntent() {
            Intent intent = new Intent(mContext, FollowUpListActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context. For example, an application context sets the flag even if
            // setFlagActivityNewTask was never called.
            if (mFlagActivityNewTask || !(mContext instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Every builder is written, with unset ones as null. goToFragment then gets null for
            // every other page and displays only the builder that matches the tag.
            intent.putExtra(EXTRA_PAGE_TAG, pageTag);
            intent.putExtra(EXTRA_AC_HOME_FRAGMENT_BUILDER, mFulRecordListFragmentBuilder);
            intent.putExtra(EXTRA_PRIZE_REOCRD_LIST_FRAGMENT_BUILDER, mFulRecordDetailFragmentBuilder);
            intent.putExtra(EXTRA_FulMatterEditionFragmentBuilder, mFulMatterEditionFragmentBuilder);
            intent.putExtra(EXTRA_FulItemDetailFragmentBuilder, mFulItemDetailFragmentBuilder);
            intent.putExtra(EXTRA_FulItemDetailFragmentV2Builder, mFulItemDetailFragmentV2Builder);
            intent.putExtra(EXTRA_MatterRemarkCreatorFragmentBuilder, mMatterRemarkCreatorFragmentBuilder);
            intent.putExtra(EXTRA_FulOwnerReportListFragmentBuilder, mFulOwnerReportListFragmentBuilder);
            intent.putExtra(EXTRA_FulReportOwnerOpsFragmentBuilder, mFulReportOwnerOpsFragmentBuilder);
            intent.putExtra(EXTRA_FulReportOwnerPicSelectFragmentBuilder, mFulReportOwnerPicSelectFragmentBuilder);
            return intent;
        }
    }
}
