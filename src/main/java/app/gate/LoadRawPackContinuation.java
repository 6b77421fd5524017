package app.gate;

import app.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * L$0 to L$2 and I$0, I$1 keep the raw pack, lock, state and two ints across suspensions of
 * loadRawPack.
 */
public final class LoadRawPackContinuation extends Continuation {
   public RawPack L$0;
   public Mutex L$1;
   public PackState L$2;
   public int I$0;
   public int I$1;
   public Object result;
   public int label;
   public final RuleEngine owner;

   public LoadRawPackContinuation(RuleEngine owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) throws IOException, NoSuchAlgorithmException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadRawPack(null, this);
   }
}
