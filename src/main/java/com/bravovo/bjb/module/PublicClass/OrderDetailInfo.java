/*
 * Holds the details of one order (a nested CustomInfo, service terms, goods, invoice and contract
 * flags, serial number and money amounts) and lets Android pass it between components as a
 * Parcelable. Callers fill it through the setters. writeToParcel flattens every field in a fixed
 * order, and the private Parcel constructor reads them back in that same order with matching
 * types. CREATOR is how the framework rebuilds instances. Any field added, removed or reordered
 * must change both methods together, or every later read shifts onto the wrong bytes.
 */
package com.bravovo.bjb.module.PublicClass;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailInfo implements Parcelable{
    /**
     * Written with writeParcelable, so CustomInfo must implement Parcelable; a null value is
     * parcelled as null and read back as null.
     */
    private CustomInfo customInfo;

    private int freq;
    private int durationTime;
    /**
     * The String cost and the int amounts orderCost, couponMoney and realCost are stored
     * independently; nothing in this class derives one from another.
     */
    private String cost;
    /**
     * Kept separately from the boolean isInvoice and isContract flags; this class does nothing to
     * keep the three consistent.
     */
    private int invoiceAndcontract;
    private String serviceContent;
    private int workerNum;
    private String comeTime;
    private String contractPeriod;
    private String goods;
    private int goodsNum;
    /**
     * Travels through the parcel as a single byte, because the class writes booleans with
     * writeByte.
     */
    private boolean isInvoice;
    private boolean isContract;
    /**
     * Capitalised field name; setExtras assigns it without "this." since the parameter name
     * differs in case.
     */
    private String Extras;
    private String textType;
    private int type;
    private String serialNumber;
    private String createTime;
    private int orderCost;
    private int couponMoney;
    private int realCost;

    public boolean isContract() {
        return isContract;
    }

    public void setIsContract(boolean isContract) {
        this.isContract = isContract;
    }

    public boolean isInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(boolean isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getExtras() {
        return Extras;
    }

    public void setExtras(String extras) {
        Extras = extras;
    }

    public String getTextType() {
        return textType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFreq() {
        return freq;
    }

    public void setFreq(int freq) {
        this.freq = freq;
    }

    public int getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public int getInvoiceAndcontract() {
        return invoiceAndcontract;
    }

    public void setInvoiceAndcontract(int invoiceAndcontract) {
        this.invoiceAndcontract = invoiceAndcontract;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public int getWorkerNum() {
        return workerNum;
    }

    public void setWorkerNum(int workerNum) {
        this.workerNum = workerNum;
    }

    public String getComeTime() {
        return comeTime;
    }

    public void setComeTime(String comeTime) {
        this.comeTime = comeTime;
    }

    public String getContractPeriod() {
        return contractPeriod;
    }

    public void setContractPeriod(String contractPeriod) {
        this.contractPeriod = contractPeriod;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getOrderCost() {
        return orderCost;
    }

    public void setOrderCost(int orderCost) {
        this.orderCost = orderCost;
    }

    public int getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(int couponMoney) {
        this.couponMoney = couponMoney;
    }

    public int getRealCost() {
        return realCost;
    }

    public void setRealCost(int realCost) {
        this.realCost = realCost;
    }

    public CustomInfo getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(CustomInfo customInfo) {
        this.customInfo = customInfo;
    }

    /**
     * Leaves ints at 0, booleans false and references null until setters run; writeString and
     * writeParcelable accept those nulls, so an unfilled instance still parcels.
     */
    public OrderDetailInfo() {

    }



    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested object goes first with flags 0. The constructor must read it first too.
        dest.writeParcelable(this.customInfo, 0);
        dest.writeInt(this.freq);
        dest.writeInt(this.durationTime);
        dest.writeString(this.cost);
        dest.writeInt(this.invoiceAndcontract);
        dest.writeString(this.serviceContent);
        dest.writeInt(this.workerNum);
        dest.writeString(this.comeTime);
        dest.writeString(this.contractPeriod);
        dest.writeString(this.goods);
        dest.writeInt(this.goodsNum);
        // Booleans are encoded as 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(isInvoice ? (byte) 1 : (byte) 0);
        dest.writeByte(isContract ? (byte) 1 : (byte) 0);
        dest.writeString(this.Extras);
        dest.writeString(this.textType);
        dest.writeInt(this.type);
        dest.writeString(this.serialNumber);
        dest.writeString(this.createTime);
        dest.writeInt(this.orderCost);
        dest.writeInt(this.couponMoney);
        dest.writeInt(this.realCost);
    }

    private OrderDetailInfo(Parcel in) {
        // Passes CustomInfo's class loader so the nested object's class can be resolved when it is
        // unparcelled.
        this.customInfo = in.readParcelable(CustomInfo.class.getClassLoader());
        this.freq = in.readInt();
        this.durationTime = in.readInt();
        this.cost = in.readString();
        this.invoiceAndcontract = in.readInt();
        this.serviceContent = in.readString();
        this.workerNum = in.readInt();
        this.comeTime = in.readString();
        this.contractPeriod = in.readString();
        this.goods = in.readString();
        this.goodsNum = in.readInt();
        // Example of the ordering rule: if an int were written before this byte but not read here,
        // this would read that int's first byte and every following field would be misaligned.
        this.isInvoice = in.readByte() != 0;
        this.isContract = in.readByte() != 0;
        this.Extras = in.readString();
        this.textType = in.readString();
        this.type = in.readInt();
        this.serialNumber = in.readString();
        this.createTime = in.readString();
        this.orderCost = in.readInt();
        this.couponMoney = in.readInt();
        this.realCost = in.readInt();
    }

    /**
     * The field must be public, static, final and named CREATOR for the framework to find it and
     * rebuild OrderDetailInfo objects.
     */
    public static final Parcelable.Creator<OrderDetailInfo> CREATOR = new Parcelable.Creator<OrderDetailInfo>() {
        public OrderDetailInfo createFromParcel(Parcel source) {
            return new OrderDetailInfo(source);
        }

        // Returns an array of the requested size with every slot null, for the framework to fill.
        public OrderDetailInfo[] newArray(int size) {
            return new OrderDetailInfo[size];
        }
    };
}
