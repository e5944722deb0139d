// Stand-in (unreached): the argument type of Action.accept under an invented name.
package app.dispatch3;

public interface Payload {
}
