/*
 * Shows guided tours in a two-column grid inside a TourListActivity and forwards loading, result
 * and error callbacks to that activity. onCreateView inflates and binds the layout. onViewCreated
 * then builds the model, loader and adapter, shows the loading indicator and starts the load.
 * Results come back through the TourGuidedListView methods, which are registered on the model with
 * setListener, and they fill the same list the adapter reads. The host must be a TourListActivity,
 * because its disposable manager, mall code, loading controller and error handlers are used
 * directly.
 */
package com.valmera.projectsea.core.tour.guided.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.view.layout.GridSpacingItemDecoration;
import com.valmera.projectsea.core.tour.TourListActivity;

import java.util.ArrayList;

import unnamed.GuidedTourLoader;
import unnamed.TourGuidedItem;
import unnamed.TourGuidedListModel;
import unnamed.TourGuidedListView;

public class TourGuidedListFragment extends Fragment implements TourGuidedListView {

    public View rootView;
    public Unbinder unbinder;

    /**
     * Cast in onCreateView, so any other host activity fails there with a ClassCastException.
     */
    public TourListActivity activity;
    /**
     * Null until setupRecyclerView runs, which is why loadGuidedTours must follow that call, as it
     * does in onViewCreated.
     */
    public GuidedTourLoader presenter;

    /**
     * Shared with the adapter by reference. onComplete edits it in place rather than replacing it.
     */
    public ArrayList<TourGuidedItem> items;
    public TourGuidedListItemAdapter adapter;

    @BindView(R.id.rv_tour_guided_list)
    RecyclerView tourListView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = (TourListActivity) getActivity();
        rootView = inflater.inflate(R.layout.tour_guided_list, container, false);
        // Binding fills tourListView. The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        showLoading();
        presenter.loadGuidedTours();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references while the fragment object may outlive its view, so a later
        // onCreateView can bind a fresh layout.
        unbinder.unbind();
        rootView = null;
    }

    private void setupRecyclerView() {
        TourGuidedListModel model = new TourGuidedListModel();
        model.setListener(this);

        // A new loader is built each time the view is created, using the activity's disposable
        // manager and mall code.
        presenter = new GuidedTourLoader(activity.disposableManager, model, activity.mallCode);

        items = new ArrayList<>();
        adapter = new TourGuidedListItemAdapter(activity, R.layout.tour_guided_list_item, items);

        tourListView.setLayoutManager(new GridLayoutManager(activity, 2));
        // The spacing values are given in dp and converted to pixels before the decoration
        // receives them.
        tourListView.addItemDecoration(new GridSpacingItemDecoration(LayoutUtil.dpToPx(15.0f), LayoutUtil.dpToPx(30.0f)));
        tourListView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        activity.loadingController.show();
    }

    @Override
    public void hideLoading() {
        activity.loadingController.dismiss();
    }

    @Override
    public void onComplete(ArrayList<TourGuidedItem> tourGuidedItemList) {
        // Clearing and refilling the shared list, instead of assigning a new one, keeps the
        // adapter on current data. An empty result empties the grid.
        items.clear();
        items.addAll(tourGuidedItemList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        // Update and error handling go to the host activity, which is passed as both the handler
        // and its context.
        activity.handleAppUpdate(activity, appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        activity.handleBasicError(activity, error);
    }

}
