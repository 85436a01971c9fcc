// Stand-in for a dependency-injection caching provider (DoubleCheck-like) named by merged library code.
package caching;

import providers.ValueProvider;

public final class CachingProvider {

    public static ValueProvider wrap(ValueProvider provider) {
        // Returned as is, with no caching added.
        return provider;
    }
}
