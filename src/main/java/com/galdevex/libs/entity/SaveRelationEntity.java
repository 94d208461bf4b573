/*
 * Pairs two string identifiers, owerId and id, in a mutable bean; both stay null until their
 * setters run.
 */
package com.galdevex.libs.entity;

public class SaveRelationEntity {

    private String owerId;
    private String id;

    public String getOwerId() {
        return owerId;
    }

    public void setOwerId(String owerId) {
        this.owerId = owerId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
