/*
 * Runs one of thirty small actions, chosen by the integer type given at construction, after
 * casting payload to the class that action needs. The constructor only stores both values, and all
 * work happens in run(). Type 0 is the one action that reposts itself, so it repeats every second
 * through the activity's handler. A payload whose class does not match its type fails with
 * ClassCastException at the cast. Any type outside 0 to 28 falls to the default Toolbar action.
 */
package app.earning;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import d8.BottomSheetBehavior;
import com.lanlenix.smm_work.Earning.EranActivity;

import dd.j1_2;
import dd.t0_2;
import dd.v_2;

import ed.b1_2;
import ed.b4_2;
import ed.c2_2;
import ed.e0_2;
import ed.e2_2;
import ed.f2_2;
import ed.g4;
import ed.i0_2;
import ed.k1_2;
import ed.l0;
import ed.n2_2;
import ed.o0_2;
import ed.p2_2;
import ed.v1;
import ed.x2;
import ed.y1_2;
import ed.z2_2;
import ed.z3_2;

import ia.r_2;

import java.io.IOException;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;

import l1.u_2;

import o.n1_2;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run(). Values 0 to 28 have their own case, and every other value runs
     * the default.
     */
    public final int type;
    /**
     * Target of the action. Its required class depends on type, and it is not checked before the
     * cast.
     */
    public final Object payload;

    public DispatchRunnable(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // The pattern pairs hh with a, so the time uses a 12-hour clock followed by the
                // AM/PM marker of the default locale.
                String currentDateAndTime = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.getDefault()).format(new Date());
                EranActivity activity = (EranActivity) payload;
                activity.dateText.setText(currentDateAndTime);
                // Reposts this same instance after 1000 ms, so the text refreshes once a second.
                // Nothing in this case ends the repetition.
                activity.handler.postDelayed(this, 1000);
                break;
            }
            case 1: {
                com.bumptech.glide.o_2 requestManager = (com.bumptech.glide.o_2) payload;
                requestManager.q.b(requestManager);
                break;
            }
            case 2: {
                d8.h_2 settlingTracker = (d8.h_2) payload;
                // c is reset before either branch is considered, including when neither branch
                // applies.
                settlingTracker.c = false;
                BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior<?>) settlingTracker.e;
                y0.d_2 dragHelper = bottomSheetBehavior.O;
                // a(b) on settlingTracker takes precedence. I(b) on the behaviour is called only
                // when that path is not taken and N equals 2.
                if (dragHelper != null && dragHelper.f()) {
                    settlingTracker.a(settlingTracker.b);
                } else if (bottomSheetBehavior.N == 2) {
                    bottomSheetBehavior.I(settlingTracker.b);
                }
                break;
            }
            case 3: {
                b1_2 task = (b1_2) payload;
                try {
                    // Any Throwable from this block, including one rethrown with a suppressed
                    // follow-up attached, is passed to n() on task cast to fd.i_2 instead of
                    // propagating.
                    rd.b_2.c();
                    rd.a_2 marker;
                    try {
                        marker = rd.b_2.a;
                        marker.getClass();
                        p2_2 target = task.a;
                        if (!target.isClosed()) {
                            // A closed target is left untouched. Otherwise A is raised by 2 before
                            // d() is called.
                            target.A += 2;
                            target.d();
                        }
                    } catch (Throwable error) {
                        try {
                            rd.b_2.a.getClass();
                        } catch (Throwable suppressed) {
                            error.addSuppressed(suppressed);
                        }
                        throw error;
                    }
                    marker.getClass();
                } catch (Throwable error) {
                    ((fd.i_2) task).n(error);
                }
                break;
            }
            case 4: {
                i0_2 owner = (i0_2) payload;
                owner.b.r();
                break;
            }
            case 5: {
                o0_2 holder = (o0_2) payload;
                holder.o.a();
                break;
            }
            case 6: {
                // The transport is read into a local before q and r are cleared. This lets the
                // close call below still reach it after the subchannel no longer refers to it.
                k1_2 subchannel = (k1_2) ((e0_2) payload).p;
                n2_2 transport = subchannel.r;
                subchannel.q = null;
                subchannel.r = null;
                transport.a(j1_2.m.h("InternalSubchannel closed transport due to address change"));
                break;
            }
            case 7: {
                x6.k_2 holder = (x6.k_2) payload;
                ((f2_2) holder.o).h();
                break;
            }
            case 8: {
                f2_2 channel = (f2_2) payload;
                // Nothing in this case happens unless channel.x is set.
                if (channel.x != null) {
                    channel.k(true);
                    l0 transport = channel.E;
                    transport.g(null);
                    channel.N.n("Entering IDLE state", 2);
                    channel.r.d(dd.l_2.IDLE);
                    Object[] candidates = {channel.C, transport};
                    c3.g_2 tracker = channel.Y;
                    // Both channel.C and transport are looked up in the set held in tracker.p. The
                    // break makes h() run at most once, even when both are present.
                    for (int i = 0; i < 2; i++) {
                        if (((Set) tracker.p).contains(candidates[i])) {
                            channel.h();
                            break;
                        }
                    }
                }
                break;
            }
            case 9: {
                y1_2 task = (y1_2) payload;
                f2_2 channel = task.c;
                channel.m.d();
                if (channel.w_3) {
                    channel.v.x();
                }
                break;
            }
            case 10: {
                c2_2 task = (c2_2) payload;
                task.d.h();
                break;
            }
            case 11: {
                e2_2 task = (e2_2) payload;
                k1_2 subchannel = task.i;
                j1_2 status = f2_2.f0;
                // The status f2_2.f0 is wrapped with the subchannel in a new e0_2 of kind 15. It
                // is handed to subchannel.k.execute instead of being acted on here.
                subchannel.k.execute(new e0_2(15, subchannel, status));
                break;
            }
            case 12: {
                z2_2 scheduler = (z2_2) payload;
                // k is cleared first, so e(), when h.b() lets it run, sees k as null.
                scheduler.k = null;
                if (scheduler.h.b()) {
                    scheduler.e();
                }
                break;
            }
            case 13: {
                x2 holder = (x2) payload;
                v_2 target = (v_2) holder.c;
                target.l();
                break;
            }
            case 14: {
                v1 call = (v1) payload;
                // I.a() runs only when N is false. The return and the break both end run(), since
                // no code follows the switch.
                if (!call.N) {
                    call.I.a();
                    return;
                }
                break;
            }
            case 15: {
                z3_2 task = (z3_2) payload;
                Object obj = task.q.q;
                v1 call = (v1) obj;
                b4_2 message = task.p;
                t0_2 key = v1.S;
                call.l(message);
                break;
            }
            case 16: {
                g4 target = (g4) payload;
                target.x();
                break;
            }
            case 17: {
                fd.c_2 sink = (fd.c_2) payload;
                fd.m_2 transport = sink.r;
                // The three steps have separate try blocks. A failure on the buffer does not stop
                // out from being closed, and a failure there does not stop the socket from
                // closing. Each IOException is reported to transport.o.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    hg.c_2 out = sink.w;
                    if (out != null) {
                        hg.i_2 buffer = sink.p;
                        long size = buffer.p;
                        // An empty buffer, with p at zero, skips the call to out.m.
                        if (size > 0L) {
                            out.m(buffer, size);
                        }
                    }
                } catch (IOException e1) {
                    transport.o(e1);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    hg.c_2 out = sink.w;
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e2) {
                    transport.o(e2);
                }
                try {
                    // Each of sink.w and sink.x may be null, and its step is then skipped.
                    Socket socket = sink.x;
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IOException e3) {
                    transport.o(e3);
                }
                break;
            }
            case 18: {
                ed.e_2 update = (ed.e_2) payload;
                long current = update.p;
                // Doubles the value read from update.p: 8 gives 16. If 2 * current overflows to a
                // negative number, Math.max keeps current.
                long max = Math.max(2 * current, current);
                ed.f_2 counter = (ed.f_2) update.q;
                // The counter changes, and the warning is logged, only when counter.b still holds
                // exactly the old value. If another thread moved it first, the swap fails without
                // a message.
                if (counter.b.compareAndSet(current, max)) {
                    ed.f_2.c.log(Level.WARNING, "Increased {0} to {1}", new Object[]{counter.a, Long.valueOf(max)});
                }
                break;
            }
            case 19: {
                fd.m_2 transport = (fd.m_2) payload;
                // transport.t is submitted to transport.o before the lock on k is taken. Setting C
                // to Integer.MAX_VALUE and calling u() then happen together under k.
                transport.o.execute(transport.t);
                synchronized (((fd.m_2) payload).k) {
                    ((fd.m_2) payload).C = Integer.MAX_VALUE;
                    ((fd.m_2) payload).u();
                }
                break;
            }
            case 20: {
                ga.b_2 task = (ga.b_2) payload;
                ga.d_2 display = task.v;
                ia.j windowHelper = display.t;
                ja.c_2 binding = task.s;
                Activity activity = task.t;
                ja.c_2 current = windowHelper.a;
                // A binding recorded in windowHelper.a whose view is still shown blocks a new one.
                // A recorded binding whose view is no longer shown does not.
                if (current != null && current.e().isShown()) {
                    ia.e_2.d("Fiam already active. Cannot show new Fiam.");
                } else if (activity.isFinishing() || activity.isDestroyed()) {
                    ia.e_2.d("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                } else {
                    ia.l_2 layoutConfig = binding.a();
                    int width = layoutConfig.g.intValue();
                    // Width and height come from layoutConfig.g and h, and window flags from e.
                    // The type attaches the window as a dialog to the activity's window, and
                    // TRANSLUCENT allows a see-through background.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(width, layoutConfig.h.intValue(), WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, layoutConfig.e.intValue(), PixelFormat.TRANSLUCENT);
                    Rect insets = ia.j.a(activity);
                    // A top-aligned message is pushed down by the top inset so it starts below the
                    // status bar.
                    if ((layoutConfig.f.intValue() & Gravity.TOP) == Gravity.TOP) {
                        layoutParams.y = insets.top;
                    }
                    // dimAmount takes effect only if the flags from layoutConfig.e include
                    // FLAG_DIM_BEHIND. windowAnimations 0 leaves the window without a window
                    // animation.
                    layoutParams.dimAmount = 0.3f;
                    layoutParams.gravity = layoutConfig.f;
                    layoutParams.windowAnimations = 0;
                    WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    windowManager.addView(binding.e(), layoutParams);
                    // Insets are read again after the view is added, only for the two log lines.
                    Rect currentInsets = ia.j.a(activity);
                    ia.e_2.c("Inset (top, bottom)", currentInsets.top, currentInsets.bottom);
                    ia.e_2.c("Inset (left, right)", currentInsets.left, currentInsets.right);
                    if (binding instanceof ja.a_2) {
                        // A MATCH_PARENT width gets r_2. Any other width gets ia.i_2,
                        // which also receives the layout params and window manager.
                        binding.b().setOnTouchListener((width == ViewGroup.LayoutParams.MATCH_PARENT ? new r_2(binding.b(), new f3.c_2(15, binding)) : new ia.i_2(binding.b(), new f3.c_2(15, binding), layoutParams, windowManager, binding)));
                    }
                    // Recording the binding here is what makes a later call see a message as
                    // already active.
                    windowHelper.a = binding;
                }
                // This check sits outside the if-else above, so it runs even when the show was
                // refused.
                if (binding.a().j) {
                    ia.d_2 animator = display.w;
                    Application application = display.v;
                    View messageView = binding.e();
                    // The view starts fully transparent and is moved up by its own measured
                    // height, with ia.c_2 as listener. For example, a height of 120 gives
                    // translationY -120 over 1 ms.
                    messageView.setAlpha(0.0f);
                    messageView.measure(-2, -2);
                    Point point = new Point(0, messageView.getMeasuredHeight() * (-1));
                    messageView.animate().translationX((float) point.x).translationY((float) point.y).setDuration(1L).setListener(new ia.c_2(0, messageView, application));
                }
                break;
            }
            case 21: {
                i.i0_2 actionBar = (i.i0_2) payload;
                Window.Callback callback = actionBar.b;
                Menu menu = actionBar.y();
                // menuBuilder is null when the menu is not an n.k_2, and the w() and v() calls are
                // then skipped.
                n.k_2 menuBuilder = menu instanceof n.k_2 ? (n.k_2) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.w();
                }
                try {
                    // The menu is cleared before the callbacks run, so they rebuild it from
                    // nothing.
                    menu.clear();
                    // If either callback returns false, the options menu is left empty.
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    // v() sits in finally, so it follows w() even when a callback throws.
                    if (menuBuilder != null) {
                        menuBuilder.v();
                    }
                }
                break;
            }
            case 22: {
                i2.j scroller = (i2.j) payload;
                ValueAnimator valueAnimator = scroller.z;
                int animationState = scroller.A;
                // Only states 1 and 2 go on. State 1 cancels the running animator first, state 2
                // reuses it as it is, and any other state returns at once.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                // A becomes 3, then the animator runs from its current value down to 0 over 500
                // ms, for example 0.8 to 0.
                scroller.A = 3;
                float[] values = new float[2];
                values[0] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                values[1] = 0.0f;
                valueAnimator.setFloatValues(values);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                break;
            }
            case 23: {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) payload;
                staggeredGridLayoutManager.requestLayout();
                break;
            }
            case 24: {
                k.e_2 drawable = (k.e_2) payload;
                drawable.a(true);
                // The drawable is asked to redraw after a(true).
                drawable.invalidateSelf();
                return;
            }
            case 25: {
                l1.m_2 dialogFragment = (l1.m_2) payload;
                dialogFragment.k0.onDismiss(dialogFragment.s0);
                break;
            }
            case 26: {
                u_2 fragment = (u_2) payload;
                if (fragment.W != null) {
                    fragment.f().getClass();
                }
                break;
            }
            case 27: {
                l1.l0 fragmentManager = (l1.l0) payload;
                fragmentManager.y(true);
                return;
            }
            case 28: {
                n1_2 view = (n1_2) payload;
                view.z = null;
                // z is cleared before drawableStateChanged(), so the state refresh runs with it
                // null.
                view.drawableStateChanged();
                return;
            }
            default: {
                ((Toolbar) payload).showOverflowMenu();
                break;
            }
        }
    }
}
