// Stand-in (unreached): AndroidX ContentInfoCompat under an invented name.
package content;

import platform.ContentInfoHolder;

public class ContentPayload {
    public ContentPayload(ContentInfoHolder holder) {
    }
}
