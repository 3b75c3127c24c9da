package com.welbelia.basic.fun.telInfo.telareacode.view.inter;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

/**
 * The title bar of the area-code pages; methods return the bar itself so calls can be chained.
 */
public interface TelAreaCodeTitleBarView extends CaBaseTitleBarView<TelAreaCodeTitleBarView> {
}
