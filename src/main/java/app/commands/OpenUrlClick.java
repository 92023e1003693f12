/*
 * Opens the stored URL as a simple web page. A null URL makes the tap do nothing.
 */
package app.commands;

import android.content.Context;
import android.view.View;

import navigation.AppNavigator;
import app.panel.OrderScreenComponent;

public final class OpenUrlClick extends BaseDialogClick {
    private final OrderScreenComponent deps;
    private final String url;

    public OpenUrlClick(OrderScreenComponent deps, String url) {
        this.deps = deps;
        this.url = url;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        String str = url;
        if (str == null) {
            return;
        }
        AppNavigator deviceInfo = deps.getDeviceInfo();
        Context context = v.getContext();
        deviceInfo.openWebPageSimple(context, str);
    }
}
