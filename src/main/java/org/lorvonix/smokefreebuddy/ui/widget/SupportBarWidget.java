/*
 * Shows a bar about a support partner: either an invite prompt or the partner's name and picture,
 * plus a switch button. Its colors and wording come from a buddyMode flag read once from XML
 * attributes. applyAttributes inflates the layout, binds the views and applies one of two color
 * and label sets. setBuddyName then picks which of the two layouts is visible. Clicks on the
 * button, the invite button, the picture or the support text are passed on to an optional
 * SupportBarClickListener.
 */
package org.lorvonix.smokefreebuddy.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.lorvonix.smokefreebuddy.R;

public class SupportBarWidget extends RelativeLayout {

	/**
	 * This is read only during construction and stays false for the code-only constructor, which
	 * passes no attributes. setBuddyName also reads it to choose the sentence.
	 */
	private boolean buddyMode = false;


	@BindView(R.id.imageview_buddy) ImageView buddyImageView;
	@BindView(R.id.textview_partner_support) TextView partnerSupportTextView;
	@BindView(R.id.button_switch) Button switchButton;

	@BindView(R.id.layout_invite) LinearLayout inviteLayout;
	@BindView(R.id.layout_support) LinearLayout supportLayout;

	@BindView(R.id.textview_invite_now) TextView inviteTextView;

	@BindView(R.id.framelayout_support) FrameLayout supportFrameLayout;

	private SupportBarClickListener clickListener;


	public SupportBarWidget(Context context) {
		super(context);
		applyAttributes(null);
	}

	public SupportBarWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(attrs);
	}

	public SupportBarWidget(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		applyAttributes(attrs);
	}


	private void applyAttributes(@Nullable AttributeSet attrs) {

		final LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(R.layout.widget_support_bar, this, true);
		// Binding must follow the inflate, because the views and click targets are in the inflated
		// layout.
		ButterKnife.bind(this);

		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SupportBarWidget);
			buddyMode = a.getBoolean(R.styleable.SupportBarWidget_buddyMode, false);
			// The TypedArray is recycled right after its one value is read.
			a.recycle();
		}

		if (buddyMode) {
			// From API 23 getColor takes a theme, here null; older versions use the deprecated
			// one-argument form for the same colors.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				supportFrameLayout.setBackgroundColor(getResources()
						.getColor(R.color.sky_blue, null));
				partnerSupportTextView.setTextColor(getResources()
						.getColor(R.color.support_bar_text_buddy, null));
			} else {
				//noinspection deprecation
				supportFrameLayout.setBackgroundColor(getResources()
						.getColor(R.color.sky_blue));
				//noinspection deprecation
				partnerSupportTextView.setTextColor(getResources()
						.getColor(R.color.support_bar_text_buddy));
			}

			switchButton.setText(getContext().getString(R.string.i_quit));
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				supportFrameLayout.setBackgroundColor(getResources()
						.getColor(R.color.white_blue, null));
				partnerSupportTextView.setTextColor(getResources()
						.getColor(R.color.support_bar_text, null));
			} else {
				//noinspection deprecation
				supportFrameLayout.setBackgroundColor(getResources()
						.getColor(R.color.white_blue));
				//noinspection deprecation
				partnerSupportTextView.setTextColor(getResources()
						.getColor(R.color.support_bar_text));
			}

			switchButton.setText(getContext().getString(R.string.i_support));
		}
	}


	public void setSupportBarClickListener(SupportBarClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * GONE also removes the button's space from the layout, not just its image.
	 */
	public void setEnableSwitch(boolean enable) {
		switchButton.setVisibility(enable ? VISIBLE : GONE);
	}

	/**
	 * A null name means there is no partner, so the invite layout replaces the support layout.
	 * Otherwise the name fills either the "supporting" or the "is supporting me" format, depending
	 * on buddyMode.
	 */
	public void setBuddyName(@Nullable String buddyName) {
		if (buddyName == null) {
			supportLayout.setVisibility(GONE);
			inviteLayout.setVisibility(VISIBLE);

			inviteTextView.setText(getResources().getString(R.string.invite_buddy));
		} else {
			inviteLayout.setVisibility(GONE);
			supportLayout.setVisibility(VISIBLE);

			if (buddyMode) {
				partnerSupportTextView.setText(String.format(getResources().getString(R.string.im_supporting), buddyName));
			} else {
				partnerSupportTextView.setText(String.format(getResources().getString(R.string.is_supporting_me), buddyName));
			}
		}
	}

	/**
	 * A null bitmap falls back to the default buddy drawable.
	 */
	public void setBuddyPicture(Bitmap buddyPicture) {
		if (buddyPicture != null) {
			buddyImageView.setImageBitmap(buddyPicture);
		} else {
			buddyImageView.setImageResource(R.drawable.ic_buddy_blue);
		}
	}


	@OnClick(R.id.button_switch)
	public void switchClick() {
		// The listener is optional; clicks made before one is set are dropped.
		if (clickListener != null) {
			clickListener.onSwitchClick();
		}
	}

	@OnClick(R.id.button_invite_now)
	public void inviteClick() {
		if (clickListener != null) {
			clickListener.onInviteClick();
		}
	}

	@OnClick(R.id.imageview_buddy)
	public void buddyImageClick() {
		if (clickListener != null) {
			clickListener.onProfileClick();
		}
	}

	@OnClick(R.id.textview_partner_support)
	public void partnerSupportTextViewClick() {
		// Tapping the support text acts like tapping the picture and ends in onProfileClick.
		buddyImageClick();
	}


	public interface SupportBarClickListener {
		void onSwitchClick();

		void onInviteClick();

		void onProfileClick();
	}
}
