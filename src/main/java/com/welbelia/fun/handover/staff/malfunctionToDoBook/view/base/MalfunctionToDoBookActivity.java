/*
 * Hosts the malfunction to-do book pages in one activity and picks which fragment to show from a
 * page tag carried in the launching intent. The static start methods and ABuilder put that tag and
 * one parcelable fragment builder into the intent. onCreate reads the tag, sets up the toolbar
 * through MalfunctionToDoBookTitleBarManager, then reads the matching builder and lets it display
 * the fragment. Fragments register through setCurrentFragment, and back presses and activity
 * results go to that fragment before the activity applies its own back-stack rule. Navigation
 * asked for through the container interface goes back to the same static start methods.
 */
package com.welbelia.fun.handover.staff.malfunctionToDoBook.view.base;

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

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.basic.AppBaseApplication;
import com.welbelia.basic.pub.view.newbase.AppBaseActivity;
import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.fun.handover.HandoverSystemUserBean;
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

/**
 * <p>
 * 路由
 */
public class MalfunctionToDoBookActivity extends AppBaseActivity implements MalfunctionToDoBookContainerView {

    /**
     * Back-stack size at or below which closing a page finishes the activity instead of popping a
     * fragment; it is static and not final, so a change here affects every instance.
     */
    public static int BACK_STACK_ENTRY_COUNT = 1;
    public Toolbar mToolbar;
    public ViewAnimator mViewAnimator;
    /**
     * Holds the fragment last passed to setCurrentFragment without keeping it alive; it is null
     * until the first registration.
     */
    private WeakReference<MalfunctionToDoBookBaseFragment> mCurrentFragmentWeakRef;
    private MalfunctionToDoBookTitleBarManager mToolBarManager;
    /**
     * Page tag read from the intent in initData; showFragmentUi compares it against each
     * fragment's PAGE_TAG.
     */
    private String mPageTag;
    /**
     * Builder read from the intent extra that matches mPageTag; it is used once to display the
     * first fragment.
     */
    private MalfunctionToDoBookFragmentBuilder mMalfunctionToDoBookFragmentBuilder;

    /**
     * 显示Activity
     */
    public static class ABuilder {
        /**
         * EXTRA_PAGE_TAG：页面标签;
         * EXTRA_MalfunctionToDoBookListFragmentBuilder：状态列表参数；
         * EXTRA_MalfunctionToDoBookQueryFragmentBuilder：查询列表参数；
         * EXTRA_MalfunctionToDoBookRecordListFragmentBuilder：记录列表参数；
         * EXTRA_MalfunctionToDoBookMultiListFragmentBuilder：多选列表参数；
         * EXTRA_MalfunctionToDoBookDetailFragmentBuilder: 详情参数；
         */
        public static final String EXTRA_PAGE_TAG = "EXTRA_PAGE_TAG";
        /**
         * Each key below holds one fragment builder; only the builder whose setter was called is
         * non-null, and the rest are written as null extras.
         */
        public static final String EXTRA_MalfunctionToDoBookListFragmentBuilder = "EXTRA_MalfunctionToDoBookListFragmentBuilder";
        public static final String EXTRA_MalfunctionToDoBookDetailFragmentBuilder = "EXTRA_MalfunctionToDoBookDetailFragmentBuilder";
        public static final String EXTRA_MalfunctionToDoBookQueryFragmentBuilder = "EXTRA_MalfunctionToDoBookQueryFragmentBuilder";
        public static final String EXTRA_MalfunctionToDoBookRecordListFragmentBuilder = "EXTRA_MalfunctionToDoBookRecordListFragmentBuilder";
        public static final String EXTRA_MalfunctionToDoBookMultiListFragmentBuilder = "EXTRA_MalfunctionToDoBookMultiListFragmentBuilder";

        /**
         * Used both as the intent's source context and to start the activity in displayActivity.
         */
        private Context mContext;

        private MalfunctionToDoBookRecordListFragment.Builder mMalfunctionToDoBookRecordListFragmentBuilder; //记录列表参数
        private MalfunctionToDoBookStateListFragment.Builder mMalfunctionToDoBookListFragmentBuilder; //状态列表参数
        private MalfunctionToDoBookDetailFragment.Builder mMalfunctionToDoBookDetailFragmentBuilder;//详情参数
        private MalfunctionToDoBookQueryFragment.Builder mMalfunctionToDoBookQueryFragmentBuilder;//查询列表参数
        private MalfunctionToDoBookMultiListFragment.Builder mMalfunctionToDoBookMultiListFragmentBuilder;//多选列表参数

        /**
         * Set only through setFlagActivityNewTask; getIntent also adds the new-task flag when the
         * context is not an Activity.
         */
        private boolean mFlagActivityNewTask;//new Task


        /**
         * Written to EXTRA_PAGE_TAG; it must match the PAGE_TAG of the builder that was set, or
         * the activity finds no builder to display.
         */
        String pageTag;

        public ABuilder(Context context, String pageTag) {
            this.mContext = context;
            this.pageTag = pageTag;
        }

        public ABuilder setMalfunctionToDoBookQueryFragmentBuilder(MalfunctionToDoBookQueryFragment.Builder malfunctionToDoBookQueryFragmentBuilder) {
            mMalfunctionToDoBookQueryFragmentBuilder = malfunctionToDoBookQueryFragmentBuilder;
            return this;
        }

        public ABuilder setMalfunctionToDoBookDetailFragmentBuilder(MalfunctionToDoBookDetailFragment.Builder malfunctionToDoBookDetailFragmentBuilder) {
            mMalfunctionToDoBookDetailFragmentBuilder = malfunctionToDoBookDetailFragmentBuilder;
            return this;
        }

        public ABuilder setMalfunctionToDoBookRecordListFragmentBuilder(MalfunctionToDoBookRecordListFragment.Builder malfunctionToDoBookRecordListFragmentBuilder) {
            mMalfunctionToDoBookRecordListFragmentBuilder = malfunctionToDoBookRecordListFragmentBuilder;
            return this;
        }

        public ABuilder setMalfunctionToDoBookListFragmentBuilder(MalfunctionToDoBookStateListFragment.Builder malfunctionToDoBookListFragmentBuilder) {
            mMalfunctionToDoBookListFragmentBuilder = malfunctionToDoBookListFragmentBuilder;
            return this;
        }

        public ABuilder setFlagActivityNewTask() {
            mFlagActivityNewTask = true;
            return this;
        }

        /**
         * Stores the builder read back under EXTRA_MalfunctionToDoBookMultiListFragmentBuilder
         * when the page tag is MalfunctionToDoBookMultiListFragment.PAGE_TAG.
         */
        public ABuilder setMalfunctionToDoBookMaltiListFragmentBuilder(MalfunctionToDoBookMultiListFragment.Builder malfunctionToDoBookMaltiListFragmentBuilder) {
            mMalfunctionToDoBookMultiListFragmentBuilder = malfunctionToDoBookMaltiListFragmentBuilder;
            return this;
        }

        @NonNull
        private Intent getIntent() {
            Intent intent = new Intent(mContext, MalfunctionToDoBookActivity.class);
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context such as the application, so it is added in that case even without the
            // setter; setFlags replaces any flags set earlier.
            if (mFlagActivityNewTask || !(mContext instanceof Activity))
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(EXTRA_PAGE_TAG, pageTag);
            // All five builders are written whether set or not, and the activity reads back only
            // the one chosen by the page tag.
            intent.putExtra(EXTRA_MalfunctionToDoBookListFragmentBuilder, mMalfunctionToDoBookListFragmentBuilder);
            intent.putExtra(EXTRA_MalfunctionToDoBookDetailFragmentBuilder, mMalfunctionToDoBookDetailFragmentBuilder);
            intent.putExtra(EXTRA_MalfunctionToDoBookQueryFragmentBuilder, mMalfunctionToDoBookQueryFragmentBuilder);
            intent.putExtra(EXTRA_MalfunctionToDoBookRecordListFragmentBuilder, mMalfunctionToDoBookRecordListFragmentBuilder);
            intent.putExtra(EXTRA_MalfunctionToDoBookMultiListFragmentBuilder, mMalfunctionToDoBookMultiListFragmentBuilder);
            return intent;
        }

        /**
         * Lets callers that need the intent itself, such as the result-returning start methods,
         * get it without starting the activity.
         */
        public static Intent toIntent(ABuilder aBuilder) {
            return aBuilder.getIntent();
        }

        public void displayActivity() {
            Intent intent = getIntent();
            mContext.startActivity(intent);
        }

    }

    /**
     * Starts the query page from any context and returns no result, because displayActivity calls
     * startActivity on the context directly.
     */
    public static void startMalfunctionToDoBookQueryPage(Context context) {
        new ABuilder(context, MalfunctionToDoBookQueryFragment.PAGE_TAG)
                .setMalfunctionToDoBookQueryFragmentBuilder(new MalfunctionToDoBookQueryFragment.Builder(context)).displayActivity();
    }

    /**
     * 启动详情页面
     * 启动参数：详情id
     */
    public static <T extends Fragment> Observable<Result<T>> startMalfunctionToDoBookDetailPage(Context context, T fragment, String detailId) {
        // The intent is only built here, not started by the context, so that RxActivityResult can
        // launch it on behalf of the given fragment and emit the result.
        Intent intent = ABuilder.toIntent(new ABuilder(context, MalfunctionToDoBookDetailFragment.PAGE_TAG)
                .setMalfunctionToDoBookDetailFragmentBuilder(new MalfunctionToDoBookDetailFragment.Builder(context, detailId))
        );
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    /**
     * 启动状态列表页面
     */
    public static <T extends Fragment> Observable<Result<T>> startMalfunctionToDoBookStateListPage(Context context, T fragment, String key,
                                                                                                   String workTaskIds, String extarWorkTaskIds) {
        // The three strings go straight into the state list builder;
        // showMalfunctionToDoBookStateListPage passes its changedArea and task arguments in the
        // workTaskIds and extarWorkTaskIds positions.
        Intent intent = ABuilder.toIntent(new ABuilder(context, MalfunctionToDoBookStateListFragment.PAGE_TAG)
                .setMalfunctionToDoBookListFragmentBuilder(new MalfunctionToDoBookStateListFragment.Builder(context, key, workTaskIds, extarWorkTaskIds))
        );
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    /**
     * 启动记录列表页面
     */
    public static <T extends Fragment> Observable<Result<T>> startMalfunctionToDoBookRecordListPage(Context context, T fragment) {
        Intent intent = ABuilder.toIntent(new ABuilder(context, MalfunctionToDoBookRecordListFragment.PAGE_TAG)
                .setMalfunctionToDoBookRecordListFragmentBuilder(new MalfunctionToDoBookRecordListFragment.Builder(context))
        );
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    /**
     * Overload for callers that need no result: it starts the record list page through the
     * context.
     */
    public static void startMalfunctionToDoBookRecordListPage(Context context) {
        new ABuilder(context, MalfunctionToDoBookRecordListFragment.PAGE_TAG)
                .setMalfunctionToDoBookRecordListFragmentBuilder(new MalfunctionToDoBookRecordListFragment.Builder(context)).displayActivity();
    }

    @Override
    public UserBean getUser_2() throws UserNotLoginException {
        // The logged-in user is read from MMKV storage as a HandoverSystemUserBean; the signature
        // allows UserNotLoginException to propagate to callers.
        return MMKVHelper.getUserBean(HandoverSystemUserBean.class);
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        // Returns the same object as getUser_2, so both user accessors stay in step.
        return getUser_2();
    }

    @Override
    public MalfunctionToDoBookTitleBarView getMalfunctionToDoBookToolBarView() {
        // Null until AfterViews has run in onCreate, so fragments should ask for it only after the
        // activity is created.
        return mToolBarManager;
    }

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 非任务根且由启动器入口启动时，直接关闭
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final boolean isMainActivity = intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction());
            // Finishing and returning here skips layout inflation and fragment display for this
            // instance.
            if (isMainActivity) {
                finish();
                return;
            }
            intent.hasCategory(Intent.CATEGORY_LAUNCHER);
            intent.getAction();
        }
        // Order matters: initData must set mPageTag before showFragmentUi reads it, and initView
        // must find the toolbar before AfterViews builds the title bar manager on it.
        setContentView(R.layout.malfunction_to_do_book_activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //数据
        initData();
        //视图
        initView();
        AfterViews();
    }

    private void initData() {
        mPageTag = getIntent().getStringExtra(MalfunctionToDoBookActivity.ABuilder.EXTRA_PAGE_TAG);
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar_malfunction_to_do_book_title_bar);
        mViewAnimator = (ViewAnimator) findViewById(R.id.ViewAnimator_malfunction_to_do_book_activity_main);
    }


    public void AfterViews() {
        // The empty string leaves the title view visible with no text; a null title would hide it
        // instead.
        mToolBarManager = new MalfunctionToDoBookTitleBarManager(this, mToolbar).init().setTitle("");
        mToolbar.setNavigationOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Calling onBackPressed rather than finish gives the current fragment the first
                // chance to handle the navigation tap.
                MalfunctionToDoBookActivity.this.onBackPressed();
            }
        });
        showFragmentUi();
    }

    public void showFragmentUi() {
        // Before display, the page tag must equal one of the five PAGE_TAG values below and the
        // matching extra must be set, because the builder is dereferenced without a null check.
        mViewAnimator.setDisplayedChild(1);//展示fragment
        //状态列表
        if (MalfunctionToDoBookStateListFragment.PAGE_TAG.equals(mPageTag))
            mMalfunctionToDoBookFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_MalfunctionToDoBookListFragmentBuilder);
        //详情
        if (MalfunctionToDoBookDetailFragment.PAGE_TAG.equals(mPageTag))
            mMalfunctionToDoBookFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_MalfunctionToDoBookDetailFragmentBuilder);
        //查询
        if (MalfunctionToDoBookQueryFragment.PAGE_TAG.equals(mPageTag))
            mMalfunctionToDoBookFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_MalfunctionToDoBookQueryFragmentBuilder);
        //多选列表
        if (MalfunctionToDoBookMultiListFragment.PAGE_TAG.equals(mPageTag))
            mMalfunctionToDoBookFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_MalfunctionToDoBookMultiListFragmentBuilder);
        //记录列表
        if (MalfunctionToDoBookRecordListFragment.PAGE_TAG.equals(mPageTag))
            mMalfunctionToDoBookFragmentBuilder = getIntent().getParcelableExtra(ABuilder.EXTRA_MalfunctionToDoBookRecordListFragmentBuilder);
        // The builder gets this activity as its context before clearFragmentStack and display run
        // on it.
        mMalfunctionToDoBookFragmentBuilder.setContext(this).clearFragmentStack().display();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void closeCurrentPage() {
        // For example, with one entry on the back stack the activity finishes, and with three
        // entries the base class pops the top fragment and the activity stays open.
        if (getSupportFragmentManager().getBackStackEntryCount() <= BACK_STACK_ENTRY_COUNT) {
            finish();
            return;
        }
        super.onBackPressed();
    }

    private void callOnActivityResult(int requestCode, int resultCode, Intent data) {
        // No fragment registered yet, so the result is not forwarded.
        if (mCurrentFragmentWeakRef == null) return;
        MalfunctionToDoBookBaseFragment fragment = mCurrentFragmentWeakRef.get();
        // The fragment may have been garbage collected, in which case get() returns null and the
        // result is dropped.
        if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
    }

    private boolean callOnBackPressed() {
        if (mCurrentFragmentWeakRef != null) {
            MalfunctionToDoBookBaseFragment fragment = mCurrentFragmentWeakRef.get();
            // The fragment's return value decides everything: true stops the activity from closing
            // the page.
            if (fragment != null) return fragment.onBackPressed();
        }
        // False with no live fragment lets onBackPressed fall through to closeCurrentPage.
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void setCurrentFragment(MalfunctionToDoBookBaseFragment currentFragment) {
        // Each call replaces the previous reference, so only the most recently registered fragment
        // gets back presses and activity results.
        mCurrentFragmentWeakRef = new WeakReference<>(currentFragment);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showMalfunctionToDoBookStateListPage(Context context, T fragment, String key, String changedArea, String task) {
        return startMalfunctionToDoBookStateListPage(context, fragment, key, changedArea, task);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showMalfunctionToDoBookDetailPage(Context context, T fragment, String detailId) {
        return startMalfunctionToDoBookDetailPage(context, fragment, detailId);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showMsgNotificationListPage(Context context, T fragment, String key, String changedArea, String task) {
        return Observable.empty();
    }


    @Override
    public <T extends Fragment> Observable<Result<T>> showMalfunctionToDoBookRecordListPage(Context context, T fragment) {
        // Delegates to the result-returning static overload, so the caller gets the result emitted
        // for its fragment.
        return startMalfunctionToDoBookRecordListPage(context, fragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles the result first; the registered fragment then gets the same
        // request code, result code and data.
        callOnActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        if (callOnBackPressed()) return;
        closeCurrentPage();
    }

    @Override
    public void pageBack() {
        // Goes straight to the back-stack rule without asking the fragment's onBackPressed.
        closeCurrentPage();
    }

    @Override
    public void goBackPage(int page) {
        // Delegates to the application class with the given page value unchanged.
        AppBaseApplication.goBackPage(page);
    }

    @Override
    public void exitOtModule() {
        // Delegates to AppBaseApplication.closeApp rather than finishing only this activity.
        AppBaseApplication.closeApp();
    }
}
