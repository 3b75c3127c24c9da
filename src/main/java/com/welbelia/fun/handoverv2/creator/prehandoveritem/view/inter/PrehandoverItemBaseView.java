package com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter;

import android.content.Intent;

/**
 * 定位：各个具体需求功能界面的父接口
 *      它常驻着重写界面返回事件、重写activity集合里均有的方法 等功能
 */
public interface PrehandoverItemBaseView {
    /**
     * 阻塞界面的返回按键事件
     *
     * @return 是否阻塞
     */
    boolean onBackPressed();

    /**
     * 建链activity的onActivityResult
     *
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param data data
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

}
