/*
 * Immutable holder for the screen's single FeedbackTypesModel, which the reducer replaces
 * wholesale through copy on each state change. Equality, hash code and string form all depend only
 * on that model.
 */
package app.settings2;

import mvi.FeedbackTypesModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MainPreferencesState {
    private final FeedbackTypesModel items;

    public MainPreferencesState(FeedbackTypesModel items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    /**
     * Default-argument constructor: when bit 1 of defaultsMask is set, the passed model is ignored
     * and a new one is built with both of its own arguments defaulted, as the module's new
     * MainPreferencesState(null, 1, null) does.
     */
    public /* synthetic */ MainPreferencesState(FeedbackTypesModel feedbackTypesModel, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? new FeedbackTypesModel(null, null, 3, null) : feedbackTypesModel);
    }

    /**
     * Always returns a new instance, and items must be non-null.
     */
    public final MainPreferencesState copy(FeedbackTypesModel items) {
        Intrinsics.checkNotNullParameter(items, "items");
        return new MainPreferencesState(items);
    }

    public final FeedbackTypesModel getItems() {
        return this.items;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainPreferencesState)) {
            return false;
        }
        MainPreferencesState mainPreferencesState = (MainPreferencesState) other;
        if (!Intrinsics.areEqual(this.items, mainPreferencesState.items)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.items.hashCode();
    }

    public String toString() {
        return "MainPreferencesState(items=" + this.items + ")";
    }
}
