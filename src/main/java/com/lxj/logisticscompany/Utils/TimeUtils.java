/*
 * Formats Dates as strings through four shared static SimpleDateFormat instances, one pattern per
 * method.
 */
package com.lxj.logisticscompany.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    /**
     * These are public and static, so changing a pattern alters output across the app; they use
     * the default locale and time zone.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
    public static SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
    public static SimpleDateFormat sdf2 = new SimpleDateFormat("MM.dd");
    public static SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String dateToYYYMM(Date date) {
        return sdf.format(date);
    }

    public static String dateToYYYMMDD(Date date) {
        return sdf1.format(date);
    }

    public static String dateToUP(Date date) {
        return sdf4.format(date);
    }

    public static String dateToMMDD(Date date) {
        return sdf2.format(date);
    }

}
