/*
 * Masks card, phone and ID numbers with asterisks and formats byte counts into readable sizes.
 */
package com.zw.mvpbase.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

/**
 * <b>ClassName:</b> StringFormatUtil <br>
 * <b>Description:</b> 各种类型的信息格式化工具类 <br>
 */
public class StringFormatUtil {

    /**
     * 卡号格式化
     */
    public static String bankCardIDFormat(String bankCardNo) {
        //1234 5678 9012 3456
        //除去后四位
        String temp = bankCardNo.substring(0, bankCardNo.length() - 4);
        // All but the last four characters become asterisks in groups of four, each group preceded
        // by a space: "1234567890123456" gives " **** **** **** 3456", with a leading space; input
        // shorter than four characters makes substring throw.
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < temp.length(); i++) {
            if (i % 4 == 0) {
                sb.append(" ");
            }
            sb = sb.append("*");
        }
        sb.append(" ");
        return bankCardNo.replace(temp, sb.toString());
    }

    /**
     * 手机号码格式化
     */
    public static String phoneFormat(String phoneNum) {
        //保留前三位和后三位，其余用*代替
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < phoneNum.length(); i++) {
            // Keeps the first three and last three characters: "12345678901" gives "123*****901".
            if (i < 3 || i > phoneNum.length() - 4) {
                sb.append(phoneNum.charAt(i));
            } else {
                sb.append('*');
            }
        }
        return sb.toString();
    }

    /**
     * 身份证号码格式化
     */
    public static String persionIDFormat(String persionID) {
        if (TextUtils.isEmpty(persionID)) {
            return persionID;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(persionID.charAt(0));

        // Keeps only the first and last characters, with length minus two asterisks between them:
        // "ABCDE" gives "A***E".
        for (int i = 0; i < persionID.length() - 2; i++) {
            sb.append("*");
        }
        sb.append(persionID.charAt(persionID.length() - 1));
        return sb.toString();
    }

    /**
     * 文件尺寸格式化转换函数
     */
    public static String fileSizeFormat(long fileS) {
        // The "#.00" pattern always shows two decimals: 1536 gives "1.50KB" and 500 gives
        // "500.00B".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Zero is special-cased to "0KB" rather than formatted.
        if (fileS == 0) {
            fileSizeString = "0KB";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }
}
