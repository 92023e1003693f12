package adapters;

import adapter.ItemAdapter;

/** The adapter that an adapters.AdapterBuilder builds: adapter.ItemAdapter under the settings screens' name. */
public final class ItemsAdapter extends ItemAdapter {
}
