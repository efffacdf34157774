package com.lxj.logisticscompany.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * The promotions currently running: the shop's own, and the promoted routes. shopInfo is null when
 * the shop is not promoted.
 */
public class GenRouteIngBean {

    GenRouteIngCompany shopInfo;
    List<GenRouteIngLiner> routeList;

    public GenRouteIngCompany getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(GenRouteIngCompany shopInfo) {
        this.shopInfo = shopInfo;
    }

    public List<GenRouteIngLiner> getRouteList() {
        return routeList;
    }

    public void setRouteList(List<GenRouteIngLiner> routeList) {
        this.routeList = routeList;
    }

    /**
     * The shop being promoted, passed alone in an Intent. Static so serializing it does not drag
     * the enclosing bean along.
     */
    public static class GenRouteIngCompany implements Serializable {

        String id;
        String name;
        String logo;
        double star;
        int comments;
        String gardenName;
        String address;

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public double getStar() {
            return star;
        }

        public void setStar(double star) {
            this.star = star;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public String getGardenName() {
            return gardenName;
        }

        public void setGardenName(String gardenName) {
            this.gardenName = gardenName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * A route being promoted, passed alone in an Intent. Static for the same reason as
     * GenRouteIngCompany.
     */
    public static class GenRouteIngLiner implements Serializable {

        String id;
        String startCityName;
        String endCityName;
        /**
         * Null or empty when the route has no transit city.
         */
        String transitCityName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStartCityName() {
            return startCityName;
        }

        public void setStartCityName(String startCityName) {
            this.startCityName = startCityName;
        }

        public String getEndCityName() {
            return endCityName;
        }

        public void setEndCityName(String endCityName) {
            this.endCityName = endCityName;
        }

        public String getTransitCityName() {
            return transitCityName;
        }

        public void setTransitCityName(String transitCityName) {
            this.transitCityName = transitCityName;
        }
    }
}
