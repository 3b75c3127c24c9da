package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.content.LocaleManager;

/**
 * The merchant map's presenter: the mall's map in the app's language (b) and the name of the floor
 * the map shows (a; the tree names floors by their level number only).
 */
public class j22 {
    public final k22 model;

    public j22(k22 model) {
        this.model = model;
    }

    public void a(int level) {
        model.b(String.valueOf(level));
    }

    public void b(String mallCode) {
        model.a(DataUtil.getMallName(mallCode), LocaleManager.getCurrentLanguageCode());
    }
}
