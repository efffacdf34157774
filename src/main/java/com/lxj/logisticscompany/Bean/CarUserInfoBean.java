package com.lxj.logisticscompany.Bean;

import java.io.Serializable;

/**
 * One car with its driver, as loaded for editing. Serializable so it can travel in an Intent; it
 * must not also be Parcelable, or putExtra becomes ambiguous.
 */
public class CarUserInfoBean implements Serializable {

    String id;
    String realName;
    /**
     * Callers split it after the first character, so it must not be empty.
     */
    String plateNum;
    /**
     * Length, type and load are kept as the text the server sent; they are only displayed.
     */
    String vehicleLength;
    String vehicleType;
    String maxLoadWeight;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getMaxLoadWeight() {
        return maxLoadWeight;
    }

    public void setMaxLoadWeight(String maxLoadWeight) {
        this.maxLoadWeight = maxLoadWeight;
    }
}
