/*
 * Shows a vertical list of digital tour items inside TourListActivity, borrowing the activity's
 * loading overlay, disposable manager, mall code and error handlers. onCreateView inflates the
 * layout and binds the RecyclerView; onViewCreated then builds the interactor, presenter and
 * adapter, shows the loading overlay and asks the presenter for the list. Results come back
 * through the TourDigitalListView callbacks: onComplete refills the list the adapter already
 * holds, while onFail and onAppUpdate hand off to the activity.
 */
package com.valmera.projectsea.core.tour.digital.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.tour.TourListActivity;

import java.util.ArrayList;

import unnamed.TourDigitalItem;
import unnamed.TourDigitalListInteractor;
import unnamed.TourDigitalListPresenter;
import unnamed.TourDigitalListView;

public class TourDigitalListFragment extends Fragment implements TourDigitalListView {
    public View rootView;
    public Unbinder unbinder;

    public TourListActivity tourListActivity;
    public TourDigitalListPresenter presenter;

    @BindView(R.id.rv_tour_digital_list) RecyclerView tourListView;
    public ArrayList<TourDigitalItem> items;
    public TourDigitalListItemAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The cast fails with ClassCastException under any other host; initList and the loading
        // methods rely on this reference, which is set here before onViewCreated runs.
        tourListActivity = (TourListActivity) getActivity();
        rootView = inflater.inflate(R.layout.tour_digital_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears tourListView; a second unbind on the same binder throws IllegalStateException.
        unbinder.unbind();
        rootView = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initList has to run first because it creates the presenter used two lines below.
        initList();
        showLoading();
        presenter.getDigitalList();
    }

    private void initList() {
        final TourDigitalListInteractor interactor = new TourDigitalListInteractor();
        interactor.setView(this);

        presenter = new TourDigitalListPresenter(tourListActivity.disposableManager, interactor, tourListActivity.mallCode);

        items = new ArrayList<>();
        // The adapter holds this same list instance, so onComplete clears and refills it in place;
        // assigning a new list to the field would leave the adapter showing the old one.
        adapter = new TourDigitalListItemAdapter(tourListActivity, R.layout.tour_digital_list_item, items);
        tourListView.setLayoutManager(new LinearLayoutManager(tourListActivity));
        tourListView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        tourListActivity.loadingController.show();
    }

    @Override
    public void hideLoading() {
        tourListActivity.loadingController.dismiss();
    }

    @Override
    public void onComplete(final ArrayList<TourDigitalItem> items) {
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(final com.valmera.projectsea.base.model.Error error) {
        tourListActivity.handleBasicError(tourListActivity, error);
    }

    @Override
    public void onAppUpdate(final Constants.APP_UPDATE appUpdate) {
        tourListActivity.handleAppUpdate(tourListActivity, appUpdate);
    }
}
