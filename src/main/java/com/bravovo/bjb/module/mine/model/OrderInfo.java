/*
 * Empty class with no fields or methods, so it carries no order data of its own.
 */
package com.bravovo.bjb.module.mine.model;

public class OrderInfo {
}
