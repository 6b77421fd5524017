/*
 * The background recording service (foreground, microphone). It is started with the action
 * xyz.obvinex.sayit.RECORDING_START and the trigger's enum name in the TRIGGER extra, posts its
 * notification 7303 on the silent channel sayit-recording-lock and runs one recording session:
 * ProgressCollector follows the recording controller's progress, reposts the notification,
 * keeps a LineListener (headset button) while a recording is current and shuts the service down
 * once nothing is current or pending and the model is idle.
 */
package xyz.obvinex.sayit.prep.record;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;
import app.launch.Trigger;
import app.recording.AcceptLambda;
import app.recording.LineListener;
import app.recording.MediaCommand;
import app.recording.RecordingController;
import app.recording.RecordingProgress;
import app.recording.ServiceStartContinuation;
import app.recording.StartWorkLambda;
import app.reminder.NotificationChannels;
import io.sentry.config.AppUtils;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import xyz.obvinex.sayit.R;
import xyz.obvinex.sayit.SayItApp;

public final class RecordingService extends Service {
   public static final String ACTION_START = "xyz.obvinex.sayit.RECORDING_START";
   public static final String EXTRA_TRIGGER = "xyz.obvinex.sayit.extra.TRIGGER";
   public static final String CHANNEL = "sayit-recording-lock";
   public static final int NOTIFICATION_ID = 7303;

   /** True from a start command until its session is running. */
   public volatile boolean isStarting;
   /** Set once the service shuts itself down, so a late progress value does not do it twice. */
   public volatile boolean stopRequested;
   /** The headset-button listener, kept only while a recording is current. */
   public LineListener lineListener;
   public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
   private boolean running;

   /** The PendingIntent that starts this service for trigger (request code 7320 + ordinal). */
   public static PendingIntent startIntent(Context context, Trigger trigger) {
      return AppUtils.recordingStartIntent(context, trigger);
   }

   @Override
   public IBinder onBind(Intent intent) {
      return null;
   }

   @Override
   public int onStartCommand(Intent intent, int flags, int startId) {
      if (intent == null || !ACTION_START.equals(intent.getAction())) {
         return START_NOT_STICKY;
      }
      String trigger = intent.getStringExtra(EXTRA_TRIGGER);
      stopRequested = false;
      isStarting = true;
      NotificationChannels.INSTANCE.createChannels(this, CHANNEL);
      Notification notification = buildNotification(null, true);
      if (Build.VERSION.SDK_INT >= 30) {
         startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
      } else {
         startForeground(NOTIFICATION_ID, notification);
      }
      SayItApp app = (SayItApp) getApplication();
      // The recording starts as the speak screen starts one, from this trigger; the session then
      // follows its progress.
      RecordingController model = app.getRecording();
      Trigger source = trigger != null ? Trigger.valueOf(trigger) : Trigger.Headset;
      // The start is decided before the session follows the progress, so the first value the
      // session sees is the new recording, not the idle state before it.
      v7.y_2.C(new StartWorkLambda(model, "speech", false, false, source));
      isStarting = false;
      if (!running) {
         running = true;
         BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
               (s, cont) -> runRecordingSession(this, model, s, cont));
      }
      return START_NOT_STICKY;
   }

   /**
    * Collects model's progress into ProgressCollector(model, service, scope) for as long as the
    * service runs; the collection never completes on its own.
    */
   public static Object runRecordingSession(RecordingService service, RecordingController model, CoroutineScope scope, kotlin.coroutines.Continuation completion) {
      ServiceStartContinuation cont;
      if (completion instanceof ServiceStartContinuation && (((ServiceStartContinuation) completion).label & Integer.MIN_VALUE) != 0) {
         cont = (ServiceStartContinuation) completion;
         cont.label -= Integer.MIN_VALUE;
      } else {
         cont = new ServiceStartContinuation(service, completion);
      }
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (cont.label) {
         case 0:
            ResultKt.throwOnFailure(cont.result);
            cont.label = 1;
            if (model.progress.collect(new ProgressCollector(model, service, scope), cont) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(cont.result);
            break;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      throw new KotlinNothingValueException();
   }

   /** A double press of the headset button accepts (stops and saves) the current recording. */
   public void onLine(MediaCommand command) {
      if (command == MediaCommand.Accept) {
         SayItApp app = (SayItApp) getApplication();
         BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
               new AcceptLambda(app.getRecording(), 0));
      }
   }

   /** The foreground notification; while starting there is no progress yet. */
   public Notification buildNotification(RecordingProgress progress, boolean starting) {
      PendingIntent open = getPackageManager().getLaunchIntentForPackage(getPackageName()) == null ? null
            : PendingIntent.getActivity(this, NOTIFICATION_ID, getPackageManager().getLaunchIntentForPackage(getPackageName()),
                  PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      return new NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.sayit_mark_mono)
            .setContentTitle(getString(R.string.sayit_channel_recording))
            .setContentIntent(open)
            .setOngoing(!starting || progress == null)
            .setSilent(true)
            .setShowWhen(false)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .build();
   }

   /** Ends the session: the line listener stops, the notification goes and the service stops. */
   public void shutDown() {
      stopRequested = true;
      LineListener listener = lineListener;
      if (listener != null) {
         listener.stop();
         lineListener = null;
      }
      stopForeground(STOP_FOREGROUND_REMOVE);
      stopSelf();
   }

   @Override
   public void onDestroy() {
      CoroutineScopeKt.cancel(scope, null);
      LineListener listener = lineListener;
      if (listener != null) {
         listener.stop();
         lineListener = null;
      }
      super.onDestroy();
   }
}
