/*
 * Supplies PanicPositionActivity's view model factory to the injection graph. create wraps the
 * chat's activity factory, and get() delegates to it.
 */
package com.quararo.chat_list;

import app.chat.ChatActivityFactory;

/** Hands out a new PanicPositionViewModel.Factory from the chat's activity factory on every get(). */
public final class PanicPositionFactoryProvider implements Fj.d_2<PanicPositionViewModel.Factory> {
    private final ChatActivityFactory chatActivityFactory;

    private PanicPositionFactoryProvider(ChatActivityFactory chatActivityFactory) {
        this.chatActivityFactory = chatActivityFactory;
    }

    public static PanicPositionFactoryProvider create(ChatActivityFactory chatActivityFactory) {
        return new PanicPositionFactoryProvider(chatActivityFactory);
    }

    @Override
    public PanicPositionViewModel.Factory get() {
        // Nothing is cached here; whatever viewModelFactory() returns is passed on.
        return chatActivityFactory.viewModelFactory();
    }
}
