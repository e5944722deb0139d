// Stand-in (unreached): Firebase datatransport's SQLiteEventStore under an obfuscated name.
package q6;

import android.database.sqlite.SQLiteDatabase;

import g6.c_2;
import j6.j;

import java.util.ArrayList;

public class g_2 {
    public static c_2 t;

    public Clock p;
    public a_2 r;
    public pe.a_2 s;

    public static String u(Iterable events) {
        return null;
    }

    public static Long k(SQLiteDatabase db, j context) {
        return null;
    }

    public SQLiteDatabase d() {
        return null;
    }

    public ArrayList r(SQLiteDatabase db, j context, int limit) {
        return null;
    }

    public void s(long count, m6.c_2 reason, String logSource) {}

    /**
     * Never calls the function; the real store runs it in a database transaction.
     */
    public Object n(e_2 function) {
        return null;
    }

    // The store's clock.
    public interface Clock {
        long f();
    }
}
