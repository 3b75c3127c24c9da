/*
 * Hosts the malfunction to-do book pages inside one portrait activity. Static start methods and
 * the nested ABuilder pack a page tag and one fragment builder into an Intent. onCreate reads the
 * tag back, picks the matching builder and lets it display its fragment on a cleared fragment
 * stack. Starts that need an answer go through RxActivityResult bound to a caller fragment, so
 * that caller observes the result. The fragment passed to setCurrentFragment receives back presses
 * and activity results first. Pages are popped from the back stack until only one is left, which
 * finishes the activity.
 */
package com.welbelia.fun.handover.creator.followUpList.malfunctionToDoBook;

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

import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.basic.AppBaseApplication;
import com.welbelia.basic.pub.view.newbase.AppBaseActivity;
import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.fun.handover.HandoverSystemUserBean;
import com.welbelia.fun.handover.creator.malfunctionToDoBook.view.base.MalfunctionToDoBookTitleBarManager;
import com.welbelia.fun.handover.creator.malfunctionToDoBook.view.page.MalfunctionUserToDoBookRecordListFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.base.MalfunctionToDoBookBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.base.MalfunctionToDoBookFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookContainerView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookTitleBarView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.page.MalfunctionToDoBookDetailFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.page.MalfunctionToDoBookMultiListFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.page.MalfunctionToDoBookQueryFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.page.MalfunctionToDoBookRecordListFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.page.MalfunctionToDoBookStateListFragment;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.lang.ref.WeakReference;

import rx.Observable;

import prinevio.Result;
import prinevio.RxActivityResult;

public class MalfunctionToDoBookCreatorActivity extends AppBaseActivity implements MalfunctionToDoBookContainerView {
    /**
     * Back-stack size at or below which closeCurrentPage finishes the activity instead of popping
     * a page. It is public, static and not final, so changing it affects every instance.
     */
    public static int BACK_STACK_ENTRY_COUNT = 1;
    public ViewAnimator mViewAnimator;
    public Toolbar mToolbar;
    /**
     * Taken from the Intent in showFragmentUi and unset until then.
     */
    private MalfunctionToDoBookFragmentBuilder mMalfunctionToDoBookFragmentBuilder;
    private MalfunctionToDoBookTitleBarManager mToolBarManager;
    /**
     * Read from EXTRA_PAGE_TAG in initData; it decides which builder extra showFragmentUi reads.
     */
    private String mPageTag;
    /**
     * Held weakly so the activity does not keep the fragment alive. It is null before any
     * setCurrentFragment call and empty once the fragment is collected; both callers check for
     * each case.
     */
    private WeakReference<MalfunctionToDoBookBaseFragment> mCurrentFragmentWeakRef;

    /**
     * Opens the record list without waiting for a result. The tag is
     * MalfunctionToDoBookRecordListFragment's, but the builder stored is a
     * MalfunctionUserToDoBookRecordListFragment.Builder, which showFragmentUi reads from the
     * record-list extra for that tag.
     */
    public static void startMalfunctionToDoBookRecordListPage(Context context) {
        ABuilder aBuilder = new ABuilder(context, MalfunctionToDoBookRecordListFragment.PAGE_TAG)
                .setMalfunctionToDoBookRecordListFragmentBuilder(new MalfunctionUserToDoBookRecordListFragment.Builder(context));
        aBuilder.displayActivity();
    }

    @Override
    public UserBean getUser() throws UserNotLoginException {
        // Reads the stored user through MMKVHelper, typed as HandoverSystemUserBean.
        return MMKVHelper.getUserBean(HandoverSystemUserBean.class);

    }

    /**
     * Uses the same tag and builder as the one-argument overload, but starts through
     * RxActivityResult bound to the given fragment. The returned Observable therefore carries the
     * Result that comes back to that fragment.
     */
    public static <T extends Fragment> Observable<Result<T>> startMalfunctionToDoBookRecordListPage(Context context, T fragment) {
        ABuilder aBuilder = new ABuilder(context, MalfunctionToDoBookRecordListFragment.PAGE_TAG)
                .setMalfunctionToDoBookRecordListFragmentBuilder(new MalfunctionUserToDoBookRecordListFragment.Builder(context));
        Intent intent = ABuilder.toIntent(aBuilder);
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    /**
     * Forwards the result to the current page fragment. It does nothing when no fragment was
     * registered or the registered one has been collected.
     */
    private void callOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (mCurrentFragmentWeakRef == null) {
            return;
        }
        MalfunctionToDoBookBaseFragment baseFragment = mCurrentFragmentWeakRef.get();
        if (baseFragment != null) {
            baseFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns true only when a live current fragment consumes the back press; in every other case
     * onBackPressed falls back to closeCurrentPage.
     */
    private boolean callOnBackPressed() {
        if (mCurrentFragmentWeakRef != null) {
            MalfunctionToDoBookBaseFragment baseFragment = mCurrentFragmentWeakRef.get();
            return baseFragment != null && baseFragment.onBackPressed();
        }
        return false;
    }

    /**
     * Must run before AfterViews, because showFragmentUi branches on this tag.
     */
    private void initData() {
        mPageTag = getIntent().getStringExtra(ABuilder.EXTRA_PAGE_TAG);
    }

    /**
     * Both views come from the layout set in onCreate, so this must follow setContentView.
     */
    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar_malfunction_to_do_book_title_bar);
        mViewAnimator = (ViewAnimator) findViewById(R.id.ViewAnimator_malfunction_to_do_book_activity_main);
    }

    /**
     * Uses MalfunctionUserToDoBookRecordListFragment's own tag and the GET extra.
     * startMalfunctionToDoBookRecordListPage, by contrast, stores the same builder type under the
     * record-list extra.
     */
    public static void startGetMalfunctionToDoBookRecordListPage(Context context) {
        ABuilder aBuilder = new ABuilder(context, MalfunctionUserToDoBookRecordListFragment.PAGE_TAG)
                .setGetMalfunctionToDoBookRecordListFragmentBuilder(new MalfunctionUserToDoBookRecordListFragment.Builder(context));
        aBuilder.displayActivity();
    }

    /**
     * allocateId travels inside the detail builder rather than as a separate extra. The Observable
     * emits when the detail page returns to the given fragment.
     */
    public static <T extends Fragment> Observable<Result<T>> startMalfunctionToDoBookDetailPage(Context context, T fragment, String allocateId) {
        ABuilder aBuilder = new ABuilder(context, MalfunctionToDoBookDetailFragment.PAGE_TAG)
                .setMalfunctionToDoBookDetailFragmentBuilder(new MalfunctionToDoBookDetailFragment.Builder(context, allocateId));
        Intent intent = ABuilder.toIntent(aBuilder);
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    /**
     * Opens the query page without waiting for a result.
     */
    public static void startMalfunctionToDoBookQueryPage(Context context) {
        ABuilder aBuilder = new ABuilder(context, MalfunctionToDoBookQueryFragment.PAGE_TAG)
                .setMalfunctionToDoBookQueryFragmentBuilder(new MalfunctionToDoBookQueryFragment.Builder(context));
        aBuilder.displayActivity();
    }

    /**
     * The order state and the begin and end dates are carried inside the state-list builder, not
     * as separate extras.
     */
    public static <T extends Fragment> Observable<Result<T>> startMalfunctionToDoBookStateListPage(Context context, T fragment, String orderState, String beginDate, String endDate) {
        ABuilder aBuilder = new ABuilder(context, MalfunctionToDoBookStateListFragment.PAGE_TAG)
                .setMalfunctionToDoBookListFragmentBuilder(new MalfunctionToDoBookStateListFragment.Builder(context, orderState, beginDate, endDate));
        Intent intent = ABuilder.toIntent(aBuilder);
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    /**
     * Needs mToolbar from initView, and getMalfunctionToDoBookToolBarView returns null until this
     * has run. The navigation icon goes through onBackPressed, so the current fragment can
     * intercept it just as it can the system back key.
     */
    public void AfterViews() {
        mToolBarManager = new MalfunctionToDoBookTitleBarManager(this, mToolbar);
        mToolBarManager.init().setTitle("");
        mToolbar.setNavigationOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                onBackPressed();
            }
        });
        showFragmentUi();
    }

    public void closeCurrentPage() {
        // With the default of 1, one back-stack entry finishes the activity and two entries pop
        // back to one. super.onBackPressed is called directly, so the fragment is not asked again
        // and this class's override is not re-entered.
        if (getSupportFragmentManager().getBackStackEntryCount() <= BACK_STACK_ENTRY_COUNT) {
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void exitOtModule() {
        // Leaves by closing the whole app through AppBaseApplication.
        AppBaseApplication.closeApp();
    }

    @Override
    public MalfunctionToDoBookTitleBarView getMalfunctionToDoBookToolBarView() {
        return mToolBarManager;
    }

    @Override
    public void goBackPage(int backCount) {
        // Passes backCount unchanged to AppBaseApplication.goBackPage.
        AppBaseApplication.goBackPage(backCount);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The superclass handles the result first, then the current fragment receives the same
        // values.
        callOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The current fragment gets the first chance; only an unconsumed press closes or pops a
        // page.
        if (callOnBackPressed()) {
            return;
        }
        closeCurrentPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If a MAIN/LAUNCHER intent reaches this activity while it is not the root of its task, it
        // finishes at once and skips all setup, so no second copy is stacked on the existing task.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }

        setContentView(R.layout.malfunction_to_do_book_activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Order matters: the tag is read first, then the views are bound, then AfterViews runs,
        // and it uses both.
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
        // Takes the same path as an unconsumed back press, without asking the fragment.
        closeCurrentPage();
    }

    @Override
    public void setCurrentFragment(MalfunctionToDoBookBaseFragment baseFragment) {
        // Replaces any earlier reference, so the fragment that called this last receives back
        // presses and results.
        mCurrentFragmentWeakRef = new WeakReference<>(baseFragment);
    }

    public void showFragmentUi() {
//        ViewAnimator#setDisplayedChild(int whichChild)显示指定替换自己的子元素
        mViewAnimator.setDisplayedChild(1);

        // These are independent ifs, not else-if, so if a tag matched several constants the last
        // assignment would win. The tag must match one of these six constants for a builder to be
        // set before display runs.
        if (MalfunctionToDoBookStateListFragment.PAGE_TAG.equals(mPageTag)) {
            mMalfunctionToDoBookFragmentBuilder =
                    getIntent().getParcelableExtra(ABuilder.EXTRA_MalfunctionToDoBookListFragmentBuilder);//MalfunctionToDoBookListFragmentBuilder
        }
        if (MalfunctionToDoBookDetailFragment.PAGE_TAG.equals(mPageTag)) {
            mMalfunctionToDoBookFragmentBuilder =
                    getIntent().getParcelableExtra(ABuilder.EXTRA_MalfunctionToDoBookDetailFragmentBuilder);//MalfunctionToDoBookDetailFragmentBuilder
        }
        if (MalfunctionToDoBookQueryFragment.PAGE_TAG.equals(mPageTag)) {
            mMalfunctionToDoBookFragmentBuilder =
                    getIntent().getParcelableExtra(ABuilder.EXTRA_MalfunctionToDoBookQueryFragmentBuilder);//MalfunctionToDoBookQueryFragmentBuilder
        }
        if (MalfunctionToDoBookMultiListFragment.PAGE_TAG.equals(mPageTag)) {
            mMalfunctionToDoBookFragmentBuilder =
                    getIntent().getParcelableExtra(ABuilder.EXTRA_MalfunctionToDoBookMultiListFragmentBuilder);
        }
        if (MalfunctionToDoBookRecordListFragment.PAGE_TAG.equals(mPageTag)) {
            mMalfunctionToDoBookFragmentBuilder =
                    getIntent().getParcelableExtra(ABuilder.EXTRA_MalfunctionToDoBookRecordListFragmentBuilder);
        }
        if (MalfunctionUserToDoBookRecordListFragment.PAGE_TAG.equals(mPageTag)) {
            mMalfunctionToDoBookFragmentBuilder =
                    getIntent().getParcelableExtra(ABuilder.EXTRA_GETMalfunctionToDoBookRecordListFragmentBuilder);
        }

        // clearFragmentStack runs before display, so the chosen page starts on an empty fragment
        // stack.
        mMalfunctionToDoBookFragmentBuilder.setContext(this)
                .clearFragmentStack()
                .display();
    }

    /**
     * Collects a page tag and at most one builder per page type, then turns them into an Intent
     * for this activity. Each static start method here sets exactly one builder, the one matching
     * its tag.
     */
    public static class ABuilder {
        public static final String EXTRA_MalfunctionToDoBookListFragmentBuilder
                = "EXTRA_MalfunctionToDoBookListFragmentBuilder";//待办任务-各种订单
        public static final String EXTRA_MalfunctionToDoBookDetailFragmentBuilder
                = "EXTRA_MalfunctionToDoBookDetailFragmentBuilder";//待办任务-查看订单详情
        public static final String EXTRA_MalfunctionToDoBookQueryFragmentBuilder
                = "EXTRA_MalfunctionToDoBookQueryFragmentBuilder";//待办任务-查询订单
        public static final String EXTRA_MalfunctionToDoBookRecordListFragmentBuilder
                = "EXTRA_MalfunctionToDoBookRecordListFragmentBuilder";
        public static final String EXTRA_MalfunctionToDoBookMultiListFragmentBuilder
                = "EXTRA_MalfunctionToDoBookMultiListFragmentBuilder";//待办任务-各种订单
        public static final String EXTRA_GETMalfunctionToDoBookRecordListFragmentBuilder
                = "EXTRA_GETMalfunctionToDoBookRecordListFragmentBuilder";
        public static final String EXTRA_PAGE_TAG = "EXTRA_PAGE_TAG";
        String pageTag;
        private Context mContext;
        private MalfunctionToDoBookStateListFragment.Builder mMalfunctionToDoBookListFragmentBuilder;
        private MalfunctionToDoBookDetailFragment.Builder mMalfunctionToDoBookDetailFragmentBuilder;
        private MalfunctionToDoBookQueryFragment.Builder mMalfunctionToDoBookQueryFragmentBuilder;
        private MalfunctionToDoBookMultiListFragment.Builder mMalfunctionToDoBookMultiListFragmentBuilder;
        private MalfunctionUserToDoBookRecordListFragment.Builder mMalfunctionToDoBookRecordListFragmentBuilder;
        private MalfunctionUserToDoBookRecordListFragment.Builder mGetMalfunctionToDoBookRecordListFragmentBuilder;

        public ABuilder(Context context, String pageTag) {
            mContext = context;
            this.pageTag = pageTag;
        }

        /**
         * Static access to the private getIntent, used where the caller launches the Intent itself
         * through RxActivityResult.
         */
        public static Intent toIntent(ABuilder aBuilder) {
            return aBuilder.getIntent();
        }

        @NonNull
        private Intent getIntent() {
            Intent intent = new Intent(mContext, MalfunctionToDoBookCreatorActivity.class);
            // A context that is not an Activity cannot start an activity without
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added automatically in that case. setFlags
            // replaces any existing flags rather than adding to them.
            if (mFlagActivityNewTask || !(mContext instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(EXTRA_PAGE_TAG, pageTag);
            // All six builder extras are written, unset ones as null; showFragmentUi reads only
            // the one that belongs to pageTag.
            intent.putExtra(EXTRA_MalfunctionToDoBookListFragmentBuilder,
                    mMalfunctionToDoBookListFragmentBuilder);
            intent.putExtra(EXTRA_MalfunctionToDoBookDetailFragmentBuilder,
                    mMalfunctionToDoBookDetailFragmentBuilder);
            intent.putExtra(EXTRA_MalfunctionToDoBookQueryFragmentBuilder,
                    mMalfunctionToDoBookQueryFragmentBuilder);
            intent.putExtra(EXTRA_MalfunctionToDoBookRecordListFragmentBuilder,
                    mMalfunctionToDoBookRecordListFragmentBuilder);
            intent.putExtra(EXTRA_MalfunctionToDoBookMultiListFragmentBuilder,
                    mMalfunctionToDoBookMultiListFragmentBuilder);
            intent.putExtra(EXTRA_GETMalfunctionToDoBookRecordListFragmentBuilder,
                    mGetMalfunctionToDoBookRecordListFragmentBuilder);
            return intent;
        }

        public void displayActivity() {
            Intent intent = getIntent();
            // Starts on the stored context without waiting for a result.
            mContext.startActivity(intent);
        }

        /**
         * Forces FLAG_ACTIVITY_NEW_TASK even from an Activity context; it is off unless
         * setFlagActivityNewTask is called.
         */
        private boolean mFlagActivityNewTask;

        public ABuilder setFlagActivityNewTask() {
            mFlagActivityNewTask = true;
            return this;
        }

        public ABuilder setGetMalfunctionToDoBookRecordListFragmentBuilder(
                MalfunctionUserToDoBookRecordListFragment.Builder builder) {
            mGetMalfunctionToDoBookRecordListFragmentBuilder = builder;
            return this;
        }

        public ABuilder setMalfunctionToDoBookDetailFragmentBuilder(
                MalfunctionToDoBookDetailFragment.Builder builder) {
            mMalfunctionToDoBookDetailFragmentBuilder = builder;
            return this;
        }

        public ABuilder setMalfunctionToDoBookListFragmentBuilder(
                MalfunctionToDoBookStateListFragment.Builder builder) {
            mMalfunctionToDoBookListFragmentBuilder = builder;
            return this;
        }

        /**
         * The only setter for the multi-list builder; none of the static start methods here call
         * it.
         */
        public ABuilder setMalfunctionToDoBookMaltiListFragmentBuilder(
                MalfunctionToDoBookMultiListFragment.Builder builder) {
            mMalfunctionToDoBookMultiListFragmentBuilder = builder;
            return this;
        }

        public ABuilder setMalfunctionToDoBookQueryFragmentBuilder(
                MalfunctionToDoBookQueryFragment.Builder builder) {
            mMalfunctionToDoBookQueryFragmentBuilder = builder;
            return this;
        }

        public ABuilder setMalfunctionToDoBookRecordListFragmentBuilder(
                MalfunctionUserToDoBookRecordListFragment.Builder builder) {
            mMalfunctionToDoBookRecordListFragmentBuilder = builder;
            return this;
        }
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showMsgNotificationListPage(Context context, T fragment, String channelType, String orderState, String taskType) {
        // Emits no Result and completes at once, so no page is opened.
        return Observable.empty();
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showMalfunctionToDoBookStateListPage(Context context, T fragment, String orderState, String beginDate, String endDate) {
        // Delegates to the static starter; nothing on this instance is used.
        return startMalfunctionToDoBookStateListPage(context, fragment, orderState, beginDate, endDate);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showMalfunctionToDoBookDetailPage(Context context, T fragment, String orderNo) {
        // orderNo is passed where the starter takes allocateId.
        return startMalfunctionToDoBookDetailPage(context, fragment, orderNo);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showMalfunctionToDoBookRecordListPage(Context context, T fragment) {
        return startMalfunctionToDoBookRecordListPage(context, fragment);
    }
}
