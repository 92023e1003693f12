package uikit;

/** ids.ViewIds (toolbar) with the progress line under the name that the money-transfer screen reads. */
public abstract class ViewIds extends ids.ViewIds {
    public static int progressIndicator = ids.ViewIds.progress;
}
