/*
 * Runs the door-opening settings screen. After the layout is inflated, it looks up the auto-open
 * and shake-open toggles and a set of test fields through the activity, sets the toolbar title,
 * and hides the test section. Each toggle change goes to a per-fragment AcSettingFragmentPresenter
 * together with the user token. The presenter's updateUI is then called, and updateToggleButtons
 * sets each toggle on or off to match.
 */
package com.welbelia.accessImpl.accessControl.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welbelia.access.fun.accessControl.presenter.AcSettingFragmentPresenter;
import com.welbelia.access.fun.accessControl.view.AcSettingView;
import com.welbelia.access.fun.accessControl.view.base.AcBaseFragment;
import com.welbelia.accessImpl.accessControl.base.AcFragmentBuilder;
import com.welbelia.utils.resource.SysRes;
import com.newworld.R;
import com.zcw.togglebutton.ToggleButton;

public class AcSettingFragment extends AcBaseFragment<AcSettingView, AcSettingFragmentPresenter> implements AcSettingView {
    public static final String PAGE_TAG = AcSettingFragment.class.getSimpleName();

    /**
     * Passed with every toggle change to the presenter.
     */
    private String mUserToken;
    private ToggleButton mAutoToggleButton;
    private ToggleButton mShakeToggleButton;
    /**
     * Holds the delay and threshold test inputs. initViews hides it.
     */
    private LinearLayout mSetting4TestLl;
    private EditText mDelay4ConnectEt;
    private Button mDelay4ConnectBtn;
    private EditText mDelay4unlockEt;
    private Button mDelay4unlockBtn;
    private EditText mThresHoldEt;
    private Button mThresHoldBt;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static class Builder extends AcFragmentBuilder<AcSettingFragment> {
        public Builder(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public AcSettingFragment create() {
            AcSettingFragment f = new AcSettingFragment();
            Bundle args = new Bundle();
            f.setArguments(args);
            return f;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }
    }

    @NonNull
    @Override
    public AcSettingFragmentPresenter createPresenter() {
        // A new presenter for each fragment, unlike the shared singleton on the home screen.
        return new AcSettingFragmentPresenter();
    }

    /**
     * Called from onViewCreated before uiAction, which needs the toggles to attach listeners.
     */
    private void findViews() {
        mAutoToggleButton = getActivity().findViewById(R.id.AutoOpenDoor_toggleButton_ac_fragment_setting);
        mShakeToggleButton = getActivity().findViewById(R.id.ShakeOpenDoor_toggleButton_ac_fragment_setting);

        //以下为测试开门
        mSetting4TestLl = getActivity().findViewById(R.id.setting4test_ll_ac_fragment_setting);
        mDelay4ConnectEt = getActivity().findViewById(R.id.delay4connect_et_ac_fragment_setting);
        mDelay4ConnectBtn = getActivity().findViewById(R.id.delay4connect_btn_ac_fragment_setting);
        mDelay4unlockEt = getActivity().findViewById(R.id.delay4unlock_et_ac_fragment_setting);
        mDelay4unlockBtn = getActivity().findViewById(R.id.delay4unlock_btn_ac_fragment_setting);
        mThresHoldEt = getActivity().findViewById(R.id.access_threshold_value_tv);
        mThresHoldBt = getActivity().findViewById(R.id.access_threshold_bt);
    }

    private void initArgs() {
    }

    private void initToolbar() {
        // The toolbar manager may be null. This page hides the settings text because it is the
        // settings page.
        if (null != getToolBarManager()) {
            getToolBarManager()
                    .setTitle("开门设置")
                    .showSettingTv(false);
            getToolBarManager().getToolbar().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        }
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    /**
     * Sets up the toolbar and then hides the test section, since setVisibleOrGone is given false.
     */
    private void initViews() {
        initToolbar();
        //DEBUG
        SysRes.setVisibleOrGone(mSetting4TestLl, false);
    }

    private void setOnInteractListener() {
        // Each change sends the activity, the token and the new state to the presenter.
        mAutoToggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                presenter.setAutoOpenDoor(getActivity(), mUserToken, on);
            }
        });

        // The shake-open toggle follows the same path as auto-open, through setShakeOpenDoor.
        mShakeToggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                presenter.setShakeOpenDoor(getActivity(), mUserToken, on);
            }
        });
    }


    public void dataAction() {
        initArgs();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ac_fragment_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        uiAction();
    }

    public void showEmptyUI() {

    }

    /**
     * Sets up the toolbar and listeners first, then asks the presenter to refresh the screen.
     */
    public void uiAction() {
        initUI();
        presenter.updateUI();
    }

    @Override
    public void updateToggleButtons(boolean autoOn, boolean shakeOn, boolean testOn) {
        if (autoOn) {
            mAutoToggleButton.setToggleOn();
        } else {
            mAutoToggleButton.setToggleOff();
        }

        if (shakeOn) {
            mShakeToggleButton.setToggleOn();
        } else {
            mShakeToggleButton.setToggleOff();
        }

    }
}
