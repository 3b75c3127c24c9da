/*
 * Shows a form where the user enters names and genders for one adult and two children before
 * buying a membership plan. The plan id, price and marketing consent come from the launching
 * intent. Each name edit and each gender tap goes to an interactor, which checks the form and
 * answers through the view methods here: it enables Next, toggles the gender circles, shows
 * loading and reports a finished purchase. Next opens the payment list through the router. The
 * payment result comes back as a broadcast carrying a token, which starts the purchase. When the
 * success dialog closes, the router takes the user onward. init must finish before any listener or
 * the receiver fires, because all of them call the interactor.
 */
package com.valmera.projectsea.core.ak.familymember;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.ButtonController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.util.AnimationUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.AkFamilyMemberPresenter;
import com.bramerel.positioning.positioning.AkFamilyMemberRouter;
import com.bramerel.positioning.positioning.AkFamilyMemberView;
import com.bramerel.positioning.positioning.AkFamilyMemberInteractor;

public class AkFamilyMemberActivity extends BaseAppCompatActivity implements AkFamilyMemberView {
    /**
     * Holds this activity. The anonymous listeners and the base-class helpers use it as their
     * Context.
     */
    private Context context;
    /**
     * Created in init; showLoading and hideLoading depend on it, so neither may run before init.
     */
    private LoadingController loadingController;

    @BindView(R.id.lo_ak_family_member)
    protected View rootView;

    @BindView(R.id.tv_ak_family_member_title)
    protected TextView titleView;

    @BindView(R.id.tv_ak_family_member_description)
    protected TextView descriptionView;

    @BindView(R.id.tv_ak_family_member_adult_header)
    protected TextView adultHeaderView;

    @BindView(R.id.tv_ak_family_member_adult_chi_name)
    protected TextView adultChiNameTitleView;

    @BindView(R.id.et_ak_family_member_adult_chi_name)
    protected EditText adultChiNameEditText;

    @BindView(R.id.tv_ak_family_member_adult_eng_name)
    protected TextView adultEngNameTitleView;

    @BindView(R.id.et_ak_family_member_adult_eng_name)
    protected EditText adultEngNameEditText;

    @BindView(R.id.lo_ak_family_member_adult_gender)
    protected LinearLayout adultGenderLayout;
    /**
     * The adult's outline and fill circles, looked up inside the shared gender widget in init and
     * animated by toggleGenderButton.
     */
    private View adultMaleStrokeCircle, adultMaleSolidCircle;
    /**
     * The same outline and fill pair for the adult's female option. The fill is tinted gold in
     * init.
     */
    private View adultFemaleStrokeCircle, adultFemaleSolidCircle;

    @BindView(R.id.tv_ak_family_member_child1_header)
    protected TextView child1HeaderView;

    @BindView(R.id.tv_ak_family_member_child1_chi_name)
    protected TextView child1ChiNameTitleView;

    @BindView(R.id.et_ak_family_member_child1_chi_name)
    protected EditText child1ChiNameEditText;

    @BindView(R.id.tv_ak_family_member_child1_eng_name)
    protected TextView child1EngNameTitleView;

    @BindView(R.id.et_ak_family_member_child1_eng_name)
    protected EditText child1EngNameEditText;

    @BindView(R.id.lo_ak_family_member_child1_gender)
    protected LinearLayout child1GenderLayout;
    /**
     * The first child's circles, set up in init the same way as the adult's.
     */
    private View child1MaleStrokeCircle, child1MaleSolidCircle;
    private View child1FemaleStrokeCircle, child1FemaleSolidCircle;

    @BindView(R.id.tv_ak_family_member_child2_header)
    protected TextView child2HeaderView;

    @BindView(R.id.tv_ak_family_member_child2_chi_name)
    protected TextView child2ChiNameTitleView;

    @BindView(R.id.et_ak_family_member_child2_chi_name)
    protected EditText child2ChiNameEditText;

    @BindView(R.id.tv_ak_family_member_child2_eng_name)
    protected TextView child2EngNameTitleView;

    @BindView(R.id.et_ak_family_member_child2_eng_name)
    protected EditText child2EngNameEditText;

    @BindView(R.id.lo_ak_family_member_child2_gender)
    protected LinearLayout child2GenderLayout;
    /**
     * The second child's circles, used by toggleGenderButton when type is 3.
     */
    private View child2MaleStrokeCircle, child2MaleSolidCircle;
    private View child2FemaleStrokeCircle, child2FemaleSolidCircle;

    @BindView(R.id.btn_ak_family_member_next)
    protected Button nextButton;

    /**
     * Only toggleGenderButton writes these. It compares the old value first, to decide which
     * circles to animate in or out.
     */
    private int adultGenderSelection = -1, child1GenderSelection = -1,
            child2GenderSelection = -1; // 0: female, 1: male, -1: not select

    /**
     * Read from the launching intent in onCreate and passed to the interactor when it is built.
     */
    private int membershipPlanId;
    /**
     * Also read directly by clickNext, which passes it to the payment list page.
     */
    private float membershipPlanPrice;
    private boolean agreeMarketingTerms;

    /**
     * Holds the form state and runs validation and the purchase. All of the view's click and text
     * listeners forward to it.
     */
    private AkFamilyMemberInteractor formInteractor;
    /**
     * Opens the payment list page, and after a successful purchase opens the membership page.
     */
    private AkFamilyMemberRouter paymentRouter;

    /**
     * An edit in any of the six name fields resends all six trimmed values, so the interactor
     * always holds the whole form. A name of only spaces arrives as an empty string.
     */
    @OnTextChanged(value = { R.id.et_ak_family_member_adult_chi_name, R.id.et_ak_family_member_adult_eng_name,
            R.id.et_ak_family_member_child1_chi_name, R.id.et_ak_family_member_child1_eng_name,
            R.id.et_ak_family_member_child2_chi_name, R.id.et_ak_family_member_child2_eng_name },
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterInput() {
        formInteractor.setNames(adultChiNameEditText.getText().toString().trim(),
                adultEngNameEditText.getText().toString().trim(),
                child1ChiNameEditText.getText().toString().trim(),
                child1EngNameEditText.getText().toString().trim(),
                child2ChiNameEditText.getText().toString().trim(),
                child2EngNameEditText.getText().toString().trim());
        // Validation runs after every keystroke, so onCheckFields can turn Next on or off straight
        // away.
        formInteractor.checkFields();
    }

    /**
     * Hides the keyboard before leaving the screen. Only the price is passed to the payment list;
     * the plan id stays with the interactor.
     */
    @OnClick(R.id.btn_ak_family_member_next)
    public void clickNext() {
        SystemUtil.hideKeyboard(rootView);
        paymentRouter.openPaymentListPage(membershipPlanPrice);
    }

    /**
     * Order matters: bind the views, read the extras, build everything in init, then register for
     * the payment broadcast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ak_family_member);
        context = this;
        ButterKnife.bind(this);

        // Missing extras fall back to -1 for plan id and price and to false for marketing consent.
        // These values reach the interactor and router unchecked.
        membershipPlanId = getIntent().getIntExtra("membership_plan_id", -1);
        membershipPlanPrice = getIntent().getFloatExtra("membership_plan_price", -1);
        agreeMarketingTerms = getIntent().getBooleanExtra("agree_marketing_terms", false);

        // init runs after binding and after the extras are read, because it uses the bound views
        // and passes the extras to the form interactor.
        init();

        // Registered only after init, so formInteractor exists when a payment broadcast arrives.
        IntentFilter paymentFilter = new IntentFilter("payment_source_ak_membership_family");
        // On Android 13 and later the receiver is registered as not exported, so other apps'
        // broadcasts don't reach it. Older versions use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(paymentReceiver, paymentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(paymentReceiver, paymentFilter);
        }
    }

    /**
     * Sets labels and hints from string keys and wires three identical gender widgets, told apart
     * by type 1, 2 and 3.
     */
    private void init() {
        // The router and interactor are built before any listener below can call them.
        paymentRouter = new AkFamilyMemberRouter(context);
        // The presenter gets this activity as its view before the interactor is built, so the
        // interactor's first reply already has a view to reach.
        AkFamilyMemberPresenter formPresenter = new AkFamilyMemberPresenter();
        formPresenter.setView(this);
        formInteractor = new AkFamilyMemberInteractor(disposableManager, formPresenter,
                membershipPlanId, membershipPlanPrice, agreeMarketingTerms);

        // Looked up by id from the inflated layout, so that layout must contain the loading view.
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarController = new ActionBarController(
                findViewById(R.id.lo_common_action_bar));
        // The action bar's back button goes through onBackPressed, so it gets the same slide-out
        // animation as the system back key.
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        // Neither right-hand action is used on this screen.
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);

        titleView.setText(ResUtil.getString("ak_input_family_members_lbl_title"));
        descriptionView.setText(ResUtil.getString("ak_input_family_members_lbl_subtitle"));

        // Adult
        adultHeaderView.setText(ResUtil.getString("ak_input_family_members_lbl_adult_title"));
        adultChiNameTitleView.setText(ResUtil.getString("ak_input_family_members_lbl_chi_name_title"));
        adultChiNameEditText.setHint(ResUtil.getString("ak_input_family_members_ph_chi_name"));
        adultEngNameTitleView.setText(ResUtil.getString("ak_input_family_members_lbl_eng_name_title"));
        adultEngNameEditText.setHint(ResUtil.getString("ak_input_family_members_ph_eng_name"));
        ((TextView) adultGenderLayout.findViewById(
                R.id.tv_account_selection_field_widget_title)).setText(
                ResUtil.getString("ak_input_family_members_lbl_gender_title"));
        ((TextView) adultGenderLayout.findViewById(
                R.id.tv_account_selection_field_widget_selection1)).setText(
                ResUtil.getString("common_male"));
        ((TextView) adultGenderLayout.findViewById(
                R.id.tv_account_selection_field_widget_selection2)).setText(
                ResUtil.getString("common_female"));
        // Each gender widget holds two options. Option 1 is male and option 2 is female, for both
        // the label and the circles.
        adultMaleStrokeCircle = adultGenderLayout.findViewById(
                R.id.v_account_selection_field_widget_stroke_circle1);
        adultMaleSolidCircle = adultGenderLayout.findViewById(
                R.id.v_account_selection_field_widget_solid_circle1);
        // The fill is tinted gold once here. After that only its scale changes, to show or hide
        // it.
        adultMaleSolidCircle.getBackground().setColorFilter(
                ResUtil.getColor(R.color.gold), PorterDuff.Mode.SRC_OVER);
        adultFemaleStrokeCircle = adultGenderLayout.findViewById(
                R.id.v_account_selection_field_widget_stroke_circle2);
        adultFemaleSolidCircle = adultGenderLayout.findViewById(
                R.id.v_account_selection_field_widget_solid_circle2);
        adultFemaleSolidCircle.getBackground().setColorFilter(
                ResUtil.getColor(R.color.gold), PorterDuff.Mode.SRC_OVER);
        // The first argument is the row type that toggleGenderButton gets back: 1 adult, 2 first
        // child, 3 second child. For example, tapping the first child's female option sends (2,
        // FEMALE).
        adultGenderLayout.findViewById(
                R.id.btn_account_selection_field_widget_selection1).setOnClickListener(v ->
                formInteractor.selectGender(1, Constants.GENDER.MALE));
        adultGenderLayout.findViewById(
                R.id.btn_account_selection_field_widget_selection2).setOnClickListener(v ->
                formInteractor.selectGender(1, Constants.GENDER.FEMALE));

        // Child1
        child1HeaderView.setText(ResUtil.getString("ak_input_family_members_lbl_child_title"));
        child1ChiNameTitleView.setText(ResUtil.getString("ak_input_family_members_lbl_chi_name_title"));
        child1ChiNameEditText.setHint(ResUtil.getString("ak_input_family_members_ph_chi_name"));
        child1EngNameTitleView.setText(ResUtil.getString("ak_input_family_members_lbl_eng_name_title"));
        child1EngNameEditText.setHint(ResUtil.getString("ak_input_family_members_ph_eng_name"));
        ((TextView) child1GenderLayout.findViewById(
                R.id.tv_account_selection_field_widget_title)).setText(
                ResUtil.getString("ak_input_family_members_lbl_gender_title"));
        ((TextView) child1GenderLayout.findViewById(
                R.id.tv_account_selection_field_widget_selection1)).setText(
                ResUtil.getString("common_male"));
        ((TextView) child1GenderLayout.findViewById(
                R.id.tv_account_selection_field_widget_selection2)).setText(
                ResUtil.getString("common_female"));
        child1MaleStrokeCircle = child1GenderLayout.findViewById(
                R.id.v_account_selection_field_widget_stroke_circle1);
        child1MaleSolidCircle = child1GenderLayout.findViewById(
                R.id.v_account_selection_field_widget_solid_circle1);
        child1MaleSolidCircle.getBackground().setColorFilter(
                ResUtil.getColor(R.color.gold), PorterDuff.Mode.SRC_OVER);
        child1FemaleStrokeCircle = child1GenderLayout.findViewById(
                R.id.v_account_selection_field_widget_stroke_circle2);
        child1FemaleSolidCircle = child1GenderLayout.findViewById(
                R.id.v_account_selection_field_widget_solid_circle2);
        child1FemaleSolidCircle.getBackground().setColorFilter(
                ResUtil.getColor(R.color.gold), PorterDuff.Mode.SRC_OVER);
        // Type 2 routes the first child's taps, matching the type 2 branch in toggleGenderButton.
        child1GenderLayout.findViewById(
                R.id.btn_account_selection_field_widget_selection1).setOnClickListener(v ->
                formInteractor.selectGender(2, Constants.GENDER.MALE));
        child1GenderLayout.findViewById(
                R.id.btn_account_selection_field_widget_selection2).setOnClickListener(v ->
                formInteractor.selectGender(2, Constants.GENDER.FEMALE));

        // Child2
        child2HeaderView.setText(ResUtil.getString("ak_input_family_members_lbl_child_title"));
        child2ChiNameTitleView.setText(ResUtil.getString("ak_input_family_members_lbl_chi_name_title"));
        child2ChiNameEditText.setHint(ResUtil.getString("ak_input_family_members_ph_chi_name"));
        child2EngNameTitleView.setText(ResUtil.getString("ak_input_family_members_lbl_eng_name_title"));
        child2EngNameEditText.setHint(ResUtil.getString("ak_input_family_members_ph_eng_name"));
        ((TextView) child2GenderLayout.findViewById(
                R.id.tv_account_selection_field_widget_title)).setText(
                ResUtil.getString("ak_input_family_members_lbl_gender_title"));
        ((TextView) child2GenderLayout.findViewById(
                R.id.tv_account_selection_field_widget_selection1)).setText(
                ResUtil.getString("common_male"));
        ((TextView) child2GenderLayout.findViewById(
                R.id.tv_account_selection_field_widget_selection2)).setText(
                ResUtil.getString("common_female"));
        // The Next button label is set here, among the second child's views. No other step depends
        // on it.
        nextButton.setText(ResUtil.getString("ak_input_family_members_btn_submit"));
        child2MaleStrokeCircle = child2GenderLayout.findViewById(
                R.id.v_account_selection_field_widget_stroke_circle1);
        child2MaleSolidCircle = child2GenderLayout.findViewById(
                R.id.v_account_selection_field_widget_solid_circle1);
        child2MaleSolidCircle.getBackground().setColorFilter(
                ResUtil.getColor(R.color.gold), PorterDuff.Mode.SRC_OVER);
        child2FemaleStrokeCircle = child2GenderLayout.findViewById(
                R.id.v_account_selection_field_widget_stroke_circle2);
        child2FemaleSolidCircle = child2GenderLayout.findViewById(
                R.id.v_account_selection_field_widget_solid_circle2);
        child2FemaleSolidCircle.getBackground().setColorFilter(
                ResUtil.getColor(R.color.gold), PorterDuff.Mode.SRC_OVER);
        // Type 3 routes the second child's taps.
        child2GenderLayout.findViewById(
                R.id.btn_account_selection_field_widget_selection1).setOnClickListener(v ->
                formInteractor.selectGender(3, Constants.GENDER.MALE));
        child2GenderLayout.findViewById(
                R.id.btn_account_selection_field_widget_selection2).setOnClickListener(v ->
                formInteractor.selectGender(3, Constants.GENDER.FEMALE));
    }

    /**
     * Request code 1032 ties this handler to the dialog opened in onPurchaseAkMembership.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1032 is the request code of the success dialog opened in onPurchaseAkMembership. When
        // that dialog returns, with any result code, the payment router is called.
        if (requestCode == 1032) {
            paymentRouter.openAkMembershipPage();
        }
    }

    /**
     * unregisterReceiver throws if the receiver isn't registered, for example when onCreate
     * stopped before registering it. The catch keeps onDestroy from failing then.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(paymentReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed, so the slide-right pair replaces the default
        // transition of the closing screen.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    /**
     * The interactor's errors go to the base activity's shared handler.
     */
    @Override
    public void onFail(Error error) {
        handleBasicError(context, error);
    }

    /**
     * The interactor calls this after each checkFields run, with whether the whole form is valid.
     */
    @Override
    public void onCheckFields(boolean isAllChecked) {
        if (isAllChecked) {
            ButtonController.enable(nextButton, true);
        } else {
            ButtonController.disable(nextButton, true);
        }
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        handleAppUpdate(context, appUpdate);
    }

    /**
     * Works out the circle changes from the row's old selection and the new flags, then stores the
     * new selection and revalidates.
     */
    @Override
    public void toggleGenderButton(int type, boolean isMale, boolean isFemale) {
        // The adult is the default. Type 2 or 3 swaps in a child's views. Any other type animates
        // the adult's circles but stores the result nowhere.
        int genderSelection = adultGenderSelection;
        View maleStrokeCircle = adultMaleStrokeCircle;
        View maleSolidCircle = adultMaleSolidCircle;
        View femaleStrokeCircle = adultFemaleStrokeCircle;
        View femaleSolidCircle = adultFemaleSolidCircle;

        if (type == 2) {
            genderSelection = child1GenderSelection;
            maleStrokeCircle = child1MaleStrokeCircle;
            maleSolidCircle = child1MaleSolidCircle;
            femaleStrokeCircle = child1FemaleStrokeCircle;
            femaleSolidCircle = child1FemaleSolidCircle;
        } else if (type == 3) {
            genderSelection = child2GenderSelection;
            maleStrokeCircle = child2MaleStrokeCircle;
            maleSolidCircle = child2MaleSolidCircle;
            femaleStrokeCircle = child2FemaleStrokeCircle;
            femaleSolidCircle = child2FemaleSolidCircle;
        }

        // Worked example: the first child was female (0) and male is tapped, giving (2, true,
        // false). The male ring turns gold and its fill grows from 0 to 1. The female ring turns
        // grey and its fill shrinks, because the old value was 0. The stored value becomes 1.
        if (isMale) {
            if (genderSelection != 1) { // not male
                GradientDrawable circleDrawable =
                        (GradientDrawable) maleStrokeCircle.getBackground();
                circleDrawable.setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                // Alpha is set back to fully visible before the fill grows from scale 0.
                maleSolidCircle.setAlpha(1f);
                AnimationUtil.scaleCircle(maleSolidCircle, 0f, 1f, 250);
            }
        } else {
            // A circle is animated out only if it was on, so tapping an option that is already off
            // plays nothing.
            if (genderSelection == 1) { // is male
                GradientDrawable circleDrawable =
                        (GradientDrawable) maleStrokeCircle.getBackground();
                circleDrawable.setStroke(LayoutUtil.dpToPx(1), Color.parseColor("#979797"));
                AnimationUtil.scaleCircle(maleSolidCircle, 1f, 0f, 250);
            }
        }

        // The female side follows the same rules, with 0 as its selected value.
        if (isFemale) {
            if (genderSelection != 0) { // not female
                GradientDrawable circleDrawable =
                        (GradientDrawable) femaleStrokeCircle.getBackground();
                circleDrawable.setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                femaleSolidCircle.setAlpha(1f);
                AnimationUtil.scaleCircle(femaleSolidCircle, 0f, 1f, 250);
            }
        } else {
            if (genderSelection == 0) { // is female
                GradientDrawable circleDrawable =
                        (GradientDrawable) femaleStrokeCircle.getBackground();
                circleDrawable.setStroke(LayoutUtil.dpToPx(1), Color.parseColor("#979797"));
                AnimationUtil.scaleCircle(femaleSolidCircle, 1f, 0f, 250);
            }
        }

        // If both flags are true, male wins and 1 is stored, even though both circles were
        // animated in.
        if (isMale || isFemale) {
            if (isMale) {
                genderSelection = 1; // male
            } else {
                genderSelection = 0; // female
            }
        } else {
            genderSelection = -1;
        }

        // The result is written back to the row's own field. The local copy above would otherwise
        // be lost.
        if (type == 1) {
            adultGenderSelection = genderSelection;
        } else if (type == 2) {
            child1GenderSelection = genderSelection;
        } else if (type == 3) {
            child2GenderSelection = genderSelection;
        }

        // Revalidates after every toggle, so Next reacts to the change in gender.
        formInteractor.checkFields();
    }

    /**
     * The interactor calls this after a successful purchase. The dialog's request code must match
     * the 1032 check in onActivityResult.
     */
    @Override
    public void onPurchaseAkMembership() {
        AppFlowController.openReminderDialog(context, 1032,
                ResUtil.getString("ak_choose_plan_lbl_success_pop_up_title"),
                ResUtil.getString("ak_choose_plan_lbl_success_pop_up_message"),
                ResUtil.getString("common_ok"), null);
    }

    /**
     * Created with the activity and registered in onCreate. Each matching broadcast starts one
     * purchase attempt.
     */
    public BroadcastReceiver paymentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again even though the filter already limits it. A missing
            // stripe_token extra reaches the interactor as null.
            if (intent != null && !ObjectUtil.isNull(intent.getAction()) &&
                    intent.getAction().equals("payment_source_ak_membership_family")) {
                // Sends a broadcast with its own action before showing the loader and starting the
                // purchase.
                sendBroadcast(new Intent("get_payment_method_success_filter"));
                showLoading();
                // The loader shown above stays visible until the interactor calls hideLoading.
                formInteractor.purchaseAkMembership(intent.getStringExtra("stripe_token"));
            }
        }
    };
}
