package app.calsavo;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for GalleryPhotoPreviewFragment: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class GalleryPhotoPreviewFragmentInjector implements InjectorFactory {
    public static final GalleryPhotoPreviewFragmentInjector INSTANCE = new GalleryPhotoPreviewFragmentInjector();

    private GalleryPhotoPreviewFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
