/*
 * Holds one car record and hands it to a callback when asked.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.model.CarRecord;

public class CarRecordHandler {
    public CarRecordCallback callback;
    public DisposableManager disposableManager;
    public CarRecord carRecord;

    public CarRecordHandler(DisposableManager disposableManager, CarRecordCallback callback, CarRecord carRecord) {
        this.disposableManager = disposableManager;
        this.callback = callback;
        this.carRecord = carRecord;
    }

    /**
     * Passes whatever carRecord holds at call time, so replacing the public field changes what
     * gets submitted.
     */
    public void submitCar() {
        callback.onSubmitCar(carRecord);
    }
}
