/*
 * Builds a page whose layout holds a toolbar and a fragment container. onCreate wraps the toolbar
 * in a MalfunctionTitleBarManager and adds the filter fragment to the container, but only on first
 * creation. getToolBarManager then hands that manager to anyone who needs the title bar.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseActivity;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionTitleBarManager;
import com.newworld.R;

import prinevio.Result;
import prinevio.RxActivityResult;
import rx.Observable;

/**
 * The clerk's filter page for the malfunction list: hosts QueryCondition4FilterFragment, which
 * returns the chosen MalfunctionListQueryCondition as the page's result
 * (QueryCondition4FilterFragment.EXTRA_MalfunctionListQueryCondition).
 */
public class QueryConditionActivity extends MalfunctionBaseActivity {

    private MalfunctionTitleBarManager mToolBarManager;

    /**
     * Opens the filter page; the result arrives with the activity that started it.
     */
    public static <T extends Activity> Observable<Result<T>> startFilter(T activity) {
        Intent intent = new Intent(activity, QueryConditionActivity.class);
        return RxActivityResult.on(activity).startIntent(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.malfunction_activity_query_condition);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_malfunction_title_bar);
        // Built after setContentView so that findViewById can find the toolbar. It is built again
        // on every onCreate, recreation included, so getToolBarManager returns null only before
        // onCreate has run.
        mToolBarManager = new MalfunctionTitleBarManager(this, toolbar);
        // On recreation the fragment manager restores the fragment it already holds under
        // PAGE_TAG. Replacing it again would throw that restored fragment and its state away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_fl_malfunction_activity_main,
                            new QueryCondition4FilterFragment.Builder(this).create(),
                            QueryCondition4FilterFragment.PAGE_TAG)
                    .commit();
        }
    }

    public MalfunctionTitleBarManager getToolBarManager() {
        return mToolBarManager;
    }
}
