package com.welbelia.access.fun.accesslocker.view.inter;

/**
 * Shows a line of the operation log.
 */
public interface ShowLogUiView {
    void showLog(String log);
}
