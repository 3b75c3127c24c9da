/*
 * Adapts server-source video requests to typed result callbacks. Each public method hands its
 * arguments and the DisposableManager to the matching serverSource call, together with an
 * anonymous ServerCallback. That callback forwards onAppUpdate and onFail unchanged, so only
 * onSuccess does any work. The detail methods cast the response to VideoResponse and deliver only
 * the first element of the returned list, and they turn a null or empty list into a failure. The
 * list method passes all three lists on as they arrive, and the view-count call drops the response
 * body.
 */
package com.valmera.projectsea.core.worker;

import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException;
import com.valmera.projectsea.base.error.BasicErrorHandler;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.LiveStream;
import com.valmera.projectsea.common.model.Video;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.VideoResponse;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;

public class VideoWorker extends Worker {

    /**
     * Receives the three lists of a VideoResponse together. getVideos passes them on without a
     * null or size check, so implementations must cope with null or empty lists.
     */
    public interface VideoListCallback {
        void onSuccess(ArrayList<Video> videos, ArrayList<Category> videoCategories, ArrayList<LiveStream> liveStreams);
        void onFail(Error error);
        void onAppUpdate(Constants.APP_UPDATE data);
    }

    public interface VideoDetailCallback {
        void onSuccess(Video video);
        void onFail(Error error);
        void onAppUpdate(Constants.APP_UPDATE data);
    }

    public interface LiveStreamDetailCallback {
        void onSuccess(LiveStream liveStream);
        void onFail(Error error);
        void onAppUpdate(Constants.APP_UPDATE data);
    }

    /**
     * The ServerSource is handed to Worker, and the methods below reach it through the inherited
     * serverSource field.
     */
    public VideoWorker(ServerSource serverSource) {
        super(serverSource);
    }

    /**
     * Reports one view of the video with this id. On success the BaseResponse is ignored, and the
     * caller only learns that the request succeeded through the no-argument onSuccess.
     */
    public void addVideoViewCount(DisposableManager d, int id, GeneralCallback callback) {
        serverSource.addVideoViewCount(d, id, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE data) {
                callback.onAppUpdate(data);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                callback.onSuccess();
            }
        });
    }

    public void getLiveStream(DisposableManager d, int channelId, LiveStreamDetailCallback liveStreamDetailCallback) {
        serverSource.getLiveStream(d, channelId, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE data) {
                liveStreamDetailCallback.onAppUpdate(data);
            }

            @Override
            public void onFail(Error error) {
                liveStreamDetailCallback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                // Assumes the source answered with a VideoResponse; any other BaseResponse subtype
                // would throw ClassCastException here, inside the callback.
                VideoResponse response = (VideoResponse) data;

                ArrayList<LiveStream> liveStreams = response.getLiveStreams();

                // Only the first stream is delivered: with three entries, index 0 goes to
                // onSuccess and the other two are dropped. A null or empty list is never reported
                // as success; instead a SYS001 error carrying the localized unknown-error text is
                // built and sent to onFail.
                if (liveStreams != null && liveStreams.size() != 0) {
                    LiveStream liveStream = liveStreams.get(0);
                    liveStreamDetailCallback.onSuccess(liveStream);
                } else {
                    // The exception is not thrown here. BasicErrorHandler.extraError converts it
                    // into an Error, so onFail receives the same type as on the server failure
                    // path.
                    RestfulApiResponseException rae = new RestfulApiResponseException("SYS001", ResUtil.getString("v3_common_unknown_error"), null, true);
                    BasicErrorHandler beh = new BasicErrorHandler();
                    Error error = beh.extraError(rae);

                    liveStreamDetailCallback.onFail(error);
                }
            }
        });
    }

    /**
     * Same flow as getLiveStream, but the stream is looked up by a URL string instead of a channel
     * id, with the same first-element and empty-list rules.
     */
    public void getLiveStreamByUrl(DisposableManager d, String url, LiveStreamDetailCallback liveStreamDetailCallback) {
        serverSource.getLiveStreamByUrl(d, url, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE data) {
                liveStreamDetailCallback.onAppUpdate(data);
            }

            @Override
            public void onFail(Error error) {
                liveStreamDetailCallback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                VideoResponse response = (VideoResponse) data;

                ArrayList<LiveStream> liveStreams = response.getLiveStreams();

                if (liveStreams != null && liveStreams.size() != 0) {
                    LiveStream liveStream = liveStreams.get(0);
                    liveStreamDetailCallback.onSuccess(liveStream);
                } else {
                    RestfulApiResponseException rae = new RestfulApiResponseException("SYS001", ResUtil.getString("v3_common_unknown_error"), null, true);
                    BasicErrorHandler beh = new BasicErrorHandler();
                    Error error = beh.extraError(rae);

                    liveStreamDetailCallback.onFail(error);
                }
            }
        });
    }

    public void getVideo(DisposableManager d, int id, VideoDetailCallback videoDetailCallback) {
        serverSource.getVideo(d, id, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE data) {
                videoDetailCallback.onAppUpdate(data);
            }

            @Override
            public void onFail(Error error) {
                videoDetailCallback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                VideoResponse response = (VideoResponse) data;

                ArrayList<Video> videos = response.getVideos();

                // A null or empty video list maps to the same SYS001 unknown-error failure as the
                // live-stream lookups; otherwise only videos.get(0) is delivered.
                if (videos != null && videos.size() != 0) {
                    videoDetailCallback.onSuccess(videos.get(0));
                } else {
                    RestfulApiResponseException rae = new RestfulApiResponseException("SYS001", ResUtil.getString("v3_common_unknown_error"), null, true);
                    BasicErrorHandler beh = new BasicErrorHandler();
                    Error error = beh.extraError(rae);

                    videoDetailCallback.onFail(error);
                }
            }
        });
    }

    /**
     * Fetches a listing from the given URL and passes videos, categories and live streams on as
     * the response holds them, in that argument order.
     */
    public void getVideos(DisposableManager d, String url, VideoListCallback listCallback) {
        serverSource.getVideos(d, url, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE app_update) {
                listCallback.onAppUpdate(app_update);
            }

            @Override
            public void onFail(Error error) {
                listCallback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                VideoResponse response = (VideoResponse) data;
                listCallback.onSuccess(response.getVideos(), response.getVideoCategories(), response.getLiveStreams());
            }
        });
    }
}
