/*
 * Holds one rejection reason string, given to the constructor and replaceable through the setter.
 */
package com.driver.towr.models;

public class ReasonReject {
    private String reasonReject;

    public ReasonReject(String reasonReject) {
        this.reasonReject = reasonReject;
    }

    public String getReasonReject() {
        return reasonReject;
    }

    public void setReasonReject(String reasonReject) {
        this.reasonReject = reasonReject;
    }
}
