/*
 * Shows a profile photo in an alert dialog built from arguments that Companion.newInstance packs
 * into a Bundle: the avatar, a title, an edit flag and a review code. onCreateDialog reads those
 * keys back and loads the avatar's URL into a plain ImageView through Coil. It adds a change
 * button only when the edit flag is set, and that button opens the photo review list for the
 * review code. Because the data lives in the arguments Bundle, a dialog that the system recreates
 * shows the same content.
 */
package com.priravik.feature.profile_photo.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.priravik.driver.R;
import com.priravik.model.avatar.Avatar;
import com.quararo.photo_review.PhotoReviewListActivity;

/**
 * The driver's photo under its title (ProfileNavigator.showAvatarPhoto); one that the driver may edit
 * offers to take it again, in the photo review of its code.
 */
public final class ProfilePhotoDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        Context context = requireContext();
        ImageView image = new ImageView(context);
        // Lets the image view resize to keep the loaded photo's aspect ratio instead of stretching
        // it into a fixed box.
        image.setAdjustViewBounds(true);
        Avatar avatar = (Avatar) args.getSerializable("avatar");
        // With no avatar or a null URL, no request is made and the dialog shows an empty image
        // under its title.
        if (avatar != null && avatar.getUrl() != null) {
            new ImageLoader.Builder(context).build().enqueue(new ImageRequest.Builder(context).data(avatar.getUrl()).target(image).build());
        }
        String title = args.getString("title");
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(image)
                .setNegativeButton(android.R.string.cancel, null);
        // A missing can_edit key reads as false, so only callers passing true to newInstance get
        // the change button.
        if (args.getBoolean("can_edit")) {
            builder.setPositiveButton(R.string.profile_photo_change, (dialog, which) -> startActivity(
                    PhotoReviewListActivity.Companion.createIntent(context, title, args.getString("review_code"), true)));
        }
        return builder.create();
    }

    public static final class Companion {
        private Companion() {
        }

        public ProfilePhotoDialog newInstance(Avatar avatar, boolean canEdit, String title, String reviewCode) {
            Bundle args = new Bundle();
            args.putSerializable("avatar", avatar);
            args.putBoolean("can_edit", canEdit);
            args.putString("title", title);
            args.putString("review_code", reviewCode);
            ProfilePhotoDialog dialog = new ProfilePhotoDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
