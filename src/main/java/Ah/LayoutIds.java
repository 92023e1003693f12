/*
 * Holds layout resource ids as plain int fields of an abstract class that is never instantiated
 * here, read by name wherever a layout id is needed. The fields are public static but not final,
 * so they are not compile-time constants. The compiler does not inline them into callers, they
 * cannot serve as switch case labels, any code can reassign them, and each read fetches the
 * current value.
 */
package Ah;

// Layout resource ids of this module.
public abstract class LayoutIds {
    /**
     * Every initializer is a literal, so the declaration order here has no effect on any value.
     * The order is not sorted, and reordering fields is harmless, but renaming one breaks each
     * caller that reads it by name.
     */
    public static int layout_7f0d0105 = 2131558661;
    public static int layout_7f0d012c = 2131558700;
    public static int layout_7f0d012d = 2131558701;
    public static int layout_7f0d017e = 2131558782;
    public static int layout_7f0d017f = 2131558783;
    public static int layout_7f0d0180 = 2131558784;
    public static int layout_7f0d0181 = 2131558785;
    public static int layout_7f0d0182 = 2131558786;
    public static int layout_7f0d001e = 2131558430;
    public static int layout_7f0d001f = 2131558431;
    public static int layout_7f0d0026 = 2131558438;
    public static int layout_7f0d0036 = 2131558454;
    public static int layout_7f0d005e = 2131558494;
    public static int layout_7f0d0098 = 2131558552;
    public static int layout_7f0d0099 = 2131558553;
    public static int layout_7f0d009a = 2131558554;
    public static int layout_7f0d00a1 = 2131558561;
    public static int layout_7f0d00a2 = 2131558562;
    public static int layout_7f0d00a3 = 2131558563;
    public static int layout_7f0d00b2 = 2131558578;
    public static int layout_7f0d00ba = 2131558586;
    public static int layout_7f0d00bc = 2131558588;
    public static int layout_7f0d00bd = 2131558589;
    public static int layout_7f0d00be = 2131558590;
    public static int layout_7f0d00bf = 2131558591;
    public static int layout_7f0d00ca = 2131558602;
    public static int layout_7f0d00cb = 2131558603;
    public static int layout_7f0d00d3 = 2131558611;
    public static int layout_7f0d00d5 = 2131558613;
    public static int layout_7f0d00e6 = 2131558630;
    public static int layout_7f0d00ed = 2131558637;
    public static int layout_7f0d00ee = 2131558638;
    public static int layout_7f0d00ef = 2131558639;
    public static int layout_7f0d0104 = 2131558660;
}
