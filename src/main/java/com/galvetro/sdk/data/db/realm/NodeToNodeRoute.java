package com.galvetro.sdk.data.db.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The stored route between two nodes ("from|to"): its points as longitude, latitude pairs one
 * after another.
 */
public class NodeToNodeRoute extends RealmObject {

    @PrimaryKey
    private String nodeToNode;
    private RealmList<Double> lnglats;

    /**
     * Realm needs a public no-argument constructor.
     */
    public NodeToNodeRoute() {
    }

    public String getNodeToNode() {
        return nodeToNode;
    }

    public void setNodeToNode(String nodeToNode) {
        this.nodeToNode = nodeToNode;
    }

    public RealmList<Double> getLnglats() {
        return lnglats;
    }

    public void setLnglats(RealmList<Double> lnglats) {
        this.lnglats = lnglats;
    }
}
