/*
 * Mutable holder of one tile's shown name, set at construction.
 */
package services;

/**
 * A service tile on the home screen; name is the shown service name.
 */
public final class ServiceSelection {
    public String name;

    public ServiceSelection(String name) {
        this.name = name;
    }
}
