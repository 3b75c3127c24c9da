package unnamed;

import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.core.base.LoadDataView;

/**
 * Callbacks of the find-my-car screen; loading and failure come through LoadDataView.
 */
public interface FindMyCarView extends LoadDataView {

    void setCarPlate(String carPlate);

    void setSaveInfo(boolean saveInfo);

    void setOctopusCard(String octopusCard);

    void onComplete(CarRecord record);
}
