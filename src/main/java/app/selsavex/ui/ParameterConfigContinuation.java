package app.selsavex.ui;

import com.djifcc.selsavex.MainActivity;
import com.djifcc.selsavex.data.ParameterConfig;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParameterConfigContinuation extends ContinuationImpl {

    public final MainActivity activity;
    public MainActivity host;
    public ParameterConfig config;
    public boolean report;
    public Object result;
    public int label;

    public ParameterConfigContinuation(MainActivity activity, kotlin.coroutines.Continuation
        completion) {
        super(completion);
        this.activity = activity;
    }

    /**
     * Stores the resumed result and sets bit 31 of label. It then re-enters loadConfig with a null
     * config, report false and this same object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return MainActivity.loadConfig(this.activity, null, false, this);
    }
}
