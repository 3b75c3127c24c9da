/*
 * A single log callback, shared by the list and operations views.
 */
package com.welbelia.access.fun.accesscredentials.inter;

public interface AccessLogView {
    void showLog(String log);
}
