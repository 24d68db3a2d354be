/*
 * Starts DeskService with a "Foreground" request and checks that while it runs it flags itself
 * live and posts a notification whose tap opens DriverMainActivity, and that destroying it clears
 * both the flag and the notification.
 */
package com.briralor.module_driver.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.briralor.module_driver.DriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class DeskServiceTest {

    @Test
    public void runsWithANotificationThatOpensTheDriverMainScreenAndClearsItWhenStopped() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Built with the "Foreground" extra set to "start", then created and given one start
        // command with flags 0 and start id 1.
        ServiceController<DeskService> controller = Robolectric.buildService(DeskService.class,
                new Intent().putExtra("Foreground", "start")).create().startCommand(0, 1);
        assertTrue(DeskService.serviceIsLive);

        Notification shown = shadowOf(nm).getNotification(DeskService.NOTICE_ID);
        assertEquals("正在运行", shadowOf(shown).getContentText());
        // The notification's pending intent is read back to check which screen a tap would open.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(DriverMainActivity.class.getName(), opens.getComponent().getClassName());

        controller.destroy();
        assertFalse(DeskService.serviceIsLive);
        // No notifications are left once the service is destroyed.
        assertEquals(0, shadowOf(nm).size());
    }
}
