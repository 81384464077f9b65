package driver;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * stubs/start's host: runs each script given on the command line from a fresh install (see {@link PhoneRunner}),
 * one command a line, printing each command and what it prints. A failed command stops its script.
 */
@RunWith(PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    public static void main(String[] scripts) {
        boolean ok = true;
        for (String script : scripts) {
            System.setProperty("start.script", script);
            System.setProperty("start.name", Paths.get(script).getFileName().toString().replaceFirst("\\.[^.]*$", ""));
            System.out.println("== " + script);
            Result r = new JUnitCore().run(Start.class);
            r.getFailures().forEach(f -> System.out.println("error: " + f.getMessage()));
            ok &= r.wasSuccessful();
        }
        System.exit(ok ? 0 : 1);
    }

    @Test
    public void script() throws IOException {
        Phone phone = Phone.launch();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("start.script")), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            System.out.print(phone.run(line));
        }
    }
}
