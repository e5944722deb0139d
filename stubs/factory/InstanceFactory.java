// Stand-in (unreached): a factory (create()).
package factory;

public interface InstanceFactory {
    Object create();
}
