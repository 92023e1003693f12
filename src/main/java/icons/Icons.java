package icons;

import com.priravik.driver.R;

/** Icons of the photo sources sheet: camera, gallery, PDF. */
public abstract class Icons {
    public static int photoSourceFirst = R.drawable.ic_photo_source_camera;
    public static int photoSourceSecond = R.drawable.ic_photo_source_gallery;
    public static int photoSourceThird = R.drawable.ic_photo_source_pdf;
}
