// Stand-in (unreached): a module loader handed to a configurator.
package modules;

public class ModuleLoader {
}
