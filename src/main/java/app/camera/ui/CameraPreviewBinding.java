/*
 * Gives typed access to the views of a camera preview layout whose root is a ConstraintLayout. The
 * static bind method looks up eight children of a given root by id and requires seven of them to
 * exist. It passes the found views, with the root, to the private constructor, and getRoot later
 * hands that root back. Every reference is final, so a binding keeps the views found at bind time.
 */
package app.camera.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIds;

public final class CameraPreviewBinding implements ViewBinding
{
    public final AppCompatImageView captureButton;
    public final AppCompatImageView closeButton;
    public final MaterialTextView hintText;
    /**
     * May be null: bind looks this view up without a null check, so layouts lacking it still bind.
     */
    public final View overlayView;
    public final AppCompatImageView galleryButton;
    /**
     * Holds the view passed to bind, cast to ConstraintLayout; it is exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final View frameView;
    public final PreviewView previewView;
    public final AppCompatImageView switchButton;
    
    /**
     * Several parameters share the type AppCompatImageView, so the argument order in bind must
     * follow this parameter list exactly; a swapped pair compiles but wires the wrong buttons to
     * the fields.
     */
    private CameraPreviewBinding(final ConstraintLayout rootView, final AppCompatImageView closeButton, final AppCompatImageView galleryButton, final PreviewView previewView, final View overlayView, final View frameView, final AppCompatImageView captureButton, final AppCompatImageView switchButton, final MaterialTextView hintText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.galleryButton = galleryButton;
        this.previewView = previewView;
        this.overlayView = overlayView;
        this.frameView = frameView;
        this.captureButton = captureButton;
        this.switchButton = switchButton;
        this.hintText = hintText;
    }
    
    /**
     * Each required lookup is nested inside the previous one's null check, so the first missing
     * view ends the chain and falls through to the throw. The casts raise ClassCastException if a
     * found view or the root has another type.
     */
    public static CameraPreviewBinding bind(final View view) {
        // id of the view looked up last, reported when it is missing
        int id = ViewIds.closeButton;
        final AppCompatImageView closeButton = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = ViewIds.galleryButton;
            final AppCompatImageView galleryButton = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
            if (galleryButton != null) {
                id = ViewIds.previewView;
                final PreviewView previewView = (PreviewView)ViewBindings.findChildViewById(view, id);
                if (previewView != null) {
                    // The optional overlay lookup leaves id unchanged, so a missing overlay never
                    // reaches the throw and is never the view named in its message.
                    final View overlayView = ViewBindings.findChildViewById(view, ViewIds.overlayView);
                    id = ViewIds.frameView;
                    final View frameView = ViewBindings.findChildViewById(view, id);
                    if (frameView != null) {
                        id = ViewIds.captureButton;
                        final AppCompatImageView captureButton = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                        if (captureButton != null) {
                            id = ViewIds.switchButton;
                            final AppCompatImageView switchButton = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                            if (switchButton != null) {
                                id = ViewIds.hintText;
                                final MaterialTextView hintText = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                if (hintText != null) {
                                    return new CameraPreviewBinding((ConstraintLayout)view, closeButton, galleryButton, previewView, overlayView, frameView, captureButton, switchButton, hintText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null, and id then holds that view's id; for
        // example, a missing frameView reports the resource name of ViewIds.frameView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
