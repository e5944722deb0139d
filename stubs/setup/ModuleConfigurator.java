// Stand-in (unreached): a configurator handed a module loader.
package setup;

import modules.ModuleLoader;

public interface ModuleConfigurator {
    void configure(ModuleLoader moduleLoader);
}
