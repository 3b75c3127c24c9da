/*
 * Holds a mall's videos, categories and live streams, fetched through a VideoWorker, and reports
 * results to a VideoListModel callback. filterVideos reads the list that loadVideos fills, so
 * before a successful load, filtering yields an empty list. The lists are created once and
 * refilled in place.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.LiveStream;
import com.valmera.projectsea.common.model.Video;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.worker.VideoWorker;

import java.util.ArrayList;

public class VideoListManager {

	public DisposableManager disposables;
	public VideoListModel callback;
	public String mallCode;
	public VideoWorker worker;
	public ArrayList<Video> videos;
	public ArrayList<Category> categories;
	public ArrayList<Integer> selectedCategoryIds;
	public ArrayList<LiveStream> liveStreams;

	public VideoListManager(DisposableManager disposables, VideoListModel callback, String mallCode) {
		this.disposables = disposables;
		this.callback = callback;
		this.mallCode = mallCode;
		// When ObjectUtil.isNull reports the given code, the current mall code from
		// MySharedPreferences is used instead.
		if (ObjectUtil.isNull(mallCode)) {
			this.mallCode = MySharedPreferences.getCurrentMallCode();
		}
		this.worker = new VideoWorker(new ServerSource());

		this.videos = new ArrayList<>();
		this.categories = new ArrayList<>();
		this.selectedCategoryIds = new ArrayList<>();
		this.liveStreams = new ArrayList<>();
	}

	public ArrayList<Video> getVideos() {
		return videos;
	}

	public ArrayList<Category> getCategories() {
		return categories;
	}

	public ArrayList<Integer> getSelectedCategoryIds() {
		return selectedCategoryIds;
	}

	public void setSelectedCategoryIds(ArrayList<Integer> selectedCategoryIds) {
		// The caller's list itself is stored, not a copy, so later changes to it change what
		// filterVideos keeps.
		this.selectedCategoryIds = selectedCategoryIds;
	}

	public void loadVideos() {
		worker.getVideos(disposables, mallCode, new VideoWorker.VideoListCallback() {
			@Override
			public void onSuccess(ArrayList<Video> videos, ArrayList<Category> categories, ArrayList<LiveStream> liveStreams) {
				// Null results from the worker count as empty, so the stored lists are cleared
				// rather than left holding old data.
				if (videos == null) {
					videos = new ArrayList<Video>();
				}
				// clear plus addAll keeps the same list objects, so lists returned earlier by the
				// getters see the new data.
				VideoListManager.this.videos.clear();
				VideoListManager.this.videos.addAll(videos);
				if (categories == null) {
					categories = new ArrayList<Category>();
				}
				VideoListManager.this.categories.clear();
				VideoListManager.this.categories.addAll(categories);
				if (liveStreams == null) {
					liveStreams = new ArrayList<LiveStream>();
				}
				VideoListManager.this.liveStreams.clear();
				VideoListManager.this.liveStreams.addAll(liveStreams);
				callback.onVideosLoaded(VideoListManager.this.videos, VideoListManager.this.liveStreams);
			}

			@Override
			public void onFail(com.valmera.projectsea.base.model.Error error) {
				callback.onFail(error);
			}

			@Override
			public void onAppUpdate(Constants.APP_UPDATE type) {
				callback.onAppUpdate(type);
			}
		});
	}

	public void notifyFilteredVideos() {
		// Live streams are passed only when no category is selected. With any selection, the
		// callback gets null for them.
		callback.onVideosFiltered(filterVideos(), selectedCategoryIds.size() == 0 ? liveStreams : null);
	}

	// Keeps videos that belong to any selected category, or all videos when none is selected.
	public final ArrayList<Video> filterVideos() {
		DIYDebug.log("selectedCategoryIds: " + selectedCategoryIds.toString());
		ArrayList<Video> filteredVideos = new ArrayList<Video>();
		if (selectedCategoryIds.size() > 0) {
			for (Video video : videos) {
				for (Integer categoryId : selectedCategoryIds) {
					// The break stops at the first matching category, so a video is added once.
					// For example, with selection [1, 2] and a video in categories 2 and 1, it is
					// added when 1 matches.
					if (video.getCategoryIds().contains(categoryId)) {
						filteredVideos.add(video);
						break;
					}
				}
			}
		} else {
			filteredVideos.addAll(videos);
		}
		return filteredVideos;
	}

}
