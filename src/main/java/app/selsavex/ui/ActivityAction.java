package app.selsavex.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import com.djifcc.selsavex.MainActivity;
import com.djifcc.selsavex.data.ParameterConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A button's action. 8 reads the parameter table, 9 loads the selected drone's parameters,
 * 10 retries the job that failed, 11 identifies the aircraft again, 12 loads config, 13 opens the
 * overlay permission settings, 14 hides the GPS prompt, 15 hides config's card.
 */
public final class ActivityAction implements Function0 {
    public final MainActivity activity;
    public final int mode;
    public final ParameterConfig config;

    public ActivityAction(MainActivity activity, int mode) {
        this(activity, mode, null);
    }

    public ActivityAction(MainActivity activity, int mode, ParameterConfig config) {
        this.activity = activity;
        this.mode = mode;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 13:
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName())));
                break;
            case 14:
                activity.gpsDismissed = true;
                activity.showGpsPrompt = false;
                activity.redraw();
                break;
            case 15:
                activity.hiddenCards.add(config.getName());
                activity.redraw();
                break;
            default:
                activity.launch(mode, config);
                break;
        }
        return Unit.INSTANCE;
    }
}
