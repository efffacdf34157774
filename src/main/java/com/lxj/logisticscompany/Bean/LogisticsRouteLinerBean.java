/*
 * Carries one route between screens. writeToParcel flattens the thirteen strings and two ints into
 * a Parcel in a fixed order, and CREATOR rebuilds an instance by handing that Parcel to the
 * protected constructor, which reads them back in the same order. The parcel carries no field
 * names, only positions. Any field that is added, removed or moved must therefore change the same
 * way in both methods, or each later value lands in the wrong field. The accessors do no checking
 * of their own.
 */
package com.lxj.logisticscompany.Bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of the shop's routes. Parcelable so it can travel in an Intent, alone or in a list; it must
 * not also be Serializable, or putExtra becomes ambiguous.
 */
public class LogisticsRouteLinerBean implements Parcelable {

    String id;
    String startCityId;
    String startCityName;
    String endCityId;
    String endCityName;
    /**
     * Null or empty when the route has no transit city; the same holds for transitCityName.
     */
    String transitCityId;
    String transitCityName;
    String ship;
    String phone;
    /**
     * Transit time in days, kept as text because callers put it into an EditText.
     */
    String time;
    String unloadShopName;
    String unloadShopPhone;
    String unloadShopAddress;
    /**
     * 1 while the route can be promoted (LineExtension lets only such a route be paid for).
     */
    int isgeneralize;
    /**
     * A selection flag set on the client, 1 when selected; reads 0 until set.
     */
    int isSelect;

    /**
     * Lets code build an empty route and fill it through the setters. All strings start null and
     * both ints start at 0.
     */
    public LogisticsRouteLinerBean() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    protected LogisticsRouteLinerBean(Parcel in) {
        // Parcel.readString gives back null for a string that was written as null, so an absent
        // transit city comes back as null, not as an empty string.
        id = in.readString();
        startCityId = in.readString();
        startCityName = in.readString();
        endCityId = in.readString();
        endCityName = in.readString();
        transitCityId = in.readString();
        transitCityName = in.readString();
        ship = in.readString();
        phone = in.readString();
        time = in.readString();
        unloadShopName = in.readString();
        unloadShopPhone = in.readString();
        unloadShopAddress = in.readString();
        // The two ints are read last because writeToParcel writes them last. Reading them any
        // earlier would shift every value after them.
        isgeneralize = in.readInt();
        isSelect = in.readInt();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartCityId() {
        return startCityId;
    }

    public void setStartCityId(String startCityId) {
        this.startCityId = startCityId;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public String getEndCityId() {
        return endCityId;
    }

    public void setEndCityId(String endCityId) {
        this.endCityId = endCityId;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    public String getTransitCityId() {
        return transitCityId;
    }

    public void setTransitCityId(String transitCityId) {
        this.transitCityId = transitCityId;
    }

    public String getTransitCityName() {
        return transitCityName;
    }

    public void setTransitCityName(String transitCityName) {
        this.transitCityName = transitCityName;
    }

    public String getShip() {
        return ship;
    }

    public void setShip(String ship) {
        this.ship = ship;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUnloadShopName() {
        return unloadShopName;
    }

    public void setUnloadShopName(String unloadShopName) {
        this.unloadShopName = unloadShopName;
    }

    public String getUnloadShopPhone() {
        return unloadShopPhone;
    }

    public void setUnloadShopPhone(String unloadShopPhone) {
        this.unloadShopPhone = unloadShopPhone;
    }

    public String getUnloadShopAddress() {
        return unloadShopAddress;
    }

    public void setUnloadShopAddress(String unloadShopAddress) {
        this.unloadShopAddress = unloadShopAddress;
    }

    public int getIsgeneralize() {
        return isgeneralize;
    }

    public void setIsgeneralize(int isgeneralize) {
        this.isgeneralize = isgeneralize;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is still written as a null string and not skipped, so every later field
        // keeps its position.
        dest.writeString(id);
        dest.writeString(startCityId);
        dest.writeString(startCityName);
        dest.writeString(endCityId);
        dest.writeString(endCityName);
        dest.writeString(transitCityId);
        dest.writeString(transitCityName);
        dest.writeString(ship);
        dest.writeString(phone);
        dest.writeString(time);
        dest.writeString(unloadShopName);
        dest.writeString(unloadShopPhone);
        dest.writeString(unloadShopAddress);
        dest.writeInt(isgeneralize);
        // isSelect is written too, so a selection made on the client travels with the route to the
        // next screen.
        dest.writeInt(isSelect);
    }

    /**
     * Android finds this public static field by its exact name CREATOR when it rebuilds the object
     * from an Intent, including each element of a list. Renaming or removing it breaks
     * unparcelling.
     */
    public static final Creator<LogisticsRouteLinerBean> CREATOR = new Creator<LogisticsRouteLinerBean>() {
        @Override
        public LogisticsRouteLinerBean createFromParcel(Parcel in) {
            return new LogisticsRouteLinerBean(in);
        }

        @Override
        public LogisticsRouteLinerBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills when it
            // reads a typed array.
            return new LogisticsRouteLinerBean[size];
        }
    };
}
