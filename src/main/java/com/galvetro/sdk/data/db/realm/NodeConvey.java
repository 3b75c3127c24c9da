package com.galvetro.sdk.data.db.realm;

import io.realm.RealmObject;

/**
 * Where a node leads towards a section part: the in and out nodes of the link to take.
 */
public class NodeConvey extends RealmObject {

    private String node;
    private String sectionPart;
    private String inNode;
    private String outNode;

    /**
     * Realm needs a public no-argument constructor.
     */
    public NodeConvey() {
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getSectionPart() {
        return sectionPart;
    }

    public void setSectionPart(String sectionPart) {
        this.sectionPart = sectionPart;
    }

    public String getInNode() {
        return inNode;
    }

    public void setInNode(String inNode) {
        this.inNode = inNode;
    }

    public String getOutNode() {
        return outNode;
    }

    public void setOutNode(String outNode) {
        this.outNode = outNode;
    }
}
