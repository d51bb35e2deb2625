/*
 * Describes one home-page item: a type, one of the four TYPE_HOME constants, plus activity info
 * and an ad list, both null until assigned.
 */
package com.bravovo.bjb.module.mainpage.model;

import com.bravovo.bjb.protobuf.Homeclean;

import java.util.List;

/**
 * 首页数据模型
 */
public class HomeData {
    public Homeclean.ActiveInfo activeInfo = null;
    public List<Homeclean.AdvertiseInfo> advertiseInfos = null;
    /**
     * 首页分类
     */
    public static final int TYPE_HOME_BANNER = 0;//轮播图
    public static final int TYPE_HOME_CLASS = 1;
    public static final int TYPE_HOME_TEXT = 2;
    public static final int TYPE_HOME_NEW = 3;

    public int type;//首页分类type
}
