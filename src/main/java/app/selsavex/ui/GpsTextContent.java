package app.selsavex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GpsTextContent implements Function2 {
    /**
     * These are shared instances. Mode 0 is the title, and any other mode is the description.
     */
    public static final GpsTextContent GPS_TITLE = new GpsTextContent(0);
    public static final GpsTextContent GPS_DESCRIPTION = new GpsTextContent(1);
    public final int mode;

    public GpsTextContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                H.I_2 composer = (H.I_2) obj;
                // In this two-argument form the flags are masked by 3, and only the value 2 allows
                // skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.A()) {
                    E.n0_2.b("Nak\u0142adka GPS",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer,
                            6, 0, 262142);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                H.I_2 composer = (H.I_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.A()) {
                    // The description is a fixed Polish literal joined at compile time, not a
                    // string resource, so wording changes are made here.
                    E.n0_2.b(
                            "K\u00f3\u0142ko GPS pokazuje stan parametru: zielony oznacza ON, czerwony OFF. " +
                                    "Dotkni\u0119cie prze\u0142\u0105cza GPS na przeciwny stan. Przeci\u0105gni\u0119cie przesuwa nak\u0142adk\u0119. " +
                                    "D\u0142ugie przytrzymanie zmienia k\u00f3\u0142ko w panel parametr\u00f3w z prze\u0142\u0105cznikami; " +
                                    "kolejne d\u0142ugie przytrzymanie wraca do k\u00f3\u0142ka.",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer,
                            6, 0, 262142);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
