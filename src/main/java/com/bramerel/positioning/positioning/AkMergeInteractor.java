package com.bramerel.positioning.positioning;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.worker.UserWorker;

import java.util.HashMap;

/**
 * The AK merge: showUserName shows the user's name with its width at the name's text size,
 * highlightTerms the terms line with the terms and privacy policy as links, mergeAccount merges the
 * account: with the user's own token the AK terms are accepted and the marketing choice sent as the
 * AK statement (accepted sends "0", as AK membership purchase does); the updated user is kept by
 * UserWorker.
 */
public class AkMergeInteractor {
    public final DisposableManager disposableManager;
    public final AkMergePresenter presenter;
    public final User user;
    public final UserWorker worker;

    public AkMergeInteractor(DisposableManager disposableManager, AkMergePresenter presenter, User user) {
        this.disposableManager = disposableManager;
        this.presenter = presenter;
        this.user = user;
        // The screen has logged the session out, so the merge is sent with the user's own token.
        this.worker = new UserWorker(new ServerSource("https://api.mall-app.example/v3/", true, true, false,
                user == null ? null : user.getAccessToken()));
    }

    public void showUserName() {
        String userName = user == null ? "" : user.getName();
        TextPaint paint = new TextPaint();
        paint.setTextSize(ResUtil.getDimension(R.dimen.ak_merge_user_name_text_size));
        presenter.setUserName(userName, paint.measureText(userName));
    }

    public void highlightTerms() {
        String terms = ResUtil.getString("ak_merge_lbl_tnc");
        SpannableString highlightedTerms = new SpannableString(terms);
        link(highlightedTerms, terms, ResUtil.getString("ak_merge_lbl_tnc_terms"), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                presenter.clickTerms();
            }
        });
        link(highlightedTerms, terms, ResUtil.getString("ak_merge_lbl_tnc_privacy_policy"), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                presenter.clickPrivacyPolicy();
            }
        });
        presenter.highlightTerms(highlightedTerms);
    }

    private void link(SpannableString text, String whole, String part, ClickableSpan span) {
        int start = part == null || part.isEmpty() ? -1 : whole.indexOf(part);
        if (start >= 0) {
            text.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void mergeAccount(boolean marketingAccepted) {
        HashMap<String, Object> users = new HashMap<>();
        users.put("agree_ak_tnc", "1");
        users.put("agree_ak_statement", marketingAccepted ? "0" : "1");
        HashMap<String, Object> params = new HashMap<>();
        params.put("user", users);
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        worker.updateUser(disposableManager, user.getId(), params, new UserWorker.UserCallback() {
            @Override
            public void onSuccess(User user, int notificationUnreadCount) {
                presenter.onComplete();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                presenter.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                presenter.onAppUpdate(appUpdate);
            }
        });
    }
}
