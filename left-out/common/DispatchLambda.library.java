// Not compiled: Koin's startKoin{} internals (androidContext() and modules() with their logging) that R8 inlined into case 0 of DispatchLambda; the app calls KoinExtKt.androidContext and KoinApplication.modules instead.
package common;

import di.AppModule;
import di.UiModule;

import X3.e_2;
import com.rendatra.notepad.ads.MyApplication;
import java.util.concurrent.ConcurrentHashMap;

import x1.w_2;
// Case 0 of DispatchLambda.invoke as R8 inlined it:
// Shared Function1 implementation; the index picks which captured action runs.
public final class DispatchLambda implements Function1 {
   // ...
    @Override
    public final Object invoke(Object obj) {
   // ...
        Unit unit = Unit.INSTANCE;
   // ...
        switch (this.index) {
            // Koin startup: the Android context module is registered before the app and UI modules
            // so their definitions can resolve it.
            case 0:
                y6.a_2 koinApplication = (y6.a_2) obj;
                int appStable = MyApplication.stable;
                // Fails at once on a null receiver. The message uses Kotlin's receiver name for
                // the startKoin block.
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                // The target is cast to MyApplication, so a target of another type throws
                // ClassCastException here.
                H0.l_2 contextDeclaration = new H0.l_2((MyApplication) target, 8);
                w_2 koin = koinApplication.a;
                e_2 logger = (e_2) koin.q;
                // Level 2 is checked twice, once here and once on the logger read again below, so
                // the init message is logged only when both report it enabled.
                boolean infoEnabled = logger.r(2);
                e_2 koinLogger = (e_2) koin.q;
                if (infoEnabled && koinLogger.r(2)) {
                    e_2.l(2, "[init] declare Android Context");
                }
                F6.a_2 contextModule = new F6.a_2();
                // contextModule is populated by the declaration before it is handed to koin.a.
                contextDeclaration.invoke(contextModule);
                // The second argument forces this registration; the later module load uses the
                // application's own setting instead.
                koin.a(l3.a_2.t(contextModule), true);
                // The app module comes before the UI module in the list that is loaded.
                List modules = L5.k_2.F(new F6.a_2[]{AppModule.module, UiModule.module});
                // Timing happens only when level-2 logging is on; either branch loads the same
                // modules with the same setting.
                if (koinLogger.r(2)) {
                    long nanoTime = System.nanoTime();
                    koin.a(modules, koinApplication.b);
                    // Nanoseconds divided by 1,000,000 gives milliseconds, so 2,500,000 ns prints
                    // as 2.5 ms.
                    double elapsedMs = (System.nanoTime() - nanoTime) / 1000000.0d;
                    // The count is read after loading, so it reflects every definition held at
                    // that point, not only these two modules. For example, 40 definitions loaded
                    // in 2.5 ms prints "loaded 40 definitions in 2.5 ms".
                    e_2.l(2, "loaded " + ((ConcurrentHashMap) ((p3.e_2) koin.p).q).size() + " definitions in " + elapsedMs + " ms");
                } else {
                    koin.a(modules, koinApplication.b);
                }
                return unit;
        }
    }
}
