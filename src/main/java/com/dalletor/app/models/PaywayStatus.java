/*
 * Payment status values, each tied to a fixed integer code read through getValue; codes 7 to 10
 * are unused.
 */
package com.dalletor.app.models;

public enum PaywayStatus {
    Approved(0),
    Created(1),
    Pending(2),
    Declined(3),
    Refunded(4),
    InvalidHash(5),
    TranIdNotFound(6),
    Other(11);

    private final int value;

    private PaywayStatus(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
