/*
 * Carries one order ID string, fixed when the event is created.
 */
package com.bravovo.bjb.module.eventbus;

public class OrderIdEvent {
    private String orderId;

    public OrderIdEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId(){
        return orderId;
    }
}
