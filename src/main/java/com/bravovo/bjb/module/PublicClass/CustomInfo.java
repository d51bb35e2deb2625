/*
 * Parcelable holder of an order's contact name, phone and address, written and read back as three
 * strings.
 */
package com.bravovo.bjb.module.PublicClass;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The customer of an order: contact, phone and address, carried inside OrderDetailInfo.
 */
public class CustomInfo implements Parcelable {
    private String contactName;
    private String phone;
    private String address;

    public CustomInfo(String contactName, String phone, String address) {
        this.contactName = contactName;
        this.phone = phone;
        this.address = address;
    }

    /**
     * Reads in the order that writeToParcel writes: name, phone, address; changing one order
     * without the other mixes up the fields.
     */
    private CustomInfo(Parcel in) {
        this.contactName = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactName);
        dest.writeString(phone);
        dest.writeString(address);
    }

    /**
     * Creator that Android's Parcel machinery needs to rebuild a CustomInfo from a parcel or to
     * size arrays of it.
     */
    public static final Parcelable.Creator<CustomInfo> CREATOR = new Parcelable.Creator<CustomInfo>() {
        public CustomInfo createFromParcel(Parcel source) {
            return new CustomInfo(source);
        }

        public CustomInfo[] newArray(int size) {
            return new CustomInfo[size];
        }
    };
}
