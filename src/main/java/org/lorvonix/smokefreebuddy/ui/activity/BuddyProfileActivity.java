/*
 * Shows a buddy's profile screen with a nickname, a support line built from that nickname and a
 * profile picture, under a toolbar with a back arrow. onCreate injects the presenter, applies the
 * presenter's language, inflates the layout and only then binds the views. onResume sets the title
 * and asks the presenter for data, which comes back through setNickname and setProfilePicture.
 * challengeWasCancelled turns a presenter callback into a local broadcast.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.base.ChallengeActivity;
import org.lorvonix.smokefreebuddy.ui.component.DaggerBuddyProfileComponent;
import org.lorvonix.smokefreebuddy.ui.module.BuddyProfileModule;
import org.lorvonix.smokefreebuddy.ui.presenter.BuddyProfilePresenter;
import org.lorvonix.smokefreebuddy.ui.view.BuddyProfileView;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;

public class BuddyProfileActivity extends ChallengeActivity implements BuddyProfileView
{
    @Inject
    BuddyProfilePresenter presenter;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.imageview_profile_picture)
    ImageView profilePictureImageView;
    @BindView(R.id.textview_nickname)
    TextView nicknameTextView;
    @BindView(R.id.textview_partner_support)
    TextView partnerSupportTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Injection has to come first: presenter stays null until build().inject(this) runs, and
        // the next line already calls it. The module receives this activity as its view.
        DaggerBuddyProfileComponent
            .builder()
            .buddyProfileModule(new BuddyProfileModule(this))
            .build().inject(this);

        // Runs before setContentView, so the language is set before any layout is inflated or
        // string is read in this class.
        updateLanguage(presenter.getLanguageCode());

        setContentView(R.layout.activity_buddy_profile);

        // Binding needs the layout already set; before setContentView the required views cannot be
        // found and binding throws.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.bt_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow does exactly what the system back key does.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        toolbar.setTitle(getSpannableTitle(R.string.title_profile));
        // Data is requested on every resume, not once in onCreate, so coming back to this screen
        // refreshes the nickname and picture.
        presenter.getData();
    }

    @Override
    public void setNickname(String nickname) {

        nicknameTextView.setText(nickname);
        // The nickname fills the placeholder in is_supporting_me; for a string like "%s is
        // supporting me" and nickname "Sam" the text becomes "Sam is supporting me".
        partnerSupportTextView.setText(String.format(getResources().getString(R.string.is_supporting_me), nickname));
    }

    @Override
    public void setProfilePicture(Bitmap profilePicture) {

        // A null bitmap leaves whatever image the view already shows, such as the layout's
        // default.
        if (profilePicture != null) {
            profilePictureImageView.setImageBitmap(profilePicture);
        }
    }

    @Override
    public void challengeWasCancelled() {
        Intent intent = new Intent();
        // The action is the enum constant's toString value, so receivers must filter on that same
        // string.
        intent.setAction(LocalNotificationType.CHALLENGE_SELF_CANCELLED.toString());
        sendLocalBroadcast(intent);
    }
}
