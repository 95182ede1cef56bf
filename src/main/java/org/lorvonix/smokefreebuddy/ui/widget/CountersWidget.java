/*
 * A dashboard block that shows days since quitting on an arc gauge, cigarettes avoided and money
 * saved. The constructors inflate the layout into this view and bind its four child views. After
 * that, the setters only write text, and the day setter also gives the gauge its progress.
 */
package org.lorvonix.smokefreebuddy.ui.widget;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.util.NumberUtils;

public class CountersWidget extends RelativeLayout {

    @BindView(R.id.textview_days)
    ArcCounterWidget daysTextView;
    @BindView(R.id.textview_cigs)
    TextView cigsTextView;
    @BindView(R.id.textview_money)
    TextView moneyTextView;
    @BindView(R.id.textview_label_days)
    TextView labelDaysTextView;

    public CountersWidget(Context context) {
        super(context);
        initViews();
    }

    public CountersWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CountersWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_counters, this, true);
        ButterKnife.bind(this);
    }

    public void setNumberOfDaysSinceQuitAndChallengeLength(int daysSinceQuit, int challengeLength, @StringRes int strRes) {
        daysTextView.setText(String.valueOf(daysSinceQuit));
        // The challenge length becomes the gauge maximum and the day count its progress, so 10 of
        // 30 days fills a third of the arc.
        daysTextView.setData(challengeLength, daysSinceQuit);
        labelDaysTextView.setText(getResources().getString(strRes));
    }

    public void setCigsAvoided(int numberOfCigs) {
        cigsTextView.setText(String.valueOf(numberOfCigs));
    }

    public void setMoneySpared(float money) {
        String amount = NumberUtils.getAmountInLocalCurrency(money);
        // Each run of whitespace becomes a line break, putting the number and the currency on
        // separate lines. For example, "12.50 EUR" becomes "12.50" and "EUR" on two lines.
        amount = amount.replaceAll("\\s+", "\n");

        moneyTextView.setText(amount);
    }
}
