/*
 * Holds nineteen non-final public static int ids, named for the buttons, texts, progress bar,
 * image, divider and containers of the order screen. None of them is final, so readers load the
 * current values at run time instead of having them inlined, and any code may reassign them.
 * containerId here holds a different value from ContainerIds.containerId.
 */
package app.orderstatus;

public abstract class OrderViewIds {
    public static int acceptButtonId = 2131362066;
    public static int inPlaceButtonId = 2131362125;
    public static int driveButtonId = 2131362141;
    public static int statusTextId = 2131362537;
    public static int arrivalTextId = 2131362627;
    public static int cancelButtonId = 2131362645;
    public static int etaTextId = 2131362893;
    public static int titleTextId = 2131362899;
    public static int subtitleTextId = 2131362900;
    public static int timerTextId = 2131363028;
    public static int addressTextId = 2131363054;
    public static int progressBarId = 2131363180;
    public static int iconImageId = 2131363421;
    public static int priceTextId = 2131363437;
    public static int dividerId = 2131363453;
    public static int containerId = 2131363455;
    public static int panelId = 2131363456;
    public static int rootId = 2131363487;
    public static int closeButtonId = 2131363496;
}
