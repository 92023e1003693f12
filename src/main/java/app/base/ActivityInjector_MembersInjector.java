package app.base;

/** ActivityInjector under the name that the chat components (app.chat.di) call it by. */
public abstract class ActivityInjector_MembersInjector extends ActivityInjector {
}
