/*
 * Hosts the handover appointment pages inside one portrait activity and picks which page to show
 * from the launching Intent. The static and instance start methods fill an ABuilder with a page
 * tag and a fragment builder, and ABuilder turns them into an Intent that is either started
 * directly or started through RxActivityResult so the calling fragment or activity receives the
 * result as an Observable. onCreate creates a HoaResultPresenter from the open-from flag, then
 * initData picks the builder stored under the extra that matches the tag, initView binds the
 * views, and AfterViews sets up the toolbar and shows the first page. A back press goes to the
 * current fragment first, through a weak reference that fragments register with
 * setCurrentFragment, and then to closePage, which either finishes the activity or pops the
 * fragment back stack.
 */
package com.welbelia.fun.handover.creator.handoverAppointment;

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

import com.welbelia.fun.handover.HandoverSystemUserBean;
import com.welbelia.fun.handover.creator.handoverAppointment.view.base.HoaToolBarManager;
import com.welbelia.fun.handover.creator.handoverAppointment.view.page.HoaEvaluationFragment;
import com.welbelia.fun.handover.creator.handoverAppointment.view.page.HoaOwnerInformationFragment;
import com.welbelia.fun.handover.creator.handoverAppointment.view.page.HoaRecordDetailFragment;
import com.welbelia.fun.handover.creator.handoverAppointment.view.page.HoaResultRecordFragment;
import com.welbelia.fun.handover.creator.handoverAppointment.view.page.HoaSelectionFragment;
import com.welbelia.fun.handover.creator.handoverAppointment.view.page.HoaTipFragment;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentRecord;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentTips;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaResultPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaContainerView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaResultView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaTitleBarView;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.lang.ref.WeakReference;

import rx.Observable;

import prinevio.Result;
import prinevio.RxActivityResult;

public class HandoverAppointmentActivity4Reserve extends HandoverAppointmentBaseCreatorActivity
        implements HoaContainerView, HoaResultView {

    /**
     * Back-stack depth at or below which closePage finishes the activity instead of popping a
     * fragment. It is public, static and not final, so a change made anywhere applies to every
     * instance of this activity.
     */
    public static int BACKSTACKENTRYCOUNT = 1;

    /**
     * Intent extra read in onCreate with a default of false and passed to the HoaResultPresenter
     * constructor; ABuilder.getIntent always writes it.
     */
    public final static String EXTRA_OPEN_FROM_JPUSH = "key_OpenFromJpush";
    /**
     * Null until the first setCurrentFragment call. Because the reference is weak, get() can
     * return null once the fragment is collected, and both readers skip the forwarding in that
     * case.
     */
    private WeakReference<HoaBaseFragment> mCurrentFragmentWeakRef;
    public ViewAnimator mViewAnimator;
    public TextView mFailTv;
    public Toolbar mToolbar;
    /**
     * Page tag read from the Intent; initData uses it to decide which builder extra to read.
     */
    private String mPageTag;
    /**
     * Stays null when the tag matches no known page or the matching extra is absent;
     * showHoaSelectionUi then falls back to a fresh HoaSelectionFragment builder.
     */
    private HoaFragmentBuilder mHoaFragmentBuilder;
    private HoaToolBarManager mToolBarManager;
    private HoaResultPresenter mHoaResultPresenter;

    /**
     * Fire-and-forget launch of the result record page with the open-from flag set to true;
     * nothing waits for a result.
     */
    public static void startHoaResultRecord(Context context) {
        new HandoverAppointmentActivity4Reserve.ABuilder(context, HoaResultRecordFragment.PAGE_TAG)
                .setHoaResultRecordFragmentBuilder(new HoaResultRecordFragment.Builder())
                .setOpenFromJpush(true)
                .displayActivity();
    }

    public static void startHoaTip(Context context, String title, String remark) {
        new HandoverAppointmentActivity4Reserve.ABuilder(context, HoaTipFragment.PAGE_TAG)
                .setHoaTipBuilder(new HoaTipFragment.Builder(context, title, remark))
                .displayActivity();
    }

    /**
     * Instance overload that opens no page; subscribers get an Observable that completes at once
     * without emitting.
     */
    public <T extends Fragment> Observable<Result<T>> startHoaSelection(android.content.Context context, T from) {
        return Observable.empty();
    }

    /**
     * With an Activity as the context, getIntent adds NEW_TASK only if setFlagActivityNewTask was
     * called, which it is not here.
     */
    public static void startHoaSelection(Activity context, String doorNumberStr) {

        new HandoverAppointmentActivity4Reserve.ABuilder(context, HoaSelectionFragment.PAGE_TAG)
                .setHoaSelectionBuilder(new HoaSelectionFragment.Builder(context, doorNumberStr))
                .displayActivity();
    }

    /**
     * Builds the same tip Intent as startHoaTip(Context, String, String), but launches it from
     * fragment from through RxActivityResult so the result arrives on the returned Observable.
     */
    public static <T extends Fragment> Observable<Result<T>> startHoaTip(Context context, T from, String title, String remark) {
        Intent intent = ABuilder.buildIntent(new ABuilder(context, HoaTipFragment.PAGE_TAG)
                .setHoaTipBuilder(new HoaTipFragment.Builder(context, title, remark)));
        return RxActivityResult.on(from)
                .startIntent(intent);
    }

    /**
     * Starts the selection page with a builder made from an existing appointment record rather
     * than from a context and string.
     */
    public static <T extends Fragment> Observable<Result<T>> startHoaSelection(android.content.Context context, T from, HandoverAppointmentRecord record) {
        Intent intent = ABuilder.buildIntent(new ABuilder(context, HoaSelectionFragment.PAGE_TAG)
                .setHoaSelectionBuilder(new HoaSelectionFragment.Builder(record)));
        return RxActivityResult.on(from)
                .startIntent(intent);
    }

    /**
     * Builds the same Intent as the static startHoaResultRecord(Context), with the open-from flag
     * set to true.
     */
    public void startHoaResultRecord(Context context, String doorNumberStr) {

        new HandoverAppointmentActivity4Reserve.ABuilder(context, HoaResultRecordFragment.PAGE_TAG)
                .setHoaResultRecordFragmentBuilder(new HoaResultRecordFragment.Builder())
                .setOpenFromJpush(true)
                .displayActivity();
    }

    /**
     * Variant whose caller is an Activity rather than a Fragment; the result still comes back
     * through RxActivityResult.
     */
    public static <T extends Activity> Observable<Result<T>> startHoaResultRecord(Context context, T from) {
        Intent intent = ABuilder.buildIntent(new ABuilder(context, HoaResultRecordFragment.PAGE_TAG)
                .setHoaResultRecordFragmentBuilder(new HoaResultRecordFragment.Builder())
                .setOpenFromJpush(true));

        return RxActivityResult.on(from)
                .startIntent(intent);
    }

    /**
     * Each tag is paired with the extra key that ABuilder.getIntent writes for that page's
     * builder. For example, HoaTipFragment.PAGE_TAG reads EXTRA_HoaFragmentBuilder, which
     * setHoaTipBuilder fills. Any other tag leaves mHoaFragmentBuilder unchanged.
     */
    private void initData() {
        mPageTag = getIntent().getStringExtra(ABuilder.EXTRA_PAGE_TAG);
        if (HoaTipFragment.PAGE_TAG.equals(mPageTag)) {
            mHoaFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_HoaFragmentBuilder);
        }
        if (HoaSelectionFragment.PAGE_TAG.equals(mPageTag)) {
            mHoaFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_AC_HOME_FRAGMENT_BUILDER);
        }
        if (HoaResultRecordFragment.PAGE_TAG.equals(mPageTag)) {
            mHoaFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER);
        }
        if (HoaOwnerInformationFragment.PAGE_TAG.equals(mPageTag)) {
            mHoaFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_HoaOwnerInformationFragmentBuilder);
        }
        if (HoaRecordDetailFragment.PAGE_TAG.equals(mPageTag)) {
            mHoaFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_HoaApplySuccFragmentBuilder);
        }

    }

    /**
     * Must run after setContentView in onCreate, because findViewById searches the layout that
     * call inflated.
     */
    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.hoa_toolbar);
        mViewAnimator = (ViewAnimator) findViewById(R.id.ViewAnimator_hoa_activity_main);

        mFailTv = (TextView) findViewById(R.id.failTv_hoa_activity_main);
    }

    /**
     * Used as the retry action behind mFailTv; it asks the presenter to load the result again.
     */
    private void showHoaAction() {
        mHoaResultPresenter.updateHoaResult();
    }


    public static <T extends Fragment> Observable<Result<T>> startHoaApplySucc(Context context, T from) {
        Intent intent = ABuilder.buildIntent(new ABuilder(context, HoaRecordDetailFragment.PAGE_TAG)
                .setHoaApplySuccFragmentBuilder(new HoaRecordDetailFragment.Builder(context)));
        return RxActivityResult.on(from)
                .startIntent(intent);
    }

    public static <T extends Fragment> Observable<Result<T>> startHoaOwnerInformation(Context context, T from) {
        Intent intent = ABuilder.buildIntent(new ABuilder(context, HoaOwnerInformationFragment.PAGE_TAG)
                .setHoaOwnerInformationFragmentBuilder(new HoaOwnerInformationFragment.Builder(context)));
        return RxActivityResult.on(from)
                .startIntent(intent);
    }

    /**
     * Opens the selection page and passes title as the String argument of
     * HoaSelectionFragment.Builder(context, String).
     */
    public static <T extends Fragment> Observable<Result<T>> startHoaTips(android.content.Context context, T from, String title) {
        Intent intent = ABuilder.buildIntent(new ABuilder(context, HoaSelectionFragment.PAGE_TAG)
                .setHoaSelectionBuilder(new HoaSelectionFragment.Builder(context, title)));
        return RxActivityResult.on(from)
                .startIntent(intent);
    }

    /**
     * Relies on initView having set mToolbar and mFailTv, and on initData having set
     * mHoaFragmentBuilder. onCreate calls the three methods in that order.
     */
    public void AfterViews() {
        mToolBarManager = new HoaToolBarManager(this, mToolbar);
        mToolBarManager.init().setTitle(R.string.home_handover_appointment_staff);
        // Navigation taps go through this class's onBackPressed, so the current fragment gets a
        // chance to handle them before the page closes.
        mToolbar.setNavigationOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                HandoverAppointmentActivity4Reserve.this.onBackPressed();
            }
        });
        showHoaSelectionUi();
        mFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                showHoaAction();
            }
        });
    }

    /**
     * Worked example with BACKSTACKENTRYCOUNT 1: a back stack of 1 entry finishes the activity,
     * while 2 entries pop one fragment. The else branch calls super.onBackPressed, which bypasses
     * this class's override and so does not loop back into closePage.
     */
    @Override
    public void closePage() {
        // 回退栈已到底时直接结束页面
        if (getSupportFragmentManager().getBackStackEntryCount() <= BACKSTACKENTRYCOUNT) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public HoaTitleBarView getHoaToolBarView() {
        return mToolBarManager;
    }

    /**
     * The user bean is read from MMKV when this method is called, not when the Observable is
     * subscribed, and is wrapped with Observable.just.
     */
    @Override
    public Observable<HoaUserInterface> getHoaUser() {
        return Observable.just(MMKVHelper.getUserBean(HandoverSystemUserBean.class));
    }

    public HoaToolBarManager getToolBarManager() {
        return mToolBarManager;
    }

    /**
     * Forwards each result to the fragment that last registered through setCurrentFragment. The
     * forwarding is skipped when that fragment has been collected.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 这里不考虑 weak ref 的问题。
        HoaBaseFragment hoaFragment = mCurrentFragmentWeakRef.get();
        if (hoaFragment != null) {
            hoaFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A current fragment that returns true consumes the press. Any exception from that check is
     * printed and the page still closes.
     */
    @Override
    public void onBackPressed() {
        // fragment 优先评估 是否要处理
        try {
            HoaBaseFragment hoaFragment = mCurrentFragmentWeakRef.get();
            if (hoaFragment != null && hoaFragment.onBackPressed()) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 不评测是否能结束页面。
        closePage();
    }

    /**
     * When the activity is started from a launcher MAIN intent into a task that already has
     * activities below it, it finishes at once and skips all setup.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intentAction)) {
                finish();
                return;
            }
        }
        setContentView(R.layout.hoa_creator_activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        boolean openFromJpush = getIntent().getBooleanExtra(EXTRA_OPEN_FROM_JPUSH, false);
        // The presenter is created and attached before initData and initView so that it already
        // exists when the retry tap calls showHoaAction.
        mHoaResultPresenter = new HoaResultPresenter(openFromJpush);
        mHoaResultPresenter.attachView(this);

        // Order matters: the builder and views must be set before AfterViews shows the first page.
        initData();
        initView();
        AfterViews();
    }

    @Override
    public void onDestroy() {
        if (mHoaResultPresenter != null) {
            mHoaResultPresenter.detachView(false);
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setCurrentFragment(HoaBaseFragment hoaFragment) {
        mCurrentFragmentWeakRef = new WeakReference<HoaBaseFragment>(hoaFragment);
    }

    @Override
    public void showEmptyUI() {

    }

    @Override
    public void showHoaEvaluateSuccUi() {
        // Switches the ViewAnimator to the child at index 1 before the evaluation fragment is
        // shown with a cleared fragment stack.
        mViewAnimator.setDisplayedChild(1);

        new HoaEvaluationFragment.Builder(this)
                .clearFragmentStack()
                .display();
    }

    @Override
    public void showHoaResultRecordUi() {
        mViewAnimator.setDisplayedChild(1);
        // Also switches to child 1 and displays the record detail page after calling reload on its
        // builder.
        new HoaRecordDetailFragment.Builder(this).reload()
                .display();
    }

    @Override
    public void showHoaSelectionUi() {
        mViewAnimator.setDisplayedChild(1);
        // Posting defers the fragment display to a later message on the current thread's looper,
        // so it runs after onCreate has returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // 优先使用指定的 builder.
                if (mHoaFragmentBuilder != null) {
                    // The builder taken from the Intent is given this activity as its context
                    // before it is displayed.
                    mHoaFragmentBuilder.setContext(HandoverAppointmentActivity4Reserve.this)
                            .display();
                } else {
                    // 默认使用 HoaSelectionFragment
                    new HoaSelectionFragment.Builder(HandoverAppointmentActivity4Reserve.this)
                            .clearFragmentStack()
                            .display();
                }
            }
        });
    }

    @Override
    public void showTipUi(HandoverAppointmentTips mHandoverApplicateTips) {
        // The tip page gets both its title and its remark from the tips bean.
        String tips = mHandoverApplicateTips.getRemark();
        new HoaTipFragment.Builder(this, mHandoverApplicateTips.getTitle(), tips).display();
    }

    /**
     * Opens nothing and returns an Observable that completes at once without emitting.
     */
    public <T extends Fragment> Observable<Result<T>> startHoaRecordDetail(Context context, T from, String doorNumberStr) {
        return Observable.empty();
    }

    /**
     * Same as startHoaRecordDetail: an Observable that completes at once without emitting.
     */
    public <T extends Fragment> Observable<Result<T>> startHoaStateList(Context context, T from, String doorNumberStr) {
        return Observable.empty();
    }

    @Override
    public void toSaveUser(String userId) {
    }

    @Override
    public Observable<HoaUserInterface> update4UserInfo() {
        // Same lookup as getHoaUser: an MMKV read at call time, wrapped with Observable.just.
        return Observable.just(MMKVHelper.getUserBean(HandoverSystemUserBean.class));
    }

    /**
     * Collects a page tag, optional fragment builders and launch flags. getIntent writes every
     * builder extra, null ones included, and the receiving activity reads only the one that
     * matches the tag.
     */
    public static class ABuilder {

        public static final String EXTRA_PAGE_TAG = "EXTRA_PAGE_TAG";
        public static final String EXTRA_HoaFragmentBuilder = "EXTRA_HoaFragmentBuilder";
        public static final String EXTRA_AC_HOME_FRAGMENT_BUILDER = "EXTRA_AC_HOME_FRAGMENT_BUILDER";
        public static final String EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER = "EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER";
        public static final String EXTRA_HoaOwnerInformationFragmentBuilder = "EXTRA_HoaOwnerInformationFragmentBuilder";
        /**
         * initData reads the HoaRecordDetailFragment builder under this key, and
         * setHoaApplySuccFragmentBuilder fills it.
         */
        public static final String EXTRA_HoaApplySuccFragmentBuilder = "EXTRA_mHoaStateListFragmentBuilder";

        private Context mContext;
        String pageTag;
        private boolean mFlagActivityNewTask;
        private boolean mOpenFromJpush;
        private HoaTipFragment.Builder mHoaTipFragmentBuilder;
        private HoaSelectionFragment.Builder mHoaSelectionFragmentBuilder;
        private HoaResultRecordFragment.Builder mHoaResultRecordFragmentBuilder;
        private HoaOwnerInformationFragment.Builder mHoaOwnerInformationFragmentBuilder;
        private HoaRecordDetailFragment.Builder mHoaApplySuccFragmentBuilder;
        private boolean mIsUserEnterable;

        public ABuilder(Context context, String pageTag) {
            mContext = context;
            this.pageTag = pageTag;
        }

        public static Intent buildIntent(ABuilder builder) {
            return builder.getIntent();
        }

        @NonNull
        private Intent getIntent() {
            Intent intent = new Intent(mContext, HandoverAppointmentActivity4Reserve.class);
            // Android requires NEW_TASK when an activity is started from a context that is not an
            // Activity. setFlags replaces all flags on the Intent rather than adding to them.
            if (mFlagActivityNewTask || !(mContext instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            intent.putExtra(EXTRA_PAGE_TAG, pageTag);
            intent.putExtra(EXTRA_HoaFragmentBuilder, mHoaTipFragmentBuilder);
            intent.putExtra(EXTRA_AC_HOME_FRAGMENT_BUILDER, mHoaSelectionFragmentBuilder);
            intent.putExtra(EXTRA_OPEN_FROM_JPUSH, mOpenFromJpush);
            intent.putExtra(EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER, mHoaResultRecordFragmentBuilder);
            intent.putExtra(EXTRA_HoaOwnerInformationFragmentBuilder, mHoaOwnerInformationFragmentBuilder);
            intent.putExtra(EXTRA_HoaApplySuccFragmentBuilder, mHoaApplySuccFragmentBuilder);
            return intent;
        }

        /**
         * Starts the activity directly, with no result callback; the static Rx helpers use
         * buildIntent instead.
         */
        public void displayActivity() {
            Intent intent = getIntent();
            mContext.startActivity(intent);
        }

        public ABuilder setFlagActivityNewTask() {
            mFlagActivityNewTask = true;
            return this;
        }

        public ABuilder setHoaApplySuccFragmentBuilder(HoaRecordDetailFragment.Builder builder) {
            mHoaApplySuccFragmentBuilder = builder;
            return this;
        }

        public ABuilder setHoaOwnerInformationFragmentBuilder(HoaOwnerInformationFragment.Builder builder) {
            mHoaOwnerInformationFragmentBuilder = builder;
            return this;
        }

        public ABuilder setHoaResultRecordFragmentBuilder(HoaResultRecordFragment.Builder builder) {
            mHoaResultRecordFragmentBuilder = builder;
            return this;
        }

        public ABuilder setHoaSelectionBuilder(HoaSelectionFragment.Builder builder) {
            mHoaSelectionFragmentBuilder = builder;
            return this;
        }

        public ABuilder setHoaTipBuilder(HoaTipFragment.Builder builder) {
            mHoaTipFragmentBuilder = builder;
            return this;
        }

        /**
         * The value is stored under EXTRA_OPEN_FROM_JPUSH and ends up as the HoaResultPresenter
         * constructor argument.
         */
        public ABuilder setOpenFromJpush(boolean isAuto) {
            mOpenFromJpush = isAuto;
            return this;
        }

        public ABuilder setUserEnterable(boolean enterable) {
            mIsUserEnterable = enterable;
            return this;
        }
    }
}
