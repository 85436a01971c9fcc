// Stand-in for a dependency-injection factory over three providers named by merged library code.
package factories;

import providers.ValueProvider;

public class CombinedFactory implements ValueProvider {

    public CombinedFactory(ValueProvider a, ValueProvider b, ValueProvider c, int kind) {
    }
}
