// Stand-in for AndroidPicker's DateFormatter (com.github.gzuliyujiang.wheelpicker), which no registry
// serves: the text a DateWheelLayout shows for each year, month and day.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
