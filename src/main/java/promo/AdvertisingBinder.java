/*
 * Fills an AdvertisingView from an AdvertisingContent in one static call: Coil loads the image in
 * the background while the texts and buttons are set at once.
 */
package promo;

import coil.ImageLoader;
import coil.request.ImageRequest;

import promobinding.AdvertisingView;

/** Shows an advertising card's content in its view. */
public final class AdvertisingBinder {
    /**
     * Private, so the class is used only through bind.
     */
    private AdvertisingBinder() {
    }

    public static void bind(AdvertisingView view, AdvertisingContent content) {
        AdvertisingContent.AdvertisingImage image = content.getImage();
        ImageRequest.Builder request = new ImageRequest.Builder(view.image.getContext()).data(image.getLink()).target(view.image);
        // Without a placeholder id, none is set on the request.
        if (image.getPlaceholder() != null) {
            request.placeholder(image.getPlaceholder());
        }
        // A new ImageLoader is built on each bind; the request targets view.image, so the image
        // lands there when loaded.
        new ImageLoader.Builder(view.image.getContext()).build().enqueue(request.build());
        view.title.setText(content.getTitle());
        view.description.setText(content.getDescription());
        view.btnAction.setText(content.getPrimaryAction().getLabel());
        // The action is looked up on click, and its onClick is then invoked.
        view.btnAction.setOnClickListener(v -> content.getPrimaryAction().getOnClick().invoke());
        view.btnSecondary.setText(content.getSecondaryAction().getLabel());
        view.btnSecondary.setOnClickListener(v -> content.getSecondaryAction().getOnClick().invoke());
    }
}
