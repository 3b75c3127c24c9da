/*
 * Hosts one defect-creation page, chosen by a string tag in the launching Intent. Static start
 * helpers fill an ABuilder, which packs that tag and one parcelable page builder into the Intent.
 * The Intent is then either started at once or handed to RxActivityResult, so the calling fragment
 * gets an Observable of the result. On create, the activity reads the tag, takes the builder
 * stored under the matching extra key, attaches itself as context and displays the page. Back
 * presses and activity results first go, through a weak reference, to whichever fragment was last
 * passed to setCurrentFragment.
 */
package com.welbelia.fun.handover.creator.defect;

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
import com.welbelia.fun.handover.creator.BasePrehandoverCreatorActivity;
import com.welbelia.fun.handover.creator.defect.view.base.DefectCreatorTitleBarManager;
import com.welbelia.fun.handover.creator.defect.view.page.DefectCreatorDetailListFragment;
import com.welbelia.fun.handover.creator.defect.view.page.DefectCreatorSubmitWayDetailFragment;
import com.welbelia.fun.handover.creator.defect.view.page.HandoverDefectCreatorDetailFragment;
import com.welbelia.fun.handover.creator.defect.view.page.HandoverOwnerInfoDetailFragment;
import com.welbelia.fun.handover.creator.defect.view.page.HandoverOwnerInformationFragment;
import com.welbelia.fun.handover.creator.defectstate.page.DefectCreatorStateListFragment;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.defect.view.base.PreDefectBaseFragment;
import com.welbelia.fun.handoverv2.defect.view.base.PreDefectFragmentBuilder;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectContainerView;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectTitleBarView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

import rx.Observable;

import prinevio.Result;
import prinevio.RxActivityResult;

public class HandoverV2DefectActivity extends BasePrehandoverCreatorActivity implements PreDefectContainerView {

    /**
     * Threshold for closeCurrentPage: with this many back-stack entries or fewer, the activity
     * finishes instead of popping a page. It is public, static and not final, so a change made
     * anywhere affects every instance.
     */
    public static int BACK_STACK_ENTRY_COUNT = 1;

    //外部可使用的builder
    public static class ABuilder {
        /**
         * Each page type has its own extra key, and showFragmentUi reads only the key that matches
         * the EXTRA_PAGE_TAG value.
         */
        public static final String EXTRA_PreDefectListFragmentBuilder = "EXTRA_PreDefectListFragmentBuilder";
        public static final String EXTRA_PreDefectDetailFragmentBuilder = "EXTRA_PreDefectDetailFragmentBuilder";
        public static final String EXTRA_PreDefectDetailListFragmentBuilder = "EXTRA_PreDefectDetailListFragmentBuilder";//问题件列表
        public static final String EXTRA_OwnerInformationFragmentBuilder = "EXTRA_OwnerInformationFragmentBuilder";//车主信息
        public static final String EXTRA_OwnerInfoDetailFragmentBuilder = "EXTRA_OwnerInfoDetailFragmentBuilder";//车主信息详情
        public static final String EXTRA_PreDefectSubmitWayDetailFragmentBuilder = "EXTRA_PreDefectSubmitWayDetailFragmentBuilder";//问题件提交方式详情

        /**
         * The value stored under this key decides which of the builder extras above is read when
         * the activity is created.
         */
        public static final String EXTRA_PAGE_TAG = "EXTRA_PAGE_TAG";

        /**
         * Used both to create the Intent and to start it in displayActivity; whether it is an
         * Activity also decides if FLAG_ACTIVITY_NEW_TASK is added.
         */
        private Context mContext;
        String pageTag;
        /**
         * Set only by setFlagActivityNewTask and never cleared; it forces a new task even when
         * mContext is an Activity.
         */
        private boolean mFlagActivityNewTask;

        public ABuilder(Context context, String pageTag) {
            this.mContext = context;
            this.pageTag = pageTag;
        }

        /**
         * All six builder fields are written into the Intent, and any whose setter was not called
         * goes in as null; only the one matching pageTag is read back.
         */
        private DefectCreatorStateListFragment.Builder mPreDefectListFragmentBuilder;
        private HandoverDefectCreatorDetailFragment.Builder mPreDefectDetailFragmentBuilder;
        private DefectCreatorDetailListFragment.Builder mPreDefectDetailListFragmentBuilder;
        private HandoverOwnerInformationFragment.Builder mOwnerInformationFragmentBuilder;
        private HandoverOwnerInfoDetailFragment.Builder mOwnerInfoDetailFragmentBuilder;//车主信息详情
        private DefectCreatorSubmitWayDetailFragment.Builder mPreDefectSubmitWayDetailFragmentBuilder;

        public ABuilder setPreDefectListFragmentBuilder(DefectCreatorStateListFragment.Builder preIssueListFragmentBuilder) {
            this.mPreDefectListFragmentBuilder = preIssueListFragmentBuilder;
            return this;
        }

        public ABuilder setPreDefectDetailFragmentBuilder(HandoverDefectCreatorDetailFragment.Builder preIssueDetailFragmentBuilder) {
            mPreDefectDetailFragmentBuilder = preIssueDetailFragmentBuilder;
            return this;
        }

        public ABuilder setPreDefectDetailListFragmentBuilder(DefectCreatorDetailListFragment.Builder preIssueDetailListFragmentBuilder) {
            mPreDefectDetailListFragmentBuilder = preIssueDetailListFragmentBuilder;
            return this;
        }

        public ABuilder setOwnerInformationFragmentBuilder(HandoverOwnerInformationFragment.Builder ownerInformationFragmentBuilder) {
            mOwnerInformationFragmentBuilder = ownerInformationFragmentBuilder;
            return this;
        }

        public ABuilder setOwnerInfoDetailFragmentBuilder(HandoverOwnerInfoDetailFragment.Builder ownerInfoDetailFragmentBuilder) {
            mOwnerInfoDetailFragmentBuilder = ownerInfoDetailFragmentBuilder;
            return this;
        }

        public ABuilder setPreDefectSubmitWayDetailFragmentBuilder(DefectCreatorSubmitWayDetailFragment.Builder preIssueSubmitWayDetailFragmentBuilder) {
            mPreDefectSubmitWayDetailFragmentBuilder = preIssueSubmitWayDetailFragmentBuilder;
            return this;
        }

        public ABuilder setFlagActivityNewTask() {
            mFlagActivityNewTask = true;
            return this;
        }

        /**
         * Static access to the private getIntent, so callers can build the Intent without starting
         * it, as the Observable-returning starters need.
         */
        public static Intent buildIntent(ABuilder builder) {
            return builder.getIntent();
        }

        @NonNull
        private Intent getIntent() {
            final Intent intent = new Intent(mContext, HandoverV2DefectActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as an Application. setFlags replaces any flags already
            // on this new Intent.
            boolean isContextAcitivty = mContext instanceof Activity;
            if (mFlagActivityNewTask || !isContextAcitivty) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(EXTRA_PAGE_TAG, pageTag);
            // Read back in showFragmentUi with getParcelableExtra under the same key.
            intent.putExtra(EXTRA_PreDefectListFragmentBuilder, mPreDefectListFragmentBuilder);
            intent.putExtra(EXTRA_PreDefectDetailFragmentBuilder, mPreDefectDetailFragmentBuilder);
            intent.putExtra(EXTRA_PreDefectDetailListFragmentBuilder, mPreDefectDetailListFragmentBuilder);
            intent.putExtra(EXTRA_OwnerInformationFragmentBuilder, mOwnerInformationFragmentBuilder);
            intent.putExtra(EXTRA_OwnerInfoDetailFragmentBuilder, mOwnerInfoDetailFragmentBuilder);
            intent.putExtra(EXTRA_PreDefectSubmitWayDetailFragmentBuilder, mPreDefectSubmitWayDetailFragmentBuilder);
            return intent;
        }

        /**
         * Starts the activity and returns nothing, so no result reaches the caller, unlike the
         * starters that return an Observable.
         */
        public void displayActivity() {
            final Intent intent = getIntent();
            mContext.startActivity(intent);
        }
    }

    //问题件列表页
    public static void start(Context context) {
        // The list page needs no arguments, so its builder is created empty.
        new ABuilder(context, DefectCreatorStateListFragment.PAGE_TAG).setPreDefectListFragmentBuilder(new DefectCreatorStateListFragment.Builder()).displayActivity();
    }

    //问题件详情页
    public static void startDetail(Context context, String preIssueId, String preIssueListTaskId) {
        new ABuilder(context, HandoverDefectCreatorDetailFragment.PAGE_TAG)
                .setPreDefectDetailFragmentBuilder(new HandoverDefectCreatorDetailFragment.Builder(context, preIssueId, preIssueListTaskId)).displayActivity();
    }

    //问题件详情列表页
    public static <T extends Fragment> Observable<Result<T>> startDetailList(final Context context, T fragment, String preIssueListTaskId) {
        // The Intent is only built here. Starting it is left to
        // RxActivityResult.on(fragment).startIntent, and its Observable is returned to the caller.
        final Intent intent = ABuilder.buildIntent(new ABuilder(context, DefectCreatorDetailListFragment.PAGE_TAG)
                .setPreDefectDetailListFragmentBuilder(new DefectCreatorDetailListFragment.Builder(context, preIssueListTaskId)));
        return prinevio.RxActivityResult.on(fragment).startIntent(intent);
    }

    //车主信息页
    public static void startOwnerInformationFragment(final Context context, PreDefectBean preDefectBean, String taskId) {
        // This builder takes the task id before the bean, while the owner detail builder below
        // takes the bean first.
        new ABuilder(context, HandoverOwnerInformationFragment.PAGE_TAG)
                .setOwnerInformationFragmentBuilder(new HandoverOwnerInformationFragment.Builder(context, taskId, preDefectBean)).displayActivity();
    }

    public static void startOwnerInfoDetailFragment(final Context context, PreDefectBean ownerInfo, String taskId) {
        new ABuilder(context, HandoverOwnerInfoDetailFragment.PAGE_TAG)
                .setOwnerInfoDetailFragmentBuilder(new HandoverOwnerInfoDetailFragment.Builder(context, ownerInfo, taskId)).displayActivity();
    }

    /**
     * The submit-way page needs only the context.
     */
    public static void startPreDefectSubmitWayDetail(final Context context) {
        new ABuilder(context, DefectCreatorSubmitWayDetailFragment.PAGE_TAG)
                .setPreDefectSubmitWayDetailFragmentBuilder(new DefectCreatorSubmitWayDetailFragment.Builder(context)).displayActivity();
    }

    /**
     * Set once in initData from the Intent; it is null if the extra is absent.
     */
    private String mPageTag;
    /**
     * Holds the builder taken from the extra that matches mPageTag. mPageTag must be one of the
     * six tags checked in showFragmentUi, or this field is still null when display is called.
     */
    private PreDefectFragmentBuilder mPreDefectFragmentBuilder;

    private DefectCreatorTitleBarManager mToolBarManager;
    public ViewAnimator mViewAnimator;
    public Toolbar mToolbar;
    /**
     * A weak reference, so the activity does not keep a replaced or destroyed fragment alive.
     * get() can return null, and both forwarding methods check for it.
     */
    private WeakReference<PreDefectBaseFragment> mCurrentFragmentWeakRef;

    //问题件列表页
    private static <T extends Fragment> Observable<Result<T>> start(final Context context, T fragment) {
        // Opens the same list page as start(Context), but the result comes back through the
        // returned Observable.
        DefectCreatorStateListFragment.Builder preIssueListFragmentBuilder = new DefectCreatorStateListFragment.Builder();
        final Intent intent = ABuilder.buildIntent(new ABuilder(context, DefectCreatorStateListFragment.PAGE_TAG).setPreDefectListFragmentBuilder(preIssueListFragmentBuilder));
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    //问题件详情页
    public static <T extends Fragment> Observable<Result<T>> startDetail(final Context context,
                                                                         T fragment,
                                                                         String preIssueId,
                                                                         String preIssueListTaskId) {
        // Opens the same detail page as the void startDetail, with the result delivered through
        // the Observable.
        HandoverDefectCreatorDetailFragment.Builder preIssueDetailFragmentBuilder =
                new HandoverDefectCreatorDetailFragment.Builder(context, preIssueId, preIssueListTaskId);
        final Intent intent = ABuilder.buildIntent(new ABuilder(context, HandoverDefectCreatorDetailFragment.PAGE_TAG).setPreDefectDetailFragmentBuilder(preIssueDetailFragmentBuilder));
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    //车主信息页
    public static <T extends Fragment> Observable<Result<T>> startOwnerInformationFragment(final Context context, T fragment, PreDefectBean preDefectBean, String taskId) {
        // Opens the owner information page, with the result delivered to the given fragment
        // through the Observable.
        HandoverOwnerInformationFragment.Builder ownerInformationFragmentBuilder =
                new HandoverOwnerInformationFragment.Builder(context, taskId, preDefectBean);
        final Intent intent = ABuilder.buildIntent(new ABuilder(context, HandoverOwnerInformationFragment.PAGE_TAG)
                .setOwnerInformationFragmentBuilder(ownerInformationFragmentBuilder));
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is not the root of its task and was launched as MAIN plus LAUNCHER, it
        // finishes at once. This avoids putting a second copy on top of the task that already
        // exists, and the return skips all layout and page setup.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            }
            if (Intent.ACTION_MAIN.equals(intent.getAction())) {
            }
        }
        // The layout must contain the toolbar and ViewAnimator ids that initView looks up.
        setContentView(R.layout.handoverv2_creator_defect_activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Order matters: initData sets mPageTag, initView finds the views, and AfterViews needs
        // both before showFragmentUi runs.
        initData();
        initView();
        AfterViews();
    }

    private void initData() {
        final Intent intent = getIntent();
        mPageTag = intent.getStringExtra(ABuilder.EXTRA_PAGE_TAG);

    }

    private void initView() {
        mToolbar = findViewById(R.id.toolbar_repair_title_bar);
        mViewAnimator = findViewById(R.id.ViewAnimator_repair_activity_main);

    }

    public void AfterViews() {
        mToolBarManager = new DefectCreatorTitleBarManager(this, mToolbar);
        // Starts with an empty title; pages reach the manager through getPreDefectToolBarView.
        mToolBarManager.init().setTitle("");
        // The navigation icon goes through onBackPressed, so the current fragment gets the first
        // chance to handle it, as with the hardware back key.
        mToolbar.setNavigationOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                this.showMethodPathInLogCat();
                HandoverV2DefectActivity.this.onBackPressed();
            }
        });
        showFragmentUi();
    }

    public void showFragmentUi() {
        // Shows the second child of the ViewAnimator, since the index starts at zero.
        mViewAnimator.setDisplayedChild(1);
        // The constant is on the left of each equals, so a null mPageTag matches nothing instead
        // of throwing. For example, the DefectCreatorDetailListFragment tag from startDetailList
        // reads EXTRA_PreDefectDetailListFragmentBuilder.
        if (DefectCreatorStateListFragment.PAGE_TAG.equals(mPageTag)) {
            mPreDefectFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_PreDefectListFragmentBuilder);
        }
        if (HandoverDefectCreatorDetailFragment.PAGE_TAG.equals(mPageTag)) {
            mPreDefectFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_PreDefectDetailFragmentBuilder);
        }
        if (DefectCreatorSubmitWayDetailFragment.PAGE_TAG.equals(mPageTag)) {
            mPreDefectFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_PreDefectSubmitWayDetailFragmentBuilder);
        }
        if (DefectCreatorDetailListFragment.PAGE_TAG.equals(mPageTag)) {
            mPreDefectFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_PreDefectDetailListFragmentBuilder);
        }
        if (HandoverOwnerInformationFragment.PAGE_TAG.equals(mPageTag)) {
            mPreDefectFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_OwnerInformationFragmentBuilder);
        }
        if (HandoverOwnerInfoDetailFragment.PAGE_TAG.equals(mPageTag)) {
            mPreDefectFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_OwnerInfoDetailFragmentBuilder);
        }
        // The activity is attached as context here, after the builder is read from the Intent,
        // because a Context cannot travel in an Intent. The fragment stack is cleared before the
        // page is shown.
        mPreDefectFragmentBuilder.setContext(this).clearFragmentStack().display();
    }

    @Override
    public PreDefectTitleBarView getPreDefectToolBarView() {
        // Null until AfterViews has run.
        return mToolBarManager;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the normal framework dispatch in super, so the registered fragment also
        // receives the result if it still exists.
        callOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // If the current fragment returns true, it has handled back itself and nothing else
        // happens.
        if (callOnBackPressed()) {
            return;
        }
        // Otherwise, either pop one page or finish the activity.
        closeCurrentPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Does nothing when no fragment has been registered or the registered one has been collected.
     */
    private void callOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (mCurrentFragmentWeakRef == null) {
            return;
        }
        PreDefectBaseFragment currentFragment = mCurrentFragmentWeakRef.get();
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private boolean callOnBackPressed() {
        if (mCurrentFragmentWeakRef != null) {
            PreDefectBaseFragment currentFragment = mCurrentFragmentWeakRef.get();
            if (currentFragment != null && currentFragment.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void closeCurrentPage() {
        // With BACK_STACK_ENTRY_COUNT at 1, a stack of 0 or 1 entries finishes the activity, and a
        // stack of 2 pops back to the previous page. Callers that reach this through
        // PreDefectContainerView skip the fragment's own back handling.
        if (getSupportFragmentManager().getBackStackEntryCount() <= BACK_STACK_ENTRY_COUNT) {
            //没有要退的框，退出界面
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public Locale getLanguageMode() {
        // Read from MMKV storage on each call, so a language change applies the next time this is
        // asked.
        return MMKVHelper.getCurrentLanguage();
    }

    @Override
    public void setCurrentFragment(PreDefectBaseFragment fragment) {
        // Replaces any earlier fragment, so only the most recent one receives forwarded back
        // presses and results.
        mCurrentFragmentWeakRef = new WeakReference<>(fragment);
    }

    @Override
    public Observable<HandoverV2UserInterface> getHandoverV2User() {
        // Observable.just takes the value now, so the stored user is read when this method is
        // called, not when the Observable is subscribed.
        return Observable.just(MMKVHelper.getUserBean(HandoverSystemUserBean.class));
    }

    @Override
    public void toSaveUser(String userStr) {

    }
}
