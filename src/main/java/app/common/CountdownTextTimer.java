/*
 * Drives a TextView from an Android CountDownTimer. While ticking, the view is unclickable and
 * shows the prefix, the whole seconds left and the suffix; on finish it shows the finish text and
 * becomes clickable again. The highlighted flag picks the colour pair for both states. Nothing is
 * shown until the caller invokes start().
 */
package app.common;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.selsarel.R;

public class CountdownTextTimer extends CountDownTimer {
    private TextView textView;
    private String finishText;
    private String tickPrefix;
    private String tickSuffix;
    private boolean highlighted;

    public CountdownTextTimer(long millisInFuture, long countDownInterval, TextView tv, String finished, String tickPrefix, String tickSuffix, boolean highlighted) {
        super(millisInFuture, countDownInterval);
        this.textView = tv;
        this.finishText = finished;
        this.tickPrefix = tickPrefix;
        this.tickSuffix = tickSuffix;
        this.highlighted = highlighted;
    }

    @Override
    public void onFinish() {
        textView.setTextColor(ViewUtil.getColor2(highlighted ? R.color.green : R.color.white));
        textView.setText(this.finishText);
        textView.setClickable(true);

    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setTextColor(ViewUtil.getColor2(highlighted ? R.color.c3 : R.color.white));
        // Integer division truncates, so 4999 ms left shows as 4.
        textView.setText(tickPrefix + millisUntilFinished / 1000 + tickSuffix);
    }

}
