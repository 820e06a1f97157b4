/*
 * Checks that the manifest sends the job dispatcher's execute action, limited to this package, to
 * MyJobService. It also checks that starting the service with that intent makes it stop itself
 * straight away. services.get(0) takes the first match, so the test relies on this service being
 * the first one to resolve.
 */
package com.acme.dtsdealer;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.acme.dtsdealer.notification.MyJobService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyJobServiceTest {

    @Test
    public void dispatcherReachesServiceAndJobEndsAtOnce() {
        Intent execute = new Intent("com.firebase.jobdispatcher.ACTION_EXECUTE").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> services = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(execute, 0);
        assertEquals(MyJobService.class.getName(), services.get(0).serviceInfo.name);

        MyJobService service = Robolectric.buildService(MyJobService.class, execute).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
