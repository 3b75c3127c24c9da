package unnamed;

/**
 * The K-Dollar balance texts of the use-K$ page: the member's total, what the chosen option
 * spends and what remains, each in K-Dollar and in points. The callback fills the spent texts as
 * the redeemed amount, the page reads them as the amount to spend.
 */
public class RedeemBalanceInfo {
    public String totalKDollar;
    public String totalKlubPoint;
    public String redeemKDollar;
    public String redeemKlubPoint;
    public String remainingKDollar;
    public String remainingKlubPoint;

    public String getTotalKDollar() {
        return totalKDollar;
    }

    public void setTotalKDollar(String totalKDollar) {
        this.totalKDollar = totalKDollar;
    }

    public String getTotalKlubPoint() {
        return totalKlubPoint;
    }

    public void setTotalKlubPoint(String totalKlubPoint) {
        this.totalKlubPoint = totalKlubPoint;
    }

    public String getKDollarToSpend() {
        return redeemKDollar;
    }

    public void setRedeemKDollar(String redeemKDollar) {
        this.redeemKDollar = redeemKDollar;
    }

    public String getKlubPointToSpend() {
        return redeemKlubPoint;
    }

    public void setRedeemKlubPoint(String redeemKlubPoint) {
        this.redeemKlubPoint = redeemKlubPoint;
    }

    public String getRemainingKDollar() {
        return remainingKDollar;
    }

    public void setRemainingKDollar(String remainingKDollar) {
        this.remainingKDollar = remainingKDollar;
    }

    public String getRemainingKlubPoint() {
        return remainingKlubPoint;
    }

    public void setRemainingKlubPoint(String remainingKlubPoint) {
        this.remainingKlubPoint = remainingKlubPoint;
    }
}
