/*
 * Holds the four display values of one history row as CharSequence, so styled text such as a
 * SpannableString can be kept as well as plain strings. The accessors pass values through with no
 * checks, so a field that was never set reads null.
 */
package unnamed;

/**
 * One row of the redemption history list: the car plate and the styled redemption time,
 * platform and hours.
 */
public class RedemptionHistoryItem {

    private CharSequence carPlate;
    private CharSequence redemptionTime;
    private CharSequence redemptionPlatform;
    /**
     * Setters keep the reference they are given, so a mutable CharSequence changed later shows the
     * change here.
     */
    private CharSequence redemptionHour;

    public CharSequence getCarPlate() {
        return carPlate;
    }

    public void setCarPlate(CharSequence carPlate) {
        this.carPlate = carPlate;
    }

    public CharSequence getRedemptionTime() {
        return redemptionTime;
    }

    public void setRedemptionTime(CharSequence redemptionTime) {
        this.redemptionTime = redemptionTime;
    }

    public CharSequence getRedemptionPlatform() {
        return redemptionPlatform;
    }

    public void setRedemptionPlatform(CharSequence redemptionPlatform) {
        this.redemptionPlatform = redemptionPlatform;
    }

    public CharSequence getRedemptionHour() {
        return redemptionHour;
    }

    public void setRedemptionHour(CharSequence redemptionHour) {
        this.redemptionHour = redemptionHour;
    }
}
