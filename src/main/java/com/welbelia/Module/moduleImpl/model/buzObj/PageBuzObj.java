package com.welbelia.Module.moduleImpl.model.buzObj;

/**
 * A business object that comes in pages: its id, the page it came in, its row on that page and
 * the tag that marks the start of the list it belongs to.
 */
public interface PageBuzObj {
    String getIdStr();

    int getPagination();

    void setPagination(int pagination);

    int getRowNumber();

    void setRowNumber(int rowNumber);

    String getStartTag();
}
