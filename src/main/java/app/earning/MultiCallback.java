/*
 * Packs several unrelated callbacks into one class: the constructor stores three untyped arguments
 * and a kind number, and each interface method casts those arguments to the types its branch
 * expects. onResponse fills the notification list (kind 1), handles an OTP check reply (kind 2) or
 * loads the device list (other kinds). apply reads stored events from a cursor (kind 6), writes
 * one event to the database (kind 7) or builds a dropped-event report (other kinds). onRefresh
 * reloads income; c builds a request with a filter looked up in a static map; d hands a new kind-7
 * instance to the store; e saves a new messaging token. Pairing a kind with the wrong method, or
 * passing arguments of the wrong types, fails with ClassCastException at the casts.
 */
package app.earning;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import app.common.ShortMessage;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.protobuf.w_2;
import com.lanlenix.smm_work.Earning.DateWiseIncomeActivity;
import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.R;
import com.lanlenix.smm_work.Splash.Firebase.NotificationActivity;
import com.lanlenix.smm_work.User.LoginSignup.ForgotPassword.OtpVerificationActivity;
import com.lanlenix.smm_work.User.LoginSignup.ForgotPassword.ResetPasswordActivity;

import app.device.DeviceInfo;
import app.dispatch.ServiceContext;
import app.notice.NoticeData;
import app.splash.ui.RecyclerAdapter;

import d.e0_2;

import ea.s_2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oa.d0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import w4.g0_2;
import logging.ErrorLogger;

// Callback shared by several screens and the event store; kind selects what each method does.
public final class MultiCallback implements SwipeRefreshLayout.OnRefreshListener, Response.Listener, r6.b_2, w7.e_2, q6.e_2, w7.g_2 {
    /**
     * Only onResponse, apply and c switch on this value; onRefresh, d and e ignore it.
     */
    public final int kind;
    /**
     * The meaning of arg1 to arg3 depends on the method and the kind, so callers must pass objects
     * of the matching types in the order each branch casts them.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public MultiCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    @Override
    public void onResponse(Object response) {
        int k = this.kind;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (k) {
            case 1: {
                NotificationActivity act = (NotificationActivity) first;
                List list = (List) second;
                RecyclerView.Adapter adapter = (RecyclerAdapter) third;
                JSONObject resp = (JSONObject) response;
                try {
                    // The list is cleared before the status is checked, so a non-success reply or
                    // a parse failure leaves the list empty.
                    list.clear();
                    if ("success".equals(resp.getString("status"))) {
                        JSONArray items = resp.getJSONArray("smm_notifications");
                        for (int i = 0; i < items.length(); i++) {
                            JSONObject item = items.getJSONObject(i);
                            // optString returns an empty string for a missing key, so an item
                            // without a title or image still produces an entry.
                            String title = item.optString("title");
                            String body = item.optString("body");
                            String image = item.optString("image_url");
                            String date = item.optString("date");
                            NoticeData data = new NoticeData();
                            data.title = title;
                            data.body = body;
                            data.date = date;
                            data.imageUrl = image;
                            // Marks each entry as seen: the list shows it in the seen card colour.
                            data.seen = true;
                            list.add(data);
                        }
                    }
                } catch (Exception e) {
                }
                // The adapter is told on every path, since the list was cleared.
                adapter.notifyDataSetChanged();
                act.loadingAnimation.setVisibility(View.GONE);
                break;
            }
            case 2: {
                OtpVerificationActivity act = (OtpVerificationActivity) first;
                String email = (String) second;
                String otp = (String) third;
                JSONObject resp = (JSONObject) response;
                // The spinner is hidden and the button re-enabled before parsing, so a malformed
                // reply still leaves the screen usable.
                act.loadingView.setVisibility(View.GONE);
                act.verifyButton.setClickable(true);
                try {
                    String msg = resp.getString("message");
                    boolean status = resp.getBoolean("status");
                    Toast.makeText(act, msg, Toast.LENGTH_SHORT).show();
                    // The counter grows on every reply that has both fields, whether or not the
                    // check succeeded; when message or status is missing, getString or getBoolean
                    // throws first and the counter is left alone.
                    act.attemptCount++;
                    // On success, the email and OTP captured at construction go to the reset
                    // screen, and this screen is finished so Back does not return to it.
                    if (status) {
                        Intent it = new Intent(act, ResetPasswordActivity.class);
                        it.putExtra("email", email);
                        it.putExtra("otp", otp);
                        act.startActivity(it);
                        act.finish();
                    }
                } catch (JSONException e) {
                }
                break;
            }
            default: {
                MainActivity act = (MainActivity) first;
                List list = (List) second;
                RecyclerView.Adapter adapter = (ServiceContext) third;
                JSONObject resp = (JSONObject) response;
                // These are static views on MainActivity; the loading animation is hidden before
                // the status is read.
                MainActivity.emptyStateAnimation.setVisibility(View.GONE);
                try {
                    if (resp.getString("status").equals("success")) {
                        JSONArray items = resp.getJSONArray("device_info");
                        // The list is cleared only on success, so an error reply keeps the
                        // previous devices while showing the empty-state text.
                        list.clear();
                        for (int i = 0; i < items.length(); i++) {
                            JSONObject item = items.getJSONObject(i);
                            // getString throws when any of the four fields is missing, which jumps
                            // to the generic message; rows added before that point stay in the
                            // list, and the adapter is not notified.
                            String deviceName = item.getString("device_name");
                            String androidVersion = item.getString("android_version");
                            String lastLogin = item.getString("last_login");
                            String deviceId = item.getString("device_id");
                            DeviceInfo device = new DeviceInfo();
                            device.deviceName = deviceName;
                            device.deviceId = deviceId;
                            device.androidVersion = androidVersion;
                            device.lastLogin = lastLogin;
                            list.add(device);
                        }
                        // A success reply with an empty array shows the empty-state text instead
                        // of an empty list.
                        if (list.isEmpty()) {
                            MainActivity.emptyStateText.setVisibility(View.VISIBLE);
                            MainActivity.emptyStateAnimation.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        MainActivity.emptyStateText.setVisibility(View.VISIBLE);
                        MainActivity.emptyStateAnimation.setVisibility(View.GONE);
                        String msg = resp.getString("message");
                        ShortMessage.show(act.findViewById(android.R.id.content), msg);
                    }
                } catch (Exception e) {
                    // Any exception lands here, including a missing "message" on an error reply,
                    // and shows the something-went-wrong string.
                    String msg = act.getString(R.string.something_went_wrong);
                    ShortMessage.show(act.findViewById(android.R.id.content), msg);
                }
                break;
            }
        }
    }

    @Override
    public Object apply(Object input) {
        int k = this.kind;
        // CACHE_FULL is used in two places: kind 7 when the database is too large, and the default
        // branch for reason code 2.
        m6.c_2 cacheFull = m6.c_2.CACHE_FULL;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (k) {
            case 6: {
                q6.g_2 store = (q6.g_2) first;
                ArrayList result = (ArrayList) second;
                j6.j context = (j6.j) third;
                Cursor c = (Cursor) input;
                // Columns are read by position: 0 is the id, 1 the transport name, 2 and 3 go to
                // builder fields d and e, 4 is the encoding, 5 the inline payload, 6 the code and
                // 7 the inline flag. Each row becomes a q6.b_2 that carries the shared context.
                while (c.moveToNext()) {
                    long id = c.getLong(0);
                    boolean inline = c.getInt(7) != 0;
                    j6.h_2 eventBuilder = new j6.h_2();
                    eventBuilder.f = new HashMap();
                    String transportName = c.getString(1);
                    if (transportName == null) {
                        // A null transport name is logged and ends the loop, so neither this row
                        // nor any later row is added.
                        ErrorLogger.logMessage("Null transportName");
                        break;
                    }
                    eventBuilder.a = transportName;
                    eventBuilder.d = c.getLong(2);
                    eventBuilder.e = c.getLong(3);
                    if (inline) {
                        String encoding = c.getString(4);
                        // A null encoding falls back to the static q6.g_2.t.
                        g6.c_2 enc = encoding == null ? q6.g_2.t : new g6.c_2(encoding);
                        byte[] bytes = c.getBlob(5);
                        eventBuilder.c = new j6.m_2(enc, bytes);
                    } else {
                        String encoding = c.getString(4);
                        g6.c_2 enc = encoding == null ? q6.g_2.t : new g6.c_2(encoding);
                        // A payload that is not inline is rebuilt from the event_payloads rows for
                        // this id, ordered by sequence_num; kind 7 numbers those rows from 1.
                        Cursor c2 = store.d().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num");
                        byte[] bytes;
                        try {
                            ArrayList list = new ArrayList();
                            int total = 0;
                            // This takes two passes: the first collects the chunks and sums their
                            // lengths, and the second copies them end to end. For example, chunks
                            // of 4, 4 and 2 bytes give a 10-byte array filled at offsets 0, 4 and
                            // 8.
                            while (c2.moveToNext()) {
                                byte[] chunk = c2.getBlob(0);
                                list.add(chunk);
                                total += chunk.length;
                            }
                            bytes = new byte[total];
                            int offset = 0;
                            for (int i = 0; i < list.size(); i++) {
                                byte[] chunk = (byte[]) list.get(i);
                                System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // The payload cursor is closed even when reading fails.
                            c2.close();
                        }
                        eventBuilder.c = new j6.m_2(enc, bytes);
                    }
                    // When column 6 is NULL, builder field b is left unset.
                    if (!c.isNull(6)) {
                        eventBuilder.b = c.getInt(6);
                    }
                    j6.i_2 event = eventBuilder.c();
                    result.add(new q6.b_2(id, context, event));
                }
                // Results reach the caller through the list passed as arg2, not through the return
                // value.
                return null;
            }
            case 7: {
                q6.g_2 store = (q6.g_2) first;
                j6.i_2 event = (j6.i_2) second;
                j6.m_2 payload = event.c;
                String name = event.a;
                j6.j context = (j6.j) third;
                SQLiteDatabase db = (SQLiteDatabase) input;
                // Database size is page_count times page_size; for example, 1000 pages of 4096
                // bytes give 4,096,000 bytes, which is compared with limits.a.
                long pageCount = store.d().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = store.d().compileStatement("PRAGMA page_size").simpleQueryForLong();
                q6.a_2 limits = store.r;
                if (pageCount * pageSize >= limits.a) {
                    // At or above the limit nothing is inserted: store.s receives 1L, CACHE_FULL
                    // and the transport name, and -1 is returned.
                    store.s(1L, cacheFull, name);
                    return -1L;
                }
                // An existing transport_contexts row is reused when q6.g_2.k returns its id;
                // otherwise a new row is inserted with next_request_ms 0, and its row id is used.
                Long contextId = q6.g_2.k(db, context);
                long contextIdLong;
                if (contextId != null) {
                    contextIdLong = contextId.longValue();
                } else {
                    ContentValues cv = new ContentValues();
                    cv.put("backend_name", context.a);
                    cv.put("priority", t6.a_2.a(context.c));
                    cv.put("next_request_ms", 0);
                    byte[] contextBytes = context.b;
                    if (contextBytes != null) {
                        // Extras are stored as DEFAULT Base64 text. When extras are null the column
                        // is omitted.
                        cv.put("extras", Base64.encodeToString(contextBytes, Base64.DEFAULT));
                    }
                    contextIdLong = db.insert("transport_contexts", null, cv);
                }
                int blobMaxSize = limits.e;
                byte[] payloadBytes = payload.b;
                // A payload exactly blobMaxSize bytes long still stays inline.
                boolean inlinePayload = payloadBytes.length <= blobMaxSize;
                ContentValues cv2 = new ContentValues();
                cv2.put("context_id", contextIdLong);
                cv2.put("transport_name", name);
                cv2.put("timestamp_ms", event.d);
                cv2.put("uptime_ms", event.e);
                cv2.put("payload_encoding", payload.a.a);
                cv2.put("code", event.b);
                cv2.put("num_attempts", 0);
                cv2.put("inline", inlinePayload);
                // Chunked events store an empty payload column, so their bytes exist only in
                // event_payloads.
                cv2.put("payload", inlinePayload ? payloadBytes : new byte[0]);
                long newEventId = db.insert("events", null, cv2);
                // Payloads above the blob size limit are stored as numbered chunks.
                if (!inlinePayload) {
                    // The chunk count rounds up. A 10-byte payload with blobMaxSize 4 gives
                    // ceil(2.5) = 3 chunks, covering bytes [0,4), [4,8) and [8,10) with sequence
                    // numbers 1, 2 and 3.
                    int blobCount = (int) Math.ceil((double) payloadBytes.length / (double) blobMaxSize);
                    for (int i2 = 1; i2 <= blobCount; i2++) {
                        int start = (i2 - 1) * blobMaxSize;
                        int end = Math.min(i2 * blobMaxSize, payloadBytes.length);
                        byte[] chunk = Arrays.copyOfRange(payloadBytes, start, end);
                        ContentValues cv3 = new ContentValues();
                        cv3.put("event_id", newEventId);
                        cv3.put("sequence_num", i2);
                        cv3.put("bytes", chunk);
                        db.insert("event_payloads", null, cv3);
                    }
                }
                Map meta = event.f;
                // Each metadata entry becomes one event_metadata row tied to the new event id.
                for (Map.Entry me : (Set<Map.Entry>) Collections.unmodifiableMap(meta).entrySet()) {
                    ContentValues cv4 = new ContentValues();
                    cv4.put("event_id", newEventId);
                    cv4.put("name", (String) me.getKey());
                    cv4.put("value", (String) me.getValue());
                    db.insert("event_metadata", null, cv4);
                }
                // This returns the row id from the events insert, which SQLiteDatabase.insert sets
                // to -1 if that insert failed.
                return newEventId;
            }
            default: {
                q6.g_2 store = (q6.g_2) first;
                HashMap target = (HashMap) second;
                za.n_2 state = (za.n_2) third;
                ArrayList dropped = (ArrayList) state.c;
                Cursor c = (Cursor) input;
                // Groups rows by transport name from column 0 into target; column 1 is the numeric
                // reason code and column 2 is the event id.
                while (c.moveToNext()) {
                    String name = c.getString(0);
                    int code = c.getInt(1);
                    // Code 0 maps to REASON_UNKNOWN and codes 1 to 6 map to the named reasons; any
                    // other code is logged and also treated as REASON_UNKNOWN.
                    m6.c_2 reason = m6.c_2.REASON_UNKNOWN;
                    if (code != 0) {
                        if (code == 1) {
                            reason = m6.c_2.MESSAGE_TOO_OLD;
                        } else if (code == 2) {
                            reason = cacheFull;
                        } else if (code == 3) {
                            reason = m6.c_2.PAYLOAD_TOO_BIG;
                        } else if (code == 4) {
                            reason = m6.c_2.MAX_RETRIES_REACHED;
                        } else if (code == 5) {
                            reason = m6.c_2.INVALID_PAYLOD;
                        } else if (code == 6) {
                            reason = m6.c_2.SERVER_ERROR;
                        } else {
                            i7.g_2.e("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", code);
                        }
                    }
                    long eventId = c.getLong(2);
                    // The first row for a name creates its list, and later rows append to it in
                    // cursor order.
                    if (!target.containsKey(name)) {
                        target.put(name, new ArrayList());
                    }
                    List list = (List) target.get(name);
                    list.add(new m6.d_2(eventId, reason));
                }
                // Each name's list is wrapped read-only and added to state.c, so the order of
                // groups follows HashMap iteration rather than cursor order.
                for (Map.Entry me : (Set<Map.Entry>) target.entrySet()) {
                    int unused = m6.e_2.c;
                    new ArrayList();
                    List list = (List) me.getValue();
                    String name2 = (String) me.getKey();
                    list = Collections.unmodifiableList(list);
                    dropped.add(new m6.e_2(name2, list));
                }
                // The value from store.p.f() is paired with last_metrics_upload_ms in an m6.g_2.
                long sendTime = store.p.f();
                SQLiteDatabase db = store.d();
                // The read runs inside a transaction that is always ended;
                // setTransactionSuccessful is reached only when the read completes.
                db.beginTransaction();
                m6.g_2 global;
                try {
                    Cursor gc = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        gc.moveToNext();
                        long lastUpload = gc.getLong(0);
                        global = new m6.g_2(lastUpload, sendTime);
                    } finally {
                        gc.close();
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // The global part, the size part and the string from store.s are stored on state
                // first, and the returned m6.a_2 reads them back from state.
                state.b = global;
                long pageCount = store.d().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = store.d().compileStatement("PRAGMA page_size").simpleQueryForLong();
                // This branch uses the static q6.a_2.f.a as its limit, not the store's own limits
                // that kind 7 checks.
                long max = q6.a_2.f.a;
                m6.f_2 f = new m6.f_2(pageCount * pageSize, max);
                state.d = new m6.b_2(f);
                state.a_3 = (String) store.s.get();
                return new m6.a_2((m6.g_2) state.b, Collections.unmodifiableList(dropped), (m6.b_2) state.d, (String) state.a_3);
            }
        }
    }

    /**
     * Income is fetched only when the refer code is non-null and non-empty; the refresh indicator
     * is cleared in either case.
     */
    @Override
    public void onRefresh() {
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        DateWiseIncomeActivity act = (DateWiseIncomeActivity) first;
        String referCode = (String) second;
        String date = (String) third;
        if (referCode != null) {
            if (!referCode.isEmpty()) {
                act.fetchIncome(referCode, date);
            }
        }
        // Refreshing is switched off right after fetchIncome is called, without waiting for its
        // reply.
        act.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void c(Object response) {
        // Both branches run the same steps with different filter types: the old filter from arg3
        // is looked up in d0_2.h or d0_2.i, act.a builds from the request and the tag, and the
        // built result is passed to act.a_3.g.
        switch (this.kind) {
            case 4: {
                d0_2 act = (d0_2) this.arg1;
                sa.h_2 request = (sa.h_2) this.arg2;
                s_2 oldFilter = (s_2) this.arg3;
                String tag = (String) response;
                e0_2 adapter = act.a_3;
                ea.d0_2 newFilter = (ea.d0_2) d0_2.h.get(oldFilter);
                w_2 requestBuilder = act.a(request, tag);
                requestBuilder.c();
                // The mapped filter is set on requestBuilder.p after requestBuilder.c() runs and
                // before requestBuilder.a() builds the result.
                ea.b_2.q((ea.b_2) requestBuilder.p, newFilter);
                adapter.g(((ea.b_2) requestBuilder.a()).b());
                break;
            }
            default: {
                d0_2 act = (d0_2) this.arg1;
                sa.h_2 request = (sa.h_2) this.arg2;
                ea.r_2 oldFilter = (ea.r_2) this.arg3;
                String tag = (String) response;
                e0_2 adapter = act.a_3;
                ea.l_2 newFilter = (ea.l_2) d0_2.i.get(oldFilter);
                w_2 requestBuilder = act.a(request, tag);
                requestBuilder.c();
                ea.b_2.p((ea.b_2) requestBuilder.p, newFilter);
                adapter.g(((ea.b_2) requestBuilder.a()).b());
                break;
            }
        }
    }

    @Override
    public Object d() {
        // arg1 is the owner, arg2 the context and arg3 the event; the kind-7 instance created
        // below receives them as store, event, context, the order that kind 7 in apply casts.
        o6.a_2 thiz = (o6.a_2) this.arg1;
        j6.j context = (j6.j) this.arg2;
        j6.i_2 event = (j6.i_2) this.arg3;
        q6.g_2 store = thiz.d;
        g6.d_2 priority = context.c;
        String transportName = event.a;
        String backend = context.a;
        String logTag = i7.g_2.i("SQLiteEventStore");
        // The message is built only when debug logging is enabled for the tag.
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, "Storing event with priority=" + priority + ", name=" + transportName + " for destination " + backend);
        }
        store.n(new MultiCallback(store, event, context, 7));
        // This call follows store.n and receives the same context with 1 and false.
        thiz.a.H(context, 1, false);
        return null;
    }

    @Override
    public com.google.android.gms.tasks.Task e(Object response) {
        // arg3 holds the previously stored token info and may be null.
        FirebaseMessaging thiz = (FirebaseMessaging) this.arg1;
        String senderId = (String) this.arg2;
        r7.l_2 tokenInfo = (r7.l_2) this.arg3;
        String newToken = (String) response;
        g0_2 tokenStore = FirebaseMessaging.c(thiz.b);
        m9.f_2 app = thiz.a;
        app.a();
        // The default app uses an empty subtype, and any other app uses app.c(), so each app gets
        // its own key prefix.
        String subtype = "[DEFAULT]".equals(app.b) ? "" : app.c();
        String instanceId = thiz.h.a();
        // The write happens while holding the token store's lock; commit writes to disk
        // synchronously.
        synchronized (tokenStore) {
            long now = System.currentTimeMillis();
            // When r7.l_2.a returns null nothing is saved, but the new-token check below still
            // runs.
            String pair = r7.l_2.a(now, newToken, instanceId);
            if (pair != null) {
                SharedPreferences prefs = tokenStore.a;
                SharedPreferences.Editor edit = prefs.edit();
                // For the default app and sender "123" the key is "|T|123|*".
                edit.putString(subtype + "|T|" + senderId + "|*", pair);
                edit.commit();
            }
        }
        // The NEW_TOKEN intent is sent only when no token was stored before or the stored one
        // differs, and only for the default app.
        if (tokenInfo == null || !newToken.equals(tokenInfo.a)) {
            m9.f_2 app2 = thiz.a;
            app2.a();
            if ("[DEFAULT]".equals(app2.b)) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    app2.a();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + app2.b);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", newToken);
                new za.f_2(thiz.b).b(intent);
            }
        }
        // The new token is passed to fb.l_2.n for the returned Task whether or not it changed.
        return fb.l_2.n(newToken);
    }
}
