/*
 * Realm-persisted address record with name, address, company, phone and an int type, each read and
 * written through plain getters and setters.
 */
package com.bravovo.bjb.module.mine.model;

import io.realm.RealmObject;

/**
 * Address kept in the app Realm by DailyCleanService.
 */
public class AddressInfo extends RealmObject {
    private String name;
    private String address;
    private String companyName;
    private String phoneNum;
    private int type;

    /**
     * Realm needs a public no-argument constructor to create instances when reading objects back.
     */
    public AddressInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
