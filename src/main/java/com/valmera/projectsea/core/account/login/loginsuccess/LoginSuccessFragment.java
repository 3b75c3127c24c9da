/*
 * Shows the login-success screen and hands control back to the host activity's router when the
 * user taps next. On the first view creation it plays the activity's enter transition. It then
 * hides the keyboard after a 150 ms delay and fills the title, message and button from string
 * keys. Views are bound in onCreateView and released in onDestroyView.
 */
package com.valmera.projectsea.core.account.login.loginsuccess;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.core.account.login.base.LoginBaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoginSuccessFragment extends Fragment {

    @BindView(R.id.tv_login_login_success_title)
    public TextView titleView;
    @BindView(R.id.tv_login_login_success_message)
    public TextView messageView;
    @BindView(R.id.btn_login_success_next)
    public Button nextButton;

    public Unbinder unbinder;
    public LoginBaseActivity loginActivity;
    public View rootView;

    /**
     * Set in onCreate and cleared in initViews, so the enter transition plays once per fragment
     * instance even if the view is later recreated, because onCreate does not run again for a new
     * view.
     */
    public boolean pendingEnterTransition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pendingEnterTransition = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The cast requires the host to be a LoginBaseActivity; any other host throws
        // ClassCastException here.
        loginActivity = (LoginBaseActivity) getActivity();
        rootView = inflater.inflate(R.layout.login_login_success, container, false);
        // Binding must happen before initViews, which writes to the bound title, message and
        // button fields.
        unbinder = ButterKnife.bind(this, rootView);

        initViews();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields and the button's click listener; a second unbind
        // on the same binder throws IllegalStateException.
        unbinder.unbind();
        rootView = null;
    }

    public final void initViews() {
        if (pendingEnterTransition) {
            pendingEnterTransition = false;
            loginActivity.enterTransition(rootView);
        }

        // The timer runs on the io scheduler but delivers on the main thread, because hiding the
        // keyboard touches views.
        Observable.timer(150, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onNext(Long value) {
                        super.onNext(value);
                        SystemUtil.hideKeyboard(rootView);
                    }
                });

        titleView.setText(ResUtil.getString("login_success_lbl_title"));
        messageView.setText(ResUtil.getString("login_success_lbl_message"));
        nextButton.setText(ResUtil.getString("login_success_btn_next"));
    }

    @OnClick(R.id.btn_login_success_next)
    public void clickNext() {
        // Ends the flow with the "login_success" tag; what happens next is up to the activity's
        // router.
        loginActivity.router.finish("login_success");
    }
}
