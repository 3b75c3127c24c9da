package unnamed;

/**
 * The free parking completion screen: the car plate, entry time, free-until time and total free
 * hours of the redeemed car.
 */
public interface RedeemFreeParkingSuccessView {
    void setInfo(HappeningTextModel model);
}
