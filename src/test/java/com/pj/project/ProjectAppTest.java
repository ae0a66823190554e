/*
 * Runs under Robolectric, which creates the manifest's application first. The test then checks
 * that it is ProjectApp, that ProjectApp.getInstance returns that same object, and that start-up
 * left im.db on disk.
 */
package com.pj.project;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProjectAppTest {
    @Test
    public void applicationStartsAndRunsItsStartUpTasks() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ProjectApp);
        assertSame(RuntimeEnvironment.getApplication(), ProjectApp.getInstance());
        // InitTask opened the IM database at start-up.
        assertTrue(ProjectApp.getInstance().getDatabasePath("im.db").exists());
    }
}
