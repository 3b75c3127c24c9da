/*
 * Shows the access home page with two tappable text entries: one opens the access-control home and
 * the other opens the access credentials list, both through the container view from the base
 * fragment. A nested Builder creates the fragment and reports its page tag, and is Parcelable
 * without writing any fields. Setup follows the fragment lifecycle: onAttach runs dataAction,
 * onCreateView inflates the layout and binds both text views, and onViewCreated runs uiAction,
 * which sets the toolbar title and then attaches the click listeners.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragment;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragmentBuilder;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

public class AccessCredentialsHomeFragment extends AccessCredentialsBaseFragment {

    public static final String PAGE_TAG = "AccessCredentialsHomeFragment";

    /**
     * Builds the fragment for code that works through AccessCredentialsBaseFragmentBuilder. It has
     * no fields of its own, so writeToParcel writes nothing and CREATOR builds a fresh Builder
     * with the no-arg constructor.
     */
    public static class Builder extends AccessCredentialsBaseFragmentBuilder<AccessCredentialsHomeFragment> implements Parcelable {

        public Builder(Context context) {
            super(context);
        }

        public Builder() {
        }

        @Override
        public AccessCredentialsHomeFragment create() {
            // The arguments bundle is left empty, and this page reads nothing from its arguments.
            AccessCredentialsHomeFragment f = new AccessCredentialsHomeFragment();
            Bundle args = new Bundle();
            f.setArguments(args);
            return f;
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder();
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public String getPageTag() {
            return AccessCredentialsHomeFragment.PAGE_TAG;
        }
    }

    /**
     * Bound in onCreateView and used in setOnInteractListener, which runs later from
     * onViewCreated, so both views exist before their listeners are attached.
     */
    TextView mOpenDoor;
    TextView mAccessLift;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    public void dataAction() {
        initArgs();
    }

    private void initArgs() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.access_area_fragment_home, container, false);
        mOpenDoor = rootView.findViewById(R.id.open_door_access_area_fragment_home);
        mAccessLift = rootView.findViewById(R.id.access_lift_access_area_fragment_home);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();
    }

    public void uiAction() {
        findViews(getView());
        initUI();
    }

    private void findViews(View rootView) {
    }

    /**
     * The title is set before the listeners; both steps rely on views bound earlier in
     * onCreateView.
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle(R.string.accessarea_access);
    }

    private void setOnInteractListener() {
        // Each tap asks the container view to navigate, passing the current Context; the page
        // itself keeps no navigation state.
        mOpenDoor.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                getContainerView().showAcHome(getContext());
            }
        });
        mAccessLift.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                getContainerView().showAccessCredentialsListPage(getContext());
            }
        });
    }
}
