/*
 * Shows the details of one access credentials entry by pairing this fragment with a detail
 * presenter. The Builder carries the entry id into the fragment's arguments and also writes it to
 * a Parcel and reads it back, so a restored builder still points at the same entry. On view
 * creation the fragment reads the id, builds and attaches the presenter, sets the toolbar title
 * and asks the presenter to update the detail. The loading, content, failure and empty methods
 * form the view interface the presenter is built against, and the presenter is detached when the
 * view goes away.
 */
package com.welbelia.accessImpl.accessCredentials.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsDetailView;
import com.welbelia.access.fun.accesscredentials.presenter.AccessCredentialsDetailPresenter;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragment;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragmentBuilder;

/**
 * @description AccessCredentialsDetailFragment
 *
 *
 */
public class AccessCredentialsDetailFragment extends AccessCredentialsBaseFragment implements AccessCredentialsDetailView {
    public static final String PAGE_TAG = "AccessCredentialsDetailFragment";
    /**
     * Recreated in every onViewCreated, so each new view gets a fresh presenter bound to the id in
     * the arguments.
     */
    private AccessCredentialsDetailPresenter mAccessCredentialsDetailPresenter;

    /**
     * Must run after the view exists, because findViews receives getView().
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }

    private void findViews(View view) {

    }

    /**
     * Runs at attach time, before any view is inflated.
     */
    public void dataAction() {
        initArgs();
    }

    private void initArgs() {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle("AccessCredentials Detail");
    }

    private void setOnInteractListener() {

    }


    /**
     * Only mAccessCredentialsId is written to the Parcel, so a builder rebuilt by CREATOR has that
     * id and nothing else set by this class.
     */
    public static class Builder extends AccessCredentialsBaseFragmentBuilder<AccessCredentialsDetailFragment> implements Parcelable {

        private String mAccessCredentialsId;

        public Builder(Context context, String accessCredentialsId) {
            super(context);
            mAccessCredentialsId = accessCredentialsId;
        }

        /**
         * Reads the single string in the same order writeToParcel wrote it; adding fields means
         * changing both methods together.
         */
        public Builder(Parcel in) {
            mAccessCredentialsId = in.readString();
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public AccessCredentialsDetailFragment create() {
            AccessCredentialsDetailFragment accessCredentialsDetailFragment = new AccessCredentialsDetailFragment();
            Bundle bundle = new Bundle();
            // Shares the key with onViewCreated; both sides must change together.
            bundle.putString("ARG_AccessCredentialsId", mAccessCredentialsId);
            accessCredentialsDetailFragment.setArguments(bundle);
            return accessCredentialsDetailFragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, and readString returns it as null, so a builder made with
            // a null id survives the round trip unchanged.
            dest.writeString(mAccessCredentialsId);
        }

        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.newworld.R.layout.accesscredentials_fragment_detail, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Expects onViewCreated to have assigned the presenter during this view's lifetime.
        mAccessCredentialsDetailPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments from Builder.create; a null id is passed on to the presenter as is.
        String accessCredentialsId = getArguments().getString("ARG_AccessCredentialsId");
        mAccessCredentialsDetailPresenter = new AccessCredentialsDetailPresenter(accessCredentialsId);
        // Attaching before uiAction and the update call gives the presenter this view before it is
        // asked to do anything.
        mAccessCredentialsDetailPresenter.attachView(this);
        uiAction();
        // Requested after the UI is initialized, so the title is already set when the presenter
        // starts.
        mAccessCredentialsDetailPresenter.updateAccessCredentialsDetail();
    }

    @Override
    public void showLoadingAccessCredentialsDetailUi() {

    }

    @Override
    public void showAccessCredentialsDetailUi() {

    }

    @Override
    public void showFailAccessCredentialsDetailUi() {

    }

    @Override
    public void showEmptyAccessCredentialsDetailUi() {

    }
}
