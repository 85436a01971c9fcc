// Stand-in for a dependency-injection module provider factory named by merged library code.
package modules;

import providers.ValueProvider;

public class ModuleProviderFactory implements ValueProvider {

    public ModuleProviderFactory(AppModule module, int kind) {
    }
}
