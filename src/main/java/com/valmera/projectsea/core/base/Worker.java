/*
 * Base for server workers. It holds the ServerSource given at construction and declares the
 * callback interfaces that report results. Each interface has its own onSuccess payload, and all
 * of them share the same onFail and onAppUpdate signatures.
 */
package com.valmera.projectsea.core.base;

import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;

import java.util.ArrayList;

import kotlin.Triple;

public class Worker {
    /**
     * Public and non-final, so subclasses and callers can read or replace the source after
     * construction.
     */
    public ServerSource serverSource;

    public Worker(ServerSource serverSource) {
        this.serverSource = serverSource;
    }

    /**
     * For calls that only report completion, with no payload on success.
     */
    public interface GeneralCallback {
        void onSuccess();
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE appUpdate);
    }

    public interface StaticPageCallback {
        void onSuccess(String content, String pictureBase64Encode);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE appUpdate);
    }

    public interface StaticInfoCallback {
        void onSuccess(String name, String content);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE appUpdate);
    }

    public interface StaticInfoListCallback {
        void onSuccess(ArrayList<Triple<String, String, String>> infoList);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE appUpdate);
    }

    public interface MultipleStaticInfoCallback {
        void onSuccess(ArrayList<String> titleList, ArrayList<String> urlList, ArrayList<String> targetList);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE appUpdate);
    }
}
