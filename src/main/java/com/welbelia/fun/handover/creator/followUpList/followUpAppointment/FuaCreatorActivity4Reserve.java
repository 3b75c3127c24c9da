/*
 * Hosts the follow-up appointment pages in one portrait activity whose content is a ViewAnimator
 * holding fragments. Callers launch it through ABuilder or the static start helpers, which put a
 * page tag, a malfunction id, an optional DefectBean, a push flag and per-page fragment builders
 * into the Intent. onCreate reads the id and push flag into a FoaResultPresenter, attaches itself
 * as its view, then runs initData, initView and AfterViews in that order, ending with the
 * selection fragment being posted. Back navigation first asks the fragment registered through
 * setCurrentFragment, then either pops the fragment back stack or finishes.
 */
package com.welbelia.fun.handover.creator.followUpList.followUpAppointment;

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
import com.welbelia.fun.handover.creator.followUpList.followUpAppointment.view.base.FoaToolBarManager;
import com.welbelia.fun.handover.creator.followUpList.followUpAppointment.view.page.FoaEvaluationFragment;
import com.welbelia.fun.handover.creator.followUpList.followUpAppointment.view.page.FoaOwnerInformationFragment;
import com.welbelia.fun.handover.creator.followUpList.followUpAppointment.view.page.FoaRecordDetailFragment;
import com.welbelia.fun.handover.creator.followUpList.followUpAppointment.view.page.FoaResultRecordFragment;
import com.welbelia.fun.handover.creator.followUpList.followUpAppointment.view.page.FoaSelectionFragment;
import com.welbelia.fun.handover.creator.followUpList.followUpAppointment.view.page.FoaTipFragment;
import com.welbelia.fun.handover.creator.followUpList.visitAppointment.VaCreatorActivity;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaTips;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter.FoaResultPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base.FoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base.FoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaContainerView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaResultView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaTitleBarView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.lang.ref.WeakReference;

import rx.Observable;

import prinevio.Result;
import prinevio.RxActivityResult;

/**
 * Implements FoaContainerView and FoaResultView, so fragments and the presenter drive navigation
 * and page switching through the overrides below.
 */
public class FuaCreatorActivity4Reserve extends FulBaseCreatorActivity implements FoaContainerView, FoaResultView {

    /**
     * 回退栈数量不大于该值时，关闭页面即结束Activity
     */
    public static int BACKSTACKENTRYCOUNT = 1;
    /**
     * Extra keys written by ABuilder.getIntent and read back in onCreate, getDefectBean and the
     * show*Ui methods; writer and reader must use the same constant.
     */
    public static final String EXTRA_MalfunctionId = "EXTRA_MalfunctionId";
    public static final String EXTRA_DefectBean = "EXTRA_DefectBean";
    public static final String EXTRA_OPEN_FROM_JPUSH = "key_OpenFromJpush";

    public Toolbar mToolbar;

    /**
     * Created in AfterViews, so it is null for any caller of getFoaToolBarView or
     * getToolBarManager before then.
     */
    private FoaToolBarManager mToolBarManager;
    /**
     * Every show*Ui method switches this to child 1 before displaying its fragment.
     */
    public ViewAnimator mViewAnimator;

    /**
     * Set by initData from the extra that matches the page tag; stays null when the tag matches
     * none of the four checks.
     */
    private FoaFragmentBuilder mFoaFragmentBuilder;
    private String mPageTag;

    /**
     * Clicking this view reruns the presenter's result update through showFoaAction.
     */
    public TextView mFailTv;
    /**
     * Created in onCreate before initData and detached in onDestroy.
     */
    private FoaResultPresenter mFoaResultPresenter;

    /**
     * Collects launch arguments; only the fragment builders whose setters were called are
     * non-null, but getIntent writes every extra regardless.
     */
    public static class ABuilder {

        public static final String EXTRA_PAGE_TAG = "EXTRA_PAGE_TAG";
        public static final String EXTRA_AC_HOME_FRAGMENT_BUILDER = "EXTRA_AC_HOME_FRAGMENT_BUILDER";
        public static final String EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER = "EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER";
        public static final String EXTRA_FoaOwnerInformationFragmentBuilder = "EXTRA_FoaOwnerInformationFragmentBuilder";
        public static final String EXTRA_FoaApplySuccFragmentBuilder = "EXTRA_mFoaStateListFragmentBuilder";

        private Context mContext;
        private boolean mIsUserEnterable;
        private boolean mFlagActivityNewTask;
        private String mMalfunctionId;
        /**
         * Null in every caller here except the four-argument startFoaSelection, so getDefectBean
         * may return null.
         */
        private final DefectBean mDefectBean;

        /**
         * Decides which builder extra initData reads back in the started activity.
         */
        String pageTag;

        private FoaSelectionFragment.Builder mFoaSelectionFragmentBuilder;
        private FoaResultRecordFragment.Builder mFoaResultRecordFragmentBuilder;
        private FoaOwnerInformationFragment.Builder mFoaOwnerInformationFragmentBuilder;
        private FoaRecordDetailFragment.Builder mFoaApplySuccFragmentBuilder;
        private boolean mOpenFromJpush;

        public ABuilder(Context context, String malfunctionId, DefectBean defectBean, String FoaPageTag) {
            mContext = context;
            mMalfunctionId = malfunctionId;
            mDefectBean = defectBean;
            pageTag = FoaPageTag;
        }

        /**
         * 创建Intent
         *
         * @param builder ABuilder实例对象
         * @return intent
         */
        public static Intent createIntent(ABuilder builder) {
            return builder.getIntent();
        }

        public ABuilder setUserEnterable(boolean userEnterable) {
            mIsUserEnterable = userEnterable;
            return this;
        }

        @NonNull
        private Intent getIntent() {
            Intent intent = new Intent(mContext, FuaCreatorActivity4Reserve.class);
            // Starting an activity from a non-Activity context, such as an application context,
            // requires FLAG_ACTIVITY_NEW_TASK; setFlags replaces any other flags.
            if (mFlagActivityNewTask || !(mContext instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // Null builders are written too; reading such an extra with getParcelableExtra yields
            // null.
            intent.putExtra(EXTRA_PAGE_TAG, pageTag);
            intent.putExtra(EXTRA_AC_HOME_FRAGMENT_BUILDER, mFoaSelectionFragmentBuilder);
            intent.putExtra(EXTRA_OPEN_FROM_JPUSH, mOpenFromJpush);
            intent.putExtra(EXTRA_MalfunctionId, mMalfunctionId);
            // Read back by getDefectBean with getSerializableExtra.
            intent.putExtra(EXTRA_DefectBean, mDefectBean);
            intent.putExtra(EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER, mFoaResultRecordFragmentBuilder);
            intent.putExtra(EXTRA_FoaOwnerInformationFragmentBuilder, mFoaOwnerInformationFragmentBuilder);
            intent.putExtra(EXTRA_FoaApplySuccFragmentBuilder, mFoaApplySuccFragmentBuilder);
            return intent;
        }

        /**
         * 显示Activity
         */
        public void displayActivity() {
            // Starts without expecting a result, unlike the helpers that go through
            // RxActivityResult.
            Intent intent = getIntent();
            mContext.startActivity(intent);
        }

        public ABuilder setFlagActivityNewTask() {
            mFlagActivityNewTask = true;
            return this;
        }

        public ABuilder setFoaSelectionBuilder(FoaSelectionFragment.Builder foaSelectionFragmentBuilder) {
            mFoaSelectionFragmentBuilder = foaSelectionFragmentBuilder;
            return this;
        }

        public ABuilder setFoaResultRecordFragmentBuilder(FoaResultRecordFragment.Builder foaResultRecordFragmentBuilder) {
            mFoaResultRecordFragmentBuilder = foaResultRecordFragmentBuilder;
            return this;
        }

        public ABuilder setFoaOwnerInformationFragmentBuilder(FoaOwnerInformationFragment.Builder foaOwnerInformationFragmentBuilder) {
            mFoaOwnerInformationFragmentBuilder = foaOwnerInformationFragmentBuilder;
            return this;
        }

        public ABuilder setFoaApplySuccFragmentBuilder(FoaRecordDetailFragment.Builder foaApplySuccFragmentBuilder) {
            mFoaApplySuccFragmentBuilder = foaApplySuccFragmentBuilder;
            return this;
        }


        public ABuilder setOpenFromJpush(boolean openFromJpush) {
            mOpenFromJpush = openFromJpush;
            return this;
        }
    }

    /**
     * 显示FoaSelectionFragment
     *
     * @param context
     * @param malfunctionId
     */
    public static void startFoaSelection(Context context, String malfunctionId) {
        // Passes no DefectBean, so the selection page opened this way sees null from
        // getDefectBean.
        new ABuilder(context, malfunctionId, null, FoaSelectionFragment.PAGE_TAG)
                .setFoaSelectionBuilder(new FoaSelectionFragment.Builder(context, malfunctionId, null))
                .displayActivity();
    }

    public static void startFoaResultRecord(Context context, String malfunctionId) {
        // Built with FuaCreatorActivity.ABuilder, so the Intent and its target are decided by that
        // class's builder; the push flag is forced to true.
        new FuaCreatorActivity.ABuilder(context, malfunctionId, null, FoaResultRecordFragment.PAGE_TAG)
                .setFoaResultRecordFragmentBuilder(new FoaResultRecordFragment.Builder())
                .setOpenFromJpush(true)
                .displayActivity();
    }

    private DefectBean getDefectBean() {
        // Returns null when the extra was absent or written as null.
        return (DefectBean) getIntent().getSerializableExtra(EXTRA_DefectBean);
    }


    /**
     * Each tag check is independent; the last matching one wins. For example, a tag equal to
     * FoaOwnerInformationFragment.PAGE_TAG reads the EXTRA_FoaOwnerInformationFragmentBuilder
     * extra.
     */
    private void initData() {
        mPageTag = getIntent().getStringExtra(ABuilder.EXTRA_PAGE_TAG);

        if (FoaSelectionFragment.PAGE_TAG.equals(mPageTag)) {

            mFoaFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_AC_HOME_FRAGMENT_BUILDER);
        }
        if (FoaResultRecordFragment.PAGE_TAG.equals(mPageTag)) {
            mFoaFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER);
        }

        if (FoaOwnerInformationFragment.PAGE_TAG.equals(mPageTag)) {
            mFoaFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_FoaOwnerInformationFragmentBuilder);
        }

        if (FoaRecordDetailFragment.PAGE_TAG.equals(mPageTag)) {
            mFoaFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_FoaApplySuccFragmentBuilder);
        }
    }


    /**
     * Must run after setContentView so these lookups find the views, and before AfterViews, which
     * uses all three.
     */
    private void initView() {
        mToolbar = findViewById(R.id.fua_toolbar);
        mViewAnimator = findViewById(R.id.ViewAnimator_fua_activity_main);
        mFailTv = findViewById(R.id.failTv_fua_activity_main);
    }

    private void showFoaAction() {
        // Used as the retry action of mFailTv.
        mFoaResultPresenter.updateFoaResult();
    }

    /**
     * Held weakly so the activity does not keep a removed fragment alive; null until the first
     * setCurrentFragment call.
     */
    private WeakReference<FoaBaseFragment> mCurrentFragmentWeakRef;

    @Override
    public void setCurrentFragment(
            FoaBaseFragment currentFragmentWeakRef) {
        // Each call replaces the previous fragment, so onBackPressed and onActivityResult reach
        // only the latest registered one.
        this.mCurrentFragmentWeakRef = new WeakReference<>(currentFragmentWeakRef);
    }

    public static <T extends Fragment> Observable<Result<T>> startFoaApplySucc(Context context, T fragment, String malfunctionId) {
        Intent intent = ABuilder.createIntent(new ABuilder(context, malfunctionId, null, FoaRecordDetailFragment.PAGE_TAG)
                .setFoaApplySuccFragmentBuilder(new FoaRecordDetailFragment.Builder(context, malfunctionId)));
        // The Observable emits once the started activity returns to the given fragment.
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    public static <T extends Fragment> Observable<Result<T>> startFoaOwnerInformation(Context context, T fragment, String malfunctionId) {
        Intent intent = ABuilder.createIntent(new ABuilder(context, malfunctionId, null, FoaOwnerInformationFragment.PAGE_TAG)
                .setFoaOwnerInformationFragmentBuilder(new FoaOwnerInformationFragment.Builder(context, malfunctionId, null)));
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showVaOwnerInfo(Context context, T fragment, String malfunctionId, DefectBean defectBean) {
        // Opens the owner information page in VaCreatorActivity.
        return VaCreatorActivity.startVaOwnerInformation(context, fragment, malfunctionId);
    }


    /**
     * Expects initView to have run, since it dereferences mToolbar and mFailTv.
     */
    public void AfterViews() {
        (mToolBarManager = new FoaToolBarManager(FuaCreatorActivity4Reserve.this,
                mToolbar)).init().setTitle(R.string.home_handover_appointment_staff);

        mToolbar.setNavigationOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();

                // Routed through onBackPressed so the current fragment can intercept the toolbar
                // navigation click like a hardware back press.
                FuaCreatorActivity4Reserve.this.onBackPressed();
            }
        });

        // The selection page is shown whatever page tag the intent carried.
        showFoaSelectionUi();

        mFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();

                showFoaAction();
            }
        });
    }

    @Override
    public void closeCurrentPage() {

        // With BACKSTACKENTRYCOUNT 1, a back stack of one entry finishes the activity; with two
        // entries super.onBackPressed pops the top one. The super call reaches the base class, so
        // it does not loop back into this class's onBackPressed.
        if (getSupportFragmentManager().getBackStackEntryCount() <= BACKSTACKENTRYCOUNT) {
            finish();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public FoaTitleBarView getFoaToolBarView() {
        // Returns null before AfterViews has run.
        return mToolBarManager;
    }


    @Override
    public void onCreate(
            @Nullable
                    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a launcher MAIN intent reaches an instance that is not the root of its task, the
        // instance finishes so the existing task is shown instead of a second copy; the early
        // return skips all setup below.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }

            boolean hasCategory = intent.hasCategory(Intent.CATEGORY_LAUNCHER);
            boolean actionEquals = Intent.ACTION_MAIN.equals(action);
        }

        setContentView(R.layout.fua_creator_activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//活动竖屏展示

        boolean openFromJpush = getIntent().getBooleanExtra(EXTRA_OPEN_FROM_JPUSH, false);
        String malfunctionId = getIntent().getStringExtra(EXTRA_MalfunctionId);
        // Created after the early-return check, so it is null when that path finishes the
        // activity.
        mFoaResultPresenter = new FoaResultPresenter(malfunctionId, openFromJpush);
        // Attached before any view exists, so presenter callbacks must not arrive before initView
        // runs.
        mFoaResultPresenter.attachView(FuaCreatorActivity4Reserve.this);//主体界面绑定进行

        // initData, initView and AfterViews must stay in this order: the toolbar manager and
        // listeners need the bound views.
        initData();

        initView();

        AfterViews();
    }

    @Override
    public void onDestroy() {
        // Guards the case where onCreate returned early and no presenter was created.
        if (mFoaResultPresenter != null) {
            mFoaResultPresenter.detachView(false);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        //判断当前Fragment是否有需要继续完成业务操作而拦截返回
        try {
            // If no fragment has registered yet, the reference field is null; the resulting
            // exception is caught and the page simply closes.
            FoaBaseFragment fragment = mCurrentFragmentWeakRef.get();
            // A fragment returning true has handled back itself, so the page stays open.
            if (fragment != null && fragment.onBackPressed()) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeCurrentPage();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    public FoaToolBarManager getToolBarManager() {
        return this.mToolBarManager;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the fragment registered through setCurrentFragment, if it is still
        // reachable.
        FoaBaseFragment FoaBaseFragment = mCurrentFragmentWeakRef != null ? mCurrentFragmentWeakRef.get() : null;
        if (FoaBaseFragment != null) {
            FoaBaseFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void backAndStartFoaSelection(FragmentActivity FragmentActivity, String malfunctionId) {
        // Finishes the given activity when it is a FuaCreatorActivity, otherwise calls
        // AppBaseApplication.back2Page, then opens the selection page in FuaCreatorActivity with
        // this activity's DefectBean.
        if (FragmentActivity instanceof FuaCreatorActivity) {
            FragmentActivity.finish();
        } else {
            AppBaseApplication.back2Page();
        }
        FuaCreatorActivity.startFoaSelection(FragmentActivity, malfunctionId, this.getDefectBean());
    }


    @Override
    public void pageBack() {
        closeCurrentPage();
    }

    @Override
    public Observable<FulUserInterface> getFoaUser() {
        // The user bean is read from MMKV when this method is called, not when the Observable is
        // subscribed.
        return Observable.just(MMKVHelper.getUserBean(HandoverSystemUserBean.class));
    }

    @Override
    public Observable<String> getHandoverV2User() {
        // Reads the same stored bean as getFoaUser, typed as HandoverV2UserInterface, and emits
        // only its floor plan string.
        HandoverV2UserInterface handoverUserInterface = MMKVHelper.getUserBean(HandoverSystemUserBean.class);
        return Observable.just(handoverUserInterface.getHandoverFloorPlan());
    }

    @Override
    public Observable<FulUserInterface> getFulUser() {
        return Observable.just(MMKVHelper.getUserBean(HandoverSystemUserBean.class));
    }

    @Override
    public void toSaveUser(String user) {

    }

    /**
     * UI
     */
    @Override
    public void showFoaResultRecordUi() {
        // Shows the record detail page with reload, using the malfunction id from this activity's
        // intent.
        mViewAnimator.setDisplayedChild(1);
        String malfunctionId = getIntent().getStringExtra(EXTRA_MalfunctionId);
        new FoaRecordDetailFragment.Builder(this, malfunctionId)
                .reload()
                .display();
    }

    @Override
    public void showFoaEvaluateSuccUi() {
        mViewAnimator.setDisplayedChild(1);
        // Clears the fragment stack first, so the evaluation page becomes the only page and back
        // finishes the activity.
        new FoaEvaluationFragment.Builder(this)
                .clearFragmentStack()
                .display();
    }

    @Override
    public void showFoaSelectionUi() {
        mViewAnimator.setDisplayedChild(1);
        // Posting defers the fragment transaction to a later message on this thread's looper; when
        // called from AfterViews, that is after onCreate has returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                String malfunctionId = getIntent().getStringExtra(EXTRA_MalfunctionId);
                DefectBean defectBean = getDefectBean();
                new FoaSelectionFragment.Builder(FuaCreatorActivity4Reserve.this, malfunctionId, defectBean)
                        .clearFragmentStack()
                        .display();
            }
        });


    }


    @Override
    public void showTipUi(FoaTips tips) {

        // The tip's remark is passed as the body text alongside its title.
        String types = tips.getRemark();
        new FoaTipFragment.Builder(FuaCreatorActivity4Reserve.this, tips.getTitle(), types)
                .display();

    }


    @Override
    public void showEmptyUI() {
    }


    @Override
    public <T extends Fragment> Observable<Result<T>> showFoaSelection4Reserve(Context context, T fragment, String type) {
        DefectBean defectBean = getDefectBean();
        return startFoaSelection(getActivity(), fragment, type, defectBean);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showFoaSelection(Context context, T fragment, String type, DefectBean instance, String typeName) {
        DefectBean defectBean = getDefectBean();
        return FuaCreatorActivity.startFoaSelection(getActivity(), fragment, type, defectBean);
    }

    @Override
    public void showFoaSelection(Context context, String type) {
        DefectBean defectBean = getDefectBean();
        FuaCreatorActivity.startFoaSelection(context, type, defectBean);
    }


    /**
     * ==================以下是Foa预约业务代码==================
     */
    public static <T extends Fragment> Observable<Result<T>> startFoaSelection(Context context,
                                                                               T fragment,
                                                                               String malfunctionId,
                                                                               DefectBean defectBean) {
        // Carries the DefectBean both as an extra and inside the selection fragment builder, so
        // getDefectBean in the started activity returns it.
        Intent intent = ABuilder.createIntent(
                new ABuilder(context, malfunctionId, defectBean, FoaSelectionFragment.PAGE_TAG)
                        .setFoaSelectionBuilder(new FoaSelectionFragment.Builder(context, malfunctionId, defectBean))
        );
        return RxActivityResult.on(fragment).startIntent(intent);
    }


    /**
     * Activity-bound variant of startFoaResultRecord; the result Observable emits when the started
     * page returns to that activity, and the push flag is set to true.
     */
    public static <T extends Activity> Observable<Result<T>> startFoaResultRecord(Context context, T activity, String malfunctionId) {
        Intent intent = ABuilder.createIntent(
                new ABuilder(context, malfunctionId, null, FoaResultRecordFragment.PAGE_TAG)
                        .setFoaResultRecordFragmentBuilder(new FoaResultRecordFragment.Builder())
                        .setOpenFromJpush(true)
        );
        return RxActivityResult.on(activity).startIntent(intent);
    }
}
