package com.lxj.logisticscompany.Bean;

import java.util.List;

/**
 * A named group of cars with its members. countcars reads 0 until set; the member list is null
 * until set.
 */
public class CarGroupBean {

    String id;
    String name;
    int countcars;
    List<CarUserModel> carUserModels;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCountcars() {
        return countcars;
    }

    public void setCountcars(int countcars) {
        this.countcars = countcars;
    }

    public List<CarUserModel> getCarUserModels() {
        return carUserModels;
    }

    public void setCarUserModels(List<CarUserModel> carUserModels) {
        this.carUserModels = carUserModels;
    }

    /**
     * One car and its driver inside a group. A non-static inner class, so each instance holds a
     * hidden reference to its group.
     */
    public class CarUserModel {

        String id;
        String headUrl;
        String realName;
        /**
         * Callers split it after the first character, so it must not be empty.
         */
        String plateNum;
        String positionAddress;
        /**
         * 1 is an own vehicle; any other value is a social vehicle.
         */
        int carType;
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

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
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

        public String getPositionAddress() {
            return positionAddress;
        }

        public void setPositionAddress(String positionAddress) {
            this.positionAddress = positionAddress;
        }

        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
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
}
