/*
 * Formats counts of 10000 or more as ten-thousands with one truncated decimal and a "w" suffix;
 * smaller counts are returned as given. For example, 12345 gives "1.2w", and 10500 gives "1w"
 * because a remainder under 1000 drops the decimal.
 */
package com.lannevan.cf_hospitalapp.livestream.utils;

public class NumberFormatUtils {

    public static String formatCountNumber(String count) {
        String countDes = count;
        try {
            // A non-numeric or null string makes parseInt throw, and the empty catch then returns
            // the input unchanged.
            int countNumber = Integer.parseInt(count);
            if (countNumber >= 10000) {
                int wan = countNumber / 10000;
                if (countNumber % 10000 < 1000) {
                    countDes = wan + "w";
                } else {
                    // A remainder from 1000 to 9999 always has four digits, so its first character
                    // is the thousands digit. It is truncated, not rounded: 19999 gives "1.9w".
                    int qian = Integer.parseInt(String.valueOf(countNumber % 10000).substring(0, 1));
                    countDes = wan + "." + qian + "w";
                }
            }
        } catch (Exception exception) {

        }

        return countDes;
    }

    public static String formatCountNumber(int countNumber) {
        String countDes = countNumber + "";
        try {
            if (countNumber >= 10000) {
                int wan = countNumber / 10000;
                if (countNumber % 10000 < 1000) {
                    countDes = wan + "w";
                } else {
                    int qian = Integer.parseInt(String.valueOf(countNumber % 10000).substring(0, 1));

                    countDes = wan + "." + qian + "w";
                }
            }
        } catch (Exception exception) {
        }

        return countDes;
    }
}
