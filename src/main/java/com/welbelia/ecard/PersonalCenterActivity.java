/*
 * Activity that hosts e-card pages: start packs a page tag into the "go_to" extra, and onCreate
 * sets the layout, reads that tag, sets up the toolbar and then shows the matching fragment. Only
 * the CicMemberDetailFragment tag is recognised; any other value leaves the container empty. Both
 * the toolbar navigation icon and the system back key finish the whole activity instead of popping
 * fragments.
 */
package com.welbelia.ecard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.basic.pub.view.newbase.AppBaseActivity;
import com.welbelia.ecard.pub.user.view.inter.ECardContainerView;
import com.welbelia.ecard.view.base.ECardTitleBarManager;
import com.welbelia.ecard.view.page.CicMemberDetailFragment;
import com.newworld.R;

/**
 * 电子卡的容器Activity
 * 1.提供用户中心Fragment的初始化，并提供跳转传递的参数
 * 2.管理电子卡的ToolBar（OR NavigationBar）
 */
public class PersonalCenterActivity extends AppBaseActivity implements ECardContainerView {

    public static final String GOTO = "go_to";                      //Intent跳转参数的tag
    public static int mContainerResID = R.id.container_fragment;    //电子卡的container View中Fragment发生变化的Container View的组件id
    public static int BACKSTACKENTRYCOUNT = 1;
    Toolbar mToolbar;
    private String mGo_to;
    private ECardTitleBarManager mToolBarManager;

    /**
     * Requires the GOTO extra to be non-null, because mGo_to is dereferenced here; an unmatched
     * tag shows nothing.
     */
    private void goToFragment() {
        if (mGo_to.equals(CicMemberDetailFragment.PAGE_TAG)) {
            new CicMemberDetailFragment.Builder(this)
                    .display();
        }
    }

    private void initArgs() {
        mGo_to = getIntent().getStringExtra(GOTO);
    }

    private void initUi() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_ecard_title_bar);
        mToolBarManager = new ECardTitleBarManager(this, toolbar);
        mToolBarManager.init();
        // The navigation icon routes through onBackPressed, so it closes the activity the same way
        // the back key does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs last so the title bar manager already exists when the fragment is displayed.
        goToFragment();
    }

    public static void start(Context context, String goTo) {
        Intent intent = new Intent(context, PersonalCenterActivity.class)
                .putExtra(GOTO, goTo);
        // Starting an activity from a non-Activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the launch.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startCicMemberDetailFragment(Context context) {
        start(context, CicMemberDetailFragment.PAGE_TAG);
    }

    public ECardTitleBarManager getTitleBarManager() {
        return mToolBarManager;
    }

    /**
     * Returns the same manager as getTitleBarManager.
     */
    public ECardTitleBarManager getToolBarManager() {

        return mToolBarManager;
    }

    /**
     * Finishes directly instead of calling super, so any fragment back stack is discarded along
     * with the activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecard_activity_base);
        initArgs();
        initUi();
    }

    @Override
    public void pageBack() {

    }
}
