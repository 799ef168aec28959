/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: no network. A container of factories by class: get() asks the registered factory each time. */
package com.smaato.sdk.core.di;

import java.util.HashMap;
import java.util.Map;

public final class DiConstructor {
    private final Map<Class<?>, ClassFactory<?>> factories = new HashMap<>();

    public <T> DiConstructor register(final Class<T> type, final ClassFactory<? extends T> factory) {
        factories.put(type, factory);
        return this;
    }

    public <T> T get(final Class<T> type) {
        final ClassFactory<?> factory = factories.get(type);
        if (factory == null) {
            throw new IllegalStateException("No factory registered for " + type.getName());
        }
        return type.cast(factory.get(this));
    }
}
