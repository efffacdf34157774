package com.lxj.logisticscompany.Bean;

/**
 * One province, city or district from the area lookup, or a placeholder entry built locally.
 * fastjson fills it only through the public setters, so each field keeps one; id reads 0 until set.
 */
public class AddressBean {

    int id;
    String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
