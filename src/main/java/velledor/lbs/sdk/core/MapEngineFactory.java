/*
 * Chooses an engine class by name and builds it reflectively through its static Create(Context,
 * Map), caching the result in Instance. The name comes from EngineType, else from the site
 * configuration's engine type within this package, else JaMapEngine. In foreground-service mode
 * the built engine is stored in EngineOptions and passed on through EngineServiceWrapper.Create,
 * whose result becomes Instance. Reflection and permission failures are logged and yield null.
 */
package velledor.lbs.sdk.core;

import android.content.Context;
import android.util.Log;

import engine.core.map.SiteConfig;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Positioning CORE Creation class.
 */
@SuppressWarnings("unchecked")
public class MapEngineFactory {
    public static final String TAG = "MapEngineFactory";

    public static MapEngine Instance = null;

    public static String EngineType = "";
    public static Map<String, Object> EngineOptions = new HashMap<> ();

    public static final int MODE_NORMAL = 0;
    public static final int MODE_FOREGROUND_SERVICE = 1;

    public static MapEngine Create(Context context) {
        return Create(context, MODE_NORMAL);
    }

    public static MapEngine Create(Context context, int mode) {
        String engineClass = "";
        if (EngineType != null && !EngineType.isEmpty()) {
            engineClass = EngineType;
        } else if (SiteConfig.Settings.engineType != null && !SiteConfig.Settings.engineType.isEmpty()) {
            engineClass = "velledor.lbs.sdk.core." + SiteConfig.Settings.engineType;
        } else {
            engineClass = "velledor.lbs.sdk.core.JaMapEngine";
        }
        try {
            Class clazz = Class.forName(engineClass);
            // A new engine is built only when none is cached or the cached object's class differs
            // from the selected one; otherwise the cached object is returned.
            if (Instance == null || Instance.getClass() != clazz) {
                Method mtd = clazz.getMethod("Create", Context.class, Map.class);
                MapEngine res = (MapEngine) mtd.invoke(null, context, EngineOptions);
                // mode is tested as a bit: 0 stores the engine itself, any value with bit 1 set
                // wraps it, and any other value builds the engine but leaves Instance unchanged.
                if (mode == MODE_NORMAL) {
                    Instance = res;
                } else if ((mode & MODE_FOREGROUND_SERVICE) > 0) {
                    EngineOptions.put("EngineServiceWrapper.backendEngine", res);
                    Instance = EngineServiceWrapper.Create(context, EngineOptions);
                }
            }
            return Instance;
        } catch (ClassNotFoundException e) {
            String message = "Engine not found: " + EngineType;
            Log.e(TAG, message, e);
        } catch (NoSuchMethodException e) {
            String message = "Not a valid engine: " + EngineType;
            Log.e(TAG, message, e);
        } catch (IllegalAccessException e) {
            String message = "Illegal access to: " + EngineType;
            Log.e(TAG, message, e);
        } catch (InvocationTargetException e) {
            String message = "Engine invocation failed: " + EngineType;
            // Exceptions thrown inside Create, such as the permission SecurityException, arrive
            // wrapped here, so the target exception is what gets logged.
            Throwable cause = e.getTargetException();
            Log.e(TAG, message, cause);
        } catch (SecurityException e) {
            Log.e(TAG, String.format("Security exception (%s): %s", EngineType, e.getMessage()), e);
        }
        return null;
    }
}
