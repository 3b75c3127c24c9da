/*
 * Declares video calls: list by language, fetch one video or live stream by int fnbsWebVideoId,
 * fetch a live stream by URL String instead, and add a view count. Each takes a DisposableManager
 * first and a ServerCallback last.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.ServerCallback;

public interface VideoDataSource {
    void addVideoViewCount(DisposableManager call, int fnbsWebVideoId, ServerCallback callback);
    void getLiveStream(DisposableManager call, int fnbsWebVideoId, ServerCallback callback);
    void getLiveStreamByUrl(DisposableManager call, String url, ServerCallback callback);
    void getVideo(DisposableManager call, int fnbsWebVideoId, ServerCallback callback);
    void getVideos(DisposableManager call, String language, ServerCallback callback);
}
