package adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/** How an ItemsAdapter tells rows apart: the same row by areItemsTheSame, the same look by equals. */
public final class DiffBuilder {
    private Function2 areItemsTheSame;

    public void areItemsTheSame(Function2 areItemsTheSame) {
        this.areItemsTheSame = areItemsTheSame;
    }

    public DiffUtil.ItemCallback<Object> build() {
        Function2 same = areItemsTheSame;
        return new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return same != null ? Boolean.TRUE.equals(same.invoke(oldItem, newItem)) : Objects.equals(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return Objects.equals(oldItem, newItem);
            }
        };
    }
}
