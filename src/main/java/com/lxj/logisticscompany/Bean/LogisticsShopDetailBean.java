/*
 * Holds a logistics shop's profile as one serializable object: text details, licence and image
 * strings, coordinates, rating and count figures, a set of int fields, a deposit amount and an
 * embedded FreightCard. Every field has a plain getter and setter, and no method computes or
 * checks anything. All fields start at Java defaults of 0 or null, except localeAuth, which starts
 * at 1. FreightCard is an inner class, so each card is tied to the shop instance that created it
 * and is serialized along with that shop.
 */
package com.lxj.logisticscompany.Bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; adding,
 * removing or retyping a field changes it, and streams written before the change then fail to read
 * back with InvalidClassException.
 */
public class LogisticsShopDetailBean implements Serializable {

    String about;
    String address;
    int backfire;
    String businessLicense;
    int carry;
    int cars;
    int collection;
    int collectionammount;
    String commonContent;
    /**
     * commonCount is an int while commonStar below is a double, so the star value can hold a
     * fraction but the count cannot.
     */
    int commonCount;
    double commonStar;
    String daodianstr;
    int delivery;
    int freightState;
    int fulltime;
    int generalizeNum;
    int generalizeTotalNum;
    int hazardous;
    String id;
    /**
     * imgLives, imgLiveO and imgLiveT are three separate strings; nothing here relates them to
     * each other or checks that they are set.
     */
    String imgLives;
    String imgLiveO;
    String imgLiveT;
    int insurance;
    int invoice;
    int jusda;
    String landline;
    /**
     * Coordinates are kept as strings, so any numeric use must parse them first; this class stores
     * them without checking whether they are null or numeric.
     */
    String latitude;
    int level;
    /**
     * The only field with an initializer, so a new instance reports 1 here; any other value came
     * from setLocaleAuth or from deserialized data.
     */
    int localeAuth=1;
    String logo;
    String longitude;
    int major;
    String manjianstr;
    String name;
    String phone;
    int routes;
    String ship;
    String shoudanstr;
    String transportLicense;
    /**
     * Holds an inner FreightCard. Because FreightCard is non-static, a card must be created
     * through a shop instance, as shop.new FreightCard(), and it keeps a hidden reference to that
     * shop.
     */
    FreightCard freightCard;
    /**
     * depositAmount is a double, like the FreightCard amount, while the card's discount is a
     * float; arithmetic that mixes them widens the float to a double.
     */
    double depositAmount;


    public FreightCard getFreightCard() {
        return freightCard;
    }

    /**
     * Stores the given reference as is, so a card created by a different shop still points back to
     * that other shop through its hidden outer reference.
     */
    public void setFreightCard(FreightCard freightCard) {
        this.freightCard = freightCard;
    }

    public String getImgLives() {
        return imgLives;
    }

    public void setImgLives(String imgLives) {
        this.imgLives = imgLives;
    }

    public int getRoutes() {
        return routes;
    }

    public void setRoutes(int routes) {
        this.routes = routes;
    }

    public int getCars() {
        return cars;
    }

    public void setCars(int cars) {
        this.cars = cars;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getCommonContent() {
        return commonContent;
    }

    public void setCommonContent(String commonContent) {
        this.commonContent = commonContent;
    }

    public int getLocaleAuth() {
        return localeAuth;
    }

    /**
     * Overwrites the initial value of 1; no range is enforced.
     */
    public void setLocaleAuth(int localeAuth) {
        this.localeAuth = localeAuth;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBackfire() {
        return backfire;
    }

    public void setBackfire(int backfire) {
        this.backfire = backfire;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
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

    public int getCommonCount() {
        return commonCount;
    }

    public void setCommonCount(int commonCount) {
        this.commonCount = commonCount;
    }

    public double getCommonStar() {
        return commonStar;
    }

    public void setCommonStar(double commonStar) {
        this.commonStar = commonStar;
    }

    public String getDaodianstr() {
        return daodianstr;
    }

    public void setDaodianstr(String daodianstr) {
        this.daodianstr = daodianstr;
    }

    public int getDelivery() {
        return delivery;
    }

    public void setDelivery(int delivery) {
        this.delivery = delivery;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public int getFreightState() {
        return freightState;
    }

    public void setFreightState(int freightState) {
        this.freightState = freightState;
    }

    public int getFulltime() {
        return fulltime;
    }

    public void setFulltime(int fulltime) {
        this.fulltime = fulltime;
    }

    public int getGeneralizeNum() {
        return generalizeNum;
    }

    public void setGeneralizeNum(int generalizeNum) {
        this.generalizeNum = generalizeNum;
    }

    public int getGeneralizeTotalNum() {
        return generalizeTotalNum;
    }

    public void setGeneralizeTotalNum(int generalizeTotalNum) {
        this.generalizeTotalNum = generalizeTotalNum;
    }

    public int getHazardous() {
        return hazardous;
    }

    public void setHazardous(int hazardous) {
        this.hazardous = hazardous;
    }

    public String getImgLiveO() {
        return imgLiveO;
    }

    public void setImgLiveO(String imgLiveO) {
        this.imgLiveO = imgLiveO;
    }

    public String getImgLiveT() {
        return imgLiveT;
    }

    public void setImgLiveT(String imgLiveT) {
        this.imgLiveT = imgLiveT;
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

    public String getLandline() {
        return landline;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public String getManjianstr() {
        return manjianstr;
    }

    public void setManjianstr(String manjianstr) {
        this.manjianstr = manjianstr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShip() {
        return ship;
    }

    public void setShip(String ship) {
        this.ship = ship;
    }

    public String getShoudanstr() {
        return shoudanstr;
    }

    public void setShoudanstr(String shoudanstr) {
        this.shoudanstr = shoudanstr;
    }

    public String getTransportLicense() {
        return transportLicense;
    }

    public void setTransportLicense(String transportLicense) {
        this.transportLicense = transportLicense;
    }

    /**
     * Non-static inner class implementing Serializable: writing a card also writes its enclosing
     * shop, because the hidden outer reference is a field of the card and the shop is itself
     * Serializable.
     */
    public class FreightCard implements Serializable {
        double amount;
        /**
         * A float keeps about seven significant decimal digits, fewer than the double amount
         * beside it; for example, 0.95f read as a double is 0.949999988079071.
         */
        float discount;
        /**
         * cityId and cityName are separate strings that nothing here keeps consistent.
         */
        String cityId;
        String cityName;
        String crtTime;
        String id;
        /**
         * shopId is plain text that is not tied to the enclosing shop's id, so the two can differ.
         */
        String shopId;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public float getDiscount() {
            return discount;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
    }
}
