package links;

import android.content.Context;

/** Opens what a link in the app leads to: a web page or an order's chat (AppLinkNavigator). */
public interface LinkNavigator {
    void openUrl(Context context, String url, String title);

    void openChat(Context context, String chatId);
}
