/*
 * Mutable holder for the five strings of a draw request submission: assignee user id, audit
 * advice, task definition key, task id and withdrawal apply id. There is no validation, so each
 * field is null until its setter runs, and the only behaviour is a toString.
 */
package com.galdevex.libs.entity;

public class DrawRequestSubmitEntity {


    private String assigneeUserId;
    private String auditAdvice;
    private String taskDefKey;
    private String taskId;
    private String withdrawalApplyId;

    public String getAssigneeUserId() {
        return assigneeUserId;
    }

    public void setAssigneeUserId(String assigneeUserId) {
        this.assigneeUserId = assigneeUserId;
    }

    public String getAuditAdvice() {
        return auditAdvice;
    }

    public void setAuditAdvice(String auditAdvice) {
        this.auditAdvice = auditAdvice;
    }

    public String getTaskDefKey() {
        return taskDefKey;
    }

    public void setTaskDefKey(String taskDefKey) {
        this.taskDefKey = taskDefKey;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getWithdrawalApplyId() {
        return withdrawalApplyId;
    }

    public void setWithdrawalApplyId(String withdrawalApplyId) {
        this.withdrawalApplyId = withdrawalApplyId;
    }

    /**
     * Prints all five fields. An unset field appears as 'null' in quotes because concatenating a
     * null reference yields the text null.
     */
    @Override
    public String toString() {
        return "DrawRequestSubmitEntity{" +
                "assigneeUserId='" + assigneeUserId + '\'' +
                ", auditAdvice='" + auditAdvice + '\'' +
                ", taskDefKey='" + taskDefKey + '\'' +
                ", taskId='" + taskId + '\'' +
                ", withdrawalApplyId='" + withdrawalApplyId + '\'' +
                '}';
    }
}
