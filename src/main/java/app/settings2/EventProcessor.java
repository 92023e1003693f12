package app.settings2;

import presentation.MainPreferenceItem;

/** A row of the main settings screen, under the name ToggledPreferenceItem takes it by. */
public interface EventProcessor extends MainPreferenceItem {
}
