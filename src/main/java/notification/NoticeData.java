/*
 * Mutable holder for one notification's title, body, date and image URL.
 */
package notification;

/**
 * A notification shown in the notification list. seen picks the card colour.
 */
public class NoticeData {
    public String title;
    public String body;
    public String date;
    public String imageUrl;
    public boolean seen;
}
