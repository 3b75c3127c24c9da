package unnamed;

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;

/**
 * The car park location of one mall. MUSEA has a west and an east gate: black and bv members may
 * use both and start on the west gate, every other member gets the east gate only. Other malls
 * have one entrance, shown in the east gate's place (no hint, no tabs).
 */
public class CarParkLocationPresenter {
    private DisposableManager disposableManager;
    private CarParkLocationInteractor interactor;
    private String mallCode;
    private K11ParkingMall parkingMall;

    private boolean isWestGate;

    /**
     * A null mall code falls back to the stored current mall code.
     */
    public CarParkLocationPresenter(DisposableManager disposableManager, CarParkLocationInteractor interactor, String mallCode) {
        this.disposableManager = disposableManager;
        this.interactor = interactor;
        this.mallCode = mallCode;
        if (ObjectUtil.isNull(mallCode)) {
            this.mallCode = MySharedPreferences.getCurrentMallCode();
        }
        parkingMall = K11ParkingMall.Companion.getParkingMallByMallCode(this.mallCode);
    }

    public void loadLocation() {
        if (parkingMall == K11ParkingMall.MUSEA) {
            String memberCode = UserController.getInstance().getUserMemberCode();
            boolean isBlackOrBv = memberCode.equals("black") || memberCode.equals("bv");
            interactor.showLocation(isBlackOrBv, isBlackOrBv);
        } else {
            interactor.showLocation(false, false);
        }
    }

    public void selectWestGate() {
        isWestGate = true;
        String gate = gateKey();
        interactor.showWestGate(DataUtil.getMallName(mallCode), ResUtil.getString("carpark_location_n_route_lbl_" + gate + "_gate"), ResUtil.getString("carpark_location_n_route_lbl_" + gate + "_address"), mapImage(gate));
    }

    public void selectEastGate() {
        isWestGate = false;
        String gate = gateKey();
        interactor.showEastGate(DataUtil.getMallName(mallCode), ResUtil.getString("carpark_location_n_route_lbl_" + gate + "_gate"), ResUtil.getString("carpark_location_n_route_lbl_" + gate + "_address"), mapImage(gate));
    }

    /**
     * Opens the map on the gate shown. Only MUSEA's gates and ELEVEN SKIES have a point; any other
     * car park opens nothing.
     */
    public void navigate() {
        if (parkingMall == K11ParkingMall.MUSEA) {
            if (isWestGate) {
                interactor.openMap(22.294319, 114.173443);
            } else {
                interactor.openMap(22.294989, 114.17533);
            }
        } else if (parkingMall == K11ParkingMall.ELEVEN_SKIES) {
            interactor.openMap(22.31862, 113.94299);
        }
    }

    /**
     * The gate's key in the string and image names: "musea_west", "musea_east", or the car park's
     * own key for a car park with one entrance (e.g. "11skies").
     */
    private String gateKey() {
        if (parkingMall == K11ParkingMall.MUSEA) {
            return isWestGate ? "musea_west" : "musea_east";
        }
        return parkingMall != null ? parkingMall.getKeyApi() : "";
    }

    private String mapImage(String gate) {
        if (parkingMall == K11ParkingMall.MUSEA) {
            return "K11oneapp_k11_carpark_location_" + gate + "_gate.png";
        }
        return "K11oneapp_k11_carpark_location_" + gate + ".png";
    }
}
