/*
 * Writes a list into the DriverAutoListStore given at construction, passing it unchanged to
 * setItems; this class neither copies nor checks it.
 */
package app.tariff;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class MemoryListWriter {

    private final DriverAutoListStore memoryRepository;

    public MemoryListWriter(@NotNull DriverAutoListStore memoryRepository) {
        this.memoryRepository = memoryRepository;
    }

    public void save(@NotNull List items) {
        memoryRepository.setItems(items);
    }
}
