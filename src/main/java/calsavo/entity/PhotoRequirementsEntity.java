/*
 * Describes how one required photo must be taken: which requirement it answers, its title and
 * text, optional size limits, the camera orientation, the default camera and the allowed cameras.
 * Two nested code families go with it. CameraTypeParser.fromDto builds a CameraType from the
 * remote DTO's camera value. PhotoRequirementCodeParser.fromCode builds a PhotoRequirementCode
 * from a code string and falls back to an unknown code. Both families are private-constructor
 * singletons, so a parsed value is always one of the shared INSTANCE objects. The entity itself is
 * immutable, and its equality and hash cover all nine fields.
 */
package calsavo.entity;

import kotlin.NoWhenBranchMatchedException;

import com.priravik.entity.content.calsavo.CameraOrientation;
import com.priravik.remote.dto.calsavo.PhotoRequirementsDto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Capture rules for one required photo. maxHeight and maxWidth are the only fields not passed to
 * Intrinsics.i and may be null. availableCameras is stored by reference, not copied.
 */
public final class PhotoRequirementsEntity {
    /**
     * Not checked against defaultCamera, and it may be empty.
     */
    private final List<CameraType> availableCameras;
    private final CameraOrientation cameraOrientation;
    private final String className;
    private final PhotoRequirementCode code;
    private final CameraType defaultCamera;
    /**
     * Null when no height limit is given. There is no range check, so zero or negative values are
     * stored as they are.
     */
    private final Integer maxHeight;
    /**
     * Same rule as maxHeight: null when absent, and any integer is accepted.
     */
    private final Integer maxWidth;
    private final String requirements;
    private final String title;

    /**
     * Seven of the nine arguments are null-checked in parameter order, so the first null among
     * them decides which name the failure reports. maxHeight and maxWidth are stored without a
     * check.
     */
    public PhotoRequirementsEntity(final PhotoRequirementCode code, final String className, final String title, final Integer maxHeight, final Integer maxWidth, final String requirements, final CameraOrientation cameraOrientation, final CameraType defaultCamera, final List<CameraType> availableCameras) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(requirements, "requirements");
        Intrinsics.checkNotNullParameter(cameraOrientation, "cameraOrientation");
        Intrinsics.checkNotNullParameter(defaultCamera, "defaultCamera");
        Intrinsics.checkNotNullParameter(availableCameras, "availableCameras");
        this.code = code;
        this.className = className;
        this.title = title;
        this.maxHeight = maxHeight;
        this.maxWidth = maxWidth;
        this.requirements = requirements;
        this.cameraOrientation = cameraOrientation;
        this.defaultCamera = defaultCamera;
        this.availableCameras = availableCameras;
    }

    public final List<CameraType> getAvailableCameras() {
        return this.availableCameras;
    }

    public final CameraOrientation getCameraOrientation() {
        return this.cameraOrientation;
    }

    public final PhotoRequirementCode getCode() {
        return this.code;
    }

    public final CameraType getDefaultCamera() {
        return this.defaultCamera;
    }

    public final Integer getMaxHeight() {
        return this.maxHeight;
    }

    public final Integer getMaxWidth() {
        return this.maxWidth;
    }

    public final String getRequirements() {
        return this.requirements;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoRequirementsEntity)) {
            return false;
        }
        final PhotoRequirementsEntity photoRequirementsEntity = (PhotoRequirementsEntity)other;
        // Fields are compared in declaration order with areEqual. The Integer limits compare by
        // value, so null equals only null, and the camera list must match element by element in
        // the same order.
        return Intrinsics.areEqual(this.code, photoRequirementsEntity.code) && Intrinsics.areEqual(this.className, photoRequirementsEntity.className) && Intrinsics.areEqual(this.title, photoRequirementsEntity.title) && Intrinsics.areEqual(this.maxHeight, photoRequirementsEntity.maxHeight) && Intrinsics.areEqual(this.maxWidth, photoRequirementsEntity.maxWidth) && Intrinsics.areEqual(this.requirements, photoRequirementsEntity.requirements) && Intrinsics.areEqual(this.cameraOrientation, photoRequirementsEntity.cameraOrientation) && Intrinsics.areEqual(this.defaultCamera, photoRequirementsEntity.defaultCamera) && Intrinsics.areEqual(this.availableCameras, photoRequirementsEntity.availableCameras);
    }

    @Override
    public int hashCode() {
        final int hashCode = this.code.hashCode();
        final int hashCode2 = this.className.hashCode();
        final int hashCode3 = this.title.hashCode();
        final Integer maxHeight = this.maxHeight;
        // hashCode4 starts at 0 and is replaced only when maxWidth is present. This gives the same
        // null-means-zero rule that maxHeight gets through its else branch.
        int hashCode4 = 0;
        int hashCode5;
        if (maxHeight == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = maxHeight.hashCode();
        }
        final Integer maxWidth = this.maxWidth;
        if (maxWidth != null) {
            hashCode4 = maxWidth.hashCode();
        }
        // Each hash is folded as previous*31+next in declaration order. With code hash 1 and
        // className hash 2, the first step already gives 1*31+2 = 33.
        return (((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode5) * 31 + hashCode4) * 31 + this.requirements.hashCode()) * 31 + this.cameraOrientation.hashCode()) * 31 + this.defaultCamera.hashCode()) * 31 + this.availableCameras.hashCode();
    }

    @Override
    public String toString() {
        final PhotoRequirementCode code = this.code;
        final String className = this.className;
        final String title = this.title;
        final Integer maxHeight = this.maxHeight;
        final Integer maxWidth = this.maxWidth;
        final String requirements = this.requirements;
        final CameraOrientation cameraOrientation = this.cameraOrientation;
        final CameraType defaultCamera = this.defaultCamera;
        final List<CameraType> availableCameras = this.availableCameras;
        final StringBuilder sb = new StringBuilder();
        sb.append("PhotoRequirementsEntity(code=");
        sb.append(code);
        sb.append(", className=");
        sb.append(className);
        sb.append(", title=");
        sb.append(title);
        sb.append(", maxHeight=");
        // A missing limit is printed as null.
        sb.append(maxHeight);
        sb.append(", maxWidth=");
        sb.append(maxWidth);
        sb.append(", requirements=");
        sb.append(requirements);
        sb.append(", cameraOrientation=");
        sb.append(cameraOrientation);
        sb.append(", defaultCamera=");
        sb.append(defaultCamera);
        sb.append(", availableCameras=");
        sb.append(availableCameras);
        sb.append(")");
        return sb.toString();
    }

    public interface CameraType
    {
        /**
         * Refers to the single parser object, whose constructor is private.
         */
        public static final CameraTypeParser Companion = CameraTypeParser.Companion;

        public static final class CameraTypeParser
        {
            static final CameraTypeParser Companion = new CameraTypeParser();

            private CameraTypeParser() {}

            /**
             * MAIN maps to MainCameraType and FRONT to FrontCameraType. Any other DTO constant
             * reaches the default and throws NoWhenBranchMatchedException, so a new DTO value
             * needs a new branch here. A null camera is rejected before the switch.
             */
            public final CameraType fromDto(final PhotoRequirementsDto.CameraDto camera) {
                Intrinsics.checkNotNullParameter(camera, "camera");
                switch (camera) {
                    case MAIN:
                        return MainCameraType.INSTANCE;
                    case FRONT:
                        return FrontCameraType.INSTANCE;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }

        public static final class FrontCameraType implements CameraType
        {
            public static final FrontCameraType INSTANCE;

            static {
                INSTANCE = new FrontCameraType();
            }

            private FrontCameraType() {}

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }
                // Any FrontCameraType counts as equal. The fixed hash below keeps hashCode
                // consistent with that.
                return other instanceof FrontCameraType;
            }

            @Override
            public int hashCode() {
                // Any constant satisfies the hash contract here, because all equal instances share
                // it.
                return -789685446;
            }

            @Override
            public String toString() {
                // Short display name, not the DTO constant name.
                return "Front";
            }
        }

        public static final class MainCameraType implements CameraType
        {
            public static final MainCameraType INSTANCE;

            static {
                INSTANCE = new MainCameraType();
            }

            private MainCameraType() {}

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }
                // Class-based equality, the same rule as FrontCameraType.
                return other instanceof MainCameraType;
            }

            @Override
            public int hashCode() {
                // Fixed constant, consistent with the class-based equals.
                return 1914380936;
            }

            @Override
            public String toString() {
                return "Main";
            }
        }
    }

    /**
     * None of the code classes overrides equals, so codes compare by identity. For each of the six
     * codes, feeding toString back into fromCode returns the same singleton. This includes the
     * unknown code, because "unknown" hits the default branch.
     */
    public interface PhotoRequirementCode
    {
        /**
         * Reads the parser singleton built in PhotoRequirementCodeParser's static initializer.
         */
        public static final PhotoRequirementCodeParser Companion = PhotoRequirementCodeParser.INSTANCE;

        public static final class AutoDriverWithIdPhotoRequirementCode implements PhotoRequirementCode
        {
            public static final AutoDriverWithIdPhotoRequirementCode INSTANCE;

            static {
                INSTANCE = new AutoDriverWithIdPhotoRequirementCode();
            }

            private AutoDriverWithIdPhotoRequirementCode() {}

            @Override
            public String toString() {
                // Same text that fromCode matches, so this code round-trips through its string
                // form.
                return "CALSAVO_AUTO_DRV_W_ID";
            }
        }

        public static final class AutoIdCardPhotoRequirementCode implements PhotoRequirementCode
        {
            public static final AutoIdCardPhotoRequirementCode INSTANCE;

            static {
                INSTANCE = new AutoIdCardPhotoRequirementCode();
            }

            private AutoIdCardPhotoRequirementCode() {}

            @Override
            public String toString() {
                return "CALSAVO_AUTO_IDCARD";
            }
        }

        public static final class AutoSelfiePhotoRequirementCode implements PhotoRequirementCode
        {
            public static final AutoSelfiePhotoRequirementCode INSTANCE;

            static {
                INSTANCE = new AutoSelfiePhotoRequirementCode();
            }

            private AutoSelfiePhotoRequirementCode() {}

            @Override
            public String toString() {
                return "CALSAVO_AUTO_SELFIE";
            }
        }

        public static final class DriverPhotoRequirementCode implements PhotoRequirementCode
        {
            public static final DriverPhotoRequirementCode INSTANCE;

            static {
                INSTANCE = new DriverPhotoRequirementCode();
            }

            private DriverPhotoRequirementCode() {}

            @Override
            public String toString() {
                return "CALSAVO_DRIVER";
            }
        }

        public static final class IdCardPhotoRequirementCode implements PhotoRequirementCode
        {
            public static final IdCardPhotoRequirementCode INSTANCE;

            static {
                INSTANCE = new IdCardPhotoRequirementCode();
            }

            private IdCardPhotoRequirementCode() {}

            @Override
            public String toString() {
                return "CALSAVO_IDCARD";
            }
        }

        public static final class PhotoRequirementCodeParser
        {
            /**
             * Created in the static initializer below and exposed through the interface's
             * Companion field.
             */
            static final PhotoRequirementCodeParser INSTANCE;

            static {
                INSTANCE = new PhotoRequirementCodeParser();
            }

            private PhotoRequirementCodeParser() {}

            /**
             * Exact, case-sensitive match on five strings. Any other text, lower-case variants
             * included, gives UnknownPhotoRequirementCode, so unrecognised input never fails. A
             * null code is rejected before the switch.
             */
            public final PhotoRequirementCode fromCode(final String code) {
                Intrinsics.checkNotNullParameter(code, "code");
                switch (code) {
                    case "CALSAVO_AUTO_IDCARD":
                        return AutoIdCardPhotoRequirementCode.INSTANCE;
                    case "CALSAVO_AUTO_SELFIE":
                        return AutoSelfiePhotoRequirementCode.INSTANCE;
                    case "CALSAVO_DRIVER":
                        return DriverPhotoRequirementCode.INSTANCE;
                    case "CALSAVO_IDCARD":
                        return IdCardPhotoRequirementCode.INSTANCE;
                    case "CALSAVO_AUTO_DRV_W_ID":
                        return AutoDriverWithIdPhotoRequirementCode.INSTANCE;
                    default:
                        break;
                }
                // One fallback serves every unmatched string, so different unknown codes cannot be
                // told apart afterwards.
                return UnknownPhotoRequirementCode.INSTANCE;
            }
        }

        public static final class UnknownPhotoRequirementCode implements PhotoRequirementCode
        {
            public static final UnknownPhotoRequirementCode INSTANCE;

            static {
                INSTANCE = new UnknownPhotoRequirementCode();
            }

            private UnknownPhotoRequirementCode() {}

            @Override
            public String toString() {
                // Prints as unknown. Passed back to fromCode, this text reaches the default branch
                // and returns this same instance.
                return "unknown";
            }
        }
    }
}
