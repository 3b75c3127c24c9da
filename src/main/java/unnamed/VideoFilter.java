/*
 * Keeps the category selection for a list of videos. After each change, it hands the listener the
 * videos that match any selected category, along with the categories and the selection.
 * toggleCategory edits the shared selectedCategoryIds list in place, and refresh rebuilds the
 * filtered list each time. An empty selection shows every video.
 */
package unnamed;

import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Video;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.util.ArrayList;

public class VideoFilter {

    public FilterComponent listener;

    public ArrayList<Video> videos;

    public ArrayList<Category> categories;

    public ArrayList<Integer> selectedCategoryIds;

    public VideoFilter(FilterComponent listener, ArrayList<Video> videos, ArrayList<Category> categories, ArrayList<Integer> selectedCategoryIds) {
        this.listener = listener;
        this.videos = videos;
        this.categories = categories;
        this.selectedCategoryIds = selectedCategoryIds;
    }

    public void toggleCategory(int filter, boolean isSelectAll, boolean isClearAll, String filterValue) {
        // Only filter 1 changes the selection, and any other value just refreshes. Select-all
        // takes priority over clear. With neither flag set, filterValue is toggled: for example,
        // [2, 5] with "5" becomes [2], and with "7" becomes [2, 7].
        switch (filter) {
            case 1:
                if (isSelectAll) {
                    for (Category category : categories) {
                        // The contains check keeps ids unique when some categories were already
                        // selected.
                        if (!this.selectedCategoryIds.contains(category.getId()))
                            this.selectedCategoryIds.add(category.getId());
                    }
                    break;
                }

                // If the 'Clear' button is clicked
                else if (isClearAll) {
                    selectedCategoryIds.clear();
                } else {
                    if (selectedCategoryIds.contains(ObjectUtil.convertStrToInt(filterValue))) {
                        // Integer.valueOf selects remove(Object), so the id itself is removed
                        // rather than the element at that index.
                        selectedCategoryIds.remove(Integer.valueOf(ObjectUtil.convertStrToInt(filterValue)));

                    } else {
                        selectedCategoryIds.add(ObjectUtil.convertStrToInt(filterValue));
                    }
                }
                break;

        }
        refresh();
    }

    public void refresh() {
        listener.onFilterChanged(getFilteredVideos(), categories, selectedCategoryIds);
    }

    public final ArrayList<Video> getFilteredVideos() {
        DIYDebug.log("selectedCategoryIds: " + selectedCategoryIds.toString());
        //进行筛选
        ArrayList<Video> videoTemp = new ArrayList<>();
        //如果筛选了某个技能，则显示此技能对应的所有视频，如果是全部，则展示所有
        if (selectedCategoryIds.size() > 0) {
            // Each video is added at most once, since the inner loop stops at its first matching
            // category. Output keeps the order of videos.
            for (Video video : videos) {
                for (Integer categoryId : selectedCategoryIds) {
                    if (video.getCategoryIds().contains(categoryId)) {
                        videoTemp.add(video);
                        break;
                    }
                }
            }
        } else {
            // An empty selection copies every video into a new list, so the caller never gets the
            // videos field itself.
            videoTemp.addAll(videos);
        }
        return videoTemp;
    }

    public ArrayList<Integer> getSelectedCategoryIds() {
        // Returns the live list rather than a copy, so changes made through it affect later
        // filtering.
        return selectedCategoryIds;
    }
}
