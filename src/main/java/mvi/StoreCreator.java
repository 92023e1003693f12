package mvi;

import java.util.ArrayList;
import java.util.List;

/** Builds a store from its first state, the effects it starts with, its handlers and its reducer. */
public final class StoreCreator {
    private StoreCreator() {
    }

    public static FeedbackTypesStore create(Object state, List effects, List handlers, Reducer reducer) {
        List<EffectHandler> effectHandlers = new ArrayList<>();
        for (Object handler : handlers) {
            effectHandlers.add((EffectHandler) handler);
        }
        return new FeedbackTypesStore(state, new ArrayList<Object>(effects), effectHandlers, reducer);
    }
}
