package com.rendatra.notepad.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rendatra.notepad.R;

import java.util.Calendar;

import com.haibin.calendarview.WeekBar;

public class CustomWeekBar extends WeekBar {

    public int selectedIndex; // Lưu vị trí ngày hiện tại

    public CustomWeekBar(Context context) {
        super(context);

        // Layout các ngày trong tuần
        if ("l5.G".equals(getClass().getName())) {
            LayoutInflater.from(context).inflate(R.layout.mtrl_picker_month_navigation_actions, this, true);
        }
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);

        // Set màu nền cho tuần
        setBackgroundColor(context.getResources().getColor(R.color.duebgrl));
    }

    @Override
    public final void b(int firstDayOfWeek) {
        // Cập nhật tên các ngày trong tuần
        for (int i = 0; i < getChildCount(); i++) {
            TextView dayLabel = (TextView) getChildAt(i);
            // The array is read once per child; the labels assume at least seven entries, since
            // the index reaches 6.
            String[] daysOfWeek = getContext().getResources().getStringArray(R.array.theme_entries); // Lấy tên các ngày trong tuần từ array resource

            switch (firstDayOfWeek) {
                case Calendar.SUNDAY:
                    dayLabel.setText(daysOfWeek[i]); // Chủ Nhật là ngày đầu tiên
                    break;
                case Calendar.MONDAY:
                    // Shifting by one makes child 0 show entry 1; entry 0 wraps around to the last
                    // child.
                    dayLabel.setText(daysOfWeek[(i + 1) % 7]); // Thứ 2 là ngày đầu tiên
                    break;
                default:
                    // Adding 7 keeps the index non-negative for child 0, which shows entry 6.
                    dayLabel.setText(daysOfWeek[(i - 1 + 7) % 7]); // Thứ 7 là ngày đầu tiên
                    break;
            }
        }
    }

    @Override
    public final void a(com.haibin.calendarview.Calendar dayView, int firstDayOfWeek) {
        // Xóa trạng thái của ngày hiện tại trước đó
        View previousDayView = getChildAt(selectedIndex);
        // The stored index from the previous call is cleared first; it starts at 0, so the first
        // call clears child 0.
        previousDayView.setSelected(false);

        int index = dayView.z;

        // Tính vị trí ngày theo ngày bắt đầu tuần
        switch (firstDayOfWeek) {
            case Calendar.SUNDAY:
                // Chủ Nhật là ngày đầu tiên, giữ nguyên chỉ số
                break;
            case Calendar.MONDAY:
                if (index == 0) {
                    index = 6; // Chủ Nhật là ngày cuối cùng
                } else {
                    // The inverse of the Monday label shift: day 0 moves to position 6 and the
                    // rest move back one.
                    index--;
                }
                break;
            default:
                // Any other first day shifts forward one, wrapping 7 back to 0, matching the label
                // rotation in b.
                index++;
                if (index == 7) {
                    index = 0; // Thứ 7 là ngày đầu tiên
                }
                break;
        }

        // Cập nhật ngày hiện tại với trạng thái mới
        View currentDayView = getChildAt(index);
        currentDayView.setSelected(true); // Đặt trạng thái chọn cho View

        // Lưu lại vị trí của ngày hiện tại
        selectedIndex = index;
    }
}
