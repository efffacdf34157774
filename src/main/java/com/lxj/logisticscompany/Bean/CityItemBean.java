package com.lxj.logisticscompany.Bean;

import java.util.List;

/**
 * A group of cities (such as one province, or the local history and hot-city groups) with the
 * cities it holds. The id is a string, compared as text against "0".
 */
public class CityItemBean {

    String id;
    String name;
    /**
     * Null until set or filled from JSON. Callers insert into it, so a list set by hand must allow
     * additions.
     */
    List<CityListBean> list;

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

    public List<CityListBean> getList() {
        return list;
    }

    public void setList(List<CityListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, unlike the inner classes of other beans, because callers create it
     * without an enclosing CityItemBean. The id "1212" stands for a whole city.
     */
    public static class CityListBean {

        String name;
        String id;

        public CityListBean() {
        }

        public CityListBean(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
