/*
 * Holds one order's details in public string fields. `price` and `date` are kept as text, so any
 * arithmetic or sorting needs parsing first.
 */
package app.historyui;

/**
 * One social-marketing order from the history reply. type is the service tag, e.g.
 * "social_facebook".
 */
public final class HistoryItem {
    public String type;
    public String username;
    public String mail;
    public String password;
    public String twoFa;
    public String price;
    public String status;
    public String comment;
    public String date;
}
