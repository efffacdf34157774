package com.lxj.logisticscompany.Bean;

/**
 * A city picked in the address dialog, built locally from its name and id. Both fields are null
 * until set.
 */
public class SelectCityBean {

    String id;
    String name;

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
}
