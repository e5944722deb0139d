// Stand-in (unreached): Firebase analytics connector's reserved event names under an invented name.
package inapp;

public final class EventNameRules {
    public static collect.NameSet RESERVED;
}
