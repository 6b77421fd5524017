/*
 * Flow collector that stores every emitted value in a produceState scope, so the produced state
 * always holds the latest emission. Mode 0 casts the value to Submission first and throws on any
 * other type, while other modes store it as is. Emission never suspends and returns Unit.
 */
package app.items;

import androidx.compose.runtime.ProduceStateScope;
import app.data.Submission;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateSetter implements FlowCollector {
    public final int $$delegatedProperties;
    public final ProduceStateScope state;

    public StateSetter(ProduceStateScope state, int i) {
        this.$$delegatedProperties = i;
        this.state = state;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        switch (this.$$delegatedProperties) {
            case 0:
                Submission submission = (Submission) object;
                this.state.setValue(submission);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(object);
                return Unit.INSTANCE;
            default:
                this.state.setValue(object);
                return Unit.INSTANCE;
        }
    }
}
