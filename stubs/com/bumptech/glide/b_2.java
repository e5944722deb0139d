// Stand-in: Glide's entry point (Glide.with) under its obfuscated name; the real Glide does the work.
package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class b_2 {
    private b_2() {
    }

    /** Glide's RequestManagerRetriever for this context (the first half of Glide.with). */
    public static Retriever b(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    /** RequestManagerRetriever: b(Context) and c(FragmentActivity) are its get(...) overloads. */
    public static final class Retriever {
        private final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public Requests b(Context context) {
            return new Requests(retriever.get(context));
        }

        public Requests c(FragmentActivity activity) {
            return new Requests(retriever.get(activity));
        }
    }

    /** RequestManager: o(String) is load(String). */
    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public m_2 o(String url) {
            return new m_2(manager.load(url));
        }
    }
}
