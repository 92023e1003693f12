/*
 * Translates onboarding wizard UI events into analytics calls. track is the public entry: it drops
 * every event whose preview code is not AboutAuto and passes the rest to trackEvent. trackEvent
 * maps each event to one of two event names with a single parameter. Event is a closed set of
 * singleton markers told apart by instanceof checks.
 */
package com.quararo.onboarding_wizard;

import analytics.Analytics;

import com.priravik.model.onboardings.OnboardingPreview;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingAnalytics {
    private final Analytics api;

    /**
     * The markers carry no data; their class alone selects the logged event name and button id.
     */
    public interface Event {

        public static final class AcceptClick implements Event {
            public static final AcceptClick INSTANCE = new AcceptClick();

            private AcceptClick() {
            }
        }

        public static final class BackClick implements Event {
            public static final BackClick INSTANCE = new BackClick();

            private BackClick() {
            }
        }

        public static final class CloseClick implements Event {
            public static final CloseClick INSTANCE = new CloseClick();

            private CloseClick() {
            }
        }

        public static final class NextClick implements Event {
            public static final NextClick INSTANCE = new NextClick();

            private NextClick() {
            }
        }

        public static final class ShowPreview implements Event {
            public static final ShowPreview INSTANCE = new ShowPreview();

            private ShowPreview() {
            }
        }
    }

    public OnboardingAnalytics(Analytics api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    private final void trackEvent(Event type, OnboardingPreview preview) {
        // Showing a preview logs "wOnboardAuto" with the preview's type. Every click logs
        // "bOnboardAuto" with a button_id of accept, next, back or close. An Event of any other
        // class falls through and logs nothing.
        if (type instanceof Event.ShowPreview) {
            this.api.logEvent("wOnboardAuto", "type", preview.getType());
        } else if (type instanceof Event.AcceptClick) {
            this.api.logEvent("bOnboardAuto", "button_id", "accept");
        } else if (type instanceof Event.NextClick) {
            this.api.logEvent("bOnboardAuto", "button_id", "next");
        } else if (type instanceof Event.BackClick) {
            this.api.logEvent("bOnboardAuto", "button_id", "back");
        } else if (type instanceof Event.CloseClick) {
            this.api.logEvent("bOnboardAuto", "button_id", "close");
        }
    }

    public final void track(Event type, OnboardingPreview preview) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(preview, "preview");
        // Only the "about auto" onboarding is tracked
        if (preview.f() instanceof OnboardingPreview.OnboardingCode.AboutAuto) {
            trackEvent(type, preview);
        }
    }
}
