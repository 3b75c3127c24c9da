/*
 * Keeps one application-wide Context in a lazily created singleton, so static helpers can reach it
 * without being passed one.
 */
package com.welbelia.utils.logFilesUpload;

import android.app.Application;
import android.content.Context;

public class ApplicationUtils {

    public static class ApplicationHolder{
        private static final ApplicationUtils mApplicationUtils = new ApplicationUtils();

        private ApplicationHolder(){}
    }

    public static ApplicationUtils getInstance(){
        return ApplicationHolder.mApplicationUtils;
    }

    /**
     * Only the first call with a non-null application stores its context; later calls change
     * nothing, and getContext returns null until then.
     */
    public void init(Application application){
        if(context == null && application != null){
            context = application.getApplicationContext();
        }
    }

    private Context context;

    public Context getContext(){
        return context;
    }

}
