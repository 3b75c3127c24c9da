package unnamed;

/**
 * One row of the cardless-entry list: the car's number label, its plate and its registration time,
 * as CardlessEntryPresenter builds them and CardlessEntryListActivity shows them.
 */
public class CardlessEntryItem {
    private String carNumber;
    private String carPlate;
    private String registrationTime;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public String getRegistrationTime() {
        return registrationTime;
    }

    public void setRegistrationTime(String registrationTime) {
        this.registrationTime = registrationTime;
    }
}
