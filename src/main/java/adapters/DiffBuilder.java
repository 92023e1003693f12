package adapters;

import adapter.DiffConfigBuilder;

/** adapter.DiffConfigBuilder under the name the settings screens call: contents compare by equals. */
public final class DiffBuilder extends DiffConfigBuilder<Object> {
}
