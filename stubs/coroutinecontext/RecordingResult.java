// Forwarder: coroutinecontext.RecordingResult is kotlin.coroutines.CoroutineContext.Element; hands on to it.
package coroutinecontext;

public interface RecordingResult extends kotlin.coroutines.CoroutineContext.Element {
}
