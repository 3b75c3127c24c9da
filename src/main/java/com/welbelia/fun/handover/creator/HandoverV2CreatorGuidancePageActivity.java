/*
 * Shows a pageable guidance screen whose pages come from
 * HandoverCreatorImageViewPageGuidanceAdapter, with a dot indicator and a back button. start
 * launches it with a plain Intent. onCreate inflates the layout, then bindUI looks up the views
 * and initUI wires the adapter, the indicator and the back action, in that order. onResume and
 * onPause report the page start and page end to MobclickAgent analytics, and the current user is
 * read from the stored HandoverSystemUserBean.
 */
package com.welbelia.fun.handover.creator;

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
import com.welbelia.fun.handover.creator.defectceator.view.adapter.HandoverCreatorImageViewPageGuidanceAdapter;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.CirclePageIndicator;

import java.lang.reflect.Field;

public class HandoverV2CreatorGuidancePageActivity extends AppBaseActivity {
    /**
     * These three views are assigned in bindUI, so they are null until onCreate has run.
     */
    ViewPager mPagerVp;
    CirclePageIndicator mCirclePageIndicator;
    View mBackView;

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        // Delegates to getUser_2, so both methods yield the same stored user.
        return getUser_2();
    }

    @Override
    public UserBean getUser_2() throws UserNotLoginException {
        // The user bean is read from MMKV storage as a HandoverSystemUserBean.
        return MMKVHelper.getUserBean(HandoverSystemUserBean.class);
    }

    public static void start(Context context) {
        // The Intent carries no extras, because the guidance pages need no input.
        Intent intent = new Intent(context, HandoverV2CreatorGuidancePageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.handoverv2_creator_fragment_guidance_page);
        // bindUI must run before initUI, since initUI dereferences the views it finds.
        bindUI();
        initUI();
    }

    private void bindUI() {
        mBackView = findViewById(R.id.backView_ful_fragment_guidance_page);
        mPagerVp = (ViewPager) findViewById(R.id.pagerVp_pub_layout_viewpager);
        mCirclePageIndicator = (CirclePageIndicator) findViewById(R.id.indicator_pub_layout_viewpager);
    }

    private void initUI() {
        HandoverCreatorImageViewPageGuidanceAdapter mPrehandoverI = new HandoverCreatorImageViewPageGuidanceAdapter(getSupportFragmentManager());
        mPagerVp.setAdapter(mPrehandoverI);
        // Keeping up to six pages on each side of the current one alive means swiping through the
        // guidance does not rebuild page fragments.
        mPagerVp.setOffscreenPageLimit(6);

        // The dots are linked only when there are at least two pages; with zero or one page the
        // indicator is hidden.
        if (mPrehandoverI.getCount() > 1) {
            mCirclePageIndicator.setViewPager(mPagerVp);
        } else {
            mCirclePageIndicator.setVisibility(View.GONE);
        }

        // reads the pager's edge effect fields by reflection
        try {

            Field leftEdge  = mPagerVp.getClass().getDeclaredField("mLeftEdge");
            Field rightEdge = mPagerVp.getClass().getDeclaredField("mRightEdge");
            if (leftEdge != null && rightEdge != null) {
                leftEdge.setAccessible(true);
                rightEdge.setAccessible(true);
                leftEdge.get(mPagerVp);
                rightEdge.get(mPagerVp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every pager callback is forwarded to the indicator, so the dots track scrolling and
        // selection while this listener is installed.
        mPagerVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
                mCirclePageIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCirclePageIndicator.onPageScrolled(position, positionOffset,
                        positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                mCirclePageIndicator.onPageSelected(position);
            }
        });

        // The debounced listener keeps quick repeated taps from triggering the back action more
        // than once.
        mBackView.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // finish closes this activity and returns to whichever screen started it.
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page end uses the same page name as onResume's page start, so each visible period is
        // paired for analytics.
        MobclickAgent.onPageEnd("\u4fee\u7f2e\u4f7f\u7528\u8bf4\u660e");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page start is reported after super.onResume, and onPause ends it under the same
        // name.
        MobclickAgent.onPageStart("\u4fee\u7f2e\u4f7f\u7528\u8bf4\u660e");
        MobclickAgent.onResume(getActivity());
    }
}
