package com.selsarel.calendarselect;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Months of days for the range picker: a title row per month (view type 2, also drawn as the
 * sticky header by MyItemDecoration), blank cells before the first weekday and one cell per day.
 * The picked range is drawn from start to end.
 */
public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_DAY = 1;
    public static final int TYPE_MONTH = 2;

    private static final int COLOR_PICKED = Color.parseColor("#00B38A");
    private static final int COLOR_IN_RANGE = Color.parseColor("#D9F4EC");

    public interface OnDayClickListener {
        void onDayClick(CalendarItem item);
    }

    /**
     * One row or cell: a month title, a blank or a day ("yyyy-MM-dd" in date).
     */
    public static class CalendarItem {
        public final int type;
        public final String groupName;
        public final String date;
        public final int day;
        public final boolean enabled;

        public CalendarItem(int type, String groupName, String date, int day, boolean enabled) {
            this.type = type;
            this.groupName = groupName;
            this.date = date;
            this.day = day;
            this.enabled = enabled;
        }

        public String getGroupName() {
            return groupName;
        }
    }

    public List<CalendarItem> items;
    private final OnDayClickListener listener;
    private String startDate;
    private String endDate;

    public CalendarAdapter(List<CalendarItem> items, OnDayClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Dates as "yyyy-MM-dd"; end may be null while only the start is picked.
     */
    public void setRange(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        // The month title is as high as the sticky header MyItemDecoration draws over it.
        int height = (int) ((viewType == TYPE_MONTH ? 50 : 48) * density + 0.5f);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        if (viewType == TYPE_MONTH) {
            view.setTextColor(Color.parseColor("#2196F3"));
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CalendarItem item = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setOnClickListener(null);
        view.setBackgroundColor(Color.TRANSPARENT);
        if (item.type == TYPE_MONTH) {
            view.setText(item.groupName);
            return;
        }
        if (item.type == TYPE_EMPTY) {
            view.setText("");
            return;
        }
        view.setText(String.valueOf(item.day));
        boolean picked = item.date.equals(startDate) || item.date.equals(endDate);
        boolean inRange = startDate != null && endDate != null
                && item.date.compareTo(startDate) > 0 && item.date.compareTo(endDate) < 0;
        if (picked) {
            view.setBackgroundColor(COLOR_PICKED);
            view.setTextColor(Color.WHITE);
        } else if (inRange) {
            view.setBackgroundColor(COLOR_IN_RANGE);
            view.setTextColor(Color.parseColor("#333333"));
        } else {
            view.setTextColor(Color.parseColor(item.enabled ? "#333333" : "#CCCCCC"));
        }
        if (item.enabled) {
            view.setOnClickListener(v -> listener.onDayClick(item));
        }
    }
}
