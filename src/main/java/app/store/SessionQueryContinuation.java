/*
 * One SuspendLambda class holds three unrelated two-argument bodies, chosen by the fixed label.
 * With label 0 and a SyncRepository receiver, it turns projects and tasks into ProjectSummary
 * objects that carry a weighted task count. With label 1 and a PageStore receiver, it keeps the
 * captures visible to an owner and maps them to OutboxItem. Any other label builds a SignInUiState
 * for a SignInViewModel from local and platform state. invoke makes a fresh instance with the same
 * label and receiver, stores the two arguments in first and second, and runs invokeSuspend at
 * once, so each call works on its own inputs.
 */
package app.store;

import app.dispatch.LocalState;
import app.dispatch.PlatformState;
import app.dispatch.SignInUiState;
import app.dispatch.SignInViewModel;
import app.sayit.helper.PageStore;
import app.media.PlatformAccount;
import app.message.TaskStats;
import app.model.ProjectSummary;
import app.upload.OutboxItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import runtime.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SessionQueryContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public Object first;
   public Object second;
   /**
    * Unlike the state label of a coroutine continuation, this one never changes; it selects the
    * body in both invoke and invokeSuspend.
    */
   public final int label;
   public final Object receiver;

   public SessionQueryContinuation(Object receiver, Continuation completion, int label) {
      super(3, completion);
      this.label = label;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object first, Object second, Object completion) {
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            LocalState local = (LocalState)first;
            PlatformState platform = (PlatformState)second;
            // Any label other than 0 or 1 is rebuilt as 2, and the receiver must be a
            // SignInViewModel or the cast fails.
            SessionQueryContinuation continuation = new SessionQueryContinuation((SignInViewModel)this.receiver, (Continuation)completion, 2);
            continuation.first = local;
            continuation.second = platform;
            return continuation.invokeSuspend(Unit.INSTANCE);
         } else {
            List captures = (List)first;
            String ownerSub = (String)second;
            SessionQueryContinuation continuation = new SessionQueryContinuation((PageStore)this.receiver, (Continuation)completion, 1);
            continuation.first = captures;
            continuation.second = ownerSub;
            return continuation.invokeSuspend(Unit.INSTANCE);
         }
      } else {
         List projects = (List)first;
         List tasks = (List)second;
         SessionQueryContinuation continuation = new SessionQueryContinuation((SyncRepository)this.receiver, (Continuation)completion, 0);
         continuation.first = projects;
         continuation.second = tasks;
         return continuation.invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int index = 0;
      Object receiver = this.receiver;
      switch (this.label) {
         case 0: {
            Iterable projects = (List)this.first;
            Iterable tasks = (List)this.second;
            // Rethrows if the value it resumed with is a failure, before any work is done.
            ResultKt.throwOnFailure(result);
            SyncRepository repository = (SyncRepository)receiver;
            // The clock is read once, so every task is weighted against the same instant.
            long now = ((Number)repository.clock.invoke()).longValue();
            // group the tasks by the project they belong to
            LinkedHashMap tasksByProject = new LinkedHashMap<>();
            for (Object task : tasks) {
               String projectId = ((TaskRow)task).projectId;
               Object group = tasksByProject.get(projectId);
               if (group == null) {
                  group = new ArrayList<>();
                  tasksByProject.put(projectId, group);
               }
               ((List)group).add(task);
            }
            // Each project's count is the sum of TaskStats.weight over its tasks; for example,
            // three tasks weighing 1, 0 and 1 give 2.
            LinkedHashMap countsByProject = new LinkedHashMap<>(MapsKt.mapCapacity(tasksByProject.size()));
            for (Map.Entry entry : (Set<Map.Entry>)tasksByProject.entrySet()) {
               Object key = entry.getKey();
               Iterator iterator = ((List)entry.getValue()).iterator();
               int count = 0;
               while (iterator.hasNext()) {
                  TaskRow task = (TaskRow)iterator.next();
                  Set states = TaskStats.states;
                  count += TaskStats.weight(task.status, TaskStats.parse(task.dueAt), now);
               }
               countsByProject.put(key, new Integer(count));
            }
            // The output keeps the order of projects. A project with no tasks keeps the summary
            // from toSummary unchanged, and tasks whose projectId matches no project appear in no
            // summary.
            ArrayList summaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(projects, 10));
            for (ProjectRow project : (Iterable<ProjectRow>)projects) {
               ProjectSummary summary = repository.toSummary(project);
               Number count = (Integer)countsByProject.get(project.id);
               if (count != null) {
                  // copy replaces the summary's count with the computed total.
                  summary = ProjectSummary.copy(summary, null, null, null, null, null, false, count.intValue(), 3583);
               }
               summaries.add(summary);
            }
            return summaries;
         }
         case 1: {
            Iterable captures = (List)this.first;
            String ownerSub = (String)this.second;
            ResultKt.throwOnFailure(result);
            // keep captures without an owner or owned by the current account
            ArrayList visible = new ArrayList<>();
            for (Object capture : captures) {
               OutboxCaptureRow row = (OutboxCaptureRow)capture;
               // An empty ownerSub marks a capture with no owner; for owner u1, captures owned by
               // "" and by u1 stay, while those owned by u2 are dropped.
               if (row.ownerSub.length() == 0 || Checks.areEqual(row.ownerSub, ownerSub)) {
                  visible.add(capture);
               }
            }
            // Each visible capture becomes one OutboxItem in the same order, with fields copied
            // across one to one.
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visible, 10));
            int size = visible.size();
            while (index < size) {
               Object capture = visible.get(index);
               index++;
               OutboxCaptureRow row = (OutboxCaptureRow)capture;
               items.add(new OutboxItem(row.captureId, row.seq, row.capturedAt, row.state, row.step, row.title, row.preview, row.kind, row.attempts, row.nextAttemptAt,
                       row.lastError, row.partCount, row.sentParts));
            }
            return items;
         }
         default: {
            LocalState local = (LocalState)this.first;
            PlatformState platform = (PlatformState)this.second;
            ResultKt.throwOnFailure(result);
            SignInViewModel viewModel = (SignInViewModel)receiver;
            PlatformAccount account = viewModel.account;
            // With no signed-in account, the id passed to SignInUiState is null.
            return new SignInUiState(account != null ? account.id : null, viewModel.settings, local.input, platform, local.busy, local.error);
         }
      }
   }
}
