/*
 * Connects a Compose pointer input handler to a recording gesture routine. The constructor stores
 * eight collaborators: a state owner, a coroutine scope, the record and editor view models, two j7
 * function objects, a project summary and a view wrapper. Each invoke passes all eight into a new
 * VoiceRecordCoroutine, which PermissionChecks.runGestureLoop then runs against the pointer scope.
 */
package app.recording.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.flow.collect.StateOwner;
import app.model.ProjectSummary;
import app.permissions.PermissionChecks;
import app.recorder.RecordViewModel;
import app.ui3.ViewWrapper;

public final class PointerHandler implements PointerInputEventHandler {
    public final ViewWrapper controller;
    public final RecordViewModel clock;
    public final j7.a_2 settings;
    public final j7.c_2 options;
    public final EditorViewModel state;
    public final StateOwner repository;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ProjectSummary session;

    /**
     * The parameter order differs from the field order, and the field names differ from the
     * parameter types. For example, clock holds the RecordViewModel and settings holds the a_2
     * callback.
     */
    public PointerHandler(StateOwner stateOwner, kotlinx.coroutines.CoroutineScope coroutineScope, RecordViewModel recordViewModel, EditorViewModel editorViewModel, j7.a_2 callback, j7.c_2 action, ProjectSummary projectSummary, ViewWrapper viewWrapper) {
        this.repository = stateOwner;
        this.scope = coroutineScope;
        this.clock = recordViewModel;
        this.state = editorViewModel;
        this.settings = callback;
        this.options = action;
        this.session = projectSummary;
        this.controller = viewWrapper;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(z1.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        ViewWrapper viewWrapper = this.controller;
        StateOwner stateOwner = this.repository;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        RecordViewModel recordViewModel = this.clock;
        EditorViewModel editorViewModel = this.state;
        j7.a_2 callback = this.settings;
        j7.c_2 action = this.options;
        ProjectSummary projectSummary = this.session;
        // A new VoiceRecordCoroutine is built on every call, so state inside the coroutine does
        // not carry over from one gesture session to the next. The trailing null is its
        // continuation argument.
        Object result = PermissionChecks.runGestureLoop(pointerScope, new VoiceRecordCoroutine(stateOwner, coroutineScope, recordViewModel, editorViewModel, callback, action, projectSummary, viewWrapper, null), continuation);
        // If the gesture loop suspends, the suspension marker is passed up so the caller can
        // resume it later. Otherwise the call completes with Unit.
        if (result == z6.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return u6.Unit.a;
    }
}
