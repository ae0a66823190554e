/*
 * Lets the user pick a year and a month on two wheel pickers and hands both choices, as strings,
 * to a listener when OK is pressed. The constructor fills the year list with 2020 through 3020 and
 * the month list with 1 through 12. It counts the index of the current year and month and selects
 * those indexes shortly after setting the data. Cancel, the dismiss area and OK all close the
 * dialog. Only OK reads the pickers' current positions back through the same lists and calls the
 * listener, if one is set.
 */
package com.pj.project.module.dialog;

import app.base.BaseDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.pj.project.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @description 双滚轮控件
 */
public class TwoWheelPickerDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.cancel)
    public TextView cancel;
    @BindView(R.id.ok)
    public TextView ok;

    @BindView(R.id.mWheelPicker_1)
    public WheelPicker mWheelPicker1;

    @BindView(R.id.mWheelPicker_2)
    public WheelPicker mWheelPicker2;

    @BindView(R.id.view_line)
    public View viewLine;

    /**
     * Backing lists of the two pickers, so a picker position is a direct index into its list.
     */
    private List<String> CEO_YEAR = new ArrayList<>();
    private List<String> CEO_MONTH = new ArrayList<>();
    /**
     * Index of the current month and year in the lists above, counted in the constructor.
     */
    private int positionMonth = 0;
    private int positionYear = 0;

    public interface TwoWheelListener {
        void onOk(String value_1,String value_2);
    }
    private TwoWheelListener mTwoWheelListener = null;

    public TwoWheelPickerDialog(Context context) {
        super(context);

        Calendar calendar = Calendar.getInstance();
        int yearC = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to match the labels 1 to 12. In March it is
        // 2, monthC is 3, and positionMonth ends at 2, the index of "3".
        int monthC = calendar.get(Calendar.MONTH) + 1;
        // t1 and t2 stay true until the current year or month is reached, so only the entries
        // before it are counted.
        boolean t1 = true;
        boolean t2 = true;

        // For example, in 2024 the loop counts 2020 to 2023, giving positionYear 4, the index of
        // "2024". The list holds 1001 entries.
        for (int i = 2020; i < 3021; i++) {
            if (i != yearC) {
                if (t1) {
                    positionYear++;
                }
            } else {
                t1 = false;
            }
            CEO_YEAR.add(i + "");
        }


        for (int i = 1; i < 13; i++) {
            if (i != monthC) {
                if (t2) {
                    positionMonth++;
                }
            } else {
                t2 = false;
            }
            CEO_MONTH.add(i + "");
        }
        // The picker fields are used here, so they must be bound by the time super(context)
        // returns.
        mWheelPicker1.setData(CEO_YEAR);
        mWheelPicker2.setData(CEO_MONTH);
        // The selection is applied 50 ms later through each picker's message queue instead of
        // right after setData.
        mWheelPicker1.postDelayed(() -> scrollToYearPosition(),50);
        mWheelPicker2.postDelayed(() -> scrollToMonthPosition(),50);
    }

    private void scrollToYearPosition(){
        mWheelPicker1.setSelectedItemPosition(positionYear);
    }

    private void scrollToMonthPosition(){
        mWheelPicker2.setSelectedItemPosition(positionMonth);
    }

    public TwoWheelListener getmTwoWheelListener() {
        return mTwoWheelListener;
    }
    @Override
    public int getContentView() {
        return R.layout.dialog_two_wheel;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @OnClick({R.id.cancel, R.id.cl_dismiss, R.id.ok})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
            case R.id.cl_dismiss:
                dismiss();
                break;
            // The dialog is dismissed before the listener runs. The values are the list entries at
            // the pickers' current positions.
            case R.id.ok:
                dismiss();
                if (mTwoWheelListener != null) {
                    mTwoWheelListener.onOk(CEO_YEAR.get(mWheelPicker1.getCurrentItemPosition()),CEO_MONTH.get(mWheelPicker2.getCurrentItemPosition()));
                }
                break;
        }
    }

    public void setmTwoWheelListener(TwoWheelListener mTwoWheelListener) {
        this.mTwoWheelListener = mTwoWheelListener;
    }

}
