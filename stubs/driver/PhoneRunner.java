package driver;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runner.notification.RunNotifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import server.Backend;

/**
 * The phone's power switch, for tests and for stubs/start: Robolectric, with the stand-in backend (stubs/server)
 * started once per JVM before any app is created, and the app's server setting ({@code app.server}) pointed at it.
 * Each test gets a fresh install: a new sandbox (so no static state of an earlier run survives), new app data, and the
 * backend back at its seed data.
 */
public class PhoneRunner extends RobolectricTestRunner {
    private static int installs;

    public PhoneRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        System.setProperty("app.server", Backend.shared().url());
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("server.")
                .doNotAcquirePackage("com.google.gson.")
                .doNotAcquireClass("install." + (++installs))
                .build();
    }

    @Override
    protected void runChild(FrameworkMethod method, RunNotifier notifier) {
        Backend.shared().reset();
        super.runChild(method, notifier);
    }
}
