package unnamed;

import android.text.SpannableString;

import com.valmera.projectsea.common.content.Constants;

/**
 * One row of the free parking page: how the hours were earned (type and reason text) and the hours
 * text. The presenter fills it by what the row is made of, the page reads it as type, title and hour.
 */
public class RedeemItem {
    public Constants.REDEEM_FREE_PARKING_TYPE redeemType;
    public String reason;
    public SpannableString freeHourText;

    public void setRedeemType(Constants.REDEEM_FREE_PARKING_TYPE redeemType) {
        this.redeemType = redeemType;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setFreeHourText(SpannableString freeHourText) {
        this.freeHourText = freeHourText;
    }

    public Constants.REDEEM_FREE_PARKING_TYPE getType() {
        return redeemType;
    }

    public String getTitle() {
        return reason;
    }

    public SpannableString getHour() {
        return freeHourText;
    }
}
