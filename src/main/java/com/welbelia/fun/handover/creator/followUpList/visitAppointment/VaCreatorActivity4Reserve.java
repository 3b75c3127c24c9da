/*
 * Hosts the visit-appointment screens inside a single portrait activity, showing one page fragment
 * in the second child of a ViewAnimator. The nested ABuilder packs a page tag, a malfunction id,
 * an optional DefectBean and per-page fragment builders into an Intent, and the static start
 * methods launch it either directly or through RxActivityResult for a result. onCreate builds a
 * VaResultPresenter from the intent extras, binds the views, then shows the selection page on a
 * posted runnable. The most recently registered VaBaseFragment is held weakly and gets the first
 * chance at back presses and activity results; otherwise the fragment back stack is popped or the
 * activity finishes.
 */
package com.welbelia.fun.handover.creator.followUpList.visitAppointment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welbelia.basic.AppBaseApplication;
import com.welbelia.fun.handover.HandoverSystemUserBean;
import com.welbelia.fun.handover.creator.followUpList.FulBaseCreatorActivity;
import com.welbelia.fun.handover.creator.followUpList.visitAppointment.view.base.VaToolBarManager;
import com.welbelia.fun.handover.creator.followUpList.visitAppointment.view.page.VaEvaluationFragment;
import com.welbelia.fun.handover.creator.followUpList.visitAppointment.view.page.VaOwnerInformationFragment;
import com.welbelia.fun.handover.creator.followUpList.visitAppointment.view.page.VaRecordDetailFragment;
import com.welbelia.fun.handover.creator.followUpList.visitAppointment.view.page.VaResultRecordFragment;
import com.welbelia.fun.handover.creator.followUpList.visitAppointment.view.page.VaSelectionFragment;
import com.welbelia.fun.handover.creator.followUpList.visitAppointment.view.page.VaTipFragment;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaTips;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter.VaResultPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base.VaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base.VaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaContainerView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaResultView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaTitleBarView;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.lang.ref.WeakReference;

import rx.Observable;

import prinevio.Result;
import prinevio.RxActivityResult;

public class VaCreatorActivity4Reserve extends FulBaseCreatorActivity implements VaContainerView,
        VaResultView {

    /**
     * Built in onCreate from the malfunction id and open-from-JPush extras; the retry tap on
     * mFailTv calls it, and onDestroy detaches it.
     */
    private VaResultPresenter mVaResultPresenter;
    /**
     * Chosen in initData from whichever builder extra matches mPageTag; stays null when the tag
     * matches none of the four pages.
     */
    private VaFragmentBuilder mVaFragmentBuilder;
    private String mPageTag;
    public Toolbar mToolbar;
    public ViewAnimator mViewAnimator;
    public TextView mFailTv;
    public static final String EXTRA_OPEN_FROM_JPUSH = "key_OpenFromJpush";
    public static final String EXTRA_MalfunctionId = "EXTRA_MalfunctionId";
    public static final String EXTRA_DefectBean = "EXTRA_DefectBean";
    /**
     * Back-stack depth at or below which closeCurrentPage finishes the activity instead of popping
     * a fragment; it is a mutable static, so any change applies to every instance.
     */
    public static int BACKSTACKENTRYCOUNT = 1;
    //注意弱引用不太好，可能突然为空
    private WeakReference<VaBaseFragment> mCurrentFragmentWeakRef;
    private VaToolBarManager mToolBarManager;

    /**
     * Fire-and-forget launch of the result-record page marked as opened from JPush; with a
     * non-Activity context ABuilder adds FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startVaResultRecord(Context context, String malfunctionId) {
        ABuilder aBuilder = new ABuilder(context, malfunctionId, VaResultRecordFragment.PAGE_TAG);
        aBuilder
                .setVaResultRecordFragmentBuilder(new VaResultRecordFragment.Builder())
                .setOpenFromJpush(true)
                .displayActivity();
    }

    /**
     * Launches the selection page without a DefectBean, so EXTRA_DefectBean is null in the started
     * activity.
     */
    public static void startVaSelection(Activity context, String malfunctionId) {
        ABuilder aBuilder = new ABuilder(context, malfunctionId, VaSelectionFragment.PAGE_TAG);
        aBuilder
                .setVaSelectionBuilder(new VaSelectionFragment.Builder())
                .displayActivity();
    }

    /**
     * Starts the selection page for a result delivered to the given fragment; the context only
     * sets the Intent's component and, when it is not an Activity, adds FLAG_ACTIVITY_NEW_TASK.
     */
    public static <T extends Fragment> Observable<Result<T>> startVaSelection(Context context, T fragment, String malfunctionId, DefectBean bean) {
        ABuilder aBuilder = new ABuilder(context, malfunctionId, VaSelectionFragment.PAGE_TAG);
        Intent intent = ABuilder.buildIntent(aBuilder.setVaSelectionBuilder(new VaSelectionFragment.Builder())
                .setDefectBean(bean));
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    /**
     * Same launch as the two-argument startVaResultRecord, but the result comes back to the given
     * activity through the returned Observable.
     */
    public static <T extends Activity> Observable<Result<T>> startVaResultRecord(Context context, T activity, String malfunctionId) {
        ABuilder aBuilder = new ABuilder(context, malfunctionId, VaResultRecordFragment.PAGE_TAG);
        Intent intent = ABuilder.buildIntent(aBuilder
                .setVaResultRecordFragmentBuilder(new VaResultRecordFragment.Builder())
                .setOpenFromJpush(true));
        return RxActivityResult.on(activity).startIntent(intent);
    }

    /**
     * Extras are read by type: each builder with getParcelableExtra and the DefectBean elsewhere
     * with getSerializableExtra, so both must keep those types across the Intent.
     */
    private void initData() {
        mPageTag = getIntent().getStringExtra(
                ABuilder.EXTRA_PAGE_TAG);
        //1、首页
        if (VaSelectionFragment.PAGE_TAG.equals(mPageTag)) {
            mVaFragmentBuilder = getIntent().getParcelableExtra(
                    ABuilder.EXTRA_AC_HOME_FRAGMENT_BUILDER);
        }
        //2、结果记录
        if (VaResultRecordFragment.PAGE_TAG.equals(mPageTag)) {
            mVaFragmentBuilder = getIntent().getParcelableExtra(
                    ABuilder.EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER);
        }
        //3、填写室主信息
        if (VaOwnerInformationFragment.PAGE_TAG.equals(mPageTag)) {
            mVaFragmentBuilder = getIntent().getParcelableExtra(
                    ABuilder.EXTRA_VaOwnerInformationFragmentBuilder);
        }
        //4、提交成功界面
        if (VaRecordDetailFragment.PAGE_TAG.equals(mPageTag)) {
            mVaFragmentBuilder = getIntent().getParcelableExtra(
                    ABuilder.EXTRA_VaApplySuccFragmentBuilder);
        }

    }

    /**
     * Must run after setContentView and before AfterViews, which dereferences all three views.
     */
    private void initView() {
        mToolbar = findViewById(R.id.fua_toolbar);
        mViewAnimator = findViewById(R.id.ViewAnimator_fua_activity_main);
        mFailTv = findViewById(R.id.failTv_fua_activity_main);
    }

    /**
     * Relies on initView and on mVaResultPresenter already being set, which onCreate guarantees by
     * its order of calls.
     */
    public void AfterViews() {
        mToolBarManager = new VaToolBarManager(this, mToolbar);
        mToolBarManager.init().setTitle(R.string.home_handover_appointment_staff);
        // Routes the navigation icon through onBackPressed so the current fragment can consume the
        // press before any page is closed.
        mToolbar.setNavigationOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                onBackPressed();
            }
        });
        showVaSelectionUi();
        mFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                showVaAction();
            }
        });

    }

    /**
     * Asks the presenter to update the result again.
     */
    private void showVaAction() {
        mVaResultPresenter.updateVaResult();
    }

    @Override
    public VaTitleBarView getVaToolBarView() {
        return mToolBarManager;
    }

    /**
     * Finishes the passed activity when it is a VaCreatorActivity, otherwise hands off to
     * AppBaseApplication.back2Page, then opens VaCreatorActivity's selection page with this
     * activity's DefectBean extra.
     */
    @Override
    public void backAndStartVaSelection(FragmentActivity activity, String malfunctionId) {
        if (activity instanceof VaCreatorActivity) {
            activity.finish();
        } else {
            AppBaseApplication.back2Page();
        }
        DefectBean defectBean = (DefectBean) getIntent().getSerializableExtra(EXTRA_DefectBean);
        VaCreatorActivity.startVaSelection(activity, malfunctionId, defectBean);
    }

    @Override
    public void pageBack() {
        closeCurrentPage();
    }

    /**
     * For example, with a back stack of 1 entry the activity finishes; with 2 entries the top one
     * is popped. Calling super.onBackPressed skips this class's override, so the fragment is not
     * asked again.
     */
    @Override
    public void closeCurrentPage() {
        if (getSupportFragmentManager().getBackStackEntryCount() <= BACKSTACKENTRYCOUNT) {
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showTipUi(VaTips tips) {
        String remark = tips.getRemark();
        new VaTipFragment.Builder(this, tips.getTitle(), remark).display();
    }

    @Override
    public void showEmptyUI() {

    }

    @Override
    public Observable<FulUserInterface> getFulUser() {
        // The stored user bean is read when this method is called, not when the Observable is
        // subscribed, because Observable.just takes an already evaluated value.
        FulUserInterface obj = MMKVHelper.getUserBean(HandoverSystemUserBean.class);
        return Observable.just(obj);
    }

    @Override
    public Observable<FulUserInterface> getVaUser() {
        FulUserInterface obj = MMKVHelper.getUserBean(HandoverSystemUserBean.class);
        return Observable.just(obj);
    }

    @Override
    public Observable<String> getHandoverV2User() {
        HandoverV2UserInterface obj = MMKVHelper.getUserBean(HandoverSystemUserBean.class);
        return Observable.just(obj.getHandoverFloorPlan());
    }

    @Override
    public void toSaveUser(String userInterface) {

    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showVaOwnerInfo(Context context, T fragment, String malfunctionId, DefectBean id) {
        VaOwnerInformationFragment.Builder builder = new VaOwnerInformationFragment.Builder(context, malfunctionId, null);
        ABuilder aBuilder = new ABuilder(context, malfunctionId, VaOwnerInformationFragment.PAGE_TAG);
        Intent intent = ABuilder.buildIntent(aBuilder.setVaOwnerInformationFragmentBuilder(builder).setDefectBean(id));
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showVaSelection4Reserve(Context context, T fragment, String malfunctionId) {
        DefectBean defectBean = (DefectBean) getIntent().getSerializableExtra(EXTRA_DefectBean);
        return startVaSelection(getActivity(), fragment, malfunctionId, defectBean);
    }

    @Override
    public void showVaSelectionUi() {
        // Child 1 of the ViewAnimator holds the page content; callers in this class switch to it
        // before showing a fragment.
        mViewAnimator.setDisplayedChild(1);


        // A Handler created on the main thread posts to that thread's Looper, so the fragment
        // transaction runs after the current message, including the onCreate that called this, has
        // returned.
        final Handler handler = new Handler();
        Runnable showFragmentRunnable = new Runnable() {
            @Override
            public void run() {
                String malfunctionId = getIntent().getStringExtra(EXTRA_MalfunctionId);
                DefectBean defectBean = (DefectBean) getIntent().getSerializableExtra(EXTRA_DefectBean);
                // clearFragmentStack means the selection page always starts from an empty page
                // history.
                new VaSelectionFragment.Builder(VaCreatorActivity4Reserve.this, malfunctionId, defectBean)
                        .clearFragmentStack()
                        .display();
            }
        };
        handler.post(showFragmentRunnable);


    }

    @Override
    public void showVaEvaluateSuccUi() {
        mViewAnimator.setDisplayedChild(1);
        new VaEvaluationFragment.Builder(this)
                .clearFragmentStack()
                .display();
    }


    @Override
    public void showVaResultRecordUi() {
        mViewAnimator.setDisplayedChild(1);
        String malfunctionId = getIntent().getStringExtra(EXTRA_MalfunctionId);
        new VaRecordDetailFragment.Builder(VaCreatorActivity4Reserve.this, malfunctionId)
                .reload()
                .display();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VaBaseFragment fragment = mCurrentFragmentWeakRef.get();
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setCurrentFragment(VaBaseFragment vaBaseFragment) {
        mCurrentFragmentWeakRef = new WeakReference<>(vaBaseFragment);
    }

    @Override
    public void onBackPressed() {
        try {
            VaBaseFragment fragment = mCurrentFragmentWeakRef.get();
            if (fragment != null && fragment.onBackPressed()) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        closeCurrentPage();
    }

    /**
     * Opens the record-detail page for a result to the fragment, with its builder stored under
     * EXTRA_VaApplySuccFragmentBuilder.
     */
    public static <T extends Fragment> Observable<Result<T>> startVaApplySucc(Context context, T fragment, String malfunctionId) {
        VaRecordDetailFragment.Builder builder = new VaRecordDetailFragment.Builder(context, malfunctionId);
        ABuilder aBuilder = new ABuilder(context, malfunctionId, VaRecordDetailFragment.PAGE_TAG);
        Intent intent = ABuilder.buildIntent(aBuilder.setVaApplySuccFragmentBuilder(builder));
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    /**
     * Same flow as showVaOwnerInfo but static and without a DefectBean.
     */
    public static <T extends Fragment> Observable<Result<T>> startVaOwnerInformation(Context context, T fragment, String malfunctionId) {
        VaOwnerInformationFragment.Builder builder = new VaOwnerInformationFragment.Builder(context, malfunctionId, null);
        ABuilder aBuilder = new ABuilder(context, malfunctionId, VaOwnerInformationFragment.PAGE_TAG);
        Intent intent = ABuilder.buildIntent(aBuilder.setVaOwnerInformationFragmentBuilder(builder));
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When this activity is not the task root and the Intent is the launcher's MAIN/LAUNCHER
        // one, it finishes at once and returns before any layout, presenter or views are set up.
        if (!isTaskRoot()) {
            //不是任务栈根且由启动器打开时，直接结束本页面
            Intent intent = getIntent();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            } else {
                boolean boo = intent.hasCategory(Intent.CATEGORY_LAUNCHER);
                String act = intent.getAction();
            }
        }

        setContentView(R.layout.fua_creator_activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        boolean mOpenFromJpush = getIntent().getBooleanExtra(EXTRA_OPEN_FROM_JPUSH, false);
        String malfunctionId = getIntent().getStringExtra(EXTRA_MalfunctionId);
        // The presenter must exist before AfterViews, because the fail-text tap and any later
        // screen use it.
        mVaResultPresenter = new VaResultPresenter(malfunctionId, mOpenFromJpush);
        mVaResultPresenter.attachView(this);

        initData();
        initView();

        AfterViews();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDestroy() {
        // The null check covers the early finish in onCreate, where the presenter is never
        // created.
        if (mVaResultPresenter != null) {
            mVaResultPresenter.detachView(false);
        }

        super.onDestroy();
    }


    public VaToolBarManager getToolBarManager() {
        return mToolBarManager;
    }

    /**
     * Fluent launcher: the constructor takes the page tag and malfunction id, the setters add
     * optional data, and buildIntent or displayActivity turn the state into an Intent for this
     * activity.
     */
    public static class ABuilder {

        public static final String EXTRA_PAGE_TAG = "EXTRA_PAGE_TAG";
        public static final String EXTRA_AC_HOME_FRAGMENT_BUILDER = "EXTRA_AC_HOME_FRAGMENT_BUILDER";
        public static final String EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER = "EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER";
        public static final String EXTRA_VaOwnerInformationFragmentBuilder = "EXTRA_VaOwnerInformationFragmentBuilder";
        /**
         * The key's string value differs from the constant's name, so senders and readers must
         * both go through this constant.
         */
        public static final String EXTRA_VaApplySuccFragmentBuilder = "EXTRA_mVaStateListFragmentBuilder";
        private Context mContext;
        private String mMalfunctionId;
        private DefectBean mDefectBean;
        private boolean mIsUserEnterable;
        private boolean mOpenFromJpush;
        /**
         * Set only by setFlagActivityNewTask; when true the Intent gets FLAG_ACTIVITY_NEW_TASK
         * even from an Activity context.
         */
        private boolean mFlagActivityNewTask;
        private VaRecordDetailFragment.Builder mVaApplySuccFragmentBuilder;
        private VaOwnerInformationFragment.Builder mVaOwnerInformationFragmentBuilder;
        private VaResultRecordFragment.Builder mVaResultRecordFragmentBuilder;
        private VaSelectionFragment.Builder mVaSelectionFragmentBuilder;
        /**
         * Written to EXTRA_PAGE_TAG; initData compares it with each fragment's PAGE_TAG to pick
         * which builder extra to read.
         */
        String pageTag;


        public ABuilder(Context context, String malfunctionId, String pageTag) {
            this.mContext = context;
            this.mMalfunctionId = malfunctionId;
            this.pageTag = pageTag;
        }

        public ABuilder setDefectBean(DefectBean defectBean) {
            this.mDefectBean = defectBean;
            return this;
        }

        public ABuilder setVaOwnerInformationFragmentBuilder(VaOwnerInformationFragment.Builder builder) {
            mVaOwnerInformationFragmentBuilder = builder;
            return this;
        }

        public ABuilder setVaSelectionBuilder(VaSelectionFragment.Builder builder) {
            this.mVaSelectionFragmentBuilder = builder;
            return this;
        }


        public ABuilder setUserEnterable(boolean isUserEnterable) {
            mIsUserEnterable = isUserEnterable;
            return this;
        }

        public ABuilder setOpenFromJpush(boolean openFromJpush) {
            mOpenFromJpush = openFromJpush;
            return this;
        }

        public ABuilder setVaResultRecordFragmentBuilder(VaResultRecordFragment.Builder vaResultRecordFragmentBuilder) {
            mVaResultRecordFragmentBuilder = vaResultRecordFragmentBuilder;
            return this;
        }

        public ABuilder setVaApplySuccFragmentBuilder(VaRecordDetailFragment.Builder vaApplySuccFragmentBuilder) {
            mVaApplySuccFragmentBuilder = vaApplySuccFragmentBuilder;
            return this;
        }

        @NonNull
        private Intent getIntent() {
            Intent intent = new Intent(mContext, VaCreatorActivity4Reserve.class);
            // Starting an activity from a non-Activity context, such as the application, requires
            // FLAG_ACTIVITY_NEW_TASK; setFlags replaces any flags the Intent had before.
            if (mFlagActivityNewTask || !(mContext instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(EXTRA_PAGE_TAG, pageTag);
            intent.putExtra(EXTRA_AC_HOME_FRAGMENT_BUILDER, mVaSelectionFragmentBuilder);
            intent.putExtra(EXTRA_OPEN_FROM_JPUSH, mOpenFromJpush);
            intent.putExtra(EXTRA_MalfunctionId, mMalfunctionId);
            intent.putExtra(EXTRA_DefectBean, mDefectBean);
            intent.putExtra(EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER, mVaResultRecordFragmentBuilder);
            intent.putExtra(EXTRA_VaOwnerInformationFragmentBuilder, mVaOwnerInformationFragmentBuilder);
            intent.putExtra(EXTRA_VaApplySuccFragmentBuilder, mVaApplySuccFragmentBuilder);

            return intent;
        }

        public ABuilder setFlagActivityNewTask() {
            mFlagActivityNewTask = true;
            return this;
        }

        /**
         * Static entry that lets the start methods build the Intent without starting it, so
         * RxActivityResult can launch it instead.
         */
        public static Intent buildIntent(ABuilder builder) {
            Intent intent = builder.getIntent();
            return intent;
        }

        /**
         * Starts the activity with no result callback; use buildIntent together with
         * RxActivityResult when a result is needed.
         */
        public void displayActivity() {
            Intent intent = getIntent();
            mContext.startActivity(intent);
        }

    }


}
