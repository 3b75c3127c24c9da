package com.welbelia.basic.fun.telInfo.telareacode.view.inter;

/**
 * A page of the area-code module, as the container keeps it as its current page.
 */
public interface TelAreaCodeBaseView {
}
