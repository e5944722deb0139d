// Stand-in: Glide's RequestBuilder under its obfuscated name; wraps the real RequestBuilder.
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class m_2 {
    private RequestBuilder builder;

    m_2(RequestBuilder builder) {
        this.builder = builder;
    }

    /** placeholder(int) */
    public m_2 j(int placeholderId) {
        builder = (RequestBuilder) builder.placeholder(placeholderId);
        return this;
    }

    /** centerCrop() */
    public m_2 e() {
        builder = (RequestBuilder) builder.centerCrop();
        return this;
    }

    /** into(ImageView) */
    public void z(ImageView view) {
        builder.into(view);
    }

    /** into(Target); the second argument is the request's own options, i.e. this builder. */
    public void A(Target target, m_2 options) {
        builder.into(target);
    }
}
