// Stand-in (unreached): dynamicanimation's DynamicAnimation.MassState.
package spring;

public class SpringState {
    public float value;
    public float velocity;
}
