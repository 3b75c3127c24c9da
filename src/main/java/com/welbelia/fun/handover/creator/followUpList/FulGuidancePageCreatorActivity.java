/*
 * Shows a swipeable guidance walkthrough: FulImageViewPageGuidanceAdapter fills a ViewPager, a
 * circle indicator tracks the pages, and a back view finishes the activity. onCreate must inflate
 * the layout and bind the three views before initUI wires the adapter, indicator and listeners.
 * Page start and end plus resume and pause are reported to MobclickAgent under one fixed page
 * name. The user is read from MMKV as a HandoverSystemUserBean.
 */
package com.welbelia.fun.handover.creator.followUpList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.basic.pub.view.newbase.AppBaseActivity;
import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.fun.handover.HandoverSystemUserBean;
import com.welbelia.fun.handover.creator.followUpList.view.adapter.FulImageViewPageGuidanceAdapter;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.CirclePageIndicator;

import java.lang.reflect.Field;

public class FulGuidancePageCreatorActivity extends AppBaseActivity {

    /**
     * All three views are null until onCreate binds them, and initUI dereferences each one.
     */
    View mBackView;
    ViewPager mPagerVp;
    CirclePageIndicator mCirclePageIndicator;

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return this.getUser_2();
    }

    @Override
    public UserBean getUser_2() throws UserNotLoginException {
        return MMKVHelper.getUserBean(HandoverSystemUserBean.class);
    }

    private void initUI() {
        FulImageViewPageGuidanceAdapter imageViewPageGuidanceAdapter = new FulImageViewPageGuidanceAdapter(getSupportFragmentManager());

        mPagerVp.setAdapter(imageViewPageGuidanceAdapter);
        // Keeps up to six pages on each side of the current one alive, so swiping through a short
        // guide does not recreate its page fragments.
        mPagerVp.setOffscreenPageLimit(6);

        // The indicator is bound only when there are at least two pages. With one page or none,
        // GONE hides it and also frees its layout space.
        if (imageViewPageGuidanceAdapter.getCount() > 1) {
            mCirclePageIndicator.setViewPager(mPagerVp);
        } else {
            mCirclePageIndicator.setVisibility(View.GONE);
        }


        // Reads the pager's edge-effect fields; the values are not used.
        try {
            // getDeclaredField looks only at fields declared on the runtime class and throws
            // NoSuchFieldException rather than returning null, so a ViewPager subclass would land
            // in the catch below.
            Field leftFiled = mPagerVp.getClass().getDeclaredField("mLeftEdge");
            Field rightFiled = mPagerVp.getClass().getDeclaredField("mRightEdge");
            if (leftFiled != null && rightFiled != null) {
                leftFiled.setAccessible(true);
                rightFiled.setAccessible(true);
                leftFiled.get(mPagerVp);
                rightFiled.get(mPagerVp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Forwards every pager callback to the indicator so its dots follow scrolling and
        // selection; these calls still run when the indicator is hidden.
        mPagerVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCirclePageIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mCirclePageIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mCirclePageIndicator.onPageScrollStateChanged(state);
            }
        });

        mBackView.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Pressing the back view finishes only this activity and returns to whichever page
                // started it.
                FulGuidancePageCreatorActivity.this.finish();
            }
        });
    }


    public static void start(Context context) {
        // Starts the activity with a plain explicit intent that carries no extras.
        context.startActivity(new Intent(context, FulGuidancePageCreatorActivity.class));
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The findViewById calls below only resolve once this layout is set.
        setContentView(com.newworld.R.layout.ful_creator_fragment_guidance_page);

         mBackView = findViewById(com.newworld.R.id.backView_ful_fragment_guidance_page);
         mPagerVp = (ViewPager) findViewById(com.newworld.R.id.pagerVp_pub_layout_viewpager);
         mCirclePageIndicator = (CirclePageIndicator) findViewById(com.newworld.R.id.indicator_pub_layout_viewpager);

        this.initUI();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page span ends before the pause is reported, mirroring onResume's start-then-resume
        // order.
        MobclickAgent.onPageEnd("修缮使用说明");
        MobclickAgent.onPause(this.getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("修缮使用说明");
        MobclickAgent.onResume(this.getActivity());
    }
}
