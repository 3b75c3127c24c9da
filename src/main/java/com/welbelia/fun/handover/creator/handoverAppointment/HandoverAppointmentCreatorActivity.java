/*
 * Hosts the handover appointment screens in one activity that swaps fragments inside a
 * ViewAnimator. The static launchers use ABuilder to pack a page tag, an optional open-from-Jpush
 * flag and parcelable fragment builders into the Intent; some start it directly and others return
 * an RxActivityResult Observable. onCreate must run presenter setup, then initData, initView and
 * AfterViews in that order. AfterViews asks the HoaResultPresenter for a result, and the presenter
 * calls back one of the show*Ui methods, each of which displays a fragment. Back presses go first
 * to the fragment last registered through setCurrentFragment, and then to closePage, which either
 * pops the fragment back stack or clears the presenter cache and finishes.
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

public class HandoverAppointmentCreatorActivity extends HandoverAppointmentBaseCreatorActivity implements HoaContainerView, HoaResultView {


    public Toolbar mToolbar;

    public ViewAnimator mViewAnimator;

    public TextView mFailTv;

    /**
     * Created in AfterViews and handed out both through getHoaToolBarView, as a HoaTitleBarView,
     * and through getToolBarManager; both return null before AfterViews has run.
     */
    private HoaToolBarManager mToolBarManager;

    /**
     * Page tag read from the launch Intent; it decides which parcelable builder extra initData
     * unpacks.
     */
    private String mPageTag;

    /**
     * Builder for the page selected by mPageTag; it stays null when the tag matches none of the
     * four known pages.
     */
    private HoaFragmentBuilder mHoaFragmentBuilder;

    /**
     * Boolean extra read in onCreate, defaulting to false, and passed to the HoaResultPresenter
     * constructor.
     */
    public static final String EXTRA_OPEN_FROM_JPUSH = "key_OpenFromJpush";

    /**
     * Held weakly so this activity does not keep a removed fragment alive; it is null until a
     * fragment calls setCurrentFragment.
     */
    private WeakReference<HoaBaseFragment> mCurrentFragmentWeakRef;
    private HoaResultPresenter mHoaResultPresenter;

    /**
     * Fire-and-forget launch with the flag set to true; if the context is not an Activity,
     * ABuilder adds FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startHoaResultRecord(Context context) {
        new ABuilder(context, HoaResultRecordFragment.PAGE_TAG)
                .setHoaResultRecordFragmentBuilder(new HoaResultRecordFragment.Builder()).setOpenFromJpush(true)
                .displayActivity();
    }

    public static void startHoaSelection(Context context, String strJsonStaff) {
        new ABuilder(context, HoaSelectionFragment.PAGE_TAG)
                .setHoaSelectionBuilder(new HoaSelectionFragment.Builder(context, strJsonStaff)).displayActivity();
    }

    /**
     * Returns an Observable that emits a Result for the fragment when the launched activity
     * returns; the selection builder gets an empty staff JSON string.
     */
    public static<T extends Fragment> Observable<Result<T>> startHoaSelection(Context context, T fm) {
        Intent intent = ABuilder.toIntent(new ABuilder(context, HoaSelectionFragment.PAGE_TAG)
                .setHoaSelectionBuilder(new HoaSelectionFragment.Builder(context, "")));
        return RxActivityResult.on(fm).startIntent(intent);
    }

    public static<T extends Activity> Observable<Result<T>> startHoaResultRecord(Context context, T activity) {
        Intent intent = ABuilder.toIntent(new ABuilder(context, HoaResultRecordFragment.PAGE_TAG)
                .setHoaResultRecordFragmentBuilder(new HoaResultRecordFragment.Builder()).setOpenFromJpush(true));
        return RxActivityResult.on(activity).startIntent(intent);
    }

    /**
     * Same as the two-argument fragment variant, except that the caller's staff JSON is passed to
     * the selection builder.
     */
    public static<T extends Fragment> Observable<Result<T>> startHoaSelection(Context context, T f, final String strJsonStaff) {
        Intent intent = ABuilder.toIntent(new ABuilder(context, HoaSelectionFragment.PAGE_TAG)
                .setHoaSelectionBuilder(new HoaSelectionFragment.Builder(context, strJsonStaff)));
        return RxActivityResult.on(f).startIntent(intent);
    }

    /**
     * Each tag has its own extra key, so exactly one builder is unpacked for a known tag; for
     * example, a HoaSelectionFragment tag reads only EXTRA_AC_HOME_FRAGMENT_BUILDER. The
     * unparcelled builder is then given this activity as its context before display uses it.
     */
    private void initData() {
        mPageTag = getIntent().getStringExtra(ABuilder.EXTRA_PAGE_TAG);
        if(HoaSelectionFragment.PAGE_TAG.equals(mPageTag)) {
            mHoaFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_AC_HOME_FRAGMENT_BUILDER);
        }
        if(HoaResultRecordFragment.PAGE_TAG.equals(mPageTag)) {
            mHoaFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER);
        }
        if(HoaOwnerInformationFragment.PAGE_TAG.equals(mPageTag)) {
            mHoaFragmentBuilder= getIntent().getParcelableExtra(ABuilder.EXTRA_HoaOwnerInformationFragmentBuilder);
        }
        if(HoaRecordDetailFragment.PAGE_TAG.equals(mPageTag)) {
            mHoaFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_HoaApplySuccFragmentBuilder);
        }
        if(null != mHoaFragmentBuilder) {
            mHoaFragmentBuilder.setContext(this);
        }
    }

    private void initView() {
        mToolbar = findViewById(R.id.hoa_toolbar);
        mViewAnimator = findViewById(R.id.ViewAnimator_hoa_activity_main);
        mFailTv = findViewById(R.id.failTv_hoa_activity_main);
    }

    /**
     * Runs once from AfterViews and again on each tap of mFailTv, which acts as a retry; the
     * presenter answers through the show*Ui callbacks.
     */
    private void showHoaAction() {
        mHoaResultPresenter.updateHoaResult();
    }

    /**
     * Launches the record detail page under its own tag and returns an RxActivityResult Observable
     * bound to the calling fragment.
     */
    public static<T extends Fragment> Observable<Result<T>> startHoaApplySucc(Context context, T fm) {
        Intent intent = ABuilder.toIntent(new ABuilder(context, HoaRecordDetailFragment.PAGE_TAG)
                .setHoaApplySuccFragmentBuilder(new HoaRecordDetailFragment.Builder(context)));
        return RxActivityResult.on(fm).startIntent(intent);
    }

    public static<T extends Fragment> Observable<Result<T>> startHoaOwnerInformation(Context context, T fm) {
        Intent intent = ABuilder.toIntent(new ABuilder(context, HoaOwnerInformationFragment.PAGE_TAG)
                .setHoaOwnerInformationFragmentBuilder(new HoaOwnerInformationFragment.Builder(context)));
        return RxActivityResult.on(fm).startIntent(intent);
    }

    /**
     * Needs mToolbar and mFailTv already bound by initView, and mHoaResultPresenter already
     * created in onCreate.
     */
    public  void AfterViews() {
        mToolBarManager = new HoaToolBarManager(this, mToolbar);
        mToolBarManager.init().setTitle(R.string.home_handover_appointment_staff);

        // Routes through onBackPressed so the current fragment gets the first chance to handle
        // navigation before the page closes.
        mToolbar.setNavigationOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                onBackPressed();
            }
        });

        showHoaAction();

        mFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                showHoaAction();
            }
        });
    }

    /**
     * Called by the hosted fragments so that onActivityResult and onBackPressed know which
     * fragment to forward to.
     */
    @Override
    public void setCurrentFragment(HoaBaseFragment baseFragment) {
        this.mCurrentFragmentWeakRef = new WeakReference<>(baseFragment);
    }

    @Override
    public void showHoaSelectionUi() {
        // Shows the animator's child at index 1 before the fragment is displayed.
        mViewAnimator.setDisplayedChild(1);

        // A no-argument Handler posts to the looper of the calling thread, so the fragment is
        // displayed on a later pass of that looper, not inside the presenter callback; any
        // exception from display, including one from a null builder, is printed and not rethrown.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    mHoaFragmentBuilder.clearFragmentStack().display();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void showHoaResultRecordUi() {
        mViewAnimator.setDisplayedChild(1);
        // Unlike the selection and evaluation screens, this screen keeps the fragment stack and
        // shows a reloaded record detail page on top of it.
        new HoaRecordDetailFragment.Builder(this).reload().display();
    }

    @Override
    public void showHoaEvaluateSuccUi() {
        mViewAnimator.setDisplayedChild(1);
        // Clears the stack first, so the evaluation page becomes the only fragment in the
        // container.
        new HoaEvaluationFragment.Builder(this).clearFragmentStack().display();
    }

    @Override
    public void showEmptyUI() {

    }

    /**
     * Leaves the ViewAnimator child unchanged and displays the tip fragment with the tip's title
     * and remark.
     */
    @Override
    public void showTipUi(HandoverAppointmentTips tips) {
        String remark = tips.getRemark();
        new HoaTipFragment.Builder(this, tips.getTitle(), remark).display();
    }

    @Override
    public HoaTitleBarView getHoaToolBarView() {
        return mToolBarManager;
    }

    /**
     * With the threshold of 1, a stack of 0 or 1 entries clears the presenter cache and finishes
     * the activity. With 3 entries, super.onBackPressed pops one entry, leaving 2; calling the
     * superclass method skips this class's fragment check.
     */
    @Override
    public void closePage() {
        if(getSupportFragmentManager().getBackStackEntryCount() <= BACKSTACKENTRYCOUNT) {
            mHoaResultPresenter.destroyCache();
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Completes at once without emitting any Result.
     */
    public <T extends Fragment> Observable<Result<T>> startHoaStateList(Context context, T fragment, String uid)  {
        return Observable.empty();
    }

    public <T extends Fragment> Observable<Result<T>> startHoaRecordDetail(Context context, T fragment, String uid)  {
        return Observable.empty();
    }

    /**
     * Observable.just reads the stored user bean when this method is called, not when a subscriber
     * subscribes, and emits it once; getHoaUser works the same way.
     */
    @Override
    public Observable<HoaUserInterface> update4UserInfo() {
        return  Observable.just(MMKVHelper.getUserBean(HandoverSystemUserBean.class));
    }

    @Override
    public void toSaveUser(String info) {

    }

    /**
     * Passes every result on to the current fragment after the superclass handling, if that
     * fragment is still reachable.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HoaBaseFragment fragment = mCurrentFragmentWeakRef.get();
        if(null != fragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Observable<HoaUserInterface> getHoaUser() {
        return Observable.just(MMKVHelper.getUserBean(HandoverSystemUserBean.class));
    }

    /**
     * A fragment that returns true has consumed the press. Any exception, including one from a
     * reference never having been set, is printed and falls through to closePage.
     */
    @Override
    public void onBackPressed() {
        try {
            HoaBaseFragment fragment = mCurrentFragmentWeakRef.get();
            if(null != fragment && fragment.onBackPressed()) {
                return;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        closePage();
    }

    /**
     * Back stack size at or below which closePage finishes the activity instead of popping; it is
     * mutable and shared by every instance.
     */
    public static int  BACKSTACKENTRYCOUNT = 1;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            // Launched again from the launcher while the task already exists: close this duplicate
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intentAction)) {
                finish();
                return ;
            }
            intent.hasCategory(Intent.CATEGORY_LAUNCHER);
        }

        setContentView(R.layout.hoa_creator_activity_main);

        // Locks the screen to portrait before any fragment is displayed.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        boolean openFromJpush = getIntent().getBooleanExtra(EXTRA_OPEN_FROM_JPUSH, false);
        mHoaResultPresenter = new HoaResultPresenter(openFromJpush);
        mHoaResultPresenter.attachView(this);

        initData();
        initView();
        AfterViews();
    }

    /**
     * The null check covers the duplicate-launch path in onCreate, which finishes the activity
     * before the presenter is created.
     */
    @Override
    public void onDestroy() {
        if (null != mHoaResultPresenter) {
            mHoaResultPresenter.detachView(false);
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public HoaToolBarManager getToolBarManager() {
        return mToolBarManager;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }


    /**
     * Collects the page tag, flags and fragment builders, then writes them into one Intent.
     * Builders that were never set are written as null extras, which initData then reads back as
     * null.
     */
    public static class ABuilder {

        String pageTag;

        private Context mContext;

        public static final String EXTRA_PAGE_TAG = "EXTRA_PAGE_TAG";

        public static final String EXTRA_AC_HOME_FRAGMENT_BUILDER = "EXTRA_AC_HOME_FRAGMENT_BUILDER";

        public static final String EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER = "EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER";

        public final static String EXTRA_HoaOwnerInformationFragmentBuilder = "EXTRA_HoaOwnerInformationFragmentBuilder";

        public final static String EXTRA_HoaApplySuccFragmentBuilder = "EXTRA_mHoaStateListFragmentBuilder";

        private HoaSelectionFragment.Builder mHoaSelectionFragmentBuilder;

        private HoaResultRecordFragment.Builder mHoaResultRecordFragmentBuilder;

        private HoaOwnerInformationFragment.Builder mHoaOwnerInformationFragmentBuilder;

        private HoaRecordDetailFragment.Builder mHoaApplySuccFragmentBuilder;

        private boolean mOpenFromJpush;

        private boolean mFlagActivityNewTask;

        private boolean mIsUserEnterable;

        public ABuilder(Context context, String tag) {
            this.mContext = context;
            this.pageTag = tag;
        }

        public ABuilder setUserEnterable(boolean enterable) {
            this.mIsUserEnterable = enterable;
            return this;
        }

        public ABuilder setFlagActivityNewTask() {
            mFlagActivityNewTask = true;
            return this;
        }

        public ABuilder setHoaApplySuccFragmentBuilder(HoaRecordDetailFragment.Builder builder) {
            this.mHoaApplySuccFragmentBuilder = builder;
            return this;
        }

        public ABuilder setHoaOwnerInformationFragmentBuilder(HoaOwnerInformationFragment.Builder builder) {
            this.mHoaOwnerInformationFragmentBuilder = builder;
            return this;
        }

        public ABuilder setHoaSelectionBuilder(HoaSelectionFragment.Builder builder) {
            this.mHoaSelectionFragmentBuilder = builder;
            return this;
        }

        public ABuilder setHoaResultRecordFragmentBuilder(HoaResultRecordFragment.Builder builder) {
            this.mHoaResultRecordFragmentBuilder = builder;
            return this;
        }

        public ABuilder setOpenFromJpush(boolean openFromJpush) {
            this.mOpenFromJpush = openFromJpush;
            return this;
        }
        /**
         * Static access to the private getIntent, used by the launchers that hand the Intent to
         * RxActivityResult instead of starting it directly.
         */
        public static Intent toIntent(ABuilder builder) {
            return builder.getIntent();
        }

        @NonNull
        private Intent getIntent() {
            final Intent intent = new Intent(mContext, HandoverAppointmentCreatorActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application context.
            if(mFlagActivityNewTask || (!(mContext instanceof Activity))) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(EXTRA_PAGE_TAG, pageTag);
            intent.putExtra(EXTRA_AC_HOME_FRAGMENT_BUILDER, mHoaSelectionFragmentBuilder);
            intent.putExtra(EXTRA_OPEN_FROM_JPUSH, mOpenFromJpush);
            intent.putExtra(EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER, mHoaResultRecordFragmentBuilder);
            intent.putExtra(EXTRA_HoaOwnerInformationFragmentBuilder, mHoaOwnerInformationFragmentBuilder);
            intent.putExtra(EXTRA_HoaApplySuccFragmentBuilder, mHoaApplySuccFragmentBuilder);
            return intent;
        }

        /**
         * Starts the activity with no way to receive a result; use the Observable launchers when a
         * result is needed.
         */
        public void displayActivity() {
            final Intent intent = getIntent();
            mContext.startActivity(intent);
        }
    }
}
