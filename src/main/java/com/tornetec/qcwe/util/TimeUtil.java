/*
 * Counts whole days between two date strings, and formats a date range with that count for
 * display.
 */
package com.tornetec.qcwe.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    /**
     * 计算日期间天数
     */
    public static int  calculateTimeDiff(String start,String end){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        long days = 0;
        try {
            // Both dates get the same noon time so that the difference is whole days, which means
            // each input must be only the "yyyy-MM-dd" part.
            Date start1 = sdf.parse(start+" 12:00");
            Date end1 = sdf.parse(end+" 12:00");
            long time1 = start1.getTime();
            long time2 = end1.getTime();
            long diff;
            diff = time2 - time1;
            // This is integer division by 86,400,000 ms; an end before the start gives a negative
            // count.
            days = diff / (1000 * 60 * 60 * 24);


            System.out.println("两个时间之间的天数差为："+days);
            Date start2 = sdf.parse("2018-03-01 12:00");
            Date end2 = sdf.parse("2018-03-12 12:00");
            long time3 = start2.getTime();
            long time4 = end2.getTime();
            long diff1;
            if(time3<time4) {
                diff1 = time4 - time3;
            } else {
                diff1 = time3 - time4;
            }
            long hours = diff1 / (1000 * 60 * 60);
            System.out.println("两个时间之间的小时差为："+hours);
            Date start3 = sdf.parse("2018-03-01 12:00");
            Date end3 = sdf.parse("2018-03-12 12:00");
            long time5 = start3.getTime();
            long time6 = end3.getTime();
            long diff2;
            if(time5<time6) {
                diff2 = time6 - time5;
            } else {
                diff2 = time5 - time6;
            }

            long minutes = diff2 / (1000 * 60);
            System.out.println("两个时间之间的分钟差为："+minutes);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Zero, from a same-day range or from a parse failure, is reported as 1, so a same-day
        // range counts as one day.
        return days ==0?1:(int)days;
    }


    /**
     * Shows the part before the first space of each input, joined by "~", then the day count: "a
     * b", "c d" and 3 give "a~c(3天)".
     */
    public static String getShowTime(String start,String end,int days){
        String time = start.split(" ")[0]+"~"+end.split(" ")[0];
        String t = "("+ days+"天"+")";
        return time+t;
    }
}
