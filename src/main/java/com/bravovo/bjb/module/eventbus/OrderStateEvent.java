/*
 * Carries a public changed flag telling subscribers whether an order changed.
 */
package com.bravovo.bjb.module.eventbus;

public class OrderStateEvent {
    public boolean isChanged;
    public OrderStateEvent(boolean isChanged) {
        this.isChanged = isChanged;
    }
}
