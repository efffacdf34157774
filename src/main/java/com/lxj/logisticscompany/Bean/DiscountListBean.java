package com.lxj.logisticscompany.Bean;

/**
 * Declares no fields or methods; an instance carries no data beyond its type.
 */
public class DiscountListBean {
}
