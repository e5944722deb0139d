// Stand-in (unreached): the model of a service card row (HistoryAdapter mode 1).
package app.smm.detail;

public class ServiceRecord {
    public int count;
    public String title;
    public String description;
    public int limit;
}
