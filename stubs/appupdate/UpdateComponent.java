// Stand-in: Play in-app update's Dagger component under an invented name: provides one UpdateManager.
package appupdate;

import inject.ValueProvider;

public final class UpdateComponent {
    private UpdateManager manager;

    public final ValueProvider managerProvider;

    public UpdateComponent(UpdateModule module) {
        this.managerProvider = () -> {
            synchronized (this) {
                if (manager == null) {
                    manager = new UpdateManager(module.context);
                }
                return manager;
            }
        };
    }
}
