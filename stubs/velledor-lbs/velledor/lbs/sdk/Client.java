// Stand-in for the venue positioning SDK's Client (velledor.lbs.sdk), which is not in the tree and
// not served. It keeps the site listeners and hands ConfigExtra's engine choice to MapEngineFactory;
// Configure reads no venue data and the shareable parameters are empty.
package velledor.lbs.sdk;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import velledor.lbs.sdk.core.MapEngineFactory;

public class Client {
    public interface SiteSwitchListener {
        void onPreSiteSwitch(String oldSite);

        void onPostSiteSwitched(String newSite);
    }

    private static final List<SiteSwitchListener> listeners = new ArrayList<>();
    private static final Map<String, Object> shareableParameters = new HashMap<>();
    private static String site = "";

    public static synchronized void AttachSiteSwitchListener(SiteSwitchListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public static synchronized void DettachSiteSwitchListener(SiteSwitchListener listener) {
        listeners.remove(listener);
    }

    public static void Configure(InputStream data, String newSite, Context context) {
        List<SiteSwitchListener> snapshot;
        synchronized (Client.class) {
            snapshot = new ArrayList<>(listeners);
        }
        String oldSite = site;
        for (SiteSwitchListener l : snapshot) l.onPreSiteSwitch(oldSite);
        site = newSite;
        for (SiteSwitchListener l : snapshot) l.onPostSiteSwitched(newSite);
    }

    @SuppressWarnings("unchecked")
    public static void ConfigExtra(Map<String, Object> extra) {
        Object type = extra.get("velledor.lbs.sdk.core.MapEngineFactory:EngineType");
        if (type instanceof String) MapEngineFactory.EngineType = (String) type;
        Object options = extra.get("velledor.lbs.sdk.core.MapEngineFactory:EngineOptions");
        if (options instanceof Map) MapEngineFactory.EngineOptions = (Map<String, Object>) options;
    }

    public static Map<String, Object> getShareableParameters() {
        return shareableParameters;
    }
}
