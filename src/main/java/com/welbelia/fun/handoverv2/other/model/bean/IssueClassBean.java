/*
 * Leaf of the malfunction class tree: one issue with its ids, names in several languages, a price,
 * and flags for material and labor costs.
 */
package com.welbelia.fun.handoverv2.other.model.bean;

public class IssueClassBean {
    /**
     * IssueMalfunctionClassId : 1
     * Name : 更換氣炸鍋配件
     * NameChi : 更換氣炸鍋配件
     * NameEng : Replacement of air fryer
     * NameSimChi : 更換氣炸鍋配件
     * Price : 0
     * Material : true
     */

    private long IssueMalfunctionClassId;
    private long IssueReportRepairClassId;
    private String Name;
    private String NameChi;
    private String NameEng;
    private String NameSimChi;
    /**
     * A double holding the value as given. It stays 0.0 when unset, as in the sample where Price
     * is 0.
     */
    private double Price;
    private boolean Material;
    /**
     * Not in the sample payload, so it stays false unless set.
     */
    private boolean LaborCosts;

    public long getIssueReportRepairClassId() { return IssueReportRepairClassId;
    }

    public void setIssueReportRepairClassId(long issueReportRepairClassId) { this.IssueReportRepairClassId = issueReportRepairClassId;
    }

    public long getIssueMalfunctionClassId() {
        return IssueMalfunctionClassId;
    }

    public void setIssueMalfunctionClassId(long IssueMalfunctionClassId) {
        // this. is needed because the parameter has the same name as the field. Without it the
        // value would be assigned to itself and the field would not change.
        this.IssueMalfunctionClassId = IssueMalfunctionClassId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNameChi() {
        return NameChi;
    }

    public void setNameChi(String nameChi) {
        NameChi = nameChi;
    }

    public String getNameEng() {
        return NameEng;
    }

    public void setNameEng(String nameEng) {
        NameEng = nameEng;
    }

    public String getNameSimChi() {
        return NameSimChi;
    }

    public void setNameSimChi(String nameSimChi) {
        NameSimChi = nameSimChi;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public boolean isMaterial() {
        return Material;
    }

    public void setMaterial(boolean material) {
        Material = material;
    }
    public boolean isLaborCosts() { return LaborCosts;
    }
    public void setLaborCosts(boolean laborCosts) { LaborCosts = laborCosts;
    }
}
