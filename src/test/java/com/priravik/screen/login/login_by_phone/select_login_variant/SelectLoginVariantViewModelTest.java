/*
 * Feeds events to the login-variant view model and checks what it publishes. Effects are collected
 * by an observer registered forever. The main looper is idled before the checks so that posted
 * values arrive. Two VariantsReceived events in a row check that the list is replaced and not
 * appended. A click checks that it yields exactly one VariantSelected effect.
 */
package com.priravik.screen.login.login_by_phone.select_login_variant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.session.LoginVariant;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login-variant sheet's view model: received variants replace the list; a click is one effect, no state. */
@RunWith(RobolectricTestRunner.class)
public class SelectLoginVariantViewModelTest {

    @Test
    public void variantsReplaceTheListAndAClickIsSelected() {
        SelectLoginVariantViewModel model = new SelectLoginVariantViewModel();
        LoginVariant phone = new LoginVariant("Phone", null);
        LoginVariant callsign = new LoginVariant("Callsign", "With a password");
        List<Object> effects = new ArrayList<>();
        // Registered before the events are sent, so that no effect is missed.
        model.getEffects().observeForever(effects::add);

        model.onEvent(new SelectLoginVariantViewModel.SelectLoginVariantEvent.VariantsReceived(List.of(phone)));
        model.onEvent(new SelectLoginVariantViewModel.SelectLoginVariantEvent.VariantsReceived(List.of(callsign)));
        model.onEvent(new SelectLoginVariantViewModel.SelectLoginVariantEvent.VariantClicked(callsign));
        // Runs the main looper's pending tasks, so values the model posts reach the state and the
        // collecting observer.
        shadowOf(Looper.getMainLooper()).idle();

        // Only the second list remains; the earlier phone variant was replaced.
        assertEquals(List.of(callsign), ((SelectLoginVariantViewModel.SelectLoginVariantState) model.getUiState().getValue()).getVariants());
        assertEquals(List.of(new SelectLoginVariantViewModel.SelectLoginVariantEffect.VariantSelected(callsign)), effects);
    }
}
