/*
 * Gives typed access to the views of the photo preview layout. These are the image and PDF
 * previews, the progress indicator, the rotate buttons, the requirement and file-comment texts,
 * the comment field, and the upload and send buttons. Each view is found once, in the constructor,
 * so callers read fields instead of calling findViewById. inflate builds the layout and goes
 * through bind, the same path a view inflated elsewhere takes.
 */
package com.priravik.screen.photo_review_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

/** The views of layout activity_preview_photo. */
public final class ActivityPreviewPhotoBinding implements ViewBinding {
    private final LinearLayout root;
    public final ImageView photoPreview;
    public final View pdfLegacyPreview;
    public final TextView pdfFileName;
    public final View progressIndicator;
    public final View groupRotateButtons;
    public final View btnRotateLeft;
    public final View btnRotateRight;
    public final View groupRequirements;
    public final TextView requirementsText;
    public final View groupFileComment;
    public final TextView fileCommentText;
    public final View layoutComments;
    public final EditText commentsEditText;
    public final View divider;
    public final View btnGroup;
    public final Button uploadButton;
    public final Button sendButton;

    /**
     * Each id is looked up under root alone, and an id missing there leaves its field null. Fields
     * typed View accept whatever view class the layout puts at that id.
     */
    private ActivityPreviewPhotoBinding(LinearLayout root) {
        this.root = root;
        photoPreview = root.findViewById(R.id.photo_preview);
        pdfLegacyPreview = root.findViewById(R.id.pdf_legacy_preview);
        pdfFileName = root.findViewById(R.id.pdf_file_name);
        progressIndicator = root.findViewById(R.id.progress_indicator);
        groupRotateButtons = root.findViewById(R.id.group_rotate_buttons);
        btnRotateLeft = root.findViewById(R.id.btn_rotate_left);
        btnRotateRight = root.findViewById(R.id.btn_rotate_right);
        groupRequirements = root.findViewById(R.id.group_requirements);
        requirementsText = root.findViewById(R.id.requirements_text);
        groupFileComment = root.findViewById(R.id.group_file_comment);
        fileCommentText = root.findViewById(R.id.file_comment_text);
        layoutComments = root.findViewById(R.id.layout_comments);
        commentsEditText = root.findViewById(R.id.comments_edit_text);
        divider = root.findViewById(R.id.divider);
        btnGroup = root.findViewById(R.id.btn_group);
        uploadButton = root.findViewById(R.id.upload_button);
        sendButton = root.findViewById(R.id.send_button);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The view passed in must be the layout's root LinearLayout, or the cast throws
     * ClassCastException.
     */
    public static ActivityPreviewPhotoBinding bind(View root) {
        return new ActivityPreviewPhotoBinding((LinearLayout) root);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent. The caller places it, for example with setContentView.
     */
    public static ActivityPreviewPhotoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_preview_photo, null, false));
    }
}
