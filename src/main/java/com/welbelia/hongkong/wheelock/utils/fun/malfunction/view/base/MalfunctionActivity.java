/*
 * Hosts the fault maintenance pages in one activity and chooses the first page from the intent
 * that started it. Static start methods build an ABuilder that packs a page tag and a Parcelable
 * fragment builder into an intent. onCreate reads the tag, sets up the toolbar and calls
 * showFragmentUi, which unpacks the matching builder and displays its page. Fragments register
 * through setCurrentFragment, and the activity then hands them back presses and activity results
 * first. A back press the fragment does not consume either pops the fragment back stack or, once
 * one entry is left, finishes the activity.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base;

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

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.MalfunctionContainerView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.MalfunctionTitleBarView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.MalClerkDoneFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.MalMaterialClassListFragment;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.lang.ref.WeakReference;

import rx.Observable;

import prinevio.Result;
import prinevio.RxActivityResult;

/**
 * MalfunctionActivity
 * 故障维护的入口
 */

public class MalfunctionActivity extends MalfunctionBaseActivity implements MalfunctionContainerView {

    /* 各一級頁面跳入故障維修 */

    public static int BACK_STACK_ENTRY_COUNT = 1;

    /**
     * Weak, so the activity does not keep a removed fragment alive. It stays null until
     * setCurrentFragment runs, and until then results and back presses go straight to the
     * activity.
     */
    private WeakReference<MalfunctionBaseFragmentV2> mCurrentFragmentWeakRef;

    //标题栏的管理类
    private MalfunctionTitleBarManager mToolBarManager;

    /**
     * Read from EXTRA_PAGE_TAG in initData and compared with the two page tags in showFragmentUi.
     */
    private String mPageTag;

    public ViewAnimator mViewAnimator;
    
    public Toolbar mToolbar;

    /**
     * Set in showFragmentUi from whichever intent extra matches mPageTag.
     */
    private MalfunctionFragmentBuilder mSampleFragmentBuilder;

    /** 直接跳入MalClerkDoneFragment **/
    public static void startMalClerkDoneFragment(Context context, String roomCode){
        // Plain start: builds the intent and starts the activity without returning any result.
        ABuilder aBuilder;
        aBuilder = new ABuilder(context ,MalClerkDoneFragment.PAGE_TAG)
                .setMalClerkDoneFragmentBuilder(new MalClerkDoneFragment.Builder(context, roomCode));
        aBuilder.displayActivity();
    }


    /** fragment的接收跳转 **/
    public static <T extends Fragment> Observable<Result<T>> startMalClerkDoneFragment(Context context, T fragment,String roomCode){
        // Builds the same intent as the method above but starts it through RxActivityResult, so
        // the caller gets an Observable carrying the result for the given fragment.
        ABuilder aBuilder;
        aBuilder = new ABuilder(context, MalClerkDoneFragment.PAGE_TAG)
                .setMalClerkDoneFragmentBuilder(new MalClerkDoneFragment.Builder(context, roomCode));

        Intent intent = ABuilder.buildIntent(aBuilder);
        return RxActivityResult.on(fragment).startIntent(intent);
    }





    /** 直接跳入MalMaterialClassListFragment **/
    public static void start(Context context){
        ABuilder aBuilder;
        aBuilder = new ABuilder(context ,MalMaterialClassListFragment.PAGE_TAG)
                .setMalMaterialClassListFragmentBuilder(new MalMaterialClassListFragment.Builder(context));
        aBuilder.displayActivity();
    }


    /** 以Result的方式启动 **/
    public static <T extends Fragment> Observable<Result<T>> startMalMaterialClassList(Context context, T fragment){
        ABuilder aBuilder;
        aBuilder = new ABuilder(context, MalMaterialClassListFragment.PAGE_TAG)
                .setMalMaterialClassListFragmentBuilder(new MalMaterialClassListFragment.Builder(context));

        Intent intent = ABuilder.buildIntent(aBuilder);

        return RxActivityResult.on(fragment).startIntent(intent);
    }




    /**
     * 通过Builder的action方式启动Activity
     */
    public static void startMalfunctionDetail(Context context){
        ABuilder aBuilder;

        // Starts the same page with the same builder that start uses.
        aBuilder = new ABuilder(context ,MalMaterialClassListFragment.PAGE_TAG)
                .setMalMaterialClassListFragmentBuilder(new MalMaterialClassListFragment.Builder(context));

        aBuilder.displayActivity();
    }



    /**
     * Collects the page tag and the fragment builders for one launch and turns them into the
     * intent that showFragmentUi later reads. Each setter returns this so that calls can be
     * chained.
     */
    public static class ABuilder{
        private Context mContext;

        private boolean mFlagActivityNewTask;

        public static final String EXTRA_MalMalClerkDoneFragmentBuilder = "EXTRA_MalClerkDoneFragmentBuilder";

        public static final String EXTRA_MalMaterialClassListFragmentBuilder = "EXTRA_MalMaterialClassListFragmentBuilder";

        String pageTag;

        private MalClerkDoneFragment.Builder mMalClerkDoneFragmentBuilder;

        private MalMaterialClassListFragment.Builder mMalMaterialClassListFragmentBuilder;

        public ABuilder(Context context,String pageTag){
            this.mContext = context;
            this.pageTag = pageTag;
        }


        /*
         * Setup builder's want to deliver
         */

        public ABuilder setMalClerkDoneFragmentBuilder(MalClerkDoneFragment.Builder builer) {
            mMalClerkDoneFragmentBuilder = builer;
            return this;
        }

        public ABuilder setMalMaterialClassListFragmentBuilder(MalMaterialClassListFragment.Builder builer) {
            mMalMaterialClassListFragmentBuilder = builer;
            return this;
        }


        public static final String EXTRA_PAGE_TAG = "EXTRA_PAGE_TAG";

        public ABuilder setFlagActivityNewTask(){
            mFlagActivityNewTask = true;
            return this;
        }

        public void displayActivity() {
            Intent intent = getIntent();
            mContext.startActivity(intent);
        }

        @NonNull
        private Intent getIntent() {
            Intent intent = new Intent(mContext, MalfunctionActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application context.
            if(mFlagActivityNewTask || !(mContext instanceof Activity))
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(EXTRA_PAGE_TAG, pageTag);
            //set up all builder
            intent.putExtra(EXTRA_MalMaterialClassListFragmentBuilder, mMalMaterialClassListFragmentBuilder);
            intent.putExtra(EXTRA_MalMalClerkDoneFragmentBuilder, mMalClerkDoneFragmentBuilder);

            return intent;
        }

        public static Intent buildIntent(ABuilder aBuilder) {
            return aBuilder.getIntent();
        }
    }




    @Override
    public void onCreate (@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // When a launcher MAIN intent reaches an instance that is not the root of its task, this
        // copy finishes at once so that the existing task is shown instead of a second one being
        // stacked.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final boolean isMainAction = Intent.ACTION_MAIN.equals(intent.getAction());
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && isMainAction) {
                finish();
                return;
            }
            intent.hasCategory(Intent.CATEGORY_LAUNCHER);
            intent.getAction();
        }

        setContentView(R.layout.malfunction_activity_main);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Order matters: initData sets mPageTag and initView finds mToolbar and mViewAnimator, and
        // AfterViews and showFragmentUi use all three.
        initData();


        initView();

        AfterViews();

    }

    /**
     * 数据的初始化加载
     */

    private void initData(){
        mPageTag = getIntent().getStringExtra(ABuilder.EXTRA_PAGE_TAG);

    }


    /**
     * 控件从布局文件中加载
     */
    private void initView(){
        mToolbar = (Toolbar) findViewById(R.id.toolbar_malfunction_title_bar);

        mViewAnimator = (ViewAnimator) findViewById(R.id.ViewAnimator_malfunction_activity_main);

    }

    public void AfterViews(){

        mToolBarManager = new MalfunctionTitleBarManager(MalfunctionActivity.this, mToolbar);
        //init title bar
        mToolBarManager.init().setTitle("");
        
        // Navigation goes through onBackPressed so that the current fragment gets the first chance
        // to handle it.
        mToolbar.setNavigationOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                this.showMethodPathInLogCat();
                onBackPressed();
            }
        });

        showFragmentUi();
    }



    /**
     * 调整对应的Fragment进行显示
     */

    public void showFragmentUi(){
        // 主页是1
        mViewAnimator.setDisplayedChild(1);

        // mPageTag must be one of these two tags, because mSampleFragmentBuilder is assigned only
        // for them before display is called below.
        if(MalClerkDoneFragment.PAGE_TAG.equals(mPageTag)){
            mSampleFragmentBuilder = (MalfunctionFragmentBuilder)getIntent().getParcelableExtra(ABuilder.EXTRA_MalMalClerkDoneFragmentBuilder);
        }

        if(MalMaterialClassListFragment.PAGE_TAG.equals(mPageTag)){
            mSampleFragmentBuilder = (MalfunctionFragmentBuilder)getIntent().getParcelableExtra(ABuilder.EXTRA_MalMaterialClassListFragmentBuilder);
        }



        mSampleFragmentBuilder.setContext(MalfunctionActivity.this).clearFragmentStack()
                .display();

    }




    @Override
    public void pageBack() {
        closeCurrentPage();
    }

    @Override
    public MalfunctionTitleBarView getSampleToolBarView () {
        return mToolBarManager;
    }



    @Override
    //返回接受
    public void onActivityResult (final int requestCode, final int resultCode, final Intent data) {
        //你需要在Activity里面对应的点去主动调用Fragment的onActivityResult方法
        super.onActivityResult(requestCode, resultCode, data);

        // The fragment gets the result only if it registered through setCurrentFragment and is
        // still reachable.
        callOnActivityResult(requestCode, resultCode, data);
    }

    private void callOnActivityResult(int requestCode, int resultCode, Intent data){

        if (mCurrentFragmentWeakRef == null)
            return;

        MalfunctionBaseFragmentV2 fragment = mCurrentFragmentWeakRef.get();
        if(fragment != null){
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private boolean callOnBackPressed(){
        if (mCurrentFragmentWeakRef != null) {
            MalfunctionBaseFragmentV2 fragment = mCurrentFragmentWeakRef.get();
            if(fragment != null){
                // A true result from the fragment means it consumed the back press, so the
                // activity does nothing more.
                if(fragment.onBackPressed())
                    return true;
            }
        }
        return false;
    }

    @Override
    //back进行关闭界面
    public void onBackPressed() {
        if(callOnBackPressed()) return;
        closeCurrentPage();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void closeCurrentPage() {
        // With BACK_STACK_ENTRY_COUNT at 1, a stack of one entry finishes the activity, while a
        // stack of two pops back to the earlier page through the default back handling.
        if(getSupportFragmentManager().getBackStackEntryCount() <= BACK_STACK_ENTRY_COUNT)
            finish();
        else {


            super.onBackPressed();
        }
    }



    /**
     * 当Fragment被新建的时候，保存当前显示的Fragment
     */
    @Override
    public void setCurrentFragment(MalfunctionBaseFragmentV2 currentFragment){
        // Each call replaces the previous reference, so only the latest fragment receives results
        // and back presses.
        this.mCurrentFragmentWeakRef = new WeakReference<>(currentFragment);
    }
}
