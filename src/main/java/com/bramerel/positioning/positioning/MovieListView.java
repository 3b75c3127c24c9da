package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

import java.util.ArrayList;

/**
 * The old movie list screen: the loaded movies.
 */
public interface MovieListView extends LoadDataView {

    void onComplete(ArrayList<MovieListItemViewModel> movies);
}
