/*
 * Debounces list item clicks in the same way: onSingleItemClick gets the AdapterView arguments
 * unchanged, but only when more than 600 ms of uptime separate this click from the last one.
 */
package com.valmera.projectsea.common.view.listener;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

@Deprecated
public abstract class OnSingleItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * This starts at 0, so the first click passes once uptime exceeds 600 ms.
     */
    public long lastClickTime;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final long clickTime = SystemClock.uptimeMillis();
        final long interval = clickTime - lastClickTime;
        lastClickTime = clickTime;

        // 计算与上一次点击事件时间, 假如小于最小间隔, 则不响应.
        if (interval > 600) {
            onSingleItemClick(parent, view, position, id);
        }

    }

    public abstract void onSingleItemClick(AdapterView<?> parent, View view, int position, long id);
}
