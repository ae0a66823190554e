/*
 * Builds a year of month blocks once, in the constructor, and shows them in a seven-column grid
 * where each month header fills a whole row. Each day tap goes to onDayClick, which updates the
 * start and end fields, passes them to the adapter and refreshes the header through showRange.
 * Confirm reports the range only when both ends are set. The listener may be set at any time
 * before confirm.
 */
package com.selsarel.calendarselect;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsarel.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期区间选择: the months from this one on, a day per cell; the first tap picks the start, the
 * second the end (an earlier day starts again). 确定 reports the range as
 * "yyyy-MM-dd 00:00:00" and "yyyy-MM-dd 23:59:59", the server's time format.
 */
public class CalendarDialog extends Dialog {

    /**
     * The number of month blocks, counted from the current month.
     */
    private static final int MONTHS = 12;

    public interface OnDialogCalendarListener {
        void onDialogCalendar(String startDate, String endDate);
    }

    private final CalendarAdapter adapter;
    private final TextView tvStart;
    private final TextView tvEnd;
    private final TextView tvConfirm;
    private String startDate;
    private String endDate;
    private OnDialogCalendarListener listener;

    public CalendarDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_calendar);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog takes 70% of the screen height; for example, 2000 px gives 1400 px.
            int height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.7f);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        tvStart = findViewById(R.id.tv_calendar_start);
        tvEnd = findViewById(R.id.tv_calendar_end);
        tvConfirm = findViewById(R.id.tv_calendar_confirm);
        findViewById(R.id.tv_calendar_cancel).setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> confirm());

        // The adapter must exist before the span lookup below runs, because the lookup reads the
        // adapter's view types.
        adapter = new CalendarAdapter(buildItems(), this::onDayClick);
        RecyclerView recyclerView = findViewById(R.id.rv_calendar);
        GridLayoutManager manager = new GridLayoutManager(activity, 7);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A month header spans all 7 columns, so each month starts on a new row and its
                // cells line up under the weekdays.
                return adapter.getItemViewType(position) == CalendarAdapter.TYPE_MONTH ? 7 : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new MyItemDecoration());
        recyclerView.setAdapter(adapter);
        // Shows the placeholders with confirm disabled, since no day is picked yet.
        showRange();
    }

    public void setOnDialogCalendarListener(OnDialogCalendarListener listener) {
        this.listener = listener;
    }

    private List<CalendarAdapter.CalendarItem> buildItems() {
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String today = dayFormat.format(Calendar.getInstance().getTime());
        List<CalendarAdapter.CalendarItem> items = new ArrayList<>();
        Calendar month = Calendar.getInstance();
        // Starting on day 1 gives the weekday of each month's first day. It also keeps adding a
        // month from ever landing on a clamped day such as the 28th.
        month.set(Calendar.DAY_OF_MONTH, 1);
        for (int m = 0; m < MONTHS; m++) {
            String groupName = month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月";
            items.add(new CalendarAdapter.CalendarItem(CalendarAdapter.TYPE_MONTH, groupName, null, 0, false));
            // Blank cells up to the weekday of the 1st (weeks start on Sunday).
            for (int i = Calendar.SUNDAY; i < month.get(Calendar.DAY_OF_WEEK); i++) {
                // Calendar.SUNDAY is 1. If the 1st is a Wednesday (4), i runs over 1, 2 and 3, so
                // three blanks are added.
                items.add(new CalendarAdapter.CalendarItem(CalendarAdapter.TYPE_EMPTY, groupName, null, 0, false));
            }
            // A clone, so that setting the day does not move the month cursor.
            Calendar day = (Calendar) month.clone();
            // This gives 28 to 31 days, according to this month and year.
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                String date = dayFormat.format(day.getTime());
                // The last argument is true for today and later days; yyyy-MM-dd strings compare
                // in date order.
                items.add(new CalendarAdapter.CalendarItem(CalendarAdapter.TYPE_DAY, groupName, date, d,
                        date.compareTo(today) >= 0));
            }
            month.add(Calendar.MONTH, 1);
        }
        return items;
    }

    private void onDayClick(CalendarAdapter.CalendarItem item) {
        // A tap starts a new range when nothing is picked, when a range is already complete, or
        // when the day is earlier than the start. Tapping the start day again makes a one-day
        // range.
        if (startDate == null || endDate != null || item.date.compareTo(startDate) < 0) {
            startDate = item.date;
            endDate = null;
        } else {
            endDate = item.date;
        }
        // A null end tells the adapter that only the start is picked.
        adapter.setRange(startDate, endDate);
        showRange();
    }

    private void showRange() {
        tvStart.setText(startDate == null ? "开始日期" : startDate);
        tvEnd.setText(endDate == null ? "结束日期" : endDate);
        // Confirm is usable only once an end date exists.
        tvConfirm.setEnabled(endDate != null);
        tvConfirm.setTextColor(Color.parseColor(endDate != null ? "#00B38A" : "#CCCCCC"));
    }

    private void confirm() {
        if (startDate == null || endDate == null) {
            return;
        }
        if (listener != null) {
            // The start day begins at 00:00:00 and the end day closes at 23:59:59, so both whole
            // days are included.
            listener.onDialogCalendar(startDate + " 00:00:00", endDate + " 23:59:59");
        }
        dismiss();
    }
}
