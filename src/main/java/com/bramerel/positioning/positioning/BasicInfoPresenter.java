/*
 * Drives the registration form: it forwards prefilled values, builds the clickable terms line,
 * decides whether registration can be sent, and posts the registration. All results go out through
 * BasicInfoModel. The link spans call model.getView() when tapped, so they rely on the page still
 * being attached. register sends the form through ServerSource and, on success, stores the
 * returned user in UserController before reporting completion.
 */
package com.bramerel.positioning.positioning;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.UserResponse;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ResUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The basic information page's presenter: prefill the fields prefilled from the connected account,
 * setupTnc the terms line with its privacy policy and terms links, checkRegisterButton the register
 * button (both names, a valid email and the terms ticked), register the registration.
 */
public class BasicInfoPresenter {
    public final DisposableManager disposableManager;
    public final BasicInfoModel model;
    public final ServerSource serverSource;

    public BasicInfoPresenter(DisposableManager disposableManager, BasicInfoModel model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.serverSource = new ServerSource();
    }

    public void prefill(String avatarUrl, String givenName, String familyName, String email) {
        model.prefillData(avatarUrl, givenName, familyName, email);
    }

    /**
     * Each link text is made clickable where it stands in the terms line.
     */
    public void setupTnc() {
        // Each link becomes clickable only if its text occurs word for word inside the agreement
        // text; a translation that rewords it leaves that part plain.
        String tnc = ResUtil.getString("personaldetails_tncagreement");
        String privacyPolicy = ResUtil.getString("personaldetails_privacypolicy");
        String terms = ResUtil.getString("personaldetails_termsofuse");
        SpannableString ss = new SpannableString(tnc);
        link(ss, tnc, privacyPolicy, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                model.getView().clickPrivacyPolicy();
            }
        });
        link(ss, tnc, terms, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                model.getView().clickTnc();
            }
        });
        model.highlightTnc(ss);
    }

    public void checkRegisterButton(String givenName, String familyName, String email, boolean tncAccepted) {
        // All four conditions must hold, names and email being checked after trim. For example, a
        // given name of "  " disables the button. A null argument throws at trim, so empty fields
        // must arrive as "".
        model.setRegisterEnabled(givenName.trim().length() > 0 && familyName.trim().length() > 0
                && DataUtil.isValidEmail(email.trim()) && tncAccepted);
    }

    /**
     * A registered member is kept as the workers keep a fetched user (with its K-Dollar info).
     */
    public void register(Map<String, Object> params) {
        // The params are shallow-copied into a new HashMap, so later changes to the caller's map
        // do not reach the request.
        serverSource.registerUser(disposableManager, new HashMap<>(params), new ServerCallback() {
            @Override
            public void onSuccess(@NonNull BaseResponse baseResponse) {
                // The cast assumes registerUser answers with a UserResponse. A null user is not
                // stored, but onComplete still fires.
                UserResponse response = (UserResponse) baseResponse;
                User user = response.getUser();
                if (user != null) {
                    // The K-Dollar info is attached before setUser, so the stored user already
                    // carries it.
                    user.setKDollarInfo(response.getKDollarInfo());
                    UserController.getInstance().setUser(user);
                }
                model.onComplete();
            }

            @Override
            public void onFail(@NonNull Error error) {
                model.onFail(error);
            }

            @Override
            public void onAppUpdate(@NonNull Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }
        });
    }

    private static void link(SpannableString ss, String text, String linkText, ClickableSpan span) {
        int start = linkText.isEmpty() ? -1 : text.indexOf(linkText);
        if (start >= 0) {
            ss.setSpan(span, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
