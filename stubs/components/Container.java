// Stand-in (unreached): Firebase components' ComponentContainer.
package components;

public interface Container {
}
