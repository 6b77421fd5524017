/*
 * Static helpers that forward single calls to platform APIs on notification builders, menu items,
 * views, view configuration and context, with no shared state between them. Two methods turn
 * calendar entries and instants into UTC millisecond values through java.time. One moves a file
 * over a target, falling back to a non-atomic replace.
 */
package app.sayit.tasks;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.autofill.AutofillId;

import java.io.File;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;

import calendar.CalendarEntry;
import calendar.TimeWindow;

public abstract class CompatUtils {

    // reads the UTC calendar date of the instant and returns that day's start in the given zone
    public static long startOfDayMillis(long epochMillis, ZoneId zoneId) {
        LocalDate date = Instant.ofEpochMilli(epochMillis).atZone(ZoneOffset.UTC).toLocalDate();
        // For epochMillis 0 the UTC date is the first day of the epoch, and its start in a zone
        // two hours ahead of UTC is -7,200,000.
        Instant instant = date.atStartOfDay(zoneId).toInstant();
        return instant.toEpochMilli();
    }

    public static AutofillId autofillIdOf(View view) {
        return view.getAutofillId();
    }

    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    /**
     * Timed entries keep their exact start and the given zone id, while all-day entries are
     * re-anchored to UTC with the flag set to true.
     */
    public static TimeWindow eventWindowFor(CalendarEntry entry, ZoneId zoneId) {
        k7.j_2.e("entry", entry);
        k7.j_2.e("zone", zoneId);
        if (!entry.allDay) {
            long start = entry.startMillis;
            String id = zoneId.getId();
            k7.j_2.d("getId(...)", id);
            // timed entries span thirty minutes
            return new TimeWindow(start, 1800000L + start, id, false);
        }
        // all-day entries cover the whole local day, expressed in UTC
        LocalDate date = Instant.ofEpochMilli(entry.startMillis).atZone(zoneId).toLocalDate();
        k7.j_2.d("toLocalDate(...)", date);
        long dayStart = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        // The window is 86,400,000 ms long from UTC midnight of that date; for a date whose UTC
        // midnight is 0 the window spans 0 to 86,400,000.
        return new TimeWindow(dayStart, dayStart + 86400000L, "UTC", true);
    }

    public static void moveReplacing(File file, File target) throws IOException {
        Path path = file.toPath();
        Path targetPath = target.toPath();
        // The first attempt is atomic and replaces an existing target; any IOException other than
        // the two caught below propagates unchanged.
        try {
            Files.move(path, targetPath, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            return;
        } catch (AtomicMoveNotSupportedException e) {
            k7.j_2.b(path);
            k7.j_2.b(targetPath);
            try {
                Files.move(path, targetPath, StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException fallbackError) {
                u6.a_2.a(fallbackError, e);
                throw fallbackError;
            }
        } catch (FileAlreadyExistsException e) {
            k7.j_2.b(path);
            k7.j_2.b(targetPath);
            try {
                Files.move(path, targetPath, StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException fallbackError) {
                u6.a_2.a(fallbackError, e);
                throw fallbackError;
            }
        }
    }

    public static Notification.Builder newNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static float horizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static void setAlphabeticShortcut(MenuItem menuItem, char c, int modifiers) {
        menuItem.setAlphabeticShortcut(c, modifiers);
    }

    public static void setBadgeIconTypeNone(Notification.Builder builder) {
        // Passes 0, Android's value for no badge icon.
        builder.setBadgeIconType(0);
    }

    public static void setContentDescription(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setContentDescription(charSequence);
    }

    public static void setGroupAlertBehavior(Notification.Builder builder, int behavior) {
        builder.setGroupAlertBehavior(behavior);
    }

    public static void setIconTintList(MenuItem menuItem, ColorStateList colorStateList) {
        menuItem.setIconTintList(colorStateList);
    }

    public static void setIconTintMode(MenuItem menuItem, PorterDuff.Mode mode) {
        menuItem.setIconTintMode(mode);
    }

    public static void setNumericShortcut(MenuItem menuItem, char c, int modifiers) {
        menuItem.setNumericShortcut(c, modifiers);
    }

    public static void setTimeoutAfterZero(Notification.Builder builder) {
        // Passes a timeout of 0L.
        builder.setTimeoutAfter(0L);
    }

    public static void setTooltipText(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setTooltipText(charSequence);
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static float verticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /**
     * Returns the same value as horizontalScrollFactor.
     */
    public static float horizontalScrollFactorCompat(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    /**
     * Returns the same value as verticalScrollFactor.
     */
    public static float verticalScrollFactorCompat(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
