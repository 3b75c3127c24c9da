/*
 * Hosts the visit-appointment pages as fragments in one activity, started through the static
 * helpers or ABuilder, which pack a page tag, malfunction id, optional DefectBean and Parcelable
 * fragment builders into the launch Intent. onCreate reads those extras and binds a
 * VaResultPresenter to this activity. It then runs initData (picks the builder for the page tag),
 * initView and AfterViews, which wires the toolbar and asks the presenter for the current result.
 * The show*Ui methods of VaResultView switch the ViewAnimator to its second child and display the
 * matching fragment. Back presses go first to the current fragment, held weakly, and then either
 * pop the fragment back stack or finish the activity.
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

//预约首页
public class VaCreatorActivity extends FulBaseCreatorActivity implements VaContainerView, VaResultView {

    /**
     * Keys shared by ABuilder.getIntent, which writes them, and onCreate, showVaSelectionUi,
     * showVaResultRecordUi and showVaSelection4Reserve, which read them back.
     */
    public static final String EXTRA_OPEN_FROM_JPUSH = "key_OpenFromJpush";
    public static final String EXTRA_MalfunctionId = "EXTRA_MalfunctionId";
    public static final String EXTRA_DefectBean = "EXTRA_DefectBean";

    /**
     * Starts the result-record page with no way to get a result back, and sets openFromJpush to
     * true so onCreate passes true to the presenter; getIntent adds FLAG_ACTIVITY_NEW_TASK when
     * context is not an Activity.
     */
    public static void startVaResultRecord(Context context, String malfunctionId) {
        new ABuilder(context, malfunctionId, null, VaResultRecordFragment.PAGE_TAG)
                .setVaResultRecordFragmentBuilder(new VaResultRecordFragment.Builder())
                .setOpenFromJpush(true)
                .displayActivity();
    }

    /**
     * Opens the selection page without a defect; the Intent's EXTRA_DefectBean is null, so a later
     * showVaSelectionUi rebuilds the page with a null DefectBean too.
     */
    public static void startVaSelection(Context context, String malfunctionId) {
        new ABuilder(context, malfunctionId, null, VaSelectionFragment.PAGE_TAG)
                .setVaSelectionBuilder(new VaSelectionFragment.Builder(context, malfunctionId, null))
                .displayActivity();
    }

    /**
     * Like the two-argument version, but the DefectBean travels as a Serializable extra and
     * reaches both the selection builder and showVaSelectionUi.
     */
    public static void startVaSelection(Context context, String malfunctionId, DefectBean defectBean) {
        new ABuilder(context, malfunctionId, defectBean, VaSelectionFragment.PAGE_TAG)
                .setVaSelectionBuilder(new VaSelectionFragment.Builder(context, malfunctionId, defectBean))
                .displayActivity();
    }

    /**
     * Builds the same Intent as the two-argument startVaResultRecord but launches it through
     * RxActivityResult on the given activity, so the caller subscribes to the Observable to
     * receive the returned Result.
     */
    public static <T extends Activity> Observable<Result<T>> startVaResultRecord(Context context, T activity, String malfunctionId) {
        Intent intent = ABuilder.buildIntent(new ABuilder(context, malfunctionId, null, VaResultRecordFragment.PAGE_TAG)
                .setVaResultRecordFragmentBuilder(new VaResultRecordFragment.Builder())
                .setOpenFromJpush(true));
        return RxActivityResult.on(activity)
                .startIntent(intent);
    }

    /**
     * Fragment-scoped variant: the returned Result is delivered for the given fragment rather than
     * an activity.
     */
    public static <T extends Fragment> Observable<Result<T>> startVaSelection(Context context, T fragment, String malfunctionId, DefectBean defectBean) {
        Intent intent = ABuilder.buildIntent(new ABuilder(context, malfunctionId, defectBean, VaSelectionFragment.PAGE_TAG)
                .setVaSelectionBuilder(new VaSelectionFragment.Builder(context, malfunctionId, defectBean)));
        return RxActivityResult.on(fragment)
                .startIntent(intent);
    }

    /**
     * Takes the DefectBean from the Intent that opened this activity, so the selection page
     * started by the reserve activity sees the same defect; getActivity() is passed as its
     * context.
     */
    @Override
    public <T extends Fragment> Observable<Result<T>> showVaSelection4Reserve(Context context, T fragment, String malfunctionId) {
        Intent intent = getIntent();
        DefectBean defectBean = (DefectBean) intent.getSerializableExtra(EXTRA_DefectBean);
        return VaCreatorActivity4Reserve.startVaSelection(getActivity(), fragment, malfunctionId, defectBean);
    }

    /**
     * Opens the record-detail page in a new VaCreatorActivity; the detail builder itself carries
     * context and malfunction id.
     */
    public static <T extends Fragment> Observable<Result<T>> startVaApplySucc(Context context, T fragment, String malfunctionId) {
        Intent intent = ABuilder.buildIntent(new ABuilder(context, malfunctionId, null, VaRecordDetailFragment.PAGE_TAG)
                .setVaApplySuccFragmentBuilder(new VaRecordDetailFragment.Builder(context, malfunctionId)));
        return RxActivityResult.on(fragment)
                .startIntent(intent);
    }

    /**
     * Opens the owner-information page with a null DefectBean in both the ABuilder and the
     * fragment builder.
     */
    public static <T extends Fragment> Observable<Result<T>> startVaOwnerInformation(Context context, T fragment, String malfunctionId) {
        Intent intent = ABuilder.buildIntent(new ABuilder(context, malfunctionId, null, VaOwnerInformationFragment.PAGE_TAG)
                .setVaOwnerInformationFragmentBuilder(new VaOwnerInformationFragment.Builder(context, malfunctionId, null)));
        return RxActivityResult.on(fragment)
                .startIntent(intent);

    }

    /**
     * Set by setCurrentFragment and read in onActivityResult and onBackPressed; being weak, get()
     * returns null once the fragment has been collected.
     */
    private WeakReference<VaBaseFragment> mCurrentFragmentWeakRef;
    public TextView mFailTv;
    public ViewAnimator mViewAnimator;
    /**
     * Threshold for closeCurrentPage: at or below this many back-stack entries the activity
     * finishes instead of popping a fragment; it is static, so a change affects every instance.
     */
    public static int BACKSTACKENTRYCOUNT = 1;
    public Toolbar mToolbar;
    private VaToolBarManager mToolBarManager;
    private VaFragmentBuilder mVaFragmentBuilder;
    private String mPageTag;
    private VaResultPresenter mVaResultPresenter;

    public VaToolBarManager getToolBarManager() {
        return mToolBarManager;
    }

    /**
     * Each call replaces the previous reference with a fresh WeakReference to the newly shown
     * fragment.
     */
    @Override
    public void setCurrentFragment(VaBaseFragment fragmentWeakRef) {
        mCurrentFragmentWeakRef = new WeakReference<VaBaseFragment>(fragmentWeakRef);
    }

    @Override
    public void pageBack() {
        closeCurrentPage();
    }

    /**
     * After the framework's own handling, the result is passed to the current fragment only if
     * that fragment is still reachable.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VaBaseFragment vaBaseFragment = mCurrentFragmentWeakRef.get();
        if (vaBaseFragment != null) {
            vaBaseFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The fragment transaction is posted to the calling thread's looper, so it runs after the
     * current message, once the ViewAnimator switch has been made; clearFragmentStack drops
     * earlier pages before the selection page is shown.
     */
    @Override
    public void showVaSelectionUi() {
        mViewAnimator.setDisplayedChild(1);

        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {

                Intent intent = getIntent();
                String malfunctionId = intent.getStringExtra(EXTRA_MalfunctionId);
                // Reads the same key as EXTRA_DefectBean.
                DefectBean defectBean = (DefectBean) getIntent().getSerializableExtra("EXTRA_DefectBean");
                new VaSelectionFragment.Builder(VaCreatorActivity.this, malfunctionId, defectBean)
                        .clearFragmentStack()
                        .display();
            }
        });
    }

    /**
     * Unlike the selection and evaluation pages, the stack is not cleared here, so the reloaded
     * detail page is pushed on top of any pages already shown.
     */
    @Override
    public void showVaResultRecordUi() {
        mViewAnimator.setDisplayedChild(1);

        Intent intent = getIntent();
        String malfunctionId = intent.getStringExtra(EXTRA_MalfunctionId);
        new VaRecordDetailFragment.Builder(this, malfunctionId)
                .reload()
                .display();
    }

    @Override
    public void showEmptyUI() {

    }

    /**
     * Shows the tip page with the title and remark from VaTips without switching the ViewAnimator
     * child.
     */
    @Override
    public void showTipUi(VaTips vaTips) {
        String remark = vaTips.getRemark();
        new VaTipFragment.Builder(this, vaTips.getTitle(), remark)
                .display();
    }

    /**
     * Clears the fragment stack so the evaluation page becomes the only page, which lets one back
     * press reach the finish branch of closeCurrentPage.
     */
    @Override
    public void showVaEvaluateSuccUi() {

        mViewAnimator.setDisplayedChild(1);
        new VaEvaluationFragment.Builder(this)
                .clearFragmentStack()
                .display();
    }

    /**
     * Reads the stored user bean from MMKV when the method is called, not at subscription, and
     * Observable.just emits that one value; getVaUser below does the same.
     */
    @Override
    public Observable<FulUserInterface> getFulUser() {
        FulUserInterface userBean = MMKVHelper.getUserBean(HandoverSystemUserBean.class);
        return Observable.just(userBean);
    }

    @Override
    public Observable<FulUserInterface> getVaUser() {
        FulUserInterface userBean = MMKVHelper.getUserBean(HandoverSystemUserBean.class);
        return Observable.just(userBean);
    }

    @Override
    public Observable<String> getHandoverV2User() {
        // The stored HandoverSystemUserBean is cast to HandoverV2UserInterface and only its
        // floor-plan string is emitted.
        HandoverV2UserInterface userBean = (HandoverV2UserInterface) MMKVHelper.getUserBean(HandoverSystemUserBean.class);
        return Observable.just(userBean.getHandoverFloorPlan());
    }

    @Override
    public void toSaveUser(String userToken) {

    }

    @Override
    public VaTitleBarView getVaToolBarView() {
        return mToolBarManager;
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showVaOwnerInfo(Context context, T fragment, String malfunctionId, DefectBean defectBean) {
        // Delegates to the static starter, so owner information opens in a new VaCreatorActivity
        // and its result is delivered for the given fragment.
        return startVaOwnerInformation(context, fragment, malfunctionId);
    }

    /**
     * The current fragment gets the first chance: a true return consumes the press. Any exception
     * in the lookup or in the fragment's handler is printed and falls through to closeCurrentPage,
     * so the press is never lost.
     */
    @Override
    public void onBackPressed() {
        try {
            VaBaseFragment mCurrentFragment = mCurrentFragmentWeakRef.get();
            if (mCurrentFragment != null && mCurrentFragment.onBackPressed()) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeCurrentPage();
    }

    /**
     * Example with BACKSTACKENTRYCOUNT 1: one entry gives 1 <= 1, so the presenter cache is
     * destroyed and the activity finishes; three entries go to super.onBackPressed, which pops the
     * top fragment. The cache is cleared only when the whole flow is left.
     */
    @Override
    public void closeCurrentPage() {
        if (getSupportFragmentManager().getBackStackEntryCount() <= BACKSTACKENTRYCOUNT) {
            mVaResultPresenter.destroyCache();
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When another activity is already the task root and this launch is the launcher's MAIN
        // intent, the activity finishes at once and the existing task stays in front. The early
        // return skips the layout and presenter setup.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            //要打开三个共同条件才退出，其他情况下正常打开
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }
            String action = intent.getAction();
            if (!(intent.hasCategory(Intent.CATEGORY_LAUNCHER))) {

            }
            if (!Intent.ACTION_MAIN.equals(action)) {

            }
        }
        setContentView(R.layout.fua_creator_activity_main);
        // Locks the page to portrait for every step of the flow.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The presenter must exist and be attached before AfterViews, because AfterViews calls
        // showVaAction, which calls into the presenter, and its callbacks land on this view.
        boolean openFromJpush = getIntent().getBooleanExtra(EXTRA_OPEN_FROM_JPUSH, false);
        String malfunctionId = getIntent().getStringExtra(EXTRA_MalfunctionId);
        mVaResultPresenter = new VaResultPresenter(malfunctionId, openFromJpush);
        mVaResultPresenter.attachView(this);

        // initView must run before AfterViews, which uses mToolbar and mFailTv.
        initData();
        initView();
        AfterViews();

    }

    @Override
    public void onDestroy() {
        // The presenter is null when onCreate returned early for a launcher start, so it is
        // detached only if it was created.
        if (mVaResultPresenter != null) {
            mVaResultPresenter.detachView(false);
        }
        super.onDestroy();
    }

    /**
     * Used for the first load in AfterViews and again for each retry tap on mFailTv.
     */
    private void showVaAction() {
        mVaResultPresenter.updateVaResult();
    }

    /**
     * The page tag chooses which Parcelable extra to read; later checks overwrite earlier ones,
     * and a null or unknown tag leaves mVaFragmentBuilder null because equals returns false.
     */
    private void initData() {
        Intent intent = getIntent();
        mPageTag = intent.getStringExtra(ABuilder.EXTRA_PAGE_TAG);
        if (VaSelectionFragment.PAGE_TAG.equals(mPageTag)) {
            mVaFragmentBuilder = intent.getParcelableExtra(ABuilder.EXTRA_AC_HOME_FRAGMENT_BUILDER);
        }
        if (VaResultRecordFragment.PAGE_TAG.equals(mPageTag)) {
            mVaFragmentBuilder = intent.getParcelableExtra(ABuilder.EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER);
        }
        if (VaOwnerInformationFragment.PAGE_TAG.equals(mPageTag)) {
            mVaFragmentBuilder = intent.getParcelableExtra(ABuilder.EXTRA_VaOwnerInformationFragmentBuilder);
        }
        if (VaRecordDetailFragment.PAGE_TAG.equals(mPageTag)) {
            mVaFragmentBuilder = intent.getParcelableExtra(ABuilder.EXTRA_VaApplySuccFragmentBuilder);
        }
    }

    private void initView() {
        mToolbar = findViewById(R.id.fua_toolbar);
        mViewAnimator = findViewById(R.id.ViewAnimator_fua_activity_main);
        mFailTv = findViewById(R.id.failTv_fua_activity_main);
    }

    public void AfterViews() {

        // The toolbar manager is created and initialised before any listener is set;
        // getVaToolBarView and getToolBarManager return this instance afterwards.
        mToolBarManager = new VaToolBarManager(this, mToolbar);
        mToolBarManager.init();
        // The navigation icon goes through onBackPressed, so fragment interception and the
        // back-stack rule apply to it as well; the debounced listener guards against repeated
        // taps.
        mToolbar.setNavigationOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                VaCreatorActivity.this.onBackPressed();
            }
        });
        // First request for the appointment result, made once the views exist.
        showVaAction();
        // Tapping the failure text sends the same request again.
        mFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                showVaAction();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    /**
     * Collects the launch parameters; only getIntent turns them into extras, and both
     * displayActivity and buildIntent go through it, so the two launch styles produce identical
     * Intents.
     */
    public static class ABuilder {
        public static final String EXTRA_AC_HOME_FRAGMENT_BUILDER = "EXTRA_AC_HOME_FRAGMENT_BUILDER";
        public static final String EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER = "EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER";
        public static final String EXTRA_PAGE_TAG = "EXTRA_PAGE_TAG";
        public static final String EXTRA_VaOwnerInformationFragmentBuilder = "EXTRA_VaOwnerInformationFragmentBuilder";
        public static final String EXTRA_VaApplySuccFragmentBuilder = "EXTRA_mVaStateListFragmentBuilder";

        private Context mContext;
        String pageTag;
        private boolean mFlagActivityNewTask;
        private boolean mIsUserEnterable;
        private VaSelectionFragment.Builder mVaSelectionFragmentBuilder;
        private VaResultRecordFragment.Builder mVaResultRecordFragmentBuilder;
        private VaOwnerInformationFragment.Builder mVaOwnerInformationFragmentBuilder;
        private VaRecordDetailFragment.Builder mVaApplySuccFragmentBuilder;
        private boolean mOpenFromJpush;
        private String mMalfunctionId;
        /**
         * Final and set only in the constructor, then written as a Serializable extra.
         */
        private final DefectBean mDefectBean;


        /**
         * pageTag decides which builder extra initData reads in the started activity.
         */
        public ABuilder(Context context, String malfunctionId, DefectBean defectBean, String pageTag) {
            mContext = context;
            mMalfunctionId = malfunctionId;
            mDefectBean = defectBean;
            this.pageTag = pageTag;
        }

        public ABuilder setUserEnterable(boolean isUserEnterable) {
            mIsUserEnterable = isUserEnterable;
            return this;
        }

        public ABuilder setVaOwnerInformationFragmentBuilder(VaOwnerInformationFragment.Builder vaOwnerInformationFragmentBuilder) {
            mVaOwnerInformationFragmentBuilder = vaOwnerInformationFragmentBuilder;
            return this;
        }

        public ABuilder setVaApplySuccFragmentBuilder(VaRecordDetailFragment.Builder vaApplySuccFragmentBuilder) {
            mVaApplySuccFragmentBuilder = vaApplySuccFragmentBuilder;
            return this;
        }

        public ABuilder setVaResultRecordFragmentBuilder(VaResultRecordFragment.Builder vaResultRecordFragmentBuilder) {
            mVaResultRecordFragmentBuilder = vaResultRecordFragmentBuilder;
            return this;
        }

        public ABuilder setOpenFromJpush(boolean openFromJpush) {
            mOpenFromJpush = openFromJpush;
            return this;
        }

        /**
         * Forces FLAG_ACTIVITY_NEW_TASK even when the context is an Activity.
         */
        public ABuilder setFlagActivityNewTask() {
            mFlagActivityNewTask = true;
            return this;
        }

        /**
         * Starts the activity straight from the stored context, with no result callback.
         */
        public void displayActivity() {
            Intent intent = getIntent();
            mContext.startActivity(intent);
        }

        public static Intent buildIntent(ABuilder builder) {
            return builder.getIntent();
        }

        /**
         * Every extra is written even when its value is null, so unset builders read back as null.
         * Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; for
         * example, an Application context always gets the flag here.
         */
        @NonNull
        private Intent getIntent() {
            Intent intent = new Intent(mContext, VaCreatorActivity.class);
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

        /**
         * Stored under EXTRA_AC_HOME_FRAGMENT_BUILDER, the key initData reads when the page tag is
         * the selection tag.
         */
        public ABuilder setVaSelectionBuilder(VaSelectionFragment.Builder vaSelectionBuilder) {
            mVaSelectionFragmentBuilder = vaSelectionBuilder;
            return this;
        }
    }
}
