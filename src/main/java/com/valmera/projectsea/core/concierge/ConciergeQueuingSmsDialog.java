/*
 * Shows a dialog-styled activity that collects a telephone country code and a mobile number and
 * hands them back to the caller as an activity result. onCreate builds the country-code list from
 * a comma-separated system variable, or from three fixed codes, and preselects the first one. The
 * picker button opens an OptionBottomSheetDialog, and the choice comes back as an OptionEvent over
 * EventBus, matched by tag. Both the text watcher and the event handler enable submit only when
 * the current code and the trimmed number pass TelCountryCode.isValidMobileNumber, and then
 * rewrite the field through limitMobileNumber. Submit returns RESULT_OK with both extras, skip
 * returns RESULT_OK with no data, and back returns RESULT_CANCELED.
 */
package com.valmera.projectsea.core.concierge;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.common.dialog.OptionBottomSheetDialog;
import com.valmera.projectsea.common.event.OptionEvent;
import com.valmera.projectsea.common.model.TelCountryCode;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConciergeQueuingSmsDialog extends BaseAppCompatActivity {
    public static final String EXTRA_KEY_MOBILE_NUMBER = "mobile_number";
    public static final String EXTRA_KEY_TEL_COUNTRY_CODE = "tel_country_code";
    /**
     * Holds the chosen country code; while it is empty, submit stays disabled.
     */
    public String telCountryCode = "";
    /**
     * Passed to the picker as "index" so it opens on the current choice, and updated from each
     * matching OptionEvent.
     */
    public int selectedCountryIndex = 0;
    /**
     * Filled once in onCreate and handed to the picker as its "options" list.
     */
    public ArrayList<String> countryCodes = new ArrayList<>();
    @BindView(R.id.conciergeQueuingSmsDialogTitle)
    TextView titleView;
    @BindView(R.id.conciergeQueuingSmsDialogTelCountryCodeButton)
    View telCountryCodeButton;
    @BindView(R.id.conciergeQueuingSmsDialogTelCountryCodeTextView)
    TextView telCountryCodeView;
    @BindView(R.id.conciergeQueuingSmsDialogMobileNumberEditText)
    EditText mobileNumberEditText;
    @BindView(R.id.conciergeQueuingSmsDialogPrimaryActionButton)
    Button submitButton;
    @BindView(R.id.conciergeQueuingSmsDialogSecondaryActionButton)
    Button skipButton;
    public final TextWatcher mobileNumberWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Reads the telCountryCode field rather than the edited text alone, so a code change
            // must rerun this check itself (see onOptionEvent), because the watcher only fires on
            // text edits.
            if (TextUtils.isEmpty(telCountryCode) || !TelCountryCode.isValidMobileNumber(telCountryCode, mobileNumberEditText.getText().toString().trim())) {
                submitButton.setEnabled(false);
                return;
            }
            submitButton.setEnabled(true);
            // Detach while rewriting the text so the change does not re-trigger this watcher
            mobileNumberEditText.removeTextChangedListener(mobileNumberWatcher);
            mobileNumberEditText.setText(TelCountryCode.limitMobileNumber(telCountryCode, mobileNumberEditText.getText().toString().trim()));
            // setText moves the cursor, so it is put back at the end to let typing continue
            // naturally.
            mobileNumberEditText.setSelection(mobileNumberEditText.length());
            mobileNumberEditText.addTextChangedListener(mobileNumberWatcher);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.concierge_queuing_sms_dialog);
        ButterKnife.bind(this);
        // A null system variable yields an empty string, which takes the fallback branch below.
        String conciergeSmsCountryCodes = (GlobalOneAppData.INSTANCE.getOneAppSystemVariable() != null ? GlobalOneAppData.INSTANCE.getOneAppSystemVariable().getConcierge_sms_country_codes() : "");
        if (!TextUtils.isEmpty(conciergeSmsCountryCodes)) {
            // For example, "+852,+86" gives two entries, and each one passes through
            // TelCountryCode setCode/getCode before it is stored.
            String[] _countryCodes = conciergeSmsCountryCodes.split(",");
            for (int i = 0; i < _countryCodes.length; i++) {
                TelCountryCode telCountryCode = new TelCountryCode();
                telCountryCode.setCode(_countryCodes[i]);
                this.countryCodes.add(telCountryCode.getCode());
            }
        } else {
            this.countryCodes.add("+852");
            this.countryCodes.add("+853");
            this.countryCodes.add("+86");
        }
        // A value made only of commas splits into an empty array, so the list can be empty here;
        // telCountryCode then stays empty and submit can never enable.
        if (this.countryCodes.size() > 0) {
            this.telCountryCode = this.countryCodes.get(0);
        }
        this.titleView.setText(ResUtil.getString("concierge_sms_reminder_lbl_title"));
        this.telCountryCodeButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                OptionBottomSheetDialog dialog = new OptionBottomSheetDialog();
                Bundle args = new Bundle();
                args.putString("title", ResUtil.getString("concierge_sms_reminder_lbl_tel_country_code_picker_title"));
                args.putStringArrayList("options", ConciergeQueuingSmsDialog.this.countryCodes);
                args.putInt("index", ConciergeQueuingSmsDialog.this.selectedCountryIndex);
                dialog.setArguments(args);
                // This tag must match the one onOptionEvent filters on, or the selection is
                // ignored.
                dialog.show(ConciergeQueuingSmsDialog.this.getSupportFragmentManager(), "concierge_queuing_sms_tel_country_code");
            }
        });
        this.telCountryCodeView.setText(this.telCountryCode);
        this.mobileNumberEditText.setHint(ResUtil.getString("concierge_sms_reminder_ph_mobile_number"));
        this.mobileNumberEditText.addTextChangedListener(this.mobileNumberWatcher);
        this.submitButton.setText(ResUtil.getString("concierge_sms_reminder_btn_submit"));
        // Starts disabled because the number field is empty until the watcher validates input.
        this.submitButton.setEnabled(false);
        this.submitButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent _intent = new Intent();
                _intent.putExtra(ConciergeQueuingSmsDialog.EXTRA_KEY_TEL_COUNTRY_CODE, ConciergeQueuingSmsDialog.this.telCountryCode);
                // The literal key equals EXTRA_KEY_MOBILE_NUMBER's value, so callers can read it
                // through that constant.
                _intent.putExtra("mobile_number", ConciergeQueuingSmsDialog.this.mobileNumberEditText.getText().toString().trim());
                ConciergeQueuingSmsDialog.this.finishDialog(false, _intent);
            }
        });
        this.skipButton.setText(ResUtil.getString("concierge_sms_reminder_btn_skip"));
        this.skipButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Skip also reports RESULT_OK, but with a null intent, so a caller tells it apart
                // from submit by the missing data.
                ConciergeQueuingSmsDialog.this.finishDialog(false, null);
            }
        });
        // Registration is paired with the unregister in onDestroy, so events are delivered only
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOptionEvent(OptionEvent e) {
        // OptionEvents carrying other tags come from other pickers and are ignored.
        if (e != null && !TextUtils.isEmpty(e.getTag()) && e.getTag().equals("concierge_queuing_sms_tel_country_code")) {
            this.telCountryCode = e.getData();
            this.selectedCountryIndex = e.getIndex();
            this.telCountryCodeView.setText(this.telCountryCode);
            // Repeats the watcher's validation, because changing the code can make an already
            // typed number valid or invalid.
            if (TextUtils.isEmpty(this.telCountryCode) || !TelCountryCode.isValidMobileNumber(this.telCountryCode, this.mobileNumberEditText.getText().toString().trim())) {
                this.submitButton.setEnabled(false);
                return;
            }
            this.submitButton.setEnabled(true);
            // Detaching first keeps the rewrite from triggering the watcher, which would run the
            // same validation again.
            this.mobileNumberEditText.removeTextChangedListener(this.mobileNumberWatcher);
            this.mobileNumberEditText.setText(TelCountryCode.limitMobileNumber(this.telCountryCode, this.mobileNumberEditText.getText().toString().trim()));
            this.mobileNumberEditText.setSelection(this.mobileNumberEditText.length());
            this.mobileNumberEditText.addTextChangedListener(this.mobileNumberWatcher);
        }
    }

    /**
     * cancel=true sets RESULT_CANCELED and drops the intent; otherwise the intent, which may be
     * null, goes back with RESULT_OK.
     */
    public final void finishDialog(boolean cancel, Intent intent) {
        if (cancel) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, intent);
        }
        finish();
        // Uses the same fade pair that ConciergeRouter.openSmsDialog uses when opening this
        // dialog.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        // Back is the only path that reports cancellation.
        finishDialog(true, null);
    }
}
