package com.quararo.chat_list;

/** Sets PanicPositionActivity's own member, the factory of its view model. */
public final class PanicPositionActivity_MembersInjector {
    private PanicPositionActivity_MembersInjector() {
    }

    public static void injectChatActivityFactory(PanicPositionActivity instance, PanicPositionViewModel.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
