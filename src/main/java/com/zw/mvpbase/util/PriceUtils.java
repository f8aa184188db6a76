/*
 * Rounds a numeric string half-up to num decimal places and pads with zeros, e.g. "2.125" with 2
 * gives "2.13", "3" with 2 gives "3.00", and "1.5" with 0 gives "2"; input that can't be parsed,
 * or null, is returned as is.
 */
package com.zw.mvpbase.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;

/**
 * <b>ClassName:</b> PriceUtils <br>
 * <b>Description:</b> 处理金额按指定位数保留小数 <br>
 */

public class PriceUtils {
    public static String decimalFormat(String money,int num) {
        StringBuilder pattern = new StringBuilder("0");
        if (num > 0) {
            pattern.append(".");
            for (int i = 0; i < num; i++) {
                pattern.append("0");
            }
        }
        DecimalFormat df = new DecimalFormat(pattern.toString());
        df.setRoundingMode(RoundingMode.HALF_UP);
        try {
            return df.format(df.parse(money));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return money;
    }
}
