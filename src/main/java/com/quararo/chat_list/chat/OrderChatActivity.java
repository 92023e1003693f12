package com.quararo.chat_list.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.base.BaseActivity;

import com.priravik.driver.R;

/**
 * The chat on an order with its client (chat_id: the order's id; its dialog is "-" + the id, and an
 * id that already has the "-" names the same dialog), shown by a ChatFragment.
 */
public final class OrderChatActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    private static final String EXTRA_CHAT_ID = "chat_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.order_chat);
        setContentView(content);
        if (savedInstanceState == null) {
            String chatId = String.valueOf(getIntent().getStringExtra(EXTRA_CHAT_ID));
            String orderId = chatId.startsWith("-") ? chatId.substring(1) : chatId;
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.order_chat, ChatFragment.newInstance("-" + orderId, getString(R.string.order_chat_title, orderId)))
                    .commitNow();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, String chatId) {
            context.startActivity(new Intent(context, OrderChatActivity.class)
                    .putExtra(EXTRA_CHAT_ID, chatId));
        }
    }
}
