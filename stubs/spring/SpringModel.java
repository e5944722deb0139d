// Stand-in (unreached): dynamicanimation's SpringForce.
package spring;

public class SpringModel {
    public double finalPosition;
    public double velocityThreshold;
    public double valueThreshold;

    /**
     * Null here, unlike SpringForce's MassState.
     */
    public SpringState update(double value, double velocity, long deltaTime) {
        return null;
    }
}
