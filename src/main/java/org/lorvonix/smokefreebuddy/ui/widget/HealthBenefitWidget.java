/*
 * A card showing one health benefit as an image, a duration and a description. Each constructor
 * inflates the layout into this view and binds the three child views. setData then writes all
 * three at once.
 */
package org.lorvonix.smokefreebuddy.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.lorvonix.smokefreebuddy.R;

public class HealthBenefitWidget extends RelativeLayout {

    @BindView(R.id.textview_benefit_content)
    TextView contentTextView;
    @BindView(R.id.textview_benefit_duration)
    TextView durationTextView;
    @BindView(R.id.imageview_benefit)
    ImageView benefitImageView;

    public HealthBenefitWidget(Context context) {
        super(context);
        initView(null);
    }

    public HealthBenefitWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public HealthBenefitWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(@Nullable AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_health_benefit, this, true);
        // Binding must follow inflation, because the views are looked up among the children just
        // added.
        ButterKnife.bind(this);
    }

    public void setData(int imageResId, String duration, String content) {
        durationTextView.setText(duration);
        contentTextView.setText(content);
        // The image is set from a resource id, so imageResId must name a drawable resource.
        benefitImageView.setImageResource(imageResId);
    }
}
