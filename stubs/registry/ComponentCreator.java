// Stand-in (unreached): Firebase components' ComponentFactory.
package registry;

import components.Container;

public interface ComponentCreator {
    Object create(Container container);
}
