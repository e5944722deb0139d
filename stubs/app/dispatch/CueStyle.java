// Stand-in (unreached): media3 CaptionStyleCompat.
package app.dispatch;

public class CueStyle {
}
