/*
 * Hosts one page of the follow-up appointment flow, chosen by a page tag in the launching intent,
 * and reports back to a result presenter. Static starters and the nested ABuilder pack a
 * malfunction id, an optional DefectBean, the tag and per-page fragment builders into an intent
 * aimed at this activity. onCreate creates and attaches the presenter, reads the extras, binds
 * views and asks the presenter for the result; the presenter then calls back one of the show…Ui
 * methods, which swap the ViewAnimator to its content child and display a fragment. Back presses
 * go first to the current fragment, held weakly, then pop the fragment stack, finishing when at
 * most one entry remains.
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
import androidx.fragment.app.FragmentManager;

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
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FuaPageStarterView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.lang.ref.WeakReference;

import rx.Observable;

import prinevio.Result;
import prinevio.RxActivityResult;

/**
 * Acts as the container, result and page-starter view for the same presenter and fragments, so
 * fragments reach navigation and user data through these interface methods rather than through
 * static calls.
 */
public class FuaCreatorActivity extends FulBaseCreatorActivity implements FoaContainerView, FoaResultView, FuaPageStarterView {

    /**
     * Key for the malfunction id; the presenter, the record-detail page and the selection page all
     * read it from the launching intent.
     */
    public final static String EXTRA_MalfunctionId = "EXTRA_MalfunctionId";
    /**
     * Key for the DefectBean, written as a Serializable extra and read back by getDefectBean, so
     * it may be null when a starter passes none.
     */
    public final static String EXTRA_DefectBean = "EXTRA_DefectBean";
    /**
     * Bound in initView; AfterViews depends on these being set, so initView must run first.
     */
    public Toolbar mToolbar;
    public ViewAnimator mViewAnimator;
    public TextView mFailTv;

    public final static String EXTRA_OPEN_FROM_JPUSH = "key_OpenFromJpush";
    private FoaResultPresenter mFoaResultPresenter;
    private FoaFragmentBuilder mFoaFragmentBuilder;
    private String mPageTag;
    /**
     * Set by setCurrentFragment; weak so the activity does not keep a removed fragment alive, and
     * null until a fragment registers.
     */
    private WeakReference<FoaBaseFragment> mCurrentFragmentWeakRef;
    private FoaToolBarManager mToolBarManager;

    /**
     * Fire-and-forget launch of the result-record page with the open-from-Jpush flag forced on, so
     * the presenter is built with that flag true.
     */
    public static void startFoaResultRecord(Context context, String malfunctionId) {
        new ABuilder(context, malfunctionId, null, FoaResultRecordFragment.PAGE_TAG)
                .setFoaResultRecordFragmentBuilder(new FoaResultRecordFragment.Builder())
                .setOpenFromJpush(true)
                .displayActivity();
    }

    /**
     * Launches the selection page without waiting for a result; the same id and defect bean go
     * both into the intent and into the fragment builder.
     */
    public static void startFoaSelection(Context context, String malfunctionId, DefectBean defectBean) {
        new ABuilder(context, malfunctionId, defectBean, FoaSelectionFragment.PAGE_TAG)
                .setFoaSelectionBuilder(new FoaSelectionFragment.Builder(context, malfunctionId, defectBean))
                .displayActivity();
    }

    @Override
    public void showFoaSelection(Context context, String mMalfunctionId) {
        // Reuses this activity's own DefectBean so the next selection page sees the same defect.
        startFoaSelection(context, mMalfunctionId, getDefectBean());
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showFoaSelection(Context context, T mFragment, String mMalfunctionId, DefectBean defectBean, String pageTag) {
        // The DefectBean from this activity's intent is used instead of the defectBean argument,
        // and the context and pageTag arguments are not passed on.
        DefectBean defectBean1 = getDefectBean();
        return startFoaSelection(getActivity(), mFragment, mMalfunctionId, defectBean1);
    }

    /**
     * Result-returning variant: the intent is built the same way as the plain starter, but
     * RxActivityResult starts it on behalf of the given fragment and emits the Result when the
     * launched activity returns.
     */
    public static <T extends Fragment> Observable<Result<T>> startFoaSelection(Context context, T mFragment, String malfunctionId, DefectBean defectBean) {
        Intent intent = ABuilder.intentOf(new ABuilder(context, malfunctionId,
                defectBean, FoaSelectionFragment.PAGE_TAG)
                .setFoaSelectionBuilder
                        (new FoaSelectionFragment.Builder(context, malfunctionId,
                                defectBean)));
        return RxActivityResult.on(mFragment)
                .startIntent(intent);
    }

    /**
     * Same result-record intent as the Context-only starter, open-from-Jpush included, but started
     * through RxActivityResult bound to an activity.
     */
    public static <T extends Activity> Observable<Result<T>> startFoaResultRecord(Context context, T activity, String mMalfunctionId) {
        Intent intent = ABuilder.intentOf(new ABuilder(context, mMalfunctionId,
                null, FoaResultRecordFragment.PAGE_TAG)
                .setFoaResultRecordFragmentBuilder(
                        new FoaResultRecordFragment.Builder()).setOpenFromJpush(true));

        return RxActivityResult.on(activity)
                .startIntent(intent);
    }

    private DefectBean getDefectBean() {
        return (DefectBean) getIntent().getSerializableExtra(EXTRA_DefectBean);
    }

    /**
     * Picks which fragment builder extra to read from the page tag; each tag has its own key
     * written by ABuilder.getIntent. A tag matching none of the four leaves mFoaFragmentBuilder
     * null.
     */
    private void initData() {
        mPageTag = getIntent().getStringExtra(ABuilder.EXTRA_PAGE_TAG);
        // Constant-first equals keeps a missing tag extra (null) from throwing.
        if (FoaSelectionFragment.PAGE_TAG.equals(mPageTag)) {
            mFoaFragmentBuilder =
                    (FoaFragmentBuilder) getIntent().getParcelableExtra(ABuilder.EXTRA_AC_HOME_FRAGMENT_BUILDER);
        }

        if (FoaResultRecordFragment.PAGE_TAG.equals(mPageTag)) {
            mFoaFragmentBuilder =
                    (FoaFragmentBuilder) getIntent().getParcelableExtra(ABuilder.EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER);
        }
        if (FoaOwnerInformationFragment.PAGE_TAG.equals(mPageTag)) {
            mFoaFragmentBuilder =
                    (FoaFragmentBuilder) getIntent().getParcelableExtra(ABuilder.EXTRA_FoaOwnerInformationFragmentBuilder);
        }

        if (FoaRecordDetailFragment.PAGE_TAG.equals(mPageTag)) {
            mFoaFragmentBuilder =
                    (FoaFragmentBuilder) getIntent().getParcelableExtra(ABuilder.EXTRA_FoaApplySuccFragmentBuilder);
        }
    }

    private void initView() {
        mToolbar = findViewById(R.id.fua_toolbar);
        mViewAnimator = findViewById(R.id.ViewAnimator_fua_activity_main);
        mFailTv = findViewById(R.id.failTv_fua_activity_main);
    }

    /**
     * Each call asks the presenter for a fresh result; used at start-up and again from the retry
     * text.
     */
    private void showFoaAction() {
        mFoaResultPresenter.updateFoaResult();
    }

    @Override
    public Observable<String> getHandoverV2User() {
        // Observable.just takes the value at call time, so the stored user bean is read and cast
        // to HandoverV2UserInterface when this method runs, not on subscribe.
        return Observable.just(((HandoverV2UserInterface) MMKVHelper.getUserBean(HandoverSystemUserBean.class))
                .getHandoverFloorPlan());
    }

    @Override
    public Observable<FulUserInterface> getFoaUser() {
        // Both user getters return the same stored HandoverSystemUserBean, read once per call.
        return Observable.just(MMKVHelper.getUserBean(HandoverSystemUserBean.class));
    }

    @Override
    public Observable<FulUserInterface> getFulUser() {
        return Observable.just(MMKVHelper.getUserBean(HandoverSystemUserBean.class));
    }

    @Override
    public void showFoaResultRecordUi() {
        // Index 1 is the second child of the ViewAnimator in the layout; each show…Ui method
        // switches to it before adding a fragment.
        mViewAnimator.setDisplayedChild(1);

        // The record detail is built from the malfunction id in this activity's intent and asked
        // to reload before display.
        String malfunctionId = getIntent().getStringExtra(EXTRA_MalfunctionId);
        new FoaRecordDetailFragment.Builder(this, malfunctionId).reload().display();
    }

    @Override
    public void showFoaEvaluateSuccUi() {
        mViewAnimator.setDisplayedChild(1);
        // The evaluation page is shown after the fragment stack is cleared, so back from it
        // reaches closeCurrentPage with at most one entry and finishes the activity.
        new FoaEvaluationFragment.Builder(this).clearFragmentStack().display();
    }

    @Override
    public void showFoaSelectionUi() {
        mViewAnimator.setDisplayedChild(1);
        // A Handler made here uses the main thread's Looper, so the selection fragment is created
        // after the current callback returns rather than inside it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                String malfunctionId = getIntent().getStringExtra(EXTRA_MalfunctionId);
                DefectBean defectBean = getDefectBean();
                new FoaSelectionFragment.Builder(FuaCreatorActivity.this, malfunctionId, defectBean).clearFragmentStack().display();
            }
        });

    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showFoaSelection4Reserve(Context context, T mFragment, String mMalfunctionId) {
        DefectBean defectBean = getDefectBean();
        // The defect bean again comes from this activity's intent; the reserve variant's starter
        // builds and launches its own intent.
        return FuaCreatorActivity4Reserve.startFoaSelection(getActivity(), mFragment, mMalfunctionId, defectBean);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showVaOwnerInfo(Context context, T mFragment, String mMalfunctionId, DefectBean defectBean) {
        // Only the context, fragment and id are passed on; the defectBean argument is not used.
        return VaCreatorActivity.startVaOwnerInformation(context, mFragment, mMalfunctionId);
    }

    /**
     * Opens the record-detail page; its builder travels under EXTRA_FoaApplySuccFragmentBuilder,
     * which initData reads for FoaRecordDetailFragment.PAGE_TAG.
     */
    public static <T extends Fragment> Observable<Result<T>> startFoaApplySucc(Context context, T fragment, String malfunctionId) {

        Intent intent = ABuilder.intentOf(new ABuilder(context, malfunctionId,
                null, FoaRecordDetailFragment.PAGE_TAG)
                .setFoaApplySuccFragmentBuilder(
                        new FoaRecordDetailFragment.Builder(context, malfunctionId)));
        return RxActivityResult.on(fragment)
                .startIntent(intent);
    }

    /**
     * The owner-information builder gets null as its third argument, and the intent carries no
     * DefectBean.
     */
    public static <T extends Fragment> Observable<Result<T>> startFoaOwnerInformation(Context context, T mFragment, String malfunctionId) {
        Intent intent = ABuilder.intentOf(new ABuilder(context, malfunctionId,
                null, FoaOwnerInformationFragment.PAGE_TAG)
                .setFoaOwnerInformationFragmentBuilder(
                        new FoaOwnerInformationFragment.Builder(context, malfunctionId, null)));
        return RxActivityResult.on(mFragment)
                .startIntent(intent);
    }

    @Override
    public void showTipUi(final FoaTips foaTips) {
        String remark = foaTips.getRemark();
        // Title and remark come straight from the tips bean; the tip fragment is displayed without
        // switching the ViewAnimator child.
        new FoaTipFragment.Builder(this, foaTips.getTitle(), remark).display();
    }

    @Override
    public void showEmptyUI() {

    }

    /**
     * Collects launch parameters; every setter returns this for chaining, and getIntent writes
     * every builder field, null or not, under its own key.
     */
    public static class ABuilder {
        public final static String EXTRA_PAGE_TAG = "EXTRA_PAGE_TAG";
        public final static String EXTRA_AC_HOME_FRAGMENT_BUILDER =
                "EXTRA_AC_HOME_FRAGMENT_BUILDER";
        public final static String EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER =
                "EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER";
        public final static String EXTRA_FoaOwnerInformationFragmentBuilder =
                "EXTRA_FoaOwnerInformationFragmentBuilder";
        public final static String EXTRA_FoaApplySuccFragmentBuilder =
                "EXTRA_mFoaStateListFragmentBuilder";
        /**
         * Written as EXTRA_PAGE_TAG; initData compares it with each fragment's PAGE_TAG to decide
         * which builder extra to read.
         */
        String pageTag;
        private Context mContext;
        /**
         * Forces FLAG_ACTIVITY_NEW_TASK even when the context is an Activity.
         */
        private boolean mFlagActivityNewTask;
        private boolean mIsUserEnterable;
        private FoaSelectionFragment.Builder mFoaSelectionFragmentBuilder;
        private FoaResultRecordFragment.Builder mFoaResultRecordFragmentBuilder;
        private FoaOwnerInformationFragment.Builder mFoaOwnerInformationFragmentBuilder;
        private FoaRecordDetailFragment.Builder mFoaApplySuccFragmentBuilder;
        private boolean mOpenFromJpush;
        private String mMalfunctionId;
        private final DefectBean mDefectBean;


        /**
         * Only these four values are set here; every page builder starts null until its setter is
         * called.
         */
        public ABuilder(Context context, String malfunctionId, DefectBean defectBean, String tag) {
            this.mContext = context;
            this.mMalfunctionId = malfunctionId;
            this.mDefectBean = defectBean;
            this.pageTag = tag;
        }

        public ABuilder setFlagActivityNewTask() {
            this.mFlagActivityNewTask = true;
            return this;
        }

        public ABuilder setUserEnterable(boolean userEnterable) {
            this.mIsUserEnterable = userEnterable;
            return this;
        }

        public ABuilder setFoaSelectionBuilder(FoaSelectionFragment.Builder acMyFulMyFulBuilder) {
            mFoaSelectionFragmentBuilder = acMyFulMyFulBuilder;
            return this;
        }

        public ABuilder setFoaOwnerInformationFragmentBuilder(FoaOwnerInformationFragment.Builder
                                                                      foaOwnerInformationFragmentBuilder) {
            mFoaOwnerInformationFragmentBuilder = foaOwnerInformationFragmentBuilder;
            return this;
        }

        public ABuilder setFoaApplySuccFragmentBuilder(FoaRecordDetailFragment.Builder
                                                         FoaApplySuccFragmentBuilder) {
            mFoaApplySuccFragmentBuilder = FoaApplySuccFragmentBuilder;
            return this;
        }

        public ABuilder setFoaResultRecordFragmentBuilder(FoaResultRecordFragment.Builder
                                                                  fulrFragmentBuilder) {
            mFoaResultRecordFragmentBuilder = fulrFragmentBuilder;
            return this;
        }

        /**
         * Static entry used by the result-returning starters, which need the intent itself rather
         * than displayActivity.
         */
        public static Intent intentOf(ABuilder builder) {
            return builder.getIntent();
        }

        @NonNull
        private Intent getIntent() {
            Intent intent = new Intent(mContext, FuaCreatorActivity.class);
            // Starting an activity from a non-Activity context such as an application or service
            // needs FLAG_ACTIVITY_NEW_TASK; setFlags replaces any flags instead of adding to them.
            if (mFlagActivityNewTask || !(mContext instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(EXTRA_PAGE_TAG, pageTag);
            // Builders are written under fixed keys whatever the page tag; initData reads them
            // back as Parcelable, so each builder has to survive parcelling.
            intent.putExtra(EXTRA_AC_HOME_FRAGMENT_BUILDER, mFoaSelectionFragmentBuilder);
            intent.putExtra(EXTRA_OPEN_FROM_JPUSH, mOpenFromJpush);
            intent.putExtra(EXTRA_MalfunctionId, mMalfunctionId);
            intent.putExtra(EXTRA_DefectBean, mDefectBean);
            intent.putExtra(EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER,
                    mFoaResultRecordFragmentBuilder);
            intent.putExtra(EXTRA_FoaOwnerInformationFragmentBuilder,
                    mFoaOwnerInformationFragmentBuilder);
            intent.putExtra(EXTRA_FoaApplySuccFragmentBuilder,
                    mFoaApplySuccFragmentBuilder);
            return intent;
        }


        /**
         * Starts the activity directly from the stored context; no result comes back on this path.
         */
        public void displayActivity() {
            Intent intent = getIntent();
            mContext.startActivity(intent);
        }

        public ABuilder setOpenFromJpush(boolean openFromJpush) {
            mOpenFromJpush = openFromJpush;
            return this;
        }


    }

    public void AfterViews() {
        // Needs mToolbar from initView; the manager is also what getFoaToolBarView hands to
        // fragments.
        mToolBarManager = new FoaToolBarManager(this, mToolbar);
        mToolBarManager.init();
        // The toolbar's navigation icon goes through onBackPressed, so the current fragment can
        // consume it before the stack is popped.
        mToolbar.setNavigationOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                FuaCreatorActivity.this.onBackPressed();
            }
        });
        // The first request is made once the toolbar and retry text are bound, so a failure
        // callback can show the fail text.
        showFoaAction();
        // Tapping the fail text repeats the same presenter request; the debounced listener keeps
        // rapid taps from sending several.
        mFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                FuaCreatorActivity.this.showFoaAction();
            }
        });
    }

    @Override
    public void backAndStartFoaSelection(FragmentActivity fragmentActivity, String malfunctionId) {
        // A caller that is this activity is simply finished; any other caller asks the application
        // to go back to a page instead.
        if (fragmentActivity instanceof FuaCreatorActivity) {
            fragmentActivity.finish();
        } else {
            AppBaseApplication.back2Page();
        }
        // Launches a new selection page from the caller's context with this activity's DefectBean,
        // after the finish or back step above.
        startFoaSelection(fragmentActivity, malfunctionId, getDefectBean());
    }

    @Override
    public void toSaveUser(String id) {

    }

    /**
     * The toolbar manager is exposed both as the title-bar view interface and as its concrete
     * type.
     */
    @Override
    public FoaTitleBarView getFoaToolBarView() {
        return mToolBarManager;
    }

    public FoaToolBarManager getToolBarManager() {
        return mToolBarManager;
    }

    @Override
    public void pageBack() {
        closeCurrentPage();
    }

    /**
     * Public, static and not final, so a change here affects every instance of this activity.
     */
    public static int BACKSTACKENTRYCOUNT = 1;

    /**
     * With the default threshold of 1, one remaining back-stack entry (or none) means the last
     * page is open: the presenter cache is dropped and the activity finishes. With two entries,
     * the top fragment is popped instead.
     */
    @Override
    public void closeCurrentPage() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        if (backStackEntryCount <= BACKSTACKENTRYCOUNT) {
            mFoaResultPresenter.destroyCache();
            finish();
            return;
        }
        // Uses the parent class's back handling, not the override below, so the fragment check and
        // this method are not run again.
        super.onBackPressed();
    }


    /**
     * Fragments register themselves here so results and back presses can be forwarded to whichever
     * page is on top.
     */
    @Override
    public void setCurrentFragment(FoaBaseFragment mFoaBaseFragment) {
        mCurrentFragmentWeakRef =
                new WeakReference<FoaBaseFragment>((FoaBaseFragment) mFoaBaseFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The weak reference is read each time; a fragment already collected yields null and the
        // result is not forwarded.
        FoaBaseFragment FoaBaseFragment = (com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base.FoaBaseFragment) mCurrentFragmentWeakRef.get();
        if (FoaBaseFragment != null) {
            FoaBaseFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // If no fragment has registered yet, reading the reference throws; the catch logs it and
        // back handling falls through to closeCurrentPage.
        try {
            FoaBaseFragment FoaBaseFragment =
                    (FoaBaseFragment) mCurrentFragmentWeakRef.get();
            // A fragment returning true has handled back itself and nothing more happens.
            if (FoaBaseFragment != null && FoaBaseFragment.onBackPressed()) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        closeCurrentPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // When launched from the launcher with MAIN while the task already has activities, this
        // copy finishes at once instead of stacking on the existing task.
        if (!isTaskRoot()) {//判断该Activity是不是任务空间的源Activity
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }

            boolean hasCategory = intent.hasCategory(Intent.CATEGORY_LAUNCHER);
            String action1 = intent.getAction();
        }
        // Layout must be set before initView looks up its views.
        setContentView(R.layout.fua_creator_activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Both values are passed to the presenter's constructor; a missing flag defaults to false.
        boolean open_from_jpush =
                getIntent().getBooleanExtra(EXTRA_OPEN_FROM_JPUSH, false);
        String mMalFunctionId = getIntent().getStringExtra(EXTRA_MalfunctionId);
        // The presenter is created and attached before AfterViews, whose showFoaAction calls it
        // and expects it to call this view back.
        mFoaResultPresenter = new FoaResultPresenter(mMalFunctionId, open_from_jpush);
        mFoaResultPresenter.attachView(this);

        // Reads the page tag and the matching builder before the views are bound.
        initData();

        initView();
        AfterViews();

    }

    @Override
    public void onDestroy() {
        // Guards the case where onCreate finished early through the task-root check and no
        // presenter was created.
        if (mFoaResultPresenter != null) {
            mFoaResultPresenter.detachView(false);
        }
        super.onDestroy();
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

}
