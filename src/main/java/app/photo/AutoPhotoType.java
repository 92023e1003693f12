/*
 * Classifies photo type codes into a fixed set of categories. Each category is a nested subclass
 * with a private constructor and a single INSTANCE, so a category can be tested by identity or
 * with instanceof. Companion.fromTypeString is the entry point: it matches a code exactly against
 * known strings, groups several codes under one category, and sends every other code to Unknown.
 */
package app.photo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Abstract base whose constructors are either private or require a DefaultConstructorMarker, so
 * subclasses declared outside this class have to go through the marker constructor.
 */
public abstract class AutoPhotoType {

    public static final class Review extends AutoPhotoType {
        /**
         * Shared singleton; fromTypeString hands back this object and never creates a new one.
         */
        public static final Review INSTANCE = new Review();

        private Review() {}
    }

    public static final class LeftSide extends AutoPhotoType {
        public static final LeftSide INSTANCE = new LeftSide();

        private LeftSide() {}
    }

    public static final class RightSide extends AutoPhotoType {
        public static final RightSide INSTANCE = new RightSide();

        private RightSide() {}
    }

    public static final class FrontView extends AutoPhotoType {
        public static final FrontView INSTANCE = new FrontView();

        private FrontView() {}
    }

    public static final class BackView extends AutoPhotoType {
        public static final BackView INSTANCE = new BackView();

        private BackView() {}
    }

    public static final class Selfie extends AutoPhotoType {
        public static final Selfie INSTANCE = new Selfie();

        private Selfie() {}
    }

    public static final class License extends AutoPhotoType {
        public static final License INSTANCE = new License();

        private License() {}
    }

    public static final class BrandPhoto extends AutoPhotoType {
        public static final BrandPhoto INSTANCE = new BrandPhoto();

        private BrandPhoto() {}
    }

    public static final class Document extends AutoPhotoType {
        public static final Document INSTANCE = new Document();

        private Document() {}
    }

    public static final class DriverPhoto2 extends AutoPhotoType {
        public static final DriverPhoto2 INSTANCE = new DriverPhoto2();

        private DriverPhoto2() {}
    }

    public static final class FrontRight extends AutoPhotoType {
        public static final FrontRight INSTANCE = new FrontRight();

        private FrontRight() {}
    }

    public static final class Unknown extends AutoPhotoType {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {}
    }

    /**
     * Static holder for fromTypeString, reached as AutoPhotoType.Companion.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * The marker argument is ignored; this only delegates to the private no-argument constructor.
     */
    public AutoPhotoType(DefaultConstructorMarker marker) {
        this();
    }

    private AutoPhotoType() {}

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        // Maps a photo type code to its category; unrecognised codes map to Unknown.
        @NotNull
        public final AutoPhotoType fromTypeString(@NotNull String typeStr) {
            // Matching is exact and case-sensitive. "AUTO_FRONT_VIEW_ORD" gives FrontView, while
            // "auto_front_view" or the same code with a trailing space falls to Unknown. A null
            // argument makes the String switch throw NullPointerException.
            switch (typeStr) {
                case "AUTO_REVIEW2":
                case "AUTO_REVIEW_BOX2":
                case "AUTO_REVIEW_LEFT":
                case "REQUEST_AUTO2":
                case "AUTO_BEHIND_LEFT":
                    return Review.INSTANCE;

                case "AUTO_LEFT_SIDE":
                    return LeftSide.INSTANCE;

                // AUTO_REVIEW1 and REQUEST_AUTO1 land in FrontRight, while their "2" counterparts
                // above land in Review, so the digit decides the category.
                case "AUTO_REVIEW1":
                case "AUTO_REVIEW_BOX1":
                case "REQUEST_AUTO1":
                case "AUTO_REVIEW_RIGHT":
                case "AUTO_FRONT_RIGHT":
                    return FrontRight.INSTANCE;

                case "AUTO_RIGHT_SIDE":
                    return RightSide.INSTANCE;

                case "AUTO_FRONT_VIEW":
                case "AUTO_FRONT_VIEW_BLG":
                case "AUTO_FRONT_VIEW_ORD":
                    return FrontView.INSTANCE;

                case "AUTO_BACK_VIEW":
                case "AUTO_BACK_VIEW_ORD":
                case "AUTO_STICK_WINDOW":
                    return BackView.INSTANCE;

                case "SELFIE_WITH_PASSPORT":
                    return Selfie.INSTANCE;

                // IDENTITY_CARD1 shares the License category with both PSV codes.
                case "PSV_LICENSE":
                case "PSV_LICENSE2":
                case "IDENTITY_CARD1":
                    return License.INSTANCE;

                // DriverPhoto2 gathers plain driver photos. The branded driver code
                // DRIVER_PHOTO_BRAND goes to BrandPhoto below instead.
                case "DRIVER_PHOTO":
                case "DRV_BRAND_HELMET":
                case "DRV_PHOTO_4ORD":
                    return DriverPhoto2.INSTANCE;

                case "HELMET_VEST":
                case "DRIVER_PHOTO_BRAND":
                case "PHOTO_BRANDED_JACKET":
                case "PHOTO_BRAND_TSHORT":
                case "PHOTO_BRAND_JCK_HELM":
                case "PHOTO_BRAND_CLOTHING":
                case "BRAND_VEST":
                    return BrandPhoto.INSTANCE;

                case "AUTO_CA_PTS":
                case "DRIVER_PASPORT2":
                case "AUTO_REVIEW5":
                    return Document.INSTANCE;

                // Any code not listed above, such as a new or misspelled one, yields Unknown
                // rather than an exception.
                default:
                    return Unknown.INSTANCE;
            }
        }
    }
}
