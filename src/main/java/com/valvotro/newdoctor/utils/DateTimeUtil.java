/*
 * Formats today's date in two fixed patterns and works out a person's age in full years from the
 * birth date inside an ID-card number. Both use the device clock and the default time zone.
 */
package com.valvotro.newdoctor.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateTimeUtil {

    /**
     * @return 今天，如 "05月08日"
     */
    public static String getCurrent_Month_Day() {
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date());
    }

    /**
     * @return 今天，如 "2024-05-08"
     */
    public static String getCurrentDay() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 由身份证号中的出生日期算出周岁（18 位取第 7-14 位，15 位取第 7-12 位并补 19）。
     *
     * @return 周岁；号码中读不出出生日期时为 ""
     */
    public static String getAgeByCarInfo(String idCard) {
        if (idCard == null) {
            return "";
        }
        String id = idCard.trim();
        String birth;
        // Both lengths give an eight-character yyyyMMdd string: an 18-character number takes it
        // directly, and a 15-character number has "19" put in front of its six-digit birth part.
        if (id.length() == 18) {
            birth = id.substring(6, 14);
        } else if (id.length() == 15) {
            birth = "19" + id.substring(6, 12);
        } else {
            return "";
        }
        try {
            // Non-digit characters in the birth part raise NumberFormatException, which is caught
            // below and turned into "".
            int year = Integer.parseInt(birth.substring(0, 4));
            int month = Integer.parseInt(birth.substring(4, 6));
            int day = Integer.parseInt(birth.substring(6, 8));
            Calendar now = Calendar.getInstance();
            // Age starts as the difference in years and drops by one while this year's birthday is
            // still ahead. For example, born month 5 day 8 and checked on month 5 day 7
            // thirty-four years later gives 34 - 1 = 33; on day 8 it gives 34.
            int age = now.get(Calendar.YEAR) - year;
            int nowMonth = now.get(Calendar.MONTH) + 1;
            if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
                age--;
            }
            // A birth date later than today gives a negative age, which is reported as "" like an
            // unreadable number.
            return age < 0 ? "" : String.valueOf(age);
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
