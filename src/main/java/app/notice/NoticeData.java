/*
 * Adds only the `notice` text to the inherited `notification.NoticeData` fields.
 */
package app.notice;

/**
 * A notice from the server: the top notice of the count reply, or one entry of the notification
 * list. notice carries the count reply's smm_notice text.
 */
public final class NoticeData extends notification.NoticeData {
    public String notice;
}
