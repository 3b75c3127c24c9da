/*
 * Shows a sign-up and log-in entry screen for an atelier. The banner image and the office code
 * both come from the optional parcelable office in the launching intent. onCreate binds the views,
 * reads that office and calls init, which sets up the action bar, sizes and loads the banner and
 * fills the texts. Both click handlers route away with the mapped OfficeCode. Each time the screen
 * resumes with a logged-in user, onResume forwards to the atelier page and finishes.
 */
package com.valmera.projectsea.core.atelier.register;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.bundle.atelier.AtelierBundle;
import com.valmera.projectsea.base.bundle.atelier.AtelierEndPoint;
import com.valmera.projectsea.base.bundle.atelier.AtelierOffice;
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle;
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint;
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle;
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint;
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint;
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.content.user.K11UserManager;
import com.valmera.projectsea.base.content.user.oneapp.OfficeCode;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.PageCode;
import com.valmera.projectsea.base.utils.ImageUtilKt;
import com.valmera.projectsea.base.utils.NavigationEnterStyle;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.oneapp.APPRoutine;

public class RegisterAtelierActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_register_atelier_title)
    TextView titleView;

    @BindView(R.id.tv_register_atelier_register_title)
    TextView registerTitleView;

    @BindView(R.id.btn_register_atelier_register)
    Button registerButton;

    @BindView(R.id.tv_register_atelier_login_title)
    TextView loginTitleView;

    @BindView(R.id.btn_register_atelier_login)
    Button loginButton;

    @BindView(R.id.iv_register_atelier)
    ImageView imageView;

    /**
     * Intent extra key for the parcelable AtelierEndPoint.Office; when it is absent, office stays
     * null and the banner and both click handlers fall back to their vd/VD defaults.
     */
    public static final String EXTRA_KEY_OFFICE = "EXTRA_KEY_OFFICE";

    public Context context;

    public AtelierEndPoint.Office office;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the bound views up in
        // this layout.
        setContentView(R.layout.register_atelier);

        context = this;

        ButterKnife.bind(this);

        // init reads office, so the extra has to be read before it runs.
        office = getIntent().getParcelableExtra(EXTRA_KEY_OFFICE);

        init();
    }

    @Override
    public void onResume() {
        super.onResume();

        // This also runs on first display, so an already logged-in user never stays here; it also
        // catches the return from the log-in or sign-up flow.
        if (K11UserManager.INSTANCE.isLogin()) {
            new APPRoutine().routeToPage(this, new AtelierBundle(AppStyle.K11, GlobalOneAppData.INSTANCE.getLastMallCode(AppStyle.K11), PageCode.K11_ATELIER, office, NavigationEnterStyle.FadeInFadeOut));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    private void init() {
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // The close button goes through onBackPressed, so it gets the same slide-down exit as the
        // system back key.
        actionBarController.setLeftButton(0, ResUtil.getDrawableWithColorChanged(R.drawable.close, Color.WHITE), new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(View.VISIBLE);
        actionBarController.setRightButtonVisibility(View.VISIBLE);

        // The banner height is the screen width scaled by 245/375 in whole pixels, multiplying
        // before dividing: 1080 px wide at density 3 gives 1080 * 735 / 1125 = 705 px, with the .6
        // dropped by integer division.
        imageView.getLayoutParams().height = LayoutUtil.getScreenWidth(context) * LayoutUtil.dpToPx(245) / LayoutUtil.dpToPx(375);
        String url;
        if (office != null && office.getOffice() == AtelierOffice.KR) {
            url = "mall_banner_atelier_kr.png";
        } else if (office != null && office.getOffice() == AtelierOffice.SK) {
            url = "mall_banner_atelier_sk.png";
        } else {
            url = "mall_banner_atelier_vd.png";
        }
        ImageUtilKt.loadImageGlide(imageView, url, null, R.drawable.placeholder, null, null);

        titleView.setText(ResUtil.getString("atelier_registration_lbl_title"));
        registerTitleView.setText(ResUtil.getString("atelier_registration_lbl_title_sign_up"));
        registerButton.setText(ResUtil.getString("atelier_registration_btn_sign_up"));
        loginTitleView.setText(ResUtil.getString("atelier_registration_lbl_title_log_in"));
        loginButton.setText(ResUtil.getString("atelier_registration_btn_log_in"));
    }

    @OnClick(R.id.btn_register_atelier_login)
    public void clickLogin() {
        // Starts from VD and overrides only for KR or SK, the same mapping init uses for the
        // banner and clickRegister repeats.
        OfficeCode office = OfficeCode.VD;
        if (this.office != null && this.office.getOffice() == AtelierOffice.KR) {
            office = OfficeCode.KR;
        } else if (this.office != null && this.office.getOffice() == AtelierOffice.SK) {
            office = OfficeCode.SK;
        }
        // This screen stays open under the log-in page, so onResume can forward to the atelier
        // page if the user is logged in on return.
        new APPRoutine().routeToPage(this, new LoginRegisterBundle(AppStyle.K11, GlobalOneAppData.INSTANCE.getLastMallCode(AppStyle.K11), LoginRegisterEndPoint.Companion.getLoginRegisterEndPoint(AppStyle.K11), NavigationEnterStyle.LeftInLeftOut, null, office, null, PageCode.LOGIN));
    }

    @OnClick(R.id.btn_register_atelier_register)
    public void clickRegister() {
        OfficeCode office = OfficeCode.VD;
        if (this.office != null && this.office.getOffice() == AtelierOffice.KR) {
            office = OfficeCode.KR;
        } else if (this.office != null && this.office.getOffice() == AtelierOffice.SK) {
            office = OfficeCode.SK;
        }
        // Sign-up starts at the phone step of the one-login flow, with the office recorded as its
        // entry point.
        new APPRoutine().routeToPage(this, new OneLoginBundle(AppStyle.K11, GlobalOneAppData.INSTANCE.getLastMallCode(AppStyle.K11), PageCode.ONE_LOGIN_K11_LOGIN_PHONE, new OneLoginEntryPoint.FromAtelierOffice(office), new OneLoginEndPoint.LoginPhone(OneLoginPurpose.K11, true)));
    }
}
