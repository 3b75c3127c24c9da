/*
 * Loads one video by id through VideoWorker and maps it to VideoDetailData for the view. When it
 * can, it first downloads the video's image with Glide and blurs it off the main thread, so the
 * blurred bitmap can accompany playback. Control runs from loadVideo through the worker callback,
 * which stores the video, then through the image load and blur, and ends in showVideo. The blur
 * paths that fail and the Glide paths that fail or clear still reach showVideo, just without a
 * blurred bitmap. The video and blurredBitmap fields are filled asynchronously, so isPortrait and
 * playVideo see defaults until loading completes. DisposableManager is handed to every worker call
 * and also collects the blur subscription.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Video;
import com.valmera.projectsea.common.util.ImageUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.VideoWorker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.core.base.LoadDataPresenter;

public class VideoDetailPresenter implements LoadDataPresenter {
    public VideoDetailView view;
    public DisposableManager disposables;
    /**
     * Every presenter builds its own worker over a fresh ServerSource.
     */
    public VideoWorker worker;

    public int videoId;
    /**
     * Stays null when there is no usable context or image URL, or when the download or blur fails.
     */
    public Bitmap blurredBitmap;
    /**
     * Set as soon as the worker succeeds, before the image work, so playVideo can start during the
     * blur but with a null bitmap.
     */
    public Video video;

    public VideoDetailPresenter(DisposableManager disposables, VideoDetailView view, int videoId) {
        this.disposables = disposables;
        this.view = view;
        this.videoId = videoId;
        this.worker = new VideoWorker(new ServerSource());
    }

    public void addViewCount() {
        // All three callbacks are empty: the view count is fire-and-forget, and a failure or
        // app-update signal here never reaches the view.
        worker.addVideoViewCount(disposables, videoId, new Worker.GeneralCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE type) {}

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {}

            @Override
            public void onSuccess() {}
        });
    }

    public Bitmap getBlurredBitmap() {
        return blurredBitmap;
    }

    public boolean isPortrait() {
        // Defaults to portrait before any video is loaded, and a square video also counts as
        // portrait. For example, 1080x1920 gives true and 1920x1080 gives false.
        return video == null ? true : video.getHeight() >= video.getWidth() ;
    }

    public void loadVideo(final Context context) {
        // Failure and app-update results go to this presenter's own handlers, which also hide the
        // loading indicator.
        worker.getVideo(disposables, videoId, new VideoWorker.VideoDetailCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE type) {
                VideoDetailPresenter.this.onAppUpdate(type);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                VideoDetailPresenter.this.onFail(error);
            }

            @Override
            public void onSuccess(final Video video) {
                VideoDetailPresenter.this.video = video;
                // Without a context Glide can use, or without an image URL, the video is shown
                // right away and no blur is attempted.
                if (ResUtil.isValidContextForGlide(context)
                        && !ObjectUtil.isNull(video.getImageUrl())) {
                    Glide.with(context)
                            .asBitmap()
                            .load(video.getImageUrl())
                            .into(new CustomTarget<Bitmap>() {
                                // subscribeOn decides where the callable runs and observeOn
                                // decides where the subscribe callbacks run, so their order in the
                                // chain does not matter. Adding the subscription to disposables
                                // ties it to the same lifetime as the worker calls.
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // Blur on an IO thread, then deliver the result on the main thread
                                    disposables.add(Observable.fromCallable(() -> blurBitmap(resource))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(bitmap -> onBlurred(video, bitmap), error -> onBlurError(video, error)));
                                }

                                private Bitmap blurBitmap(Bitmap bitmap) throws Exception {
                                    return ImageUtil.getBlurredBmp(bitmap, 10);
                                }

                                private void onBlurred(Video video, Bitmap bitmap) throws Exception {
                                    // The bitmap is stored before showVideo, so a play request
                                    // triggered by the displayed detail already finds it.
                                    blurredBitmap = bitmap;
                                    showVideo(video);
                                }
                                // A blur error still shows the video, and blurredBitmap keeps
                                // whatever it held before.
                                private void onBlurError(Video video, Throwable throwable) throws Exception {
                                    showVideo(video);
                                }

                                // Clearing the target and a failed download both still call
                                // showVideo, so the loading indicator is hidden on these paths
                                // too.
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    showVideo(video);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    showVideo(video);
                                }
                            });
                } else {
                    showVideo(video);
                }
            }
        });
    }

    public void playVideo() {
        // A play request made before the video has loaded is ignored. blurredBitmap may still be
        // null here.
        if (video != null) {
            playVideo(Uri.parse(video.getVideoUrl()), blurredBitmap);
        }
    }

    public final VideoDetailData mapToDetail(Video video) {
        String str;
        VideoDetailData detail = new VideoDetailData();
        detail.setId(video.getId());
        detail.setImageUrl(video.getImageUrl());
        // A null title or description becomes "", so the view never receives null text.
        detail.setTitle(ObjectUtil.isNull(video.getTitle()) ? "" : video.getTitle());
        detail.setDescription(ObjectUtil.isNull(video.getDescription()) ? "" : video.getDescription());
        if (video.getTimestamp() != null) {
            // Timestamp is in seconds.
            str = TimeUtil.getDateStr(TimeUtil.getDate(video.getTimestamp().longValue() * 1000), ResUtil.getString("home_video_detail_lbl_date_format"));
        } else {
            str = "";
        }
        // The format resource is chosen by whether a location exists. With a location the format
        // receives the date string and the location; without one it receives only the date string,
        // which is "" when the timestamp is null.
        if (!ObjectUtil.isNull(video.getLocation())) {
            detail.setSubtitle(String.format(ResUtil.getString("home_video_detail_lbl_description"), str, video.getLocation()));
        } else {
            detail.setSubtitle(String.format(ResUtil.getString("home_video_detail_lbl_description_without_location"), str));
        }
        // The displayed count is the sum of the two counters, for example 120 views plus a basic
        // count of 30 formats 150.
        detail.setViewCount(DataUtil.formatNumber(video.getViewCount() + video.getBasicViewCount()));
        detail.setGaTitle(video.getGa().getTitle());
        return detail;
    }

    public void showVideo(Video video) {
        // The loading indicator is hidden before the mapped detail is delivered.
        this.view.hideLoading();
        this.view.onGetVideo(mapToDetail(video));
    }

    public void playVideo(Uri uri, Bitmap bitmap) {
        this.view.playVideo(uri, bitmap);
    }

    /**
     * Pending callbacks read this.view when they fire, so a view attached here receives results of
     * loads that started earlier.
     */
    public void attachView(VideoDetailView view) {
        this.view = view;
    }

    @Override // com.valmera.projectsea.core.base.LoadDataPresenter
    public void onAppUpdate(Constants.APP_UPDATE update) {
        // Both failure paths hide the loading indicator before forwarding to the view, just as
        // showVideo does on success.
        this.view.hideLoading();
        this.view.onAppUpdate(update);
    }

    @Override // com.valmera.projectsea.core.base.LoadDataPresenter
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        this.view.hideLoading();
        this.view.onFail(error);
    }
}
