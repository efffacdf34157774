/*
 * Holds one row of the order list as plain fields, each with a getter and a setter that store and
 * return values unchanged. The fields cover start and end points, the sender, payment, pickup
 * mode, stage, three charges and the goods. No field is derived from another, and no total or
 * check is computed here.
 */
package com.lxj.logisticscompany.Bean;

/**
 * One order in the waybill list. Strings are null until set, ints read 0 and the three charges read
 * 0.0.
 */
public class BillInfoBean {

    /**
     * Kept as text, and no format is checked here.
     */
    String id;
    String startProvinceName;
    String startCityName;
    String startAreaName;
    String startAddress;
    String startName;
    /**
     * Name and phone are free text, and the end point's pair below is kept the same way.
     */
    String startPhone;
    String endProvinceName;
    String endCityName;
    String endAreaName;
    String endAddress;
    String endName;
    String endPhone;
    /**
     * Stored exactly as received and never parsed here.
     */
    String crtTime;
    /**
     * Sender name, company and head image are separate strings, and any of them may be null while
     * the others are set.
     */
    String sendEntName;
    String sendName;
    String sendHead;
    /**
     * A string code from "5" to "8", not an int; callers switch on it, so null throws.
     */
    String payType;
    String receiptImg;
    /**
     * 1 is self pickup, 2 is delivery; any other value means both.
     */
    int pickGoodsType;
    /**
     * Order stage from 1 to 10.
     */
    int schedule;
    /**
     * The three charges are separate doubles, and this class keeps no total. A caller that needs
     * one adds them, so 100.0 + 20.0 + 10.0 gives 130.0.
     */
    double freight;
    double deliveryAmount;
    double pickUpCharge;
    String description;
    /**
     * Weight and volume are kept as the text the server sent; they are only displayed.
     */
    String weight;
    String volume;
    /**
     * Reads 0 when unset, which looks the same as a real 0.
     */
    int number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartProvinceName() {
        return startProvinceName;
    }

    public void setStartProvinceName(String startProvinceName) {
        this.startProvinceName = startProvinceName;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public String getStartAreaName() {
        return startAreaName;
    }

    public void setStartAreaName(String startAreaName) {
        this.startAreaName = startAreaName;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public String getStartPhone() {
        return startPhone;
    }

    public void setStartPhone(String startPhone) {
        this.startPhone = startPhone;
    }

    public String getEndProvinceName() {
        return endProvinceName;
    }

    public void setEndProvinceName(String endProvinceName) {
        this.endProvinceName = endProvinceName;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    public String getEndAreaName() {
        return endAreaName;
    }

    public void setEndAreaName(String endAreaName) {
        this.endAreaName = endAreaName;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public String getEndPhone() {
        return endPhone;
    }

    public void setEndPhone(String endPhone) {
        this.endPhone = endPhone;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getSendEntName() {
        return sendEntName;
    }

    public void setSendEntName(String sendEntName) {
        this.sendEntName = sendEntName;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getSendHead() {
        return sendHead;
    }

    public void setSendHead(String sendHead) {
        this.sendHead = sendHead;
    }

    /**
     * Returns the stored code unchanged, including null when it was never set.
     */
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getReceiptImg() {
        return receiptImg;
    }

    public void setReceiptImg(String receiptImg) {
        this.receiptImg = receiptImg;
    }

    /**
     * Returns the raw value. An unset field reads 0, which falls into the case that means both.
     */
    public int getPickGoodsType() {
        return pickGoodsType;
    }

    public void setPickGoodsType(int pickGoodsType) {
        this.pickGoodsType = pickGoodsType;
    }

    /**
     * Returns the stored value with no range check, so 0 from an unset field or a value above 10
     * passes straight through.
     */
    public int getSchedule() {
        return schedule;
    }

    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    /**
     * Returns the raw double with no rounding, so sums should be rounded before they are shown.
     */
    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getDeliveryAmount() {
        return deliveryAmount;
    }

    public void setDeliveryAmount(double deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public double getPickUpCharge() {
        return pickUpCharge;
    }

    public void setPickUpCharge(double pickUpCharge) {
        this.pickUpCharge = pickUpCharge;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Returned as the text that was stored, and null if it was never set.
     */
    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Stores any int, including negative ones, as given.
     */
    public void setNumber(int number) {
        this.number = number;
    }
}
