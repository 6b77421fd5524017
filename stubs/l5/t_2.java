// Forwarder: l5.t_2 holds statics of several libraries that the build merged into one class (kotlinx.serialization builtins, kotlin AutoCloseable, Room's createFlow, activity-compose launchers, lifecycle-viewmodel-compose viewModel, Compose interaction states); hands each on to its own library.
package l5;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import java.util.List;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class t_2 {
    private t_2() {
    }

    /** KSerializer.nullable. */
    public static <T> KSerializer<T> F(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** ListSerializer(element). */
    public static <T> KSerializer<List<T>> b(KSerializer<T> element) {
        return BuiltinSerializersKt.ListSerializer(element);
    }

    /** AutoCloseable.closeFinally(cause), the end of use {}. */
    public static void n(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    /** Room createFlow(db, inTransaction, tableNames, block); the block gets the connection as a b5.a_2. */
    @SuppressWarnings("unchecked")
    public static <R> Flow<R> r(RoomDatabase db, boolean inTransaction, String[] tableNames, Function1 block) {
        return FlowUtil.createFlow(db, inTransaction, tableNames, connection -> (R) block.invoke(b5.a_2.of(connection)));
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static <I, O> ManagedActivityResultLauncher<I, O> I(ActivityResultContract<I, O> contract, Function1 onResult, Composer composer) {
        // This stub takes no changed flags and always passes 0 to the library call, here and in Q.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    /** rememberLauncherForActivityResult(contract, onResult) (the other build's name). */
    public static <I, O> ManagedActivityResultLauncher<I, O> Q(ActivityResultContract<I, O> contract, Function1 onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    /** InteractionSource.collectIsPressedAsState(). */
    public static State<Boolean> j(InteractionSource source, Composer composer, int changed) {
        return PressInteractionKt.collectIsPressedAsState(source, composer, changed);
    }

    /** InteractionSource.collectIsFocusedAsState(). */
    public static State<Boolean> o(InteractionSource source, Composer composer, int changed) {
        return FocusInteractionKt.collectIsFocusedAsState(source, composer, changed);
    }

    /** viewModel(modelClass, viewModelStoreOwner, key, factory, extras). */
    public static <VM extends ViewModel> VM O(KClass<VM> modelClass, ViewModelStoreOwner owner, String key, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        // Changed flags and the default mask are both 0, so every argument, extras included, is
        // used as passed and no library default fills in.
        return ViewModelKt.viewModel(modelClass, owner, key, factory, extras, composer, 0, 0);
    }
}
