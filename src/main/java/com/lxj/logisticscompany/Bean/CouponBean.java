/*
 * Holds one coupon's settings as mutable fields with getters and setters and no logic of its own.
 * Times are kept as strings and never parsed here, and route ids and route names are each held as
 * a single string. The two money amounts are boxed so they can be absent, while every other number
 * is an int.
 */
package com.lxj.logisticscompany.Bean;

public class CouponBean {

    String id;
    String routeNames;
    /**
     * Stored as one string; any splitting into separate ids happens outside this class.
     */
    String routeIds;
    int useNum;
    int days;
    /**
     * Kept as text, so ordering or comparing these time strings is left to callers.
     */
    String activityEndTime;
    /**
     * Boxed Double, unlike the int fields, so it stays null until set; unboxing a null into a
     * double throws NullPointerException.
     */
    Double amount;
    String crtTime;
    String effectiveEndTime;
    String effectiveStartTime;
    /**
     * Also a boxed Double with the same null rule as amount, so a coupon can exist with no expense
     * figure at all.
     */
    Double expenseAmount;
    /**
     * The int fields from here on default to 0 when never set, so a stored 0 cannot be told apart
     * from a missing value.
     */
    int limitDraw;
    int num;
    String shopId;
    int state;
    int type;
    int usableRange;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRouteNames() {
        return routeNames;
    }

    public void setRouteNames(String routeNames) {
        this.routeNames = routeNames;
    }

    public String getRouteIds() {
        return routeIds;
    }

    public void setRouteIds(String routeIds) {
        this.routeIds = routeIds;
    }

    public int getUseNum() {
        return useNum;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getEffectiveEndTime() {
        return effectiveEndTime;
    }

    public void setEffectiveEndTime(String effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public String getEffectiveStartTime() {
        return effectiveStartTime;
    }

    public void setEffectiveStartTime(String effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }

    public Double getExpenseAmount() {
        return expenseAmount;
    }

    public void setExpenseAmount(Double expenseAmount) {
        this.expenseAmount = expenseAmount;
    }

    public int getLimitDraw() {
        return limitDraw;
    }

    public void setLimitDraw(int limitDraw) {
        this.limitDraw = limitDraw;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUsableRange() {
        return usableRange;
    }

    public void setUsableRange(int usableRange) {
        this.usableRange = usableRange;
    }
}
