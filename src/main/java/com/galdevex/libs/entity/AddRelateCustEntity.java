/*
 * Mutable data holder for a customer group and its member relations. The top-level fields name the
 * group and its main borrower, and a list of nested records pairs each related customer id with a
 * relation string. It has no logic: values pass in through setters and come back unchanged through
 * getters.
 */
package com.galdevex.libs.entity;

import java.util.List;

public class AddRelateCustEntity {
    private String custName;
    private String groupStatus;
    private String groupType;
    private String id;
    private String mainBorrowerId;
    /**
     * Null until set. The getter returns the stored list itself, so callers that add to it change
     * this entity.
     */
    private List<RelateSaveEntity> memberSaveGammaBeans;

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(String groupStatus) {
        this.groupStatus = groupStatus;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainBorrowerId() {
        return mainBorrowerId;
    }

    public void setMainBorrowerId(String mainBorrowerId) {
        this.mainBorrowerId = mainBorrowerId;
    }

    public List<RelateSaveEntity> getMemberSaveGammaBeans() {
        return memberSaveGammaBeans;
    }

    public void setMemberSaveGammaBeans(List<RelateSaveEntity> memberSaveGammaBeans) {
        this.memberSaveGammaBeans = memberSaveGammaBeans;
    }

    /**
     * Static nested, so it can be created without an outer instance; each entry describes one
     * member relation.
     */
    public static class RelateSaveEntity {
        private String relation;
        private String relationCustId;

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getRelationCustId() {
            return relationCustId;
        }

        public void setRelationCustId(String relationCustId) {
            this.relationCustId = relationCustId;
        }
    }
}
