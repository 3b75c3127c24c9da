/*
 * Title bar contract around a Toolbar. Most setters and click hooks return T, the implementing
 * type, so that calls can be chained on it. Show, hide and renew return nothing.
 */
package com.welbelia.Module.moduleImpl.view.inter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

public interface CaBaseTitleBarView<T extends CaBaseTitleBarView> {
    //初始化视图
    T init();

    // 设置标题
    T setTitle(@Nullable String text);

    //设置标题
    T setTitle(int resId);

    TextView getTitleView();

    //设置显示保存
    T showSave(boolean canShow);

    //隐蔽
    void dismissToolBarView();

    //显示
    void showToolBarView();

    Toolbar getToolbar();

    //保存监听器
    T clickSave(View.OnClickListener clickListener);

    //标题监听
    T clickTitle(View.OnClickListener listener);

    //刷新
    void renew();
}
