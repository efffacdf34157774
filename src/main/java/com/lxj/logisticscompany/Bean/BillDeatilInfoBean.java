/*
 * Holds one order's detail as plain fields, each with a getter and a setter, plus three nested
 * types for the publisher, the driver and the comment. Nothing here validates or converts: every
 * setter stores its argument as given, and every getter returns the stored value or reference.
 * Strings and nested objects therefore stay null, and numbers stay zero, until something sets
 * them. Only CommentInfo can be serialized alone, because neither the outer class nor the other
 * two nested types implement Serializable.
 */
package com.lxj.logisticscompany.Bean;

import java.io.Serializable;

/**
 * Full detail of one order, with the publisher, the driver and the comment. Coordinates are strings
 * that callers parse with Double.parseDouble, so null or non-numeric text throws there.
 */
public class BillDeatilInfoBean {

    /**
     * Kept as text, and no format is checked here.
     */
    String id;
    String startProvinceName;
    String startCityName;
    String startAreaName;
    String startAddress;
    /**
     * Name and phone are free text with no format check, and the end point's pair below is kept
     * the same way.
     */
    String startName;
    String startPhone;
    /**
     * Each coordinate is its own string, so one half of a pair can be set while the other stays
     * null.
     */
    String startLatitude;
    String startLongitude;
    String endProvinceName;
    String endCityName;
    String endAreaName;
    String endAddress;
    String endName;
    String endPhone;
    String endLatitude;
    String endLongitude;
    String description;
    /**
     * Weight and volume are strings while number is an int, so a missing weight reads null but a
     * missing number reads 0, which looks the same as a real 0.
     */
    String weight;
    String volume;
    int number;
    String remark;
    /**
     * Stored exactly as received and never parsed here, so its format is whatever the source
     * sends.
     */
    String crtTime;
    /**
     * A string code from "5" to "8"; callers call equals on it, so it must not be null.
     */
    String payType;
    /**
     * A plain string that this class neither checks nor loads.
     */
    String receiptImg;
    String operationLog;
    /**
     * These four ints read 0 when unset, so a missing value looks the same as a real 0.
     */
    int signReceipt;
    int pickGoodsType;
    int schedule;
    int cancelStaff;
    /**
     * Goods value and collection amount read 0.0 until set, and callers show 0.0 as not filled in.
     */
    double goodAmount;
    double collectionAmount;
    /**
     * Null until set, so a caller must check it before reading its fields.
     */
    UserInfoModel userInfoModel;
    /**
     * Null while no driver is assigned.
     */
    DriverInfo driverInfo;
    /**
     * Null until set. This is the only nested object that can go into an Intent alone, since it is
     * Serializable.
     */
    CommentInfo commentInfo;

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

    public String getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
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

    public String getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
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

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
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

    public String getOperationLog() {
        return operationLog;
    }

    public void setOperationLog(String operationLog) {
        this.operationLog = operationLog;
    }

    public int getSignReceipt() {
        return signReceipt;
    }

    public void setSignReceipt(int signReceipt) {
        this.signReceipt = signReceipt;
    }

    public int getPickGoodsType() {
        return pickGoodsType;
    }

    public void setPickGoodsType(int pickGoodsType) {
        this.pickGoodsType = pickGoodsType;
    }

    public int getSchedule() {
        return schedule;
    }

    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public int getCancelStaff() {
        return cancelStaff;
    }

    public void setCancelStaff(int cancelStaff) {
        this.cancelStaff = cancelStaff;
    }

    /**
     * Returns the raw double with no rounding, so a sum such as 0.1 + 0.2 gives
     * 0.30000000000000004 and should be rounded before it is shown.
     */
    public double getGoodAmount() {
        return goodAmount;
    }

    public void setGoodAmount(double goodAmount) {
        this.goodAmount = goodAmount;
    }

    public double getCollectionAmount() {
        return collectionAmount;
    }

    public void setCollectionAmount(double collectionAmount) {
        this.collectionAmount = collectionAmount;
    }

    /**
     * Returns the stored reference, not a copy, so edits made through it show up in this detail.
     */
    public UserInfoModel getUserInfoModel() {
        return userInfoModel;
    }

    /**
     * Stores the reference as given, and passing null clears it.
     */
    public void setUserInfoModel(UserInfoModel userInfoModel) {
        this.userInfoModel = userInfoModel;
    }

    public DriverInfo getDriverInfo() {
        return driverInfo;
    }

    /**
     * Stores the reference as given, and passing null puts the detail back into the no-driver
     * state.
     */
    public void setDriverInfo(DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }

    public CommentInfo getCommentInfo() {
        return commentInfo;
    }

    /**
     * Stores the reference as given; the same CommentInfo may then also be passed on alone in an
     * Intent.
     */
    public void setCommentInfo(CommentInfo commentInfo) {
        this.commentInfo = commentInfo;
    }

    /**
     * The user who published the order. A non-static inner class, so each instance holds a hidden
     * reference to its enclosing bean.
     */
    public class UserInfoModel {

        String id;
        String realName;
        String enterpriseName;
        /**
         * A plain string that this class neither checks nor loads.
         */
        String headUrl;
        String phone;
        /**
         * Two independent counts that read 0 until set, and this class ties them together by no
         * rule.
         */
        int orderTotle;
        int orderSuccess;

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

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getOrderTotle() {
            return orderTotle;
        }

        public void setOrderTotle(int orderTotle) {
            this.orderTotle = orderTotle;
        }

        public int getOrderSuccess() {
            return orderSuccess;
        }

        public void setOrderSuccess(int orderSuccess) {
            this.orderSuccess = orderSuccess;
        }
    }

    /**
     * The driver assigned to the order. A non-static inner class like UserInfoModel.
     */
    public class DriverInfo {

        String id;
        String realName;
        String headUrl;
        String phone;
        /**
         * Kept as given, with no format check here.
         */
        String plateNum;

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

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPlateNum() {
            return plateNum;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }
    }

    /**
     * The comment left on the order, passed alone in an Intent. Static, unlike the other nested
     * types, so serializing it does not drag the whole order detail along.
     */
    public static class CommentInfo implements Serializable {

        /**
         * A float because RatingBar.setRating takes one.
         */
        float star;
        /**
         * The four flags read 0 until set, and callers treat 0 as checked.
         */
        int claim;
        int deliver;
        int serve;
        int receipt;
        /**
         * Like every field here it is a float, int or String, so default Java serialization
         * handles the class. With no serialVersionUID declared, the id is computed from the class
         * shape, so adding or removing a field makes instances written before that change fail to
         * read.
         */
        String content;

        /**
         * Returns the stored value unchanged, with no range enforced here, so 7.0f set in comes
         * back as 7.0f.
         */
        public float getStar() {
            return star;
        }

        public void setStar(float star) {
            this.star = star;
        }

        public int getClaim() {
            return claim;
        }

        public void setClaim(int claim) {
            this.claim = claim;
        }

        public int getDeliver() {
            return deliver;
        }

        public void setDeliver(int deliver) {
            this.deliver = deliver;
        }

        public int getServe() {
            return serve;
        }

        public void setServe(int serve) {
            this.serve = serve;
        }

        public int getReceipt() {
            return receipt;
        }

        public void setReceipt(int receipt) {
            this.receipt = receipt;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
