package uikit;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/** A spinner's adapter over a list of items, each shown by its toString(). */
public final class ItemsAdapter<T> extends ArrayAdapter<T> {
    public ItemsAdapter(Context context, List<T> items) {
        super(context, android.R.layout.simple_spinner_item, new ArrayList<>(items));
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
