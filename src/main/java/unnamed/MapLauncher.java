package unnamed;

import android.app.Activity;
import android.content.Context;

import com.valmera.projectsea.base.utils.NavigationUtilKt;

/**
 * Opens a map app on a point. context must be an Activity.
 */
public class MapLauncher {
    public Context context;

    public MapLauncher(Context context) {
        this.context = context;
    }

    public void openMap(double lat, double lng) {
        NavigationUtilKt.openGoogleMap((Activity) context, lat, lng, "");
    }
}
