/*
 * Stores twelve int fields and a string id, each with one getter and one setter, with no checks or
 * derived data. Each int starts at 0 when unset, and id starts as null.
 */
package com.lxj.logisticscompany.Bean;

public class IncrementDetailBean {

    /**
     * Eleven of these int fields, all but allcarload, also appear by name in
     * LogisticsShopDetailBean; no code in either class copies values between them.
     */
    int allcarload;
    int backfire;
    int carry;
    int collection;
    /**
     * Held as an int, so a value beyond 2147483647 overflows and a fractional amount cannot be
     * stored.
     */
    int collectionammount;
    int delivery;
    int fulltime;
    int hazardous;
    /**
     * The only reference field; getId returns null until setId is called.
     */
    String id;
    int insurance;
    int invoice;
    int jusda;
    int major;

    public int getAllcarload() {
        return allcarload;
    }

    public void setAllcarload(int allcarload) {
        this.allcarload = allcarload;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getBackfire() {
        return backfire;
    }

    public void setBackfire(int backfire) {
        this.backfire = backfire;
    }

    public int getCarry() {
        return carry;
    }

    public void setCarry(int carry) {
        this.carry = carry;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public int getCollectionammount() {
        return collectionammount;
    }

    public void setCollectionammount(int collectionammount) {
        this.collectionammount = collectionammount;
    }

    public int getDelivery() {
        return delivery;
    }

    public void setDelivery(int delivery) {
        this.delivery = delivery;
    }

    public int getFulltime() {
        return fulltime;
    }

    public void setFulltime(int fulltime) {
        this.fulltime = fulltime;
    }

    public int getHazardous() {
        return hazardous;
    }

    public void setHazardous(int hazardous) {
        this.hazardous = hazardous;
    }

    public int getInsurance() {
        return insurance;
    }

    public void setInsurance(int insurance) {
        this.insurance = insurance;
    }

    public int getInvoice() {
        return invoice;
    }

    public void setInvoice(int invoice) {
        this.invoice = invoice;
    }

    public int getJusda() {
        return jusda;
    }

    public void setJusda(int jusda) {
        this.jusda = jusda;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }
}
