package S1;

/** Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl; extends it. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
