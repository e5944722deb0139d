package app.historyui;

/**
 * One social-marketing order from the history reply. type is the service tag, e.g.
 * "social_facebook"; twoFa holds the account password and secondary the 2FA code.
 */
public final class HistoryItem {
    public String type;
    public String username;
    public String mail;
    public String twoFa;
    public String secondary;
    public String price;
    public String status;
    public String comment;
    public String date;
}
