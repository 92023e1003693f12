package app.livedata;

import events.MutableEventSource;

/** events.MutableEventSource (a one-shot LiveData) under the name the onboarding view model uses. */
public class SingleLiveEvent<T> extends MutableEventSource<T> {
}
