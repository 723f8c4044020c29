/*
 * Runs one of many small jobs behind a single Runnable: the kind fixed at construction picks a
 * branch of run(), and target and payload are cast to the types that branch expects. Kinds 0 to 5
 * chain Tasks continuations and deliver task results to listeners. Kinds 6 and 7 hand off camera
 * and barcode results, and 8 rebuilds refreshed access tokens. Kinds 9 to 16 perform SDK network
 * and in-app work, where kind 9 queues a kind 11 runner. Kind 17 drains a SequentialExecutor, 18
 * keeps a swipe settling, 19 to 26 cover events, IPC and API client connections, 27 runs a beacon
 * scan job, and any other kind stops a BLE scan.
 */
package app.task;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.gms.tasks.OnFailureListener;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.common.api.Api;

import apiclient.ResultNotifier;
import apiclient.ServiceConnectionHelper;

import apimanager.ApiClientHolder;
import apimanager.ApiKey;
import apimanager.ApiManager;
import apimanager.SignInCoordinator;

import app.camera.scan.CameraHandlerThread;
import app.camera.scan.CameraPreview;
import app.camera.scan.CameraPreviewHost;
import app.camera.scan.CameraWrapper;
import app.core.InappManager;
import app.core.MultiDispatcher;
import app.session.ParkingBookingListener;

import barcode.decode.Result;

import beacon.BeaconSettings;
import beacon.ScanJobSetup;

import binding.ResultEvent;
import binding.WaitingDialogBinding;

import camera.CameraOpenRunnable;

import com.google.android.gms.common.internal.IAccountAccessor;
import common.AccountAccessors;
import common.CouponItemDecoration;
import common.DialogCloseListener;
import common.PickerDataSource;

import com.google.android.gms.common.ConnectionResult;

import dispatch.IndexedRunnable;

import dragging.DragHelper;

import eventmodel.Event;

import events.EventHandler;

import executors.ImmediateExecutor;

import ipc.ConnectionRunnable;
import ipc.MessengerConnection;
import ipc.PendingRequest;
import ipc.TokenRefreshResult;

import listeners.ListenerQueue;

import logging.InsiderLog;
import logging.ObservableFactory;

import scancycle.ExchangeTabListener;

import scannerview.BarcodeScannerView;
import scannerview.ResultHandler;

import scanstate.ScanBatchStore;
import scanstate.ScanState;

import sequential.SequentialExecutor;

import signin.SignInResponse;

import sorting.SortDialogAction;
import sorting.StoreChangeCallback;

import timeouts.TimeoutEntry;
import timeouts.TimeoutQueue;

import viewcompat.ContentInfoHelper;

import android.app.Activity;
import android.app.job.JobParameters;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.URLUtil;

import com.bumptech.glide.h_2;
import com.facebook.q_2;
import com.facebook.w_2;
import com.facebook.x_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.pelteno.insider.D_2;
import com.pelteno.insider.E_2;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderAmplificationService;
import com.pelteno.insider.InsiderUser;
import com.pelteno.insider.L;
import com.pelteno.insider.X_2;
import com.pelteno.insider.t_2;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import org.altbeacon.beacon.service.ScanJob;
import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskRunner implements Runnable {
   /**
    * Selects the branch of run() and of toString(); a kind outside 0 to 27 falls into the default
    * branch, which stops a BLE scan.
    */
   public final int kind;
   /**
    * Object the chosen branch acts on; it is cast to a kind-specific type, so a mismatched kind
    * and target fails with ClassCastException when run() executes.
    */
   public final Object target;
   /**
    * Per-run data such as a Task, JobParameters or JSON; it is not final because kind 17 stores
    * the Runnable currently executing here and clears it afterwards.
    */
   public Object payload;

   public TaskRunner(Object payload, Object target, int kind, boolean flag) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
   }

   public TaskRunner(Object target, int kind, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Builds a worker that drains the executor's queue; payload starts as null, so toString()
    * reports the executor state until a task is picked up.
    */
   public TaskRunner(SequentialExecutor executor) {
      this.target = executor;
      this.kind = 17;
   }

   /**
    * Builds a settle step for a swipe-dismiss; it reposts itself on the view until the drag helper
    * stops settling.
    */
   public TaskRunner(SwipeDismissBehavior behavior, View payload, boolean flag) {
      this.kind = 18;
      this.target = behavior;
      this.payload = payload;
   }

   /**
    * Runs under the connection's lock so that state, messenger and failure reporting change
    * together with the connection's other synchronized methods.
    */
   private final void connectMessenger() {
      MessengerConnection connection = (MessengerConnection)this.payload;
      IBinder binder = (IBinder)this.target;
      synchronized(connection) {
         // A null binder means the service connected without an interface, and the connection is
         // failed instead of creating a dispatcher.
         if (binder != null) {
            try {
               // Wrapping the binder can throw RemoteException; in that case the connection fails
               // with that message and state stays unchanged.
               connection.messenger = new MultiDispatcher(binder);
            } catch (RemoteException e) {
               connection.fail(e.getMessage(), 0);
               return;
            }

            // State 2 is set before the follow-up runnable is queued, so the runnable sees the new
            // state when it takes the same lock.
            connection.state = 2;
            ((ScheduledExecutorService)connection.owner.scheduler).execute(new ConnectionRunnable(connection, 0));
            return;
         }

         connection.fail("Null service connection", 0);
      }
   }

   /**
    * Locks the listener registration's handle so that a listener cleared concurrently under that
    * lock is either seen as null or fully called.
    */
   private final void deliverFailure() {
      synchronized(((DiscountFragment)this.target).handle) {
         OnFailureListener listener = (OnFailureListener)((DiscountFragment)this.target).listener;
         if (listener != null) {
            Exception exception = ((Task)this.payload).getException();
            // The Task is expected to have failed here, so a missing exception is rejected before
            // the listener can receive null.
            DialogCloseListener.checkNotNull(exception);
            listener.onFailure(exception);
         }
      }
   }

   /**
    * Same locking as the failure path; getResult() is only called when a listener is still
    * registered.
    */
   private final void deliverSuccess() {
      synchronized(((DiscountFragment)this.target).handle) {
         OnSuccessListener listener = (OnSuccessListener)((DiscountFragment)this.target).listener;
         if (listener != null) {
            listener.onSuccess(((Task)this.payload).getResult());
         }
      }
   }

   /**
    * Error is caught only to restore the executor state; RuntimeException never reaches here
    * because drainQueue logs it and keeps going.
    */
   private final void runAndResetOnError() {
      try {
         this.drainQueue();
      } catch (Error error) {
         synchronized(((SequentialExecutor)this.target).queue) {
            // back to idle so later submissions start a new worker
            ((SequentialExecutor)this.target).workerState = 1;
         }

         // The Error is rethrown after the reset, so the worker thread still sees it while new
         // submissions can start a fresh worker.
         throw error;
      }
   }

   /**
    * Restores scan state, attaches a scan helper, replays the batched BLE results collected since
    * the last run into the helper, then either keeps the job alive for a bounded time or finishes
    * it.
    */
   private final void runScanJob() {
      ScanJobSetup.prepare((ScanJob)this.target);
      ScanJob scanJob = (ScanJob)this.target;
      int scanJobState = ScanJob.s;
      // The restored scan state supplies the four scan periods copied into the new helper below.
      scanJob.n = ScanState.restore(scanJob);
      WaitingDialogBinding scanHelper = new WaitingDialogBinding(scanJob);
      System.currentTimeMillis();
      ScanState state = scanJob.n;
      scanHelper.scanPeriod = state.scanPeriod;
      scanHelper.setBetweenScanPeriod(scanJob.n.betweenScanPeriod);
      state = scanJob.n;
      scanHelper.backgroundScanPeriod = state.backgroundScanPeriod;
      scanHelper.backgroundBetweenScanPeriod = state.backgroundBetweenScanPeriod;
      // Stays true unless creating the scanner runs out of memory; only then is the helper not
      // attached to the job.
      boolean scannerReady = true;
      ExchangeTabListener scanner = (ExchangeTabListener)scanHelper.scanner;
      if (scanner == null) {
         try {
            scanHelper.createScanner();
         } catch (OutOfMemoryError e) {
            ObservableFactory.warn("ScanJob", "Failed to create CycledLeScanner thread.");
            int stateOnFailure = ScanJob.s;
            ObservableFactory.error("ScanJob", "Cannot allocate a scanner to look for beacons.  System resources are low.");
            ((ScanJob)this.target).jobFinished((JobParameters)this.payload, false);
            scannerReady = false;
         }
      }

      if (scannerReady) {
         scanJob.p = scanHelper;
      }

      ScanBatchStore store = ScanBatchStore.getInstance();
      ((ScanJob)this.target).getApplicationContext();
      // Default beacon settings are created only on first use, so settings already in the store
      // are kept.
      if (store.settings == null) {
         store.settings = BeaconSettings.createDefault();
      }

      // Job ids are compared only to choose the log message; immediate and periodic runs follow
      // the same path.
      if (((JobParameters)this.payload).getJobId() == ScanJob.b((ScanJob)this.target, "immediateScanJobId")) {
         ObservableFactory.debug("ScanJob", "Running immediate scan job: instance is " + (ScanJob)this.target);
      } else {
         ObservableFactory.debug("ScanJob", "Running periodic scan job: instance is " + (ScanJob)this.target);
      }

      // The stored batch is swapped for an empty list before iterating, so results added while
      // this loop runs go into the next batch instead of being lost or processed twice.
      store = ScanBatchStore.getInstance();
      ArrayList previousResults = store.batchResults;
      store.batchResults = new ArrayList();
      ArrayList results = new ArrayList(previousResults);
      results.size();

      for (ScanResult result : (ArrayList<ScanResult>)results) {
         ScanRecord scanRecord = result.getScanRecord();
         if (scanRecord != null) {
            WaitingDialogBinding helper = ((ScanJob)this.target).p;
            if (helper != null) {
               // Example: now 1,000,000 ms, elapsed realtime 400,000 ms, scan timestamp
               // 390,000,000,000 ns, which is 390,000 ms; the result is 600,000 + 390,000 =
               // 990,000 ms, ten seconds before now.
               BluetoothDevice device = result.getDevice();
               int rssi = result.getRssi();
               byte[] bytes = scanRecord.getBytes();
               // convert the scan's elapsed-realtime timestamp to wall-clock millis
               helper.processScanResult(rssi,
                       System.currentTimeMillis() - SystemClock.elapsedRealtime()
                       + result.getTimestampNanos() / 1000000L, device, bytes);
            }
         }
      }

      int scanJobStateBeforeLock = ScanJob.s;
      // Locking the job serializes this decision with other code that synchronizes on the same job
      // instance.
      synchronized((ScanJob)this.target) {
         ScanJob job = (ScanJob)this.target;
         // When r is true, scanning is skipped and the job is finished at once without
         // rescheduling.
         if (!job.r) {
            boolean started = job.q ? job.c() : ScanJob.a(job);
            ((ScanJob)this.target).o.removeCallbacksAndMessages((Object)null);
            if (started) {
               if (((ScanJob)this.target).n != null) {
                  StringBuilder builder = new StringBuilder().append("Scan job running for ");
                  long runtime = ((ScanJob)this.target).n.scanJobRuntimeMillis;
                  long minimumRuntime = 300000;
                  // Runtimes under 300,000 ms are raised to that minimum; for example 120,000 is
                  // logged as 300,000 and 600,000 as 600,000.
                  ObservableFactory.debug("ScanJob", builder.append(runtime < minimumRuntime ? 300000 : (int)runtime).append(" millis").toString());
                  ScanJob current = (ScanJob)this.target;
                  Handler handler = current.o;
                  IndexedRunnable stopTask = new IndexedRunnable(22, this);
                  long delay = current.n.scanJobRuntimeMillis;
                  // Posted with the same clamped delay that is logged above, so the job keeps
                  // running for at least five minutes before that callback fires.
                  handler.postDelayed(stopTask, delay >= minimumRuntime ? (int)delay : 300000);
               }
            } else {
               // When nothing started, the state is saved and the job finishes right away, so no
               // delayed callback is posted.
               ObservableFactory.debug("ScanJob", "Scanning not started so Scan job is complete.");
               ((ScanJob)this.target).e();
               ((ScanJob)this.target).n.save();
               Objects.toString((ScanJob)this.target);
               ((ScanJob)this.target).jobFinished((JobParameters)this.payload, false);
            }

            return;
         }

         job.jobFinished((JobParameters)this.payload, false);
      }
   }

   /**
    * Fails a pending request that has had no response; payload is the connection and target the
    * request being timed out.
    */
   private final void timeOutRequest() {
      MessengerConnection connection = (MessengerConnection)this.payload;
      int requestId = ((PendingRequest)this.target).requestId;
      synchronized(connection) {
         // The lookup is done under the connection lock, so a request answered or already timed
         // out is absent and nothing happens.
         PendingRequest request = (PendingRequest)connection.pendingRequests.get(requestId);
         if (request != null) {
            Log.w("MessengerIpcClient", "Timing out request: " + requestId);
            connection.pendingRequests.remove(requestId);
            request.fail(new ParkingBookingListener("Timed out waiting for response", null));
            // After the removal the connection may have no pending requests left, and it is given
            // the chance to unbind.
            connection.unbindIfIdle();
         }
      }
   }

   /**
    * Runs queued tasks one after another until the queue is empty, flipping the executor to
    * RUNNING on entry and back to IDLE on exit under the queue lock.
    */
   public void drainQueue() {
      boolean markedRunning = false;
      boolean interrupted = false;

      try {
         while(true) {
            synchronized(((SequentialExecutor)this.target).queue) {
               if (!markedRunning) {
                  SequentialExecutor executor = (SequentialExecutor)this.target;
                  // Another worker already holds the RUNNING state, so this one exits without
                  // taking any tasks; this keeps a single drain loop per executor.
                  if (executor.workerState == 4) {
                     return;
                  }

                  // The run count grows once per worker that actually starts, not once per task.
                  executor.workerRunCount += 1L;
                  executor.workerState = 4;
                  markedRunning = true;
               }

               // Polling and the IDLE transition happen under the same lock as submission, so a
               // task added concurrently is either seen here or finds the executor idle.
               if ((this.payload = (Runnable)((SequentialExecutor)this.target).queue.poll()) == null) {
                  ((SequentialExecutor)this.target).workerState = 1;
                  return;
               }
            }

            // Clears the interrupt flag before each task so a stale interrupt does not leak into
            // the next task; the accumulated flag is restored when the loop ends.
            interrupted |= Thread.interrupted();

            try {
               ((Runnable)this.payload).run();
            } catch (RuntimeException e) {
               // A RuntimeException from one task is logged and the loop continues, so later tasks
               // still run.
               SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable)this.payload, e);
            } finally {
               this.payload = null;
            }
         }
      } finally {
         // Restores an interrupt observed while draining, even when the loop ends through return
         // or a thrown Error.
         if (interrupted) {
            Thread.currentThread().interrupt();
         }
      }
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            // Chains a continuation that returns a Task: its outcome feeds resultTask, and the
            // returned task's success, failure and cancel are forwarded to the same listener.
            ChainedContinuation listener = (ChainedContinuation)this.target;
            Task next;
            try {
               next = (Task)listener.continuation.then((Task)this.payload);
            } catch (TaskFailureException failure) {
               // A TaskFailureException is unwrapped when its cause is an Exception, so resultTask
               // gets the original exception instead of the wrapper.
               if (failure.getCause() instanceof Exception) {
                  listener.resultTask.setException((Exception)failure.getCause());
                  return;
               }

               listener.resultTask.setException(failure);
               return;
            } catch (Exception e) {
               listener.resultTask.setException(e);
               return;
            }

            // A continuation must return a Task; null is reported as a NullPointerException
            // through the listener's failure path.
            if (next == null) {
               listener.onFailure(new NullPointerException("Continuation returned null"));
            } else {
               // Listeners run on the immediate executor, so they fire on whichever thread
               // completes the returned task.
               ImmediateExecutor executor = TaskExecutors.immediate;
               next.addSuccessListener(executor, listener);
               DiscountFragment failureListener = new DiscountFragment((Executor)executor, (OnFailureListener)listener);
               ListenerQueue queue = next.listeners;
               queue.add(failureListener);
               // Called after each registration so that a task that has already completed still
               // notifies the newly added listener.
               next.notifyIfComplete();
               queue.add(new DiscountFragment(executor, (CancelListener)listener));
               next.notifyIfComplete();
            }

            return;
         }
         case 1:
            // Delivers the finished task to a completion listener under the registration's lock,
            // skipping it when the listener has been cleared.
            synchronized(((DiscountFragment)this.target).handle) {
               CompleteListener listener = (CompleteListener)((DiscountFragment)this.target).listener;
               if (listener != null) {
                  listener.onComplete((Task)this.payload);
               }
            }

            return;
         case 2:
            this.deliverFailure();
            return;
         case 3:
            this.deliverSuccess();
            return;
         // Like kind 0, but the continuation receives the task's result rather than the task, and
         // a CancellationException thrown by the continuation is mapped to a cancel instead of a
         // failure.
         case 4: {
            DiscountFragment listener = (DiscountFragment)this.target;
            Task next;
            try {
               next = ((SuccessContinuation)listener.handle).then(((Task)this.payload).getResult());
            } catch (TaskFailureException failure) {
               if (failure.getCause() instanceof Exception) {
                  listener.onFailure((Exception)failure.getCause());
                  return;
               }

               listener.onFailure(failure);
               return;
            } catch (CancellationException e) {
               listener.onCanceled();
               return;
            } catch (Exception e) {
               listener.onFailure(e);
               return;
            }

            // A null Task from the continuation is a failure here too; nothing is chained.
            if (next == null) {
               listener.onFailure(new NullPointerException("Continuation returned null"));
               return;
            }

            ImmediateExecutor executor = TaskExecutors.immediate;
            next.addSuccessListener(executor, listener);
            DiscountFragment failureListener = new DiscountFragment((Executor)executor, (OnFailureListener)listener);
            ListenerQueue queue = next.listeners;
            queue.add(failureListener);
            next.notifyIfComplete();
            queue.add(new DiscountFragment(executor, (CancelListener)listener));
            next.notifyIfComplete();
            return;
         }
         // Runs the Callable and completes the task either way: ordinary exceptions are stored as
         // they are.
         case 5: {
            Task task = (Task)this.payload;
            try {
               task.setResult(((Callable)this.target).call());
            } catch (Exception e) {
               task.setException(e);
            } catch (Throwable e) {
               // Errors and other non-Exception throwables are wrapped in RuntimeException because
               // the task only accepts an Exception.
               task.setException(new RuntimeException(e));
            }

            return;
         }
         case 6: {
            // Hands the opened camera to the scanner view's preview host on this thread.
            CameraOpenRunnable opener = (CameraOpenRunnable)this.target;
            CameraPreviewHost previewHost = ((CameraHandlerThread)opener.owner).scannerView;
            Camera camera = (Camera)this.payload;
            CameraWrapper wrapper = null;
            // A null camera, meaning opening failed, still reaches the preview host, as a null
            // wrapper, so the host can react to the failure.
            if (camera != null) {
               int cameraId = opener.cameraId;
               wrapper = new CameraWrapper(camera, cameraId);
            }

            previewHost.setupCameraPreview(wrapper);
            return;
         }
         case 7: {
            BarcodeScannerView scannerView = (BarcodeScannerView)this.target;
            ResultHandler handler = scannerView.resultHandler;
            // The handler is cleared before the result is delivered, so one assignment of the
            // handler receives at most one result.
            scannerView.resultHandler = null;
            CameraPreview preview = scannerView.preview;
            if (preview != null) {
               preview.stopCameraPreview();
            }

            if (handler != null) {
               handler.handleResult((Result)this.payload);
            }

            return;
         }
         case 8:
            // Each pair's second element is passed to its first element's method a before the
            // token states are processed.
            for (Pair pair : (ArrayList<Pair>)this.payload) {
               ((q_2)pair.first).a((x_2)pair.second);
            }

            // Each state is skipped unless the currently held token exists and has the same v
            // value as the state's token; the finally block below still runs on that skip.
            for (com.facebook.b_2 refreshState : (ArrayList<com.facebook.b_2>)((w_2)this.target).p) {
               com.facebook.c_2 tokenManager = refreshState.g;
               AtomicBoolean permissionsFetched = refreshState.b;
               com.facebook.a_2 token = refreshState.a;
               try {
                  if ((com.facebook.a_2)com.facebook.c_2.j().q == null
                          || !Objects.equals(((com.facebook.a_2)com.facebook.c_2.j().q).v, token.v)) {
                     continue;
                  }

                  boolean fetched = permissionsFetched.get();
                  TokenRefreshResult refreshed = refreshState.c;
                  // A new token is built only when permissions were fetched, a new access token
                  // arrived or an expiry was returned; otherwise the current token is left as is.
                  if (fetched || (String)refreshed.accessToken != null || refreshed.expiresAt != 0) {
                     Object sharedState = com.facebook.a_2.y;
                     String accessToken = (String)refreshed.accessToken;
                     if (accessToken == null) {
                        accessToken = token.r;
                     }

                     String applicationId = token.u;
                     String userId = token.v;
                     // Permission sets come from the fetched results only when the fetch flag is
                     // set, otherwise from the old token.
                     Set permissions = permissionsFetched.get() ? refreshState.d : token.o;
                     Set declinedPermissions = permissionsFetched.get() ? refreshState.e : token.p;
                     Set expiredPermissions = permissionsFetched.get() ? refreshState.f : token.q;
                     com.facebook.d_2 source = token.s;
                     Date expires;
                     // Expiry values arrive in seconds and are converted to milliseconds, e.g.
                     // 3,600 becomes 3,600,000; zero keeps the old expiry.
                     if (refreshed.expiresAt != 0) {
                        long expiresMillis = refreshed.expiresAt * 1000L;
                        expires = new Date(expiresMillis);
                     } else {
                        expires = token.n;
                     }

                     Date lastRefresh = new Date();
                     Date dataAccessExpiration;
                     // A null data-access expiration keeps the old one; a value is converted from
                     // seconds the same way.
                     if ((Long)refreshed.dataAccessExpirationTime != null) {
                        long seconds = (Long)refreshed.dataAccessExpirationTime;
                        dataAccessExpiration = new Date(seconds * 1000L);
                     } else {
                        dataAccessExpiration = token.w;
                     }

                     String domain = (String)refreshed.domain;
                     com.facebook.a_2 newToken = new com.facebook.a_2(accessToken, applicationId, userId, permissions,
                             declinedPermissions, expiredPermissions, source, expires, lastRefresh,
                             dataAccessExpiration, domain);
                     // The rebuilt token replaces the current one; the boolean argument is passed
                     // as true.
                     com.facebook.c_2.j().p(newToken, true);
                  }
               } finally {
                  ((AtomicBoolean)tokenManager.r).set(false);
               }
            }

            return;
         case 9: {
            InsiderAmplificationService service = (InsiderAmplificationService)this.target;
            Context applicationContext = service.getApplicationContext();
            h_2 handler = new h_2(applicationContext);
            InsiderUser currentUser = Insider.Instance.getCurrentUser();
            // The work is moved onto the handler's executor as a kind 11 runner, so the service
            // thread does not wait on the network.
            TaskRunner amplificationTask = new TaskRunner(handler, 11, currentUser);
            ((ExecutorService)handler.o).execute(amplificationTask);
            Object[] args = new Object[0];
            InsiderLog.log(E_2.insiderAmplificationServiceRunAndReschedule, 4, args);
            // Passing true to jobFinished asks the scheduler to reschedule the job, and this is
            // done without waiting for the queued request to finish.
            service.jobFinished((JobParameters)this.payload, true);
            return;
         }
         case 10: {
            h_2 handler = (h_2)this.target;
            try {
               // Sends the payload JSON to an endpoint chosen from three configuration keys; any
               // failure is reported through putException and not rethrown.
               com.pelteno.insider.y_2.i(com.pelteno.insider.y_2.g((Context)handler.p,
                       "insider_custom_endpoint", "insider_custom_gdpr_consent_set",
                       "insider_gdpr_consent_set"), (JSONObject)this.payload, (Context)handler.p, true,
                       t_2.GDPR_SET);
            } catch (Exception e) {
               Insider.Instance.putException(e);
            }

            return;
         }
         case 11: {
            h_2 handler = (h_2)this.target;
            try {
               // Builds a request from the partner name, the user's id and a device value, and
               // sends it to the endpoint chosen from three keys.
               JSONObject request = new JSONObject();
               request.put("partner", D_2.b);
               request.put("insider_id", ((InsiderUser)this.payload).getInsiderID());
               request.put("udid", com.pelteno.insider.y_2.T((Context)handler.p));
               String response = com.pelteno.insider.y_2.i(com.pelteno.insider.y_2.g((Context)handler.p,
                       "insider_custom_endpoint", "insider_custom_amplification", "insider_amplification"),
                       request, (Context)handler.p, false, t_2.AMPLIFICATION);
               // A null or empty response means there is nothing to process.
               if (response != null && response.length() != 0) {
                  JSONArray array = new JSONArray(response);
                  for (int i = 0; i < array.length(); i++) {
                     HashMap map = com.pelteno.insider.y_2.k((JSONObject)array.get(i));
                     com.pelteno.insider.y_2.s((Context)handler.p, map, true);
                     // Pauses one second after each array entry, so a response of three entries
                     // keeps this executor thread busy for at least three seconds.
                     Thread.sleep(1000L);
                  }
               }
            } catch (Exception e) {
               Insider.Instance.putException(e);
            }

            return;
         }
         case 12: {
            h_2 handler = (h_2)this.target;
            // Logs the batch locally and then posts it with the partner name to the logging
            // endpoint; failures go to putException.
            JSONArray logs = (JSONArray)this.payload;
            try {
               InsiderLog.log(E_2.insiderLogService, 4, logs.toString());
               com.pelteno.insider.y_2.i(com.pelteno.insider.y_2.V((Context)handler.p, "insider_logging"),
                       new JSONObject().put("partner_name", D_2.b).put("logs", logs), (Context)handler.p, false,
                       t_2.LOGGING);
            } catch (Exception e) {
               Insider.Instance.putException(e);
            }

            return;
         }
         case 13:
            try {
               X_2 insider = (X_2)this.payload;
               // The target's string form is the value passed to showInapp; errors from showing
               // are passed to v, while errors outside that, such as a bad cast, go to
               // putException.
               String value = this.target.toString();
               Activity activity = ((X_2)this.payload).d;
               try {
                  ((InappManager) insider.f).showInapp(activity, value);
               } catch (Exception e) {
                  insider.v(e);
               }
            } catch (Exception e) {
               Insider.Instance.putException(e);
            }

            return;
         case 14:
            ((L)this.target).o(this.payload, "event");
            return;
         // Follows the link to its final address, then records it only if its query carries
         // isIns=1.
         case 15: {
            String url = (String)this.payload;
            HttpURLConnection connection = null;
            // follow up to five redirects to reach the final link
            int redirects = 0;
            // At most five requests are made; the loop ends on the first response that is not 301
            // or 302, or on any exception.
            while (redirects < 5) {
               try {
                  connection = (HttpURLConnection)new URL(url).openConnection();
                  connection.setConnectTimeout(5000);
                  connection.setReadTimeout(5000);
                  connection.setRequestMethod("GET");
                  connection.connect();
                  connection.getInputStream();
                  // The Location header is taken whenever present, before the status code is
                  // checked.
                  if (connection.getHeaderField("Location") != null) {
                     url = connection.getHeaderField("Location");
                  }

                  boolean redirected = connection.getResponseCode() == 301 || connection.getResponseCode() == 302;
                  connection.disconnect();
                  if (!redirected) {
                     break;
                  }

                  redirects++;
               } catch (Exception e) {
                  if (connection != null) {
                     connection.disconnect();
                  }

                  break;
               }
            }

            if (URLUtil.isValidUrl(url)) {
               X_2 insider = (X_2)this.target;
               // only links carrying isIns=1 are stored
               boolean insiderLink = false;
               try {
                  // Example: a query of a=b&isIns=1 matches; isIns alone or isIns=1=2 does not,
                  // because only pairs with exactly two parts are compared.
                  String[] params = new URL(url).getQuery().split("&");
                  for (String param : params) {
                     String[] pair = param.split("=");
                     if (pair.length == 2) {
                        String key = pair[0];
                        String value = pair[1];
                        if (key.equals("isIns") && value.equals("1")) {
                           insiderLink = true;
                           break;
                        }
                     }
                  }
               } catch (Exception e) {
                  // A URL without a query makes getQuery() return null, so split throws, the error
                  // goes to v and nothing is stored.
                  insider.v(e);
                  return;
               }

               if (!insiderLink) {
                  return;
               }

               // The matching link is stored under universal_link; a failure to store it is passed
               // to the session's i method.
               com.pelteno.insider.c_2 session = ((X_2)this.target).g;
               try {
                  session.l.put("universal_link", url);
               } catch (Exception e) {
                  session.i(e);
               }

               InsiderLog.log(E_2.universalLinkHasBeenSet, 4, url);
            }

            return;
         }
         case 16:
            try {
               // Does nothing while d is null; otherwise it records the activity's simple class
               // name before showing the in-app item named by the payload's inapp_test entry.
               if (((X_2)this.target).d != null) {
                  X_2 insider = (X_2)this.target;
                  ((InappManager) insider.f).setCurrentActivity(insider.d.getClass().getSimpleName());
                  InappManager inappManager = (InappManager) ((X_2)this.target).f;
                  String testId = (String)((Map)this.payload).get("inapp_test");
                  inappManager.showInapp(((X_2)this.target).d, testId);
               }
            } catch (Exception e) {
               ((X_2)this.target).v(e);
            }

            return;
         case 17:
            this.runAndResetOnError();
            return;
         // Keeps the drag settling for one frame at a time: while the helper reports more settling
         // to do, this same runner is reposted on the view's next animation frame.
         case 18: {
            DragHelper dragHelper = ((SwipeDismissBehavior)this.target).a;
            if (dragHelper != null && dragHelper.continueSettling()) {
               WeakHashMap animators = ContentInfoHelper.animatorMap;
               ((View)this.payload).postOnAnimation(this);
            }

            return;
         }
         case 19:
            ResultNotifier.notifyResult((ResultNotifier)this.target, (ResultEvent)this.payload);
            return;
         case 20: {
            Event event = (Event)this.payload;
            ((EventHandler)this.target).handle(event);
            return;
         }
         case 21:
            ((StoreChangeCallback)this.target).listener.onAction((SortDialogAction)this.payload);
            return;
         // Marks the entry cancelled before removing it, so code still holding the entry can see
         // the cancellation.
         case 22:
            ((TimeoutEntry)this.payload).cancelled = true;
            ((TimeoutQueue)this.target).entries.remove((TimeoutEntry)this.payload);
            return;
         case 23:
            this.connectMessenger();
            return;
         case 24:
            this.timeOutRequest();
            return;
         // Handles the API client's connection result, but only while the manager still holds a
         // client for this API key.
         case 25: {
            ServiceConnectionHelper helper = (ServiceConnectionHelper)this.target;
            ApiClientHolder holder = (ApiClientHolder)((ApiManager)helper.manager).clients.get((ApiKey)helper.apiKey);
            if (holder != null) {
               ConnectionResult result = (ConnectionResult)this.payload;
               // ConnectionResult uses error code zero for success; any other result is forwarded
               // to the holder's failure handling.
               if (result.getErrorCode() == 0) {
                  helper.connected = true;
                  Api.Client client = (Api.Client)helper.client;
                  // A client that needs sign-in requests its service only once an account accessor
                  // has been stored; otherwise the later sign-in result, kind 26, makes that
                  // request.
                  if (client.requiresSignIn()) {
                     if (helper.connected) {
                        IAccountAccessor accessor = (IAccountAccessor)helper.accountAccessor;
                        if (accessor != null) {
                           client.getRemoteService(accessor, (Set)helper.scopes);
                        }
                     }
                  } else {
                     // Clients without sign-in request the service at once with no accessor and
                     // their own scopes.
                     try {
                        client.getRemoteService(null, client.getScopes());
                     } catch (SecurityException e) {
                        // A SecurityException from the broker disconnects the client and reports a
                        // new failed ConnectionResult to the holder.
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                        client.disconnect("Failed to get service from broker.");
                        holder.onConnectionFailed(new ConnectionResult(10), null);
                     }
                  }
               } else {
                  holder.onConnectionFailed(result, null);
               }
            }

            return;
         }
         // Applies a sign-in response: on success it stores the account accessor and scopes on the
         // connection helper, otherwise it reports the failure; in both cases the sign-in client
         // is disconnected.
         case 26: {
            SignInResponse response = (SignInResponse)this.payload;
            ConnectionResult connectionResult = response.connectionResult;
            SignInCoordinator coordinator = (SignInCoordinator)this.target;
            if (connectionResult.getErrorCode() == 0) {
               PickerDataSource resolveResponse = response.resolveAccountResponse;
               DialogCloseListener.checkNotNull(resolveResponse);
               ConnectionResult resolveResult = resolveResponse.connectionResult;
               // Sign-in can succeed while resolving the account fails; that case is logged,
               // reported as the resolve result, and the method returns early after disconnecting.
               if (resolveResult.getErrorCode() != 0) {
                  String description = String.valueOf(resolveResult);
                  Exception trace = new Exception();
                  Log.wtf("SignInCoordinator",
                          "Sign-in succeeded with resolve account failure: ".concat(description), trace);
                  coordinator.connectionHelper.onConnectionFailed(resolveResult);
                  coordinator.signInClient.disconnect();
                  return;
               }

               ServiceConnectionHelper helper = coordinator.connectionHelper;
               IBinder binder = resolveResponse.accountAccessor;
               IAccountAccessor accessor = null;
               // queryLocalInterface returns the in-process implementation when the binder lives
               // in this process; otherwise the binder is wrapped in a proxy for the same
               // descriptor.
               if (binder != null) {
                  int code = AccountAccessors.code;
                  // Uses the local interface when it implements IAccountAccessor. Otherwise the
                  // binder is wrapped.
                  IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                  accessor = localInterface instanceof IAccountAccessor ? (IAccountAccessor)localInterface
                          : new CouponItemDecoration(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
               }

               Set scopes;
               // Both an accessor and coordinator scopes are required; if either is missing the
               // helper fails with a new ConnectionResult.
               if (accessor != null && (scopes = coordinator.scopes) != null) {
                  helper.accountAccessor = accessor;
                  helper.scopes = scopes;
                  // If the client is already connected the service is requested now; otherwise
                  // kind 25 uses the stored accessor and scopes once the connection result
                  // arrives.
                  if (helper.connected) {
                     ((Api.Client)helper.client).getRemoteService(accessor, scopes);
                  }
               } else {
                  Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                  helper.onConnectionFailed(new ConnectionResult(4));
               }
            } else {
               coordinator.connectionHelper.onConnectionFailed(connectionResult);
            }

            coordinator.signInClient.disconnect();
            return;
         }
         case 27:
            this.runScanJob();
            return;
         // Kinds not listed above stop the BLE scan registered with the callback; the expected
         // failures are only logged, so the caller is not interrupted.
         default:
            try {
               ((BluetoothLeScanner)this.payload).stopScan((ScanCallback)this.target);
            } catch (IllegalStateException e) {
               // Stopping a scan throws IllegalStateException when Bluetooth is off, which is
               // treated as already stopped.
               ObservableFactory.warn("CycledLeScannerForLollipop", "Cannot stop scan. Bluetooth may be turned off.");
            } catch (NullPointerException e) {
               ObservableFactory.logException(e, "CycledLeScannerForLollipop", "Cannot stop scan. Unexpected NPE.");
            } catch (SecurityException e) {
               ObservableFactory.error("CycledLeScannerForLollipop", "Cannot stop scan.  Security Exception", e);
            }

            return;
      }
   }

   /**
    * Only the kind 17 worker describes itself; every other kind uses Object's default.
    */
   @Override
   public String toString() {
      switch (this.kind) {
         case 17: {
            Runnable running = (Runnable)this.payload;
            String description;
            // While a task runs, payload holds it and it is shown; between tasks the executor
            // state is shown instead.
            if (running != null) {
               description = "SequentialExecutorWorker{running=" + running + "}";
            } else {
               StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
               // 1 idle, 2 queuing, 3 queued, 4 running
               int state = ((SequentialExecutor)this.target).workerState;
               // State codes 1 to 4 map to IDLE, QUEUING, QUEUED and RUNNING; any other value is
               // printed as null.
               description = builder.append(state != 1
                       ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE")
                       .append("}").toString();
            }

            return description;
         }
         default:
            return super.toString();
      }
   }
}
