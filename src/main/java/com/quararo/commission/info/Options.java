/*
 * Fills a RadioGroup with one radio button per item, labelled by the title function, and reports
 * the tapped item to onClick; the buttons from an earlier call are removed first.
 */
package com.quararo.commission.info;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/** The choices of the change-car and change-tariff screens, one radio button each. */
final class Options {
    private Options() {
    }

    static <T> void show(RadioGroup group, List<T> items, T selected, Function<T, String> title, Consumer<T> onClick) {
        group.removeAllViews();
        for (T item : items) {
            RadioButton button = new RadioButton(group.getContext());
            button.setText(title.apply(item));
            // Uses equals, so a null selected leaves every button unchecked; a null item in the
            // list would throw here.
            button.setChecked(item.equals(selected));
            button.setOnClickListener(view -> onClick.accept(item));
            group.addView(button);
        }
    }
}
