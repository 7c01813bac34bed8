package app.selsavex.ui;

import com.djifcc.selsavex.MainActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParameterLoadContinuation extends ContinuationImpl {

    public final MainActivity activity;
    public MainActivity host;
    public ParameterMapIdentity identity;
    public Object result;
    public int label;

    public ParameterLoadContinuation(MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    /**
     * Stores the resumed result, sets bit 31 of label while keeping the lower bits, and re-enters
     * checkAircraft with this same object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.activity.checkAircraft(this);
    }
}
