/*
 * Declares no fields or methods; the banner click listener interface takes it as its parameter.
 */
package com.bravovo.bjb.module.mainpage.model;

public class AdvertiseData {

}
