/*
 * Keeps the list of login variants for a selection screen and turns a click on one of them into a
 * one-off effect. Callers feed SelectLoginVariantEvent values to onEvent. VariantsReceived
 * replaces the list held in a MutableStateFlow, which readers watch through the read-only uiState.
 * VariantClicked leaves the state untouched and hands a VariantSelected effect to eventRelay.
 * eventRelay and effects are the same MutableEventSource object, kept under two types so that
 * outside code only gets the LiveData view.
 */
package com.priravik.screen.login.login_by_phone.select_login_variant;

import app.session.LoginVariant;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import events.MutableEventSource;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectLoginVariantViewModel extends ViewModel {
    /**
     * Only onEvent writes this flow; everything else reads it through uiState.
     */
    private final MutableStateFlow mutableState;
    private final StateFlow uiState;
    private final MutableEventSource eventRelay;
    private final LiveData effects;

    public SelectLoginVariantViewModel() {
        // Mask 1 makes the constructor ignore the null list and take CollectionsKt.emptyList() instead, so
        // the first state is not built from null.
        MutableStateFlow initialStateFlow = StateFlowKt.MutableStateFlow(new SelectLoginVariantState(null, 1, null));
        this.mutableState = initialStateFlow;
        // asStateFlow wraps this same flow read-only, so readers see each update but cannot set a
        // value.
        this.uiState = FlowKt.asStateFlow(initialStateFlow);
        MutableEventSource mutableEventSource = new MutableEventSource();
        this.eventRelay = mutableEventSource;
        // The same object as eventRelay, stored as LiveData so getEffects hands out no way to
        // emit.
        this.effects = mutableEventSource;
    }

    public final StateFlow<SelectLoginVariantState> getUiState() {
        return this.uiState;
    }

    public final LiveData<SelectLoginVariantEffect> getEffects() {
        return this.effects;
    }

    /**
     * An event that is neither VariantsReceived nor VariantClicked falls through both checks and
     * changes nothing.
     */
    public final void onEvent(SelectLoginVariantEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof SelectLoginVariantEvent.VariantsReceived) {
            List variants = ((SelectLoginVariantEvent.VariantsReceived) event).getVariants();
            MutableStateFlow stateFlow = mutableState;
            // Repeats until stateFlow.compareAndSet returns true for the value just read and its copy. Each
            // pass rereads the current state before building the copy.
            while (true) {
                SelectLoginVariantState selectLoginVariantStateValue = (SelectLoginVariantState) stateFlow.getValue();
                // The new state is built only from the incoming list and never from the old one,
                // so whichever pass wins stores exactly that list. MutableStateFlow compares with
                // equals and emits nothing when the new value equals the current one, so receiving
                // an equal list again gives collectors no update.
                if (stateFlow.compareAndSet(selectLoginVariantStateValue, selectLoginVariantStateValue.copy(variants))) {
                    return;
                }
            }
        } else {
            if (event instanceof SelectLoginVariantEvent.VariantClicked) {
                // A click never touches the state flow; the chosen variant leaves this method only
                // as an effect passed to eventRelay.
                eventRelay.n(new SelectLoginVariantEffect.VariantSelected(((SelectLoginVariantEvent.VariantClicked) event).getVariant()));
                return;
            }
        }
    }

    /**
     * Immutable holder of the variant list; two states are equal when their lists are equal, which
     * is what lets the state flow skip repeats.
     */
    public static final class SelectLoginVariantState {
        private final List variants;

        public SelectLoginVariantState(List variants) {
            Intrinsics.checkNotNullParameter(variants, "variants");
            this.variants = variants;
        }

        /**
         * Ignores this instance's list and returns a fresh state around the given one.
         */
        public final SelectLoginVariantState copy(List variants) {
            Intrinsics.checkNotNullParameter(variants, "variants");
            return new SelectLoginVariantState(variants);
        }

        public final List getVariants() {
            return this.variants;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SelectLoginVariantState)) {
                return false;
            }
            SelectLoginVariantState other = (SelectLoginVariantState) o;
            return Intrinsics.areEqual(variants, other.variants);
        }

        @Override
        public int hashCode() {
            // Needs no null check because the constructor rejects a null list.
            return variants.hashCode();
        }

        public String toString() {
            return "State(variants=" + this.variants + ")";
        }

        /**
         * If bit 0 of mask is set, list is replaced by CollectionsKt.emptyList(); other bits have no
         * effect. Example: mask 1 with null gives that value, while mask 0 passes list through
         * unchanged.
         */
        public SelectLoginVariantState(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // With mask 0 and a null list, the null reaches the one-argument constructor, whose
            // check throws.
            this((mask & 1) != 0 ? CollectionsKt.emptyList() : list);
        }
    }

    /**
     * Inputs accepted by onEvent; both kinds shown here reject a null argument when built.
     */
    public interface SelectLoginVariantEvent {
        public final class VariantsReceived implements SelectLoginVariantEvent {
            private final List variants;

            public VariantsReceived(List variants) {
                Intrinsics.checkNotNullParameter(variants, "variants");
                this.variants = variants;
            }

            public final List getVariants() {
                return this.variants;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof VariantsReceived)) {
                    return false;
                }
                VariantsReceived other = (VariantsReceived) o;
                // areEqual uses the list's equals, so two events whose lists hold equal elements
                // in the same order are equal.
                return Intrinsics.areEqual(variants, other.variants);
            }

            @Override
            public int hashCode() {
                return this.variants.hashCode();
            }

            public String toString() {
                return "VariantsReceived(variants=" + this.variants + ")";
            }
        }

        /**
         * Carries one chosen LoginVariant; onEvent forwards it unchanged inside a VariantSelected
         * effect.
         */
        public final class VariantClicked implements SelectLoginVariantEvent {
            private final LoginVariant variant;

            public VariantClicked(LoginVariant variant) {
                Intrinsics.checkNotNullParameter(variant, "variant");
                this.variant = variant;
            }

            public final LoginVariant getVariant() {
                return this.variant;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof VariantClicked)) {
                    return false;
                }
                VariantClicked other = (VariantClicked) o;
                return Intrinsics.areEqual(variant, other.variant);
            }

            @Override
            public int hashCode() {
                return this.variant.hashCode();
            }

            public String toString() {
                return "VariantClicked(variant=" + this.variant + ")";
            }
        }
    }

    /**
     * Outputs delivered through effects; VariantSelected is the kind onEvent creates.
     */
    public interface SelectLoginVariantEffect {
        public final class VariantSelected implements SelectLoginVariantEffect {
            private final LoginVariant variant;

            public VariantSelected(LoginVariant variant) {
                Intrinsics.checkNotNullParameter(variant, "variant");
                this.variant = variant;
            }

            public final LoginVariant getVariant() {
                return this.variant;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof VariantSelected)) {
                    return false;
                }
                VariantSelected other = (VariantSelected) o;
                return Intrinsics.areEqual(variant, other.variant);
            }

            @Override
            public int hashCode() {
                return this.variant.hashCode();
            }

            public String toString() {
                return "VariantSelected(variant=" + this.variant + ")";
            }
        }
    }
}
