// Stand-in for Android-skin-support (skin.support), not on Maven Central: the skin manager. It keeps the loader strategies, inflaters and options it is given and the
// name of the skin loaded; views keep the app's own resources.
package skin.support;

import android.app.Application;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import skin.support.app.SkinLayoutInflater;

public class SkinCompatManager {
    public interface SkinLoaderStrategy {
        int getType();
    }

    private static volatile SkinCompatManager instance;
    private final Application application;
    private final SparseArray<SkinLoaderStrategy> strategies = new SparseArray<>();
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private boolean statusBarColorEnable;
    private boolean windowBackgroundEnable = true;
    private String skinName = "";
    private int strategyType = -1;

    private SkinCompatManager(Application application) {
        this.application = application;
    }

    public static SkinCompatManager withoutActivity(Application application) {
        if (instance == null) {
            synchronized (SkinCompatManager.class) {
                if (instance == null) instance = new SkinCompatManager(application);
            }
        }
        return instance;
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    public SkinCompatManager addStrategy(SkinLoaderStrategy strategy) {
        strategies.put(strategy.getType(), strategy);
        return this;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        statusBarColorEnable = enable;
        return this;
    }

    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        windowBackgroundEnable = enable;
        return this;
    }

    /**
     * Unlike the library, this only records the name and strategy type. No skin resources are
     * loaded and no views are re-skinned.
     */
    public void loadSkin(String skinName, int strategyType) {
        this.skinName = skinName;
        this.strategyType = strategyType;
    }

    public String getCurSkinName() {
        return skinName;
    }

    public SkinLoaderStrategy getStrategy() {
        return strategies.get(strategyType);
    }
}
