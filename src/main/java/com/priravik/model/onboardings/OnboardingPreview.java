package com.priravik.model.onboardings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of an onboarding that the onboarding wizard shows: which onboarding it belongs to
 * (f(), the code), the page's type as analytics reports it, and its texts. It travels to the wizard
 * in the intent, so it is Parcelable.
 */
public final class OnboardingPreview implements Parcelable {
    public static final Parcelable.Creator<OnboardingPreview> CREATOR = new Parcelable.Creator<OnboardingPreview>() {
        @Override
        public OnboardingPreview createFromParcel(Parcel parcel) {
            return new OnboardingPreview(OnboardingCode.of(parcel.readString()), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public OnboardingPreview[] newArray(int size) {
            return new OnboardingPreview[size];
        }
    };

    private final OnboardingCode code;
    private final String type;
    private final String title;
    private final String description;

    public OnboardingPreview(OnboardingCode code, String type, String title, String description) {
        this.code = code;
        this.type = type;
        this.title = title;
        this.description = description;
    }

    /** The onboarding this page belongs to. */
    public OnboardingCode f() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(code.name);
        out.writeString(type);
        out.writeString(title);
        out.writeString(description);
    }

    /**
     * The onboardings a page can belong to, one instance each (c); name is the code that the
     * server's JSON and the wizard's result give it, the name of its keys.PreferenceKey.
     */
    public abstract static class OnboardingCode {
        public final String name;

        OnboardingCode(String name) {
            this.name = name;
        }

        /** The onboarding of that code; an unknown code is an error. */
        public static OnboardingCode of(String name) {
            if (AboutAuto.c.name.equals(name)) {
                return AboutAuto.c;
            }
            if (AlongWayOrder.c.name.equals(name)) {
                return AlongWayOrder.c;
            }
            if (TalbeNex.c.name.equals(name)) {
                return TalbeNex.c;
            }
            throw new IllegalArgumentException("Unknown onboarding code: " + name);
        }

        public static final class AboutAuto extends OnboardingCode {
            public static final AboutAuto c = new AboutAuto();

            private AboutAuto() {
                super("AUTO");
            }
        }

        public static final class AlongWayOrder extends OnboardingCode {
            public static final AlongWayOrder c = new AlongWayOrder();

            private AlongWayOrder() {
                super("ALONG_WAY_ORDER");
            }
        }

        public static final class TalbeNex extends OnboardingCode {
            public static final TalbeNex c = new TalbeNex();

            private TalbeNex() {
                super("SELF_EMPLOYMENT");
            }
        }
    }
}
