/*
 * Presenter that turns car-park redemption data into styled SpannableStrings for a
 * CarParkingFreeHourView held through a WeakReference. Each piece of text is built the same way: a
 * resource string is formatted, then a unit label, number or name is located in it with indexOf
 * and given a font or size span. attachView must be called first. showRedeemInfo and
 * showPendingSubmission check that the view still exists, then call the helpers showParkingTime
 * and showTotalFreeParkingHour, which use view.get() directly.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.model.KDollarFreeParkingRedemptionOption;
import com.valmera.projectsea.base.utils.CustomTypefaceSpan;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import nwg.kdp.app.R;

/**
 * This presenter fills the free parking redemption view
 */
public class RedeemFreeParkingPresenter implements LoadDataPresenter {

    /**
     * Weak so the presenter does not keep the view alive. It is null until attachView runs, and
     * get() returns null once the view is collected.
     */
    public WeakReference<CarParkingFreeHourView> view;

    /**
     * This method is used to build the RedeemItem for pending submission
     * @param redeemType: REDEEM_FREE_PARKING_TYPE
     * @param freeHourValue: spending amount, shown for SCAN_SPENDING
     * @param freeHourUnit: free parking hour(s)
     * @return RedeemItem
     */
    public final RedeemItem buildPendingSubmission(Constants.REDEEM_FREE_PARKING_TYPE redeemType, float freeHourValue, float freeHourUnit) {
        // Builds one pending row: a reason chosen by redemption type, plus the formatted hour
        // text, which is set for every type.
        RedeemItem pendingSubmissionItem = new RedeemItem();

        pendingSubmissionItem.setRedeemType(redeemType);

        // Only SCAN_SPENDING puts freeHourValue into the reason. It is formatted with %,.2f in the
        // default locale, so 1234.5 becomes 1,234.50 under an English locale. The other three
        // types use fixed strings, and any type not listed here leaves the reason unset.
        if (redeemType == Constants.REDEEM_FREE_PARKING_TYPE.SCAN_SPENDING) {
            String freeParkingHourReason = ResUtil.getString("carpark_redeem_free_parking_lbl_pending_submission_register_spending");
            freeParkingHourReason = String.format(freeParkingHourReason, String.format("%,.2f", freeHourValue));
            pendingSubmissionItem.setReason(freeParkingHourReason);
        }
        else if (redeemType == Constants.REDEEM_FREE_PARKING_TYPE.SCAN_SPENDING_EXTRA_HOUR) {
            String freeParkingHourReason = ResUtil.getString("carpark_redeem_free_parking_lbl_pending_submission_register_spending_extra_hour");
            pendingSubmissionItem.setReason(freeParkingHourReason);
        }
        else if (redeemType == Constants.REDEEM_FREE_PARKING_TYPE.SCAN_SPENDING_WEEKEND_ALLOWANCE) {
            String freeParkingHourReason = ResUtil.getString("carpark_redeem_free_parking_lbl_pending_submission_register_spending_weekend_allowance");
            pendingSubmissionItem.setReason(freeParkingHourReason);
        }
        else if (redeemType == Constants.REDEEM_FREE_PARKING_TYPE.K_DOLLAR) {
            String freeParkingHourReason = ResUtil.getString("carpark_redeem_free_parking_lbl_pending_submission_k_dollars");
            pendingSubmissionItem.setReason(freeParkingHourReason);
        }

        String freeParkingHourText = ResUtil.getString("carpark_redeem_free_parking_lbl_hour_format");
        freeParkingHourText = String.format(freeParkingHourText, DataUtil.getNumberStr(freeHourUnit));

        //Change the font of h(hour)
        String redeemFreeParkingHourSpecificFont = ResUtil.getString("carpark_redeem_free_parking_lbl_hour_format_unit");
        SpannableString spannableString1 = new SpannableString(freeParkingHourText);
        // indexOf marks only the first occurrence of the unit label. If the formatted text were
        // 2.5h and the label h, the light font would cover index 3 to 4. If the label is absent,
        // the text stays unstyled.
        if (freeParkingHourText.contains(redeemFreeParkingHourSpecificFont)) {
            spannableString1.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_light)), freeParkingHourText.indexOf(redeemFreeParkingHourSpecificFont), freeParkingHourText.indexOf(redeemFreeParkingHourSpecificFont) + redeemFreeParkingHourSpecificFont.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        pendingSubmissionItem.setFreeHourText(spannableString1);

        return pendingSubmissionItem;
    }

    /**
     * This method is used to build the RedeemItem ArrayList for free hour applied list
     * @param hoursApplied: LinkedHashMap
     * @return List of RedeemItem
     */
    public final ArrayList<RedeemItem> buildFreeHourAppliedList(ArrayList<LinkedHashMap<String, String>> hoursApplied) {
        ArrayList<RedeemItem> redeemItems = new ArrayList<>();

        // Each map is read by the keys reason and hour. The hour string is converted to a float
        // before formatting. Input order is kept, and an empty list gives an empty result.
        for (LinkedHashMap<String, String> hourApplied : hoursApplied) {
            RedeemItem redeemItem = new RedeemItem();
            redeemItem.setReason(hourApplied.get("reason"));

            //Change the font of h(hour)
            String freeHourText = String.format(ResUtil.getString("carpark_redeem_free_parking_lbl_hour_format"), DataUtil.getNumberStr(ObjectUtil.convertStrToFloat(hourApplied.get("hour"))));
            String redeemFreeParkingHourSpecificFont = ResUtil.getString("carpark_redeem_free_parking_lbl_hour_format_unit");
            SpannableString spannableString1 = new SpannableString(freeHourText);
            // Same unit-label styling as in buildPendingSubmission, applied per row.
            if (freeHourText.contains(redeemFreeParkingHourSpecificFont)) {
                spannableString1.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_light)), freeHourText.indexOf(redeemFreeParkingHourSpecificFont), freeHourText.indexOf(redeemFreeParkingHourSpecificFont) + redeemFreeParkingHourSpecificFont.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            redeemItem.setFreeHourText(spannableString1);

            redeemItems.add(redeemItem);
        }

        return redeemItems;
    }

    /**
     * This method is used to show the redeem info and the Scan Receipt/Use K$ view
     * @param mallCode: Mall Code
     * @param carRecord: CarRecord
     */
    public void showRedeemInfo(String mallCode, CarRecord carRecord, long tempFreeParkingDurationInMillisecond, float totalFreeParkingHour, boolean redeemByScanReceiptStatus, boolean redeemByKDollarStatus, float totalSpentAmount, int exchangeAmount, int remainingKDollarAmount, ArrayList<KDollarFreeParkingRedemptionOption> options) {
        // Returns before any view call if the view has been collected. The helpers below rely on
        // this check, because they call view.get() without their own test.
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().setCarPlate(carRecord.getCarPlate());
        showParkingTime(carRecord.getEntryTime(), tempFreeParkingDurationInMillisecond);
        showTotalFreeParkingHour(totalFreeParkingHour);

        // The applied list is shown only when the record has at least one entry, so an empty
        // record leaves any earlier list in place.
        if (carRecord.getFreeHoursApplied().size() > 0) {
            view.get().displayFreeHourAppliedList(this.buildFreeHourAppliedList(carRecord.getFreeHoursApplied()));
        }

        String mallName = DataUtil.getMallName(mallCode);
        // The mall name fills the first placeholder and the literal "2" fills the second. The
        // first occurrence of the mall name is then set in medium weight.
        String scanReceiptInfo = String.format(ResUtil.getString("carpark_redeem_free_parking_lbl_spending_info"), mallName, "2");
        SpannableString spannableString1 = new SpannableString(scanReceiptInfo);
        if (scanReceiptInfo.contains(mallName)) {
            spannableString1.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_medium)), scanReceiptInfo.indexOf(mallName), scanReceiptInfo.indexOf(mallName) + mallName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        view.get().setScanReceipt(redeemByScanReceiptStatus, spannableString1);

        if (redeemByKDollarStatus == true) {
            // Float division truncated toward zero by the int cast. For example, totalSpentAmount
            // 350 and exchangeAmount 100 give 3.5, which becomes 3. An exchangeAmount of 0 gives
            // infinity, which casts to Integer.MAX_VALUE.
            int kDollarAmount = (int) (totalSpentAmount / exchangeAmount);

            String infoForSetKDollarFont;

            //Change the font of K dollar
            String kDollarFontText = String.format(ResUtil.getString("carpark_redeem_free_parking_lbl_k_dollars_info_highlight"), ObjectUtil.convertObjToStr(kDollarAmount));

            // Options take precedence. Without options, a positive remaining balance picks the
            // not-enough text, and otherwise the no-need text, which takes no amount.
            if (options.size() > 0) {
                infoForSetKDollarFont = String.format(ResUtil.getString("carpark_redeem_free_parking_lbl_k_dollars_info"), ObjectUtil.convertObjToStr(kDollarAmount));
            } else if (remainingKDollarAmount > 0) {
                infoForSetKDollarFont = String.format(ResUtil.getString("carpark_redeem_free_parking_lbl_k_dollars_info_not_enough"), ObjectUtil.convertObjToStr(kDollarAmount));
            } else {
                infoForSetKDollarFont = ResUtil.getString("carpark_redeem_free_parking_lbl_k_dollars_info_no_need");
            }

            SpannableString kDollarInfo = new SpannableString(infoForSetKDollarFont);
            // The highlight string is formatted with the same amount. It is styled only where it
            // appears in the chosen text, so the no-need text may carry no span.
            if (infoForSetKDollarFont.contains(kDollarFontText)) {
                kDollarInfo.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_medium)), infoForSetKDollarFont.indexOf(kDollarFontText), infoForSetKDollarFont.indexOf(kDollarFontText) + kDollarFontText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            // The third argument tells the view whether any redemption option exists.
            view.get().setUseKDollar(redeemByKDollarStatus, kDollarInfo, options.size() > 0);
        }
        else {
            // When redemption by K dollars is off, the info text is null and options are reported
            // as absent.
            view.get().setUseKDollar(redeemByKDollarStatus, null, false);
        }
    }

    /**
     * This method is used to hand the submitted car record to the view
     * @param uploadedCarRecord: CarRecord
     */
    public void submitToRedeem(CarRecord uploadedCarRecord) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onSubmitToRedeemFreeParking(uploadedCarRecord);
    }

    /**
     * This method is used to open the scan spending page of the given type
     * @param idx: SCAN_SPENDING_TYPE
     */
    public void openScanSpending(Constants.SCAN_SPENDING_TYPE idx) {
        view.get().openScanSpendingPage(idx);
    }

    /**
     * This method is used to display the parking time
     * @param entryTime: Entry Time
     * @param tempFreeParkingDurationInMillis: duration subtracted from the parking time (in millisecond)
     */
    public void showParkingTime(String entryTime, long tempFreeParkingDurationInMillis) {
        long millis = System.currentTimeMillis();
        // The entry time must match yyyy-MM-dd HH:mm:ss for TimeUtil to parse it.
        long entryMillis = TimeUtil.getDate(entryTime, "yyyy-MM-dd HH:mm:ss").getTime();

        // The temporary free duration is deducted from the elapsed time. There is no clamping, so
        // a larger deduction gives negative hours and minutes.
        long diff =  millis - entryMillis - tempFreeParkingDurationInMillis;

        // Whole hours, plus the minutes left over after those hours. For example, a diff of
        // 9,000,000 ms gives 2 hours and 150 − 120 = 30 minutes.
        int hour = (int) TimeUnit.MILLISECONDS.toHours(diff);
        int minute = (int) (TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes((TimeUnit.MILLISECONDS.toHours(diff))));

        String hourSpecificFont = ResUtil.getString("carpark_redeem_free_parking_lbl_total_parking_time_format_hour");
        String minuteSpecificFont = ResUtil.getString("carpark_redeem_free_parking_lbl_total_parking_time_format_minute");

        String parkingTime = String.format(ResUtil.getString("carpark_redeem_free_parking_lbl_total_parking_time_format"), ObjectUtil.convertObjToStr(hour), ObjectUtil.convertObjToStr(minute));
        SpannableString spannableString = new SpannableString(parkingTime);

        // Each unit label gets medium weight and is shrunk to 0.58 of the surrounding size. Only
        // the first occurrence of each label is marked.
        if (parkingTime.contains(hourSpecificFont)) {
            spannableString.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_medium)), parkingTime.indexOf(hourSpecificFont), parkingTime.indexOf(hourSpecificFont) + hourSpecificFont.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.58f), parkingTime.indexOf(hourSpecificFont), parkingTime.indexOf(hourSpecificFont) + hourSpecificFont.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        if (parkingTime.contains(minuteSpecificFont)) {
            spannableString.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_medium)), parkingTime.indexOf(minuteSpecificFont), parkingTime.indexOf(minuteSpecificFont) + minuteSpecificFont.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.58f), parkingTime.indexOf(minuteSpecificFont), parkingTime.indexOf(minuteSpecificFont) + minuteSpecificFont.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        view.get().setParkingTime(spannableString);
    }

    /**
     * This method is used to display the RedeemItem lists
     * @param redeemType: REDEEM_FREE_PARKING_TYPE
     * @param freeHourValue: spending amount, shown for SCAN_SPENDING
     * @param freeHourUnit: free parking hour(s)
     * @param totalFreeParkingHour: free parking hour(s)
     */
    public void showPendingSubmission(Constants.REDEEM_FREE_PARKING_TYPE redeemType, float freeHourValue, float freeHourUnit, float totalFreeParkingHour) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().setPendingSubmission(this.buildPendingSubmission(redeemType, freeHourValue, freeHourUnit));
        this.showTotalFreeParkingHour(totalFreeParkingHour);
        // The next button is enabled only for a positive total, so a total of 0 disables it.
        view.get().enableNextButton(totalFreeParkingHour > 0 ? true : false);
    }

    /**
     * This method is used to display the Total Free Parking Hour
     * @param totalFreeParkingHour: free parking hour(s)
     */
    public final void showTotalFreeParkingHour(float totalFreeParkingHour) {
        String noOfHourStr = DataUtil.getNumberStr(totalFreeParkingHour);
        String totalFreeParkingHourStr = String.format(ResUtil.getString("carpark_redeem_free_parking_lbl_total_free_parking_hour"), noOfHourStr);

        SpannableString spannableString = new SpannableString(totalFreeParkingHourStr);
        // Enlarges the first occurrence of the formatted number to 2.29 times the normal size.
        if (totalFreeParkingHourStr.contains(noOfHourStr)) {
            spannableString.setSpan(new RelativeSizeSpan(2.29f), totalFreeParkingHourStr.indexOf(noOfHourStr), totalFreeParkingHourStr.indexOf(noOfHourStr) + noOfHourStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        view.get().setTotalFreeParkingHour(spannableString);
    }

    /**
     * Must run before any other method, because every other method reads view.
     */
    public void attachView(CarParkingFreeHourView carParkingView) {
        this.view = new WeakReference<>(carParkingView);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE v) {
        // Hides loading before forwarding the update, as the other callbacks do.
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(v);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Hides loading before forwarding the error, as the other callbacks do.
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }
}
