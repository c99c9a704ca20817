/*
 * Coroutine body that turns a timestamp into a display label relative to now. invoke builds a
 * fresh instance through create and runs invokeSuspend straight away. Nothing in the body
 * suspends, so the label String is returned directly.
 */
package app.coroutines2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateLabelJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long timeMillis;
    public final Context context;

    public DateLabelJob(long timeMillis, Context context, Continuation completion) {
        super(2, completion);
        this.timeMillis = timeMillis;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DateLabelJob(this.timeMillis, this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DateLabelJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Time of day, used inside the today and yesterday labels.
        DateFormat simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
        Date date = new Date(this.timeMillis);
        Date date2 = new Date(System.currentTimeMillis());
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(date2);
        // Vietnamese puts the day first. In every case the year is shown only when it differs from
        // the current year, which is read before now is moved back a day.
        SimpleDateFormat simpleDateFormat2 = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "vi") ? instance.get(1) == instance2.get(1) ? new SimpleDateFormat("d MMMM", Locale.getDefault()) : new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()) : instance.get(1) == instance2.get(1) ? new SimpleDateFormat("MMMM d", Locale.getDefault()) : new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
        // Calendar field 1 is YEAR, 2 is MONTH and 5 is DAY_OF_MONTH, so this compares calendar
        // dates, not 24-hour spans.
        boolean sameDay = instance.get(1) == instance2.get(1) && instance.get(2) == instance2.get(2) && instance.get(5) == instance2.get(5);
        if (sameDay) {
            return this.context.getString(2131952087, new Object[]{simpleDateFormat.format(date)});
        }
        // Field 6 is DAY_OF_YEAR; adding -1 moves now back to yesterday, also across month and
        // year ends. Example: a timestamp on December 31 with now on January 1 picks the date
        // format with the year, but this check matches, so the yesterday label wins.
        instance2.add(6, -1);
        String label;
        if (instance.get(1) == instance2.get(1) && instance.get(2) == instance2.get(2) && instance.get(5) == instance2.get(5)) {
            sameDay = true;
        }
        if (sameDay) {
            label = this.context.getString(2131952118, new Object[]{simpleDateFormat.format(date)});
        } else {
            label = simpleDateFormat2.format(date);
        }
        return label;
    }
}
