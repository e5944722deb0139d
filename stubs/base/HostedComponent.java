// Stand-in (unreached): a measurement component holding its host, under an invented name.
package base;

public class HostedComponent {
    public Object host;
}
