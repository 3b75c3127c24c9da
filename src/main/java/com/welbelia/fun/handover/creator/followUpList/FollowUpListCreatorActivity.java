/*
 * Shows one of several follow-up list pages inside a single portrait activity. Static start
 * helpers create an ABuilder, which puts a page tag and the matching parcelable fragment builder
 * into an Intent. On creation the activity reads them back, and goToFragment displays the builder
 * whose tag matches. A back press first goes to the fragment registered through
 * setCurrentFragment, held weakly, then pops the fragment back stack, or finishes the activity
 * when at most BACKSTACKENTRYCOUNT entries remain. The start variants that return an Observable
 * launch through RxActivityResult, so the calling fragment gets the finished activity's Result as
 * a stream.
 */
package com.welbelia.fun.handover.creator.followUpList;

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
import androidx.fragment.app.FragmentManager;

import com.welbelia.basic.AppBaseApplication;
import com.welbelia.fun.handover.HandoverSystemUserBean;
import com.welbelia.fun.handover.creator.followUpList.view.base.FulToolBarManager;
import com.welbelia.fun.handover.creator.followUpList.view.page.FulEditionFragment;
import com.welbelia.fun.handover.creator.followUpList.view.page.FulItemDetailFragmentV2;
import com.welbelia.fun.handover.creator.followUpList.view.page.FulMatterDetailFragment;
import com.welbelia.fun.handover.creator.followUpList.view.page.FulMatterEditionFragment;
import com.welbelia.fun.handover.creator.followUpList.view.page.FulMatterListFragment;
import com.welbelia.fun.handover.creator.followUpList.visitAppointment.VaCreatorActivity;
import com.welbelia.fun.handover.staff.followUpList.view.page.FulOwnerReportListFragment;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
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

/**
 * Acts as the container that the hosted pages talk to: they register themselves, reach the toolbar
 * manager, read the stored user and ask for the tip dialog through the two implemented interfaces.
 */
public class FollowUpListCreatorActivity extends FulBaseCreatorActivity implements FulContainerView, HoaAndFulTipDialogView
        {

    /**
     * Back-stack threshold used by closeCurrentPage: at or below this count the activity finishes
     * instead of popping. It is static and not final, so a change here affects every instance.
     */
    public static int BACKSTACKENTRYCOUNT = 1;
    /**
     * Read from EXTRA_PAGE_TAG in initData; when the caller set no tag, no branch in goToFragment
     * matches and no page is displayed.
     */
    private String mPageTag;

    /**
     * These two builders are read eagerly in initData, while the other page builders are read from
     * the Intent only inside goToFragment.
     */
    private FulMatterListFragment.Builder mFulRecordListFragmentBuilder;
    private FulMatterDetailFragment.Builder mFulRecordDetailFragmentBuilder;

    public Toolbar mToolbar;
    public ViewAnimator mViewAnimator;
    public TextView mFailTv;
    private FulToolBarManager mToolBarManager;

    private AlertDialog mFoaTipDialog;

    /**
     * Weak so that a fragment already removed can be collected; it stays null until a fragment
     * calls setCurrentFragment.
     */
    private WeakReference<FulBaseFragment> mCurrentFragmentWeakRef;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second instance started by a MAIN/LAUNCHER intent into a task that already has a root
        // finishes at once, before any layout or page is created.
        if(!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        // Order matters: initView must run before AfterViews, which uses mToolbar, and
        // goToFragment runs last so a displayed page finds mPageTag and the toolbar manager
        // already set up.
        setContentView(R.layout.ful_creator_activity_main);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        initData();
        initView();
        AfterViews();

        goToFragment();


    }

    private void goToFragment() {
        FragmentBuilder fragmentBuilder = null;
        // The checks are independent ifs rather than else-ifs, so if two tags ever matched, the
        // later builder would win. Example: a tag equal to FulEditionFragment.PAGE_TAG reads
        // EXTRA_FulEditionFragmentBuilder and displays that page.
        if (FulMatterListFragment.PAGE_TAG.equals(mPageTag)) {
            fragmentBuilder = mFulRecordListFragmentBuilder;
        }

        if (FulMatterDetailFragment.PAGE_TAG.equals(mPageTag)) {
            fragmentBuilder = mFulRecordDetailFragmentBuilder;
        }


        if(FulMatterEditionFragment.PAGE_TAG.equals(mPageTag)){
            // The extra is cast to FulFragmentBuilder and stored as a FragmentBuilder; a missing
            // extra gives null, and nothing is shown.
            fragmentBuilder = (FulFragmentBuilder) getIntent().getParcelableExtra(ABuilder.EXTRA_FulMatterEditionFragmentBuilder);
        }

        if(FulEditionFragment.PAGE_TAG.equals(mPageTag)){
            fragmentBuilder = (FulFragmentBuilder) getIntent().getParcelableExtra(ABuilder.EXTRA_FulEditionFragmentBuilder);
        }


        if(FulItemDetailFragmentV2.PAGE_TAG.equals(mPageTag)){
            fragmentBuilder = (FulFragmentBuilder) getIntent().getParcelableExtra(ABuilder.EXTRA_FulItemDetailFragmentV2Builder);
        }

        if(FulOwnerReportListFragment.PAGE_TAG.equals(mPageTag)){
            fragmentBuilder = (FulFragmentBuilder) getIntent().getParcelableExtra(ABuilder.EXTRA_FulOwnerReportListFragmentBuilder);
        }



        // The builder is bound to this activity through setContext before display, so the page is
        // shown in this activity's container.
        if (fragmentBuilder != null) {
            fragmentBuilder.setContext(FollowUpListCreatorActivity.this)
                    .display();
        }
    }

    private void initData() {
        Intent myIntent = getIntent();
        mPageTag = myIntent.getStringExtra(ABuilder.EXTRA_PAGE_TAG);
        mFulRecordListFragmentBuilder = myIntent.getParcelableExtra(ABuilder.EXTRA_AC_HOME_FRAGMENT_BUILDER);
        mFulRecordDetailFragmentBuilder = myIntent.getParcelableExtra(ABuilder.EXTRA_PRIZE_REOCRD_LIST_FRAGMENT_BUILDER);
    }

    private void initView(){
        mToolbar = (Toolbar)findViewById(R.id.hoa_toolbar);
        mViewAnimator = (ViewAnimator)findViewById(R.id.viewAnimator_ful_activity_main);
        mFailTv = findViewById(R.id.failTv_ful_activity_main);
    }

    public void AfterViews(){
        // The title starts empty; pages set their own title through getFulToolBarView.
        mToolBarManager = new FulToolBarManager(this, mToolbar);
        mToolBarManager.setTitle("").init();

        // The debounced listener stops rapid taps from firing several back navigations, and
        // routing through onBackPressed lets the current fragment intercept the press.
        mToolbar.setNavigationOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                FollowUpListCreatorActivity.this.onBackPressed();
            }
        });
    }

            @Override
            public void setCurrentFragment(FulBaseFragment fragment) {
                // Each call replaces the previous reference, so only the most recently registered
                // fragment gets back presses and results.
                this.mCurrentFragmentWeakRef = new WeakReference<>(fragment);
            }

            @Override
            public void onBackPressed() {
                // The registered fragment gets the first chance; only when it does not consume the
                // press does the back stack change.
                if(callOnBackPressed()){
                    return;
                }
                closeCurrentPage();
            }
            @Override
            public void closeCurrentPage() {
                FragmentManager manager = getSupportFragmentManager();
                int count = manager.getBackStackEntryCount();
                // Example: with one entry the activity finishes; with three entries
                // super.onBackPressed pops the top one and two remain.
                if(count <= BACKSTACKENTRYCOUNT){
                    finish();
                } else {
                    super.onBackPressed();
                }
            }

            /**
             * Returns false when no fragment is registered, when the fragment has been collected,
             * or when it declines the press.
             */
            private boolean callOnBackPressed() {
                if(mCurrentFragmentWeakRef == null){
                    return false;
                }
                FulBaseFragment fragment = mCurrentFragmentWeakRef.get();
                if(fragment != null){
                    if(fragment.onBackPressed()){
                        return true;
                    }
                }
                return false;
            }

            @Override
            public FulTitleBarView getFulToolBarView() {
                return mToolBarManager;
            }

            @Override
            public boolean onOptionsItemSelected(MenuItem item) {
                int id = item.getItemId();
                return super.onOptionsItemSelected(item);
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
            }


            /**
             * Passes an activity result on to the registered fragment, and drops it when none is
             * registered or the reference has been cleared.
             */
            private void callOnActivityResult(int requestCode, int resultCode, Intent data) {
                if(mCurrentFragmentWeakRef == null){
                    return;
                }
                FulBaseFragment fragment = mCurrentFragmentWeakRef.get();
                if(fragment != null){
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }

            @Override
            public void toSaveUser(String user) {
            }

    @Override
    public Observable<String> getHandoverV2User() {
        // Reads the stored HandoverSystemUserBean through MMKVHelper and emits only its floor plan
        // as a single value.
        HandoverV2UserInterface handoverSystemUserBean = MMKVHelper.getUserBean(HandoverSystemUserBean.class);
        return Observable.just(handoverSystemUserBean.getHandoverFloorPlan());
    }

    @Override
    public Observable<FulUserInterface> getFulUser() {
        // Emits the same stored user bean, typed as FulUserInterface, as a single value.
        FulUserInterface handoverSystemUserBean = MMKVHelper.getUserBean(HandoverSystemUserBean.class);
        return Observable.just(handoverSystemUserBean);
    }


            public void startDetail(Context context, String id, String name, boolean viewOnly) {
            }


            /**
             * Returns the same manager that getFulToolBarView exposes through the interface.
             */
            public FulToolBarManager getToolBarManager() {
                return mToolBarManager;
            }

    /**
     * Opens the matter list page for the given plan and building. The ABuilder adds
     * FLAG_ACTIVITY_NEW_TASK when context is not an Activity.
     */
    public static void start(Context context, String planId, String buildingId) {
        new ABuilder(context, FulMatterListFragment.PAGE_TAG)
                .setFoaSelectionBuilder(new FulMatterListFragment.Builder(context, planId, buildingId))
                .displayActivity();
    }





            @Override
            public void pageBack(){
                // Hands the navigation to AppBaseApplication.back2Page instead of changing this
                // activity's back stack.
                AppBaseApplication.back2Page();
            }

            @Override
            public void showHoaAndFulTipDialog(String message, final HoaAndFulTipDialogView.HoaAndFulTipDialogListener listener) {
                // The dialog is built on the first call only; later calls show that same dialog
                // again, with the text and listener captured on the first call.
                if (mFoaTipDialog == null) {
                    View layout = LayoutInflater.from(this).inflate(R.layout.hoa_dialog_tip, null, false);
                    TextView text = (TextView) layout.findViewById(R.id.tv_hoa_dialog_tip);
                    Button btn = (Button) layout.findViewById(R.id.btn_hoa_dialog_tip);
                    text.setText(message);
                    // The button is debounced, so a double tap calls onConfirmBanClick only once.
                    btn.setOnClickListener(new OnDebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            super.showMethodPathInLogCat();
                            if (listener != null) {
                                listener.onConfirmBanClick();
                            }
                            // The dialog is not cancelable, so this button is the only way it is
                            // dismissed, after the listener runs.
                            mFoaTipDialog.dismiss();
                        }
                    });
                    mFoaTipDialog = new AlertDialog.Builder(getContext())
                            .setCancelable(false)
                            .setView(layout)
                            .create();
                }
                mFoaTipDialog.show();
            }

            /**
             * Opens the matter detail page. RxActivityResult starts it from the given fragment and
             * emits a Result when the opened activity returns.
             */
            public static <T extends Fragment> Observable<Result<T>> startClassMatterListDetail(Context context, T fragment, String propertyId, String buildingId) {
        ABuilder builder = new ABuilder(context, FulMatterDetailFragment.PAGE_TAG)
                .setFulRecordDetailFragmentBuilder(new FulMatterDetailFragment.Builder(context, propertyId, buildingId));
        Intent intent = ABuilder.createIntent(builder);
        return RxActivityResult.on(fragment).startIntent(intent);
            }

            /**
             * Fire-and-forget variant: it opens the same matter detail page, but no result comes
             * back to the caller.
             */
            public static void startClassMatterListDetail(Context context,String propertyId, String buildingId) {
                new ABuilder(context, FulMatterDetailFragment.PAGE_TAG)
                        .setFulRecordDetailFragmentBuilder(new FulMatterDetailFragment.Builder(context, propertyId, buildingId))
                        .displayActivity();
            }

    public static void startFulOwnerReportList(Context context, String planId, FulItem mFulItem) {
    }

    /**
     * Opens the owner report list for the plan name and item. The caller subscribes to receive the
     * Result.
     */
    public static <T extends Fragment> Observable<Result<T>> startFulOwnerReportList(Context context, T fragment, String mPlanName, FulItem mFulItem){
        ABuilder builder = new ABuilder(context, FulOwnerReportListFragment.PAGE_TAG)
                .setFulOwnerReportListFragmentBuilder(new FulOwnerReportListFragment.Builder(context, mPlanName, mFulItem));
        Intent intent = ABuilder.createIntent(builder);
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    /**
     * Opens the defect editor in editable mode by passing viewOnly as false.
     */
    public static void startDefectEditor(Context context, String itemId) {
        startDefectEditor(context, itemId, false);
    }

            /**
             * viewOnly goes into the FulMatterEditionFragment builder, and the page itself decides
             * how to honour it.
             */
            public static void startDefectEditor(Context context,String itemid, boolean viewOnly){
                new ABuilder(context, FulMatterEditionFragment.PAGE_TAG)
                        .setFulMatterEditionFragmentBuilder(new FulMatterEditionFragment.Builder(context, itemid, viewOnly))
                        .displayActivity();
            }

            /**
             * Same defect editor page as above, but the result comes back to the given fragment
             * through RxActivityResult.
             */
            public static <T extends Fragment>Observable<Result<T>> startDefectEditor(Context context, T fragment, String itemid, boolean viewOnly) {
                ABuilder builder = new ABuilder(context, FulMatterEditionFragment.PAGE_TAG)
                        .setFulMatterEditionFragmentBuilder(new FulMatterEditionFragment.Builder(context, itemid, viewOnly));
                Intent intent = ABuilder.createIntent(builder);
                return RxActivityResult.on(fragment).startIntent(intent);
            }

    /**
     * Opens the version-two item detail page for the given item and returns its result to the
     * calling fragment.
     */
    public static <T extends Fragment> Observable<Result<T>> startFulItemDetailV2(Context context, T fragment, FulItem mFulItem) {
        ABuilder builder = new ABuilder(context, FulItemDetailFragmentV2.PAGE_TAG)
                .setFulItemDetailFragmentV2Builder(new FulItemDetailFragmentV2.Builder(context, mFulItem));
        Intent intent = ABuilder.createIntent(builder);
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    /**
     * Starts the same item detail page without waiting for a result.
     */
    public static void startFulItemDetailV2(Context context, FulItem mFulItem) {
        new ABuilder(context, FulItemDetailFragmentV2.PAGE_TAG)
                .setFulItemDetailFragmentV2Builder(new FulItemDetailFragmentV2.Builder(context, mFulItem))
                .displayActivity();
    }

            /**
             * mode is handed to the FulEditionFragment builder unchanged.
             */
            public static void startFulEditionFragment(Context context, String itemId, int mode) {
                new ABuilder(context, FulEditionFragment.PAGE_TAG)
                        .setFulEditionFragmentBuilder(new FulEditionFragment.Builder(context, itemId, mode))
                        .displayActivity();
            }

            /**
             * Result-returning variant of startFulEditionFragment: the caller subscribes to get
             * the Result.
             */
            public static <T extends Fragment> Observable<Result<T>> startFulEditionFragment(Context context, T fragment, String itemId, int mode) {
                ABuilder builder = new ABuilder(context, FulEditionFragment.PAGE_TAG)
                        .setFulEditionFragmentBuilder(new FulEditionFragment.Builder(context, itemId, mode));
                Intent intent = ABuilder.createIntent(builder);
                return RxActivityResult.on(fragment).startIntent(intent);
            }

    @Override
    public <T extends Fragment> Observable<Result<T>> showVaOwnerInfo(Context context, T fragment, String mPlanName, DefectBean mDefectBean) {
        // Delegates to VaCreatorActivity, so the owner information page runs in that activity and
        // its result reaches the given fragment.
        return VaCreatorActivity.startVaOwnerInformation(context, fragment, mPlanName);
    }





    /**
     * Collects a page tag and the builder for that page, then turns them into an Intent for this
     * activity. The tag and the builder set must belong to the same page, or goToFragment finds a
     * null extra and shows nothing.
     */
    public static class ABuilder {

                /**
                 * Each EXTRA constant is used both when writing the Intent in getIntent and when
                 * reading it in the activity, so both sides agree on the keys.
                 */
                public static final String EXTRA_PAGE_TAG = "EXTRA_PAGE_TAG";

                public static final String EXTRA_AC_HOME_FRAGMENT_BUILDER = "EXTRA_AC_HOME_FRAGMENT_BUILDER";
                public static final String EXTRA_PRIZE_REOCRD_LIST_FRAGMENT_BUILDER = "EXTRA_PRIZE_RECORD_LIST_FRAGMENT_BUILDER";

                public static final String EXTRA_FulEditionFragmentBuilder = "EXTRA_FulEditionFragmentBuilder";

                public static final String EXTRA_FulMatterEditionFragmentBuilder = "EXTRA_FulMatterEditionFragmentBuilder";

                public static final String EXTRA_FulOwnerReportListFragmentBuilder = "EXTRA_FulOwnerReportListFragmentBuilder";

                public static final String EXTRA_FulItemDetailFragmentV2Builder = "EXTRA_FulItemDetailFragmentV2Builder";

                /**
                 * Package-private, unlike the other fields; it is written to EXTRA_PAGE_TAG and
                 * picks the page on the receiving side.
                 */
                String pageTag;

                private Context mContext;


                private boolean mIsUserEnterable;

                private FulMatterListFragment.Builder mFulRecordListFragmentBuilder;

                private FulEditionFragment.Builder mFulEditionFragmentBuilder;

                private FulMatterEditionFragment.Builder mFulMatterEditionFragmentBuilder;

                private FulItemDetailFragmentV2.Builder mFulItemDetailFragmentV2Builder;

                private FulMatterDetailFragment.Builder mFulRecordDetailFragmentBuilder;

                private FulOwnerReportListFragment.Builder mFulOwnerReportListFragmentBuilder;

                /**
                 * Forces FLAG_ACTIVITY_NEW_TASK even when mContext is an Activity; it is set
                 * through setFlagActivityNewTask.
                 */
                private boolean mFlagActivityNewTask;


                public ABuilder(Context context, String pageTag) {
                    this.mContext = context;
                    this.pageTag = pageTag;
                }

                /**
                 * Lets the Rx start helpers get the Intent without starting it, so
                 * RxActivityResult can launch it.
                 */
                public static Intent createIntent(ABuilder builder) {
                    return builder.getIntent();
                }

                @NonNull
                private Intent getIntent() {
                    // Uses mContext as the Intent's context, so mContext must not be null.
                    Intent intent = new Intent(mContext, FollowUpListCreatorActivity.class);

                    // Starting an activity from a context that is not an Activity needs NEW_TASK.
                    // Example: an application context always gets the flag; an Activity gets it
                    // only after setFlagActivityNewTask.
                    if(mFlagActivityNewTask || !(mContext instanceof Activity)) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    // Every builder extra is written, null ones included; the receiver reads only
                    // the extra that matches pageTag.
                    intent.putExtra(ABuilder.EXTRA_PAGE_TAG, pageTag);
                    intent.putExtra(ABuilder.EXTRA_AC_HOME_FRAGMENT_BUILDER, mFulRecordListFragmentBuilder);
                    intent.putExtra(ABuilder.EXTRA_FulEditionFragmentBuilder, mFulEditionFragmentBuilder);
                    intent.putExtra(ABuilder.EXTRA_PRIZE_REOCRD_LIST_FRAGMENT_BUILDER, mFulRecordDetailFragmentBuilder);
                    intent.putExtra(ABuilder.EXTRA_FulMatterEditionFragmentBuilder, mFulMatterEditionFragmentBuilder);
                    intent.putExtra(ABuilder.EXTRA_FulItemDetailFragmentV2Builder, mFulItemDetailFragmentV2Builder);
                    intent.putExtra(ABuilder.EXTRA_FulOwnerReportListFragmentBuilder, mFulOwnerReportListFragmentBuilder);
                    return intent;
                }

                public ABuilder setFulEditionFragmentBuilder(FulEditionFragment.Builder mFulEditionFragmentBuilder) {
                            this.mFulEditionFragmentBuilder = mFulEditionFragmentBuilder;
                            return this;
                }

                public ABuilder setFulItemDetailFragmentV2Builder(FulItemDetailFragmentV2.Builder mFulItemDetailFragmentV2Builder) {
                            this.mFulItemDetailFragmentV2Builder = mFulItemDetailFragmentV2Builder;
                            return this;
                }

                public ABuilder setFoaSelectionBuilder(FulMatterListFragment.Builder builder) {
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

        public ABuilder setFulOwnerReportListFragmentBuilder(FulOwnerReportListFragment.Builder builder) {
            this.mFulOwnerReportListFragmentBuilder = builder;
            return this;
        }

                public ABuilder setUserEnterable(boolean b){
                    this.mIsUserEnterable = b;
                    return this;
                }

                /**
                 * Builds the Intent and starts it with mContext, giving no result back; the Rx
                 * helpers use createIntent instead.
                 */
                public void displayActivity() {
                    Intent intent = getIntent();
                    mContext.startActivity(intent);
                }

                /**
                 * Sets the NEW_TASK flag even for Activity contexts, which getIntent applies when
                 * the Intent is built.
                 */
                public ABuilder setFlagActivityNewTask() {
                    this.mFlagActivityNewTask = true;
                    return this;
                }
            }

}
