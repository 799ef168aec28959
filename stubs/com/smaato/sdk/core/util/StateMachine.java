/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: no network. Transitions are (state, event) → state; an event with no transition from the current state
   leaves it unchanged. */
package com.smaato.sdk.core.util;

import java.util.HashMap;
import java.util.Map;

public class StateMachine<E, S> {
    private final Map<S, Map<E, S>> transitions = new HashMap<>();
    private S currentState;

    public StateMachine(final S initialState) {
        this.currentState = Objects.requireNonNull(initialState);
    }

    public StateMachine<E, S> addTransition(final E event, final S from, final S to) {
        transitions.computeIfAbsent(from, s -> new HashMap<>()).put(event, to);
        return this;
    }

    public synchronized void onEvent(final E event) {
        final Map<E, S> fromCurrent = transitions.get(currentState);
        if (fromCurrent != null && fromCurrent.containsKey(event)) {
            currentState = fromCurrent.get(event);
        }
    }

    public synchronized S getCurrentState() {
        return currentState;
    }
}
