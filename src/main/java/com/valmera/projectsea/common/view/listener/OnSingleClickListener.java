/*
 * Debounces clicks: onSingleClick runs only when more than 600 ms of uptime have passed since the
 * previous click.
 */
package com.valmera.projectsea.common.view.listener;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {


    public long lastClickTime;

    @Override
    public final void onClick(View v) {

        final long clickTime = SystemClock.uptimeMillis();
        final long interval = clickTime - lastClickTime;
        // This is updated even when a click is dropped, so taps 500 ms apart are all ignored after
        // the first.
        lastClickTime = clickTime;

        // 计算与上一次点击事件时间, 假如小于最小间隔, 则不响应.
        if (interval > 600) {
            onSingleClick(v);
        }

    }

    public abstract void onSingleClick(View v);

}
