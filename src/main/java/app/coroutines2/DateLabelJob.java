package app.coroutines2;

import kotlin.ResultKt;
import K5.k_2;

import W5.p_2;

import android.content.Context;

import f6.u_2;

import N5.d_2;

import P5.j_2;

import O5.a_2;

import X5.i_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Labels timeMillis relative to now: one resource string with the time for today, another for
 * yesterday, and otherwise a date with the year shown only for other years.
 */
public final class DateLabelJob extends j_2 implements p_2 {
    public final long timeMillis;
    public final Context context;

    public DateLabelJob(long timeMillis, Context context, d_2 completion) {
        super(2, completion);
        this.timeMillis = timeMillis;
        this.context = context;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new DateLabelJob(this.timeMillis, this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DateLabelJob) create((u_2) scope, (d_2) completion)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DateFormat simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
        Date date = new Date(this.timeMillis);
        Date date2 = new Date(System.currentTimeMillis());
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(date2);
        // Calendar field 1 is YEAR. Vietnamese puts the day first, e.g. "5 March" versus "March
        // 5".
        SimpleDateFormat simpleDateFormat2 = i_2.a(Locale.getDefault().getLanguage(), "vi") ? instance.get(1) == instance2.get(1) ? new SimpleDateFormat("d MMMM", Locale.getDefault()) : new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()) : instance.get(1) == instance2.get(1) ? new SimpleDateFormat("MMMM d", Locale.getDefault()) : new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH.
        boolean sameDay = instance.get(1) == instance2.get(1) && instance.get(2) == instance2.get(2) && instance.get(5) == instance2.get(5);
        if (sameDay) {
            // Both resource strings take the "h:mm a" time as their only argument.
            return this.context.getString(2131952087, new Object[]{simpleDateFormat.format(date)});
        }
        // Field 6 is DAY_OF_YEAR. add rolls across the year, so 1 January compares against 31
        // December of the prior year.
        instance2.add(6, -1);
        String label;
        if (instance.get(1) == instance2.get(1) && instance.get(2) == instance2.get(2) && instance.get(5) == instance2.get(5)) {
            // sameDay is false on reaching here, so from now on it means "yesterday".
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
