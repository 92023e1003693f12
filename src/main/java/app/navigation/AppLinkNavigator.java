/*
 * Opens link targets: a URL goes to the web screen built by WebActivityFactory, and a chat id
 * starts the order chat screen.
 */
package app.navigation;

import android.content.Context;

import com.quararo.chat_list.chat.OrderChatActivity;
import com.quararo.web.WebActivityFactory;

import kotlin.jvm.internal.Intrinsics;

import links.LinkNavigator;

public final class AppLinkNavigator implements LinkNavigator {
    @Override
    public void openUrl(Context context, String url, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        // The third argument is not null-checked and is forwarded as is. The fourth flag is true
        // here, while the other web openers in this package pass false.
        WebActivityFactory.start(context, url, str, true, true);
    }

    @Override
    public void openChat(Context context, String chatId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        OrderChatActivity.Companion.start(context, chatId);
    }
}
