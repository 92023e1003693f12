package xj;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function3;

/** Calls listener with the slider, its value and whether the driver moved it, on each change of a SeekBar. */
public final class SliderBinder {
    private SliderBinder() {
    }

    public static void bind(SeekBar slider, Function3<Object, Object, Object, ?> listener) {
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.invoke(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
