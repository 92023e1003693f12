package adapters;

import adapter.ItemAdapter;

import java.util.List;

/** adapter.AdapterBuilder under the names the settings screens call: it builds an ItemsAdapter. */
public final class AdapterBuilder extends adapter.AdapterBuilder<Object> {
    @SuppressWarnings("unchecked")
    public AdapterBuilder(List<?> items) {
        super((List<Object>) items);
    }

    public void diff(ItemAdapter.DiffCallback<Object> diff) {
        setDiffConfig(diff);
    }

    @Override
    public ItemsAdapter build() {
        return fill(new ItemsAdapter());
    }
}
