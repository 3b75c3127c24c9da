/*
 * Contract for the activity that hosts the malfunction fragments. It provides the shared title
 * bar, puts a fragment into the container whose id is mContainerResID, and goes back a page. The
 * two fields are constants that every implementer shares.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseFragmentV2;
import com.newworld.R;

public interface MalfunctionContainerView extends CaBaseContainerView {
    /**
     * 提示该SampleContainerView作用范围的文字
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，且实现SampleContainerView接口";

    /**
     * 获取SampleToolBarView
     *
     * @return SampleToolBarView
     */
    MalfunctionTitleBarView getSampleToolBarView();

    /**
     * 设置当前显示的Fragment到container上
     *
     * @param fragment 待显示的fragment
     */
    void setCurrentFragment(MalfunctionBaseFragmentV2 fragment);

    /**
     * 返回上一页
     */
    void pageBack();

    /**
     * 将fragment填入到哪个ViewGroup中
     */
    int mContainerResID = R.id.container_fl_malfunction_activity_main;

}
