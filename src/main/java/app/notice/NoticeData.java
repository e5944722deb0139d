package app.notice;

/**
 * A notice from the server: the top notice of the count reply, or one entry of the notification
 * list (fromServer). notice carries the count reply's smm_notice text.
 */
public final class NoticeData extends notification.NoticeData {
    public boolean fromServer;
    public String notice;
}
