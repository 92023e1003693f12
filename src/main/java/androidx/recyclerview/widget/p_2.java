package androidx.recyclerview.widget;

/** Stands for androidx.recyclerview.widget.PagerSnapHelper. */
public class p_2 extends PagerSnapHelper {
}
