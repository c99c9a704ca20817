// Stand-in for com.haibin.calendarview.Calendar (com.haibin:calendarview, not served here): one
// date of the calendar (month 1-based) with its scheme mark. toString() is yyyyMMdd, the key the
// scheme map uses. The day, week, current-month and current-day fields are public under the
// minified names q, z, u and v that the app's custom month/week views read; the year and month
// fields are public too (the calendar tab reads them).
package com.haibin.calendarview;

import java.io.Serializable;

public final class Calendar implements Serializable, Comparable<Calendar> {
    public int year;
    public int month;
    public int q;
    public int z;
    public boolean u;
    public boolean v;
    private int schemeColor;
    private String scheme;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return q; }
    public void setDay(int day) { this.q = day; }
    /** Day of the week, 0 Sunday to 6 Saturday. */
    public int getWeek() { return z; }
    public void setWeek(int week) { this.z = week; }
    public boolean isCurrentMonth() { return u; }
    public void setCurrentMonth(boolean currentMonth) { this.u = currentMonth; }
    public boolean isCurrentDay() { return v; }
    public void setCurrentDay(boolean currentDay) { this.v = currentDay; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }

    public boolean hasScheme() {
        return schemeColor != 0 || (scheme != null && !scheme.isEmpty());
    }

    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, q);
        return c.getTimeInMillis();
    }

    @Override
    public int compareTo(Calendar other) {
        return toString().compareTo(other.toString());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar c = (Calendar) o;
        return c.year == year && c.month == month && c.q == q;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + q;
    }

    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (q < 10 ? "0" : "") + q;
    }
}
