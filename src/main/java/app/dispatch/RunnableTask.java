/*
 * Runs one of many small deferred actions, picked by an integer type code and applied to a single
 * target object, so that one Runnable class can be posted to handlers, executors and frame
 * callbacks. Each case in run() casts the target to the class that case expects, so the code and
 * target passed to the constructor must match or run() throws ClassCastException. Some cases read
 * process-wide state, such as CrashGuard's set of disabled classes and the reflective handles held
 * by Recreator. The spring case reposts the scheduler's own frame task through Choreographer, so
 * it keeps running once per frame while any animation stays active.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.SimpleArrayMap;
import androidx.core.os.TraceCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.media3.common.util.Util;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.lanlenix.smm_work.MainActivity;
import com.lanlenix.smm_work.Splash.OnboardingActivity;
import com.lanlenix.smm_work.Splash.SplashScreen;
import com.lanlenix.smm_work.User.LoginSignup.LoginActivity;

import activity.ActivityHost;
import activity.HostRunnable;
import activity.OneShotRunner;
import app.fragments.HomeFragment;
import background.GuardedJob;
import callbacks.CallbackRunnable;
import checks.Checks;
import codeless.ClickBinder;
import codeless.ViewScanner;
import codeless.ViewTree;
import deferred.DeferredAction;
import drag.DragHelper;
import emoji.FontMetadataLoader;
import engine.DelayedJob;
import engine.Scheduler;
import engine.SchedulerTask;
import engine.SyncWorker;
import executors.TaskQueue;
import files.FileMapper;
import fonts.FontResult;
import guard.CrashGuard;
import jobs.JobState;
import loading.LoadCallback;
import media.ImageLoadListener;
import overlay.DetachableView;
import pipeline.ResultRelay;
import pipeline.Results;
import pipeline.Stage;
import privacy.SensitiveViews;
import recreation.RecreationCallbacks;
import recreation.Recreator;
import sheet.SettleTask;
import sheet.SideSheetBehavior;
import spring.FrameCallbackAdapter;
import spring.FrameScheduler;
import spring.ScaleListener;
import spring.SpringModel;
import spring.SpringMotion;
import spring.SpringState;
import state.PremiumLockState;
import streams.StreamCloser;
import support.MetadataReader;
import sync.SyncTask;
import toggle.ToggleState;
import typeface.TypefaceFactory;
import ui.BaseFragment;
import ui.ChildManager;
import viewutil.ViewUtils;
import workers.WorkTask;

import java.io.ByteArrayInputStream;
import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

/**
 * Both fields are final and are set only in the constructor, so each instance always performs the
 * same action on the same object each time it is run.
 */
public final class RunnableTask implements Runnable {
   public final int taskType;
   public final Object target;

   public RunnableTask(int taskType, Object target) {
      this.taskType = taskType;
      this.target = target;
   }

   @Override
   public final void run() {
      // Codes 0 to 28 have their own cases; any other value falls to the default branch, which
      // treats the target as a SettleTask.
      switch(this.taskType) {
      case 0:
         ((TimeBarView)this.target).refresh();
         return;
      case 1: {
         final PlaybackControls player = (PlaybackControls)this.target;
         TimeBarView controller = player.timeBar;
         // The reset happens only while the controls are visible and attached. The position text
         // is left alone while the user is scrubbing, but the time bar is still zeroed.
         if(player.isVisible() && player.attached) {
            TextView textView = player.positionView;
            if(textView != null && !player.scrubbing) {
               textView.setText(Util.getStringForTime(player.formatBuilder, player.formatter, 0L));
            }

            if(controller != null) {
               controller.setPosition(0L);
               controller.setBufferedPosition(0L);
            }

            // Removing the pending progress updater keeps a queued update from overwriting the
            // zeroed position.
            player.removeCallbacks(player.progressUpdater);
         }

         return;
      }
      case 2: {
         final GuardedJob job = (GuardedJob)this.target;
         // When GuardedJob is in CrashGuard's disabled set, the job is skipped entirely. Otherwise
         // any Throwable it raises goes to CrashGuard.handle instead of propagating to the thread
         // that ran this task.
         if(!CrashGuard.disabledClasses.contains(GuardedJob.class)) {
            try {
               job.execute();
            } catch (Throwable error) {
               CrashGuard.handle(error, GuardedJob.class);
            }
         }
         return;
      }
      case 3: {
         final androidx.lifecycle.c0_2 owner = (androidx.lifecycle.c0_2)this.target;
         final LifecycleRegistry registry = owner.t;
         // ON_PAUSE is dispatched only when p is zero, and q records that it was. ON_STOP then
         // needs both o at zero and q set, so it can only follow a pause sent here or earlier.
         if(owner.p == 0) {
            owner.q = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
         }

         if(owner.o == 0 && owner.q) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            owner.r = true;
         }
         return;
      }
      case 4: {
         final OneShotRunner runner = (OneShotRunner)this.target;
         Runnable pending = runner.pending;
         // The runnable is cleared after it runs, so running this task again does nothing until a
         // new pending runnable is stored.
         if(pending != null) {
            pending.run();
            runner.pending = null;
         }
         return;
      }
      case 5:
         ActivityHost.dispatch((ActivityHost)this.target);
         return;
      case 6:
         return;
      case 7: {
         DelayedJob delayedJob = (DelayedJob)this.target;
         ImageLoadListener listener = delayedJob.listener;
         if(listener != null) {
            JobState jobState = (JobState)listener.payload;
            // The listener completes only for a job that is neither cancelled nor finished.
            // pending is cleared in every case, including when there is no listener.
            if(!jobState.cancelled && !jobState.finished) {
               listener.complete();
            }
         }

         delayedJob.pending = null;
         return;
      }
      case 8:
         ((SyncWorker)this.target).process();
         return;
      case 9: {
         Scheduler scheduler = ((SchedulerTask)this.target).scheduler;
         // Schedules the scheduler's follow-up work on its queue rather than running it inline.
         scheduler.queue.post(new CallbackRunnable(16, scheduler));
         return;
      }
      case 10: {
         final Activity activity = (Activity)this.target;
         // A finishing activity is never recreated. API 28 and later always use the platform
         // recreate().
         if(!activity.isFinishing()) {
            Handler handler = Recreator.mainHandler;
            Method relaunch = Recreator.relaunchMethod;
            int sdk = Build.VERSION.SDK_INT;
            if(sdk >= 28) {
               activity.recreate();
            } else {
               // The reflective path is tried only when a stop method is available, and on API 26
               // and 27 only when the relaunch method was also found. If any condition fails, or
               // the token or thread is null, control reaches the plain recreate() below.
               if((sdk != 26 && sdk != 27 || relaunch != null) && (Recreator.stopMethod != null || Recreator.legacyStopMethod != null)) {
                  try {
                     Object token = Recreator.tokenField.get(activity);
                     if(token != null) {
                        Object thread = Recreator.threadField.get(activity);
                        if(thread != null) {
                           Application application = activity.getApplication();
                           RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                           application.registerActivityLifecycleCallbacks(callbacks);
                           // Lifecycle callbacks are registered and a deferred action carrying the
                           // token is posted before the relaunch. The finally block posts the
                           // unregistering action even if the relaunch throws.
                           handler.post(new DeferredAction(1, callbacks, token));
                           try {
                              if(sdk == 26 || sdk == 27) {
                                 // On API 26 and 27 the activity is relaunched through the
                                 // reflected method, using the activity's token; other levels use
                                 // recreate().
                                 relaunch.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                              } else {
                                 activity.recreate();
                              }
                           } finally {
                              handler.post(new DeferredAction(2, application, callbacks));
                           }
                           return;
                        }
                     }
                  } catch (Throwable ignored) {
                     // Falls through to a plain recreate below.
                  }
               }

               activity.recreate();
            }
         }
         return;
      }
      case 11: {
         // The dispatcher's payload holds the scheduler whose animation list this frame steps.
         FrameScheduler scheduler = (FrameScheduler)((FrameScheduler)this.target).dispatcher.payload;
         long frameTime = SystemClock.uptimeMillis();
         ArrayList animations = scheduler.animations;
         long now = SystemClock.uptimeMillis();
         // Finished animations are set to null rather than removed inside this loop, so the
         // indices stay valid while iterating. The nulls are removed after the loop.
         for(int i = 0; i < animations.size(); i++) {
            SpringMotion motion = (SpringMotion)animations.get(i);
            if(motion != null) {
               SimpleArrayMap delayedStarts = scheduler.delayedStarts;
               Long startAt = (Long)delayedStarts.get(motion);
               // An animation with a delayed start is skipped until its start time has passed. Its
               // entry is then removed so it is not checked again.
               if(startAt != null) {
                  if(startAt >= now) {
                     continue;
                  }

                  delayedStarts.remove(motion);
               }

               long lastFrame = motion.lastFrameTime;
               // On an animation's first frame only the timestamp is recorded and the current
               // value is applied; stepping begins on the next frame.
               if(lastFrame == 0L) {
                  motion.lastFrameTime = frameTime;
                  motion.setValue(motion.value);
               } else {
                  motion.lastFrameTime = frameTime;
                  float scale = SpringMotion.scheduler().durationScale;
                  // Elapsed time is divided by the animator duration scale. For example, 16 ms at
                  // scale 0.5 gives 32 ms, so the spring moves twice as far per frame. A scale of
                  // 0 gives Integer.MAX_VALUE, which jumps the spring as far as one step can.
                  long delta = scale == 0.0F ? 2147483647L : (long)((frameTime - lastFrame) / scale);
                  boolean endRequested = motion.endRequested;
                  float pendingPosition = motion.pendingPosition;
                  boolean finished;
                  // When an end was requested, any pending final position is applied and the value
                  // snaps to it with zero velocity, finishing this frame.
                  if(endRequested) {
                     if(pendingPosition != Float.MAX_VALUE) {
                        motion.spring.finalPosition = pendingPosition;
                        motion.pendingPosition = Float.MAX_VALUE;
                     }

                     motion.value = (float)motion.spring.finalPosition;
                     motion.velocity = 0.0F;
                     motion.endRequested = false;
                     finished = true;
                  } else {
                     SpringModel spring = motion.spring;
                     float value = motion.value;
                     float velocity = motion.velocity;
                     // A pending target is applied midway: the first half of the delta moves
                     // toward the old target and the second half toward the new one. For a delta
                     // of 33, each half is 16, so the two halves cover 32 ms.
                     if(pendingPosition != Float.MAX_VALUE) {
                        long half = delta / 2L;
                        SpringState midState = spring.update(value, velocity, half);
                        SpringModel current = motion.spring;
                        current.finalPosition = motion.pendingPosition;
                        motion.pendingPosition = Float.MAX_VALUE;
                        SpringState endState = current.update(midState.value, midState.velocity, half);
                        motion.value = endState.value;
                        motion.velocity = endState.velocity;
                     } else {
                        SpringState nextState = spring.update(value, velocity, delta);
                        motion.value = nextState.value;
                        motion.velocity = nextState.velocity;
                     }

                     float clamped = motion.value = Math.min(motion.value = Math.max(motion.value, -Float.MAX_VALUE), Float.MAX_VALUE);
                     float currentVelocity = motion.velocity;
                     SpringModel settled = motion.spring;
                     // The spring counts as settled only when its speed is below the velocity
                     // threshold and its distance from the final position is below the value
                     // threshold. It then snaps exactly to the final position.
                     if(!(Math.abs(currentVelocity) < settled.velocityThreshold) || !(Math.abs(clamped - (float)settled.finalPosition) < settled.valueThreshold)) {
                        finished = false;
                     } else {
                        motion.value = (float)motion.spring.finalPosition;
                        motion.velocity = 0.0F;
                        finished = true;
                     }
                  }

                  motion.setValue(motion.value = Math.max(motion.value = Math.min(motion.value, Float.MAX_VALUE), -Float.MAX_VALUE));
                  // A finished motion is marked not running, dropped from delayed starts, and
                  // nulled in the active list with listDirty set so the list is compacted after
                  // the loop.
                  if(finished) {
                     ArrayList endListeners = motion.endListeners;
                     motion.running = false;
                     FrameScheduler owner = SpringMotion.scheduler();
                     owner.delayedStarts.remove(motion);
                     ArrayList active = owner.animations;
                     int index = active.indexOf(motion);
                     if(index >= 0) {
                        active.set(index, null);
                        owner.listDirty = true;
                     }

                     // Clearing lastFrameTime makes the next start of this motion take the
                     // first-frame path again.
                     motion.lastFrameTime = 0L;
                     motion.startValueSet = false;
                     for(int j = 0; j < endListeners.size(); j++) {
                        if(endListeners.get(j) != null) {
                           Checks.fail();
                           return;
                        }
                     }

                     for(int j = endListeners.size() - 1; j >= 0; j--) {
                        if(endListeners.get(j) == null) {
                           endListeners.remove(j);
                        }
                     }
                  }
               }
            }
         }

         // Compaction runs backward so that removing an element does not shift the ones still to
         // be checked.
         if(scheduler.listDirty) {
            for(int i = animations.size() - 1; i >= 0; i--) {
               if(animations.get(i) == null) {
                  animations.remove(i);
               }
            }

            // Once no animations remain on API 33 and later, the duration-scale listener is
            // unregistered and its holder cleared.
            if(animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
               ImageLoadListener scaleHolder = scheduler.scaleListenerHolder;
               ValueAnimator.unregisterDurationScaleChangeListener((ScaleListener)scaleHolder.payload);
               scaleHolder.payload = null;
            }

            scheduler.listDirty = false;
         }

         // The frame task is reposted only while animations remain, so the loop stops by itself
         // when the last one finishes.
         if(animations.size() > 0) {
            ImageLoadListener choreographerHolder = scheduler.choreographerHolder;
            RunnableTask frameTask = scheduler.frameTask;
            ((Choreographer)choreographerHolder.payload).postFrameCallback(new FrameCallbackAdapter(frameTask));
         }
         return;
      }
      case 12:
         // Uses requireContext, which throws if the fragment is no longer attached when this runs.
         Toast.makeText(((HomeFragment)this.target).requireContext(), "Network error!", Toast.LENGTH_SHORT).show();
         return;
      case 13: {
         final FontMetadataLoader loader = (FontMetadataLoader)this.target;
         // Loading stops early when no callback is registered. The callback is read again under
         // the same lock before each notification.
         synchronized(loader.lock) {
            if(loader.callback == null) {
               return;
            }
         }

         Throwable failure;
         try {
            FontResult font = loader.fetchFont();
            int resultCode = font.resultCode;
            // For result code 2, the lock is only acquired and released. Every nonzero code then
            // fails through the exception below.
            if(resultCode == 2) {
               synchronized(loader.lock) {
                  // Only acquires and releases the lock.
               }
            }

            if(resultCode != 0) {
               throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            PremiumLockState repo;
            try {
               Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
               Context context = loader.context;
               FontResult[] fonts = new FontResult[]{font};
               // Two trace sections are open here. The finally block closes the inner typeface
               // section, and the outer build section is closed after the repository is built or
               // in the catch on failure.
               TraceCompat.beginSection("TypefaceCompat.createFromFontInfo");
               Typeface typeface;
               try {
                  typeface = TypefaceFactory.impl.create(context, fonts, 0);
               } finally {
                  Trace.endSection();
               }

               MappedByteBuffer buffer = FileMapper.map(loader.context, font.source);
               // Both a mapped buffer and a typeface are required; a missing one becomes a failure
               // reported to the callback.
               if(buffer == null || typeface == null) {
                  throw new RuntimeException("Unable to open file.");
               }

               try {
                  Trace.beginSection("EmojiCompat.MetadataRepo.create");
                  repo = new PremiumLockState(typeface, MetadataReader.read(buffer));
               } finally {
                  Trace.endSection();
               }
            } catch (Throwable error) {
               Trace.endSection();
               throw error;
            }

            Trace.endSection();
            synchronized(loader.lock) {
               LoadCallback callback = loader.callback;
               if(callback != null) {
                  callback.onLoaded(repo);
               }
            }

            // cleanUp runs after both success and failure, each time after the callback has been
            // notified.
            loader.cleanUp();
            return;
         } catch (Throwable error) {
            failure = error;
         }

         // Any failure from fetching, building or notifying on success is reported through
         // onFailed, if a callback is still registered.
         synchronized(loader.lock) {
            LoadCallback callback = loader.callback;
            if(callback != null) {
               callback.onFailed(failure);
            }
         }

         loader.cleanUp();
         return;
      }
      case 14:
         ((CarouselLayoutManager)this.target).requestLayout();
         return;
      case 15: {
         OnboardingActivity onboarding = (OnboardingActivity)this.target;
         onboarding.recreate();
         // The system UI flags are applied right after recreate() is called.
         onboarding.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
         return;
      }
      case 16: {
         SplashScreen splash = (SplashScreen)this.target;
         // A missing IsFirstTime flag counts as true, so with no saved preference the user goes to
         // onboarding.
         boolean firstTime = splash.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getBoolean("IsFirstTime", true);
         if(firstTime) {
            splash.startActivity(new Intent(splash, OnboardingActivity.class));
         } else {
            SharedPreferences userDetails = splash.getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
            String login = userDetails.getString("login", "");
            String referCode = userDetails.getString("refer_code", "");
            String rememberMe = userDetails.getString("rememberMe", "");
            // The main screen is opened only when both the stored login is "success" and
            // rememberMe is "Checked"; device info is sent first with the stored refer code. Every
            // other state goes to login.
            if(login.equals("success") && rememberMe.equals("Checked")) {
               LoginActivity.sendDeviceInfo(splash, referCode);
               splash.startActivity(new Intent(splash, MainActivity.class));
            } else {
               splash.startActivity(new Intent(splash, LoginActivity.class));
            }
         }

         // The splash activity finishes after each of the three routes, so it is not left on the
         // back stack.
         splash.finish();
         return;
      }
      case 17: {
         BaseFragment fragment = (BaseFragment)this.target;
         ChildManager childManager = fragment.childManager;
         Bundle savedState = fragment.savedState;
         childManager.store.restore(savedState);
         // The saved bundle is cleared after being restored once, so a later run cannot restore it
         // again.
         fragment.savedState = null;
         return;
      }
      case 18:
         ((SwipeRefreshLayout)this.target).setRefreshing(false);
         return;
      case 19: {
         ViewScanner scanner = (ViewScanner)this.target;
         if(!CrashGuard.disabledClasses.contains(ViewScanner.class)) {
            try {
               // The activity is read through a Reference and may already be gone; nothing is
               // scanned unless both the activity and its root view are non-null.
               Reference activityRef = scanner.activityRef;
               final View rootView = ViewUtils.rootView((Activity)activityRef.get());
               Activity activity = (Activity)activityRef.get();
               if(rootView != null && activity != null) {
                  ArrayList views = ViewTree.clickableViews(rootView);
                  int size = views.size();
                  for(int i = 0; i < size; i++) {
                     final View view = (View)views.get(i);
                     // Views flagged as sensitive are skipped before their text is read.
                     if(SensitiveViews.isSensitive(view)) {
                        continue;
                     }

                     String text = ViewTree.textOf(view);
                     // Only views whose text is between 1 and 300 characters long get a click
                     // binder.
                     if(text.length() > 0 && text.length() <= 300) {
                        ClickBinder.attach(view, rootView, activity.getLocalClassName());
                     }
                  }
               }
            } catch (Exception ignored) {
            } catch (Throwable error) {
               CrashGuard.handle(error, ViewScanner.class);
            }
         }
         return;
      }
      case 20: {
         View view = (View)this.target;
         view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
         return;
      }
      case 21: {
         ToggleState toggle = (ToggleState)this.target;
         boolean wasActive = toggle.active;
         boolean nextActive;
         // The result equals active and not paused. For example, active with paused gives false,
         // active without paused stays true, and inactive stays false.
         if(wasActive && toggle.paused || !wasActive) {
            nextActive = false;
         } else {
            nextActive = true;
         }

         toggle.active = nextActive;
         return;
      }
      case 22:
         Stage.advance((Stage)this.target);
         return;
      case 23: {
         ResultRelay relay = (ResultRelay)this.target;
         relay.receiver.accept(Results.wrap(relay.source));
         return;
      }
      case 24: {
         PremiumLockState lockState = (PremiumLockState)this.target;
         ((TaskQueue)lockState.executor).enqueue(new HostRunnable(15, lockState));
         return;
      }
      case 25: {
         View view = ((DetachableView)this.target).view;
         ViewParent parent = view.getParent();
         // The view is removed only when its parent is a ViewGroup; a detached view is left as is.
         if(parent instanceof ViewGroup) {
            ((ViewGroup)parent).removeView(view);
         }
         return;
      }
      case 26:
         StreamCloser.close((ByteArrayInputStream)this.target);
         return;
      case 27:
         ((WorkTask)this.target).execute();
         return;
      case 28:
         ((SyncTask)this.target).perform();
         return;
      default: {
         SettleTask settleTask = (SettleTask)this.target;
         // posted is cleared first. Settling continues while the drag helper reports more
         // movement; otherwise, when h is 2, w is called with the target state.
         settleTask.posted = false;
         SideSheetBehavior behavior = (SideSheetBehavior)settleTask.behavior;
         DragHelper dragHelper = behavior.i;
         if(dragHelper != null && dragHelper.continueSettling()) {
            settleTask.settle(settleTask.targetState);
         } else if(behavior.h == 2) {
            behavior.w(settleTask.targetState);
         }
         return;
      }
      }
   }
}
