/*
 * Serializable read-only view of a work tray: its id, name and subcontractor.
 */
package com.welbelia.fun.handover.workTrayIssue.workTray.model.bean;

import java.io.Serializable;

public interface WorkTrayObj extends Serializable {
    public String getWorkTrayId();
    public String getWorkTrayName();
    public String getSubContractor();
}
