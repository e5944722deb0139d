// Stand-in (unreached): media3's SubtitlePainter under an invented name; only a never-started subtitle view builds one.
package common;

public class Holder {
    public Holder(int code) {
    }
}
