/*
 * Declares no fields or methods, so its instances carry no data at all.
 */
package com.bravovo.bjb.module.mainpage.model;

public class NewsData {
}
